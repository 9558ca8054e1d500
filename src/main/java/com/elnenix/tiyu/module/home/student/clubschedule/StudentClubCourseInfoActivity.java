/*
 * Shows one club schedule entry for a student and lets the user go from it to the student list, a
 * check-in screen, the assistant check-in record or the notices. initView reads the TIME, ID and
 * CLASS_SECTION extras and wires pull-to-refresh. initData reads the base URL and calls
 * loadScheduleInfo, which fills the text views and switches the check-in and notice blocks.
 * scheduleId, startTime and classSection are the shared state that each request and outgoing
 * Intent reuses, so initView must have run before the first load. A pull-to-refresh or an EventBus
 * "approveCourse" string starts a fresh load.
 */
package com.elnenix.tiyu.module.home.student.clubschedule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.TeacherClubScheduleInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.home.course.teacher.CourseStudentListActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.assistant.ClubAssistantCheckInRecordActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.checkin.ClubCheckInActivity;
import com.elnenix.tiyu.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StudentClubCourseInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_teacher_course_info_student_num)
    TextView mTvTeacherCourseInfoStudentNum;
    @BindView(R.id.tv_teacher_course_info_course_name)
    TextView mTvTeacherCourseInfoCourseName;
    @BindView(R.id.tv_teacher_course_info_course_time)
    TextView mTvTeacherCourseInfoCourseTime;
    @BindView(R.id.tv_teacher_course_info_course_address)
    TextView mTvTeacherCourseInfoCourseAddress;
    @BindView(R.id.tv_teacher_course_info_course_week)
    TextView mTvTeacherCourseInfoCourseWeek;
    @BindView(R.id.ll_teacher_course_info_info)
    LinearLayout mLlTeacherCourseInfoInfo;
    @BindView(R.id.scroll)
    NestedScrollView mScroll;
    @BindView(R.id.rl_teacher_course_info_add_check_in)
    RelativeLayout mRlTeacherCourseInfoAddCheckIn;
    @BindView(R.id.ll_teacher_course_info_to_check_in)
    LinearLayout mLlTeacherCourseInfoToCheckIn;
    @BindView(R.id.tv_teacher_course_info_notify_content)
    TextView mTvTeacherCourseInfoNotifyContent;
    @BindView(R.id.tv_teacher_course_info_notify_time)
    TextView mTvTeacherCourseInfoNotifyTime;
    @BindView(R.id.ll_teacher_course_info_notify)
    LinearLayout mLlTeacherCourseInfoNotify;
    @BindView(R.id.ll_teacher_course_info_notify_more)
    LinearLayout mLlTeacherCourseInfoNotifyMore;
    @BindView(R.id.ll_teacher_course_info_notify_all)
    LinearLayout mLlTeacherCourseInfoNotifyAll;
    @BindView(R.id.refresh_teacher_course_info)
    SmartRefreshLayout mRefreshTeacherCourseInfo;

    /**
     * Reused by every click in onViewClicked; each branch overwrites it with a new Intent before
     * starting the next screen.
     */
    private Intent intent;
    /**
     * Filled from the stored BASEURL string in initData and handed to RetrofitService on each
     * load; it is read again on every approveCourse event.
     */
    private String baseUrl;
    private String startTime;
    /**
     * The ID extra, sent as the id parameter and forwarded as ID to every screen opened from here.
     */
    private String scheduleId;
    /**
     * The request does not use this value; it is only forwarded as CLASS_SECTION to the two
     * check-in screens.
     */
    private String classSection;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the @BindView fields and the @OnClick handler to the views of this
        // activity's window, so the content layout must already be set by the time this runs.
        ButterKnife.bind(this);

    }

    @Override
    public BasePresenter createPresenter() {
        // This screen has no presenter; loadScheduleInfo issues its request directly.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_club_course_info;
    }

    @Override
    public void initData() {
        // Must come before loadScheduleInfo, which builds its RetrofitService from this value.
        baseUrl = Utils.getString(this, "BASEURL");
        loadScheduleInfo();
    }

    private TeacherClubScheduleInfoBean scheduleInfo;
    /**
     * Sends startTime and id. On code 200 with non-null data it fills the views. On any other code
     * it toasts the server message, if one is present. scheduleInfo takes the reply's data only on
     * code 200, so a failed reload keeps the schedule the views show.
     */
    private void loadScheduleInfo() {
        HashMap<String, String> params = new HashMap<>();

        // Both values come from initView's extras; if an extra was absent, its key maps to null
        // here.
        params.put("startTime", startTime);
        params.put("id", scheduleId);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getStudentClubScheduleInfo(params), new BaseObserver<BaseBean<TeacherClubScheduleInfoBean>>(this, true) {

            @Override
            public void onSuccess(BaseBean<TeacherClubScheduleInfoBean> teacherClubScheduleInfoBeanBaseBean) {
                if (teacherClubScheduleInfoBeanBaseBean != null) {
                    int code = teacherClubScheduleInfoBeanBaseBean.getCode();
                    if (200 == code) {
                        scheduleInfo = teacherClubScheduleInfoBeanBaseBean.getData();
                        if (scheduleInfo != null) {
                            mTvTeacherCourseInfoCourseName.setText(scheduleInfo.getScheduleName());
                            // Null parts become empty strings so the line keeps both separators,
                            // e.g. weekday null, lesson 3-4 and time 10:00 show as |3-4|10:00.
                            String xq = scheduleInfo.getScheduleWeekDay() == null ? "" : scheduleInfo.getScheduleWeekDay();
                            String jc = scheduleInfo.getScheduleLesson() == null ? "" : scheduleInfo.getScheduleLesson();
                            String sd = scheduleInfo.getLessonTime() == null ? "" : scheduleInfo.getLessonTime();
                            mTvTeacherCourseInfoCourseTime.setText(xq + "|" + jc + "|" + sd);
                            mTvTeacherCourseInfoCourseWeek.setText(scheduleInfo.getZc());
                            mTvTeacherCourseInfoCourseAddress.setText(scheduleInfo.getAdress());
                            // TextUtils.equals is null-safe: a currUserJur of Y shows the
                            // add-check-in entry and hides the student check-in entry, and any
                            // other value, null included, does the reverse, so exactly one of the
                            // two is visible after a load.
                            if (TextUtils.equals("Y", scheduleInfo.getCurrUserJur())) {
                                mRlTeacherCourseInfoAddCheckIn.setVisibility(View.VISIBLE);
                                mLlTeacherCourseInfoToCheckIn.setVisibility(View.GONE);
                            } else {
                                mRlTeacherCourseInfoAddCheckIn.setVisibility(View.GONE);
                                mLlTeacherCourseInfoToCheckIn.setVisibility(View.VISIBLE);
                            }
                            String msg = scheduleInfo.getMsg();
                            // An empty or null notice hides the whole notice block; a non-empty
                            // one shows both the outer and the inner notice layouts.
                            if (TextUtils.isEmpty(msg)) {
                                mLlTeacherCourseInfoNotifyAll.setVisibility(View.GONE);
                            } else {
                                mLlTeacherCourseInfoNotifyAll.setVisibility(View.VISIBLE);
                                mLlTeacherCourseInfoNotify.setVisibility(View.VISIBLE);
                            }
                            mTvTeacherCourseInfoNotifyContent.setText(msg);
                            // Today's date in the device's default time zone, in the same
                            // yyyy-MM-dd shape that the comparison below expects in the first ten
                            // characters of noticeTime.
                            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                            String noticeTime = scheduleInfo.getNoticeTime();
                            // A null or empty noticeTime leaves the time label untouched, so it
                            // can keep text from an earlier load.
                            if (!TextUtils.isEmpty(noticeTime)) {
                                // Above ten characters the date part is split off: if it equals
                                // today, the label becomes 今天 plus everything from index 10 on,
                                // separator included, then 编辑. Any other date, or a value of ten
                                // characters or fewer, shows the whole string followed by 编辑.
                                if (noticeTime.length() > 10) {
                                    String _day = noticeTime.substring(0, 10);
                                    String _time = noticeTime.substring(10);
                                    if (TextUtils.equals(today, _day)) {
                                        mTvTeacherCourseInfoNotifyTime.setText("今天" + _time + "编辑");
                                    } else {
                                        mTvTeacherCourseInfoNotifyTime.setText(scheduleInfo.getNoticeTime() + "编辑");
                                    }
                                } else {
                                    mTvTeacherCourseInfoNotifyTime.setText(scheduleInfo.getNoticeTime() + "编辑");
                                }
                            }

                            mTvTeacherCourseInfoCourseAddress.setText(scheduleInfo.getAdress());
                        }

                    }else {
                        String msg = teacherClubScheduleInfoBeanBaseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Failures that BaseObserver reports come here; the message is toasted as is and
                // the views keep what they showed before.
                ToastUtils.showShort(msg);
            }
        });

    }

    @Override
    public void initView() {
        mTvTitle.setText("课程详情");
        // Paired with the unregister in onDestroy; without it onEvent never receives
        // approveCourse.
        EventBus.getDefault().register(this);
        // This local shadows the intent field, which stays null until the first click.
        Intent intent = getIntent();
        startTime  = intent.getStringExtra("TIME");
        scheduleId = intent.getStringExtra("ID");
        classSection = intent.getStringExtra("CLASS_SECTION");

        mRefreshTeacherCourseInfo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadScheduleInfo();
                // finishRefresh runs as soon as the request is queued, so the refresh header
                // closes before the reply arrives and a failure shows only as a toast.
                mRefreshTeacherCourseInfo.finishRefresh();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_teacher_course_info_student_num, R.id.rl_teacher_course_info_add_check_in, R.id.ll_teacher_course_info_to_check_in, R.id.ll_teacher_course_info_notify_more})
    public void onViewClicked(View view) {
        // All four bound views share this handler; the view id picks the target screen, and every
        // branch forwards ID.
        switch (view.getId()) {
            case R.id.tv_teacher_course_info_student_num:
                intent = new Intent(this, CourseStudentListActivity.class);
                intent.putExtra("ID", scheduleId);
                intent.putExtra("TIME", startTime);
                startActivity(intent);
                break;
            case R.id.rl_teacher_course_info_add_check_in:
                intent = new Intent(this, ClubAssistantCheckInRecordActivity.class);
                intent.putExtra("ID", scheduleId);
                // Reads auth from the last successful load; scheduleInfo stays null until a
                // code-200 reply carrying data has arrived.
                String authLevel = scheduleInfo.getAuth();
                intent.putExtra("LEVEL_ID", authLevel);
                intent.putExtra("TIME", startTime);
                intent.putExtra("CLASS_SECTION", classSection);
                startActivity(intent);
                break;
            case R.id.ll_teacher_course_info_to_check_in:
                intent = new Intent(this, ClubCheckInActivity.class);
                intent.putExtra("ID", scheduleId);
                intent.putExtra("TIME", startTime);
                intent.putExtra("CLASS_SECTION", classSection);
                startActivity(intent);
                break;
            case R.id.ll_teacher_course_info_notify_more:
                // The notices screen receives only the schedule id.
                intent = new Intent(this, ClubCourseNoticeActivity.class);
                intent.putExtra("ID", scheduleId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(String msg) {
        // Any other string posted on the default bus is ignored; approveCourse reruns initData,
        // which reads the base URL again and reloads.
        if ("approveCourse".equals(msg)) {
            initData();
        }
    }
}
