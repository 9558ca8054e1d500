/*
 * Shows one sports event's detail screen. initData reads a base URL and the event ID, then fetches
 * the event record once, and onSuccess fills the text rows, rich-text body, enroll button,
 * participant avatars and either a video player or a still header image from it. The record stays
 * in gameInfo for the enroll button and is also posted as a sticky EventBus event. videoUrl and
 * videoTitle are assigned in that callback before initVideoBuilderMode runs, and
 * getGSYVideoOptionBuilder reads them. The app bar listener fades the toolbar title and scrim as
 * the header collapses, while the lifecycle overrides pause, resume and release the player.
 */
package com.elnenix.tiyu.module.home.game;

import android.animation.ArgbEvaluator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.GameInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.AppBarStateChangeListener;
import com.elnenix.tiyu.widget.MyGSYBaseActivityDetail;
import com.elnenix.tiyu.widget.RichTextUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds the generic detail base class to StandardGSYVideoPlayer, and getGSYVideoPlayer hands the
 * base class the bound playerGameInfo view.
 */
public class GameInfoActivity extends MyGSYBaseActivityDetail<StandardGSYVideoPlayer> {
    @BindView(R.id.iv_game_info_back)
    public ImageView mIvGameInfoBack;
    @BindView(R.id.tv_game_info_title)
    public TextView mTvGameInfoTitle;
    @BindView(R.id.toolbar_game_info)
    public Toolbar mToolbarGameInfo;
    @BindView(R.id.app_bar_game_info)
    public AppBarLayout mAppBarGameInfo;
    /**
     * Shown only when the fetched record has a non-empty video URL; otherwise it is hidden and
     * mImageViewHeader takes its place.
     */
    @BindView(R.id.player_game_info)
    public StandardGSYVideoPlayer playerGameInfo;
    @BindView(R.id.imageView_header)
    public ImageView mImageViewHeader;
    @BindView(R.id.tv_fragment_game_info_game_time)
    public TextView mTvFragmentGameInfoGameTime;
    @BindView(R.id.tv_fragment_game_info_apply_time)
    public TextView mTvFragmentGameInfoApplyTime;
    @BindView(R.id.tv_fragment_game_info_address)
    public TextView mTvFragmentGameInfoAddress;
    @BindView(R.id.tv_fragment_game_info_game_introduce)
    public TextView mTvFragmentGameInfoGameIntroduce;
    /**
     * The three avatar views are filled in order photo1, photo2, photo3 from the first, second and
     * third head image URLs.
     */
    @BindView(R.id.iv_game_info_apply_photo3)
    public RoundedImageView mIvGameInfoApplyPhoto3;
    @BindView(R.id.iv_game_info_apply_photo2)
    public RoundedImageView mIvGameInfoApplyPhoto2;
    @BindView(R.id.iv_game_info_apply_photo1)
    public RoundedImageView mIvGameInfoApplyPhoto1;
    @BindView(R.id.tv_game_info_apply_num)
    public TextView mTvGameInfoApplyNum;
    @BindView(R.id.tv_fragment_game_info_info)
    public TextView mTvFragmentGameInfoInfo;
    /**
     * Its text, clickability, background and visibility are all set from the fetched record in
     * onSuccess.
     */
    @BindView(R.id.tv_game_info_apply)
    public TextView mTvGameInfoApply;
    @BindView(R.id.collapsing_toolbar_game_info)
    public CollapsingToolbarLayout mCollapsingToolbarGameInfo;

    @BindView(R.id.tv_game_info_game_title)
    public TextView mTvGameInfoGameTitle;
    @BindView(R.id.tv_game_info_game_content)
    public TextView mTvGameInfoGameContent;


    /**
     * Stays null until a load returns code 200 with non-null data. The enroll click handler checks
     * it before opening the enrollment screen.
     */
    public GameInfoBean gameInfo;
    /**
     * Stays null if the request fails, so the option builder then receives a null URL.
     */
    public String videoUrl;
    public String gameId;
    /**
     * Read in initData under the key "BASEURL" and passed to RetrofitService.getInstance to choose
     * the server.
     */
    public String baseUrl;
    public String videoTitle;
    /**
     * Overwritten from the record on each successful load.
     */
    public int statusMatch;


    @Override
    public int getLayoutId() {
        return R.layout.activity_game_info2;
    }

    @Override
    public void initData() {
        // baseUrl and gameId must both be set before loadGameInfo, which reads them to build the
        // request. gameId is null if the launching intent carried no "ID" extra, and is then sent
        // as a null "id" value.
        baseUrl = Utils.getString(this, "BASEURL");
        gameId = getIntent().getStringExtra("ID");
        loadGameInfo();
    }

