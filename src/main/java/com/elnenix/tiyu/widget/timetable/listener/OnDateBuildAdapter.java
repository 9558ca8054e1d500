/*
 * Builds and updates the date header row of the timetable. onInit creates the month cell and seven
 * day cells and keeps them in fields. onUpdateDate then rewrites their texts and backgrounds in
 * place, so it returns at once until onInit has run.
 */
package com.elnenix.tiyu.widget.timetable.listener;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Default date header: a month cell over the lesson column and one cell per weekday
 * ("周一\n日期"). onUpdateDate shows the dates of targetWeek, counted in whole weeks from today's
 * week (curWeek); today's cell is tinted when the shown week is the current one.
 */
public class OnDateBuildAdapter implements ISchedule.OnDateBuildListener {
    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private TextView monthView;
    /**
     * Index 0 is Monday, matching WEEK_NAMES and the fromMonday offset.
     */
    private final TextView[] dayViews = new TextView[7];

    @Override
    public void onInit(LinearLayout layout, int monthWidth, int height) {
        // Clearing first lets onInit run again on the same layout without stacking a second
        // header.
        layout.removeAllViews();
        monthView = new TextView(layout.getContext());
        monthView.setLayoutParams(new LinearLayout.LayoutParams(monthWidth, height));
        monthView.setGravity(Gravity.CENTER);
        monthView.setTextColor(0xff434343);
        layout.addView(monthView);
        for (int i = 0; i < 7; i++) {
            TextView tv = new TextView(layout.getContext());
            tv.setLayoutParams(new LinearLayout.LayoutParams(0, height, 1));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xff434343);
            tv.setTextSize(12);
            tv.setText(WEEK_NAMES[i]);
            dayViews[i] = tv;
            layout.addView(tv);
        }
    }

    @Override
    public void onUpdateDate(int curWeek, int targetWeek) {
        if (monthView == null) {
            return;
        }
        Calendar today = Calendar.getInstance();
        Calendar day = (Calendar) today.clone();
        // Monday of this week, then whole weeks towards the target week.
        int fromMonday = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Example: today is Wednesday the 10th, curWeek 3, targetWeek 4: back 2 days to Monday the
        // 8th, then forward 7 days to Monday the 15th. The month shown is that Monday's.
        day.add(Calendar.DAY_OF_MONTH, -fromMonday + (targetWeek - curWeek) * 7);
        monthView.setText((day.get(Calendar.MONTH) + 1) + "月");
        for (int i = 0; i < 7; i++) {
            dayViews[i].setText(WEEK_NAMES[i] + "\n" + day.get(Calendar.DAY_OF_MONTH));
            boolean isToday = curWeek == targetWeek && i == fromMonday;
            dayViews[i].setBackgroundColor(isToday ? 0xFFFDEDE1 : Color.TRANSPARENT);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
