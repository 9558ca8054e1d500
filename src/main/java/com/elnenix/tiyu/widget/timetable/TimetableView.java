/*
 * Builds a week timetable from plain views. At the top is a header row filled by the date
 * listener. Below it is a scroll area holding a lesson column and seven equal FrameLayout day
 * columns, where each course group becomes a cell placed by margins. Setters only store values and
 * return this for chaining; nothing appears until showView fills the header, the lesson column and
 * the cells in that order. Tapping an empty spot of a day column places a translucent flag view
 * over that lesson row.
 */
package com.elnenix.tiyu.widget.timetable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elnenix.tiyu.widget.timetable.listener.ISchedule;
import com.elnenix.tiyu.widget.timetable.listener.OnDateBuildAdapter;
import com.elnenix.tiyu.widget.timetable.listener.OnItemBuildAdapter;
import com.elnenix.tiyu.widget.timetable.listener.OnSlideBuildAdapter;
import com.elnenix.tiyu.widget.timetable.model.Schedule;
import com.elnenix.tiyu.widget.timetable.model.ScheduleColorPool;
import com.elnenix.tiyu.widget.timetable.model.ScheduleEnable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Week timetable: a date header, a lesson column on the left and seven day columns. Each course
 * is a cell in its weekday column from lesson row start over step rows. curWeek is the school's
 * current week; changeWeekOnly shows the courses of another week without changing it. Courses
 * in the same cell are grouped, the one of the shown week on top, with their count in a corner.
 */
public class TimetableView extends LinearLayout {
    /**
     * curWeek is the week handed to the date header as current, and showWeek is the one whose
     * courses are laid out. curWeek(int) sets both; changeWeekOnly sets only showWeek.
     */
    private int curWeek = 1;
    private int showWeek = 1;
    /**
     * The number of lesson rows; it sets the column height and the range of rows showFlag accepts.
     */
    private int maxSlideItem = 12;
    private boolean showNotCurWeek = true;
    private boolean showFlaglayout = true;
    /**
     * Each lesson row is itemHeight tall, and rows are separated by marginTop, so row n starts at
     * (n - 1) * (itemHeight + marginTop) + marginTop.
     */
    private final int itemHeight;
    private final int marginTop;
    private final int monthWidth;

    private final List<Schedule> schedules = new ArrayList<>();
    private final ScheduleColorPool colorPool = new ScheduleColorPool();

    private ISchedule.OnItemClickListener onItemClickListener;
    private ISchedule.OnItemLongClickListener onItemLongClickListener;
    private ISchedule.OnWeekChangedListener onWeekChangedListener;
    /**
     * Default adapters keep the build listeners from being null. The click and week listeners may
     * be null and are checked before use.
     */
    private ISchedule.OnItemBuildListener onItemBuildListener = new OnItemBuildAdapter();
    private ISchedule.OnSlideBuildListener onSlideBuildListener = new OnSlideBuildAdapter();
    private ISchedule.OnDateBuildListener onDateBuildListener = new OnDateBuildAdapter();

    private final LinearLayout dateLayout;
    private final LinearLayout slideLayout;
    private final FrameLayout[] dayLayouts = new FrameLayout[7];
    private final View flagView;

    public TimetableView(Context context) {
        this(context, null);
    }

    public TimetableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (56 * density);
        marginTop = (int) (2 * density);
        monthWidth = (int) (40 * density);

