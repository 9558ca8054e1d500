/*
 * Draws an upper half ring over a light background arc, with a coloured arc covering progress
 * percent of 180 degrees. The rounded percentage and the two counts are centred inside.
 * setShowProgress stores and clamps the values and then invalidates. onDraw derives all geometry
 * from the current view size and stroke width on every pass.
 */
package com.elnenix.tiyu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 半圆进度 (clock-in share): an upper half ring filled by the given percentage, with the percentage
 * and the normal / abnormal counts written inside.
 */
public class SemicircleView extends View {

    /**
     * Kept within 0 to 100 by setShowProgress. A value written to this public field directly is
     * not clamped.
     */
    public float progress = 0f;
    public int normalNum = 0;
    public int abnormalNum = 0;

    public final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public SemicircleView(Context context) {
        this(context, null);
    }

    public SemicircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SemicircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke widths scale with density and text sizes with scaledDensity, so the text also
        // follows the user's font size setting.
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(12 * density);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setColor(0xFFFFE3E0);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(12 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF3E84FE);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(22 * scaled);
        smallTextPaint.setColor(0xFF666666);
        smallTextPaint.setTextAlign(Paint.Align.CENTER);
        smallTextPaint.setTextSize(12 * scaled);
    }

    /**
     * @param progress    share in percent, 0 to 100
     * @param normalNum   正常人数
     * @param abnormalNum 异常人数
     */
    public void setShowProgress(float progress, int normalNum, int abnormalNum) {
        // NaN and infinity become 0 before clamping, since Math.min and Math.max would pass NaN
        // through. For example, 130 becomes 100 and -5 becomes 0.
        if (Float.isNaN(progress) || Float.isInfinite(progress)) {
            progress = 0f;
        }
        this.progress = Math.max(0f, Math.min(100f, progress));
        this.normalNum = normalNum;
        this.abnormalNum = abnormalNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the thick stroke inside the view. Width 400, height
        // 300 and a 36 px stroke give half 18, radius min(200, 300) - 18 = 182 and centre (200,
        // 200), so the ring's outer edge touches y = 0.
        float half = backPaint.getStrokeWidth() / 2;
        float radius = Math.min(getWidth() / 2f, getHeight()) - half;
        float cx = getWidth() / 2f;
        float cy = half + radius;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Angles run clockwise from three o'clock, so starting at 180 and sweeping 180 covers the
        // top half from left to right. Progress 50 sweeps 90 and ends at the top.
        canvas.drawArc(oval, 180, 180, false, backPaint);
        canvas.drawArc(oval, 180, 180 * progress / 100f, false, progressPaint);
        // Math.round turns 49.5 into 50. The percentage sits a third of the radius above the
        // centre line, and the counts sit just above that line.
        canvas.drawText(Math.round(progress) + "%", cx, cy - radius / 3, textPaint);
        canvas.drawText("正常" + normalNum + "  异常" + abnormalNum, cx, cy - smallTextPaint.getTextSize() / 2, smallTextPaint);
    }
}
