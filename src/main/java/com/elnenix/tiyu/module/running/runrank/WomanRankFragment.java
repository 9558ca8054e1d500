/*
 * Loads and shows a run ranking filtered by sex value "2", in a list that falls back to an
 * empty-state view. initData reads the base address and ranking type from stored settings and
 * sends both with the sex filter. On a 200 reply it refills rankList, which the adapter shares,
 * and then attaches the empty view.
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

public class WomanRankFragment extends BaseFragment {

    @BindView(R.id.rcv_all_rank)
    public RecyclerView mRcvAllRank;
    @BindView(R.id.refresh_all_rank)
    public SmartRefreshLayout mRefreshAllRank;

    /**
     * Owned here and handed to RankAdapter; each successful load clears and refills it in place.
     */
    public ArrayList<RunRankListBean> rankList=new ArrayList<>();
    public String baseUrl;
    public RankAdapter rankAdapter;
    public View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_man_rank;
    }

    @Override
    public void initView() {
        // Inflated once with no parent so it can later be attached to the adapter as its empty
        // view.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.rcv_empty_view, null);
        //初始化适配器
        rankAdapter = new RankAdapter(R.layout.item_rcv_runk,rankList);
        mRcvAllRank.setAdapter(rankAdapter);



    }

    @Override
    public void initData() {
        //获取基础地址  从全局获取
        baseUrl = Utils.getString(getContext(), "BASEURL");
        // The type is read from the same store as the address rather than passed in through
        // arguments.
        final String type = Utils.getString(getContext(), "TYPE");
        HashMap<String, String> params = new HashMap<>();
        params.put("type",type);
        params.put("sex","2");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().runRankList(params), new BaseObserver<BaseBean<List<RunRankListBean>>>(this,true,true) {
            @Override
            public void onSuccess(BaseBean<List<RunRankListBean>> listBaseBean) {
                //请求成功
                if(listBaseBean !=null){
                    //判断错误码
                    if (listBaseBean.getCode() == 200){
                        List<RunRankListBean> list = listBaseBean.getData();
                        rankList.clear();
                        rankList.addAll(list);
                        rankAdapter.setNewData(rankList);

                        //设置空布局
                        rankAdapter.setEmptyView(emptyView);
                    }else{
                        // For a non-200 reply, the server's message is shown and the previous rows
                        // stay.
                        ToastUtils.showShort(listBaseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                //请求失败
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
