/*
 * Picks the background and text colours for a course cell. Both methods first check the week flag,
 * then the caller's name-keyed map, then a fallback: the fixed palette indexed by colorRandom for
 * the background, 0xFFFFFFFF for the text. The setters return this so calls can be chained.
 */
package com.elnenix.tiyu.widget.timetable.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Colours of the timetable cells. A course's colour comes from the name maps set by the caller;
 * without an entry it is taken from the pool by the schedule's colorRandom. Courses that are not
 * in the shown week get the "useless" grey unless that colour is ignored.
 */
public class ScheduleColorPool {
    private static final int[] POOL = {
            0xFF5AC8B4, 0xFF6FA6F2, 0xFFF2A15A, 0xFFE57B8C, 0xFF9C89E0, 0xFF7FC36B, 0xFF4FB4D8
    };
    private static final int USELESS_COLOR = 0xFFE3E3E3;
    private static final int USELESS_TEXT_COLOR = 0xFF9A9A9A;

    /**
     * True means out-of-week courses keep their normal colours.
     */
    private boolean ignoreUserlessColor = false;
    private Map<String, Integer> colorMap = new HashMap<>();
    private Map<String, Integer> textColorMap = new HashMap<>();

    public ScheduleColorPool setIgnoreUserlessColor(boolean ignore) {
        this.ignoreUserlessColor = ignore;
        return this;
    }

    public boolean isIgnoreUserlessColor() {
        return ignoreUserlessColor;
    }

    public ScheduleColorPool setColorMap(Map<String, Integer> colorMap) {
        // The caller's map is kept by reference, so later changes to it apply. null resets it to
        // an empty map, which sends every course to the fallback.
        this.colorMap = colorMap == null ? new HashMap<String, Integer>() : colorMap;
        return this;
    }

    public ScheduleColorPool setTextColorMap(Map<String, Integer> textColorMap) {
        this.textColorMap = textColorMap == null ? new HashMap<String, Integer>() : textColorMap;
        return this;
    }

    public int backColor(Schedule schedule, boolean thisWeek) {
        if (!thisWeek && !ignoreUserlessColor) {
            return USELESS_COLOR;
        }
        Integer color = colorMap.get(schedule.getName());
        if (color != null) {
            return color;
        }
        // Example: colorRandom 9 gives 9 % 7 = 2, the third palette entry; -9 gives the same entry
        // through Math.abs.
        return POOL[Math.abs(schedule.getColorRandom()) % POOL.length];
    }

    public int textColor(Schedule schedule, boolean thisWeek) {
        if (!thisWeek && !ignoreUserlessColor) {
            return USELESS_TEXT_COLOR;
        }
        Integer color = textColorMap.get(schedule.getName());
        return color != null ? color : 0xFFFFFFFF;
    }
}
