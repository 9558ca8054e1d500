/*
 * Draws month cells for the haibin CalendarView: the day number, a filled circle behind the
 * selected day, a light gray circle plus dot for today, and a small dot under days that have a
 * scheme. onPreviewHook sizes the selection circle from the cell dimensions for the draw
 * callbacks, which use the base class's m-prefixed paints and sizes.
 */
package com.elnenix.tiyu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class BookVenueMonthView extends MonthView {

    public Paint lunarPaint = new Paint();
    public Paint schemeTextPaint = new Paint();
    public Paint selectedCirclePaint = new Paint();
    public Paint currentDayPaint = new Paint();
    public float dotRadius;
    /**
     * Initialized after the super constructor returns, so getContext() is already available.
     */
    public int dotMargin = dpToPx(getContext(), 3);

    public int selectRadius;

    public BookVenueMonthView(Context context) {
        super(context);

        dotRadius = dpToPx(context, 2);
        //今天的背景色
        currentDayPaint.setAntiAlias(true);
        currentDayPaint.setStyle(Paint.Style.FILL);
        currentDayPaint.setColor(0xfff5f5f5);

        schemeTextPaint.setColor(0xff999999);
        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setTextSize(dpToPx(context, 14));
        schemeTextPaint.setStrokeWidth(dpToPx(context, 2));

        //选中日期的文字画笔
        mSelectTextPaint.setStyle(Paint.Style.FILL);
        mSelectTextPaint.setTextAlign(Paint.Align.CENTER);

        schemeTextPaint.setFakeBoldText(true);
    }

    @Override
    public void onPreviewHook() {
        lunarPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Integer division runs first: a 120 by 90 cell gives 90 / 6 × 2 = 30 px, and a side of
        // 100 gives 16 × 2 = 32.
        selectRadius = Math.min(mItemWidth, mItemHeight) / 6 * 2;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        if (this.isSelected(calendar)) {
            //如果是选中日期画一个白色小圆点
            selectedCirclePaint.setColor(Color.WHITE);
            // The dot sits five dot margins above the cell bottom; it turns white on a selected
            // day to show against the selection circle.
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dotMargin * 5, dotRadius, selectedCirclePaint);
        } else {
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dotMargin * 5, dotRadius, mSchemePaint);
        }
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // Centered at the text baseline minus a seventh of the cell height, the same spot today's
        // background circle uses.
        canvas.drawCircle(cx, mTextBaseLine + y - mItemHeight / 7, selectRadius, mSelectedPaint);

        return true;
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 3dp at density 2.625 gives 7.875 + 0.5,
        // cast to 8.
        return (int)(dp * scale + 0.5f);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        if (calendar.isCurrentDay() && !isSelected){
            //今天 底部添加一个圆点 并且添加一个背景色
            canvas.drawCircle(cx, mTextBaseLine + y - mItemHeight / 7, selectRadius, currentDayPaint);
            // Today's dot is placed 18dp above the cell bottom, rather than at the five-margin
            // offset of scheme dots.
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dpToPx(getContext(), 18), dotRadius, mSelectedPaint);

        }

        // Raises the number by a sixteenth of the cell height above the base class's baseline.
        int top = y - mItemHeight / 16;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);
        } else if (isInRange(calendar)) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

        } else {
            // This sets the shared other-month paint to gray for good, so later in-range
            // other-month days drawn with it are gray too.
            mOtherMonthTextPaint.setColor(0xff999999);
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    mOtherMonthTextPaint);
        }
    }


}