        dateLayout = new LinearLayout(context);
        dateLayout.setOrientation(HORIZONTAL);
        addView(dateLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ScrollView scrollView = new ScrollView(context);
        // Height 0 with weight 1 lets the scroll area take all the space left under the header.
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(HORIZONTAL);
        scrollView.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        slideLayout = new LinearLayout(context);
        slideLayout.setOrientation(VERTICAL);
        // The lesson column is monthWidth wide, the same width handed to the date listener's
        // onInit.
        content.addView(slideLayout, new LayoutParams(monthWidth, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < 7; i++) {
            final int day = i + 1;
            FrameLayout column = new FrameLayout(context);
            column.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The row comes from the touch height. With itemHeight 168 and marginTop 6, a
                    // tap at y = 400 gives 400 / 174 = 2, so row 3 of this day is flagged.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        showFlag(day, (int) (event.getY() / (itemHeight + marginTop)) + 1);
                    }
                    // Returning true keeps the gesture, so the ACTION_UP reaches this listener.
                    return true;
                }
            });
            dayLayouts[i] = column;
            content.addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The flag view has no parent until showFlag adds it to a column.
        flagView = new View(context);
        flagView.setBackgroundColor(0x33000000);
        flagView.setVisibility(GONE);
    }

    public TimetableView curWeek(int curWeek) {
        this.curWeek = curWeek;
        // Also resets the shown week, so a later showView starts on the current week.
        this.showWeek = curWeek;
        return this;
    }

    public int curWeek() {
        return curWeek;
    }

    public TimetableView maxSlideItem(int maxSlideItem) {
        this.maxSlideItem = maxSlideItem;
        return this;
    }

    public TimetableView isShowNotCurWeek(boolean show) {
        this.showNotCurWeek = show;
        return this;
    }

    public TimetableView isShowFlaglayout(boolean show) {
        this.showFlaglayout = show;
        if (!show) {
            flagView.setVisibility(GONE);
        }
        return this;
    }

    public TimetableView source(List<? extends ScheduleEnable> list) {
        // The old list is replaced, not merged; a null list leaves the timetable empty.
        schedules.clear();
        if (list != null) {
            for (ScheduleEnable enable : list) {
                schedules.add(enable.getSchedule());
            }
        }
        return this;
    }

    public ScheduleColorPool colorPool() {
        return colorPool;
    }

    public ISchedule.OnDateBuildListener onDateBuildListener() {
        return onDateBuildListener;
    }

    public TimetableView callback(ISchedule.OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public TimetableView callback(ISchedule.OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
        return this;
    }

    public TimetableView callback(ISchedule.OnWeekChangedListener listener) {
        this.onWeekChangedListener = listener;
        return this;
    }

    public TimetableView callback(ISchedule.OnItemBuildListener listener) {
        this.onItemBuildListener = listener;
        return this;
    }

    public TimetableView callback(ISchedule.OnSlideBuildListener listener) {
        this.onSlideBuildListener = listener;
        return this;
    }

    public TimetableView callback(ISchedule.OnDateBuildListener listener) {
        this.onDateBuildListener = listener;
        return this;
    }

    /** Builds header, lesson column and cells for the current week. */
    public void showView() {
        // The header receives monthWidth and a height of 80% of a lesson row, for example 134 px
        // when itemHeight is 168.
        onDateBuildListener.onInit(dateLayout, monthWidth, (int) (itemHeight * 0.8f));
        onDateBuildListener.onUpdateDate(curWeek, showWeek);
        updateSlideView();
        updateView();
        if (onWeekChangedListener != null) {
            // Reports showWeek, which equals curWeek unless changeWeekOnly was called after
            // curWeek(int).
            onWeekChangedListener.onWeekChanged(showWeek);
        }
    }

    /** Shows the courses of week; the current week stays as it is. */
    public void changeWeekOnly(int week) {
        // The header is not refreshed here; only the cells and the week listener see the new week.
        this.showWeek = week;
        updateView();
        if (onWeekChangedListener != null) {
            onWeekChangedListener.onWeekChanged(week);
        }
    }

    /** Rebuilds the lesson column from maxSlideItem rows. */
    public void updateSlideView() {
        slideLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < maxSlideItem; i++) {
            slideLayout.addView(onSlideBuildListener.getView(i, inflater, itemHeight, marginTop));
        }
        // Columns are at least as tall as all rows together, so an empty column can be tapped down
        // to the last row. For example, 12 rows of 168 + 6 px make 2088 px.
        int height = maxSlideItem * (itemHeight + marginTop);
        for (FrameLayout column : dayLayouts) {
            column.setMinimumHeight(height);
        }
    }

    /** Redraws the course cells of the shown week. */
    public void updateView() {
        for (FrameLayout column : dayLayouts) {
            column.removeAllViews();
        }
        // Any flag shown before is hidden along with the old cells.
        flagView.setVisibility(GONE);
        Map<String, List<Schedule>> cells = new LinkedHashMap<>();
        for (Schedule schedule : schedules) {
            // Days outside 1 to 7 are dropped, which also keeps dayLayouts[day - 1] in addCell
            // within bounds.
            if (schedule.getDay() < 1 || schedule.getDay() > 7) {
                continue;
            }
            boolean thisWeek = schedule.isInWeek(showWeek);
            if (!thisWeek && !showNotCurWeek) {
                continue;
            }
            // Courses with the same weekday and start row share one cell whatever their step.
            // LinkedHashMap keeps cells in the order they were first met.
            String key = schedule.getDay() + "-" + schedule.getStart();
            List<Schedule> cell = cells.get(key);
            if (cell == null) {
                cell = new ArrayList<>();
                cells.put(key, cell);
            }
            if (thisWeek) {
                // Courses of the shown week go to the front, so cell.get(0) is one of them
                // whenever any exists. Of several such courses, the last one added ends up first.
                cell.add(0, schedule);
            } else {
                cell.add(schedule);
            }
        }
        for (List<Schedule> cell : cells.values()) {
            addCell(cell);
        }
    }

    private void addCell(final List<Schedule> cell) {
        // Only the top course decides size, colours and text. The others show up only in the count
        // and in the list passed to the click listener.
        final Schedule top = cell.get(0);
        boolean thisWeek = top.isInWeek(showWeek);
        // A step below 1 is drawn as one row.
        int step = Math.max(1, top.getStep());
        FrameLayout layout = new FrameLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, step * itemHeight + (step - 1) * marginTop);
        // With itemHeight 168 and marginTop 6, start 3 and step 2 give a height of 2 * 168 + 6 =
        // 342 and a top margin of 2 * 174 + 6 = 354. A start below 1 is placed at row 1.
        params.topMargin = Math.max(0, top.getStart() - 1) * (itemHeight + marginTop) + marginTop;
        params.leftMargin = marginTop;
        params.rightMargin = marginTop;
        layout.setLayoutParams(params);

        GradientDrawable gd = new GradientDrawable();
        // Passing thisWeek lets the colour pool tell courses of the shown week apart from those of
        // other weeks.
        gd.setColor(colorPool.backColor(top, thisWeek));
        gd.setCornerRadius(itemHeight / 10f);
        layout.setBackground(gd);

        TextView textView = new TextView(getContext());
        textView.setTextSize(12);
        textView.setPadding(marginTop * 2, marginTop * 2, marginTop * 2, marginTop * 2);
        textView.setTextColor(colorPool.textColor(top, thisWeek));
        textView.setText(onItemBuildListener.getItemText(top, thisWeek));
        layout.addView(textView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        TextView countTextView = new TextView(getContext());
        countTextView.setTextSize(10);
        countTextView.setTextColor(colorPool.textColor(top, thisWeek));
        countTextView.setText(String.valueOf(cell.size()));
        // The count badge appears only when more than one course shares the cell.
        countTextView.setVisibility(cell.size() > 1 ? VISIBLE : GONE);
        layout.addView(countTextView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));

        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a course hides any flag and hands over the whole group, top course
                // first.
                flagView.setVisibility(GONE);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, cell);
                }
            }
        });
        layout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onLongClick(v, top.getDay(), top.getStart());
                }
                return true;
            }
        });
        // Called last, after all defaults are applied, so the listener can change the layout,
        // texts and background.
        onItemBuildListener.onItemUpdate(layout, textView, countTextView, top, gd);
        dayLayouts[top.getDay() - 1].addView(layout);
    }

    /** Marks the empty cell at day/start that was tapped, when the flag layout is on. */
    private void showFlag(int day, int start) {
        // Rows outside 1 to maxSlideItem are ignored, such as a tap below the last row.
        if (!showFlaglayout || start < 1 || start > maxSlideItem) {
            return;
        }
        // A view can have only one parent, so the flag is first removed from its previous column.
        if (flagView.getParent() != null) {
            ((FrameLayout) flagView.getParent()).removeView(flagView);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, itemHeight);
        params.topMargin = (start - 1) * (itemHeight + marginTop) + marginTop;
        // Inserted at index 0, so it is drawn beneath any course cells of the column.
        dayLayouts[day - 1].addView(flagView, 0, params);
        flagView.setVisibility(VISIBLE);
    }
}
