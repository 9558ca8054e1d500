/*
 * Fetches a teacher's course list from the server and shows it in a week picker and a timetable
 * grid. initView wires the widget listeners; initData then calls loadSchedule, whose success
 * handler fills jcList, timeLabels and hasExtraLesson before installing the slide adapter from
 * customSlideView, because that adapter reads those fields to draw the left period column. Tapping
 * a course goes to display, which relies on curWeek as last reported by the timetable's
 * week-change callback. The three header views share one click path that shows or hides the week
 * picker.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.TeacherClassSchduleBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.timetable.TimetableView;
import com.elnenix.tiyu.widget.timetable.listener.ISchedule;
import com.elnenix.tiyu.widget.timetable.listener.IWeekView;
import com.elnenix.tiyu.widget.timetable.listener.OnItemBuildAdapter;
import com.elnenix.tiyu.widget.timetable.listener.OnSlideBuildAdapter;
import com.elnenix.tiyu.widget.timetable.model.Schedule;
import com.elnenix.tiyu.widget.timetable.view.WeekView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherClassScheduleActivity extends BaseActivity {

    @BindView(R.id.weekview_teacher_class_schedule)
    WeekView mWeekviewTeacherClassSchedule;
    @BindView(R.id.timetableView_teacher_class_schedule)
    TimetableView mTimetableViewTeacherClassSchedule;
    @BindView(R.id.iv_teacher_class_schedule_back)
    ImageView mIvTeacherClassScheduleBack;
    @BindView(R.id.tv_teacher_class_schedule_week)
    TextView mTvTeacherClassScheduleWeek;
    @BindView(R.id.iv_teacher_class_schedule_status)
    ImageView mIvTeacherClassScheduleStatus;
    @BindView(R.id.tv_teacher_class_schedule_grade)
    TextView mTvTeacherClassScheduleGrade;

    private String baseUrl;
    /**
     * Week last reported by the timetable's onWeekChanged callback; display compares each
     * schedule's weeks against it, and it stays 0 until the first callback.
     */
    private int curWeek = 0;
    /**
     * The same list instance is handed to both the week view and the timetable as their source, so
     * it is cleared and refilled in place on every successful load.
     */
    private List<TeacherClassSchduleBean.CourseListBean> courseList = new ArrayList<>();

    private TeacherClassSchduleBean scheduleBean;
    /**
     * Period rows from the response; the slide adapter reads the first and last names from it when
     * extra rows are shown.
     */
    private List<TeacherClassSchduleBean.JcListBean> jcList;
    private boolean loaded = false;
    /**
     * Becomes true when any period has jcCode -1; it widens the slide column by two rows and
     * shifts every lesson start down by two.
     */
    private boolean hasExtraLesson = false;
    /**
     * One "start\nend" string per jcList entry, in the same order; the slide adapter indexes into
     * it by position.
     */
    private ArrayList<String> timeLabels = new ArrayList<>();

    /**
     * Requests the course list and, only on a response with code 200, rebuilds the period labels,
     * week count, colours and both views from it.
     */
    private void loadSchedule() {
        // The service is built against the base URL stored under "BASEURL", which is also kept in
        // baseUrl.
        addDisposable(RetrofitService.getInstance(baseUrl =
                Utils.getString(this, "BASEURL")).getApiService().getMyTeacherCourseList(), new BaseObserver<BaseBean<TeacherClassSchduleBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<TeacherClassSchduleBean> responseBean) {
                if (responseBean != null) {
                    if (200 == responseBean.getCode()) {
                        scheduleBean = responseBean.getData();
                        jcList = scheduleBean.getJcList();
                        // Cleared first so that a repeated load replaces the labels instead of
                        // appending to the old ones.
                        timeLabels.clear();
                        if (jcList != null && !jcList.isEmpty()) {
                            for(TeacherClassSchduleBean.JcListBean jcBean : jcList) {
                                if(jcBean.getJcCode() == -1) {
                                    hasExtraLesson = true;
                                }
                                timeLabels.add(jcBean.getStartTime() + "\n" +jcBean.getEndTime());
                            }

                            // The count comes from the period list: with 10 periods and one of
                            // them having jcCode -1, the column gets 12 rows, otherwise 10.
                            if(hasExtraLesson) {
                                setMaxItem(jcList.size()+2);
                            }else {
                                setMaxItem(jcList.size());
                            }
                        }
                        int maxWeek = scheduleBean.getTotalWeek();
                        // A total of 0 leaves the week picker at whatever item count it already
                        // has.
                        if (maxWeek != 0) {
                            mWeekviewTeacherClassSchedule.itemCount(maxWeek);
                        }
                        // Installed only after jcList and timeLabels are filled, since the adapter
                        // reads both while it builds rows.
                        customSlideView();
                        Map<String, Integer> colorMap = new HashMap<>();
                        Map<String, Integer> textColorMap = new HashMap<>();
                        List<TeacherClassSchduleBean.CourseListBean> courseListBeans = scheduleBean.getCourseList();
                        courseList.clear();
                        courseList.addAll(courseListBeans);
                        for (TeacherClassSchduleBean.CourseListBean bean : courseList) {
                            String backColor = bean.getBackColor();
                            String fontColor = bean.getFontColor();
                            // An empty colour falls back to the defaults; a colour that is not
                            // empty but malformed makes Color.parseColor throw
                            // IllegalArgumentException.
                            if (TextUtils.isEmpty(backColor)) {
                                backColor = "#FDEDE1";
                            }
                            if (TextUtils.isEmpty(fontColor)) {
                                fontColor = "#EF8F49";
                            }
                            // Colours are keyed by class name, so courses that share a name share
                            // one colour pair, and the last bean in the list sets it.
                            colorMap.put(bean.getClassName(), Color.parseColor(backColor));
                            textColorMap.put(bean.getClassName(), Color.parseColor(fontColor));

                            // Moves every lesson two rows down to sit below the two extra label
                            // rows; for example, a start of 1 becomes 3.
                            if(hasExtraLesson) {
                                bean.setClassLessonStart(bean.getClassLessonStart() + 2);
                            }
                        }
                        mTimetableViewTeacherClassSchedule.colorPool().setIgnoreUserlessColor(false).setColorMap(colorMap);
                        mTimetableViewTeacherClassSchedule.colorPool().setIgnoreUserlessColor(false).setTextColorMap(textColorMap);
                        mTimetableViewTeacherClassSchedule.updateView();
                        // Both views receive the same current week and the same course list, so
                        // the picker and the grid stay in step.
                        mWeekviewTeacherClassSchedule.curWeek(scheduleBean.getCurrweek()).source(courseList).showView();
                        mTimetableViewTeacherClassSchedule.curWeek(scheduleBean.getCurrweek()).source(courseList).showView();
                        // Header reads "week N" for the server's current week, with the
                        // school-year text beside it.
                        mTvTeacherClassScheduleWeek.setText("第" + scheduleBean.getCurrweek() + "周");
                        mTvTeacherClassScheduleGrade.setText(scheduleBean.getXn());
                    } else {
                        // A failure code shows the server message as a toast only when that
                        // message is not empty.
                        String message = responseBean.getMsg();
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Builds each row of the left period column from its position, using jcList and timeLabels,
     * which loadSchedule must have filled first.
     */
    public void customSlideView() {
        mTimetableViewTeacherClassSchedule
                .callback(new OnSlideBuildAdapter() {
                    @Override
                    public View getView(int position, LayoutInflater mInflater, int itemHeight, int layoutMarginTop) {
                        View inflatedView = mInflater.inflate(R.layout.item_slide_time, null, false);
                        TextView tv = inflatedView.findViewById(R.id.item_slide_number);
                        TextView timetv = inflatedView.findViewById(R.id.item_slide_time);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
                        params.setMargins(0, layoutMarginTop, 0, 0);
                        inflatedView.setLayoutParams(params);
                        if(hasExtraLesson) {
                            // With 10 labels and extra rows (12 positions): rows 0 and 1 show the
                            // first period's initial and then "课" with its time, rows 2 to 9 show
                            // numbers 1 to 8 with labels 1 to 8, and rows 10 and 11 do the same as
                            // rows 0 and 1 for the last period.
                            if (position == 0) {
                                tv.setText("\n" + jcList.get(0).getJcName().substring(0,1));
                                timetv.setText("");
                            } else if (position == 1) {
                                tv.setText("课");
                                timetv.setText(timeLabels.get(0));
                            } else if (position == timeLabels.size()) {
                                tv.setText("\n" + jcList.get(jcList.size() - 1).getJcName().substring(0,1));
                                timetv.setText("");
                            } else if (position == timeLabels.size() + 1) {
                                tv.setText("课");
                                timetv.setText(timeLabels.get(timeLabels.size() - 1));
                            } else {
                                tv.setText(String.valueOf(position - 1));
                                timetv.setText(timeLabels.get(position - 1));
                            }
                        }else {
                            // Without extra rows, each row shows its 1-based number, and a row
                            // beyond the label list gets a blank time.
                            tv.setText(String.valueOf(position + 1));
                            timetv.setText(position < timeLabels.size() ? timeLabels.get(position) : "");
                        }
                        tv.setTextColor(0xff434343);
                        timetv.setTextColor(0xff666666);
                        timetv.setTextSize(8f);
                        return inflatedView;
                    }
                }).updateSlideView();
    }


    /**
     * Opens the course detail screen for a tapped cell, once for each schedule whose week list
     * contains curWeek.
     */
    public void display(List<Schedule> schedules) {
        StringBuilder sb = new StringBuilder();
        for (Schedule schedule : schedules) {
            sb.append("[")
                    .append(schedule.getName())
                    .append("]")
                    .append("的id:")
                    .append(schedule.getExtras().get("extras_id"))
                    .append("\n");
            String id = (String) schedule.getExtras().get("extras_id");
            String changeId = (String) schedule.getExtras().get("change_id");
            String className = (String) schedule.getExtras().get("");
            List<Integer> weeks = schedule.getWeekList();
            // The times list is read in parallel with the week list, so it must be at least as
            // long as the weeks, or get(i) throws.
            ArrayList<String> strTimeList = (ArrayList<String>) schedule.getExtras().get("extras_ad_url");
            for (int i = 0; i < weeks.size(); i++) {
                // If curWeek occurs more than once in the list, one detail screen is started per
                // match.
                if (weeks.get(i) == curWeek) {
                    String time = strTimeList.get(i);
                    Intent intent = new Intent(this, TeacherCourseInfoActivity.class);
                    intent.putExtra("TIME", time);
                    intent.putExtra("CLASS_SECTION", className);
                    intent.putExtra("ID", id);
                    intent.putExtra("changeId", changeId);
                    startActivity(intent);
                }

            }
        }

    }

    @Override
    public void initData() {
        loadSchedule();
    }

    @Override
    public void initView() {
        mWeekviewTeacherClassSchedule.hideLeftLayout();
        mWeekviewTeacherClassSchedule.callback(new IWeekView.OnWeekItemClickedListener() {
            @Override
            public void onWeekClicked(int week) {
                // The timetable's own current week decides whether the header shows the normal
                // colours or the red "(not this week)" form.
                int cur = mTimetableViewTeacherClassSchedule.curWeek();
                if (cur == week) {
                    mTvTeacherClassScheduleWeek.setTextColor(0xFF474646);
                    mTvTeacherClassScheduleGrade.setTextColor(0xFF666666);
                    mTvTeacherClassScheduleWeek.setText("第" + week + "周");
                } else {
                    mTvTeacherClassScheduleWeek.setTextColor(0xFFDC5E4F);
                    mTvTeacherClassScheduleGrade.setTextColor(0xFFDC5E4F);
                    mTvTeacherClassScheduleWeek.setText("第" + week + "周" + "(非本周)");
                }
                // The date row is told the old and the new week before the grid switches weeks
                // with changeWeekOnly.
                mTimetableViewTeacherClassSchedule.onDateBuildListener()
                        .onUpdateDate(cur, week);
                mTimetableViewTeacherClassSchedule.changeWeekOnly(week);
            }
        }).callback(new IWeekView.OnWeekLeftClickedListener() {
            @Override
            public void onWeekLeftClicked() {
            }
        }).isShow(false).showView();
        mTimetableViewTeacherClassSchedule.isShowNotCurWeek(false).isShowFlaglayout(false)
                .callback(new ISchedule.OnItemClickListener() {
            @Override
            public void onItemClick(View v, List<Schedule> scheduleList) {
                display(scheduleList);
            }
        }).callback(new ISchedule.OnItemLongClickListener() {
            @Override
            public void onLongClick(View v, int day, int start) {

            }
        }).callback(new ISchedule.OnWeekChangedListener() {
            @Override
            public void onWeekChanged(int curWeek) {
                // Kept so display can pick the time entry that belongs to the week now on screen.
                TeacherClassScheduleActivity.this.curWeek = curWeek;
            }
        }).callback(new OnItemBuildAdapter() {
            @Override
            public void onItemUpdate(FrameLayout frameLayout, TextView tv, TextView timetv, Schedule schedule, GradientDrawable bg) {
                super.onItemUpdate(frameLayout, tv, timetv, schedule, bg);
            }
        }).showView();

    }


    /**
     * Sets how many rows the period column has and redraws it; loadSchedule calls it before the
     * adapter is replaced.
     */
    public void setMaxItem(int maxItem) {
        mTimetableViewTeacherClassSchedule.maxSlideItem(maxItem).updateSlideView();
    }


    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; all loading is done directly through RetrofitService.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_class_schedule;
    }

    @OnClick({R.id.iv_teacher_class_schedule_back, R.id.tv_teacher_class_schedule_week, R.id.iv_teacher_class_schedule_status, R.id.tv_teacher_class_schedule_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_teacher_class_schedule_back:
                finish();
                break;
            case R.id.tv_teacher_class_schedule_week:
            case R.id.iv_teacher_class_schedule_status:
            case R.id.tv_teacher_class_schedule_grade:
                // Each header tap flips the picker's visibility and swaps the arrow icon to match.
                if (mWeekviewTeacherClassSchedule.isShowing()) {
                    mWeekviewTeacherClassSchedule.isShow(false);
                    mIvTeacherClassScheduleStatus.setBackgroundResource(R.mipmap.icon_schedule_week_select_down);
                } else {
                    mWeekviewTeacherClassSchedule.isShow(true);
                    mIvTeacherClassScheduleStatus.setBackgroundResource(R.mipmap.icon_schedule_week_select_up);
                }
                break;
        }
    }
}
