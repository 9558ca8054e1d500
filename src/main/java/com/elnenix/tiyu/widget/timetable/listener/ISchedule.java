/*
 * Declares the callback interfaces a timetable view uses to report taps, long presses and week
 * changes, and to let the caller build the date header, the course cells and the lesson column.
 * OnDateBuildAdapter, OnItemBuildAdapter and OnSlideBuildAdapter in this package implement the
 * three build callbacks.
 */
package com.elnenix.tiyu.widget.timetable.listener;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenix.tiyu.widget.timetable.model.Schedule;

import java.util.List;

/**
 * Callbacks of TimetableView.
 */
public interface ISchedule {

    /** A course cell was tapped; the list holds every schedule sharing that cell. */
    interface OnItemClickListener {
        void onItemClick(View v, List<Schedule> scheduleList);
    }

    /** A course cell was long-pressed at weekday day and lesson start. */
    interface OnItemLongClickListener {
        void onLongClick(View v, int day, int start);
    }

    /** The week whose courses are shown has changed. */
    interface OnWeekChangedListener {
        void onWeekChanged(int curWeek);
    }

    /** Builds the date header (month cell and seven day cells) and moves it between weeks. */
    interface OnDateBuildListener {
        /**
         * In OnDateBuildAdapter, layout receives a month cell monthWidth pixels wide and seven
         * equal-weight day cells, all height pixels tall; its onUpdateDate does nothing until
         * onInit has run.
         */
        void onInit(LinearLayout layout, int monthWidth, int height);

        void onUpdateDate(int curWeek, int targetWeek);
    }

    /** Texts and looks of one course cell. */
    interface OnItemBuildListener {
        String getItemText(Schedule schedule, boolean isThisWeek);

        void onItemUpdate(FrameLayout layout, TextView textView, TextView countTextView,
                          Schedule schedule, GradientDrawable gd);
    }

    /** Rows of the lesson column on the left. */
    interface OnSlideBuildListener {
        View getView(int position, LayoutInflater inflater, int itemHeight, int marginTop);
    }
}
