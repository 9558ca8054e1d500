/*
 * Lists the games the user has joined, loaded from getNewMyGameApplyList on a server whose base
 * URL is read from stored settings. initView sets the title, the adapter over the shared dataList
 * and a pull-to-refresh listener. initData then reads the base URL and sends the first request,
 * whose callbacks rely on adapter and mViewRefresh created in initView. Pulling to refresh, or a
 * "cancaleGame" string posted on the default EventBus, reloads the list.
 */
package com.elnenix.tiyu.module.home.game;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.GameMyJoinListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GameMyJoinActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.rcv_activity_game_my_join)
    public RecyclerView mRcvActivityGameMyJoin;

    @BindView(R.id.view_refresh)
    public SmartRefreshLayout mViewRefresh;

    /**
     * Set in initData and reused by every requestMyJoinList call, including those triggered by
     * pull-to-refresh.
     */
    public String baseUrl;
    /**
     * This single list instance backs the adapter; each load clears and refills it in place.
     */
    public ArrayList<GameMyJoinListBean> dataList = new ArrayList<>();
    public GameMyJoinAdapter adapter;
    /**
     * Inflated once without a parent and attached as the adapter's empty view after a successful
     * load.
     */
    public View emptyView;

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        baseUrl = Utils.getString(this,"BASEURL");
        requestMyJoinList();
    }


    /**
     * 初始化视图，注册事件并设置列表与刷新监听
     */
    @Override
    public void initView() {
        mTvTitle.setText("我参加的");
        // Registers onEvent; onDestroy unregisters it. EventBus throws on a second register, so
        // this must run once per instance.
        EventBus.getDefault().register(this);
        //空布局
        emptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view,null);
        adapter = new GameMyJoinAdapter(R.layout.item_rcv_game_my_join, dataList);
        mRcvActivityGameMyJoin.setAdapter(adapter);
        // Pull-to-refresh repeats the initial request, and both callbacks end the refresh
        // indicator.
        mViewRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestMyJoinList();
            }
        });

    }


    /**
     * 获取布局文件
     *
     * @return 布局文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_game_my_join;
    }

    /**
     * 创建P层
     *
     * @return P层
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    private void requestMyJoinList() {
        // The reply comes back through onSuccess or onError, and each path calls finishRefresh as
        // its last step.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getNewMyGameApplyList(), new BaseObserver<BaseBean<List<GameMyJoinListBean>>>(this,true,true) {
            @Override
            public void onSuccess(BaseBean<List<GameMyJoinListBean>> baseBean) {
                if (baseBean != null) {
                    // Only code 200 updates the list; any other code shows the server message and
                    // keeps the old rows.
                    if (200 == baseBean.getCode()) {
                        List<GameMyJoinListBean> data = baseBean.getData();
                        // A 200 reply with null data leaves the rows and the empty view as they
                        // were.
                        if (data != null) {
                            // Clearing before adding replaces the rows, so repeated refreshes do
                            // not append duplicates.
                            dataList.clear();
                            dataList.addAll(data);
                            adapter.setNewData(dataList);
                            // The empty view is attached only after a successful load, so none is
                            // shown before the first reply arrives.
                            adapter.setEmptyView(emptyView);
                        }
                    }else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
                mViewRefresh.finishRefresh();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                mViewRefresh.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String message){
        // The string must match exactly as spelled here; any other string posted on the bus is
        // ignored.
        if ("cancaleGame".equals(message)){
            // Rereads the base URL and reloads the list.
            initData();
        }
    }
}
