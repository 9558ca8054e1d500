/*
 * Extends the GSY standard player with two rules. When the user lets go of the progress bar, the
 * seek is clamped to lastTimePos, which the host screen sets and reads through the accessors.
 * Every playback error runs the base handling first and then calls the registered OnReplay.
 */
package com.elnenix.tiyu.module.courseware.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 课件视频播放器: a seek can't go past lastTimePos (ms, the furthest point reached so far), and a
 * playback error asks the screen to offer a replay.
 */
public class CoursewarePlayer extends StandardGSYVideoPlayer {

    /** 播放出错时提示重新播放 */
    public interface OnReplay {
        void onReplay();
    }

    private OnReplay replayListener;
    /**
     * Furthest allowed position in ms. It starts at 0, so until the host sets it, every seek lands
     * at the start.
     */
    private long lastTimePos;

    public CoursewarePlayer(Context context) {
        this(context, null);
    }

    public CoursewarePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int duration = getDuration();
                int state = getCurrentState();
                // Seeks only when the duration is known and the player is playing or paused;
                // otherwise the bar keeps the dragged position.
                if (duration > 0 && (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE)) {
                    // Progress is read as a percentage. With a duration of 200000 ms, progress 50
                    // gives 100000 ms; if lastTimePos is 60000, that is clamped to 60000 and the
                    // bar moves back to 30.
                    long target = (long) seekBar.getProgress() * duration / 100;
                    if (target > lastTimePos) {
                        target = lastTimePos;
                        seekBar.setProgress((int) (target * 100 / duration));
                    }
                    seekTo(target);
                }
            }
        });
    }

    public void setReplayListener(OnReplay replayListener) {
        this.replayListener = replayListener;
    }

    public long getLastTimePos() {
        return lastTimePos;
    }

    public void setLastTimePos(long lastTimePos) {
        this.lastTimePos = lastTimePos;
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (replayListener != null) {
            replayListener.onReplay();
        }
    }
}
