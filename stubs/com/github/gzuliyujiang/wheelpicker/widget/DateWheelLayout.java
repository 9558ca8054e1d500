// Stand-in for the wheel library's DateWheelLayout (com.github.gzuliyujiang.wheelpicker, not
// served here): year, month and day wheels kept inside a start..end range (the months and days
// offered follow the year and month picked).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity start;
    private DateEntity end;
    private int year, month, day;
    private int yearFrom, monthFrom, dayFrom;
    Runnable onDateChanged;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel(this);
        monthWheel = addWheel(this);
        dayWheel = addWheel(this);
        yearWheel.setOnValueChangedListener((p, o, n) -> {
            year = yearFrom + n;
            refresh();
        });
        monthWheel.setOnValueChangedListener((p, o, n) -> {
            month = monthFrom + n;
            refresh();
        });
        dayWheel.setOnValueChangedListener((p, o, n) -> {
            day = dayFrom + n;
            if (onDateChanged != null) onDateChanged.run();
        });
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 10, 1, 1), DateEntity.target(today.getYear() + 10, 12, 31), today);
    }

    static WheelView addWheel(LinearLayout parent) {
        WheelView wheel = new WheelView(parent.getContext());
        parent.addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Fills a wheel with from..to (each followed by the unit) and selects the given value. */
    static void fill(WheelView wheel, int from, int to, String unit, int selected) {
        List<String> items = new ArrayList<>();
        for (int v = from; v <= to; v++) items.add(v + unit);
        wheel.setData(items);
        wheel.setDefaultPosition(selected - from);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        // An end before the start is replaced by the start here, shrinking the range to one day,
        // while the library throws IllegalArgumentException.
        end = endValue.toValue() < startValue.toValue() ? startValue : endValue;
        setDefaultValue(defaultValue == null ? start : defaultValue);
    }

    public void setDefaultValue(DateEntity value) {
        int v = Math.max(start.toValue(), Math.min(end.toValue(), value.toValue()));
        year = v / 10000;
        month = v / 100 % 100;
        day = v % 100;
        refresh();
    }

    private void refresh() {
        yearFrom = start.getYear();
        fill(yearWheel, yearFrom, end.getYear(), "年", year);
        monthFrom = year == start.getYear() ? start.getMonth() : 1;
        int monthTo = year == end.getYear() ? end.getMonth() : 12;
        month = Math.max(monthFrom, Math.min(monthTo, month));
        fill(monthWheel, monthFrom, monthTo, "月", month);
        dayFrom = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int dayTo = year == end.getYear() && month == end.getMonth() ? end.getDay() : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(dayFrom, Math.min(dayTo, day));
        fill(dayWheel, dayFrom, dayTo, "日", day);
        if (onDateChanged != null) onDateChanged.run();
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }
}
