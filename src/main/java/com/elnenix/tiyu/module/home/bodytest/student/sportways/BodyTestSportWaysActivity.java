/*
 * Shows a two-column grid of exercise-prescription entries fetched from the server, and opens the
 * tapped entry's page in NewWebViewActivity. initData reads the stored base URL and starts the
 * request. The request's success callback refills the shared sportWays list in place and tells the
 * adapter to redraw, so the adapter built over that same list in initView must exist before a
 * response arrives. Taps come back through onItemClick, which looks the bean up by position in
 * that list. initView also starts X5 web core setup once per process, retrying failed core
 * downloads.
 */
package com.elnenix.tiyu.module.home.bodytest.student.sportways;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BodyTestSportWaysBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.NewWebViewActivity;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功 能： 运动处方
 */
public class BodyTestSportWaysActivity extends BaseActivity implements BodyTestSportWaysAdapter.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Read from the stored "BASEURL" value in initData and handed to RetrofitService when the
     * request is built.
     */
    private String baseUrl;
    /**
     * Shared with the adapter by reference. It is cleared and refilled rather than reassigned,
     * because the adapter would otherwise keep drawing the old list.
     */
    private List<BodyTestSportWaysBean> sportWays = new ArrayList<>();
    private BodyTestSportWaysAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_body_test_sport_ways;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }

    @Override
    public void initView() {
        mTvTitle.setText("运动处方");
        // The adapter receives sportWays itself, so later clear/addAll calls appear once
        // notifyDataSetChanged runs.
        adapter = new BodyTestSportWaysAdapter(sportWays);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        // The first argument matches the grid's span count of 2, because the decoration derives
        // each cell's column from it; 20 is the gap in pixels.
        recyclerView.addItemDecoration(new BodyTestSportWaysDecoration(2,20));
        initTbsCore();
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes sportWays directly, which works only because the adapter draws from
        // this same list.
        BodyTestSportWaysBean bean = sportWays.get(position);
        // A null or empty doctor URL shows a toast and opens nothing.
        if (TextUtils.isEmpty(bean.getDoctorUrl())) {
            ToastUtils.showShort("未获取到运动处方");
            return;
        }
        Intent intent = new Intent(this, NewWebViewActivity.class);
        intent.putExtra("URL", bean.getDoctorUrl());
        intent.putExtra("title", "运动处方");
        startActivity(intent);
    }

    private void getData() {
        // Builds the API service for the stored base URL and subscribes through addDisposable, so
        // the result arrives in onSuccess or onError below.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getSportWaysList(),
                new BaseObserver<BaseBean<List<BodyTestSportWaysBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<BodyTestSportWaysBean>> baseBean) {
                        // A null body is ignored. Only code 200 replaces the list; any other code
                        // shows the server's message and keeps the current entries.
                        if (baseBean != null) {
                            if (200 == baseBean.getCode()) {
                                List<BodyTestSportWaysBean> data = baseBean.getData();
                                // Clearing first means a repeated fetch replaces the entries
                                // instead of appending duplicates.
                                sportWays.clear();
                                sportWays.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShort(baseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // On failure the message is shown and the list is left as it was.
                        ToastUtils.showShort(message);
                    }
                });
    }

    // 初始化X5内核
    private void initTbsCore() {
        // Returns early once the core is initialised, so reopening this screen neither repeats the
        // setup nor registers another listener.
        if (QbSdk.isTbsCoreInited()) {
            Log.d("snow", "内核初始化过了");
            return;
        }
        // Lets the core download run over mobile data, not only Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_sys_webview_for_debug", false);
        map.put("disable_sensitive_api", true);
        QbSdk.initTbsSettings(map);
        // Initialisation runs asynchronously with the application context; both callbacks only
        // log.
        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.d("snow", "内核加载:111111111111111111111111111");
            }

            @Override
            public void onViewInitFinished(boolean isOK) {
                Log.d("snow", "内核加载:2222222222222222222222222222");
            }
        });
        QbSdk.setTbsListener(new TbsListener() {
            // Receives the download result code i. Codes 100 and STARTDOWNLOAD_OUT_OF_MAXTIME stop
            // the loop; every other code calls TbsDownloader.startDownload again.
            @Override
            public void onDownloadFinish(int i) {
                // A failed download is started again until the SDK refuses another start.
                if (i != 100 && i != TbsListener.ErrorCode.STARTDOWNLOAD_OUT_OF_MAXTIME) {
                    // 重新下载
                    TbsDownloader.startDownload(getApplicationContext());
                }
            }

            // Install results are not acted on.
            @Override
            public void onInstallFinish(int i) {

            }

            // Progress values are only logged.
            @Override
            public void onDownloadProgress(int i) {
                Log.d("snow", "内核加载:3333333333" + String.valueOf(i));
            }
        });
    }
}
