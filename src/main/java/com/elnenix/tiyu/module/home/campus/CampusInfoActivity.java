/*
 * Shows one campus community post with its author, text, photo grid, recent likers and a paged
 * comment list, and lets the user comment on it, report it or open its photos in a preview screen.
 * getCampusInfo is the single loader: the first page fills both the post header and the comments,
 * later pages only append comments, and pull-to-refresh, load-more and a successful send all go
 * through it. The pageNum field is the shared paging state; it is advanced before a load-more
 * request and stepped back when that request fails or returns a non-200 code. Reporting is a
 * chain: a confirm dialog, then a fetch of report reasons shown in a bottom list, then a submit of
 * the chosen reason.
 */
package com.elnenix.tiyu.module.home.campus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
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
import com.elnenix.tiyu.bean.CampusInfoBean;
import com.elnenix.tiyu.bean.ReportTypeBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 校园内容详情
 */
public class CampusInfoActivity extends BaseActivity implements BGANinePhotoLayout.Delegate {

    @BindView(R.id.iv_left)
    public ImageView mIvLeft;
    @BindView(R.id.tv_campus_info_name)
    public TextView mTvCampusInfoName;
    @BindView(R.id.iv_campus_info_photo)
    public RoundedImageView mIvCampusInfoPhoto;
    @BindView(R.id.tv_campus_info_time)
    public TextView mTvCampusInfoTime;
    @BindView(R.id.iv_campus_info_report)
    public ImageView mIvCampusInfoReport;
    @BindView(R.id.tv_campus_info_content)
    public TextView mTvCampusInfoContent;
    @BindView(R.id.npl_rcv_campus_info_photos)
    public BGANinePhotoLayout mNplRcvCampusInfoPhotos;
    @BindView(R.id.rl_campus_info_thumbs)
    public RelativeLayout mRlCampusInfoThumbs;
    @BindView(R.id.iv_campus_info_thumbs_photo3)
    public RoundedImageView mIvCampusInfoThumbsPhoto3;
    @BindView(R.id.iv_campus_info_thumbs_photo2)
    public RoundedImageView mIvCampusInfoThumbsPhoto2;
    @BindView(R.id.iv_campus_info_thumbs_photo1)
    public RoundedImageView mIvCampusInfoThumbsPhoto1;
    @BindView(R.id.tv_campus_info_thumbs_num)
    public TextView mTvCampusInfoThumbsNum;
    @BindView(R.id.tv_campus_info_discuss_num)
    public TextView mTvCampusInfoDiscussNum;
    @BindView(R.id.rcv_campus_info_discuss)
    public RecyclerView mRcvCampusInfoDiscuss;
    @BindView(R.id.et_campus_info_discuss)
    public EditText mEtCampusInfoDiscuss;
    @BindView(R.id.tv_campus_info_discuss_send)
    public TextView mTvCampusInfoDiscussSend;
    @BindView(R.id.refresh_campus_info_discuss)
    public SmartRefreshLayout mRefreshCampusInfoDiscuss;

