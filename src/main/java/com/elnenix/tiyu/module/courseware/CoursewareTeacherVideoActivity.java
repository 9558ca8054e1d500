/*
 * Plays a courseware video. The launcher passes a CoursewareInfoBean in the intent, and initView
 * reads it; only when its document URL is non-empty does it configure the CoursewarePlayer and
 * start playback. While the video plays, a progress listener and the completion callback keep the
 * player's last-time position moving forward, unless the bean's forward flag is "Y". When the
 * player asks for a replay, an overlay with a tip appears, and Presenter.rePlay restarts playback
 * once the network state is not "NONE". The lifecycle overrides pause, resume and release the
 * player.
 */
package com.elnenix.tiyu.module.courseware;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBindingLandActivity;
import com.elnenix.tiyu.databinding.ActivityTeacherCwVideoBinding;
import com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean;
import com.elnenix.tiyu.module.courseware.player.CoursewarePlayer;

/**
 * Registered as the player's replay listener in initView, so the player can call onReplay on this
 * activity.
 */
public class CoursewareTeacherVideoActivity extends BaseBindingLandActivity implements CoursewarePlayer.OnReplay {

    public ActivityTeacherCwVideoBinding binding;

    /**
     * Created only when a playable URL is present and otherwise stays null, which is why onDestroy
     * checks it before releasing.
     */
    public OrientationUtils orientationUtils;

    /**
     * Read from the "bean" extra in initView. The playback callbacks read its forward flag, and
     * they are installed only when it is non-null.
     */
    public CoursewareInfoBean infoBean;

