// Stand-in for the picker library's TimePickerView (com.bigkoo.pickerview, not served here): the
// wheels chosen by the builder's type (year 1900..2100, month, day, hour, minute, second) in the
// bottom dialog; 确定 reports the picked moment, with the hidden fields taken from the start date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar value = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 6; i++) {
            if (i < options.type.length && options.type[i]) {
                final int field = i;
                wheels[i] = addWheel();
                wheels[i].setOnValueChangedListener((p, o, n) -> {
                    int day = value.get(Calendar.DAY_OF_MONTH);
                    if (field < 2) value.set(Calendar.DAY_OF_MONTH, 1);
                    value.set(FIELDS[field], min(field) + n);
                    if (field < 2) {
                        value.set(Calendar.DAY_OF_MONTH, Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        fill(2);
                    }
                });
            }
        }
        // Starts at the current moment, while the library starts at the date set on the builder
        // when there is one; the library also bounds its wheels by the builder's range settings,
        // which this stub ignores, keeping the years fixed at 1900..2100.
        setDate(null);
    }

    private int min(int field) {
        return field == 0 ? START_YEAR : field == 2 ? 1 : 0;
    }

    private int max(int field) {
        switch (field) {
            case 0:
                return END_YEAR;
            case 1:
                return 11;
            case 2:
                return value.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private void fill(int field) {
        if (wheels[field] == null) return;
        int from = min(field);
        int to = max(field);
        String[] texts = new String[to - from + 1];
        for (int v = from; v <= to; v++) texts[v - from] = (field == 1 ? v + 1 : v) + UNITS[field];
        setTexts(wheels[field], texts, value.get(FIELDS[field]) - from);
    }

    /** Starts the wheels at the given moment (now if null). */
    public void setDate(Calendar date) {
        value.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        value.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 6; i++) fill(i);
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(value.getTime(), v);
        }
    }
}
