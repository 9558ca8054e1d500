/*
 * Shows one club course session to a teacher and lets them open related screens or publish a
 * notice for it. initView reads the ID, TIME and CLASS_SECTION extras, registers with EventBus and
 * sets up pull-to-refresh. initData then stores the base URL and calls loadCourseInfo, which fills
 * the views and keeps courseInfo and studentId for the click handlers to forward. Pull-to-refresh,
 * an "approveCourse" event and a successful notice post each reload the details. The inner
 * CustomPopup sends the notice through addNotify, and its TextWatcher works on the static
 * notifyEditText and notifyNumText fields that its onCreate assigns.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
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
import com.elnenix.tiyu.bean.TeacherClubScheduleInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.home.course.teacher.CourseStudentListActivity;
import com.elnenix.tiyu.module.home.course.teacher.TeacherAdjustCourseActivity;
import com.elnenix.tiyu.module.home.student.clubschedule.ClubCourseNoticeActivity;
import com.elnenix.tiyu.module.home.teacher.clubschedule.checkin.ClubCheckInRecordActivity;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.MaxTextLengthFilter;
import com.elnenix.tiyu.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

// 体育社团  后台  课程详情
public class TeacherClubCourseInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_teacher_course_info_course_name)
    public TextView mTvTeacherCourseInfoCourseName;
    @BindView(R.id.tv_teacher_course_info_course_time)
    public TextView mTvTeacherCourseInfoCourseTime;
    @BindView(R.id.tv_teacher_course_info_course_week)
    public TextView mTvTeacherCourseInfoCourseWeek;
    @BindView(R.id.tv_teacher_course_info_notify_time)
    public TextView mTvTeacherCourseInfoNotifyTime;
    @BindView(R.id.tv_teacher_course_info_notify_content)
    public TextView mTvTeacherCourseInfoNotifyContent;
    @BindView(R.id.ll_teacher_course_info_notify_more)
    public LinearLayout mLlTeacherCourseInfoNotifyMore;
    @BindView(R.id.tv_teacher_course_info_course_address)
    public TextView mTvTeacherCourseInfoCourseAddress;
    @BindView(R.id.tv_teacher_course_info_select_replace_people)
    public TextView mTvTeacherCourseInfoSelectReplacePeople;
    @BindView(R.id.ll_teacher_course_info_select_replace_people)
    public LinearLayout mLlTeacherCourseInfoSelectReplacePeople;
    @BindView(R.id.ll_teacher_course_info_notify)
    public LinearLayout mLlTeacherCourseInfoNotify;
    @BindView(R.id.ll_teacher_course_info_info)
    public LinearLayout mLlTeacherCourseInfoInfo;
    @BindView(R.id.refresh_teacher_course_info)
    public SmartRefreshLayout mRefreshTeacherCourseInfo;
    @BindView(R.id.tv_teacher_course_info_student_num)
    public TextView mTvTeacherCourseInfoStudentNum;
    @BindView(R.id.scroll)
    public NestedScrollView mScroll;
    @BindView(R.id.tv_handle)
    public TextView mTvHandle;
    @BindView(R.id.tv_teacher_course_info_send_notify)
    public TextView mTvTeacherCourseInfoSendNotify;
    @BindView(R.id.rl_teacher_course_info_add_check_in)
    public RelativeLayout mRlTeacherCourseInfoAddCheckIn;

    /**
     * 请求参数
     */
    public String time;
    /**
     * id and time are sent as id and startTime in the detail request and passed on to most screens
     * opened from here; classSection is passed on only to the check-in screen.
     */
    public String id;
    public String classSection;
    /**
     * 课程详情
     */
    public TeacherClubScheduleInfoBean courseInfo;

    public ArrayList items = new ArrayList<>();

    public Intent nextIntent;
    /**
     * Read under the BASEURL key in initData; every request in this class builds its
     * RetrofitService from it, so requests depend on initData having run first.
     */
    public String baseUrl;
    //调岗接口所需参数  学生 id
    public String studentId;

    // 发布通知弹框中的输入框与字数显示
    public static EditText notifyEditText;
    /**
     * Assigned again in each CustomPopup.onCreate; the popup's TextWatcher reads these fields
     * instead of looking the views up itself.
     */
    public static TextView notifyNumText;


    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_club_course_info;
    }

    @Override
    public void initView() {
        mTvTitle.setText("课程详情");
        // Paired with unregister in onDestroy; onEvent is the @Subscribe method EventBus registers
        // for this object.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        time = intent.getStringExtra("TIME");
        id = intent.getStringExtra("ID");
        classSection = intent.getStringExtra("CLASS_SECTION");
        // Each pull starts a reload and closes the refresh indicator at once, without waiting for
        // the request to return.
        mRefreshTeacherCourseInfo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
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

    /**
     * Receives every posted String event; only "approveCourse" reloads, through initData, which
     * also re-reads the base URL. Other strings are ignored.
     */
    @Subscribe
    public void onEvent(String content) {
        if ("approveCourse".equals(content)) { //审核调课
            initData();
        }
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        loadCourseInfo();
    }

    @OnClick({R.id.tv_teacher_course_info_student_num, R.id.ll_teacher_course_info_notify_more, R.id.ll_teacher_course_info_select_replace_people, R.id.rl_teacher_course_info_add_check_in, R.id.rl_teacher_course_info_apply_debug_class, R.id.tv_teacher_course_info_send_notify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_teacher_course_info_student_num://点击学生人数
                nextIntent = new Intent(this, CourseStudentListActivity.class);
                nextIntent.putExtra("ID", id);
                nextIntent.putExtra("TIME", time);
                startActivity(nextIntent);
                break;
            // The whole loaded bean goes out as BEAN, so this needs a successful load; while
            // courseInfo is null a toast is shown and nothing opens.
            case R.id.rl_teacher_course_info_apply_debug_class://申请调课
                if (courseInfo != null) {
                    nextIntent = new Intent(this, TeacherAdjustCourseActivity.class);
                    nextIntent.putExtra("BEAN", courseInfo);
                    nextIntent.putExtra("TIME", time);
                    startActivity(nextIntent);
                } else {
                    ToastUtils.showShort("获取课程信息失败");
                }
                break;
            // LEVEL_ID comes from courseInfo.getAuth(), which is why this case also needs loaded
            // details.
            case R.id.rl_teacher_course_info_add_check_in://点击签到组织管理
                if (courseInfo != null) {
                    nextIntent = new Intent(this, ClubCheckInRecordActivity.class);
                    nextIntent.putExtra("ID", id);
                    nextIntent.putExtra("LEVEL_ID", courseInfo.getAuth());
                    nextIntent.putExtra("TIME", time);
                    nextIntent.putExtra("CLASS_SECTION", classSection);
                    startActivity(nextIntent);
                } else {
                    ToastUtils.showShort("获取课程信息失败");
                }
                break;
            case R.id.ll_teacher_course_info_notify_more://点击通知更多
                nextIntent = new Intent(this, ClubCourseNoticeActivity.class);
                nextIntent.putExtra("ID", id);
                startActivity(nextIntent);
                break;
            // STUDENT_ID is the studentId from the last load; it is null until a load has set it.
            case R.id.ll_teacher_course_info_select_replace_people://调岗
                nextIntent = new Intent(this, SelectReplacePeopleActivity.class);
                nextIntent.putExtra("ID", id);
                nextIntent.putExtra("TIME", time);
                nextIntent.putExtra("STUDENT_ID", studentId);
                startActivity(nextIntent);
                break;
            case R.id.tv_teacher_course_info_send_notify://点击发布
                // The string passed to isNotFastClick ties the check to this button.
                if (DelayUtils.isNotFastClick("TeacherClubCourseInfoActivity252")) {
                    // Each accepted click builds a new CustomPopup; with isDestroyOnDismiss(true)
                    // XPopup discards it when dismissed, so the next one runs onCreate again and
                    // rebinds the static fields.
                    CustomPopup customPopup = new CustomPopup(this);
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .asCustom(customPopup)
                            .show();
                }
                break;
            default:
        }

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter: requests are made directly through RetrofitService in this class.
        return null;
    }

    /**
     * 课程信息
     */
    private void loadCourseInfo() {
        // The detail is looked up by schedule id together with the session start time passed in as
        // TIME.
        HashMap<String, String> m = new HashMap<>();
        m.put("startTime", time);
        m.put("id", id);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherClubScheduleInfo(m), new BaseObserver<BaseBean<TeacherClubScheduleInfoBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<TeacherClubScheduleInfoBean> bBean) {
                if (bBean != null) {
                    int code = bBean.getCode();
                    // courseInfo is replaced before the code is checked, so a non-200 reply also
                    // overwrites the bean the click handlers check for null.
                    courseInfo = bBean.getData();
                    if (200 == code) {
                        if (courseInfo != null) {
                            //更新界面内容
                            mTvTeacherCourseInfoCourseName.setText(courseInfo.getScheduleName());
                            // Null parts become empty strings so the joined time never shows
                            // "null"; for example weekDay "X", a null lesson and join "Y" display
                            // as "X||Y".
                            String weekDay = courseInfo.getScheduleWeekDay() == null ? "" : courseInfo.getScheduleWeekDay();
                            String lesson = courseInfo.getScheduleLesson() == null ? "" : courseInfo.getScheduleLesson();
                            String join = courseInfo.getLessonTime() == null ? "" : courseInfo.getLessonTime();
                            //显示 通知
                            String msg = courseInfo.getMsg();
                            // An empty or null notice hides both the notice row and its "more"
                            // link; any text shows both.
                            if (TextUtils.isEmpty(msg)) {
                                mLlTeacherCourseInfoNotify.setVisibility(View.GONE);
                                mLlTeacherCourseInfoNotifyMore.setVisibility(View.GONE);
                            } else {
                                mLlTeacherCourseInfoNotify.setVisibility(View.VISIBLE);
                                mLlTeacherCourseInfoNotifyMore.setVisibility(View.VISIBLE);
                            }
                            mTvTeacherCourseInfoCourseTime.setText(weekDay + "|" + lesson + "|" + join);
                            mTvTeacherCourseInfoCourseWeek.setText(courseInfo.getZc());
                            mTvTeacherCourseInfoNotifyContent.setText(msg);
                            //通知时间
                            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                            String noticeTime = courseInfo.getNoticeTime();
                            if (!TextUtils.isEmpty(noticeTime)) {
                                // Only a value longer than ten characters can be shortened. For
                                // example, a 16-character value whose first ten characters equal
                                // today and whose rest is " 09:05" shows "今天 09:05编辑". Shorter
                                // values, or those from another day, show the whole value followed
                                // by 编辑. An empty value leaves the previous text unchanged.
                                if (noticeTime.length() > 10) {
                                    String substring = noticeTime.substring(0, 10);
                                    String substring1 = noticeTime.substring(10);
                                    if (TextUtils.equals(today, substring)) {
                                        mTvTeacherCourseInfoNotifyTime.setText("今天" + substring1 + "编辑");
                                    } else {
                                        mTvTeacherCourseInfoNotifyTime.setText(courseInfo.getNoticeTime() + "编辑");
                                    }
                                } else {
                                    mTvTeacherCourseInfoNotifyTime.setText(courseInfo.getNoticeTime() + "编辑");
                                }
                            }

                            mTvTeacherCourseInfoCourseAddress.setText(courseInfo.getAdress());
                            //调岗 相关
                            //Y 为不能调岗，隐藏调岗input
                            if (TextUtils.equals("Y", courseInfo.getIsmust())) {
                                mLlTeacherCourseInfoSelectReplacePeople.setVisibility(View.GONE);
                            } else {
                                mLlTeacherCourseInfoSelectReplacePeople.setVisibility(View.VISIBLE);
                                mTvTeacherCourseInfoSelectReplacePeople.setText(courseInfo.getStudentName());
                            }

                            // Kept for the replacement screen, which receives it as STUDENT_ID; it
                            // is updated on every successful load, including when the row is
                            // hidden.
                            studentId = courseInfo.getJurisdictionUserId();
                        }
                    } else {
                        // On a non-200 reply the views keep their old content; a toast appears
                        // only if the server sent a message.
                        String msg = bBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            // Network or observer failures show the message passed in by BaseObserver; the views
            // are left as they were.
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    // 字符串转换成时间
    public static long getStringToDate(String dateString, String pattern) {
        // Uses a new SimpleDateFormat on each call with the default locale and time zone. On
        // ParseException the trace is printed and date keeps its new Date() value, so the result
        // is the current time in milliseconds, not an error.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    // 发布通知弹框
    public class CustomPopup extends CenterPopupView {
        public CustomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            // Views come from dialog_course_edittext_notify, the layout returned by
            // getImplLayoutId.
            notifyEditText = (EditText) findViewById(R.id.et_dialog_course_edit_notify);
            notifyNumText = (TextView) findViewById(R.id.tv_dialog_course_edit_notify_num);
            // textWatcher is a field initializer, so it is already set when onCreate runs after
            // construction.
            notifyEditText.addTextChangedListener(textWatcher);
            // MaxTextLengthFilter is given 100, the same limit the watcher reports in its counter.
            notifyEditText.setFilters(new InputFilter[]{new MaxTextLengthFilter(100)});
            findViewById(R.id.iv_dialog_course_edit_notify_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            findViewById(R.id.tv_dialog_course_edit_notify_ok).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Text is trimmed first, so input with only whitespace counts as empty and is
                    // never sent.
                    String trim = notifyEditText.getText().toString().trim();
                    if (trim.isEmpty()) {
                        ToastUtils.showShort("请先输入内容");
                    } else {
                        addNotify(trim);
                    }
                }
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_course_edittext_notify;
        }

        /**
         * 添加通知
         */
        private void addNotify(String changeContent) {
            // The notice is keyed by the activity's schedule id and start time, the same pair
            // loadCourseInfo sends, so the reload shows the new notice.
            HashMap<String, String> m = new HashMap<>();
            m.put("scheduleId", TeacherClubCourseInfoActivity.this.id);
            m.put("changeContent", changeContent);
            m.put("startTime", TeacherClubCourseInfoActivity.this.time);
            addDisposable(RetrofitService.getInstance(baseUrl).getApiService().addClubCourseNotify(m), new BaseObserver<BaseBean>(TeacherClubCourseInfoActivity.this, true) {
                @Override
                public void onSuccess(BaseBean bBean) {
                    if (bBean != null) {
                        int code = bBean.getCode();
                        // On success the details reload before the popup closes. On a non-200
                        // reply the popup stays open with the typed text, so the user can retry.
                        if (200 == code) {
                            loadCourseInfo();
                            CustomPopup.this.dismiss();
                        } else {
                            ToastUtils.showShort(bBean.getMsg());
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
         * Works only through the static fields, so it assumes onCreate has bound notifyEditText
         * and notifyNumText before any text changes.
         */
        public TextWatcher textWatcher = new TextWatcher() {
            public CharSequence temp;
            public int selectionStart;
            public int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The sequence passed in just before each edit is kept; afterTextChanged reads its
                // length for the limit check and the counter.
                temp = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = notifyEditText.getSelectionStart();
                selectionEnd = notifyEditText.getSelectionEnd();
                // Above 100 characters a toast is shown, the character before the cursor up to the
                // selection end is deleted, the text is set again and the cursor is put back at
                // the old start.
                if (temp.length() > 100) {
                    ToastUtils.showShort("字数限制100字");
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    notifyEditText.setText(editable);
                    notifyEditText.setSelection(tempSelection);
                }
                // The counter shows the kept sequence's length over the limit; for example, 37
                // characters display as "37/100".
                notifyNumText.setText(temp.length() + "/100");
            }
        };
    }
}
