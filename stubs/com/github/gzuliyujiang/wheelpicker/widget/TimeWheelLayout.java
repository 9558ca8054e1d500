// Stand-in for the wheel library's TimeWheelLayout (com.github.gzuliyujiang.wheelpicker, not
// served here): hour and minute wheels (24-hour) kept inside a start..end range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class TimeWheelLayout extends LinearLayout {
    private final WheelView hourWheel;
    private final WheelView minuteWheel;
    private TimeEntity start = TimeEntity.target(0, 0, 0);
    private TimeEntity end = TimeEntity.target(23, 59, 59);
    private int hour, minute, second;
    private int hourFrom, minuteFrom;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourWheel = DateWheelLayout.addWheel(this);
        minuteWheel = DateWheelLayout.addWheel(this);
        hourWheel.setOnValueChangedListener((p, o, n) -> {
            hour = hourFrom + n;
            refresh();
        });
        // No seconds wheel: the second set by setDefaultValue stays as it is and is what
        // getSelectedSecond returns, while the library can show a seconds wheel through its time
        // mode.
        minuteWheel.setOnValueChangedListener((p, o, n) -> minute = minuteFrom + n);
        setRange(start, end, TimeEntity.now());
    }

    private static int seconds(TimeEntity t) {
        return Math.min(23, t.getHour()) * 3600 + Math.min(59, t.getMinute()) * 60 + Math.min(59, t.getSecond());
    }

    public void setRange(TimeEntity startValue, TimeEntity endValue) {
        setRange(startValue, endValue, null);
    }

    /** Hours beyond 23 (or minutes beyond 59) mean the end of the day. */
    public void setRange(TimeEntity startValue, TimeEntity endValue, TimeEntity defaultValue) {
        start = TimeEntity.target(Math.min(23, startValue.getHour()), Math.min(59, startValue.getMinute()), Math.min(59, startValue.getSecond()));
        end = TimeEntity.target(Math.min(23, endValue.getHour()), Math.min(59, endValue.getMinute()), Math.min(59, endValue.getSecond()));
        if (seconds(end) < seconds(start)) end = start;
        setDefaultValue(defaultValue == null ? start : defaultValue);
    }

    public void setDefaultValue(TimeEntity value) {
        int s = Math.max(seconds(start), Math.min(seconds(end), seconds(value)));
        hour = s / 3600;
        minute = s / 60 % 60;
        second = s % 60;
        refresh();
    }

    private void refresh() {
        hourFrom = start.getHour();
        DateWheelLayout.fill(hourWheel, hourFrom, end.getHour(), "时", hour);
        minuteFrom = hour == start.getHour() ? start.getMinute() : 0;
        int minuteTo = hour == end.getHour() ? end.getMinute() : 59;
        minute = Math.max(minuteFrom, Math.min(minuteTo, minute));
        DateWheelLayout.fill(minuteWheel, minuteFrom, minuteTo, "分", minute);
    }

    public int getSelectedHour() {
        return hour;
    }

    public int getSelectedMinute() {
        return minute;
    }

    public int getSelectedSecond() {
        return second;
    }
}
