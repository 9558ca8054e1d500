/*
 * Draws a 270-degree arc whose start angle is driven by a ValueAnimator that sweeps 0 to 360 once
 * a second at constant speed and repeats forever. start() stops any earlier animator first, so
 * only one drives angle. Each update stores the value and invalidates, and onDraw draws the arc
 * inside the padding. Detaching from the window stops the animator, so the view must be started
 * again after it is reattached.
 */
package com.elnenix.tiyu.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载动画: a turning arc, running between start() and stop().
 */
public class LoadingView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();
    public ValueAnimator animator;
    public float angle;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF3E84FE);
        // This is a 4dp stroke; onDraw insets the oval by half of it.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        // Without this, a second start() would leave the earlier animator running, and both would
        // keep writing angle.
        stop();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            // cancel() keeps the last angle, so the arc stays frozen where it stopped. Setting
            // animator to null makes isRunning return false.
            animator.cancel();
            animator = null;
        }
    }

    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke on each side so the centred stroke stays inside the
        // padded area. A content area that is not square turns the arc into part of an ellipse.
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        // The 270-degree sweep leaves a quarter of the circle open, and that gap is what makes the
        // rotation visible.
        canvas.drawArc(oval, angle, 270, false, paint);
    }
}
