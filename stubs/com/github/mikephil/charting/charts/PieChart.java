// Stand-in for MPAndroidChart's PieChart (not served here): slices sized by value (optionally as
// percentages), a gap between slices, an optional hole, and value texts inside the slices or
// outside on two-part guide lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * This stub has no touch handling, so taps never highlight a slice as they do in MPAndroidChart.
 */
public class PieChart extends Chart<PieData> {
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /** The callers set no centre text, so there is none to draw. */
    public void setDrawCenterText(boolean enabled) {
    }

    /** The stand-in never rotates the pie by touch. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** Degrees the whole pie covers (360 = full circle). */
    public void setMaxAngle(float angle) {
        maxAngle = Math.max(90f, Math.min(360f, angle));
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        if (mData == null) return;
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float[] legend = legendSpace();
        float left = Math.max(mMinOffset, mExtraLeft + legend[0]);
        float top = Math.max(mMinOffset, mExtraTop + legend[1]);
        float right = Math.max(mMinOffset, mExtraRight + legend[2]);
        float bottom = Math.max(mMinOffset, mExtraBottom + legend[3]);
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        float halfW = mViewPortHandler.contentWidth() / 2f;
        float halfH = mViewPortHandler.contentHeight() / 2f;

        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getValue());
        String[] texts = new String[set.getEntryCount()];
        mTextPaint.setTextSize(set.getValueTextSize());
        float textW = 0f;
        for (int i = 0; i < texts.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float value = usePercentValues && total > 0f ? Math.abs(e.getValue()) / total * 100f : e.getValue();
            texts[i] = set.getValueFormatter().getPieLabel(value, e);
            if (texts[i] != null) textW = Math.max(textW, mTextPaint.measureText(texts[i]));
        }
        float textH = Utils.getLineHeight(mTextPaint);

        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float p1 = set.getValueLinePart1Length();
        float p2 = set.getValueLinePart2Length();
        float radius = Math.min(halfW, halfH);
        if (outside) {
            radius = Math.min((halfW - textW) / (1f + p1 + p2), (halfH - textH) / (1f + p1));
        }
        if (radius <= 0f) return;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        // Slices, each shortened by the angle the gap takes at the rim.
        float spaceAngle = (float) Math.toDegrees(set.getSliceSpace() / radius);
        float angle = rotationAngle;
        float[] mids = new float[texts.length];
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < texts.length; i++) {
            float sweep = total > 0f ? Math.abs(set.getEntryForIndex(i).getValue()) / total * maxAngle * mPhaseY : 0f;
            mids[i] = angle + sweep / 2f;
            float drawn = texts.length > 1 ? sweep - spaceAngle : sweep;
            if (drawn > 0f) {
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawArc(oval, texts.length > 1 ? angle + spaceAngle / 2f : angle, drawn, true, mRenderPaint);
            }
            angle += sweep;
        }
        // This stub draws no transparent circle around the hole, unlike MPAndroidChart, whose
        // default draws a translucent ring slightly wider than the hole.
        float hole = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        if (hole > 0f) {
            mRenderPaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, hole, mRenderPaint);
        }

        // Value texts and entry labels.
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        mTextPaint.setColor(set.getValueTextColor());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mRenderPaint.setColor(set.getValueLineColor());
        // Value texts are drawn here with no check of the set's draw-values flag, which
        // MPAndroidChart honours.
        for (int i = 0; i < texts.length; i++) {
            if (set.getEntryForIndex(i).getValue() == 0f) continue;
            double rad = Math.toRadians(mids[i]);
            float dx = (float) Math.cos(rad);
            float dy = (float) Math.sin(rad);
            if (texts[i] != null && !texts[i].isEmpty()) {
                if (outside) {
                    float r0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                    float r1 = radius * (1f + p1);
                    float x1 = cx + dx * r1;
                    float y1 = cy + dy * r1;
                    boolean rightSide = dx >= 0f;
                    float x2 = x1 + (rightSide ? 1 : -1) * radius * p2;
                    canvas.drawLine(cx + dx * r0, cy + dy * r0, x1, y1, mRenderPaint);
                    canvas.drawLine(x1, y1, x2, y1, mRenderPaint);
                    mTextPaint.setTextAlign(rightSide ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    float pad = Utils.convertDpToPixel(2f);
                    canvas.drawText(texts[i], x2 + (rightSide ? pad : -pad), y1 - (fm.ascent + fm.descent) / 2f, mTextPaint);
                } else {
                    float r = hole > 0f ? (radius + hole) / 2f : radius * 0.6f;
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(texts[i], cx + dx * r, cy + dy * r - (fm.ascent + fm.descent) / 2f, mTextPaint);
                }
            }
            String label = set.getEntryForIndex(i).getLabel();
            if (drawEntryLabels && label != null && !label.isEmpty()) {
                float r = hole > 0f ? (radius + hole) / 2f : radius * 0.6f;
                int color = mTextPaint.getColor();
                // Entry labels are always white here and use the value text size, while
                // MPAndroidChart takes their colour and size from its own entry-label settings,
                // with white as the default colour.
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float yShift = outside ? -(fm.ascent + fm.descent) / 2f : textH;
                canvas.drawText(label, cx + dx * r, cy + dy * r + yShift, mTextPaint);
                mTextPaint.setColor(color);
            }
        }
        drawLegend(canvas);
    }
}
