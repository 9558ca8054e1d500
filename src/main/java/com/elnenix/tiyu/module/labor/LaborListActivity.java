/*
 * Shows a paged list of labor activities with the user's join count, and links to the joined list,
 * a tips page and item details. The first load, pull-to-refresh and the EventBus "joinLabor"
 * string event all reset pageNum to 1 before calling loadLaborList, while load-more reuses the
 * current pageNum. Each successful page advances pageNum and rebuilds a TitleDecoration from
 * dateList, which holds one date label per loaded item. The activity registers with EventBus in
 * initView and unregisters in onDestroy.
 */
package com.elnenix.tiyu.module.labor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityLaborListBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.module.labor.adapter.LaborListAdapter;
import com.elnenix.tiyu.module.labor.bean.LaborBean;
import com.elnenix.tiyu.module.labor.bean.LaborTipBean;
import com.elnenix.tiyu.utils.DateUtil;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.DisPlayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LaborListActivity extends BaseBindingActivity implements LaborListAdapter.OnClick {
    private String baseUrl;
    /**
     * Next page to request, counting from 1. It is reset to 1 before a full reload and incremented
     * only after a 200 response, so a failed page is requested again on the next load-more.
     */
    private int pageNum=1;
    /**
     * Page size sent to the server; a page shorter than this is treated as the last one and
     * disables load-more.
     */
    private final static int PAGE_SIZE=10;
    private LaborListAdapter adapter;
    private ActivityLaborListBinding binding;
    /**
     * Current header decoration, kept so it can be removed before its replacement is added;
     * otherwise old and new headers would both be drawn.
     */
    private TitleDecoration titleDecoration;
    /**
     * One formatted date label per loaded item, appended in the same order the items are passed to
     * the adapter, and cleared only when page 1 arrives.
     */
    private ArrayList<String> dateList=new ArrayList<>();

    public static void luach(Context activity){
        activity.startActivity(new Intent(activity, LaborListActivity.class));
    }

    @Override
    public void initView() {
        super.initView();
        // onRefreshEvent receives posted String events only between this registration and the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_labor_list);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull starts again from page 1; the success handler then clears dateList and
                // replaces the adapter contents.
                pageNum=1;
                loadLaborList();
            }
        });
        binding.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadLaborList();
            }
        });
        adapter = new LaborListAdapter(this);
        binding.setAdapter(adapter);


    }

    @Override
    public void initData() {
        // The list and the join count are separate requests and may finish in either order.
        loadLaborList();
        loadJoinCount();
    }

    public class Presenter {
        public void back() {
            finish();
        }

        public void toMyJoin() {
            // Each click handler passes its own key to DelayUtils.isNotFastClick and acts only
            // when it returns true.
            if (DelayUtils.isNotFastClick("LaborListActivity_95")) {
                MyJoinLaborActivity.luach(LaborListActivity.this);
            }
        }

        public void seeTip() {
            if (DelayUtils.isNotFastClick("LaborListActivity_206")) {
                openLaborTips();
            }
        }

    }

    @Override
    public void onClick(View view, LaborBean bean) {
        if (DelayUtils.isNotFastClick("LaborListActivity_56")) {
            LaborDetailActivity.luach(this, bean);
        }
    }

    /**
     * Requests page pageNum of PAGE_SIZE items and merges the result into the adapter and the
     * header labels. Example: page 1 returns 10 items, so dateList holds 10 labels, load-more
     * stays enabled and pageNum becomes 2. Page 2 then returns 4 items, dateList grows to 14,
     * load-more is disabled and pageNum becomes 3.
     */
    private void loadLaborList() {
        HashMap<String,String> param=new HashMap<>();
        param.put("pageNum",pageNum+"");
        param.put("pageSize",PAGE_SIZE+"");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getLaborList(param), new BaseObserver<BaseBean<List<LaborBean>>>(this, true) {
            @Override
            public void onSuccess(BaseBean<List<LaborBean>> response) {
                if(null!=response){
                    if (response.getCode() == 200) {
                        List<LaborBean> data = response.getData();
                        // Page 1 replaces the list and sets the empty state; later pages only
                        // append.
                        if (pageNum==1){
                            dateList.clear();
                            binding.setIsEmpty(data.isEmpty());
                            adapter.refresh(data);
                        }else
                            adapter.addData(data);
                        for (int i = 0; i < data.size(); i++) {
                            // Parses the item's sTime with ONLY_DAY2 and reformats it with
                            // MONTY_YEAR1 to give the header label for that position.
                            String dataStr= DateUtil.dateToString(DateUtil.stringToDate(data.get(i).getsTime(), DateUtil.DatePattern.ONLY_DAY2) , DateUtil.DatePattern.MONTY_YEAR1);
                            dateList.add(dataStr);
                        }
                        if (titleDecoration!=null)
                            binding.rvLabor.removeItemDecoration(titleDecoration);
                        // A new decoration is built over the whole dateList each time, so headers
                        // for earlier pages stay aligned with the appended items.
                        titleDecoration = new TitleDecoration(LaborListActivity.this, dateList, DisPlayUtils.dip2px(LaborListActivity.this,16));
                        binding.rvLabor.addItemDecoration(titleDecoration);
                        binding.rlRefresh.setEnableLoadMore(data.size()>=PAGE_SIZE);
                        pageNum=pageNum+1;
                    } else {
                        String message;
                        if (!TextUtils.isEmpty(message = response.getMsg()))
                            ToastUtils.showShort(message);
                    }
                    // pageNum is 2 after a successful page 1 and still 1 after a failed one. In
                    // both cases the refresh indicator is the one to close.
                    if ((pageNum==2 && response.getCode() == 200) || pageNum==1){
                        binding.rlRefresh.finishRefresh();
                    }else
                        binding.rlRefresh.finishLoadMore(100);
                }
            }
            @Override
            public void onError(String errString) {
                // A transport error leaves pageNum unchanged, so a value of 1 still marks the
                // failed request as a refresh. finishLoadMore closes the load-more indicator after
                // a 100 ms delay.
                if (pageNum==1){
                    binding.rlRefresh.finishRefresh();
                }else
                    binding.rlRefresh.finishLoadMore(100);
                ToastUtils.showShort(errString);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so events are not delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


    //打开劳动清单提示
    private void openLaborTips() {
        // Fetches the tip entry and opens WebViewActivity with its content URL under "URL" and its
        // content text under "title". Nothing opens on a non-200 code or an error.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getLaborTips(), new BaseObserver<BaseBean<LaborTipBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<LaborTipBean> response) {
                if(null!=response){
                    if (response.getCode() == 200) {
                        LaborTipBean data = response.getData();
                        Intent intent = new Intent(LaborListActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", data.getContentUrl());
                        intent.putExtra("title", data.getContent());
                        startActivity(intent);
                    } else {
                        String message;
                        if (!TextUtils.isEmpty(message = response.getMsg()))
                            ToastUtils.showShort(message);
                    }
                }
            }
            @Override
            public void onError(String errString) {
                ToastUtils.showShort(errString);
            }
        });
    }
    //参加劳动次数
    private void loadJoinCount() {
        // Fetches the join count as a string and formats it into tvJoinCnt with the join_cnt
        // string resource.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMyJionLaborCnt(), new BaseObserver<BaseBean<String>>(this, true) {
            @Override
            public void onSuccess(BaseBean<String> response) {
                if(null!=response){
                    if (response.getCode() == 200) {
                        binding.tvJoinCnt.setText(String.format(getResources().getString(R.string.join_cnt), response.getData()));
                    } else {
                        String message;
                        if (!TextUtils.isEmpty(message = response.getMsg()))
                            ToastUtils.showShort(message);
                    }
                }
            }
            @Override
            public void onError(String errString) {
                ToastUtils.showShort(errString);
            }
        });
    }

    @Subscribe
    public void onRefreshEvent(String event) {
        // Only the "joinLabor" string reloads from page 1; any other String posted on the bus is
        // ignored.
        if ("joinLabor".equals(event)) {
                pageNum=1;
                loadLaborList();
        }
    }
}
