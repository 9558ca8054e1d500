/*
 * Pages through reservation requests filtered by one applicationStatus, ten per page, with
 * pull-to-refresh and load-more. A refresh or a SubmitEvent resets pageNum to 1, and load-more
 * increments it before loading. A failed later page steps pageNum back, so the next load-more
 * retries the same page. Each successful response also tells the host ReservationListActivity
 * whether to show its handle entry, so the fragment must live in that activity. Tapping an item
 * opens ReservationDetailActivity in read-only mode.
 */
package com.elnenix.tiyu.module.reservation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.ReservationBean;
import com.elnenix.tiyu.bean.ReservationListBean;
import com.elnenix.tiyu.databinding.FragmentReservationBinding;
import com.elnenix.tiyu.event.SubmitEvent;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 全部预约申请
 */
public class ReservationFragment extends BaseBindingFragment implements ReservationAdapter.OnClick {

    private ReservationAdapter adapter;
    private static final int PAGE_SIZE = 10;
    /**
     * One-based page index. Page 1 replaces the adapter contents; higher pages append to them.
     */
    private int pageNum = 1;
    // 流转状态  T1待审核 T2已通过 T3已拒绝
    private String status = "";
    private FragmentReservationBinding binding;

    /**
     * Stores the status filter in the arguments bundle so onCreate can read it back.
     */
    public static Fragment getInfoFragment(String status) {
        Fragment fragment = new ReservationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            status = args.getString("status");
        }
    }

    @Override
    public void initData() {
        loadList();
    }

    private void loadList() {
        String baseUrl = Utils.getString(getContext(), "BASEURL");
        HashMap<String, String> params = new HashMap<>();
        params.put("applicationStatus", status);
        // For example, the third page sends pageNum "3" and pageSize "10".
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + PAGE_SIZE);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getVenueTeamList(params),
                new BaseObserver<BaseBean<ReservationListBean>>(this, true, true) {

                    @Override
                    public void onSuccess(BaseBean<ReservationListBean> bean) {
                        if (bean != null) {
                            int code = bean.getCode();
                            if (code == 200) {
                                ReservationListBean data = bean.getData();
                                if (data != null) {
                                    String isAuth = data.getIsAuth();
                                    ArrayList<ReservationBean> list = data.getList();

                                    ((ReservationListActivity) getActivity()).isCheckShow(TextUtils.equals("Y", isAuth));

                                    // Only the first page updates the empty-state flag and
                                    // replaces the data; later pages append.
                                    if (pageNum == 1) {
                                        binding.setIsEmpty(list.size() == 0);
                                        adapter.refresh(list);
                                    } else {
                                        adapter.addData(list);
                                    }
                                    // A full page of 10 keeps load-more enabled, while a short
                                    // page, such as 7 items, marks it as the last page and turns
                                    // load-more off.
                                    binding.rlRefresh.setEnableLoadMore(list.size() >= PAGE_SIZE);
                                }
                            } else {
                                String msg = bean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                            // The refresh or load-more indicator is stopped whatever the response
                            // code, so the spinner never hangs; finishLoadMore waits 100 ms first.
                            if (pageNum == 1) {
                                binding.rlRefresh.finishRefresh();
                            } else {
                                binding.rlRefresh.finishLoadMore(100);
                                // A rejected later page rolls pageNum back, so the next load-more
                                // asks for the same page again.
                                if (code != 200) {
                                    pageNum--;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Same rollback as in onSuccess, so a failed page 4 leaves pageNum at 3.
                        if (pageNum == 1) {
                            binding.rlRefresh.finishRefresh();
                        } else {
                            binding.rlRefresh.finishLoadMore(100);
                            pageNum--;
                        }
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    public MultiStateContainer initView(LayoutInflater inflater, ViewGroup container) {
        // Registered here and unregistered in onDestroyView, so the subscription follows the
        // view's lifecycle.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reservation, container, false);

        binding.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadList();
            }
        });
        binding.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadList();
            }
        });
        // Load-more starts enabled; the first response then turns it off if that page is short.
        binding.rlRefresh.setEnableLoadMore(true);
        adapter = new ReservationAdapter(this);
        binding.setAdapter(adapter);
        return MultiStatePage.bindMultiState(binding.getRoot());
    }


    /**
     * ReservationDetailActivity posts SubmitEvent after a successful audit; this reloads the first
     * page so the list shows the new status.
     */
    @Subscribe
    public void onRefreshEvent(SubmitEvent event) {
        pageNum = 1;
        loadList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view, ReservationBean bean) {
        // 防止多次点击
        if (DelayUtils.isNotFastClick("ReservationFragment84")) {
            // The false flag opens the detail screen read-only, with no approve or reject buttons.
            ReservationDetailActivity.luach(getActivity(), bean.getId(), false);
        }
    }
}
