// Stand-in for MPAndroidChart's Chart (not served here): the View the bar and pie charts share:
// data, "no data" text, extra offsets, legend, description and the Y animation.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    protected float mMinOffset = Utils.convertDpToPixel(15f);
    protected float mPhaseY = 1f;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /**
     * This stub only redraws here, because it works out ranges and offsets again on every draw,
     * while MPAndroidChart recalculates them in this call after the data changes.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void highlightValues(Highlight[] highs) {
        // The stand-in draws no highlights, so there is nothing to keep.
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    /** Extra space around the drawing, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = Utils.convertDpToPixel(left);
        mExtraTop = Utils.convertDpToPixel(top);
        mExtraRight = Utils.convertDpToPixel(right);
        mExtraBottom = Utils.convertDpToPixel(bottom);
    }

    /** Extra space below, in dp; takes effect on the next draw (it is read before labels). */
    public void setExtraBottomOffset(float bottom) {
        mExtraBottom = Utils.convertDpToPixel(bottom);
    }

    /** Smallest offset kept on each side, in dp. */
    public void setMinOffset(float minOffset) {
        mMinOffset = Utils.convertDpToPixel(minOffset);
    }

    /** The stand-in has no fling, so the friction is not used. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** The stand-in draws no highlights, so taps never highlight. */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        if (mData == null) {
            mTextPaint.setColor(noDataTextColor);
            mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawChart(canvas);
        drawDescription(canvas);
    }

    protected abstract void drawChart(Canvas canvas);

    /** Legend texts and colours: one per data set for bars, one per slice for pies. */
    protected abstract void collectLegend(java.util.List<String> labels, java.util.List<Integer> colors);

    /** Height (horizontal legend above/below) or width (vertical legend at a side) it takes. */
    protected float[] legendSpace() {
        float[] ltrb = new float[4];
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled()) return ltrb;
        java.util.List<String> labels = new java.util.ArrayList<>();
        java.util.List<Integer> colors = new java.util.ArrayList<>();
        collectLegend(labels, colors);
        if (labels.isEmpty()) return ltrb;
        mTextPaint.setTextSize(mLegend.getTextSize());
        float lineH = Utils.getLineHeight(mTextPaint);
        if (mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL) {
            float h = lineH + mLegend.getYOffset() * 2;
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) ltrb[1] = h;
            else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) ltrb[3] = h;
        } else {
            float w = 0f;
            for (String s : labels) w = Math.max(w, mTextPaint.measureText(s == null ? "" : s));
            w += lineH * 1.5f + mLegend.getXOffset() * 2;
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) ltrb[0] = w;
            else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) ltrb[2] = w;
        }
        return ltrb;
    }

    protected void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        java.util.List<String> labels = new java.util.ArrayList<>();
        java.util.List<Integer> colors = new java.util.ArrayList<>();
        collectLegend(labels, colors);
        if (labels.isEmpty()) return;
        mTextPaint.setTextSize(mLegend.getTextSize());
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float lineH = fm.descent - fm.ascent;
        // The legend square here is sized from the text height, while MPAndroidChart sizes it from
        // the legend's form size setting and can draw other form shapes.
        float form = lineH * 0.7f;
        float gap = form / 2f;
        boolean horizontal = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float[] widths = new float[labels.size()];
        float totalW = 0f, maxW = 0f;
        for (int i = 0; i < labels.size(); i++) {
            String s = labels.get(i) == null ? "" : labels.get(i);
            widths[i] = form + gap + mTextPaint.measureText(s);
            totalW += widths[i] + (i > 0 ? form : 0f);
            maxW = Math.max(maxW, widths[i]);
        }
        float blockW = horizontal ? totalW : maxW;
        float blockH = horizontal ? lineH : labels.size() * lineH + (labels.size() - 1) * mLegend.getYEntrySpace();
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                x = getWidth() - mLegend.getXOffset() - blockW;
                break;
            case CENTER:
                x = (getWidth() - blockW) / 2f;
                break;
            default:
                x = mLegend.getXOffset();
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = mLegend.getYOffset();
                break;
            case CENTER:
                y = (getHeight() - blockH) / 2f;
                break;
            default:
                y = getHeight() - mLegend.getYOffset() - blockH;
        }
        for (int i = 0; i < labels.size(); i++) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(colors.get(i));
            float cy = y + lineH / 2f;
            canvas.drawRect(new RectF(x, cy - form / 2f, x + form, cy + form / 2f), mRenderPaint);
            canvas.drawText(labels.get(i) == null ? "" : labels.get(i), x + form + gap, y - fm.ascent, mTextPaint);
            if (horizontal) {
                x += widths[i] + form;
            } else {
                y += lineH + mLegend.getYEntrySpace();
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText().isEmpty()) return;
        mTextPaint.setTextSize(mDescription.getTextSize());
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - mDescription.getXOffset(),
                getHeight() - mDescription.getYOffset(), mTextPaint);
    }
}
