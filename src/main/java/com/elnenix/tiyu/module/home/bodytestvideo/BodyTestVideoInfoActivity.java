/*
 * Shows one body-test video by its id: it plays the video, lists its comments page by page, posts
 * new comments and opens a web page of scoring standards. The id comes from the launching intent's
 * "ID" extra and is sent, together with a base URL read from stored strings, in every request.
 * loadVideoInfo fills the player, title, view count and scoring URL, while loadDiscussions fetches
 * one page of comments and either replaces or extends the shared discussList that the adapter
 * shows. The pageNum field is shared by pull-to-refresh, load-more and comment posting, and is
 * stepped back when a later page fails so the next load-more asks for that page again.
 */
package com.elnenix.tiyu.module.home.bodytestvideo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BodyTestVideoDiscussBean;
import com.elnenix.tiyu.bean.BodyTestVideoInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.MyGSYBaseActivityDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Supplies its layout, player view and player options to MyGSYBaseActivityDetail through the
 * overrides below; each network call is registered with addDisposable and answered through a
 * BaseObserver callback.
 */
public class BodyTestVideoInfoActivity extends MyGSYBaseActivityDetail<StandardGSYVideoPlayer> {

    @BindView(R.id.iv_body_test_video_info_back)
    ImageView mIvBodyTestVideoInfoBack;
    @BindView(R.id.tv_body_test_video_info_time)
    TextView mTvBodyTestVideoInfoTime;
    @BindView(R.id.player_body_test_video_info)
    StandardGSYVideoPlayer mPlayerBodyTestVideoInfo;
    @BindView(R.id.iv_body_test_video_info_share)
    ImageView mIvBodyTestVideoInfoShare;
    @BindView(R.id.tv_body_test_video_info_name)
    TextView mTvBodyTestVideoInfoName;
    @BindView(R.id.tv_body_test_video_info_play_num)
    TextView mTvBodyTestVideoInfoPlayNum;
    @BindView(R.id.tv_body_test_video_info_play_share)
    TextView mTvBodyTestVideoInfoPlayShare;
    @BindView(R.id.refresh_body_test_video_info)
    SmartRefreshLayout mRefreshBodyTestVideoInfo;
    @BindView(R.id.tv_body_test_video_info_comment_num)
    TextView mTvBodyTestVideoInfoCommentNum;
    @BindView(R.id.rcv_body_test_video_info_discuss)
    RecyclerView mRcvBodyTestVideoInfoDiscuss;
    @BindView(R.id.tv_body_test_video_info_standard_evaluate)
    TextView mTvBodyTestVideoInfoStandardEvaluate;
    @BindView(R.id.et_body_test_video_info_comment)
    EditText mEtBodyTestVideoInfoComment;
    @BindView(R.id.tv_body_test_video_info_comment_post)
    TextView mTvBodyTestVideoInfoCommentPost;
    /**
     * Read in initData and passed to RetrofitService.getInstance by every request, so it must be
     * set before any load or post starts.
     */
    private String baseUrl;
    private String videoId;
    private String videoUrl;
    /**
     * Stays null until loadVideoInfo succeeds; the scoring-standard button checks for that and
     * shows a toast instead of opening an empty page.
     */
    private String evaluateUrl;
    private String videoName;
    /**
     * Remembers the layout handed to the last refresh or load-more listener so the response can
     * close that gesture; it is null for the first load started from initData, and every finish
     * call checks for that.
     */
    private RefreshLayout refreshLayout;
    /**
     * The same list object is given to the adapter and to each setNewData call, so changes made to
     * it here are what the adapter shows.
     */
    private ArrayList<BodyTestVideoDiscussBean.DataBean> discussList = new ArrayList<>();
    private BodyTestVideoDiscussAdapter discussAdapter;
    private int pageSize = 10;
    /**
     * Next page to request, starting at 1; refresh and comment posting reset it to 1, load-more
     * increments it before the request, and a failed later page may decrement it again.
     */
    private int pageNum = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the player in step with the activity, resuming playback state when the screen
        // returns.
        mPlayerBodyTestVideoInfo.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the player whenever the activity leaves the foreground.
        mPlayerBodyTestVideoInfo.onVideoPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager before the orientation listener is
        // detached.
        GSYVideoManager.releaseAllVideos();
        if (null != orientationUtils) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        // The video details and the first comment page are requested separately, so either
        // response may arrive first.
        loadVideoInfo();
        loadDiscussions(pageNum, pageSize);
    }

    @Override
    public void initView() {
        // This id keys all three requests; without the extra they carry a null id.
        videoId = getIntent().getStringExtra("ID");
        discussAdapter = new BodyTestVideoDiscussAdapter(R.layout.item_rcv_game_discuss, discussList);
        mRcvBodyTestVideoInfoDiscuss.setAdapter(discussAdapter);
        mTvBodyTestVideoInfoCommentPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace is trimmed, so a comment made only of spaces counts as empty and is
                // not sent.
                String trim = mEtBodyTestVideoInfoComment.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    // Posts only when DelayUtils.isNotFastClick allows it for this button's key.
                    if (DelayUtils.isNotFastClick("BodyTestVideoInfoActivity108")) {
                        sendComment(videoId, trim);
                    }
                } else {
                    ToastUtils.showShort("请先输入内容");
                }
            }
        });
        mIvBodyTestVideoInfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRefreshBodyTestVideoInfo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1; the response then clears discussList before adding
                // that page.
                pageNum = 1;
                loadDiscussions(pageNum, pageSize);
                BodyTestVideoInfoActivity.this.refreshLayout = refreshLayout;
            }
        });
        mRefreshBodyTestVideoInfo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is advanced before the request, e.g. from 2 to 3, so the failure paths
                // can compare it with the requested page and step it back.
                pageNum++;
                loadDiscussions(pageNum, pageSize);
                BodyTestVideoInfoActivity.this.refreshLayout = refreshLayout;
            }
        });
        mTvBodyTestVideoInfoStandardEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // evaluateUrl is empty until the video details load, so tapping early only shows a
                // toast that no standard is available.
                if (!TextUtils.isEmpty(evaluateUrl)) {
                    Intent intent = new Intent(BodyTestVideoInfoActivity.this, WebViewActivity.class);
                    intent.putExtra("URL", evaluateUrl);
                    intent.putExtra("title", "体测评分标准");
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("暂无评分标准");
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar text on a white navigation bar; keyboardEnable lets the layout adjust to
        // the soft keyboard so the comment box is not hidden by it.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_test_video_info;
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return mPlayerBodyTestVideoInfo;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // A blank ImageView serves as thumb here; loadVideoInfo sets a separate cover-image thumb
        // directly on the player.
        ImageView imageView = new ImageView(this);

        // Reads videoUrl and videoName at call time, so the options describe the loaded video only
        // when built after loadVideoInfo has stored them; before that both are null.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(videoName)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The callback is cleared before the activity closes, so the preparation handlers no
        // longer write the duration into this activity's views.
        mPlayerBodyTestVideoInfo.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    private void loadVideoInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", videoId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getBodyTestVideoInfo(hashMap), new BaseObserver<BaseBean<BodyTestVideoInfoBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<BodyTestVideoInfoBean> o) {
                if (null != o) {
                    // Only code 200 is treated as success; any other code shows the server message
                    // and leaves the views unchanged.
                    if (200 == o.getCode()) {
                        BodyTestVideoInfoBean data = o.getData();
                        if (null != data) {
                            videoUrl = data.getVideoUrl();
                            // A missing name becomes an empty string so setUp and the name text
                            // receive non-null text.
                            videoName = data.getVideoName() == null ? "" : data.getVideoName();
                            String coverImg = data.getCoverImg();
                            evaluateUrl = data.getVideoPes();
                            // Without a URL the player is neither made visible nor set up, but the
                            // name and view count below are still filled.
                            if (videoUrl != null && !videoUrl.isEmpty()) {
                                mPlayerBodyTestVideoInfo.setVisibility(View.VISIBLE);
                                // The second argument turns on caching while playing, matching
                                // setCacheWithPlay in the option builder.
                                mPlayerBodyTestVideoInfo.setUp(videoUrl, true, videoName);

                                // The player's own title and back button are hidden because the
                                // activity shows its own name text and back icon.
                                mPlayerBodyTestVideoInfo.getTitleTextView().setVisibility(View.GONE);

                                //设置返回键
                                mPlayerBodyTestVideoInfo.getBackButton().setVisibility(View.GONE);
                                // Runs after videoUrl and videoName are assigned;
                                // getGSYVideoOptionBuilder reads both fields, so calling it
                                // earlier would pass it null values.
                                initVideoBuilderMode();
                                //设置 thumb
                                ImageView imageView = new ImageView(BodyTestVideoInfoActivity.this);
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                // Glide fills the cover asynchronously with the app-wide request
                                // options, so the thumb can appear after the player is already
                                // shown.
                                Glide.with(BodyTestVideoInfoActivity.this).load(coverImg).apply(MyApplication.getRequestOptions()).into(imageView);
                                mPlayerBodyTestVideoInfo.setThumbImageView(imageView);
                                // Only the two preparation callbacks do anything; every other
                                // player event is ignored.
                                mPlayerBodyTestVideoInfo.setVideoAllCallBack(new VideoAllCallBack() {
                                    @Override
                                    public void onStartPrepared(String url, Object... objects) {
                                        // The duration is written at both the start and the end of
                                        // preparation; onPrepared overwrites the earlier text once
                                        // the player knows the length.
                                        mTvBodyTestVideoInfoTime.setText(CommonUtil.stringForTime(mPlayerBodyTestVideoInfo.getDuration()));
                                    }

                                    @Override
                                    public void onPrepared(String url, Object... objects) {
                                        mTvBodyTestVideoInfoTime.setText(CommonUtil.stringForTime(mPlayerBodyTestVideoInfo.getDuration()));
                                    }

                                    @Override
                                    public void onClickStartIcon(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onClickStartError(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onClickStop(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onClickStopFullscreen(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onClickResume(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onClickResumeFullscreen(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onClickSeekbar(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onClickSeekbarFullscreen(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onAutoComplete(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onEnterFullscreen(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onQuitFullscreen(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onQuitSmallWidget(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onEnterSmallWidget(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onTouchScreenSeekVolume(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onTouchScreenSeekPosition(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onTouchScreenSeekLight(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onPlayError(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onClickStartThumb(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onClickBlank(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onClickBlankFullscreen(String url, Object... objects) {

                                    }

                                    @Override
                                    public void onComplete(String url, Object... objects) {

                                    }

                                });
                            }
                            mTvBodyTestVideoInfoName.setText(videoName);
                            // Concatenating with an empty string hands setText text, so a numeric
                            // count is not read as a string resource id.
                            mTvBodyTestVideoInfoPlayNum.setText("" + data.getVideoViewNum());
                        }
                    } else {
                        // The server's message is shown as is, and the player stays hidden.
                        ToastUtils.showShort(o.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }


    private void sendComment(String videoId, String content) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("videoId", videoId);
        hashMap.put("commentContent", content);
        // Posts the trimmed text under the keys videoId and commentContent.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().sendBodyTestVideoInfoDiscuss(hashMap), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean o) {
                if (null != o) {
                    if (200 == o.getCode()) {
                        // The input is cleared only when the server returns 200, so a rejected
                        // comment stays in the box for another try.
                        mEtBodyTestVideoInfoComment.setText("");
                        // Reloads from page 1, which replaces the list.
                        BodyTestVideoInfoActivity.this.pageNum = 1;
                        loadDiscussions(BodyTestVideoInfoActivity.this.pageNum, pageSize);
                    } else {
                        ToastUtils.showShort(o.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // On a failed post the text is kept and only the error message is shown.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names, so inside the callbacks pageNum is the
     * page this call asked for, while BodyTestVideoInfoActivity.this.pageNum is the shared field,
     * which a later refresh or load-more may already have changed.
     */
    private void loadDiscussions(int pageNum, int pageSize) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("videoId", videoId);
        hashMap.put("pageNum", pageNum + "");
        hashMap.put("pageSize", pageSize + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getBodyTestVideoInfoDiscuss(hashMap),
                new BaseObserver<BodyTestVideoDiscussBean>(this, true) {
                    @Override
                    public void onSuccess(BodyTestVideoDiscussBean o) {
                        if (null != o) {
                            if (200 == o.getCode()) {
                                List<BodyTestVideoDiscussBean.DataBean> data = o.getData();
                                int total = o.getTotal();
                                // The header shows the server's total rather than the list size,
                                // e.g. a total of 12 gives "评论(12)".
                                mTvBodyTestVideoInfoCommentNum.setText("评论(" + total + ")");
                                // A null page leaves the list unchanged, yet the refresh or
                                // load-more gesture is still finished below.
                                if (null != data) {
                                    // Page 1 replaces the whole list, as after a refresh or a
                                    // post; later pages append, e.g. page 3 with 10 items grows a
                                    // 20-item list to 30.
                                    if (pageNum == 1) {
                                        discussList.clear();
                                        discussList.addAll(data);
                                        discussAdapter.setNewData(discussList);
                                        // Only the first page paints the empty view white before
                                        // attaching it; the adapter shows it when the list ends up
                                        // empty.
                                        mEmptyView.setBackgroundColor(Color.WHITE);
                                        discussAdapter.setEmptyView(mEmptyView);
                                    } else {
                                        discussList.addAll(data);
                                        discussAdapter.setNewData(discussList);
                                        discussAdapter.setEmptyView(mEmptyView);
                                    }
                                }
                            } else {
                                ToastUtils.showShort(o.getMsg());
                                // Worked case: load-more moved the field from 2 to 3; a non-200
                                // reply for page 3 sets it back to 2, but if a refresh has since
                                // reset it to 1 the mismatch leaves it alone. Page 1 is never
                                // decremented.
                                if (pageNum > 1 && BodyTestVideoInfoActivity.this.pageNum == pageNum) {
                                    BodyTestVideoInfoActivity.this.pageNum = pageNum - 1;
                                }
                            }
                        }
                        // The gesture is closed according to the page requested: page 1 ends a
                        // refresh, any later page ends a load-more.
                        if (pageNum == 1) {
                            if (null != refreshLayout) {
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            if (null != refreshLayout) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Both failure branches show the error first, then close whichever gesture
                        // started this request.
                        ToastUtils.showShort(msg);
                        // On a load-more error the field pageNum, already advanced by load-more,
                        // is stepped back so the same page is requested next time.
                        if (pageNum == 1) {
                            if (null != refreshLayout) {
                                refreshLayout.finishRefresh();
                            }
                        } else {
                            // Matching the field against the requested page keeps a stale failure
                            // from undoing a newer change, such as a refresh that reset the field
                            // to 1 while page 3 was still pending.
                            if (BodyTestVideoInfoActivity.this.pageNum == pageNum) {
                                BodyTestVideoInfoActivity.this.pageNum = pageNum - 1;
                            }
                            if (null != refreshLayout) {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                });
    }

}
