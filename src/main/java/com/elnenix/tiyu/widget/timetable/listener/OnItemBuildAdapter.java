/*
 * Default cell builder: composes the course text from name and room, and leaves the cell's views
 * and drawable unchanged.
 */
package com.elnenix.tiyu.widget.timetable.listener;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elnenix.tiyu.widget.timetable.model.Schedule;

/**
 * Default cell text "name@room" ("[非本周]" in front for a course outside the shown week);
 * onItemUpdate leaves the cell as built.
 */
public class OnItemBuildAdapter implements ISchedule.OnItemBuildListener {

    @Override
    public String getItemText(Schedule schedule, boolean isThisWeek) {
        // A null name becomes empty, so a room alone yields "@room"; a null or empty room adds
        // nothing.
        String text = schedule.getName() == null ? "" : schedule.getName();
        if (!TextUtils.isEmpty(schedule.getRoom())) {
            text += "@" + schedule.getRoom();
        }
        return isThisWeek ? text : "[非本周]" + text;
    }

    /**
     * Does nothing, so the cell keeps whatever the caller already set on the layout, the texts and
     * the drawable.
     */
    @Override
    public void onItemUpdate(FrameLayout layout, TextView textView, TextView countTextView,
                             Schedule schedule, GradientDrawable gd) {
    }
}
