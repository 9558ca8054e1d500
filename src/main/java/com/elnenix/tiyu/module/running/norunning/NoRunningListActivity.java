/*
 * Shows the user's no-run applications in a pull-to-refresh list and lets them open one or start a
 * new one. requestNoRunList fetches the list, refills the shared applyList, hands it to the
 * adapter and totals the run count of approved entries into a tip banner. It runs from initData,
 * on pull-to-refresh, and when the apply screen returns RESULT_OK. The item click handler reads
 * the list back by position, and the refresh layout captured on a pull is the one finished after
 * each request.
 */
package com.elnenix.tiyu.module.running.norunning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.NoRunApplyListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请免跑列表
 */
public class NoRunningListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.rcv_no_running_list)
    RecyclerView mRcvNoRunningList;

    @BindView(R.id.tv_no_running_list_post)
    TextView mTvNoRunningListPost;

    @BindView(R.id.refresh_no_running_list)
    SmartRefreshLayout mRefreshNoRunningList;

    @BindView(R.id.tv_no_run_cnt_tip)
    TextView mTvTip;

    @BindView(R.id.view_avoid_cnt_tip)
    View mAvoidTip;

    /**
     * Reused for both the apply screen and the detail screen, so it only ever holds the last
     * launched intent.
     */
    private Intent noRunIntent;

    /**
     * Each successful load clears this list, refills it and passes it to setNewData, and item
     * clicks read from it by position.
     */
    private ArrayList<NoRunApplyListBean> applyList = new ArrayList<>();

    /**
     * Stays null until the first pull-to-refresh, so a load started from initData or
     * onActivityResult before that skips finishRefresh.
     */
    private RefreshLayout refreshLayout;

    private NoRunningListAdapter adapter;

    /**
     * Set in initView and passed to RetrofitService by requestNoRunList, so a request made before
     * initView has run would pass null.
     */
    private String baseUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_running_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The @BindView fields stay null until this call fills them from the layout.
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // There is no presenter; the list request is made directly through RetrofitService in
        // requestNoRunList.
        return null;
    }

    @Override
    public void initData() {
        requestNoRunList();
    }

    @Override
    public void initView() {
        mTvTitle.setText("免跑申请");

        baseUrl = Utils.getString(this, "BASEURL");

        // The adapter starts with applyList, and every later load refills that same list.
        adapter = new NoRunningListAdapter(R.layout.item_rcv_course_student_apply_leave, applyList);
        mRcvNoRunningList.setAdapter(adapter);

        mTvNoRunningListPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noRunIntent = new Intent(NoRunningListActivity.this, NoRunningApplyActivity.class);
                // Request code 102 must match the check in onActivityResult, which reloads the
                // list only for this code together with RESULT_OK.
                startActivityForResult(noRunIntent, 102);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes applyList directly, and the detail screen receives only the
                // application id under the "ID" extra.
                NoRunApplyListBean noRunApplyListBean = applyList.get(position);
                String id = noRunApplyListBean.getId();
                noRunIntent = new Intent(NoRunningListActivity.this, NoRunningInfoActivity.class);
                noRunIntent.putExtra("ID",id);
                startActivity(noRunIntent);

            }
        });

        mRefreshNoRunningList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Kept so the request callbacks can stop this spinner when the load ends.
                NoRunningListActivity.this.refreshLayout = refreshLayout;
                requestNoRunList();
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return from the apply screen leaves the list as it is.
        if (Activity.RESULT_OK == resultCode) {
            if (102 == requestCode) {
                requestNoRunList();
            }
        }
    }

    private void requestNoRunList() {
        // Results are handled only on code 200; any other code or a null body leaves the rows and
        // tip unchanged but still ends the refresh.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getNoRunList(), new BaseObserver<BaseBean<List<NoRunApplyListBean>>>(this,true,true) {
            @Override
            public void onSuccess(BaseBean<List<NoRunApplyListBean>> listBaseBean) {
                if (listBaseBean != null) {
                    if (200 == listBaseBean.getCode()) {

                        List<NoRunApplyListBean> applyListBeans = listBaseBean.getData();
                        // The list is cleared before the null check, so a null or empty data list
                        // empties the screen and shows the empty view.
                        applyList.clear();
                        int approvedNoRunNum =0;
                        if (applyListBeans != null && !applyListBeans.isEmpty()) {
                            applyList.addAll(applyListBeans);

                            // Sums noRunNum over entries whose status is "R1" (labelled 已同意 by the
                            // adapter); for example, R1 entries with 2 and 3 plus an R3 entry with
                            // 5 give 5.
                            for (int i = 0; i < applyList.size(); i++) {
                                NoRunApplyListBean bean = applyList.get(i);
                                if (TextUtils.equals("R1",bean.getAvoidStatus())){
                                    approvedNoRunNum += bean.getNoRunNum();
                                }
                            }

                        }

                        adapter.setEmptyView(mEmptyView);
                        adapter.setNewData(applyList);

                        // The banner shows only when the sum is positive, and Html.fromHtml
                        // renders any tags in the formatted resource string.
                        if (approvedNoRunNum>0){
                            mAvoidTip.setVisibility(View.VISIBLE);
                            String tip = String.format(getResources().getString(R.string.avoid_run_cnt_tip),approvedNoRunNum);
                            mTvTip.setText(Html.fromHtml(tip));

                        }else {
                            mAvoidTip.setVisibility(View.GONE);
                        }


                    }

                }
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                // A failed request keeps the previous rows and only shows the message.
                ToastUtils.showShort(msg);
                if (null != refreshLayout) {
                    refreshLayout.finishRefresh();
                }

            }
        });
    }

}
