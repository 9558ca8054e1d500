// Stand-in for MPAndroidChart's BarChart (not served here): bars of one or more grouped series
// over an x axis and a left y axis, a horizontal window (setVisibleXRange) that can be dragged
// sideways, grid lines, value labels above the bars and the legend.
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class BarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer mLeftTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightTransformer = new Transformer(mViewPortHandler);
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftTransformer);
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private boolean dragEnabled = true;
    private float lowX = Float.NaN;
    private float lastTouchX;
    private float pxPerUnit = 1f;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public BarData getBarData() {
        return mData;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightTransformer : mLeftTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /** Shows at most maxXRange x units at a time; the rest is reached by dragging. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        // minXRange is ignored in this stub; MPAndroidChart also uses it as a limit on zooming in,
        // which never comes up here because this chart never zooms.
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** The stand-in never zooms, so there is nothing to switch off. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** The stand-in never zooms, so there is nothing to switch off. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) throw new IllegalStateException("You need to set data for the chart before grouping bars.");
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        if (mData == null) return;
        for (BarDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
        }
    }

    private float xMinTotal() {
        return mXAxis.isAxisMinCustom() ? mXAxis.mAxisMinimum : mData.getXMin() - mData.getBarWidth() / 2f;
    }

    private float xMaxTotal() {
        return mXAxis.isAxisMaxCustom() ? mXAxis.mAxisMaximum : mData.getXMax() + mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // Ranges: the whole x range, the window of it shown, and the value range.
        mXAxis.calculate(xMinTotal(), xMaxTotal());
        float total = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        float visible = Math.min(total, visibleXRangeMaximum);
        if (Float.isNaN(lowX)) lowX = mXAxis.mAxisMinimum;
        lowX = Math.max(mXAxis.mAxisMinimum, Math.min(lowX, mXAxis.mAxisMaximum - visible));
        mAxisLeft.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        // The right axis gets its range computed but is never drawn in this stub, whether it is
        // enabled or not, unlike MPAndroidChart, which draws an enabled right axis with its labels
        // and grid.
        mAxisRight.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        mAxisLeft.computeAxisValues(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mXAxis.computeAxisValues(lowX, lowX + visible);

        // Labels are formatted before the offsets are worked out, because a formatter may change
        // the extra bottom offset.
        mTextPaint.setTextSize(mXAxis.getTextSize());
        for (int i = 0; i < mXAxis.mEntries.length; i++) mXAxis.getFormattedLabel(i);
        float xLabelH = Utils.getLineHeight(mTextPaint);
        mTextPaint.setTextSize(mAxisLeft.getTextSize());
        float yLabelW = 0f;
        for (int i = 0; i < mAxisLeft.mEntries.length; i++) {
            yLabelW = Math.max(yLabelW, mTextPaint.measureText(mAxisLeft.getFormattedLabel(i)));
        }
        float[] legend = legendSpace();
        float left = mExtraLeft + legend[0];
        float top = mExtraTop + legend[1];
        float right = mExtraRight + legend[2];
        float bottom = mExtraBottom + legend[3];
        if (mAxisLeft.isEnabled() && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            left += yLabelW + mAxisLeft.getXOffset() * 2;
        }
        if (mXAxis.isEnabled()) {
            float xSpace = xLabelH + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) top += xSpace;
            else bottom += xSpace;
        }
        mViewPortHandler.restrainViewPort(Math.max(mMinOffset, left), Math.max(mMinOffset, top),
                Math.max(mMinOffset, right), Math.max(mMinOffset, bottom));
        float yRange = mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum;
        mLeftTransformer.prepareMatrixValuePx(lowX, visible, yRange, mAxisLeft.mAxisMinimum);
        mRightTransformer.prepareMatrixValuePx(lowX, visible,
                mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);
        pxPerUnit = mLeftTransformer.getScaleX();

        drawYGrid(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        drawBars(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        drawYLabels(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        drawLegend(canvas);
    }

    private void drawYGrid(Canvas canvas) {
        if (!mAxisLeft.isEnabled() || !mAxisLeft.isDrawGridLinesEnabled()) return;
        mRenderPaint.setColor(mAxisLeft.getGridColor());
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        float[] pts = new float[2];
        for (float v : mAxisLeft.mEntries) {
            pts[0] = lowX;
            pts[1] = v;
            mLeftTransformer.pointValuesToPixel(pts);
            canvas.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], mRenderPaint);
        }
    }

    private void drawYLabels(Canvas canvas) {
        if (!mAxisLeft.isEnabled()) return;
        mTextPaint.setTextSize(mAxisLeft.getTextSize());
        mTextPaint.setColor(mAxisLeft.getTextColor());
        boolean outside = mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        mTextPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = outside ? mViewPortHandler.contentLeft() - mAxisLeft.getXOffset()
                : mViewPortHandler.contentLeft() + mAxisLeft.getXOffset();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float[] pts = new float[2];
        for (int i = 0; i < mAxisLeft.mEntries.length; i++) {
            pts[0] = lowX;
            pts[1] = mAxisLeft.mEntries[i];
            mLeftTransformer.pointValuesToPixel(pts);
            canvas.drawText(mAxisLeft.getFormattedLabel(i), x, pts[1] - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
        // In this stub the axis line is always gray and 1dp whenever the left axis is enabled,
        // while MPAndroidChart uses the axis's own line colour and width and lets the line be
        // switched off.
        mRenderPaint.setColor(Color.GRAY);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mRenderPaint);
    }

    private void drawBars(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float[] pts = new float[4];
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                pts[0] = e.getX() - half;
                pts[1] = e.getY() * mPhaseY;
                pts[2] = e.getX() + half;
                pts[3] = 0f;
                mLeftTransformer.pointValuesToPixel(pts);
                if (pts[2] < mViewPortHandler.contentLeft() || pts[0] > mViewPortHandler.contentRight()) continue;
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]), mRenderPaint);
            }
        }
        canvas.restore();
        // This stub draws value labels for every set with no draw-values check and always above
        // the bar's end, while MPAndroidChart honours each set's draw-values flag and puts the
        // labels of negative bars below them.
        for (BarDataSet set : mData.getDataSets()) {
            mTextPaint.setTextSize(set.getValueTextSize());
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float gap = Utils.convertDpToPixel(4.5f);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                pts[0] = e.getX();
                pts[1] = e.getY() * mPhaseY;
                mLeftTransformer.pointValuesToPixel(pts);
                if (pts[0] < mViewPortHandler.contentLeft() || pts[0] > mViewPortHandler.contentRight()) continue;
                canvas.drawText(set.getValueFormatter().getBarLabel(e), pts[0], pts[1] - gap, mTextPaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled || mData == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastTouchX;
                lastTouchX = event.getX();
                if (pxPerUnit > 0f && !Float.isNaN(lowX)) {
                    lowX -= dx / pxPerUnit;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
