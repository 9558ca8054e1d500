/*
 * Runs the student's "my course" screen: a month calendar marks the days that have lessons, and
 * picking a day loads that day's courses into a list. initData builds today's zero-padded
 * year-month-day string, loads that day's courses, preselects today and calls mRefresh to fetch
 * the background image and the marked lesson days. Calendar selection rebuilds selectedDate and
 * reloads the list. Pull-to-refresh reruns both requests and keeps the RefreshLayout so mRefresh's
 * callbacks can end the animation. Tapping inside a row sets selectedCourse and opens check-in
 * (after location permission), notice or leave screens. A "saveSelectCourse" EventBus string
 * reruns initData.
 */
package com.elnenix.tiyu.module.home.course.student;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.StudentCourseDataBean;
import com.elnenix.tiyu.bean.StudentCourseListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.home.course.checkIn.student.CheckInActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.CourseNoticeActivity;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * class：我的课程-学生端
 */
public class MyCourseStudentActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener, CalendarView.OnCalendarSelectListener {
    /**
     * These view fields are filled by ButterKnife from the layout ids, which is why they cannot be
     * private.
     */
    @BindView(R.id.calendarView_my_course_student)
    public CalendarView mCalendarViewMyCourseStudent;
    @BindView(R.id.fresh_my_course_student)
    public SmartRefreshLayout mFreshMyCourseStudent;
    @BindView(R.id.iv_my_course_student_apply_leave)
    public ImageView mIvMyCourseStudentApplyLeave;
    @BindView(R.id.iv_my_course_student_back)
    public ImageView mIvMyCourseStudentBack;
    @BindView(R.id.iv_my_course_student_bg)
    public ImageView mIvMyCourseStudentBg;
    @BindView(R.id.iv_my_course_student_date_next)
    public ImageView mIvMyCourseStudentDateNext;
    @BindView(R.id.iv_my_course_student_date_up)
    public ImageView mIvMyCourseStudentDateUp;
    @BindView(R.id.ll_my_course_student_course)
    public LinearLayout mLlMyCourseStudentCourse;
    @BindView(R.id.ll_my_course_student_course_select)
    public LinearLayout mLlMyCourseStudentCourseSelect;
    @BindView(R.id.ll_my_course_student_empty)
    public LinearLayout mLlMyCourseStudentEmpty;
    @BindView(R.id.rcv_my_course_student_course)
    public RecyclerView mRcvMyCourseStudentCourse;
    @BindView(R.id.tv_my_course_student_date_month)
    public TextView mTvMyCourseStudentDateMonth;
    @BindView(R.id.tv_my_course_student_date_year)
    public TextView mTvMyCourseStudentDateYear;
    @BindView(R.id.tv_my_course_student_to_select)
    public TextView mTvMyCourseStudentToSelect;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    /**
     * Stays null until the first pull-to-refresh, so every use of it in mRefresh is null-checked.
     */
    public RefreshLayout refreshLayout;//刷新
    /**
     * The same list object the adapter was built with; it is cleared and refilled in place on each
     * successful day load.
     */
    public ArrayList<StudentCourseListBean> courses = new ArrayList<>();
    public MyCourseStudentCourseAdapter adapter;
    public StudentCourseListBean selectedCourse;//当前选择的课程
    public String notifyContent;//通知内容
    public String baseUrl;
    /**
     * Raw list from the last successful day request; row clicks index into it by adapter position.
     */
    public List<StudentCourseListBean> courseList;//课程列表
    /**
     * Held as year-month-day with two-digit month and day, e.g. month 3 and day 7 give
     * "...-03-07"; it is sent as the request date and passed to the check-in and leave screens.
     */
    public String selectedDate;//当前选择的时间
    public Intent navIntent;// 通用Intent
    /**
     * Inflated once in initView and handed to the adapter after each successful load, so an empty
     * day shows it instead of rows.
     */
    public View emptyView;

