/*
 * Shows a teacher the details of one scheduled course session and sends them on to related
 * screens. initView reads the session date, course id, optional change id and class section from
 * the launching Intent and sets up pull-to-refresh. initData reads a stored base URL and calls
 * loadCourseInfo, which posts those values, fills the views and picks which action rows to show
 * from the change type and whether the date is before today. The click handlers pass courseId,
 * time and the loaded courseInfo to other activities. A centred popup sends a notice of up to 100
 * characters and reloads the details on a 200 response, and an EventBus string "approveCourse"
 * re-runs initData.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.TeacherCourseInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.home.course.checkIn.teacher.CheckInRecordActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.CourseNoticeActivity;
import com.elnenix.tiyu.utils.DateUtil;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeacherCourseInfoActivity extends BaseActivity {

    @BindView(R.id.scroll)
    public NestedScrollView mScroll;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.ll_teacher_course_info_info)
    public LinearLayout mLlTeacherCourseInfoInfo;
    @BindView(R.id.iv_teacher_course_info_state)
    public ImageView mIvTeacherCourseInfoState;
    @BindView(R.id.tv_teacher_course_info_course_name)
    public TextView mTvTeacherCourseInfoCourseName;
    @BindView(R.id.tv_teacher_course_info_course_time)
    public TextView mTvTeacherCourseInfoCourseTime;
    @BindView(R.id.tv_teacher_course_info_course_week)
    public TextView mTvTeacherCourseInfoCourseWeek;
    @BindView(R.id.tv_teacher_course_info_course_address)
    public TextView mTvTeacherCourseInfoCourseAddress;
    @BindView(R.id.refresh_teacher_course_info)
    public SmartRefreshLayout mRefreshTeacherCourseInfo;
    @BindView(R.id.rl_teacher_course_info_student_list)
    public RelativeLayout mRlTeacherCourseInfoStudentList;
    @BindView(R.id.rl_teacher_course_info_apply_debug_class)
    public RelativeLayout mRlTeacherCourseInfoApplyDebugClass;
    @BindView(R.id.rl_teacher_course_info_apply_stop_class)
    public RelativeLayout mRlTeacherCourseInfoApplyStopClass;
    /**
     * Sent as "id" when loading details, as "scheduleId" when posting a notice, and forwarded as
     * the "ID" extra to the notice, check-in, and student list screens.
     */
    public String courseId;//课程id
    /**
     * Read from the "TIME" extra, sent as "startTime", and parsed with the pattern yyyy-MM-dd to
     * compare the session with today.
     */
    public String time;//选中的时间
    /**
     * Only read from the Intent and forwarded to the check-in record screen, never sent to the
     * server here.
     */
    public String classSection;
    /**
     * Added to the load request only when non-empty, so a missing extra leaves the key out
     * entirely.
     */
    public String changeId;//调剂id

    /**
     * Assigned from every non-null response, even one whose code is not 200, and the adjust and
     * stop handlers check only that it is non-null before passing it on.
     */
    public TeacherCourseInfoBean courseInfo;
    @BindView(R.id.ll_teacher_course_info_notify)
    public LinearLayout mLlTeacherCourseInfoNotify;
    @BindView(R.id.tv_teacher_course_info_notify_content)
    public TextView mTvTeacherCourseInfoNotifyContent;
    @BindView(R.id.ll_teacher_course_info_notify_more)
    public LinearLayout mLlTeacherCourseInfoNotifyMore;
    @BindView(R.id.tv_teacher_course_info_notify_time)
    public TextView mTvTeacherCourseInfoNotifyTime;
    @BindView(R.id.tv_teacher_course_info_student_num)
    public TextView mTvTeacherCourseInfoStudentNum;
    @BindView(R.id.tv_teacher_course_info_send_notify)
    public TextView mTvTeacherCourseInfoSendNotify;
    /**
     * Read again on each initData and passed to RetrofitService.getInstance by both the load and
     * the notice requests.
     */
    public String baseUrl;

    /**
     * Shared by every click branch, each of which overwrites it with a new Intent before starting
     * an activity.
     */
    public Intent intent;
    public ArrayList dataList = new ArrayList<>();

    /**
     * 点击事件
     */
    @OnClick({R.id.ll_teacher_course_info_notify_more, R.id.rl_teacher_course_info_apply_debug_class, R.id.rl_teacher_course_info_apply_stop_class, R.id.rl_teacher_course_info_student_list, R.id.tv_teacher_course_info_send_notify, R.id.tv_teacher_course_info_student_num})
    public void onViewClicked(View view) {
        // The adjust and stop branches need the loaded courseInfo; the other branches need only
        // the ids received through the Intent.
        switch (view.getId()) {
            case R.id.ll_teacher_course_info_notify_more:
                intent = new Intent(TeacherCourseInfoActivity.this, CourseNoticeActivity.class);
                intent.putExtra("ID", courseId);
                startActivity(intent);
                break;
            case R.id.rl_teacher_course_info_apply_debug_class:
                // courseInfo stays null until a load response arrives, so an early tap shows a
                // toast instead of opening the adjust screen.
                if (courseInfo != null) {
                    //调课
                    intent = new Intent(TeacherCourseInfoActivity.this, TeacherAdjustCourseActivity.class);
                    intent.putExtra("BEAN", courseInfo);
                    intent.putExtra("TIME", time);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("获取课程信息失败");
                }
                break;
            case R.id.rl_teacher_course_info_apply_stop_class:
                if (courseInfo != null) {
                    //停课
                    intent = new Intent(TeacherCourseInfoActivity.this, JTSCourseStopApplyMainActivity.class);
                    intent.putExtra("BEAN", courseInfo);
                    intent.putExtra("TIME", time);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("获取课程信息失败");
                }
                break;
            case R.id.rl_teacher_course_info_student_list:
                //签到名单
                intent = new Intent(TeacherCourseInfoActivity.this, CheckInRecordActivity.class);
                intent.putExtra("ID", courseId);
                intent.putExtra("TIME", time);
                intent.putExtra("CLASS_SECTION", classSection);
                startActivity(intent);
                break;
            case R.id.tv_teacher_course_info_send_notify:
                //课程通知
                if (DelayUtils.isNotFastClick("TeacherCourseInfoActivity" + 229)) {
                    //发送通知弹框
                    CustomPopup customPopup = new CustomPopup(this);
                    // Destroying on dismiss means each tap builds a fresh CustomPopup, whose
                    // onCreate rebinds the static edit and counter fields.
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .asCustom(customPopup)
                            .show();
                }
                break;
            case R.id.tv_teacher_course_info_student_num:
                //查看学生名单
                intent = new Intent(TeacherCourseInfoActivity.this, CourseStudentListActivity.class);
                intent.putExtra("ID", courseId);
                intent.putExtra("TIME", time);
                startActivity(intent);
                break;
        }
    }

    /**
     * 按给定格式解析时间，返回自1970年起的毫秒数，解析失败时返回当前时间
     *
     * @param time    2020-10-10
     * @param pattern 时间格式
     */
    public static long getStringToDate(String time, String pattern) {
        // Uses the default locale and time zone, so a date string maps to local midnight of that
        // day.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            // For example, "2020-10-10" with "yyyy-MM-dd" gives local midnight on that day;
            // unparseable text leaves date as the instant of this call.
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    private void loadCourseInfo() {
        //查看课程
        HashMap<String, String> params = new HashMap<>();
        params.put("startTime", time);
        params.put("id", courseId);
        if (!TextUtils.isEmpty(changeId)) {
            params.put("changeId", changeId);
        }
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherCourseInfo(params), new BaseObserver<BaseBean<TeacherCourseInfoBean>>(TeacherCourseInfoActivity.this, true) {
            @Override
            public void onSuccess(BaseBean<TeacherCourseInfoBean> bean) {
                // A null bean is ignored without any message, leaving the views as they were.
                if (bean != null) {
                    int code = bean.getCode();
                    // Stored before the code check, so a non-200 reply can still replace or clear
                    // the previously loaded info.
                    courseInfo = bean.getData();
                    if (200 == code) {
                        if (courseInfo != null) {
                            mTvTeacherCourseInfoCourseName.setText(courseInfo.getClassName());
                            // Null parts become empty strings so the joined line below never shows
                            // "null"; for example "Wed", "3-4", "10:00" gives "Wed|3-4节|10:00".
                            String classWeekDay = courseInfo.getClassWeekDay() == null ? "" : courseInfo.getClassWeekDay();
                            String classLesson = courseInfo.getClassLesson() == null ? "" : courseInfo.getClassLesson();
                            String leassonTime = courseInfo.getLeassonTime() == null ? "" : courseInfo.getLeassonTime();
                            String msg = courseInfo.getMsg();
                            // The notice block and its "more" link are shown or hidden together,
                            // driven only by whether the message text is empty.
                            if (TextUtils.isEmpty(msg)) {
                                mLlTeacherCourseInfoNotify.setVisibility(View.GONE);
                                mLlTeacherCourseInfoNotifyMore.setVisibility(View.GONE);
                            } else {
                                mLlTeacherCourseInfoNotify.setVisibility(View.VISIBLE);
                                mLlTeacherCourseInfoNotifyMore.setVisibility(View.VISIBLE);
                            }
                            mTvTeacherCourseInfoCourseTime.setText(classWeekDay + "|" + classLesson + "节|" + leassonTime);
                            mTvTeacherCourseInfoCourseWeek.setText(courseInfo.getZc());
                            mTvTeacherCourseInfoStudentNum.setText("请假/总人数: " + courseInfo.getLeaveTotal() + "/" + courseInfo.getClassTotal());
                            mTvTeacherCourseInfoNotifyContent.setText(msg);
                            // Today's date as text, compared with the first ten characters of the
                            // notice time to decide whether to say "today".
                            SimpleDateFormat dateFormat = new SimpleDateFormat("YYYY-MM-dd");
                            String nowTime = dateFormat.format(new Date());
                            String noticeTime = courseInfo.getNoticeTime();
                            // When the notice time is empty, the time view is not touched and
                            // keeps whatever text a previous load put there.
                            if (!TextUtils.isEmpty(noticeTime)) {
                                // For example, "2020-10-10 09:30" splits into "2020-10-10" and "
                                // 09:30"; a match with today shows "今天 09:30编辑", otherwise the
                                // full time with "编辑" appended, and strings of ten characters or
                                // fewer are always shown whole.
                                if (noticeTime.length() > 10) {
                                    String time = noticeTime.substring(0, 10);
                                    String text = noticeTime.substring(10);
                                    if (TextUtils.equals(nowTime, time)) {
                                        mTvTeacherCourseInfoNotifyTime.setText("今天" + text + "编辑");
                                    } else {
                                        mTvTeacherCourseInfoNotifyTime.setText(courseInfo.getNoticeTime() + "编辑");
                                    }
                                } else {
                                    mTvTeacherCourseInfoNotifyTime.setText(courseInfo.getNoticeTime() + "编辑");
                                }
                            }
                            mTvTeacherCourseInfoCourseAddress.setText(courseInfo.getClassAddr());
                            // Only the exact change type "C3" shows the state icon and selects the
                            // first set of visibility rules below.
                            boolean equals = TextUtils.equals("C3", courseInfo.getCourseChangeType());
                            if (equals) {
                                mIvTeacherCourseInfoState.setVisibility(View.VISIBLE);
                            } else {
                                mIvTeacherCourseInfoState.setVisibility(View.GONE);
                            }
                            if (equals) {
                                //C3
                                long today = getStringToDate(DateUtil.getNowDate(DateUtil.DatePattern.ONLY_DAY), "yyyy-MM-dd");
                                long chose = getStringToDate(time, "yyyy-MM-dd");
                                long diffMillis = chose - today;
                                // Under "C3" the check-in list and adjust rows are hidden in every
                                // case; only the stop row changes, shown when the date is today or
                                // later.
                                if (diffMillis < 0) {
                                    //过去的时间
                                    mRlTeacherCourseInfoStudentList.setVisibility(View.GONE);
                                    mRlTeacherCourseInfoApplyDebugClass.setVisibility(View.GONE);
                                    mRlTeacherCourseInfoApplyStopClass.setVisibility(View.GONE);
                                } else if (diffMillis >= 0) {
                                    //今天或未来的时间
                                    mRlTeacherCourseInfoStudentList.setVisibility(View.GONE);
                                    mRlTeacherCourseInfoApplyDebugClass.setVisibility(View.GONE);
                                    mRlTeacherCourseInfoApplyStopClass.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // If time fails to parse, chose is the current instant while today
                                // is local midnight, so the difference is positive and the session
                                // counts as today or later.
                                long today = getStringToDate(DateUtil.getNowDate(DateUtil.DatePattern.ONLY_DAY), "yyyy-MM-dd");
                                long chose = getStringToDate(time, "yyyy-MM-dd");
                                long diffMillis = chose - today;
                                boolean showDebug = true;
                                boolean showStop = true;
                                // For example, a session one day before today gives -86,400,000 ms
                                // (barring a clock change), hiding both the adjust and stop rows.
                                if (diffMillis < 0) {
                                    //过去的时间
                                    showDebug = false;
                                    showStop = false;
                                } else if ("Y".equals(courseInfo.getIsChange())) {
                                    showDebug = false;
                                }
                                // Outside "C3" the check-in list row is shown whatever the date.
                                mRlTeacherCourseInfoStudentList.setVisibility(View.VISIBLE);
                                //非C3类型：过去的时间隐藏调课和停课申请，已调课的隐藏调课申请
                                mRlTeacherCourseInfoApplyDebugClass.setVisibility(showDebug ? View.VISIBLE : View.GONE);
                                mRlTeacherCourseInfoApplyStopClass.setVisibility(showStop ? View.VISIBLE : View.GONE);
                            }
                        }
                    } else {
                        // A failed code with an empty message shows nothing, and the views keep
                        // their previous content.
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Transport or parsing errors arrive here as text and are only shown as a toast;
                // nothing is retried.
                ToastUtils.showShort(error);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_course_info;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; every request is made directly from this activity.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the @OnClick handler, so views are usable only
        // after this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mTvTitle.setText("课程详情");
        // Paired with the unregister in onDestroy so the bus does not keep delivering events to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        //接收数据
        Intent intent = getIntent();
        // A missing extra leaves the field null, which is then sent as a null request value and
        // fails to parse as a date.
        this.time = intent.getStringExtra("TIME");
        this.courseId = intent.getStringExtra("ID");
        this.changeId = intent.getStringExtra("changeId");
        this.classSection = intent.getStringExtra("CLASS_SECTION");
        //监听 -- 下拉刷新
        mRefreshTeacherCourseInfo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh runs right after the request starts, so the refresh indicator
                // closes without waiting for the response.
                loadCourseInfo();
                mRefreshTeacherCourseInfo.finishRefresh();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String message) {
        // Any other string posted on the bus is ignored; a match rereads the base URL and reloads
        // the details.
        if ("approveCourse".equals(message)) {
            initData();
        }
    }

    @Override
    public void initData() {
        // Stored value under the key "BASEURL"; requests use whatever value is stored at the time
        // of this call.
        baseUrl = Utils.getString(TeacherCourseInfoActivity.this, "BASEURL");
        loadCourseInfo();
    }

    /**
     * Static, so they point to the views of the most recently created popup; the watcher and send
     * button read them.
     */
    public static EditText notifyEditText;
    public static TextView notifyNumText;

    /**
     * An inner class, so the popup reads courseId, time, and baseUrl from the activity and can
     * call loadCourseInfo after sending.
     */
    public class CustomPopup extends CenterPopupView {
        public CustomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        public void onCreate() {
            super.onCreate();

            notifyEditText = findViewById(R.id.et_dialog_course_edit_notify);
            notifyNumText = findViewById(R.id.tv_dialog_course_edit_notify_num);

            // Attached when the popup is created so the counter and the 100-character limit apply
            // from the first keystroke.
            notifyEditText.addTextChangedListener(textWatcher);

            findViewById(R.id.iv_dialog_course_edit_notify_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing discards the typed text, since the popup is destroyed on dismiss.
                    dismiss();
                }
            });

            //发送通知
            findViewById(R.id.tv_dialog_course_edit_notify_ok).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Trimmed first, so input made only of whitespace counts as empty and is not
                    // sent.
                    String notify = notifyEditText.getText().toString().trim();
                    if (notify.isEmpty()) {
                        ToastUtils.showShort("请先输入内容");
                    } else {
                        postCourseNotify(notify);
                    }
                }
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_course_edittext_notify;
        }

        public TextWatcher textWatcher = new TextWatcher() {
            // Reference captured in beforeTextChanged; its length is read in afterTextChanged to
            // enforce the limit and update the counter.
            private CharSequence charSequence;
            private int selectionEnd;
            private int selectionStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                charSequence = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //获取光标最新位置
                selectionStart = notifyEditText.getSelectionStart();
                selectionEnd = notifyEditText.getSelectionEnd();

                //限制在100个字符
                if (charSequence.length() > 100) {
                    ToastUtils.showShort("字数限制100字");
                    //删除多余输入的字（不会显示出来）
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    // Setting the text again changes the field, which triggers this watcher once
                    // more with the shortened text.
                    notifyEditText.setText(editable);
                    //设置光标
                    notifyEditText.setSelection(tempSelection);
                }
                // Counter shows the current length against the limit, for example "37/100".
                notifyNumText.setText(charSequence.length() + "/100");
            }
        };

        /**
         * 发送课程通知
         */
        private void postCourseNotify(String text) {

            // The schedule is identified by courseId and the session by its date, matching the
            // values used to load the details.
            HashMap<String, String> params = new HashMap<>();
            params.put("scheduleId", courseId);
            params.put("changeContent", text);
            params.put("startTime", time);
            addDisposable(RetrofitService.getInstance(baseUrl).getApiService().addCourseNotify(params), new BaseObserver<BaseBean>(TeacherCourseInfoActivity.this, true) {
                @Override
                public void onSuccess(BaseBean bean) {
                    if (bean != null) {
                        int code = bean.getCode();
                        if (200 == code) {
                            // Reloading first makes the new notice and its edit time appear, then
                            // the popup closes; on a failed code the popup stays open with the
                            // typed text.
                            loadCourseInfo();
                            CustomPopup.this.dismiss();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // On a request error the popup also stays open, so the teacher can retry
                    // without retyping.
                    ToastUtils.showShort(error);
                }
            });
        }
    }
}
