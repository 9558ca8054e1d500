/*
 * Shows a teacher's club timetable that it loads from the network, with a week picker above a grid
 * of lessons, and opens a course detail screen when a lesson cell is tapped. initView wires the
 * listeners of the week picker and the timetable, and initData calls loadSchedule. On success,
 * loadSchedule fills jcList and timeSlots, sets hasExtraSlot, shifts lesson starts, builds colour
 * maps and gives courseList to both views. Picking a week updates the header and the week the grid
 * shows. The grid's week-change callback stores selectedWeek, and display uses that value to
 * choose which per-week entry of a tapped lesson to open. Tapping any of the header views shows or
 * hides the week picker.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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

public class TeacherClubScheduleActivity extends BaseActivity {

    @BindView(R.id.iv_teacher_class_schedule_back)
    public ImageView mIvTeacherClassScheduleBack;
    @BindView(R.id.tv_teacher_class_schedule_week)
    public TextView mTvTeacherClassScheduleWeek;
    @BindView(R.id.iv_teacher_class_schedule_status)
    public ImageView mIvTeacherClassScheduleStatus;
    @BindView(R.id.tv_teacher_class_schedule_grade)
    public TextView mTvTeacherClassScheduleGrade;
    @BindView(R.id.weekview_teacher_class_schedule)
    public WeekView mWeekviewTeacherClassSchedule; //周次
    @BindView(R.id.timetableView_teacher_class_schedule) //课表数据
    public TimetableView mTimetableViewTeacherClassSchedule;

    /**
     * Written only by onWeekChanged and starts at 0; display matches each lesson's weekList
     * entries against it.
     */
    public int selectedWeek = 0;//选中的周次
    public TeacherClubScheduleBean scheduleBean;
    /**
     * Lesson-period rows from the server, in server order; customSlideView reads the first and
     * last entries' names for the extra sidebar rows.
     */
    public List<TeacherClubScheduleBean.JcListBean> jcList;//获取时间段信息列表
    public List<TeacherClubScheduleBean.CourseListBean> courseList = new ArrayList<>();
    public String baseUrl;
    public boolean isLoaded = false;
    /**
     * Set to true in onSuccess when any period has jcCode "-1". It adds two sidebar rows and
     * shifts every lesson start by 2.
     */
    public boolean hasExtraSlot = false; // 是否包含 -1 节次
    /**
     * Holds one "start\nend" string per jcList entry, in the same order, and is cleared at the
     * start of each successful load.
     */
    public ArrayList<String> timeSlots = new ArrayList<>();//展示上课时间段信息

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_schedule;
    }

    @Override
    public void initView() {
        //不展示左侧布局
        mWeekviewTeacherClassSchedule.hideLeftLayout();
        //设置周次选择属性
        mWeekviewTeacherClassSchedule.callback(new IWeekView.OnWeekItemClickedListener() {
            @Override
            public void onWeekClicked(int week) {
                // The picked week is compared with the grid's current week. With the current week
                // at 5, picking 7 shows "第7周(非本周)" with the week and grade texts in red; picking 5
                // shows "第5周" in the normal greys.
                int cur = mTimetableViewTeacherClassSchedule.curWeek();
                if (cur == week) {
                    mTvTeacherClassScheduleWeek.setTextColor(0xff474646);
                    mTvTeacherClassScheduleGrade.setTextColor(0xff666666);
                    mTvTeacherClassScheduleWeek.setText("第" + week + "周");
                } else {
                    mTvTeacherClassScheduleWeek.setTextColor(0xffDC5E4F);
                    mTvTeacherClassScheduleGrade.setTextColor(0xffDC5E4F);
                    mTvTeacherClassScheduleWeek.setText("第" + week + "周(" + "非本周" + ")");
                }
                // The date header is told about the move from cur to week, and then only the
                // lesson cells are redrawn for the picked week.
                mTimetableViewTeacherClassSchedule.onDateBuildListener().onUpdateDate(cur, week);
                mTimetableViewTeacherClassSchedule.changeWeekOnly(week);
            }
        }).callback(new IWeekView.OnWeekLeftClickedListener() {
            @Override
            public void onWeekLeftClicked() {

            }
        }).isShow(false).showView();

        //设置周次切换属性
        mTimetableViewTeacherClassSchedule.isShowNotCurWeek(false)
                .isShowFlaglayout(false)
                .callback(new ISchedule.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, List<Schedule> scheduleList) {
                        display(scheduleList);
                    }
                })
                .callback(new ISchedule.OnItemLongClickListener() {
                    @Override
                    public void onLongClick(View v, int day, int start) {
                    }
                }).callback(new ISchedule.OnWeekChangedListener() {
            @Override
            public void onWeekChanged(int curWeek) {
                // The week is kept so that a later tap in display can pick the matching per-week
                // entry.
                selectedWeek = curWeek;
            }
        }).callback(new OnItemBuildAdapter() {
            @Override
            public void onItemUpdate(FrameLayout curContent, TextView tvCurName, TextView tvCurSet, Schedule schedule, GradientDrawable gd) {
                super.onItemUpdate(curContent, tvCurName, tvCurSet, schedule, gd);
            }
        }).showView();

    }

    /**
     * 自定义侧边栏
     */
    public void customSlideView() {
        // Replaces the sidebar row builder, which reads jcList, timeSlots and hasExtraSlot when
        // each row is built, so those must be filled before the sidebar is updated.
        mTimetableViewTeacherClassSchedule.callback(new OnSlideBuildAdapter() {
            @Override
            public View getView(int position, LayoutInflater inflater, int itemHeight, int itemMargin) {
                // The layout is inflated without a parent, so the row's height and top margin are
                // set explicitly from the grid's item metrics.
                View view = inflater.inflate(R.layout.item_slide_time, null, false);
                TextView tv_label = view.findViewById(R.id.item_slide_number);
                TextView tv_time = view.findViewById(R.id.item_slide_time);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
                params.setMargins(0, itemMargin, 0, 0);
                view.setLayoutParams(params);
                // With extra slots the first and last periods each take two rows, and the row
                // count is jcList.size()+2 (see setMaxItem). With 4 periods there are 6 rows: 0
                // shows the first period name's first character, 1 shows "课" with time 0, 2 shows
                // "1" with time 1, 3 shows "2" with time 2, 4 shows the last name's first
                // character, and 5 shows "课" with time 3.
                if (hasExtraSlot) {
                    if (position == 0) {
                        String text = jcList.get(0).getJcName().substring(0, 1);
                        tv_label.setText("\n" + text);
                        tv_time.setText("");
                    } else if (position == 1) {
                        tv_label.setText("课");
                        tv_time.setText(timeSlots.get(0));
                    } else if (position == timeSlots.size()) {
                        String text = jcList.get(jcList.size() - 1).getJcName().substring(0, 1);
                        tv_label.setText("\n" + text);
                        tv_time.setText("");
                    } else if (position == timeSlots.size() + 1) {
                        tv_label.setText("课");
                        tv_time.setText(timeSlots.get(timeSlots.size() - 1));
                    } else {
// 正常显示节次和时间
                        tv_label.setText("" + (position - 1));
                        tv_time.setText(timeSlots.get(position - 1));
                    }
                } else {
// 没有 -1 节次时正常显示
                    tv_label.setText("" + (position + 1));
                    tv_time.setText(position < timeSlots.size() ? timeSlots.get(position) : "");
                }
                tv_label.setTextColor(0xff434343); // 深灰色
                tv_time.setTextColor(0xff666666);  // 灰色
                tv_time.setTextSize(8);
                return view;
            }
            }).updateSlideView();
    }

    @Override
    public void initData() {
        //获取课表详情并设置相关内容
        loadSchedule();
    }
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    private void loadSchedule() {
        // The base URL is read from the stored "BASEURL" string on each load.
        baseUrl = Utils.getString(this, "BASEURL");
        addDisposable(RetrofitService.getInstance(baseUrl)
                .getApiService()
                .getTeacherClubSchedule(), new BaseObserver<BaseBean<TeacherClubScheduleBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<TeacherClubScheduleBean> bean) {
                if (bean != null) {
                    // Only code 200 fills the screen; any other code toasts the server message if
                    // it is non-empty, and a null bean does nothing.
                    if (200 == bean.getCode()) {
                        scheduleBean = bean.getData();
                        jcList = scheduleBean.getJcList();
                        timeSlots.clear();
                        // A null or empty period list leaves timeSlots empty and the sidebar row
                        // count unchanged.
                        if (jcList != null && !jcList.isEmpty()) {
// 检查是否包含 jcCode 为 -1 的节次
                            for (TeacherClubScheduleBean.JcListBean jcBean : jcList) {
                                if ("-1".equals(jcBean.getJcCode())) {
                                    hasExtraSlot = true;
                                }
                                timeSlots.add(jcBean.getStartTime() + "\n" + jcBean.getEndTime());
                            }
                            // Two more rows are needed because the first and last periods each use
                            // two sidebar rows.
                            setMaxItem(hasExtraSlot ? jcList.size() + 2 : jcList.size());
                        }
                        //设置总周次
                        int totalWeek = scheduleBean.getTotalWeek();
                        // A total of 0 leaves the week picker's item count as it was.
                        if (totalWeek != 0) {
                            mWeekviewTeacherClassSchedule.itemCount(totalWeek);
                        }
                        // 调用自定义侧边栏
                        customSlideView();
                        //设置每节课的背景颜色
                        Map<String, Integer> backColorMap = new HashMap<>();
                        Map<String, Integer> fontColorMap = new HashMap<>();
                        List<TeacherClubScheduleBean.CourseListBean> sourceList = scheduleBean.getCourseList();
                        courseList.clear();
                        // The field list is refilled in place, so the views given this list below
                        // see the server's courses.
                        courseList.addAll(sourceList);
                        for (TeacherClubScheduleBean.CourseListBean courseListBean : courseList) {
                            String backColor = courseListBean.getBackColor();
                            String fontColor = courseListBean.getFontColor();
                            // An empty colour falls back to a fixed light-orange background and
                            // orange text.
                            if (TextUtils.isEmpty(backColor)) {
                                backColor = "#FDEDE1";
                            }
                            if (TextUtils.isEmpty(fontColor)) {
                                fontColor = "#EF8F49";
                            }
                            // Both maps are keyed by schedule name, so lessons with the same name
                            // share colours and the last one read wins.
                            backColorMap.put(courseListBean.getScheduleName(), Color.parseColor(backColor));
                            fontColorMap.put(courseListBean.getScheduleName(), Color.parseColor(fontColor));
                            // Moves each lesson below the two extra top rows; a lesson starting at
                            // period 1 is placed at row 3.
                            if (hasExtraSlot) {
                                courseListBean.setScheduleLessonStart(courseListBean.getScheduleLessonStart() + 2);//节次
                            }
                        }
                        // The colour maps are set on the colour pool before the views receive
                        // their source, so the lessons are drawn with these colours.
                        mTimetableViewTeacherClassSchedule.colorPool().setIgnoreUserlessColor(false).setColorMap(backColorMap);
                        mTimetableViewTeacherClassSchedule.colorPool().setIgnoreUserlessColor(false).setTextColorMap(fontColorMap);
                        mTimetableViewTeacherClassSchedule.updateView();
                        // The picker and the grid get the same current week and course list so
                        // that their week numbering agrees.
                        mWeekviewTeacherClassSchedule
                                .curWeek(scheduleBean.getCurrweek())
                                .source(courseList)
                                .showView();
                        mTimetableViewTeacherClassSchedule
                                .curWeek(scheduleBean.getCurrweek())
                                .source(courseList)
                                .showView();
                        mTvTeacherClassScheduleWeek.setText("第" + scheduleBean.getCurrweek() + "周");
                        mTvTeacherClassScheduleGrade.setText(scheduleBean.getXn());
                    } else {
                        String message = bean.getMsg();
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }
                    }
                }
            }

            @Override
            public void onError(String s) {
                ToastUtils.showShort(s);
            }
        });
    }
    /**
     * For each schedule in the tapped cell, the "extras_ad_url" list is read in step with weekList
     * by index. Each index whose week equals selectedWeek starts TeacherClubCourseInfoActivity
     * with that list element as TIME, the "" extra as CLASS_SECTION and "extras_id" as ID. If
     * several entries match, one screen is started for each match.
     */
    public void display(List<Schedule> schedule) {
        String text = "";
        for (Schedule schedule1 : schedule) {
            Object id = schedule1.getExtras().get("extras_id");
            text += "[" + schedule1.getName() + "]的id:" + id +
                    "" + "\n";
            String id1 = (String) schedule1.getExtras().get("extras_id");
            String time = (String) schedule1.getExtras().get("");
            ArrayList<String> name = (ArrayList<String>) schedule1.getExtras().get("extras_ad_url");
            // The name list is indexed with the same i, so it must have the same length and order
            // as weekList.
            List<Integer> weekList = schedule1.getWeekList();
            for (int i = 0; i < weekList.size(); i++) {
                Integer currentWeek = weekList.get(i);
                if (currentWeek == selectedWeek) {
                    String remark = name.get(i);
                    Intent intent = new Intent(this, TeacherClubCourseInfoActivity.class);
                    intent.putExtra("TIME", remark);
                    intent.putExtra("CLASS_SECTION", time);
                    intent.putExtra("ID", id1);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * The back arrow closes the screen. The status icon and the week and grade texts all show or
     * hide the week picker and flip the arrow icon to match.
     */
    @OnClick({R.id.iv_teacher_class_schedule_back, R.id.tv_teacher_class_schedule_week, R.id.iv_teacher_class_schedule_status, R.id.tv_teacher_class_schedule_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_teacher_class_schedule_back:
                finish();
                break;
            case R.id.iv_teacher_class_schedule_status:
            case R.id.tv_teacher_class_schedule_grade:
            case R.id.tv_teacher_class_schedule_week:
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
    /**
     * Sets how many sidebar rows the grid has and rebuilds the sidebar at once.
     */
    public void setMaxItem(int maxSlideItem) {
        mTimetableViewTeacherClassSchedule.maxSlideItem(maxSlideItem).updateSlideView();
    }
}