    /**
     * Creates a new centre-cropped ImageView and has Glide, on the application context, load into
     * it the frame of the given URL at 5000 microseconds, with the default image as both
     * placeholder and error image.
     */
    private void loadImage(String url) {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this.getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(5000L)
                                .centerCrop()
                                .error(R.mipmap.default_image)
                                .placeholder(R.mipmap.default_image))
                .load(url)
                .into(imageView);
    }

    /**
     * Puts the bean under the "bean" key, the same key initView reads back with
     * getSerializableExtra.
     */
    public static void luach(Context context, CoursewareInfoBean bean) {
        Intent intent = new Intent(context, CoursewareTeacherVideoActivity.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra leaves infoBean null, which leads to the error toast below instead of
        // playback.
        infoBean = (CoursewareInfoBean) getIntent().getSerializableExtra("bean");
        // The binding is set before the branch, so the lifecycle methods and Presenter can use
        // binding.player even when no video was set up.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_cw_video);
        binding.setPresenter(new Presenter());
        binding.player.setReplayListener(this);
        if (infoBean != null && !TextUtils.isEmpty(infoBean.getDocumentUrl())) {
            String documentUrl = infoBean.getDocumentUrl();
            loadImage(documentUrl);
            // The bean's name becomes the player title, and the next lines make the title view
            // visible.
            binding.player.setUp(documentUrl, true, infoBean.getName());
            //增加title
            binding.player.getTitleTextView().setVisibility(View.VISIBLE);
            //设置返回键
            binding.player.getBackButton().setVisibility(View.VISIBLE);
            //设置旋转
            orientationUtils = new OrientationUtils(this, binding.player);
            // Kept in a field so onDestroy can release its listener.
            orientationUtils.setEnable(true);
            // The back button goes through onBackPressed, so the playback callback is cleared
            // before the activity finishes.
            binding.player.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            //隐藏全屏按钮
            binding.player.getFullscreenButton().setVisibility(View.GONE);
            //是否可以滑动调整
            binding.player.setIsTouchWiget(true);
            //不需要屏幕旋转
            binding.player.setNeedOrientationUtils(false);
            //设置播放过程中的回调
            binding.player.setVideoAllCallBack(new VideoAllCallBack() {
                @Override
                public void onStartPrepared(String url, Object... objects) {
                    Log.d("snow","onStartPrepared");
                }

                @Override
                public void onPrepared(String url, Object... objects) {
                    Log.d("snow","onPrepared  time  " + binding.player.getDuration());
                    // Once the video is prepared, the player's last-time position is set to the
                    // full duration, whatever the forward flag says.
                    binding.player.setLastTimePos(binding.player.getDuration());
                }

                @Override
                public void onClickStartIcon(String url, Object... objects) {
                    Log.d("snow","onClickStartIcon");
                }

                @Override
                public void onClickStartError(String url, Object... objects) {
                    Log.d("snow","onClickStartError");
                }

                @Override
                public void onClickStop(String url, Object... objects) {
                    Log.d("snow","onClickStop");
                }

                @Override
                public void onClickStopFullscreen(String url, Object... objects) {
                    Log.d("snow","onClickStopFullscreen");
                }

                @Override
                public void onClickResume(String url, Object... objects) {
                    Log.d("snow","onClickResume");
                }

                @Override
                public void onClickResumeFullscreen(String url, Object... objects) {
                    Log.d("snow","onClickResumeFullscreen");
                }

                @Override
                public void onClickSeekbar(String url, Object... objects) {
                    Log.d("snow","onClickSeekbar");
                }

                @Override
                public void onClickSeekbarFullscreen(String url, Object... objects) {
                    Log.d("snow","onClickSeekbarFullscreen");
                }

                @Override
                public void onAutoComplete(String url, Object... objects) {
                    Log.d("snow","onAutoComplete  " + binding.player.getDuration());
                    // For any forward flag other than "Y", including null, finishing the video
                    // moves the last-time position to the full duration.
                    if (!"Y".equals(infoBean.getIsForward())) {
                        binding.player.setLastTimePos(binding.player.getDuration());
                    }
                }

                @Override
                public void onComplete(String url, Object... objects) {
                    Log.d("snow","onComplete");
                }

                @Override
                public void onEnterFullscreen(String url, Object... objects) {
                    Log.d("snow","onEnterFullscreen");
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    Log.d("snow","onQuitFullscreen");
                }

                @Override
                public void onQuitSmallWidget(String url, Object... objects) {
                    Log.d("snow","onQuitSmallWidget");
                }

                @Override
                public void onEnterSmallWidget(String url, Object... objects) {
                    Log.d("snow","onEnterSmallWidget");
                }

                @Override
                public void onTouchScreenSeekVolume(String url, Object... objects) {
                    Log.d("snow","onTouchScreenSeekVolume");
                }

                @Override
                public void onTouchScreenSeekPosition(String url, Object... objects) {
                    Log.d("snow","onTouchScreenSeekPosition");
                }

                @Override
                public void onTouchScreenSeekLight(String url, Object... objects) {
                    Log.d("snow","onTouchScreenSeekLight");
                }

                @Override
                public void onPlayError(String url, Object... objects) {
                    Log.d("snow","onPlayError");
                }

                @Override
                public void onClickStartThumb(String url, Object... objects) {
                    Log.d("snow","onClickStartThumb");
                }

                @Override
                public void onClickBlank(String url, Object... objects) {
                    Log.d("snow","onClickBlank");
                }

                @Override
                public void onClickBlankFullscreen(String url, Object... objects) {
                    Log.d("snow","onClickBlankFullscreen");
                }
            });
            // Called repeatedly during playback. It only ever raises the last-time position and
            // never lowers it.
            binding.player.setGSYVideoProgressListener(new GSYVideoProgressListener() {
                @Override
                public void onProgress(long progress, long secProgress, long currentPosition, long duration) {
                    long lastTimePos = binding.player.getLastTimePos();
                    Log.d("snow","  currentPosition =  " + currentPosition + "   duration  =  " + duration + "  lastTimePos =  " + lastTimePos);
                    // Example with the flag not "Y": lastTimePos 40000 and currentPosition 41000
                    // gives 41000, and after a seek back to 10000 the value stays 41000. With the
                    // flag "Y", nothing is recorded here.
                    if (!"Y".equals(infoBean.getIsForward()) && currentPosition > lastTimePos) {
                        binding.player.setLastTimePos(currentPosition);
                    }
                }
            });
            // Started after the callback and the progress listener are attached, so both receive
            // the events of this start.
            binding.player.startPlayLogic();
            // On API 28 and later, short-edges cutout mode lets the window lay out into the
            // display cutout on the short edges.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                if (getWindow() != null) {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    getWindow().setAttributes(lp);
                }
            }
        } else {
            // Shown when the bean or its URL is missing. In that case the player is never set up
            // or started.
            ToastUtils.showLong("出了点小错请退出重试");
        }
    }

    public class Presenter {
        /**
         * Restarts playback and hides the replay overlay unless the player reports the network
         * state "NONE". In that case only the tip text changes and the overlay stays visible.
         */
        public void rePlay() {
            String netSate = binding.player.getNetSate();
            Log.e("GSYVideoPlayer", "******* Net State *******" + netSate);
            if (!"NONE".equals(netSate)) {
                binding.player.startPlayLogic();
                binding.viewReplay.setVisibility(View.GONE);
            } else {
                binding.tvReplayTip.setText("网络连接中断，请检查下网络！");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Cleared first so the player no longer calls into this activity's callback while it
        // finishes.
        binding.player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused and resumed together with the activity.
        binding.player.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.player.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseAllVideos frees GSY's shared video manager. orientationUtils is null when no
        // playable URL was given, hence the check.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onReplay() {
        binding.tvReplayTip.setText("网络连接中断，请稍后再试");
        binding.viewReplay.setVisibility(View.VISIBLE);
    }
}
