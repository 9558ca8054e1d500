// Stand-in for MPAndroidChart's XAxisRenderer (not served here): draws the x axis line, its grid
// lines and its labels (each through drawLabel, which the app's CustomXAxisRenderer overrides).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLinePaint.setColor(Color.GRAY);
        mAxisLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    /** Pixel x of every label value (moved half an interval right when labels are centred). */
    protected float[] labelPositions() {
        float[] pts = new float[mXAxis.mEntries.length * 2];
        float shift = mXAxis.isCenterAxisLabelsEnabled() ? mXAxis.mInterval / 2f : 0f;
        for (int i = 0; i < mXAxis.mEntries.length; i++) pts[i * 2] = mXAxis.mEntries[i] + shift;
        mTrans.pointValuesToPixel(pts);
        return pts;
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getGridColor());
        float[] pts = labelPositions();
        for (int i = 0; i < pts.length; i += 2) {
            if (pts[i] < mViewPortHandler.contentLeft() || pts[i] > mViewPortHandler.contentRight()) continue;
            c.drawLine(pts[i], mViewPortHandler.contentTop(), pts[i], mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        mAxisLinePaint.setColor(Color.GRAY);
        // Only TOP puts the line at the top; every other position, BOTH_SIDED included, draws it
        // once at the bottom, whereas MPAndroidChart draws both lines for BOTH_SIDED.
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        // TOP_INSIDE, BOTTOM_INSIDE and BOTH_SIDED are all drawn as labels below the content here.
        // MPAndroidChart draws inside labels within the content and BOTH_SIDED labels on both
        // sides.
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float y = top ? mViewPortHandler.contentTop() - mXAxis.getYOffset()
                : mViewPortHandler.contentBottom() + mXAxis.getYOffset();
        MPPointF anchor = MPPointF.getInstance(0.5f, top ? 1f : 0f);
        float[] pts = labelPositions();
        float slack = 1f;
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            float x = pts[i * 2];
            if (x < mViewPortHandler.contentLeft() - slack || x > mViewPortHandler.contentRight() + slack) continue;
            String label = mXAxis.getFormattedLabel(i);
            if (label == null || label.isEmpty()) continue;
            // The angle is always 0 here, while MPAndroidChart passes the axis's label rotation
            // angle.
            drawLabel(c, label, x, y, anchor, 0f);
        }
    }

    public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
