/*
 * Declares the two click callbacks WeekView invokes: one with the tapped week number, one for its
 * left cell.
 */
package com.elnenix.tiyu.widget.timetable.listener;

/**
 * Callbacks of WeekView.
 */
public interface IWeekView {

    /** A week of the selector was tapped. */
    interface OnWeekItemClickedListener {
        void onWeekClicked(int week);
    }

    /** The left "set current week" cell was tapped. */
    interface OnWeekLeftClickedListener {
        void onWeekLeftClicked();
    }
}