    private void loadGameInfo() {
        // The request body holds a single "id" entry.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", gameId);
        // The request goes through the API service built for baseUrl, and the returned stream and
        // its observer are handed to addDisposable.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getGameInfo(map),
                new BaseObserver<BaseBean<GameInfoBean>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<GameInfoBean> baseBean) {
                        // A null response or any code other than 200 leaves every view and field
                        // unchanged, with no toast. Only onError shows a message.
                        if (baseBean != null && baseBean.getCode() == 200) {

                            gameInfo = baseBean.getData();

                            if (gameInfo != null) {
                                // A sticky post keeps the record in EventBus, so subscribers that
                                // register later still receive it.
                                EventBus.getDefault().postSticky(baseBean.getData());
                            } else {
                                // A 200 response without data returns here and leaves gameInfo
                                // null, so tapping enroll shows the network error toast.
                                return;
                            }

                            // Each null value becomes an empty string. With an enrollment start of
                            // "A" and a null end, the first row reads "A至".
                            String gameStartTime = gameInfo.getEnrollStartTime() == null ? "" : gameInfo.getEnrollStartTime();
                            String gameEndTime = gameInfo.getEnrollEndTime() == null ? "" : gameInfo.getEnrollEndTime();
                            String applyStartTime = gameInfo.getStartTimes() == null ? "" : gameInfo.getStartTimes();
                            String applyEndTime = gameInfo.getEndTimes() == null ? "" : gameInfo.getEndTimes();
                            String address = gameInfo.getAddress() == null ? "" : gameInfo.getAddress();
                            String introduce = gameInfo.getIntro() == null ? "" : gameInfo.getIntro();
                            // The game-time row shows the enrollment start and end values, while
                            // the apply-time row shows getStartTimes and getEndTimes.
                            mTvFragmentGameInfoGameTime.setText(gameStartTime + "至" + gameEndTime);
                            mTvFragmentGameInfoApplyTime.setText(applyStartTime + "至" + applyEndTime);
                            mTvFragmentGameInfoAddress.setText(address);
                            mTvFragmentGameInfoGameIntroduce.setText(introduce);

                            String content = gameInfo.getContent();
                            // Null or empty content leaves the info view as it was. Otherwise
                            // RichTextUtils renders the HTML, including images, into it.
                            if (content != null && !content.isEmpty()) {
                                RichTextUtils.showRichHtmlWithImageContent(mTvFragmentGameInfoInfo, content);
                            }

                            // The sports list is used only in the visibility check below, where an
                            // empty list hides the enroll button whatever its status.
                            List<GameInfoBean.SportsBean> sportsBeans = gameInfo.getSports();
                            String enrollStatus = gameInfo.getEnrollStatus();
                            String isornoEnroll = gameInfo.getIsornoEnroll();

                            String title = gameInfo.getTitle() == null ? "" : gameInfo.getTitle();
                            String sponsor = gameInfo.getSponsor() == null ? "" : gameInfo.getSponsor();
                            statusMatch = gameInfo.getStatusMatch();


                            // Each of the three known statuses sets text, clickability and
                            // background together. Any other value, null included, leaves the
                            // button as the layout or an earlier load left it. Visibility is
                            // decided separately afterwards: status "2" with isornoEnroll "1" and
                            // one sport gives a visible, clickable button.
                            if (TextUtils.equals("1", enrollStatus)) {
                                //1:未开始
                                mTvGameInfoApply.setText("未开始");
                                mTvGameInfoApply.setClickable(false);
                                mTvGameInfoApply.setBackgroundResource(R.drawable.shape_bg_uncheck);
                            } else if (TextUtils.equals("2", enrollStatus)) {
                                //2:进行中
                                mTvGameInfoApply.setText("立即报名");
                                mTvGameInfoApply.setClickable(true);
                                mTvGameInfoApply.setBackgroundResource(R.drawable.selector_login_btn);
                            } else if (TextUtils.equals("3", enrollStatus)) {
                                //3:已截止
                                mTvGameInfoApply.setText("报名已截止");
                                mTvGameInfoApply.setClickable(false);
                                mTvGameInfoApply.setBackgroundResource(R.drawable.shape_bg_uncheck);
                            }


                            //是否显示报名 1/2 是/否
                            if (TextUtils.equals("2", isornoEnroll) || sportsBeans.isEmpty()) {
                                //当为否、或者赛事项为0时 不显示
                                mTvGameInfoApply.setVisibility(View.GONE);
                            } else {
                                //否则显示
                                mTvGameInfoApply.setVisibility(View.VISIBLE);
                            }

                            // Title and sponsor fall back to empty strings when null.
                            mTvGameInfoGameTitle.setText(title);
                            mTvGameInfoGameContent.setText(sponsor);


                            // The count is concatenated as returned, so a count of 5 shows
                            // "5人已参加".
                            mTvGameInfoApplyNum.setText(gameInfo.getMatchJoinCount() + "人已参加");
                            //显示头像
                            List<String> list = gameInfo.getHeadImgUrls();
                            // A null or empty list hides all three avatars with INVISIBLE, which
                            // keeps their space. The one- and two-URL cases use GONE for the
                            // unused slots instead. A list of four or more URLs matches none of
                            // the branches and changes no avatar.
                            if (list == null || list.isEmpty()) {
                                mIvGameInfoApplyPhoto1.setVisibility(View.INVISIBLE);
                                mIvGameInfoApplyPhoto2.setVisibility(View.INVISIBLE);
                                mIvGameInfoApplyPhoto3.setVisibility(View.INVISIBLE);
                            } else {
                                if (list.size() == 1) {
                                    mIvGameInfoApplyPhoto1.setVisibility(View.VISIBLE);
                                    mIvGameInfoApplyPhoto2.setVisibility(View.GONE);
                                    mIvGameInfoApplyPhoto3.setVisibility(View.GONE);

                                    String url1 = list.get(0);
                                    // An empty or null URL leaves the slot visible but loads
                                    // nothing into it.
                                    if (!TextUtils.isEmpty(url1)) {
                                        // Every avatar load uses the shared options from
                                        // MyApplication.getRequestOptions.
                                        Glide.with(GameInfoActivity.this)
                                                .load(url1)
                                                .apply(MyApplication.getRequestOptions())
                                                .into(mIvGameInfoApplyPhoto1);
                                    }
                                } else if (list.size() == 2) {
                                    mIvGameInfoApplyPhoto1.setVisibility(View.VISIBLE);
                                    mIvGameInfoApplyPhoto2.setVisibility(View.VISIBLE);
                                    mIvGameInfoApplyPhoto3.setVisibility(View.GONE);

                                    String url1 = list.get(0);
                                    String url2 = list.get(1);


                                    if (!TextUtils.isEmpty(url1)) {
                                        Glide.with(GameInfoActivity.this)
                                                .load(url1)
                                                .apply(MyApplication.getRequestOptions())
                                                .into(mIvGameInfoApplyPhoto1);
                                    }

                                    if (!TextUtils.isEmpty(url2)) {
                                        Glide.with(GameInfoActivity.this)
                                                .load(url2)
                                                .apply(MyApplication.getRequestOptions())
                                                .into(mIvGameInfoApplyPhoto2);

                                    }

                                } else if (list.size() == 3) {
                                    mIvGameInfoApplyPhoto1.setVisibility(View.VISIBLE);
                                    mIvGameInfoApplyPhoto2.setVisibility(View.VISIBLE);
                                    mIvGameInfoApplyPhoto3.setVisibility(View.VISIBLE);

                                    String url1 = list.get(0);
                                    String url2 = list.get(1);
                                    String url3 = list.get(2);


                                    if (!TextUtils.isEmpty(url1)) {
                                        Glide.with(GameInfoActivity.this)
                                                .load(url1)
                                                .apply(MyApplication.getRequestOptions())
                                                .into(mIvGameInfoApplyPhoto1);
                                    }

                                    if (!TextUtils.isEmpty(url2)) {
                                        Glide.with(GameInfoActivity.this)
                                                .load(url2)
                                                .apply(MyApplication.getRequestOptions())
                                                .into(mIvGameInfoApplyPhoto2);

                                    }

                                    if (!TextUtils.isEmpty(url3)) {
                                        Glide.with(GameInfoActivity.this)
                                                .load(url3)
                                                .apply(MyApplication.getRequestOptions())
                                                .into(mIvGameInfoApplyPhoto3);
                                    }
                                }

                            }


                            // The field holds the URL passed to setUp below and read by the builder.
                            videoUrl = gameInfo.getVideoUrl();
                            videoTitle = gameInfo.getTitle() != null ? gameInfo.getTitle() : "";
                            String imgUrl = gameInfo.getImgUrl();

                            // Decides between video and still image. A null or "" video URL shows
                            // the header image and hides the player.
                            if (videoUrl != null && !videoUrl.isEmpty()) {
                                mImageViewHeader.setVisibility(View.GONE);
                                playerGameInfo.setVisibility(View.VISIBLE);
                                // The second argument requests cache-while-playing, matching
                                // setCacheWithPlay(true) in the option builder.
                                playerGameInfo.setUp(videoUrl, true, videoTitle);
                                // The player's own title and back button are hidden, so only the
                                // activity's toolbar views show them.
                                playerGameInfo.getTitleTextView().setVisibility(View.GONE);
                                playerGameInfo.getBackButton().setVisibility(View.GONE);

                                // Runs only after videoUrl and videoTitle have been assigned, so
                                // the builder from getGSYVideoOptionBuilder sees the fetched
                                // values.
                                initVideoBuilderMode();

                                // A new thumbnail loaded from imgUrl is set on the player after
                                // builder mode is initialised. The builder itself is given only an
                                // empty ImageView.
                                ImageView thumbImageView = new ImageView(GameInfoActivity.this);
                                thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                Glide.with(GameInfoActivity.this).load(imgUrl).apply(MyApplication.getRequestOptions()).into(thumbImageView);
                                playerGameInfo.setThumbImageView(thumbImageView);
                            } else {
                                mImageViewHeader.setVisibility(View.VISIBLE);
                                playerGameInfo.setVisibility(View.GONE);
                                // The same image URL used for the video thumbnail is loaded into
                                // the still header here.
                                String headerUrl = gameInfo.getImgUrl();

                                Glide.with(GameInfoActivity.this)
                                        .load(headerUrl)
                                        .apply(MyApplication.getRequestOptions())
                                        .into(mImageViewHeader);

                            }

                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Shows the error text as a short toast. Fields and views keep their
                        // previous values, including a null gameInfo.
                        ToastUtils.showShort(msg);
                    }
                });


    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
