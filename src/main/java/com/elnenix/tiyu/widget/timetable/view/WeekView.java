/*
 * Builds the horizontal week picker: a fixed-width left cell, then a horizontally scrolling row of
 * week items. The builder-style methods only store settings. showView then builds the items from
 * itemCount, curWeek and preIndex. Each item's PerWeekView draws its dots from the shared
 * schedules list every time it draws. A tap on an item calls select, which moves the highlight,
 * and then calls the week listener.
 */
package com.elnenix.tiyu.widget.timetable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenix.tiyu.widget.timetable.listener.IWeekView;
import com.elnenix.tiyu.widget.timetable.model.Schedule;
import com.elnenix.tiyu.widget.timetable.model.ScheduleEnable;

import java.util.ArrayList;
import java.util.List;

/**
 * Week selector above the timetable: a row of weeks "第N周", each with a small dot map of the
 * weekdays and lessons that have a course in that week. Tapping a week selects it and reports
 * it; the left cell ("设置当前周") reports its own click and can be hidden.
 */
public class WeekView extends LinearLayout {
    /**
     * Number of week items showView builds, weeks 1 to itemCount.
     */
    private int itemCount = 20;
    private int curWeek = 1;
    /**
     * Week number (1-based) that holds the highlight. showView reapplies it, so a selection
     * survives a rebuild.
     */
    private int preIndex = 1;
    /**
     * Filled by source and read by every PerWeekView when it draws. source replaces the contents
     * rather than the list itself, so the inner views always see the same list object.
     */
    private final List<Schedule> schedules = new ArrayList<>();
    private IWeekView.OnWeekItemClickedListener onWeekItemClickedListener;
    private IWeekView.OnWeekLeftClickedListener onWeekLeftClickedListener;

    private final TextView leftView;
    private final HorizontalScrollView scrollView;
    private final LinearLayout container;
    /**
     * Week items in order: index i holds week i + 1, which select relies on.
     */
    private final List<LinearLayout> items = new ArrayList<>();
    private final float density;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        density = getResources().getDisplayMetrics().density;
        leftView = new TextView(context);
        leftView.setText("设置\n当前周");
        leftView.setGravity(Gravity.CENTER);
        leftView.setTextColor(0xff434343);
        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onWeekLeftClickedListener != null) {
                    onWeekLeftClickedListener.onWeekLeftClicked();
                }
            }
        });
        addView(leftView, new LayoutParams((int) (60 * density), LayoutParams.MATCH_PARENT));
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        // Width 0 with weight 1 lets the scroll view take all the width the left cell leaves.
        addView(scrollView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        container = new LinearLayout(context);
        container.setOrientation(HORIZONTAL);
        scrollView.addView(container);
    }

    public WeekView itemCount(int count) {
        this.itemCount = count;
        return this;
    }

    public WeekView curWeek(int week) {
        this.curWeek = week;
        // Also moves the highlight to this week on the next showView.
        this.preIndex = week;
        return this;
    }

    /**
     * Converts each bean through getSchedule right away; a null list empties the source. Items
     * already built show the new list only when they next redraw.
     */
    public WeekView source(List<? extends ScheduleEnable> list) {
        schedules.clear();
        if (list != null) {
            for (ScheduleEnable enable : list) {
                schedules.add(enable.getSchedule());
            }
        }
        return this;
    }

    public WeekView callback(IWeekView.OnWeekItemClickedListener listener) {
        this.onWeekItemClickedListener = listener;
        return this;
    }

    public WeekView callback(IWeekView.OnWeekLeftClickedListener listener) {
        this.onWeekLeftClickedListener = listener;
        return this;
    }

    public WeekView hideLeftLayout() {
        leftView.setVisibility(GONE);
        return this;
    }

    public WeekView isShow(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /** Builds one item per week and marks the current and the selected week. */
    public WeekView showView() {
        // Clearing both the views and the list first lets showView run again without duplicating
        // items.
        container.removeAllViews();
        items.clear();
        for (int i = 1; i <= itemCount; i++) {
            // Copied into a final local so the click listener below captures this item's week.
            final int week = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            int pad = (int) (4 * density);
            item.setPadding(pad, pad, pad, pad);
            TextView tv = new TextView(getContext());
            tv.setText("第" + week + "周");
            tv.setTextSize(12);
            tv.setTextColor(week == curWeek ? 0xffDC5E4F : 0xff434343);
            tv.setGravity(Gravity.CENTER);
            item.addView(tv);
            item.addView(new PerWeekView(getContext(), week),
                    new LayoutParams((int) (35 * density), (int) (30 * density)));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The highlight moves first, so it already sits on the tapped week when the
                    // listener runs.
                    select(week);
                    if (onWeekItemClickedListener != null) {
                        onWeekItemClickedListener.onWeekClicked(week);
                    }
                }
            });
            items.add(item);
            container.addView(item);
        }
        // Reapplies the remembered selection; a week outside 1..itemCount highlights no item.
        select(preIndex);
        return this;
    }

    private void select(int week) {
        preIndex = week;
        for (int i = 0; i < items.size(); i++) {
            // Items are 0-based and weeks 1-based: week 3 is item 2.
            if (i + 1 == week) {
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(0xFFFDEDE1);
                gd.setCornerRadius(6 * density);
                items.get(i).setBackground(gd);
            } else {
                items.get(i).setBackground(null);
            }
        }
    }

    /** Dot map of one week: five weekday columns, lessons in pairs as five rows. */
    private class PerWeekView extends View {
        private final int week;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PerWeekView(Context context, int week) {
            super(context);
            this.week = week;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // In busy[row][col], a row is a pair of lessons and a col is a weekday, Monday to
            // Friday. The array is rebuilt on every draw.
            boolean[][] busy = new boolean[5][5];
            for (Schedule schedule : schedules) {
                int col = schedule.getDay() - 1;
                // Courses outside this week leave no dot, nor do Saturday, Sunday or any day
                // outside 1..5.
                if (!schedule.isInWeek(week) || col < 0 || col > 4) {
                    continue;
                }
                // A step of 0 or less still marks the start lesson.
                for (int s = 0; s < Math.max(1, schedule.getStep()); s++) {
                    // Lessons pair into rows. Example: start 3 with step 2 covers lessons 3 and 4,
                    // giving (2 + 0) / 2 = 1 and (2 + 1) / 2 = 1, both row 1. Lessons past 10 fall
                    // outside the five rows and are dropped.
                    int row = (schedule.getStart() - 1 + s) / 2;
                    if (row >= 0 && row < 5) {
                        busy[row][col] = true;
                    }
                }
            }
            float cellW = getWidth() / 5f;
            float cellH = getHeight() / 5f;
            // Each dot's diameter is two thirds of the smaller cell side. Example: a 35 × 30 px
            // view gives cells of 7 × 6 and a radius of 2.
            float radius = Math.min(cellW, cellH) / 3f;
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 5; col++) {
                    paint.setColor(busy[row][col] ? 0xFF5AC8B4 : 0xFFE3E3E3);
                    canvas.drawCircle(cellW * col + cellW / 2, cellH * row + cellH / 2, radius, paint);
                }
            }
        }
    }
}
