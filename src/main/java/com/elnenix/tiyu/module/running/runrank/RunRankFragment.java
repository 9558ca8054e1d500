/*
 * Shows one page of the run ranking: a horizontal strip of ranking types and, below it, the ranked
 * list for the chosen type, with the current user's own entry in a separate block. The type list
 * and server address arrive through the arguments built by getInfoFragment and read back in
 * onCreate. Picking a type, or the page becoming visible with types present, calls loadRankList.
 * That method posts the type key to the ranking endpoint and, on success, rewrites both the
 * own-entry block and the shared rankList that the list adapter shows. Each time the page becomes
 * visible, the strip resets to its first type.
 */
package com.elnenix.tiyu.module.running.runrank;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.NewRunRankListBean;
import com.elnenix.tiyu.bean.RunRankTypeBean;
import com.elnenix.tiyu.http.RetrofitService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RunRankFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.rcv_run_rank_type)
    public RecyclerView mRcvRunRankType;
    @BindView(R.id.rcv_run_rank)
    public RecyclerView mRcvRunRank;
    @BindView(R.id.iv_new_run_rank_my_rank)
    public ImageView mIvNewRunRankMyRank;  //我的排名图标
    @BindView(R.id.tv_new_run_rank_my_rank)
    public TextView mTvNewRunRankMyRank;   //我的排名 数值
    @BindView(R.id.iv_new_run_rank_my_photo)
    public RoundedImageView mIvNewRunRankMyPhoto;  //我的头像
    @BindView(R.id.tv_new_run_rank_my_name)
    public TextView mTvNewRunRankMyName;   //我的姓名
    @BindView(R.id.tv_new_run_rank_my_distance)
    public TextView mTvNewRunRankMyDistance;   //我的跑步总公里
    @BindView(R.id.ll_run_rank_my)
    public LinearLayout mLlRunRankMy;  //我的跑步模块

    @BindView(R.id.tv_run_rank_my_bg)   //引导条目
    public TextView mTvRunRankMyBg;


    /**
     * Base address passed to RetrofitService; it comes from the arguments, so loadRankList depends
     * on onCreate having run.
     */
    public String url;
    public RunRankTypeAdapter typeAdapter;
    public RunRankAdapter rankAdapter;
    /**
     * Replaced in onCreate by the argument list. The type adapter is built on whatever list this
     * field holds when initView runs, and onItemClick indexes it by adapter position.
     */
    public ArrayList<RunRankTypeBean.MplistBean> typeList=new ArrayList<>();
    /**
     * One list owned by this fragment and shared with rankAdapter; loadRankList refills it in
     * place rather than replacing it.
     */
    public ArrayList<NewRunRankListBean.RankListBean> rankList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_run_rank;
    }

    @Override
    public void initView() {
        typeAdapter = new RunRankTypeAdapter(R.layout.item_rcv_run_rank_type, typeList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal, so the ranking types read as a row of tabs.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRcvRunRankType.setLayoutManager(manager);
        mRcvRunRankType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(this);

        rankAdapter = new RunRankAdapter(R.layout.item_rcv_rank_list,rankList);
        mRcvRunRank.setAdapter(rankAdapter);
    }

    @Override
    public void initData() {
        // The first page is made visible before it is created, when typeList was still empty.
        if (getUserVisibleHint() && typeList != null && !typeList.isEmpty()) {
            loadRankList(typeList.get(0).getRankKey());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments !=null){
            // Clearing empties only the initial empty list; the field then refers to the argument
            // list, which is null if the key is absent, and the null checks elsewhere cover that
            // case.
            typeList.clear();
            typeList = arguments.getParcelableArrayList("listdata");
            url = arguments.getString("url");
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Packs the type list and base address under the same keys that onCreate reads back; loading
     * needs both values.
     */
    public static Fragment getInfoFragment(ArrayList<RunRankTypeBean.MplistBean> list,String url) {
        Fragment fragment = new RunRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        bundle.putParcelableArrayList("listdata",list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The strip is highlighted before the request is sent, so it shows the choice even if the
        // load fails.
        typeAdapter.setChecked(position);
        loadRankList(typeList.get(position).getRankKey());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            if (typeList!=null &&!typeList.isEmpty()){
                // Visibility can be reported before initView has created the adapter; in that case
                // the adapter's default checkedPosition is already 0.
                if (typeAdapter != null) {
                    typeAdapter.setChecked(0);
                }
                // Each time the page comes into view, the first type is reloaded and any earlier
                // choice is dropped.
                loadRankList(typeList.get(0).getRankKey());
            }
        }
    }

    private void loadRankList(String type) {

        HashMap<String, String> map = new HashMap<>();
        // The server selects the ranking by this single type key.
        map.put("type",type);
        Log.d("okhttp","  type=   "+type);
        addDisposable(RetrofitService.getInstance(url).getApiService().getRunRankList(map), new BaseObserver<BaseBean<NewRunRankListBean>>(this,true) {
            @Override
            public void onSuccess(BaseBean<NewRunRankListBean> baseBean) {
                //处理数据
                if (baseBean!=null && 200 == baseBean.getCode()){
                    // 列表数据
                    NewRunRankListBean data = baseBean.getData();
                    if (data!=null){
                        // 自己数据
                        List<NewRunRankListBean.OwnListBean> ownList = data.getOwnList();
                        // The own-entry block and its guide row are shown only when at least one
                        // own entry is returned, and only the first entry is used; otherwise both
                        // are hidden.
                        if (ownList!=null && !ownList.isEmpty()){
                            mLlRunRankMy.setVisibility(View.VISIBLE);
                            mTvRunRankMyBg.setVisibility(View.VISIBLE);
                            NewRunRankListBean.OwnListBean ownListBean = ownList.get(0);

                            if (ownListBean!=null){
                                String myRank = ownListBean.getRank();
                                // The rank is a string and is compared as text: "1" to "3" get
                                // medal icons, and anything else, including null, shows the text
                                // instead, for example "12" displays 12.
                                if ("1".equals(myRank)){
                                    mIvNewRunRankMyRank.setVisibility(View.VISIBLE);
                                    mTvNewRunRankMyRank.setVisibility(View.GONE);
                                    mIvNewRunRankMyRank.setImageResource(R.mipmap.icon_rank1);
                                }else if ("2".equals(myRank)){
                                    mIvNewRunRankMyRank.setVisibility(View.VISIBLE);
                                    mTvNewRunRankMyRank.setVisibility(View.GONE);
                                    mIvNewRunRankMyRank.setImageResource(R.mipmap.icon_rank2);
                                }else if ("3".equals(myRank)){
                                    mIvNewRunRankMyRank.setVisibility(View.VISIBLE);
                                    mTvNewRunRankMyRank.setVisibility(View.GONE);
                                    mIvNewRunRankMyRank.setImageResource(R.mipmap.icon_rank3);
                                }else {
                                    mIvNewRunRankMyRank.setVisibility(View.GONE);
                                    mTvNewRunRankMyRank.setVisibility(View.VISIBLE);
                                }
                                String myMileage =String.valueOf(ownListBean.getDistance());
                                mTvNewRunRankMyDistance.setText(myMileage+"公里");
                                mTvNewRunRankMyName.setText(ownListBean.getName());
                                //排名
                                mTvNewRunRankMyRank.setText(myRank);
                                //头像
                                String photo = ownListBean.getAvatarUrl();
                                if (!TextUtils.isEmpty(photo)) {
                                    // Glide is bound to the application, so this load is not
                                    // cancelled together with the fragment.
                                    Glide.with(MyApplication.getInstance())
                                            .load(photo)
                                            .apply(MyApplication.getRequestOptions())
                                            .into(mIvNewRunRankMyPhoto);
                                } else {
                                    Glide.with(MyApplication.getInstance())
                                            .load(R.mipmap.icon_default_photo)
                                            .apply(MyApplication.getRequestOptions())
                                            .into(mIvNewRunRankMyPhoto);
                                }
                            }

                        }else {
                            mLlRunRankMy.setVisibility(View.GONE);
                            mTvRunRankMyBg.setVisibility(View.GONE);
                        }
                        List<NewRunRankListBean.RankListBean> rankListBeans = data.getRankList();
                        // Cleared before filling, so a missing or empty rank list blanks the view
                        // instead of keeping the previous type's rows.
                        rankList.clear();
                        if (rankListBeans!=null && !rankListBeans.isEmpty()){
                            rankList.addAll(rankListBeans);
                        }
                        // Hands the adapter the same list it already holds, which redraws the rows
                        // with the new contents.
                        rankAdapter.setNewData(rankList);
                        if (rankList.size()>0){
                            // Jumps back to the top so that switching type does not leave the list
                            // scrolled partway down.
                            mRcvRunRank.scrollToPosition(0);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Failures appear only as a short toast; the previous list stays on screen.
                ToastUtils.showShort(msg);
            }
        });
    }
}