    //调用接口获取指定日期有课的课程信息
    private void requestCourses(String selectTime) {
        // The server takes the day under the key "rq" in the same padded format as selectedDate.
        HashMap<String, String> map = new HashMap<>();
        map.put("rq", selectTime);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMyCourseList(map),
                new BaseObserver<BaseBean<List<StudentCourseListBean>>>(this,true,true) {
            @Override
            public void onSuccess(BaseBean<List<StudentCourseListBean>> tBaseBean) {
                // Only a non-null body with code 200 changes the list; any other code only toasts
                // the server message when it is non-empty, leaving the previous day's rows on
                // screen.
                if (tBaseBean != null) {
                    if (200 == tBaseBean.getCode()) { //code=200表示请求成功
                        //请求成功,解析数据,添加到RecyclerView中
                        courseList = tBaseBean.getData();

                        // A 200 response with null data also leaves the old rows unchanged.
                        if (courseList != null) {//请求到的课程数据不为空
                            courses.clear();
                            for (StudentCourseListBean studentCourseListBean : courseList) {
                                // Each bean is stamped with selectedDate so the check-in and leave
                                // screens receive the day the course was listed for.
                                studentCourseListBean.setDateTime(selectedDate);
                            }
                            courses.addAll(courseList);
                            // setNewData first, then setEmptyView, so an empty result list shows
                            // emptyView.
                            adapter.setNewData(courses);
                            adapter.setEmptyView(emptyView);
                        }
                    } else { //请求失败
                        String msg = tBaseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String e) {
                // Network or parse errors only toast the text; the list is not cleared.
                ToastUtils.showShort(e);
            }
        });
    }

    //日历月份标记信息实体类
    private Calendar getSchemeCalendar(int year, int month, int day, int color,
                                       String text) {
        // Builds a calendar-library day value used as a scheme mark; mRefresh passes -1 as the
        // color and an empty text, so only the date matters.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    //获取月份标记信息
    private void mRefresh() {
        //设置文本日期:  年、月
        mTvMyCourseStudentDateYear.setText(mCalendarViewMyCourseStudent.getCurYear() + "年");
        // Labels use the calendar's current (today) year and month, not the page being shown;
        // onYearChange and onMonthChange update them when the user pages.
        mTvMyCourseStudentDateMonth.setText(mCalendarViewMyCourseStudent.getCurMonth() + "月");

        //获取学生已报名的课程集合
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMyCourseDataList(),
                new BaseObserver<BaseBean<StudentCourseDataBean>>(this,true) {
            @Override
            public void onSuccess(BaseBean<com.elnenix.tiyu.bean.StudentCourseDataBean> tBaseBean) {
                if (tBaseBean != null) {
                    // On code 200 the body holds an optional background image URL and the list of
                    // lesson days to mark.
                    if (200 == tBaseBean.getCode()) { //code==200表示请求成功
                        com.elnenix.tiyu.bean.StudentCourseDataBean studentCourseDataBean = tBaseBean.getData();
                        if (studentCourseDataBean != null) {
                            String imgUrl = studentCourseDataBean.getImgUrl();
                            if (!TextUtils.isEmpty(imgUrl)) {
                                //设置课程日历底部的背景
                                Glide.with(MyCourseStudentActivity.this).load(imgUrl).apply(MyApplication.getRequestOptions()).into(mIvMyCourseStudentBg);
                            }
                            //获取月份标记集合
                            List<StudentCourseDataBean.MyCourseDateListBean> myCourseDateList = studentCourseDataBean.getMyCourseDateList();
                            // Keys are the toString of a Calendar for the same date, matching the
                            // string-keyed map setSchemeDate takes; a repeated day simply
                            // overwrites its entry.
                            Map<String, Calendar> map = new HashMap<>();
                            map.clear();
                            // With at least one lesson day, the course panel is shown and the "go
                            // select a course" panel hidden; with none, visibility and marks are
                            // left as they were.
                            if (myCourseDateList != null && !myCourseDateList.isEmpty()) {
                                mLlMyCourseStudentCourse.setVisibility(View.VISIBLE);
                                mLlMyCourseStudentCourseSelect.setVisibility(View.GONE);
                                for (StudentCourseDataBean.MyCourseDateListBean myCourseDateListBean : myCourseDateList) {
                                    String leasonDay = myCourseDateListBean.getLeasonDay();
                                    // leasonDay must be three numeric parts joined by "-";
                                    // parseInt drops leading zeros, so "03" becomes 3, while a
                                    // missing part or non-number throws.
                                    String[] split = leasonDay.split("-");
                                    //给有课程的日期做标记
                                    map.put(getSchemeCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2])
                                            , -1
                                            , "").toString()
                                            , getSchemeCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2])
                                                    , -1
                                                    , "")
                                    );
                                }

                                //给日历设置月份标记信息
                                mCalendarViewMyCourseStudent.setSchemeDate(map);
                            }
                        }

                    } else {//请求失败
                        String msg = tBaseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }

