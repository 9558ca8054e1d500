// Stand-in for AnimatedPieView (com.razerdp.widget.animatedpieview, not served here): a pie or
// ring whose slices grow in turn when start() runs, with each slice's text on a guide line; a tap
// on a slice (when touch is on) pushes it out by the float-expand size.
package com.razerdp.widget.animatedpieview;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

import java.util.Locale;

public class AnimatedPieView extends View {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AnimatedPieViewConfig config = new AnimatedPieViewConfig();
    private float progress;
    private int focused = -1;

    public AnimatedPieView(Context context) {
        super(context);
    }

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyConfig(AnimatedPieViewConfig config) {
        this.config = config;
        focused = -1;
    }

    public void start() {
        if (!config.animatePie) {
            progress = 1f;
            invalidate();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(config.duration);
        animator.setInterpolator(config.interpolator);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private double total() {
        double sum = 0;
        for (IPieInfo info : config.data) sum += Math.max(0, info.getValue());
        return sum;
    }

    private float radius() {
        if (config.autoSize || config.pieRadius <= 0) {
            return Math.min(getWidth(), getHeight()) / 2f * config.pieRadiusRatio;
        }
        return config.pieRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double total = total();
        if (total <= 0) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = radius();
        float drawnUpTo = 360f * progress;
        float angle = 0f;
        textPaint.setTextSize(config.textSize);
        for (int i = 0; i < config.data.size(); i++) {
            IPieInfo info = config.data.get(i);
            float sweep = (float) (Math.max(0, info.getValue()) / total * 360f);
            float visible = Math.min(sweep, drawnUpTo - angle) - config.splitAngle;
            if (visible > 0f) {
                float r = i == focused ? radius + config.floatExpandSize : radius;
                slicePaint.setColor(info.getColor());
                float start = config.startAngle + angle + config.splitAngle / 2f;
                if (config.strokeMode) {
                    float half = config.strokeWidth / 2f;
                    slicePaint.setStyle(Paint.Style.STROKE);
                    slicePaint.setStrokeWidth(config.strokeWidth);
                    canvas.drawArc(new RectF(cx - r + half, cy - r + half, cx + r - half, cy + r - half), start, visible, false, slicePaint);
                } else {
                    slicePaint.setStyle(Paint.Style.FILL);
                    canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), start, visible, true, slicePaint);
                }
                if (config.drawText && progress >= 1f) drawDesc(canvas, i, info, total, cx, cy, r, start + visible / 2f);
            }
            angle += sweep;
        }
    }

    private void drawDesc(Canvas canvas, int index, IPieInfo info, double total, float cx, float cy, float r, float mid) {
        String text = config.autoDesc.get(index)
                ? String.format(Locale.getDefault(), "%.1f%%", info.getValue() / total * 100) : info.getDesc();
        if (text == null || text.isEmpty()) return;
        double rad = Math.toRadians(mid);
        float dx = (float) Math.cos(rad);
        float dy = (float) Math.sin(rad);
        float r0 = r + config.guideLineMarginStart;
        float r1 = r0 + config.textSize;
        float x1 = cx + dx * r1;
        float y1 = cy + dy * r1;
        boolean right = dx >= 0;
        float x2 = x1 + (right ? 1 : -1) * config.textSize;
        slicePaint.setStyle(Paint.Style.STROKE);
        slicePaint.setStrokeWidth(Math.max(1f, config.textSize / 15f));
        canvas.drawLine(cx + dx * r0, cy + dy * r0, x1, y1, slicePaint);
        canvas.drawLine(x1, y1, x2, y1, slicePaint);
        if (config.textPointRadius > 0) {
            slicePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x2, y1, config.textPointRadius, slicePaint);
        }
        textPaint.setColor(info.getColor());
        textPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float gap = config.textMargin + config.textPointRadius;
        canvas.drawText(text, x2 + (right ? gap : -gap), y1 - (fm.ascent + fm.descent) / 2f, textPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!config.canTouch) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            float radius = radius();
            double dist = Math.hypot(dx, dy);
            int hit = -1;
            double total = total();
            if (total > 0 && dist <= radius + config.floatExpandSize
                    && (!config.strokeMode || dist >= radius - config.strokeWidth)) {
                float a = (float) Math.toDegrees(Math.atan2(dy, dx)) - config.startAngle;
                a = ((a % 360f) + 360f) % 360f;
                float angle = 0f;
                for (int i = 0; i < config.data.size(); i++) {
                    angle += (float) (Math.max(0, config.data.get(i).getValue()) / total * 360f);
                    if (a < angle) {
                        hit = i;
                        break;
                    }
                }
            }
            // In this stub the tapped slice moves out at once, and animOnTouch is never read,
            // whereas AnimatedPieView animates the slice as it floats out.
            focused = hit == focused ? -1 : hit;
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
