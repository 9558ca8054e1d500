/*
 * Shows one status-filtered list of reservations, fetched page by page from the teacher venue list
 * endpoint and rendered by ReservationAdapter. The status is read from the fragment arguments in
 * onCreate, initView then builds the binding, the refresh and load-more listeners and the adapter,
 * and initData requests the first page. pageNum is the shared page cursor: pull-to-refresh and
 * ReservationEvent reset it to 1, load-more increments it, and failure handlers roll it back so
 * the next attempt asks for the same page. Tapping a row opens ReservationDetailActivity for that
 * bean's id.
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
import com.elnenix.tiyu.databinding.FragmentReservationBinding;
import com.elnenix.tiyu.event.ReservationEvent;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReservationApplyFragment extends BaseBindingFragment implements ReservationAdapter.OnClick {
    /**
     * Rows requested per page; a reply with fewer rows than this is treated as the last page.
     */
    public static final int PAGE_SIZE = 10;
    public String status;
    public int pageNum = 1;
    public FragmentReservationBinding reservationBinding;
    public ReservationAdapter reservationAdapter;

    /**
     * The status goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment, and onCreate reads it back.
     */
    public static Fragment getInfoFragment(String status) {
        Fragment fragment = new ReservationApplyFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        loadReservations();
    }

    @Override
    public MultiStateContainer initView(LayoutInflater inflater, ViewGroup container) {
        // Registered here and unregistered in onDestroyView, so the subscription lasts only while
        // the binding the event handler uses exists.
        EventBus.getDefault().register(this);
        reservationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reservation, container, false);
        reservationBinding.setLayoutManager(new LinearLayoutManager(getActivity()));
        reservationBinding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadReservations();
            }
        });
        reservationBinding.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadReservations();
            }
        });
        reservationBinding.rlRefresh.setEnableLoadMore(true);
        // Passing true makes every row show the user picture.
        reservationAdapter = new ReservationAdapter(this,true);
        reservationBinding.setAdapter(reservationAdapter);

        return MultiStatePage.bindMultiState(reservationBinding.getRoot());
    }

    /**
     * Sends status, pageNum and pageSize as string parameters; the base URL is looked up through
     * Utils.getString with the BASEURL key on each call.
     */
    private void loadReservations() {
        String baseUrl = Utils.getString(getContext(), "BASEURL");
        HashMap<String, String> map = new HashMap<>();
        map.put("applicationStatus",status);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", PAGE_SIZE + "");
        addDisposable(RetrofitService.getInstance(baseUrl)
                .getApiService()
                .getTeacherVenueTeamList(map), new BaseObserver<BaseBean<List<ReservationBean>>>
                (ReservationApplyFragment.this,true, true) {

            @Override
            public void onSuccess(BaseBean<List<ReservationBean>> listBaseBean) {
                if (listBaseBean != null) {
                    if(listBaseBean.getCode() != 200){
                        String msg = listBaseBean.getMsg();
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtils.showShort(msg);
                        }
                    }else{
                        List<ReservationBean> listData = listBaseBean.getData();
                        // Page 1 replaces the list and sets the empty state, and later pages
                        // append; after a refresh with 10 rows, load-more sets pageNum to 2 and
                        // the next 10 rows land at positions 10 to 19.
                        if (pageNum == 1) {
                            reservationBinding.setIsEmpty(listData.size() == 0);
                            reservationAdapter.refresh(listData);
                        } else {
                            reservationAdapter.addData(listData);
                        }
                        // A short page, say 7 rows, turns load-more off; a full page of 10 leaves
                        // it on, so one further request may come back empty.
                        reservationBinding.rlRefresh.setEnableLoadMore(listData.size() >= PAGE_SIZE);
                    }
                    // The spinner for this request is stopped whether or not the reply code was
                    // 200.
                    if (pageNum == 1) {
                        reservationBinding.rlRefresh.finishRefresh();
                    } else {
                        // A rejected later page is undone so the next load-more asks for the same
                        // page number; page 1 needs no rollback.
                        if (listBaseBean.getCode() != 200) {
                            pageNum--;
                        }
                        reservationBinding.rlRefresh.finishLoadMore(100);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Same spinner handling and page rollback as a non-200 reply, followed by the
                // error toast.
                if (pageNum == 1) {
                    reservationBinding.rlRefresh.finishRefresh();
                } else {
                    pageNum--;
                    reservationBinding.rlRefresh.finishLoadMore(100);
                }
                ToastUtils.showShort(errorMsg);
            }
        });

    }

    @Override
    public void onClick(View v, ReservationBean bean) {
        // Taps pass through DelayUtils.isNotFastClick under this key; the detail screen gets the
        // bean's id and the flag true.
        if (DelayUtils.isNotFastClick("ReservationApplyFragment83")) {
            ReservationDetailActivity.luach(getActivity(),bean.getId(),true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, status stays null and the request is sent with that value as the
        // filter.
        Bundle arguments = getArguments();
        if (arguments != null ){
            status = arguments.getString("status");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onRefreshEvent(ReservationEvent event){
        pageNum = 1;
        loadReservations();
    }
}
