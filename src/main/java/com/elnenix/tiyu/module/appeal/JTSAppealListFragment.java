/*
 * A paged list of appeals, filtered by a state string taken from the arguments. Pull-to-refresh
 * sets pageNum to 1, load-more increments it, and a posted SubmitEvent reloads page 1; all of
 * these go through loadList. Page 1 replaces the rows and sets the empty flag, while later pages
 * append. A page shorter than PAGE_SIZE turns load-more off. If a later page fails, pageNum is
 * stepped back so the next load-more asks for the same page again. Tapping a row opens the detail
 * screen.
 */
package com.elnenix.tiyu.module.appeal;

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
import com.elnenix.tiyu.bean.JTSAppealListBean;
import com.elnenix.tiyu.databinding.FragmentAppealListBinding;
import com.elnenix.tiyu.event.SubmitEvent;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：申诉列表
 */
public class JTSAppealListFragment extends BaseBindingFragment implements JTSAppealListAdapter.OnClick {
    /**
     * Sent as the "state" filter. It stays "" unless an argument is given; JTSAppealMainActivity
     * passes "", "0" and "1".
     */
    private String status = "";
    private static final int PAGE_SIZE = 10;
    /**
     * Shared by refresh, load-more, the event handler and the request callbacks. The callbacks
     * read it when the response arrives.
     */
    private int pageNum = 1;
    private JTSAppealListAdapter adapter;
    private FragmentAppealListBinding binding;

    /**
     * The status is stored in the arguments and read back in onCreate, before initView builds the
     * list.
     */
    public static Fragment getInfoFragment(String status) {
        Fragment fragment = new JTSAppealListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public MultiStateContainer initView(LayoutInflater inflater, ViewGroup container) {
        // Registered together with the view and unregistered in onDestroyView, so events only
        // arrive while a view exists.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appeal_list, container, false);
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
        // Enabled at the start; each loaded page then sets it again from its size.
        binding.rlRefresh.setEnableLoadMore(true);

        adapter = new JTSAppealListAdapter(this);
        binding.setAdapter(adapter);
        return MultiStatePage.bindMultiState(binding.getRoot());
    }

    @Override
    public void initData() {
        loadList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("status");
        }
    }

    /**
     * Any posted SubmitEvent reloads the list from page 1.
     */
    @Subscribe
    public void onRefreshEvent(SubmitEvent submitEvent) {
        pageNum = 1;
        loadList();
    }

    /**
     * Sends the state filter, the page number and the page size, all as strings. For example, page
     * 2 of pending appeals is state "0", pageNum "2", pageSize "10".
     */
    private void loadList() {
        String baseUrl = Utils.getString(getContext(), "BASEURL");
        HashMap<String, String> map = new HashMap<>();
        map.put("state", status);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", PAGE_SIZE + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAppealList(map),
                new BaseObserver<BaseBean<List<JTSAppealListBean>>>(JTSAppealListFragment.this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<JTSAppealListBean>> baseBean) {
                        if (baseBean != null) {
                            if (baseBean.getCode() == 200) {
                                List<JTSAppealListBean> list = baseBean.getData();
                                if (pageNum == 1) {
                                    // The empty view is judged only from the first page.
                                    binding.setIsEmpty(list.size() == 0);
                                    adapter.refresh(list);
                                } else {
                                    adapter.addData(list);
                                }
                                // With PAGE_SIZE 10, a page of 10 keeps load-more on, and a page
                                // of 7 turns it off as the last page.
                                binding.rlRefresh.setEnableLoadMore(list.size() >= PAGE_SIZE);
                            } else {
                                String msg = baseBean.getMsg();
                                if (!TextUtils.isEmpty(msg))
                                    ToastUtils.showShort(msg);
                            }
                            // Ends the indicator for whichever action started the request, chosen
                            // by pageNum.
                            if (pageNum == 1) {
                                binding.rlRefresh.finishRefresh();
                            } else {
                                binding.rlRefresh.finishLoadMore(100);
                                // On a non-200 answer for a later page, pageNum steps back by one.
                                // Page 1 never changes here.
                                if (baseBean.getCode() != 200) pageNum--;
                            }
                        }
                    }

                    @Override
                    public void onError(String e) {
                        // A network error is rolled back in the same way as a failed page.
                        if (pageNum == 1) {
                            binding.rlRefresh.finishRefresh();
                        } else {
                            binding.rlRefresh.finishLoadMore(100);
                            pageNum--;
                        }
                        ToastUtils.showShort(e);
                    }
                });
    }

    @Override
    public void onClick(View v, JTSAppealListBean data) {
        // Drops taps that come too quickly under this key, so one tap opens one detail screen.
        if (DelayUtils.isNotFastClick("JTSAppealListFragment84")) {
            JTSAppealInfoActivity.luach(getActivity(), data.getId(), false);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
