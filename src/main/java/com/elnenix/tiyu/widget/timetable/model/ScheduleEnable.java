/*
 * Lets any bean supply a Schedule; WeekView.source calls getSchedule once per bean and keeps the
 * results.
 */
package com.elnenix.tiyu.widget.timetable.model;

/**
 * A data bean that the timetable can show. TimetableView and WeekView turn each bean of their
 * source list into a Schedule through this method.
 */
public interface ScheduleEnable {
    Schedule getSchedule();
}
