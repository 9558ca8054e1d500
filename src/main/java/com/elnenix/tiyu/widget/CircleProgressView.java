/*
 * Draws a background ring and, over it, an arc covering progress/max of the circle, starting at
 * twelve o'clock and running clockwise, with the rounded percentage centred inside. setMax and
 * setProgress only store the value and request a redraw. onDraw recomputes the ring square from
 * the current size every time. getPercent clamps the ratio so the arc never exceeds one full turn
 * or goes negative.
 */
package com.elnenix.tiyu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度: a ring filled progress / max clockwise from the top, with the percentage inside.
 */
public class CircleProgressView extends View {

    public int max = 100;
    public int progress = 0;

    public final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        // Both rings use the same 10dp stroke. onDraw insets the oval by half of backPaint's width
        // only, so the two widths must stay equal or the progress stroke can be clipped.
        backPaint.setStrokeWidth(10 * density);
        backPaint.setColor(0xFFE8EEF8);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(10 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF3E84FE);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity also follows the user's font-size setting, unlike the plain density used
        // for the strokes.
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * 0 when max is 0.
     */
    public float getPercent() {
        if (max <= 0) {
            return 0f;
        }
        // Float division avoids integer truncation, since 30/100 in ints is 0. The result is
        // clamped to 0..1: progress 150 of max 100 gives 1, and negative progress gives 0.
        return Math.max(0f, Math.min(1f, progress / (float) max));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = backPaint.getStrokeWidth() / 2;
        // The ring fits the shorter side and is centred along the longer one. It is inset by half
        // the stroke because strokes are drawn centred on the oval edge. For example, a 300x200
        // view with a 30px stroke gives the oval 65,15 to 235,185.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // drawArc measures angles clockwise from three o'clock, so -90 starts the arc at the top.
        canvas.drawArc(oval, -90, 360 * getPercent(), false, progressPaint);
        // The clamped fraction is rounded, so 2 of 3 shows "67%".
        String text = Math.round(getPercent() * 100) + "%";
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting half of ascent plus descent moves the baseline so the glyphs' vertical
        // middle sits at the view's centre.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
