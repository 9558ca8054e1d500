/*
 * Lists the group body-test appointments for the teacher and opens the detail screen for a tapped
 * row. initData reads the base URL and fetches the list once with type "T". The result replaces
 * the contents of appointList in place, and the adapter is told to redraw. Pull-to-refresh and
 * load-more are both switched off, so the list is fetched again only when a "TctAppointAdd" string
 * arrives on EventBus after a booking.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BodyTestAppointListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 集体体测预约列表
 */
public class JTTTCAppointListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_appoint_list)
    public RecyclerView mRcvAppointList;
    @BindView(R.id.refresh_appoint_list)
    public SmartRefreshLayout mRefreshAppoint;
    public String baseUrl;
    public RefreshLayout refreshLayout;
    public View emptyView;
    public JTTTCAppointListAdapter adapter;

    /**
     * Backing list of the adapter. getData clears and refills this same object, so the adapter
     * keeps reading it.
     */
    public ArrayList<BodyTestAppointListBean> appointList = new ArrayList<>();
    public int pageSize = 10;
    public int pageNum = 1;
    public boolean hasMore = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jtttc_appoint_list;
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
        mTvTitle.setText("预约体测");
        // Registered here and unregistered in onDestroy, so onEvent receives strings only in
        // between.
        EventBus.getDefault().register(this);

        emptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view, null);
        adapter = new JTTTCAppointListAdapter(R.layout.item_jtttc_appoint_list, appointList);
        adapter.setEmptyView(emptyView);
        mRcvAppointList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(JTTTCAppointListActivity.this, JTTTCAppointInfoActivity.class);
                // The row's id becomes the "ID" extra, which the detail screen reads as its
                // appointment id. position indexes appointList directly because the adapter shows
                // that list.
                intent.putExtra("ID", appointList.get(position).getId());
                startActivity(intent);
            }
        });

        // This is the same view as mRefreshAppoint, looked up again through the RefreshLayout
        // interface to turn both gestures off.
        refreshLayout = findViewById(R.id.refresh_appoint_list);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "T");

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gettcAppointmentList(map),
            new BaseObserver<BaseBean<List<BodyTestAppointListBean>>>(this, true, true) {
                @Override
                public void onSuccess(BaseBean<List<BodyTestAppointListBean>> baseBean) {
                    if (baseBean == null) return;
                    if (200 == baseBean.getCode()) {
                        List<BodyTestAppointListBean> list = baseBean.getData();
                        appointList.clear();
                        // The list is cleared before the new data is added, so a reload after a
                        // booking shows the fresh list without duplicates.
                        appointList.addAll(list);
                        adapter.notifyDataSetChanged();
                        // The empty view lives inside the list, so the list stays visible and the
                        // empty view shows only when there is no data.
                        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        mRcvAppointList.setVisibility(View.VISIBLE);
                    } else ToastUtils.showShort(baseBean.getMsg());
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
    }

    /**
     * Because the subscriber is sticky, it would also receive a "TctAppointAdd" posted as a sticky
     * event before registration. The detail screen's plain post reaches it only while this
     * activity is registered. Any other string is ignored.
     */
    @Subscribe(sticky = true)
    public void onEvent(String msg) {
        if (TextUtils.equals(msg, "TctAppointAdd")) getData();
    }
}
