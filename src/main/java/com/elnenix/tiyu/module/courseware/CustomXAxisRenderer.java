/*
 * Draws x-axis labels that may contain newlines by splitting each label and drawing every line
 * below the previous one, each at the same x and anchor.
 */
package com.elnenix.tiyu.module.courseware;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    /**
     * Line i is shifted down by i times the label text size. For example, "Mon\n12" draws "12" one
     * text height below "Mon", and a label without a newline draws as usual.
     */
    @Override
    public void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {

        String line[] = formattedLabel.split("\n");
        for (int i = 0; i < line.length; i++) {
            float vOffset = i * mAxisLabelPaint.getTextSize();
            Utils.drawXAxisValue(c, line[i], x, y + vOffset, mAxisLabelPaint, anchor, angleDegrees);
        }
    }
}
