// Stand-in for the wheel library's DatimeWheelLayout (com.github.gzuliyujiang.wheelpicker, not
// served here): date wheels next to time wheels, kept inside a start..end moment (the times
// offered on the first and last day follow the range).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class DatimeWheelLayout extends LinearLayout {
    private final DateWheelLayout dateLayout;
    private final TimeWheelLayout timeLayout;
    private DatimeEntity start;
    private DatimeEntity end;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dateLayout = new DateWheelLayout(context);
        timeLayout = new TimeWheelLayout(context);
        addView(dateLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f));
        addView(timeLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
        dateLayout.onDateChanged = this::updateTimeRange;
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        setRange(startValue, endValue, null);
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        start = startValue;
        end = endValue;
        DatimeEntity value = defaultValue == null ? startValue : defaultValue;
        dateLayout.setRange(startValue.getDate(), endValue.getDate(), value.getDate());
        updateTimeRange();
        timeLayout.setDefaultValue(value.getTime());
    }

    /** Whole days in between; on the first and last day only the times inside the range. */
    private void updateTimeRange() {
        if (start == null || end == null) return;
        DateEntity d = DateEntity.target(dateLayout.getSelectedYear(), dateLayout.getSelectedMonth(), dateLayout.getSelectedDay());
        TimeEntity from = d.toValue() == start.getDate().toValue() ? start.getTime() : TimeEntity.target(0, 0, 0);
        TimeEntity to = d.toValue() == end.getDate().toValue() ? end.getTime() : TimeEntity.target(23, 59, 59);
        TimeEntity keep = TimeEntity.target(timeLayout.getSelectedHour(), timeLayout.getSelectedMinute(), timeLayout.getSelectedSecond());
        timeLayout.setRange(from, to, keep);
    }

    public int getSelectedYear() {
        return dateLayout.getSelectedYear();
    }

    public int getSelectedMonth() {
        return dateLayout.getSelectedMonth();
    }

    public int getSelectedDay() {
        return dateLayout.getSelectedDay();
    }

    public int getSelectedHour() {
        return timeLayout.getSelectedHour();
    }

    /**
     * There is no getSelectedSecond here, though the library's layout offers one.
     */
    public int getSelectedMinute() {
        return timeLayout.getSelectedMinute();
    }
}
