/*
 * Shows a paged list of venue bookings, filtered by the status that its "TYPE" argument selects,
 * with pull-to-refresh and load-more. getData builds each request from status, pageNum and
 * pageSize. It replaces the shared list when pageNum is 1 and appends to it otherwise, and it
 * steps pageNum back when a later page fails. Tapping a row opens that booking's detail screen,
 * and tapping a child view shows a check-code dialog. The fragment also listens on EventBus and
 * reloads page 1 when the activity announces a verification.
 */
package com.elnenix.tiyu.module.home.teacher.bookvenue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.MyBookVenueListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述：预约场馆
 */
public class VerificationVenueFragment extends BaseFragment {
    @BindView(R.id.rcv_my_book_venue)
    public RecyclerView mRcvMyBookVenue;
    @BindView(R.id.refresh_my_book_venue)
    public SmartRefreshLayout mRefreshMyBookVenue;
    public VerificationVenueAdapter adapter;
    /**
     * Tab label handed over through getInfoFragment; initData turns it into status.
     */
    public String type;
    /**
     * Set by the refresh or load-more callback; it is null for the first load, so getData skips
     * the finish calls then.
     */
    public RefreshLayout refreshLayout;
    public int pageSize = 10;
    /**
     * One-based page index: refresh resets it to 1, and load more advances it before the request.
     */
    public int pageNum = 1;
    public String baseUrl;
    /**
     * The same list instance backs the adapter; page 1 clears and refills it, and later pages
     * append to it.
     */
    public ArrayList<MyBookVenueListBean> myBookVenueListBeans = new ArrayList<>();
    /**
     * Server filter: "" for all, "D" pending, "Y" verified; it stays null if type matches none of
     * the three labels.
     */
    public String status;
    public Dialog checkCodeDialog;

    @Override
    public int getLayoutId() {

        return R.layout.fragment_my_book_venue;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("TYPE");
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so reload events reach the fragment
        // between those two points.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(getContext(), "BASEURL");
        if (TextUtils.equals("全部", type)) {
            status = "";
        } else if (TextUtils.equals("待核销", type)) {
            status = "D";
        } else if (TextUtils.equals("已核销", type)) {
            status = "Y";
        }

        mRefreshMyBookVenue.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                VerificationVenueFragment.this.refreshLayout = refreshlayout;
                getData();
            }
        });
        mRefreshMyBookVenue.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, and getData steps it back if the
                // request fails.
                pageNum++;
                VerificationVenueFragment.this.refreshLayout = refreshlayout;
                getData();
            }
        });

        adapter = new VerificationVenueAdapter(R.layout.item_rcv_verification_venue, myBookVenueListBeans);
        mRcvMyBookVenue.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click opens the same dialog; position is not used.
                showCheckCodeDialog();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes myBookVenueListBeans, which is the adapter's own data list.
                String id = myBookVenueListBeans.get(position).getId();
                Intent intent = new Intent(getContext(), VerificationVenueInfoActivity.class);
                intent.putExtra("ID", id);
                startActivity(intent);
            }
        });
        getData();
    }

    /**
     * 根据不同的type加载不同类型的数据
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", status);
        params.put("pageSize", pageSize + "");
        params.put("pageNum", pageNum + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().VerificationVenueList(params), new BaseObserver<BaseBean<List<MyBookVenueListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<MyBookVenueListBean>> result) {
                // The matching finish call runs first, whatever the outcome, so the refresh header
                // or load-more footer stops spinning.
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
                if (result != null && 200 == result.getCode()) {
                    List<MyBookVenueListBean> listBean = result.getData();
                    if (listBean != null) {
                        // Example: after pages 1 and 2 of size 10 the list holds 20 items; a
                        // refresh with pageNum 1 clears it and refills it with the first 10.
                        if (pageNum == 1) {
                            myBookVenueListBeans.clear();
                            myBookVenueListBeans.addAll(listBean);
                        } else {
                            myBookVenueListBeans.addAll(listBean);
                        }
                        adapter.setNewData(myBookVenueListBeans);
                        adapter.setEmptyView(mEmptyView);
                    }
                } else if (result != null && pageNum != 1) {
                    pageNum--;
                }
            }

            @Override
            public void onError(String msg) {
                if (pageNum == 1) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    // Example: pageNum was 2, load more made it 3, and the request failed, so it
                    // goes back to 2.
                    pageNum--;
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadMore();
                    }
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Creates a tab fragment with its label stored under "TYPE", which onCreate reads back.
     */
    public static Fragment getInfoFragment(String type) {
        Fragment fragment = new VerificationVenueFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * As a sticky subscriber, the fragment also gets the latest String posted before it
     * registered; only the activity's simple name triggers a reload from page 1.
     */
    @Subscribe(sticky = true)
    public void onEvent(String value) {
        if (TextUtils.equals(VerificationVenueActivity.class.getSimpleName(), value)) {
            pageNum = 1;
            getData();
        }
    }

    private void showCheckCodeDialog() {
        // The dialog is built once and reused on later taps.
        if (checkCodeDialog == null)
            checkCodeDialog = Utils.setDialogCenterLayout(getContext(), R.layout.dialog_my_book_venue_check_code);
        checkCodeDialog.setCancelable(true);
        checkCodeDialog.show();
        Window window = checkCodeDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is set after show(), as 260 dp converted to pixels.
        params.width = Utils.dip2px(getContext(), 260);
        window.setAttributes(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
