/*
 * Paints month grid cells for a calendar view. The selected day gets a filled circle, and days
 * with a scheme get a small outlined dot near the cell bottom. The day number is drawn with a
 * paint chosen first by selection, then by scheme, then by whether the day is today or in the
 * current month. Sizes are computed in onPreviewHook from the cell size and screen density.
 */
package com.elnenix.tiyu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class JoeMonthView extends MonthView {

    public int selectedRadius;
    public int schemeOffset;
    public float schemeRadius;

    public JoeMonthView(Context context) {
        super(context);
    }

    @Override
    public void onPreviewHook() {
        // Uses integer math, so a 100px cell side gives 100/5*2 = 40px.
        selectedRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
        schemeOffset = dp2px(getContext(), 3);
        schemeRadius = dp2px(getContext(), 2);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Text is centred on the cell's horizontal middle at the shared baseline.
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    @Override
    public void onLoopStart(int x, int y) {

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, selectedRadius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // The dot sits 4 times schemeOffset (12dp) above the cell's bottom edge and is centred
        // horizontally.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - schemeOffset * 4, schemeRadius, mSchemePaint);
    }

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 3dp at density 2.75 gives 8.25 + 0.5, which
        // truncates to 8px.
        return (int) (dp * scale + 0.5f);
    }

}
