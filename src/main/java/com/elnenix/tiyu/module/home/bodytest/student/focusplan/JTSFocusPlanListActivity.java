/*
 * Lists plans fetched from gettcFocusPlanList and opens the details screen for a tapped row,
 * passing that row's id as the "ID" extra. planList is the list given to the adapter; getData
 * replaces its contents in place and then notifies the adapter. Apart from the first load in
 * initData, the list reloads when a String event "TcAppointAdd" arrives over EventBus, between
 * registration in initView and unregistration in onDestroy.
 */
package com.elnenix.tiyu.module.home.bodytest.student.focusplan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.JTSFocusPlanListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JTSFocusPlanListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rcv_appoint_list)
    RecyclerView mRcvAppointList;
    @BindView(R.id.refresh_appoint_list)
    SmartRefreshLayout mRefreshAppoint;
    private String baseUrl;

    /**
     * Handed to the adapter and refilled in place, never reassigned, so the click handler reads
     * the same rows the adapter shows.
     */
    ArrayList<JTSFocusPlanListBean> planList = new ArrayList<JTSFocusPlanListBean>();

    private JTSFocusPlanListAdapter adapter;
    private RefreshLayout refreshLayout;
    private int pageSize = 10;
    private int pageNum = 1;
    private boolean hasMore = true;
    private View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jts_focus_plan_list;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(JTSFocusPlanListActivity.this, "BASEURL");
        getData();
    }

    @Override
    public void initView() {
        mTvTitle.setText("集中体测");
        // A sticky subscription gets the latest sticky String event at once on registration, so a
        // "TcAppointAdd" posted earlier calls getData here.
        EventBus.getDefault().register(this);

        emptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view, null);
        adapter = new JTSFocusPlanListAdapter(R.layout.item_rcv_focus_plan_list, planList);
        adapter.setEmptyView(emptyView);
        mRcvAppointList.setAdapter(adapter);

        // The same view as mRefreshAppoint, found again as the RefreshLayout interface; with both
        // gestures turned off, rows change only through getData.
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_appoint_list);
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(JTSFocusPlanListActivity.this, JTSFocusPlanInfoActivity.class);
            // position indexes planList, which matches the adapter rows because getData refills it
            // before notifying.
            intent.putExtra("ID", planList.get(position).getId());
            startActivity(intent);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus keeps a reference to the destroyed activity and keeps calling
        // onEvent on it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true)
    public void onEvent(String event) {
        // TextUtils.equals accepts a null event; any string other than "TcAppointAdd" is ignored.
        if (TextUtils.equals(event, "TcAppointAdd")) {
            getData();
        }
    }

    private void getData() {
        // The map stays empty, so the request carries no paging or filter values.
        HashMap<String, String> params = new HashMap<>();
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gettcFocusPlanList(params), new BaseObserver<BaseBean<List<JTSFocusPlanListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<JTSFocusPlanListBean>> flowBeanBaseBean) {
                if (flowBeanBaseBean != null) {
                    if (200 == flowBeanBaseBean.getCode()) {
                        List<JTSFocusPlanListBean> info = flowBeanBaseBean.getData();
                        // Clearing before adding replaces the rows rather than appending, so
                        // repeated loads do not repeat rows.
                        planList.clear();
                        planList.addAll(info);
                        adapter.notifyDataSetChanged();

                        // The empty view lives inside the list, so the list stays visible and the
                        // empty view shows only when there is no data.
                        emptyView.setVisibility(info.isEmpty() ? View.VISIBLE : View.GONE);
                        mRcvAppointList.setVisibility(View.VISIBLE);
                    } else {
                        // A code other than 200 keeps the rows already shown and only shows the
                        // server's message.
                        ToastUtils.showShort(flowBeanBaseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);
            }
        });
    }
}
