/*
 * Lists the student's physical-test appointment plans and opens the detail screen for a tapped
 * one. initView sets up the adapter with an empty view, turns off refresh and load more, and
 * registers on EventBus. initData then calls getData, which requests plans of type "P" and
 * replaces the list contents. When the detail screen posts "TcAppointAdd" after a booking, onEvent
 * reloads the list so item states update. The EventBus registration is removed in onDestroy.
 */
package com.elnenix.tiyu.module.home.bodytest.student.appoint;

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

public class BodyTestAppointListActivity extends BaseActivity {

    /**
     * Passed to the adapter; getData clears and refills this same instance instead of replacing
     * it, and the click handler reads positions from it.
     */
    private ArrayList<BodyTestAppointListBean> appointList = new ArrayList<>();
    private BodyTestAppointListAdapter adapter;
    private String baseUrl;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rcv_appoint_list)
    RecyclerView mRcvAppointList;
    private View emptyView;

    int pageSize = 10;
    int pageNum = 1;
    protected boolean canLoadMore = true;
    private RefreshLayout refreshLayout;
    @BindView(R.id.refresh_appoint_list)
    SmartRefreshLayout mRefreshAppoint;

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_test_appoint_list;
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

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "P");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                .gettcAppointmentList(map), new BaseObserver<BaseBean<List<BodyTestAppointListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<BodyTestAppointListBean>> bodyTestAppointListBean) {
                if (bodyTestAppointListBean != null) {
                    if (200 == bodyTestAppointListBean.getCode()) {
                        List<BodyTestAppointListBean> data = bodyTestAppointListBean.getData();
                        // The list is cleared before adding, so a reload after a booking shows
                        // each plan once rather than appending duplicates.
                        appointList.clear();
                        appointList.addAll(data);
                        adapter.notifyDataSetChanged();

                        // The same empty view is set on the adapter; it is shown only when the
                        // response list is empty.
                        emptyView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                        mRcvAppointList.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showShort(bodyTestAppointListBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void initView() {
        mTvTitle.setText("预约体测");
        EventBus.getDefault().register(this);
        emptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view, null);
        adapter = new BodyTestAppointListAdapter(R.layout.item_rcv_appoint_list, appointList);
        adapter.setEmptyView(emptyView);
        mRcvAppointList.setAdapter(adapter);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_appoint_list);
        // Both gestures are off, so the list reloads only through initData and the EventBus event.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(BodyTestAppointListActivity.this, BodyTestAppointInfoActivity.class);
                // Passes the plan id under the "ID" key that BodyTestAppointInfoActivity reads in
                // initView.
                intent.putExtra("ID", appointList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Any string other than "TcAppointAdd" is ignored. The detail screen uses a plain post, which
     * reaches this method only while it is registered.
     */
    @Subscribe(sticky = true)
    public void onEvent(String s) {
        if (TextUtils.equals(s, "TcAppointAdd")) {
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
