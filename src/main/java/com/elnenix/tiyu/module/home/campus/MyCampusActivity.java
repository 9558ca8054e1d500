/*
 * Shows the current user's own campus posts in a paged, pull-to-refresh list under a collapsing
 * header with the user's photo, and lets the user like, delete and open posts or preview their
 * pictures. loadCampusList fetches one page, and the pageNum field decides two things: whether the
 * reply replaces campusList (page 1) or is appended to it, and which refresh indicator is stopped.
 * MyCampusAdapter renders campusList and calls back into addThumbs and showDeleteDialog. Through
 * the nine-photo delegate it also calls onClickNinePhotoItem. An "AddCampus" string posted on
 * EventBus reloads from page 1, and the registration made in initView is undone in onDestroy.
 */
package com.elnenix.tiyu.module.home.campus;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.CampusListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.AppBarStateChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the nine-photo delegate and the item click listener so the adapter can hand photo
 * taps and row taps back to this screen.
 */
public class MyCampusActivity extends BaseActivity implements BGANinePhotoLayout.Delegate, BGAOnRVItemClickListener {
    @BindView(R.id.rcv_my_campus)
    public RecyclerView mRcvMyCampus;
    @BindView(R.id.refresh_my_campus)
    public SmartRefreshLayout mRefreshMyCampus;
    @BindView(R.id.iv_my_campus_photo)
    public RoundedImageView mIvMyCampusPhoto;
    @BindView(R.id.iv_my_campus_back)
    public ImageView mIvMyCampusBack;
    @BindView(R.id.tv_my_campus_title)
    public TextView mTvMyCampusTitle;
    @BindView(R.id.collapsing_toolbar_my_campus)
    public CollapsingToolbarLayout mCollapsingToolbarMyCampus;
    @BindView(R.id.app_bar_my_campus)
    public AppBarLayout mAppBarMyCampus;
    @BindView(R.id.toolbar_my_campus)
    public Toolbar mToolbarMyCampus;
    @BindView(R.id.ll_fragment_campus_empty)
    public LinearLayout mLlFragmentCampusEmpty;
    /**
     * Read from the stored "BASEURL" string in initData. Every request builds its Retrofit service
     * from it, so it must be set before the first loadCampusList.
     */
    public String baseUrl;
    public MyCampusAdapter adapter;
    /**
     * The layout passed to the latest refresh or load-more callback. It stays null until the user
     * first pulls, so the initial load in initData has no indicator to stop.
     */
    public RefreshLayout refreshLayout;
    public String photoUrl;
    /**
     * Backing list shared with the adapter through setData. Row positions index into it in
     * onRVItemClick and deleteCampus.
     */
    public ArrayList<CampusListBean.RowsBean> campusList = new ArrayList<>();
    public int pageSize=10;
    /**
     * Page last requested, counted from 1. Load-more raises it before the request and failures
     * step it back: a failure on page 3 leaves 2, so the next pull asks for 3 again.
     */
    public int pageNum=1;
    /**
     * Kept as a field so the button listeners created in showDeleteDialog can cancel it.
     */
    public AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; every view field is null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_campus;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }

    @Override
    public void initView() {
        // Without this registration onEvent never receives "AddCampus"; it pairs with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String data){
        // Only the "AddCampus" string triggers a reload, and it starts again from page 1, so the
        // list is replaced.
        if(TextUtils.equals(data,"AddCampus")){
            pageNum=1;
            loadCampusList(pageNum+"",pageSize+"");
        }
    }
    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; requests go straight through addDisposable.
        return null;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(MyCampusActivity.this, "BASEURL");
        //初始化recyclerview
        adapter = new MyCampusAdapter(mRcvMyCampus, MyCampusActivity.this);
        mRcvMyCampus.setAdapter(adapter);
        photoUrl = Utils.getString(this, "PHOTO");
        // The header photo is loaded only when a stored URL exists; otherwise the view keeps its
        // layout image.
        if (photoUrl != null && !photoUrl.isEmpty()) {
            Glide.with(this).load(photoUrl).apply(MyApplication.getRequestOptions()).into(mIvMyCampusPhoto);

        }
        adapter.setOnRVItemClickListener(this);
        mRefreshMyCampus.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               // Pull-to-refresh restarts at page 1 and stores the layout so the reply handlers
               // can stop its indicator.
               pageNum=1;
               loadCampusList(pageNum+"",pageSize+"");
               MyCampusActivity.this.refreshLayout=refreshLayout;
            }
        });
        mRefreshMyCampus.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced first, so the request for page 2 goes out with "2"; a
                // failure undoes the step.
                pageNum++;
                loadCampusList(pageNum+"",pageSize+"");
                MyCampusActivity.this.refreshLayout=refreshLayout;
            }
        });
        // Initial load of page 1, sent with no refresh layout stored yet.
        loadCampusList(pageNum+"",pageSize+"");
        mAppBarMyCampus.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onOffsetChanged(State state, float v) {
                // Skips header updates once the bound title view is null.
                if (mTvMyCampusTitle == null)
                    return;
                // While the header is between states, the title's opacity follows the offset
                // fraction v, and the title and back icon use the dark colours.
                if (state == State.IDLE) {
                    //正在滑动
                    mTvMyCampusTitle.setAlpha(v);
                    mTvMyCampusTitle.setTextColor(0xff434343);
                    mIvMyCampusBack.setImageResource(R.mipmap.icon_back);

                }
            }
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (mTvMyCampusTitle == null)
                    return;
                // Collapsed shows a white toolbar with dark title and icon; expanded switches to a
                // white title and icon over the header background image.
                if (state == State.COLLAPSED) {
                    //折叠状态
                    mTvMyCampusTitle.setAlpha(1);
                    mTvMyCampusTitle.setTextColor(0xff434343);
                    mIvMyCampusBack.setImageResource(R.mipmap.icon_back);
                    mToolbarMyCampus.setBackgroundResource(R.color.white);
                } else if (state == State.EXPANDED) {
                    //展开状态
                    mTvMyCampusTitle.setAlpha(1);
                    mTvMyCampusTitle.setTextColor(0xffffffff);
                    mIvMyCampusBack.setImageResource(R.mipmap.icon_back_white);
                    mToolbarMyCampus.setBackgroundResource(R.mipmap.icon_title_bg);

                }
            }
        });
        mIvMyCampusBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    //加载广场列表
    private void loadCampusList(String pageNum,String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize",pageSize);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMyCampusList(map), new BaseObserver<CampusListBean>(this, true) {
            @Override
            public void onSuccess(CampusListBean response) {

                // The empty view is hidden on every reply and shown again only if campusList is
                // still empty after it is replaced or appended.
                mLlFragmentCampusEmpty.setVisibility(View.GONE);
                // Page 1 came from a refresh or the initial load, so it stops the refresh
                // indicator; any later page stops load-more.
                if (MyCampusActivity.this.pageNum==1) {
                    if (refreshLayout!=null){
                        refreshLayout.finishRefresh();
                    }
                }else{
                    if (refreshLayout!=null){
                        refreshLayout.finishLoadMore();
                    }
                }
                if (response != null) {
                    // Code 200 means success. Any other code shows the server message and moves a
                    // load-more page back, so the next pull repeats that page.
                    if (200 == response.getCode()) {
                        //请求成功
                        List<CampusListBean.RowsBean> rows = response.getRows();
                        if (rows!=null) {
                           // Page 1 replaces the contents, so a refresh returning 10 rows leaves
                           // exactly those 10. Later pages append, so page 2 brings the list to as
                           // many as 20.
                           if (MyCampusActivity.this.pageNum==1){
                               campusList.clear();;
                               campusList.addAll(rows);
                               adapter.setData(campusList);
                               if(campusList.isEmpty()){
                                   mLlFragmentCampusEmpty.setVisibility(View.VISIBLE);
                               }
                            }else{
                               campusList.addAll(rows);
                               adapter.setData(campusList);
                               if(campusList.isEmpty()){
                                   mLlFragmentCampusEmpty.setVisibility(View.VISIBLE);
                               }
                           }

                        }
                    } else {
                        ToastUtils.showShort(response.getMsg());
                        if (MyCampusActivity.this.pageNum>1) {
                            MyCampusActivity.this.pageNum--;
                        }
                    }
                }
            }


            @Override
            public void onError(String errorMsg) {
                // Stops the same indicator a success would, steps a failed load-more page back,
                // then shows the error text.
                if (MyCampusActivity.this.pageNum==1) {
                    if (refreshLayout!=null){
                        refreshLayout.finishRefresh();
                    }
                }else{
                    // This sits in the branch for pages above 1, so the page is never stepped
                    // below 1.
                    MyCampusActivity.this.pageNum--;
                    if (refreshLayout!=null){
                        refreshLayout.finishLoadMore();
                    }
                }
                ToastUtils.showShort(errorMsg);

            }

        });


    }

    /**
     * 点赞
     */
    public void addThumbs(String id, String isLike) {
        // Sends a like or unlike for one post: isLike is the "Y" or "N" the adapter passes, and
        // likeType is always "L1". The adapter has already flipped the model's status and count,
        // so a 200 reply only redraws the rows.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("isLike", isLike);
        map.put("likeType", "L1");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().addThumbs(map), new BaseObserver<BaseBean>(this) {

            @Override
            public void onSuccess(BaseBean response) {

                if (response != null) {
                    if (200 == response.getCode()) {
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }
            }


            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);

            }

        });
    }
    //删除广场
    public void deleteCampus(String id,int position){
        // The row is removed only after a 200 reply, then the adapter is reset with the shortened
        // list.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);;
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().deleteMyCampus(map), new BaseObserver<BaseBean>(this) {

            @Override
            public void onSuccess(BaseBean response) {

                if (response != null) {
                    if (200 == response.getCode()) {
                        // remove(int) deletes by index, so position must still match campusList
                        // when the reply arrives.
                        campusList.remove(position);
                        adapter.setData(campusList);
                    } else {
                        ToastUtils.showShort(response.getMsg());
                    }
                }
            }


            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);

            }

        });
    }
    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(MyCampusActivity.this);
        // A single picture previews just the clicked item; several preview the whole set, starting
        // at the clicked index.
        if (ninePhotoLayout.getItemCount() == 1) {
            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                    .currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
        }
        startActivity(photoPreviewIntentBuilder.build());
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        Intent intent=new Intent(this,CampusInfoActivity.class);
        // position indexes campusList, the same list the adapter shows. The post's id goes to the
        // detail screen under "ID".
        intent.putExtra("ID",campusList.get(position).getCrsSchoolCommunity().getId());
        startActivity(intent);
    }

    /**
     * Shows a confirm dialog the user cannot dismiss by tapping outside or pressing back. Only the
     * confirm button calls deleteCampus, and both buttons close the dialog.
     */
    public void  showDeleteDialog(String id,int position){
        dialog = new AlertDialog.Builder(this).create();
        // The window content is replaced after show(), because AlertDialog installs its own
        // content when it is first shown and would otherwise overwrite the custom layout.
        dialog.show();
        dialog.setCancelable(false);
        // Without a window there is nothing to put the layout into, so the method returns before
        // any button is wired.
        if (dialog.getWindow() == null)
            return;
        // A transparent background lets the custom layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView tvDialogCanclePermissionContent = (TextView) dialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        TextView tvDialogCanclePermissionRefuse = (TextView) dialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tvDialogCanclePermissionAgree = (TextView) dialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        tvDialogCanclePermissionContent.setText("确定要删除此条动态吗?");
        tvDialogCanclePermissionRefuse.setText("取消");
        tvDialogCanclePermissionAgree.setText("确定");
        // Clears FLAG_ALT_FOCUSABLE_IM so the dialog window is allowed to interact with the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvDialogCanclePermissionRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        tvDialogCanclePermissionAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCampus(id,position);
                dialog.cancel();
            }
        });
    }

}
