/*
 * Shows the male-only run ranking with sex "1". initData requests the list with the stored type
 * and base URL and refills rankList in place. It also attaches the empty view after each
 * successful load. initView must create the adapter before the response arrives, because onSuccess
 * calls methods on rankAdapter.
 */
package com.elnenix.tiyu.module.running.runrank;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.RankAdapter;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.RunRankListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManRankFragment extends BaseFragment {
    @BindView(R.id.rcv_all_rank)
    public RecyclerView mRcvAllRank;
    @BindView(R.id.refresh_all_rank)
    public SmartRefreshLayout mRefreshAllRank;
    public String baseUrl;

    /**
     * Shared with the adapter, which is constructed over this same list object.
     */
    public ArrayList<RunRankListBean> rankList = new ArrayList<>();
    public RankAdapter rankAdapter;
    public View emptyView;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_man_rank;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(getContext(), "BASEURL");
        String type = Utils.getString(getContext(),"TYPE");
        HashMap<String,String> map=new HashMap<>();
        // sex：0总排名，1男生排名
        map.put("type",type);
        map.put("sex","1");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().runRankList(map), new BaseObserver<BaseBean<List<RunRankListBean>>>(this,true,true) {
            @Override
            public void onSuccess(BaseBean<List<RunRankListBean>> listBaseBean) {
                if(listBaseBean != null){
                    if(listBaseBean.getCode() == 200){
                        List<RunRankListBean> rankList = listBaseBean.getData();
                        ManRankFragment.this.rankList.clear();
                        ManRankFragment.this.rankList.addAll(rankList);
                        rankAdapter.setNewData(ManRankFragment.this.rankList);
                        // The empty view is attached after each successful load, so when the
                        // server returns zero entries the rcv_empty_view layout is shown instead
                        // of a blank list.
                        rankAdapter.setEmptyView(emptyView);
                    }else{
                        ToastUtils.showShort(listBaseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);
            }
        });
    }



    @Override
    public void initView() {
        // Inflated without a parent so the adapter can host it as its empty-state view.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.rcv_empty_view, null);

        rankAdapter =new RankAdapter(R.layout.item_rcv_runk,rankList);
        mRcvAllRank.setAdapter(rankAdapter);


    }
}
