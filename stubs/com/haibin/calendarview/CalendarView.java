// Stand-in for the calendar library's CalendarView (com.haibin.calendarview, not served here): a
// week header and one MonthView showing a month at a time. It keeps the selected day, an optional
// selectable range and the scheme marks, pages between months and reports selections and
// month/year changes to the listeners. The month view class comes from setMonthView or from the
// layout attribute month_view (a class name); without either a plain month grid is used.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Calendar today;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private Calendar rangeMin;
    private Calendar rangeMax;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private MonthView monthView;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        selected = dayOf(today.getYear(), today.getMonth(), today.getDay());

        LinearLayout weekBar = new LinearLayout(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        weekBar.setPadding(0, pad, 0, pad);
        for (String w : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(0xFF666666);
            weekBar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The month_view attribute is matched by its bare name in any namespace and read as a
        // literal class name, not through the library's styleable attributes.
        Class<?> viewClass = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) {
                    try {
                        viewClass = Class.forName(attrs.getAttributeValue(i));
                    } catch (ClassNotFoundException e) {
                        throw new IllegalArgumentException("month_view class not found: " + attrs.getAttributeValue(i), e);
                    }
                }
            }
        }
        setMonthView(viewClass);
    }

    public void setMonthView(Class<?> cls) {
        MonthView view;
        if (cls == null) {
            view = new MonthView.DefaultMonthView(getContext());
        } else {
            try {
                view = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create month view " + cls.getName(), e);
            }
        }
        if (monthView != null) removeView(monthView);
        monthView = view;
        monthView.mCalendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    /** Today's year. */
    public int getCurYear() {
        return today.getYear();
    }

    /** Today's month, 1..12. */
    public int getCurMonth() {
        return today.getMonth();
    }

    /** Today's day of the month. */
    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void scrollToNext() {
        int y = shownMonth == 12 ? shownYear + 1 : shownYear;
        int m = shownMonth == 12 ? 1 : shownMonth + 1;
        if (rangeMax == null || y * 12 + m <= rangeMax.getYear() * 12 + rangeMax.getMonth()) showMonth(y, m);
    }

    public void scrollToPre() {
        int y = shownMonth == 1 ? shownYear - 1 : shownYear;
        int m = shownMonth == 1 ? 12 : shownMonth - 1;
        if (rangeMin == null || y * 12 + m >= rangeMin.getYear() * 12 + rangeMin.getMonth()) showMonth(y, m);
    }

    /** Shows the day's month and selects the day (reported with isClick false). */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = dayOf(year, month, day);
        if (!isInRange(c)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        showMonth(year, month);
        selected = dayOf(year, month, day);
        monthView.invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(selected, false);
    }

    /** Selects the day without reporting it, and shows its month. */
    public void setSelectStartCalendar(int year, int month, int day) {
        // Here this is a plain silent selection in any mode; in the library it sets the start of a
        // range and acts only in range-select mode.
        if (!isInRange(dayOf(year, month, day))) return;
        showMonth(year, month);
        selected = dayOf(year, month, day);
        monthView.invalidate();
    }

    /** Limits the selectable days to min..max (both included). */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        rangeMin = dayOf(minYear, minMonth, minDay);
        rangeMax = dayOf(maxYear, maxMonth, maxDay);
        int shown = shownYear * 12 + shownMonth;
        if (shown < minYear * 12 + minMonth) showMonth(minYear, minMonth);
        else if (shown > maxYear * 12 + maxMonth) showMonth(maxYear, maxMonth);
        monthView.invalidate();
    }

    /** Scheme marks by day key (Calendar.toString()); replaces the earlier marks. */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) schemes.putAll(map);
        if (selected != null) selected = dayOf(selected.getYear(), selected.getMonth(), selected.getDay());
        monthView.invalidate();
    }

    boolean isInRange(Calendar c) {
        return (rangeMin == null || c.compareDate(rangeMin) >= 0) && (rangeMax == null || c.compareDate(rangeMax) <= 0);
    }

    void onDayClicked(Calendar c) {
        if (!isInRange(c)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        showMonth(c.getYear(), c.getMonth());
        selected = dayOf(c.getYear(), c.getMonth(), c.getDay());
        monthView.invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(selected, true);
    }

    /**
     * The new month replaces the old one at once, with no pager scroll as in the library.
     */
    private void showMonth(int year, int month) {
        if (year == shownYear && month == shownMonth) return;
        boolean yearChanged = year != shownYear;
        shownYear = year;
        shownMonth = month;
        monthView.requestLayout();
        monthView.invalidate();
        if (monthListener != null) monthListener.onMonthChange(year, month);
        if (yearChanged && yearListener != null) yearListener.onYearChange(year);
    }

    /** The shown month's grid: whole weeks from Sunday, neighbouring months' days included. */
    List<Calendar> monthDays() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int count = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cells = (offset + count + 6) / 7 * 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        List<Calendar> list = new ArrayList<>(cells);
        for (int i = 0; i < cells; i++) {
            list.add(dayOf(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    private Calendar dayOf(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar cal = new Calendar();
        cal.setYear(c.get(java.util.Calendar.YEAR));
        cal.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        cal.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        cal.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY);
        cal.setCurrentMonth(cal.getYear() == shownYear && cal.getMonth() == shownMonth);
        cal.setCurrentDay(today != null && cal.equals(today));
        Calendar mark = schemes.get(cal.toString());
        if (mark != null) {
            cal.setScheme(mark.getScheme());
            cal.setSchemeColor(mark.getSchemeColor());
        }
        return cal;
    }
}
