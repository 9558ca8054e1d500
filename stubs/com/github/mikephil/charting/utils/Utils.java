// Stand-in for MPAndroidChart's Utils (not served here): dp conversion, text measuring and the
// axis-label drawing that XAxisRenderer and the app's CustomXAxisRenderer call.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class Utils {

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Reads the density from Resources.getSystem(), so nothing needs initialising;
        // MPAndroidChart uses the metrics from Utils.init and returns dp unchanged before that
        // call.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /**
     * Draws one line of text so that the point (x, y) sits at the anchor's fraction of the text's
     * box (0,0 = top left, 0.5,0 = top centre), turned by angleDegrees around (x, y).
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float width = paint.measureText(text);
        float height = fm.descent - fm.ascent;
        float ax = anchor == null ? 0f : anchor.x;
        float ay = anchor == null ? 0f : anchor.y;
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
        }
        c.drawText(text, x - width * ax, y - height * ay - fm.ascent, paint);
        if (angleDegrees != 0f) {
            c.restore();
        }
        paint.setTextAlign(align);
    }
}
