/*
 * Shows a student's club timetable: it fetches the schedule once, then feeds the same course list
 * to a collapsible week strip and to a timetable grid. loadSchedule builds the side column's time
 * labels and row count, sets per-course colours and the current week, and installs the side column
 * through customSlideView. If a period has code "-1", two extra rows are added at the top of the
 * side column and every course start is shifted down by two. The grid reports week changes into
 * currWeek, which display needs to pick the session to open when a course cell is tapped.
 */
package com.elnenix.tiyu.module.home.student.clubschedule;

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
import com.elnenix.tiyu.bean.TeacherClubScheduleBean;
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

public class StudentClubScheduleActivity extends BaseActivity {


    @BindView(R.id.weekview_teacher_class_schedule)
    public WeekView mWeekviewTeacherClassSchedule;
    @BindView(R.id.timetableView_teacher_class_schedule)
    public TimetableView mTimetableViewTeacherClassSchedule;
    @BindView(R.id.iv_teacher_class_schedule_back)
    public ImageView mIvTeacherClassScheduleBack;
    @BindView(R.id.tv_teacher_class_schedule_week)
    public TextView mTvTeacherClassScheduleWeek;
    @BindView(R.id.iv_teacher_class_schedule_status)
    public ImageView mIvTeacherClassScheduleStatus;
    @BindView(R.id.tv_teacher_class_schedule_grade)
    public TextView mTvTeacherClassScheduleGrade;
    /**
     * Stays 0 until the timetable reports a week through OnWeekChangedListener; display opens only
     * sessions whose week equals this value.
     */
    public int currWeek = 0;
    public TeacherClubScheduleBean scheduleBean;
    public List<TeacherClubScheduleBean.CourseListBean> courseList = new ArrayList<>();
    public boolean isReady = false;
    public String baseUrl;
    /**
     * Set when any period has code "-1" and never cleared here; it decides both the +2 row offset
     * of courses and the layout of the side column.
     */
    public boolean hasExtraSlot = false;
    /**
     * Period rows from the last response, kept so customSlideView can read the first and last
     * period names.
     */
    public List<TeacherClubScheduleBean.JcListBean> jcList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_schedule;
    }

    /**
     * Wires listeners only; the data arrives later in loadSchedule, which calls showView again on
     * both widgets.
     */
    @Override
    public void initView() {
        //设置周次选择属性
        mWeekviewTeacherClassSchedule.hideLeftLayout();
        mWeekviewTeacherClassSchedule.callback(new IWeekView.OnWeekItemClickedListener() {
            @Override
            public void onWeekClicked(int week) {
                // The week the timetable is on before this switch; comparing it with the tapped
                // week decides how the header looks.
                int cur = mTimetableViewTeacherClassSchedule.curWeek();
                //更新切换后的日期，从当前周cur->切换的周week
                if (cur == week) {
                    // Same week: normal grey header text without the "(非本周)" suffix.
                    mTvTeacherClassScheduleWeek.setTextColor(0xff474646);
                    mTvTeacherClassScheduleGrade.setTextColor(0xff666666);
                    mTvTeacherClassScheduleWeek.setText("第" + week + "周");
                } else {
                    // Different week: both header labels turn red and the suffix marks that the
                    // shown week is not the current one.
                    mTvTeacherClassScheduleWeek.setTextColor(0xffDC5E4F);
                    mTvTeacherClassScheduleGrade.setTextColor(0xffDC5E4F);
                    mTvTeacherClassScheduleWeek.setText("第" + week + "周" + "(非本周)");
                }
                // Dates are refreshed before the week changes, using both the old and the new
                // week.
                mTimetableViewTeacherClassSchedule.onDateBuildListener()
                        .onUpdateDate(cur, week);
                mTimetableViewTeacherClassSchedule.changeWeekOnly(week);
            }
        })
                .callback(new IWeekView.OnWeekLeftClickedListener() {
                    @Override
                    public void onWeekLeftClicked() {

                    }
                })
                .isShow(false)//设置隐藏，默认显示
                .showView();

        //设置课程表属性
        mTimetableViewTeacherClassSchedule.isShowNotCurWeek(false)//是否显示非本周课程
                .isShowFlaglayout(false)//显示隐藏标记
                .callback(new ISchedule.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, List<Schedule> scheduleList) {
                        display(scheduleList);


                    }
                })
                .callback(new ISchedule.OnItemLongClickListener() {
                    @Override
                    public void onLongClick(View v, int day, int start) {
                        //课程长按事件监听
                    }
                })
                .callback(new ISchedule.OnWeekChangedListener() {
                    @Override
                    public void onWeekChanged(int curWeek) {
                        // Keeps the week shown in the grid so a tap on a cell can find the
                        // matching session in display.
                        currWeek = curWeek;
                    }
                })
                .callback(new OnItemBuildAdapter() {
                    @Override
                    public void onItemUpdate(FrameLayout curSelf, TextView tvSelf, TextView tvPrev, Schedule schedule, GradientDrawable gd) {
                        super.onItemUpdate(curSelf, tvSelf, tvPrev, schedule, gd);

                    }
                })
                .showView();

    }

    /**
     * Loads the schedule from the base URL stored under "BASEURL" and rebuilds both views on a 200
     * reply; other codes only show the server message if there is one.
     */
    private void loadSchedule() {
        baseUrl = Utils.getString(this, "BASEURL");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getStudentClubSchedule(), new BaseObserver<BaseBean<TeacherClubScheduleBean>>(StudentClubScheduleActivity.this, true, true) {
            @Override
            public void onSuccess(BaseBean<TeacherClubScheduleBean> object) {
                if (object != null) {
                    if (200 == object.getCode()) {
                        scheduleBean = object.getData();
                        jcList = scheduleBean.getJcList();
                        // Cleared so a repeat load does not add labels after the old ones.
                        timeLabels.clear();
                        if (jcList != null && !jcList.isEmpty()) {
                            for (TeacherClubScheduleBean.JcListBean ob : jcList) {
                                if ("-1".equals(ob.getJcCode())) {
                                    hasExtraSlot = true;
                                }
                                // One label per period, start and end time on two lines, in the
                                // server's order.
                                timeLabels.add(ob.getStartTime() + "\n" + ob.getEndTime());
                            }
                            // Two extra side rows hold the split labels for the first and last
                            // periods; e.g. 8 periods with one "-1" code give 10 rows.
                            if (hasExtraSlot) {
                                setMaxItem(jcList.size() + 2);
                            } else {
                                setMaxItem(jcList.size());
                            }
                        }
                        int mTotalWeek = scheduleBean.getTotalWeek();
                        // A total of 0 keeps the week strip's own item count.
                        if (mTotalWeek != 0) {
                            mWeekviewTeacherClassSchedule.itemCount(mTotalWeek);
                        }

                        // Must run after timeLabels and hasExtraSlot are set, since the side
                        // column's getView reads both.
                        customSlideView();


                        Map<String, Integer> colorMap = new HashMap<>();
                        Map<String, Integer> textColorMap = new HashMap<>();
                        List<TeacherClubScheduleBean.CourseListBean> courseList = scheduleBean.getCourseList();
                        StudentClubScheduleActivity.this.courseList.clear();
                        // The field list is refilled in place rather than replaced, and it is the
                        // list passed to both widgets below.
                        StudentClubScheduleActivity.this.courseList.addAll(courseList);
                        for (TeacherClubScheduleBean.CourseListBean bean : StudentClubScheduleActivity.this.courseList) {
                            String backColor = bean.getBackColor();
                            String fontColor = bean.getFontColor();
                            // Missing colours fall back to fixed defaults; any colour string
                            // Color.parseColor cannot read throws here.
                            if (TextUtils.isEmpty(backColor)) {
                                backColor = "#FDEDE1";
                            }
                            if (TextUtils.isEmpty(fontColor)) {
                                fontColor = "#EF8F49";
                            }
                            // Colours are keyed by course name, so two courses with the same name
                            // share the colour of the last one.
                            colorMap.put(bean.getScheduleName(), Color.parseColor(backColor));
                            textColorMap.put(bean.getScheduleName(), Color.parseColor(fontColor));
                            if (hasExtraSlot) {
                                // Moves each course past the two extra side rows; e.g. a course
                                // starting at lesson 3 is drawn at row 5.
                                bean.setScheduleLessonStart(bean.getScheduleLessonStart() + 2);
                            }
                        }
                        /**
                         * 设置忽略单节课时间时的背景色
                         */
                        mTimetableViewTeacherClassSchedule.colorPool()
                                .setIgnoreUserlessColor(false)
                                .setColorMap(colorMap);
                        mTimetableViewTeacherClassSchedule.colorPool()
                                .setIgnoreUserlessColor(false)
                                .setTextColorMap(textColorMap);
                        // Colours are set and the view refreshed before the new source is shown,
                        // so the cells take these colours.
                        mTimetableViewTeacherClassSchedule.updateView();
                        // Both widgets get the same current week and course list so the strip and
                        // the grid stay in step.
                        mWeekviewTeacherClassSchedule.curWeek(scheduleBean.getCurrweek()).source(StudentClubScheduleActivity.this.courseList).showView();
                        mTimetableViewTeacherClassSchedule.curWeek(scheduleBean.getCurrweek()).source(StudentClubScheduleActivity.this.courseList).showView();
                        mTvTeacherClassScheduleWeek.setText("第" + scheduleBean.getCurrweek() + "周");
                        mTvTeacherClassScheduleGrade.setText(scheduleBean.getXn());
                    } else {
                        String message = object.getMsg();
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    public ArrayList<String> timeLabels = new ArrayList<>();

    /**
     * Installs a side column builder; each row shows a label in number and a time range from
     * timeLabels.
     */
    public void customSlideView() {
        //自定义侧边栏时间控件
        mTimetableViewTeacherClassSchedule.callback(new OnSlideBuildAdapter() {
            @Override
            public View getView(int position, LayoutInflater mInflater, int itemHeight, int itemMargin) {
                View view = mInflater.inflate(R.layout.item_slide_time, null, false);
                TextView number = view.findViewById(R.id.item_slide_number);
                TextView time = view.findViewById(R.id.item_slide_time);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
                lp.setMargins(0, itemMargin, 0, 0);
                view.setLayoutParams(lp);
                // With the extra rows, e.g. 8 labels make rows 0–9: rows 0–1 and 8–9 show the
                // first and last periods split over two rows, rows 2–7 show numbers 1–6 with
                // labels 1–6.
                if (hasExtraSlot) {
                    if (position == 0) {
                        // Row 0 shows only the first character of the first period's name, on the
                        // second line.
                        number.setText("\n" + jcList.get(
                                0).getJcName().substring(0, 1)
                        );
                        time.setText("");
                    } else if (position == 1) {
                        number.setText("课");
                        time.setText(timeLabels.get(0));
                    } else if (position == timeLabels.size()) {
                        number.setText("\n" + jcList.get(
                                jcList.size() - 1).getJcName().substring(0, 1)
                        );
                        time.setText("");
                    } else if (position == timeLabels.size() + 1) {
                        number.setText("课");
                        time.setText(timeLabels.get(timeLabels.size() - 1));
                    } else {
                        // Middle rows are shifted back by one, so row 2 shows number 1 and label
                        // 1.
                        number.setText(
                                position - 1 + ""
                        );
                        time.setText(timeLabels.get(position - 1));
                    }
                } else {
                    // Without the extra rows numbering starts at 1, and rows past the label list
                    // get an empty time.
                    number.setText(position + 1 + "");
                    time.setText(position < timeLabels.size() ? timeLabels.get(position) : "");
                }
                number.setTextColor(0xff434343);
                time.setTextColor(0xff666666);
                time.setTextSize(8);
                return view;
            }
        }).updateSlideView();
    }

    @Override
    public void initData() {
        loadSchedule();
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
                if (mWeekviewTeacherClassSchedule.isShowing()) {
                    mWeekviewTeacherClassSchedule.isShow(false);
                    mIvTeacherClassScheduleStatus.setBackgroundResource(R.mipmap.icon_schedule_week_select_down);
                } else {
                    mWeekviewTeacherClassSchedule.isShow(true);
                    mIvTeacherClassScheduleStatus.setBackgroundResource(R.mipmap.icon_schedule_week_select_up);
                }
                break;
            default:
                break;
        }
    }

    /**
     * For each tapped schedule, opens the detail screen once for every entry of its week list that
     * equals currWeek, using the time at the same index from the "extras_ad_url" list.
     */
    public void display(List<Schedule> list) {
        String text = "";
        for (Schedule schedule : list) {
            // Built up for every schedule in the tap but not used afterwards.
            text += "[" + schedule.getName() + "]的id:" + schedule.getExtras().get("extras_id") + "\n";
            String id = (String) schedule.getExtras().get("extras_id");
            String classSection = (String) schedule.getExtras().get("");
            ArrayList<String> timeList = (ArrayList<String>) schedule.getExtras().get("extras_ad_url");
            List<Integer> weeks = schedule.getWeekList();
            for (int i = 0; i < weeks.size(); i++) {
                if (weeks.get(i) == currWeek) {
                    String stringTime = timeList.get(i);
                    Intent intent = new Intent(this, StudentClubCourseInfoActivity.class);
                    intent.putExtra("TIME", stringTime);
                    intent.putExtra("CLASS_SECTION", classSection);
                    intent.putExtra("ID", id);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Sets how many rows the side column shows and redraws it at once.
     */
    public void setMaxItem(int itemCount) {
        mTimetableViewTeacherClassSchedule.maxSlideItem(itemCount).updateSlideView();
    }
}