//        初始化封面
        ImageView imageView = new ImageView(this);
        // A new builder is made on each call from the current videoUrl and videoTitle. Touch
        // gestures and full-screen lock are on, automatic rotation and full-screen animation are
        // off, and the seek ratio is 1.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(videoTitle)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return playerGameInfo;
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
        // Callbacks are cleared before super.onBackPressed, so player events no longer reach this
        // activity while it finishes.
        playerGameInfo.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared GSYVideoManager after the base teardown.
        // orientationUtils comes from the base class and may be null, so it is checked first.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();


    }

    @Override
    public void initView() {


        // Drives the toolbar look from the app bar state: opaque title and white scrim when
        // collapsed, hidden title and transparent scrim when expanded, and a blend in between.
        mAppBarGameInfo.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Skips all work when the title view is not bound.
                if (null != mTvGameInfoTitle) {
                    if (state == State.COLLAPSED) {
                        //折叠状态
                        mTvGameInfoTitle.setAlpha(1.0f);
                        // The collapsed state switches to the dark back icon over the white scrim,
                        // and the expanded state below switches to the white icon over the header.
                        mIvGameInfoBack.setImageResource(R.mipmap.icon_back);
                        mCollapsingToolbarGameInfo.setContentScrimColor(ContextCompat.getColor(GameInfoActivity.this, R.color.white));
                    } else if (state == State.EXPANDED) {
                        //展开状态
                        mTvGameInfoTitle.setAlpha(0.0f);
                        mIvGameInfoBack.setImageResource(R.mipmap.icon_back_white);
                        mCollapsingToolbarGameInfo.setContentScrimColor(ContextCompat.getColor(GameInfoActivity.this, android.R.color.transparent));
                    }

                }
            }

            @Override
            public void onOffsetChanged(State state, float offset) {
                if (null == mTvGameInfoTitle) {
                    return;
                }
                // Only the IDLE state between fully collapsed and fully expanded is handled here.
                // The offset is used directly as the title alpha and as the ArgbEvaluator fraction
                // from transparent to white, so an offset of 0.5 gives a half-faded title and a
                // scrim halfway between the two colors.
                if (state == State.IDLE) {
                    //中间状态
                    mTvGameInfoTitle.setAlpha(offset);
                    mCollapsingToolbarGameInfo.setContentScrimColor((Integer) new ArgbEvaluator().evaluate(offset, ContextCompat.getColor(GameInfoActivity.this, android.R.color
                            .transparent), ContextCompat.getColor(GameInfoActivity.this, R.color.white)));
                }
            }

        });

        //立即报名
        mTvGameInfoApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // gameInfo is null while the request is pending or after a failed or empty load.
                if (gameInfo == null) {
                    ToastUtils.showShort("网络异常,请稍后重试...");
                } else {
                    // Hands the fetched record to the enrollment screen.
                    SportsMatchApplyActivity.luach(GameInfoActivity.this, gameInfo);
                }
            }
        });

        //返回
        mIvGameInfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes the activity, so onBackPressed's callback clearing is not run
                // on this path.
                finish();
            }
        });


    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the player so playback stops while the activity is paused.
        playerGameInfo.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume to the player to continue playback.
        playerGameInfo.onVideoResume();
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used, because the request is made directly in loadGameInfo.
        return null;
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar text, a white navigation bar with dark icons, and keyboard handling
        // enabled.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();

    }
}
