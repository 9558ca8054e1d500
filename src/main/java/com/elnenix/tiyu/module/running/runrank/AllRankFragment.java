/*
 * Shows the overall run ranking together with a header row for the current user's own rank.
 * initData sends two independent requests through the shared Retrofit service. The first fetches
 * the rank list with sex "0" and refills rankList in place for the adapter. The second fetches the
 * user's own entry for taskId and fills the header views. taskId reaches the fragment only through
 * the argument bundle written by getInfoFragment and read in onCreate.
 */
package com.elnenix.tiyu.module.running.runrank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.RankAdapter;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.MyRunRankBean;
import com.elnenix.tiyu.bean.RunRankListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllRankFragment extends BaseFragment {


    /**
     * Bundle key used by both getInfoFragment and onCreate; the two must use the same key or
     * taskId is lost.
     */
    private static final String LOCALID = "ID";
    @BindView(R.id.rcv_all_rank)
    public RecyclerView mRcvAllRank;
    @BindView(R.id.refresh_all_rank)
    public SmartRefreshLayout mRefreshAllRank;
    @BindView(R.id.iv_fragment_all_rank_rank)
    public ImageView mIvFragmentAllRankRank;
    @BindView(R.id.tv_fragment_all_rank_rank)
    public TextView mTvFragmentAllRankRank;
    @BindView(R.id.tv_fragment_all_rank_name)
    public TextView mTvFragmentAllRankName;
    @BindView(R.id.tv_fragment_all_rank_distance)
    public TextView mTvFragmentAllRankDistance;
    @BindView(R.id.iv_fragment_all_rank_photo)
    public ImageView mIvFragmentAllRankPhoto;
    public String baseUrl;

    public String taskId;

    /**
     * The adapter is built over this list object, so the callback changes its contents in place
     * rather than replacing the list.
     */
    public ArrayList<RunRankListBean> rankList = new ArrayList<>();
    public RankAdapter rankAdapter;
    public View emptyView;

    /**
     * Factory that stores taskId in the arguments, so the value is still available when the system
     * re-creates the fragment.
     */
    public static Fragment getInfoFragment(String taskId){
        AllRankFragment allRankFragment = new AllRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LOCALID,taskId);
        allRankFragment.setArguments(bundle);

        return allRankFragment;
    }



    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_rank;
    }

    @Override
    public void initData() {
        // The base URL and the ranking type are read back as stored strings; the type is sent to
        // the server unchanged.
        baseUrl = Utils.getString(getContext(), "BASEURL");
        String type = Utils.getString(getContext(),"TYPE");
        HashMap<String,String> map=new HashMap<>();
        // sex：0总排名，1男生排名
        map.put("type",type);
        map.put("sex","0");

        // onSuccess uses rankAdapter, which initView creates, so this response must arrive after
        // initView has run.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().runRankList(map), new BaseObserver<BaseBean<List<RunRankListBean>>>(this,true,true) {
            @Override
            public void onSuccess(BaseBean<List<RunRankListBean>> listBaseBean) {
                if(listBaseBean != null){
                    if(listBaseBean.getCode() == 200){
                        // This local variable shadows the field, which is why the field is reached
                        // through AllRankFragment.this.
                        List<RunRankListBean> rankList = listBaseBean.getData();

                        AllRankFragment.this.rankList.clear();
                        AllRankFragment.this.rankList.addAll(rankList);
                        rankAdapter.setNewData(AllRankFragment.this.rankList);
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

        // taskId is null if the fragment was created without arguments.
        HashMap<String,String> mapRank=new HashMap<>();
        mapRank.put("taskId",taskId);


        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMyRank(mapRank), new BaseObserver<BaseBean<MyRunRankBean>>(this) {
            @Override
            public void onSuccess(BaseBean<MyRunRankBean> listBaseBean) {
                if(listBaseBean != null){
                    if(listBaseBean.getCode() == 200){
                        MyRunRankBean myRunRankBean = listBaseBean.getData();
                        String rank = myRunRankBean.getRank();

                        // Ranks "1" to "3" show a medal image and hide the number text. Any other
                        // value, for example "5", hides the image and shows the text "5".
                        if("1".equals(rank)){
                            mIvFragmentAllRankRank.setVisibility(View.VISIBLE);
                            mTvFragmentAllRankRank.setVisibility(View.GONE);
                            mIvFragmentAllRankRank.setImageResource(R.mipmap.icon_rank1);
                        }else if("2".equals(rank)){
                            mIvFragmentAllRankRank.setVisibility(View.VISIBLE);
                            mTvFragmentAllRankRank.setVisibility(View.GONE);
                            mIvFragmentAllRankRank.setImageResource(R.mipmap.icon_rank2);
                        }else if("3".equals(rank)){
                            mIvFragmentAllRankRank.setVisibility(View.VISIBLE);
                            mTvFragmentAllRankRank.setVisibility(View.GONE);
                            mIvFragmentAllRankRank.setImageResource(R.mipmap.icon_rank3);
                        }else {
                            mIvFragmentAllRankRank.setVisibility(View.GONE);
                            mTvFragmentAllRankRank.setVisibility(View.VISIBLE);
                        }

                        // The distance is shown with a kilometre suffix, for example "3.2" becomes
                        // "3.2公里".
                        mTvFragmentAllRankDistance.setText(myRunRankBean.getDistance()+"公里");
                        mTvFragmentAllRankName.setText(myRunRankBean.getStudentName());
                        mTvFragmentAllRankRank.setText(rank+"");
                        String avatarUrl = myRunRankBean.getAvatarUrl();
                        // When avatarUrl is empty, no load is started and the photo view keeps
                        // whatever image it already shows.
                        if(!TextUtils.isEmpty(avatarUrl))
                            Glide.with(mContext).load(avatarUrl).apply(MyApplication.getRequestOptions()).into(mIvFragmentAllRankPhoto);
                    }else{
                        ToastUtils.showShort(listBaseBean.getMsg());
                    }
                }
            }

            // Failures of the own-rank request are ignored, so the header keeps its layout
            // defaults.
            @Override
            public void onError(String e) {

            }
        });
    }

    /**
     * Reads taskId back from the bundle that getInfoFragment wrote.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null){
            taskId = arguments.getString(LOCALID);
        }

    }

    @Override
    public void initView() {
        // The empty view is inflated without a parent, but this fragment never attaches it to the
        // adapter.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.rcv_empty_view, null);

        rankAdapter =new RankAdapter(R.layout.item_rcv_runk,rankList);
        mRcvAllRank.setAdapter(rankAdapter);

    }
}
