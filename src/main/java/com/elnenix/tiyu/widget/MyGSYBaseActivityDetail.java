/*
 * An abstract base for detail activities that show a GSYVideoPlayer. Subclasses supply the player,
 * its option builder, a full-screen hook and whether rotation follows the device.
 * initVideoBuilderMode calls initVideo, which creates a fresh OrientationUtils and the full-screen
 * click handler, and then builds the options onto the player. A back press in landscape returns to
 * portrait instead of leaving. isPause follows onPause and onResume for subclasses to read.
 */
package com.elnenix.tiyu.widget;

import android.view.View;

import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带视频播放器的详情页基类: the subclass names its player and the video options; this class
 * applies them, turns the full-screen button into a landscape / portrait switch and goes back to
 * portrait before leaving.
 */
public abstract class MyGSYBaseActivityDetail<T extends StandardGSYVideoPlayer> extends BaseActivity<BasePresenter> {

    /**
     * orientationUtils stays null until initVideo runs, and every method here checks it before
     * use.
     */
    public OrientationUtils orientationUtils;
    /**
     * isPlay becomes true once initVideoBuilderMode has applied the options; nothing in this class
     * sets it back.
     */
    public boolean isPlay;
    public boolean isPause;

    /**
     * 播放器
     */
    public abstract T getGSYVideoPlayer();

    /**
     * 播放配置
     */
    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /**
     * 点击了全屏
     */
    public abstract void clickForFullScreen();

    /**
     * 是否跟随重力旋转
     */
    public abstract boolean getDetailOrientationRotateAuto();

    /**
     * 选择普通模式: builds the player from getGSYVideoOptionBuilder.
     */
    public void initVideoBuilderMode() {
        initVideo();
        // initVideo runs first, so the orientation helper and the full-screen click exist before
        // the options are built onto the player.
        getGSYVideoOptionBuilder().build(getGSYVideoPlayer());
        isPlay = true;
    }

    public void initVideo() {
        if (orientationUtils != null) {
            // The previous helper's listener is released before a new helper replaces it, so
            // repeated initVideo calls leave only one active.
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, getGSYVideoPlayer());
        orientationUtils.setEnable(getDetailOrientationRotateAuto());
        if (getGSYVideoPlayer().getFullscreenButton() != null) {
            getGSYVideoPlayer().getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The orientation switches first; only then does the subclass hook run.
                    showFull();
                    clickForFullScreen();
                }
            });
        }
    }

    public void showFull() {
        if (orientationUtils != null) {
            orientationUtils.resolveByClick();
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape, the first back press only returns to portrait. The next press, now in
        // portrait, finishes the activity as usual.
        if (orientationUtils != null && orientationUtils.getIsLand()) {
            orientationUtils.backToProtVideo();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
    }
}
