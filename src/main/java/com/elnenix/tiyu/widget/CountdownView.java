/*
 * Button-like TextView that counts down in seconds. start saves the current text, disables the
 * view and posts the view itself as a Runnable. Each run shows the remaining seconds and reposts
 * one second later. When the count reaches zero, stop puts back the saved text and re-enables the
 * view.
 */
package com.elnenix.tiyu.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 倒计时控件
 */
public final class CountdownView extends AppCompatTextView implements Runnable {

    public static final String SUFFIX = "S";
    /** 总时长 */
    public int totalTime = 60;
    /** 剩余秒数 */
    public int remainingTime;
    /** 文本原字符 */
    public CharSequence originalText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setClickable(true);
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops any pending tick so the countdown cannot run after the view leaves the window.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void run() {
        if (remainingTime == 0) {
            stop();
        } else {
            // With totalTime 60 the first tick shows "59 S" and the last shown value is "0 S". The
            // tick after that calls stop.
            remainingTime--;
            setText(remainingTime + " " + SUFFIX);
            postDelayed(this, 1000);
        }
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void start() {
        originalText = getText();
        setEnabled(false);
        remainingTime = totalTime;
        post(this);

    }

    public void stop() {
        setText(originalText);
        setEnabled(true);
    }

}
