/*
 * Shows the student club screen: a banner of images and a list of clubs, both filled from one
 * server call. initData reads the stored base URL and calls getData. When the response code is
 * 200, getData replaces the banner URLs and club entries in the shared lists that initView gave to
 * the two adapters. The same fetch runs again on pull-to-refresh and when the manager check screen
 * returns RESULT_CODE. Tapping a club opens its details by id; the header button opens the apply
 * list.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClubListDataBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.home.club.teacher.ClubManagerCheckActivity;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ClubActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_activity_club)
    public RecyclerView mRcvActivityClub;
    @BindView(R.id.banner_club)
    public Banner mBannerClub;
    @BindView(R.id.tv_club_message)
    public TextView mTvClubMessage;
    @BindView(R.id.ll_club_notify)
    public LinearLayout mLlClubNotify;
    @BindView(R.id.fresh_club)
    public SmartRefreshLayout mFreshClub;
    @BindView(R.id.tv_handle)
    public TextView mTvHandle;

    /**
     * Backing list handed to clubAdapter. getData clears and refills it in place, so the adapter
     * and the click handler index the same entries.
     */
    public ArrayList<ClubListDataBean.ClubInfoListBean> clubList = new ArrayList<>();
    public ClubAdapter clubAdapter;

    public ArrayList<String> imgList = new ArrayList<>();
    public BannerImageAdapter<String> bannerAdapter;

    /**
     * Set by the first pull-to-refresh and kept afterwards, so every later response, whether
     * refresh-triggered or not, calls finishRefresh on it.
     */
    public RefreshLayout refreshLayout;
    public String baseUrl;
    /**
     * REQUEST_CODE tags the manager check launch; only a result carrying RESULT_CODE for that
     * request reloads the list.
     */
    public int REQUEST_CODE = 100, RESULT_CODE = 101;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // The stored base URL is read first because getData builds the service from it.
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }

    @Override
    public void initView() {
        mTvTitle.setText("俱乐部");
        mTvHandle.setVisibility(View.VISIBLE);
        mTvHandle.setText("申请列表");

        clubAdapter = new ClubAdapter(R.layout.item_rcv_club, clubList);
        mRcvActivityClub.setAdapter(clubAdapter);
        clubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a tap arriving while the list is empty. Position indexes clubList
                // because the adapter was built on that same list.
                if (clubList != null && !clubList.isEmpty()) {
                    Intent intent = new Intent(ClubActivity.this, ClubInfoActivity.class);
                    // The club id goes under the "ID" extra for ClubInfoActivity.
                    intent.putExtra("ID", clubList.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        mFreshClub.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
                // Stored so that the response handlers in getData can end the refresh animation.
                ClubActivity.this.refreshLayout = refreshLayout;
            }
        });
        mLlClubNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 经理审核
                startActivityForResult(new Intent(ClubActivity.this, ClubManagerCheckActivity.class), REQUEST_CODE);
            }
        });

        // 轮播图
        bannerAdapter = new BannerImageAdapter<String>(imgList) {
            @Override
            public void onBindView(BannerImageHolder holder, String imageUrl, int position, int size) {
                // Each banner page loads its URL with the app-wide Glide request options.
                Glide.with(holder.itemView)
                        .load(imageUrl)
                        .apply(MyApplication.getRequestOptions())
                        .into(holder.imageView);
            }
        };
        // Registering this activity as lifecycle owner lets the banner follow its start, stop and
        // destroy events.
        mBannerClub.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(this));

        mTvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 申请列表
                startActivity(new Intent(ClubActivity.this,MyClubApplyActivity.class));
            }
        });
    }

    private void getData() {
        // 获取列表
        RetrofitService service = RetrofitService.getInstance(baseUrl);
        // addDisposable registers the request with the base activity together with this observer.
        addDisposable(service.getApiService().getStuClubList(), new BaseObserver<BaseBean<ClubListDataBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<ClubListDataBean> baseBean) {
                // Ended first, before any checks, so a refresh stops spinning even for a null or
                // non-200 response.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (baseBean != null) {
                    // Only code 200 updates the screen; any other code shows the server message
                    // and leaves both lists unchanged. Within a 200 response, a null list leaves
                    // that part as it was. For example, a missing image list keeps the old banner
                    // while the clubs still update.
                    if (200 == baseBean.getCode()) {
                        ClubListDataBean dataBean = baseBean.getData();
                        if (dataBean != null) {
                            List<String> imgData = dataBean.getImgList();
                            if (imgData != null) {
                                imgList.clear();
                                imgList.addAll(imgData);
                                // The banner adapter is handed the refreshed list and told to
                                // redraw its pages.
                                bannerAdapter.setDatas(imgList);
                                bannerAdapter.notifyDataSetChanged();
                            }
                            List<ClubListDataBean.ClubInfoListBean> clubInfoList = dataBean.getClubInfoList();
                            if (clubInfoList != null) {
                                clubList.clear();
                                clubList.addAll(clubInfoList);
                                // setNewData is given clubList itself, the list the adapter was
                                // constructed with.
                                clubAdapter.setNewData(clubList);
                            }
                        }
                    } else {
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String str) {
                // Shows the message and ends the pull refresh. Both lists keep their previous contents.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                ToastUtils.showShort(str);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so a plain back press from the check screen does not reload.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            getData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_club;
    }

}
