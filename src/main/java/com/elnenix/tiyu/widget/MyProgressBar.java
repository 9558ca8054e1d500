/*
 * A horizontal ProgressBar that draws "progress/max" in white text, centred over the bar, after
 * the bar itself has been drawn.
 */
package com.elnenix.tiyu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 横向进度条 that also writes "progress/max" over the bar (e.g. how many students of a class are
 * done).
 */
public class MyProgressBar extends ProgressBar {

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect textBounds = new Rect();

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        // This default style attribute makes the XML-inflation constructor produce a horizontal
        // bar even when the layout names no style.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Plain integers are shown, so progress 12 of max 40 gives "12/40".
        String text = getProgress() + "/" + getMax();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float x = (getWidth() - textBounds.width()) / 2f;
        // Text bounds are measured from the baseline, so centerY is negative. For bounds -20..4,
        // centerY is -8, and the baseline goes 8px below the middle, putting the text's visual
        // centre at the view's centre.
        float y = getHeight() / 2f - textBounds.centerY();
        canvas.drawText(text, x, y, textPaint);
    }
}
