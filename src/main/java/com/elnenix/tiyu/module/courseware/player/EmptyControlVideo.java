/*
 * Hides the standard player's title bar, bottom bar and start button in the constructor and turns
 * off touch gestures, so the view shows only the picture and has to be started from code.
 */
package com.elnenix.tiyu.module.courseware.player;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 无控制栏的视频: the player without title bar, start button and bottom bar; the screen starts it.
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context) {
        this(context, null);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTopContainer.setVisibility(GONE);
        mBottomContainer.setVisibility(GONE);
        mStartButton.setVisibility(GONE);
        setIsTouchWiget(false);
    }
}
