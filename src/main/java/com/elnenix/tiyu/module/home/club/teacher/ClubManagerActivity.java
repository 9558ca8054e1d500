/*
 * Shows the clubs the current user manages in a pull-to-refresh list, and opens
 * ClubManagerInfoActivity for the club that is tapped. initData reads the stored base URL and
 * loads the list through RetrofitService. initView sets up the adapter, the item-click handler and
 * the refresh listener, and each refresh repeats the same request. managerList is shared by the
 * adapter, the click handler and the network callback: each successful load replaces its contents
 * in place. No presenter is used; the request is issued directly from the activity.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.elnenix.tiyu.bean.ClubManagerListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ClubManagerActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_activity_club_manager)
    public RecyclerView mRcvActivityClubManager;
    @BindView(R.id.refresh_activity_club_manager)
    public SmartRefreshLayout mRefreshActivityClubManager;
    /**
     * Server root read from stored settings in initData. Every later getData call uses it, so it
     * must be set before the first request.
     */
    public String baseUrl;
    /**
     * Null for the first load, which is not triggered by a pull. It is set on the first pull and
     * then kept, so every later load, including errors, also ends the refresh animation.
     */
    public RefreshLayout refreshLayout;
    /**
     * Single list instance handed to the adapter. Click positions index into it, so it must stay
     * in step with what the adapter shows.
     */
    public ArrayList<ClubManagerListBean> managerList = new ArrayList<>();
    public ClubNewManagerAdapter adapter;

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }

    @Override
    public void initView() {
        mTvTitle.setText("俱乐部管理");
        // The adapter wraps managerList itself, so refilling the list in getData changes what this
        // adapter renders.
        adapter = new ClubNewManagerAdapter(R.layout.item_rcv_club_manager, managerList);
        mRcvActivityClubManager.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter, whose data is managerList, so get(position)
                // returns the tapped row's bean.
                String id = managerList.get(position).getId();
                String clubName = managerList.get(position).getClubName();
                Intent intent = new Intent(ClubManagerActivity.this, ClubManagerInfoActivity.class);
                intent.putExtra("NAME", clubName);
                intent.putExtra("ID", id);
                startActivity(intent);
            }
        });

        mRefreshActivityClubManager.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ClubManagerActivity.this.refreshLayout = refreshLayout;
                getData();
            }
        });

    }

    private void getData() {
        // Fetches the managed-club list. On success the list is replaced only when the response
        // code is 200 and the data is non-null; otherwise the old rows stay on screen.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().clubManagerList(), new BaseObserver<BaseBean<List<ClubManagerListBean>>>(this,true,true) {
            @Override
            public void onSuccess(BaseBean<List<ClubManagerListBean>> baseBean) {
                if(baseBean != null && 200 ==baseBean.getCode()){
                    List<ClubManagerListBean> bean = baseBean.getData();
                    if(bean != null){
                        // The list is cleared and refilled rather than reassigned, so the adapter
                        // and the click handler keep pointing at the same object.
                        ClubManagerActivity.this.managerList.clear();
                        ClubManagerActivity.this.managerList.addAll(bean);
                        adapter.setNewData(ClubManagerActivity.this.managerList);
                        // The empty view is attached only after the first successful load, so an
                        // empty state appears only when the server returns an empty list.
                        adapter.setEmptyView(mEmptyView);
                    }
                }
                // This runs for every success callback, including non-200 codes, so the pull
                // indicator never stays spinning.
                if (refreshLayout != null) refreshLayout.finishRefresh();
            }

            @Override
            public void onError(String msg) {
                // The spinner is stopped before the message is shown, so a failed refresh still
                // releases the layout.
                if (refreshLayout != null) refreshLayout.finishRefresh();
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are null until this bind call has run after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter; all data work happens in getData.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_club_manager;
    }

}