    /**
     * campusId comes from the "ID" intent extra and baseUrl from the "BASEURL" stored string;
     * every request here needs both, so they must be set before any load, send or report call.
     */
    public String campusId, baseUrl;
    /**
     * The adapter is built on this same list, so clearing or appending here and then calling
     * setNewData is how the comment rows change.
     */
    public ArrayList<CampusInfoBean.CommunityCommentListBean> communityComments = new ArrayList<>();
    public CampusInfoDiscussAdapter discussAdapter;
    /**
     * Reused on each first-page load: it is cleared and refilled from the post's image list before
     * being handed to the photo grid.
     */
    public ArrayList<String> imgUrls = new ArrayList<>();
    /**
     * Holds the layout passed to the last refresh or load-more listener so the response callbacks
     * can stop its spinner; it stays null until the first pull gesture, which is why the callbacks
     * null-check it.
     */
    public RefreshLayout refreshLayout;
    /**
     * One-based page counter read by the response callbacks to tell a first-page load (1) from an
     * appended page (greater than 1).
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Set from the return of show() on the report list so its select listener can dismiss it.
     */
    public BasePopupView popupView;
    /**
     * Kept index-aligned with reportNames: entry i of reportNames is the name of entry i of
     * reportTypes, and the popup's selected position indexes reportNames.
     */
    public ArrayList<ReportTypeBean> reportTypes = new ArrayList<>();
    public ArrayList<String> reportNames = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_campus_info;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; all requests are made directly from this activity through
        // addDisposable.
        return null;
    }

    @Override
    public void initImmersionBar() {
        // White status and navigation bars with dark icons; keyboardEnable lets ImmersionBar
        // adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler from the activity's views;
        // code that touches those fields relies on this having run.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        // The first request always asks for page 1 with 10 items, so its response fills the post
        // header as well as the comments.
        getCampusInfo(pageNum + "", pageSize + "");
    }

    @Override
    public void initView() {
        // Read here and used later by every request as the post id; a missing extra leaves it null
        // and that null is sent as the "id" parameter.
        campusId = getIntent().getStringExtra("ID");
        discussAdapter = new CampusInfoDiscussAdapter(R.layout.item_campus_info_discuss, communityComments, this);
        mRcvCampusInfoDiscuss.setAdapter(discussAdapter);

        // Pull-to-refresh resets paging to page 1, which makes the response rebuild the header and
        // replace the comment list.
        mRefreshCampusInfoDiscuss.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getCampusInfo(pageNum + "", pageSize + "");
                // Stored after the request is issued; the callback reads the field when the
                // response arrives in order to finish this spinner.
                CampusInfoActivity.this.refreshLayout = refreshLayout;
            }
        });
        mRefreshCampusInfoDiscuss.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request; if it fails, the error or
                // non-200 path steps it back so the same page is asked for next time.
                pageNum++;
                getCampusInfo(pageNum + "", pageSize + "");
                CampusInfoActivity.this.refreshLayout = refreshLayout;
            }
        });

        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.iv_campus_info_report, R.id.tv_campus_info_discuss_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_campus_info_report:
                // Each button passes its own key to DelayUtils.isNotFastClick, and the action runs
                // only when it returns true, so repeated taps do not open several dialogs or send
                // a comment twice.
                if (DelayUtils.isNotFastClick("CampusInfoActivity358")) {
                    showReportTipsDialog();
                }
                break;
            case R.id.tv_campus_info_discuss_send:
                String discuss = mEtCampusInfoDiscuss.getText().toString();
                // Only a non-empty input is sent; an empty one shows a toast asking for comment
                // text and makes no request.
                if (!TextUtils.isEmpty(discuss)) {
                    if (DelayUtils.isNotFastClick("CampusInfoActivity365")) {
                        sendDiscuss(campusId, discuss);
                    }
                } else {
                    ToastUtils.showShort("请先输入评论内容");
                }
                break;
            default:
                break;
        }

    }

    /**
     * 获取校园详情
     *
     * @param pageNum  页码
     * @param pageSize 条数
     */
    public void getCampusInfo(String pageNum, String pageSize) {
        // The parameters shadow the pageNum field, which is why the callbacks below read
        // CampusInfoActivity.this.pageNum to see the paging state rather than the string passed
        // in.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", campusId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getCampusInfo(map),
                new BaseObserver<BaseBean<CampusInfoBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<CampusInfoBean> campusInfoBeanBaseBean) {
                        // The spinner is finished first, before the body is checked, so a null
                        // body or non-200 code still ends the pull or load-more animation.
                        if (CampusInfoActivity.this.pageNum == 1) {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                        if (campusInfoBeanBaseBean != null) {
                            // A non-200 code skips all rendering; on a load-more page the else
                            // branch at the end steps pageNum back so that page can be asked for
                            // again.
                            if (200 == campusInfoBeanBaseBean.getCode()) {
                                CampusInfoBean campusInfoBean = campusInfoBeanBaseBean.getData();
                                if (campusInfoBean != null) {
                                    // Header fields are filled only for page 1; later pages carry
                                    // the same post, so only their comment list is used.
                                    if (CampusInfoActivity.this.pageNum == 1) {
                                        CampusInfoBean.CrsSchoolCommunityBean crsSchoolCommunity = campusInfoBean.getCrsSchoolCommunity();
                                        if (crsSchoolCommunity != null) {
                                            String content = crsSchoolCommunity.getContent();
                                            // Empty post text hides the text view rather than
                                            // showing a blank line.
                                            if (TextUtils.isEmpty(content)) {
                                                mTvCampusInfoContent.setVisibility(View.GONE);
                                            } else {
                                                mTvCampusInfoContent.setText(content);
                                            }
                                            mTvCampusInfoName.setText(crsSchoolCommunity.getCreateBy());
                                            mTvCampusInfoTime.setText(crsSchoolCommunity.getCreateTime());
                                            int likeNum = crsSchoolCommunity.getLikeNum();
                                            // A like count of 0 hides the whole likes row;
                                            // otherwise it shows, for example, 5 as "5人已点赞".
                                            if (likeNum == 0) {
                                                mRlCampusInfoThumbs.setVisibility(View.GONE);
                                            } else {
                                                mTvCampusInfoThumbsNum.setText(likeNum + "人已点赞");
                                            }
                                            int discussNum = crsSchoolCommunity.getCommentNum();
                                            // A comment count of 0 hides the count label;
                                            // otherwise 12 shows as "评论 12".
                                            if (discussNum == 0) {
                                                mTvCampusInfoDiscussNum.setVisibility(View.GONE);
                                            } else {
                                                mTvCampusInfoDiscussNum.setText("评论 " + discussNum);
                                            }
                                        }
                                        //校园发布人头像
                                        CampusInfoBean.CrsSchoolCommunityBean.AppUserBean appUser =
                                                crsSchoolCommunity != null ? crsSchoolCommunity.getAppUser() : null;
                                        // The author avatar is loaded with the app's shared Glide
                                        // options only when a non-empty URL is present; otherwise
                                        // the view keeps whatever it showed before.
                                        if (appUser != null) {
                                            String avatarUrl = appUser.getAvatarUrl();
                                            if (!TextUtils.isEmpty(avatarUrl)) {
                                                Glide.with(CampusInfoActivity.this).load(avatarUrl)
                                                        .apply(MyApplication.getRequestOptions())
                                                        .into(mIvCampusInfoPhoto);
                                            }
                                        }
                                        //校园发布图片
                                        List<CampusInfoBean.CommunityImgListBean> photos = campusInfoBean.getCommunityImgList();
                                        if (photos != null) {
                                            // An empty or missing image list leaves the grid
                                            // untouched; a non-empty one replaces imgUrls in
                                            // server order and registers this activity as the
                                            // grid's click delegate.
                                            if (!photos.isEmpty()) {
                                                imgUrls.clear();
                                                for (int i = 0; i < photos.size(); i++) {
                                                    CampusInfoBean.CommunityImgListBean communityImgListBean = photos.get(i);
                                                    String url = communityImgListBean.getImgUrl();
                                                    imgUrls.add(url);
                                                }
                                                mNplRcvCampusInfoPhotos.setDelegate(CampusInfoActivity.this);
                                                mNplRcvCampusInfoPhotos.setData(imgUrls);
                                            }
                                        }
                                        //最新点赞的3个人
                                        List<String> thumbsResponses = campusInfoBean.getAppUserList();
                                        // One to three liker avatars are shown in slots 1 to 3
                                        // with unused slots hidden; for example two URLs show
                                        // slots 1 and 2 and hide slot 3. A list longer than three
                                        // matches no branch and leaves the slots as they were.
                                        if (thumbsResponses != null && !thumbsResponses.isEmpty()) {
                                            if (thumbsResponses.size() == 1) {
                                                mIvCampusInfoThumbsPhoto1.setVisibility(View.VISIBLE);
                                                mIvCampusInfoThumbsPhoto2.setVisibility(View.GONE);
                                                mIvCampusInfoThumbsPhoto3.setVisibility(View.GONE);
                                                String url1 = thumbsResponses.get(0);
                                                if (!TextUtils.isEmpty(url1)) {
                                                    Glide.with(CampusInfoActivity.this).load(url1)
                                                            .apply(MyApplication.getRequestOptions())
                                                            .into(mIvCampusInfoThumbsPhoto1);
                                                }
                                            } else if (thumbsResponses.size() == 2) {
                                                mIvCampusInfoThumbsPhoto1.setVisibility(View.VISIBLE);
                                                mIvCampusInfoThumbsPhoto2.setVisibility(View.VISIBLE);
                                                mIvCampusInfoThumbsPhoto3.setVisibility(View.GONE);
                                                String url1 = thumbsResponses.get(0);
                                                String url2 = thumbsResponses.get(1);
                                                if (!TextUtils.isEmpty(url1)) {
                                                    Glide.with(CampusInfoActivity.this).load(url1)
                                                            .apply(MyApplication.getRequestOptions())
                                                            .into(mIvCampusInfoThumbsPhoto1);
                                                }
                                                if (!TextUtils.isEmpty(url2)) {
                                                    Glide.with(CampusInfoActivity.this).load(url2)
                                                            .apply(MyApplication.getRequestOptions())
                                                            .into(mIvCampusInfoThumbsPhoto2);
                                                }
                                            } else if (thumbsResponses.size() == 3) {
                                                mIvCampusInfoThumbsPhoto1.setVisibility(View.VISIBLE);
                                                mIvCampusInfoThumbsPhoto2.setVisibility(View.VISIBLE);
                                                mIvCampusInfoThumbsPhoto3.setVisibility(View.VISIBLE);
                                                String url1 = thumbsResponses.get(0);
                                                String url2 = thumbsResponses.get(1);
                                                String url3 = thumbsResponses.get(2);
                                                if (!TextUtils.isEmpty(url1)) {
                                                    Glide.with(CampusInfoActivity.this).load(url1)
                                                            .apply(MyApplication.getRequestOptions())
                                                            .into(mIvCampusInfoThumbsPhoto1);
                                                }
                                                if (!TextUtils.isEmpty(url2)) {
                                                    Glide.with(CampusInfoActivity.this).load(url2)
                                                            .apply(MyApplication.getRequestOptions())
                                                            .into(mIvCampusInfoThumbsPhoto2);
                                                }
                                                if (!TextUtils.isEmpty(url3)) {
                                                    Glide.with(CampusInfoActivity.this).load(url3)
                                                            .apply(MyApplication.getRequestOptions())
                                                            .into(mIvCampusInfoThumbsPhoto3);
                                                }
                                            }
                                        } else {
                                            // No likers, or a missing list, hides all three avatar
                                            // slots.
                                            mIvCampusInfoThumbsPhoto1.setVisibility(View.GONE);
                                            mIvCampusInfoThumbsPhoto2.setVisibility(View.GONE);
                                            mIvCampusInfoThumbsPhoto3.setVisibility(View.GONE);
                                        }
                                    }
                                    //校园评论列表
                                    List<CampusInfoBean.CommunityCommentListBean> comments = campusInfoBean.getCommunityCommentList();
                                    // An empty or missing comment page changes nothing, so
                                    // reaching the last page leaves the list and label as they
                                    // are.
                                    if (comments != null && !comments.isEmpty()) {
                                        // Page 1 replaces the list; later pages append, so with a
                                        // page size of 10, loading page 2 after page 1 leaves up
                                        // to 20 rows.
                                        if (CampusInfoActivity.this.pageNum == 1) {
                                            communityComments.clear();
                                            communityComments.addAll(comments);
                                            discussAdapter.setNewData(communityComments);
                                        } else {
                                            communityComments.addAll(comments);
                                            discussAdapter.setNewData(communityComments);
                                        }
                                        // This count is the size of the page just received, and it
                                        // overwrites the label set from getCommentNum above; for
                                        // example a page of 10 comments shows "评论 10".
                                        int discussNum = comments.size();
                                        if (discussNum == 0) {
                                            mTvCampusInfoDiscussNum.setVisibility(View.GONE);
                                        } else {
                                            mTvCampusInfoDiscussNum.setText("评论 " + discussNum);
                                        }
                                    }
                                }
                            } else if (CampusInfoActivity.this.pageNum > 1) {
                                CampusInfoActivity.this.pageNum--;
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(message);
                        // This is the same indicator logic as onSuccess, so a failed request also
                        // ends the spinner. A failed load-more steps pageNum back, so the next
                        // load-more asks for the same page again.
                        if (CampusInfoActivity.this.pageNum == 1) {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            CampusInfoActivity.this.pageNum--;
                            if (refreshLayout != null) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }

    /**
     * 校园评论列表点赞
     *
     * @param id     点赞对应的ID
     * @param isLike 是否点赞
     */
    public void addThumbs(String id, String isLike) {
        // likeType is fixed to "L2" and isLike is sent as the caller's string unchanged.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("isLike", isLike);
        map.put("likeType", "L2");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().addThumbs(map),
                new BaseObserver<BaseBean>(this) {
                    @Override
                    public void onSuccess(BaseBean addThumbsBeanBaseBean) {
                        if (addThumbsBeanBaseBean != null) {
                            if (200 == addThumbsBeanBaseBean.getCode()) {
                                // On success the rows are only redrawn from communityComments;
                                // nothing in that list is changed in this method.
                                discussAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShort(addThumbsBeanBaseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 校园评论列表发送评论
     *
     * @param id      发送评论对应的 校园管理ID
     * @param content 发送评论内容
     */
    private void sendDiscuss(String id, String content) {
        HashMap<String, String> map = new HashMap<>();
        // The post id is sent as "communityId" here, while the loader sends it as "id" and the
        // report as "asId".
        map.put("communityId", id);
        map.put("content", content);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().sendCampusDiscuss(map),
                new BaseObserver<BaseBean>(this) {
                    @Override
                    public void onSuccess(BaseBean sendDiscussBeanBaseBean) {
                        if (sendDiscussBeanBaseBean != null) {
                            if (200 == sendDiscussBeanBaseBean.getCode()) {
                                // After a successful send the keyboard is closed, the list is
                                // reloaded from page 1 so the new comment appears with the header,
                                // and the input is cleared.
                                hideSoftKeyboard(CampusInfoActivity.this);
                                //刷新评论
                                pageNum = 1;
                                getCampusInfo(pageNum + "", pageSize + "");
                                mEtCampusInfoDiscuss.setText("");
                                // Posts the plain string "AddCampus" on the default EventBus so
                                // any subscriber listening for that string can react to the new
                                // comment.
                                EventBus.getDefault().post("AddCampus");
                            } else {
                                ToastUtils.showShort(sendDiscussBeanBaseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 隐藏软件盘
     *
     * @param activity
     */
    public static void hideSoftKeyboard(Activity activity) {
        // Only the focused view's window token can close the keyboard; with no focused view
        // nothing is done.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Mirrors the platform Activity behaviour: ACTION_DOWN reports user interaction, the window's
     * views get the event first, and onTouchEvent runs only if none of them consumed it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //必不可少，否则所有的组件都不会有TouchEvent了
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 关闭键盘
     *
     * @param context 上下文
     * @param views   控件集合，包括输入框、提交按钮等
     */
    public static void hideSoftKeyboard(Context context, List<View> views) {
        // A null list returns at once; each view's window token is passed in turn to the input
        // method manager.
        if (views == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views) {
            manager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this);
        // One photo opens a single-image preview; more than one opens the whole list starting at
        // the tapped index. With zero items neither branch runs and the builder's intent is
        // started as built.
        if (ninePhotoLayout.getItemCount() == 1) {
            // 预览单张图片
            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            // 预览多张图片
            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                    .currentPosition(ninePhotoLayout.getCurrentClickItemPosition()); // 当前预览图片的索引
        }
        startActivity(photoPreviewIntentBuilder.build());
    }

    @Override
    public void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        //不需要实现
    }

    /**
     * 举报提示
     */
    private void showReportTipsDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // show() is called before the window is styled so the dialog's window exists; the custom
        // layout then replaces its content and findViewById looks the buttons up in that layout.
        dialog.show();
        // Not cancelable, so back and outside taps do not close it; only the two buttons below do.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // A transparent background and bottom gravity let the custom layout's own shape show at
        // the bottom of the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        dialog.getWindow().setContentView(R.layout.dialog_campus_report_tips);
        TextView mTvCampusReportReport = dialog.findViewById(R.id.tv_dialog_campus_reprot_report);
        TextView mTvCampusReportCancle = dialog.findViewById(R.id.tv_dialog_campus_reprot_cancle);
        mTvCampusReportReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the reasons are fetched, so the bottom list is
                // not stacked over it.
                dialog.dismiss();
                loadReportTypes();
            }
        });
        mTvCampusReportCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 举报类型
     */
    private void loadReportTypes() {
        HashMap<String, String> map = new HashMap<>();
        // "T1" is the same report type sent with the final report, so the reasons listed match the
        // kind of report submitted.
        map.put("reportType", "T1");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getReportType(map),
                new BaseObserver<BaseBean<List<ReportTypeBean>>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<List<ReportTypeBean>> reportTypeBeans) {
                        if (reportTypeBeans != null) {
                            if (200 == reportTypeBeans.getCode()) {
                                List<ReportTypeBean> types = reportTypeBeans.getData();
                                if (types != null) {
                                    // A missing or empty reason list, or a non-200 code, shows no
                                    // popup and no message.
                                    if (!types.isEmpty()) {
                                        // Both lists are cleared and refilled together so they
                                        // stay index-aligned and a second report does not repeat
                                        // old names.
                                        reportTypes.clear();
                                        reportNames.clear();
                                        reportTypes.addAll(types);
                                        for (ReportTypeBean reportType : reportTypes) {
                                            reportNames.add(reportType.getReportName());
                                        }

                                        int size = reportNames.size();
                                        // XPopup's bottom list takes an array, so the names are
                                        // copied into one of the same length, with an empty title.
                                        String[] str = reportNames.toArray(new String[size]);
                                        //举报弹窗
                                        popupView = new XPopup.Builder(CampusInfoActivity.this)
                                                .isDarkTheme(false) //是否是黑暗主题，内部会动态修改一些文字、边框的颜色
                                                .hasShadowBg(true) // 显示半透明背景
                                                .asBottomList("", str, new OnSelectListener() {
                                                    @Override
                                                    public void onSelect(int position, String text) {
                                                        if (popupView != null) {
                                                            popupView.dismiss();
                                                            // The selected position indexes reportNames, so the
                                                            // reason sent is the name shown at that row.
                                                            sendReport(reportNames.get(position));
                                                        }
                                                    }
                                                })
                                                .show();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * 单击某一项举报
     *
     * @param reportName 举报名字
     */
    private void sendReport(String reportName) {
        HashMap<String, String> map = new HashMap<>();
        // The post id goes as "asId" along with the chosen reason name and the same "T1" type used
        // to fetch the reasons.
        map.put("asId", campusId);
        map.put("reportName", reportName);
        map.put("reportType", "T1");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().sendCampusReport(map),
                new BaseObserver<BaseBean>(this) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean != null) {
                            // The server's message is shown whatever the code, so both success and
                            // refusal are reported through the same toast.
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
    }

}
