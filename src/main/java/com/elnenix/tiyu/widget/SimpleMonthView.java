/*
 * Month view for the CalendarView library. Days with a scheme get a filled circle, and the
 * selected day gets a thin ring around the same centre. Day numbers are painted with the select
 * text paint on scheme days of the current month. The circle radius is recomputed from the item
 * size in onPreviewHook, and the ring colour is copied from the library's selected paint there.
 */
package com.elnenix.tiyu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * Month view for the sign-in statistics: a day with a scheme gets a filled circle in its own
 * scheme colour (signed / not signed), the selected day a ring.
 */
public class SimpleMonthView extends MonthView {

    public int radius;
    public Paint schemeDayPaint = new Paint();
    public Paint selectedRingPaint = new Paint();

    public SimpleMonthView(Context context) {
        super(context);
        schemeDayPaint.setAntiAlias(true);
        schemeDayPaint.setStyle(Paint.Style.FILL);
        selectedRingPaint.setAntiAlias(true);
        selectedRingPaint.setStyle(Paint.Style.STROKE);
        // Ring width in pixels from dp2px. For example, 1.5 dp at density 3 gives 1.5 * 3 + 0.5 =
        // 5 px.
        selectedRingPaint.setStrokeWidth(dp2px(context, 1.5f));
    }

    @Override
    public void onPreviewHook() {
        // Integer division comes first: a 98 px short side gives 98 / 5 = 19, times 2 = 38 px. The
        // ring uses this radius, and the scheme circle sits 3 dp inside it.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        selectedRingPaint.setColor(mSelectedPaint.getColor());
    }

    @Override
    public void onLoopStart(int x, int y) {
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, radius, selectedRingPaint);
        // The scheme circle is still drawn under the ring.
        return true;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // A scheme colour of 0 falls back to the colour of the view's scheme paint.
        schemeDayPaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : mSchemePaint.getColor());
        canvas.drawCircle(cx, cy, radius - dp2px(getContext(), 3), schemeDayPaint);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        // Days of other months keep their normal text paint even when they have a scheme.
        if (hasScheme && calendar.isCurrentMonth()) {
            // White text on the coloured circle.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel instead of truncating.
        return (int) (dp * scale + 0.5f);
    }
}
