/*
 * Plain serializable bean for one timetable course. The setters store values as given, with no
 * range checks. isInWeek is the only logic; WeekView uses it to decide which dots a week shows.
 */
package com.elnenix.tiyu.widget.timetable.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One cell of the timetable: a course on a weekday (1 = Monday .. 7 = Sunday) that starts at
 * lesson row start (1-based) and covers step rows, in the weeks of weekList. Extras carry the
 * caller's own values (ids, labels) back to the click listener.
 */
public class Schedule implements Serializable {
    private String name;
    private String room;
    private int day;
    private int start;
    /**
     * Number of rows covered from start; WeekView treats 0 or less as one row.
     */
    private int step;
    /**
     * Index into ScheduleColorPool's palette when no colour is mapped for the name; 0 picks the
     * first entry.
     */
    private int colorRandom = 0;
    /**
     * Week numbers as WeekView counts them, from 1. Duplicates are harmless because only contains
     * reads the list.
     */
    private List<Integer> weekList = new ArrayList<>();
    /**
     * Serializing a Schedule serializes this map too, so its values must be Serializable for that
     * to succeed.
     */
    private Map<String, Object> extras = new HashMap<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getColorRandom() {
        return colorRandom;
    }

    public void setColorRandom(int colorRandom) {
        this.colorRandom = colorRandom;
    }

    public List<Integer> getWeekList() {
        return weekList;
    }

    public void setWeekList(List<Integer> weekList) {
        // Stored as given, not copied. null is allowed and makes isInWeek false for every week.
        this.weekList = weekList;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public void putExtras(String key, Object value) {
        extras.put(key, value);
    }

    /** True when the course takes place in the given week. */
    public boolean isInWeek(int week) {
        return weekList != null && weekList.contains(week);
    }
}