                    // The refresh animation is ended after both the success and the failed-code
                    // branches.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.showShort(e);
                // Errors also end the refresh so the pull indicator does not stay spinning.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course_student;
    }

    @Override
    public void initView() {
        // Registration is needed for onEvent to receive strings; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        //返回键
        mIvMyCourseStudentBack.setOnClickListener(v -> finish());

        //请假记录
        mIvMyCourseStudentApplyLeave.setOnClickListener(v -> {
            // Opens the leave record list; no extras are passed.
            startActivity(new Intent(MyCourseStudentActivity.this,MyCourseLeaveRecordActivity.class));
        });

        // The arrows page the calendar back or forward; the library then calls onYearChange or
        // onMonthChange, which update the labels.
        mIvMyCourseStudentDateUp.setOnClickListener(v -> {
            mCalendarViewMyCourseStudent.scrollToPre();
        });
        mIvMyCourseStudentDateNext.setOnClickListener(v -> {
            mCalendarViewMyCourseStudent.scrollToNext();
        });

        // Inflated without a parent since the adapter attaches it itself.
        emptyView = LayoutInflater.from(this).inflate(R.layout.rcv_course_empty_view, null);

        //课程
        adapter = new MyCourseStudentCourseAdapter(R.layout.item_my_course_student_course, courses);
        //设置适配器
        mRcvMyCourseStudentCourse.setAdapter(adapter);
        // One listener handles the clickable children of every row, told apart by view id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //判断课程信息是否获取到
                if (courseList == null) {
                    ToastUtils.showShort("课程信息获取失败");
                    return;
                }
                // position indexes courseList, which holds the same beans as courses after a
                // successful load.
                selectedCourse = courseList.get(position);
                switch (view.getId()) {
                    // Check-in needs location access, so navigation happens only inside
                    // requestPermission's granted callback.
                    case R.id.ll_rcv_my_courese_student_course_check_in:{//点击上课考勤
                        requestPermission();
                        break;
                    }
                    case R.id.ll_rcv_my_courese_student_course_notify:{//点击课程通知
                        // The notice screen gets only the schedule id, under the extra key "ID".
                        String crsCourseScheduleId = selectedCourse.getCrsCourseScheduleId();
                        Intent intent = new Intent(MyCourseStudentActivity.this, CourseNoticeActivity.class);
                        intent.putExtra("ID",crsCourseScheduleId);
                        startActivity(intent);
                        break;
                    }
                    case R.id.ll_rcv_my_courese_student_course_apply_leave: { //点击申请请假
                        // The leave screen gets the whole course bean and the day under the "BEAN"
                        // and "TIME" keys.
                        navIntent = new Intent(MyCourseStudentActivity.this, MyCourseStudentApplyLeaveActivity.class);

                        navIntent.putExtra("BEAN", selectedCourse);
                        navIntent.putExtra("TIME", selectedDate);
                        startActivity(navIntent);
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        // The activity itself implements the year, month and select listeners.
        mCalendarViewMyCourseStudent.setOnYearChangeListener(this);
        mCalendarViewMyCourseStudent.setOnMonthChangeListener(this);
        //点击日历上的任意日期
        mCalendarViewMyCourseStudent.setOnCalendarSelectListener(this);

        // Pull-to-refresh reloads the marks and, when a day is selected, that day's list.
        mFreshMyCourseStudent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //重新请求月份课程标记
                mRefresh();

                // Skips the list reload while no day has been chosen yet.
                if (!TextUtils.isEmpty(selectedDate)) {
                    //重新请求课程列表
                    requestCourses(selectedDate);
                }

                // The mRefresh callbacks read this field to call finishRefresh once the response
                // arrives.
                MyCourseStudentActivity.this.refreshLayout = refreshLayout;
            }
        });
    }


    @Override
    public void initData() {
        // Month and day are padded to two digits, e.g. 3 becomes "03" while 12 stays "12", to
        // match the date format the server expects.
        int curMonth = mCalendarViewMyCourseStudent.getCurMonth();
        String curMonthStr = String.valueOf(curMonth);
        if (curMonthStr.length() == 1) {
            curMonthStr = "0" + curMonthStr;
        }
        int curDay = mCalendarViewMyCourseStudent.getCurDay();
        String curDayStr = String.valueOf(curDay);
        if (curDayStr.length() == 1) {
            curDayStr = "0" + curDayStr;
        }

        // The base URL must be read before requestCourses and mRefresh, which both build their
        // service from it.
        baseUrl = Utils.getString(this, "BASEURL");
        //默认显示当天的课程
        selectedDate = mCalendarViewMyCourseStudent.getCurYear() + "-" + curMonthStr + "-" + curDayStr;
        // Loads today's courses as the default view.
        requestCourses(selectedDate);

        //设置默认选中的日期
        mCalendarViewMyCourseStudent.setSelectStartCalendar(
                mCalendarViewMyCourseStudent.getCurYear(),
                Integer.parseInt(curMonthStr),
                mCalendarViewMyCourseStudent.getCurDay()

        );

        //获取需要添加标记的数据,并添加到日历控件上
        mRefresh();
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; requests are made directly in this activity.
        return null;
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar text and a white navigation bar with dark icons.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//设置标题栏文字颜色
                .navigationBarColor(R.color.white)//修改底部导航栏颜色
                .navigationBarDarkIcon(true)//修改底部导航按钮颜色
                .navigationBarDarkIcon(true)//修改底部导航按钮颜色
                .init();
    }

    /**
     * Receives every String posted on the default bus; only "saveSelectCourse" acts.
     */
    @Subscribe
    public void onEvent(String msg) {
        //刷新当前页面
        if ("saveSelectCourse".equals(msg)) {
            // Reruns the whole startup load, resetting the selection to today and re-fetching
            // marks and list.
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Out-of-range picks are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Padding matches initData so both paths send the same date format.
        String monthStr = String.valueOf(calendar.getMonth());
        if (monthStr.length() == 1) {
            monthStr = "0" + monthStr;
        }

        String dayStr = String.valueOf(calendar.getDay());
        if (dayStr.length() == 1) {
            dayStr = "0" + dayStr;
        }

        // Stored before the request so row clicks and the bean stamping in requestCourses use this
        // day.
        selectedDate = calendar.getYear() + "-" + monthStr + "-" + dayStr;

        //根据点击的日期,获取当天的课程信息
        requestCourses(selectedDate);
    }

    @Override
    public void onYearChange(int year) {
        //给日历控件显示的年份设置数据
        mTvMyCourseStudentDateYear.setText(String.valueOf(year) + "年");
    }

    @Override
    public void onMonthChange(int year, int month) {
        //给日历控件显示的月份设置数据
        mTvMyCourseStudentDateMonth.setText(String.valueOf(month) + "月");
    }

    /**
     * Asks for fine and coarse location together before opening check-in for selectedCourse.
     */
    public void requestPermission() {
        //申请精确定位和粗略定位权限
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Check-in opens only when both permissions are granted; a partial grant
                        // just shows a toast.
                        if (all) {//判断是否授予所有权限
                            navIntent = new Intent(MyCourseStudentActivity.this, CheckInActivity.class);

                            navIntent.putExtra("BEAN", selectedCourse);
                            navIntent.putExtra("TIME", selectedDate);
                            startActivity(navIntent);
                        } else {
                            //如果没有授予想相关权限
                            ToastUtils.showShort("未授予定位权限,请去设置打开定位权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When never is true the permission was denied permanently, so the app's
                        // system permission settings page is opened for the user to enable it by
                        // hand.
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予定位权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(MyCourseStudentActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("获取定位权限失败");
                        }
                    }
                });
    }

    /**
     * A centered popup that shows notifyContent; both its confirm and close buttons just dismiss
     * it.
     */
    public class CustomPopup extends CenterPopupView {

        public CustomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_course_notify;
        }

        @Override
        public void onCreate() {
            super.onCreate();

            // The confirm button only closes the popup.
            findViewById(R.id.tv_dialog_course_notify_ok).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            findViewById(R.id.iv_dialog_course_notify_cancle).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // The text is read from notifyContent when the popup is created, so that field must be
            // set before showing it.
            TextView tvDialogCourseNotify = findViewById(R.id.tv_dialog_course_notify);
            tvDialogCourseNotify.setText(notifyContent);
        }
    }
}
