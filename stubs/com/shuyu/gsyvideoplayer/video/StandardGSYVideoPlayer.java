// Stand-in for the video player library's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not
// served here): a player view on Android's VideoView, with a title bar (back button, title), a
// cover (thumb) view until playback starts, a centre start/pause button and a bottom bar (time,
// seek bar, length, full-screen button). It reports its events to the VideoAllCallBack and its
// progress to the GSYVideoProgressListener. Subclasses may override onPrepared,
// onAutoCompletion and onError.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * Controls are built in code here rather than inflated from the library's layouts, so a subclass
 * cannot swap in its own layout and layout ids from the library do not exist.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected final VideoView mVideoView;
    protected final FrameLayout mThumbImageViewLayout;
    protected final LinearLayout mTopContainer;
    protected final LinearLayout mBottomContainer;
    protected final ImageView mBackButton;
    protected final TextView mTitleTextView;
    protected final ImageView mStartButton;
    protected final TextView mCurrentTimeTextView;
    protected final SeekBar mProgressBar;
    protected final TextView mTotalTimeTextView;
    protected final ImageView mFullscreenButton;
    protected String mUrl;
    protected String mTitle;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIsTouchWiget = true;
    protected boolean mNeedOrientationUtils = true;
    private VideoAllCallBack videoAllCallBack;
    private GSYVideoProgressListener progressListener;
    private boolean pausedByLifecycle;
    /**
     * Never updated here, and info events are dropped, so the seek bar's secondary progress and
     * the buffer value passed to the progress listener always stay 0; GSYVideoPlayer reports real
     * buffering progress.
     */
    private int bufferPercent;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) return;
            int position = getCurrentPositionWhenPlaying();
            int duration = getDuration();
            long percent = duration > 0 ? position * 100L / duration : 0;
            mProgressBar.setProgress((int) percent);
            mProgressBar.setSecondaryProgress(bufferPercent);
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
            if (progressListener != null) progressListener.onProgress(percent, bufferPercent, position, duration);
            handler.postDelayed(this, 300);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTopContainer = new LinearLayout(context);
        mTopContainer.setGravity(Gravity.CENTER_VERTICAL);
        mTopContainer.setBackgroundColor(0x66000000);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setPadding(pad, pad, pad, pad);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setSingleLine(true);
        mTopContainer.addView(mBackButton);
        mTopContainer.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(mTopContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mBottomContainer = new LinearLayout(context);
        mBottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBottomContainer.setBackgroundColor(0x66000000);
        mBottomContainer.setPadding(pad, 0, 0, 0);
        mCurrentTimeTextView = new TextView(context);
        mCurrentTimeTextView.setTextColor(Color.WHITE);
        mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
        mProgressBar = new SeekBar(context);
        mProgressBar.setMax(100);
        mTotalTimeTextView = new TextView(context);
        mTotalTimeTextView.setTextColor(Color.WHITE);
        mTotalTimeTextView.setText(CommonUtil.stringForTime(0));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenButton.setPadding(pad, pad, pad, pad);
        mBottomContainer.addView(mCurrentTimeTextView);
        mBottomContainer.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mBottomContainer.addView(mTotalTimeTextView);
        mBottomContainer.addView(mFullscreenButton);
        addView(mBottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mVideoView.setOnPreparedListener(mp -> onPrepared());
        mVideoView.setOnCompletionListener(mp -> onAutoCompletion());
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            onError(what, extra);
            return true;
        });
        mVideoView.setOnInfoListener((mp, what, extra) -> false);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mThumbImageViewLayout.setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_NORMAL) {
                event(c -> c.onClickStartThumb(mUrl, mTitle, this));
                startPlayLogic();
            } else {
                clickBlank();
            }
        });
        // A touch on the video only toggles the bars when the finger lifts; GSYVideoPlayer also
        // turns swipes into seeking, volume and brightness changes.
        mVideoView.setOnTouchListener((v, e) -> {
            if (e.getAction() == android.view.MotionEvent.ACTION_UP) clickBlank();
            return true;
        });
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
                if (duration > 0 && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
                    event(c -> c.onClickSeekbar(mUrl, mTitle, StandardGSYVideoPlayer.this));
                    mVideoView.seekTo((int) ((long) seekBar.getProgress() * duration / 100));
                }
            }
        });
    }

    private interface Event {
        void send(VideoAllCallBack callBack);
    }

    private void event(Event e) {
        if (videoAllCallBack != null) e.send(videoAllCallBack);
    }

    private void setState(int state) {
        mCurrentState = state;
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPAREING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        handler.removeCallbacks(progressTask);
        if (state == CURRENT_STATE_PLAYING) handler.post(progressTask);
    }

    /** Sets the video; returns false without a url. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored here and the url is always streamed directly, whereas
        // GSYVideoPlayer caches the video while it plays when that flag is true.
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        setState(CURRENT_STATE_NORMAL);
        return url != null && !url.isEmpty();
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) return;
        GSYVideoManager.register(this);
        event(c -> c.onStartPrepared(mUrl, mTitle, this));
        setState(CURRENT_STATE_PREPAREING);
        bufferPercent = 0;
        mVideoView.setVideoURI(Uri.parse(mUrl));
        mVideoView.start();
    }

    private void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
                // Playback starts right away here, without the warning that the library's standard
                // player shows before playing on a mobile network.
                if (mUrl == null || mUrl.isEmpty()) return;
                if (mCurrentState == CURRENT_STATE_NORMAL) event(c -> c.onClickStartIcon(mUrl, mTitle, this));
                else event(c -> c.onClickStartError(mUrl, mTitle, this));
                startPlayLogic();
                break;
            case CURRENT_STATE_PLAYING:
                event(c -> c.onClickStop(mUrl, mTitle, this));
                mVideoView.pause();
                setState(CURRENT_STATE_PAUSE);
                break;
            case CURRENT_STATE_PAUSE:
                event(c -> c.onClickResume(mUrl, mTitle, this));
                mVideoView.start();
                setState(CURRENT_STATE_PLAYING);
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                event(c -> c.onClickStartIcon(mUrl, mTitle, this));
                mVideoView.seekTo(0);
                mVideoView.start();
                setState(CURRENT_STATE_PLAYING);
                break;
            default:
                break;
        }
    }

    private void clickBlank() {
        if (!mIsTouchWiget) return;
        event(c -> c.onClickBlank(mUrl, mTitle, this));
        int visibility = mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        mBottomContainer.setVisibility(visibility);
        mTopContainer.setVisibility(visibility);
        mStartButton.setVisibility(visibility);
    }

    public void onPrepared() {
        mThumbImageViewLayout.setVisibility(GONE);
        mTotalTimeTextView.setText(CommonUtil.stringForTime(getDuration()));
        setState(CURRENT_STATE_PLAYING);
        event(c -> c.onPrepared(mUrl, mTitle, this));
    }

    public void onAutoCompletion() {
        setState(CURRENT_STATE_AUTO_COMPLETE);
        mProgressBar.setProgress(100);
        mCurrentTimeTextView.setText(CommonUtil.stringForTime(getDuration()));
        event(c -> c.onAutoComplete(mUrl, mTitle, this));
    }

    public void onError(int what, int extra) {
        setState(CURRENT_STATE_ERROR);
        event(c -> c.onPlayError(mUrl, mTitle, this));
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            mVideoView.pause();
            pausedByLifecycle = true;
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (pausedByLifecycle && mCurrentState == CURRENT_STATE_PAUSE) {
            pausedByLifecycle = false;
            mVideoView.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops playback and frees the media player. */
    public void release() {
        handler.removeCallbacks(progressTask);
        mVideoView.stopPlayback();
        pausedByLifecycle = false;
        mCurrentState = CURRENT_STATE_NORMAL;
        mThumbImageViewLayout.setVisibility(VISIBLE);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
    }

    /** Length in ms, 0 until the video is prepared. */
    public int getDuration() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_PREPAREING) return 0;
        return Math.max(0, mVideoView.getDuration());
    }

    public int getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            return Math.max(0, mVideoView.getCurrentPosition());
        }
        return 0;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void seekTo(long position) {
        mVideoView.seekTo((int) position);
    }

    /** "NONE" without a connection, otherwise "WIFI", "MOBILE" or "OTHER". */
    public String getNetSate() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "NONE";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? "MOBILE" : "OTHER";
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        if (view != null) {
            mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setNeedOrientationUtils(boolean need) {
        mNeedOrientationUtils = need;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(progressTask);
    }
}
