/*
 * Teacher course page, with a month calendar above a list of courses. initData reads the base URL,
 * selects today and calls loadCourses, which updates the year and month labels and requests the
 * course data. Pull-to-refresh calls loadCourses again. Tapping an item's child views either opens
 * the student list for that course or opens an editable notification popup. The popup posts the
 * text with the item's schedule id. The item click and the popups communicate through the content
 * and scheduleItemId fields and the two static views.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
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
import com.elnenix.tiyu.bean.StudentCourseDataBean;
import com.elnenix.tiyu.bean.TeacherCourseListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的课程（老师）
 */

public class MyCourseTeacherActivity extends BaseActivity implements CalendarView.OnYearChangeListener,
        CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    /**
     * Read from storage in initData. Every request in this activity, including the popup's
     * addNotify, builds its service from this value.
     */
    public String baseUrl;

    public List<TeacherCourseListBean> courseList;
    public MyCourseTeacherCourseAdapter courseAdapter;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_my_course_teacher_back)
    public ImageView mIvMyCourseTeacherBack;
    @BindView(R.id.iv_my_course_teacher_date_up)
    public ImageView mIvMyCourseTeacherDateUp;
    @BindView(R.id.tv_my_course_teacher_date_year)
    public TextView mTvMyCourseTeacherDateYear;
    @BindView(R.id.iv_my_course_teacher_date_next)
    public ImageView mIvMyCourseTeacherDateNext;
    @BindView(R.id.tv_my_course_teacher_date_month)
    public TextView mTvMyCourseTeacherDateMonth;
    @BindView(R.id.calendarView_my_course_teacher)
    public CalendarView mCalendarViewMyCourseTeacher;
    @BindView(R.id.rcv_my_course_teacher_course)
    public RecyclerView mRcvMyCourseTeacherCourse;
    @BindView(R.id.ll_my_course_teacher_course)
    public LinearLayout mLlMyCourseTeacherCourse;
    @BindView(R.id.ll_my_course_teacher_empty)
    public LinearLayout mLlMyCourseTeacherEmpty;
    @BindView(R.id.ll_my_course_teacher_course_select)
    public LinearLayout mLlMyCourseTeacherCourseSelect;
    @BindView(R.id.fresh_my_course_teacher)
    public SmartRefreshLayout mFreshMyCourseTeacher;
    @BindView(R.id.iv_my_course_teacher_bg)
    public ImageView mIvMyCourseTeacherBg;

    /**
     * Set by the notify item click and sent as the id in addNotify, so it always refers to the
     * item that last opened the popup.
     */
    public String scheduleItemId;
    public String selectedDate;    // 当前选中的日期


    public View emptyView;

    /**
     * The adapter is bound to this list, so the list shown must be updated in place and the
     * adapter notified.
     */
    public ArrayList<TeacherCourseListBean> courseDataList = new ArrayList<>();

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.line).init();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course_teacher;
    }

    @Override
    public void initView() {
        mIvMyCourseTeacherBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIvMyCourseTeacherDateUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarViewMyCourseTeacher.scrollToPre();
            }
        });
        mIvMyCourseTeacherDateNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarViewMyCourseTeacher.scrollToNext();
            }
        });


        emptyView = LayoutInflater.from(this).inflate(R.layout.rcv_course_empty_view, null);
        // The adapter takes the list instance itself, so later changes to courseDataList are what
        // it displays.
        courseAdapter = new MyCourseTeacherCourseAdapter(R.layout.item_my_course_teacher_course, courseDataList);
        mRcvMyCourseTeacherCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_rcv_my_courese_teacher_course_people_num:
                        // Both branches index courseList by the adapter position, so they do
                        // nothing until courseList has been assigned.
                        if (courseList == null) {
                            return;
                        }
                        Intent intent = new Intent(MyCourseTeacherActivity.this, CourseStudentListActivity.class);
                        intent.putExtra("BEAN", (Serializable) courseList.get(position));
                        startActivity(intent);
                        break;
                    case R.id.ll_rcv_my_courese_teacher_course_notify:
                        if (courseList == null) {
                            return;
                        }
                        // Sets the shared content before the popup is built, because
                        // CustomPopup.onCreate reads it to pre-fill the editor and the counter.
                        content = courseList.get(position).getContext();
                       scheduleItemId = courseDataList.get(position).getScheduleItemId();
                        // Uses a key separate from the one in the stop-apply activity, so each
                        // button is throttled on its own.
                        if (DelayUtils.isNotFastClick("MyCourseTeacherActivity141")) {
                            CustomPopup customPopup = new CustomPopup(MyCourseTeacherActivity.this);
                            new XPopup.Builder(MyCourseTeacherActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .autoOpenSoftInput(true)
                                    .asCustom(customPopup)
                                    .show();
                        }
                        break;
                }
            }
        });
        mCalendarViewMyCourseTeacher.setOnYearChangeListener(this);
        mCalendarViewMyCourseTeacher.setOnMonthChangeListener(this);
        mCalendarViewMyCourseTeacher.setOnCalendarSelectListener(this);
        mFreshMyCourseTeacher.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadCourses();
                TextUtils.isEmpty(selectedDate);
                // Stores the layout that triggered the pull so the callbacks in loadCourses can
                // stop its animation. Until the first pull it is null, so the load started from
                // initData skips finishRefresh.
                MyCourseTeacherActivity.this.refreshLayout = refreshLayout;
            }
        });
    }

    /**
     * Builds a calendar entry for one day, carrying a scheme colour and text, as used to mark days
     * on the CalendarView.
     */
    private Calendar newCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Null until the first pull-to-refresh. Both request callbacks check it before finishing the
     * refresh.
     */
    public RefreshLayout refreshLayout;


    /**
     * 查询课程全数据
     */
    private void loadCourses() {
        // Sets the labels from the calendar's current year and month, not from the selected day.
        mTvMyCourseTeacherDateYear.setText(mCalendarViewMyCourseTeacher.getCurYear() + "年");
        mTvMyCourseTeacherDateMonth.setText(mCalendarViewMyCourseTeacher.getCurMonth() + "月");
        // Success and error both end the refresh animation, so a pull never stays spinning
        // whatever the outcome.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                .getTeacherCourseDataList(), new BaseObserver<BaseBean<StudentCourseDataBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<StudentCourseDataBean> teacherCourseBean) {
                if (teacherCourseBean != null) {
                    int code = teacherCourseBean.getCode();
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Must run before loadCourses, because the request is built from baseUrl.
        baseUrl = Utils.getString(this, "BASEURL");
        String month = String.valueOf(mCalendarViewMyCourseTeacher.getCurMonth());
        // Pads single digits, so month 3 becomes "03". The same padding is applied to the day
        // below, giving selectedDate the form year-MM-dd.
        if (month.length() == 1) {
            month = "0" + month;
        }
        String day = String.valueOf(mCalendarViewMyCourseTeacher.getCurDay());
        if (day.length() == 1) {
            day = "0" + day;
        }
        selectedDate = mCalendarViewMyCourseTeacher.getCurYear() + "-" + month + "-" + day;
        // Integer.parseInt turns the padded "03" back into 3 for the calendar API.
        mCalendarViewMyCourseTeacher.setSelectStartCalendar(mCalendarViewMyCourseTeacher.getCurYear(), Integer.parseInt(month), mCalendarViewMyCourseTeacher.getCurDay());
        loadCourses();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Uses the same padding as initData, so a selected day 9 of month 3 gives "-03-09" at the
        // end of selectedDate.
        String month = String.valueOf(calendar.getMonth());
        if (month.length() == 1) {
            month = "0" + month;
        }
        String day = String.valueOf(calendar.getDay());
        if (day.length() == 1) {
            day = "0" + day;
        }
        selectedDate = calendar.getYear() + "-" + month + "-" + day;
    }

    @Override
    public void onYearChange(int year) {
        // The year label follows calendar paging here, while loadCourses resets it to the current
        // year.
        mTvMyCourseTeacherDateYear.setText(String.valueOf(year) + "年");
    }

    @Override
    public void onMonthChange(int year, int month) {
        mTvMyCourseTeacherDateMonth.setText(String.valueOf(month) + "月");
    }

    /**
     * Popup with a text box limited to 100 characters. Pressing OK with non-blank trimmed text
     * calls addNotify for the current scheduleItemId.
     */
    public class CustomPopup extends CenterPopupView {
        public CustomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_course_edittext_notify;
        }

        // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
        @Override
        public void onCreate() {
            super.onCreate();
            // The two static fields are assigned before the watcher is attached and before
            // setText, because the watcher reads them on every change, including the one caused by
            // the pre-fill.
            notifyEditText = findViewById(R.id.et_dialog_course_edit_notify);
            notifyNumText = findViewById(R.id.tv_dialog_course_edit_notify_num);
            notifyEditText.addTextChangedListener(textWatcher);
            // Pre-fills the text, places the cursor at its end and shows the count, e.g. 12
            // characters gives "12/100".
            if (!TextUtils.isEmpty(content)) {
                notifyEditText.setText(content);
                notifyEditText.setSelection(content.length());
                notifyNumText.setText(content.length() + "/100");
            }
            findViewById(R.id.iv_dialog_course_edit_notify_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            findViewById(R.id.tv_dialog_course_edit_notify_ok).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whitespace-only input trims to empty, so it only shows a toast and sends
                    // nothing.
                    String notify = notifyEditText.getText().toString().trim();
                    if (notify.isEmpty()) {
                        ToastUtils.showShort("请先输入内容");
                        return;
                    }
                    addNotify(notify);
                }
            });
        }

        /**
         * 绑定课程通知
         *
         * @param notify 通知内容
         */
        private void addNotify(String notify) {
            // The request body has the keys id and context. Key names must match what
            // addCourseNotify expects.
            HashMap<String, String> map = new HashMap<>();
            map.put("id", scheduleItemId);
            map.put("context", notify);
            addDisposable(RetrofitService.getInstance(baseUrl).getApiService().addCourseNotify(map)
                    , new BaseObserver<BaseBean>(MyCourseTeacherActivity.this, true) {
                        @Override
                        public void onSuccess(BaseBean exchangeCouponBean) {
                            if (exchangeCouponBean != null) {
                                int code = exchangeCouponBean.getCode();
                                // Only code 200 closes the popup. Any other code shows the server
                                // message and keeps the text for another try. A null response does
                                // nothing.
                                if (200 == code) {
                                    CustomPopup.this.dismiss();
                                } else {
                                    ToastUtils.showShort(exchangeCouponBean.getMsg());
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
         * Counts the text and trims it back when it goes over 100 characters, updating the counter
         * on every change.
         */
        public TextWatcher textWatcher = new TextWatcher() {
            private CharSequence lastText;
            private int selectionEnd;
            private int selectionStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.lastText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = notifyEditText.getSelectionStart();
                selectionEnd = notifyEditText.getSelectionEnd();
                // The length checked is that of the CharSequence kept from beforeTextChanged.
                if (lastText.length() > 100) {
                    ToastUtils.showShort("字数限制100字");
                    // Removes from one before the cursor up to the selection end. For a 101st
                    // character typed at the end, the cursor is 101, so delete(100, 101) drops
                    // that character.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    notifyEditText.setText(s);
                    notifyEditText.setSelection(tempSelection);
                }
                // The counter shows the same length that the limit check used.
                notifyNumText.setText(lastText.length() + "/100");
            }
        };
    }

    /**
     * Shared by the item click, which writes it, and both popups, which read it.
     */
    public String content;
    /**
     * Read-only popup that shows the shared content. Both of its buttons only dismiss it.
     */
    public class CustomContentPopup extends CenterPopupView {
        public CustomContentPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_course_notify;
        }

        // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
        @Override
        public void onCreate() {
            super.onCreate();
            findViewById(R.id.tv_dialog_course_notify_ok).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            findViewById(R.id.iv_dialog_course_notify_cancle).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            TextView content = findViewById(R.id.tv_dialog_course_notify);
            content.setText(MyCourseTeacherActivity.this.content);
        }
    }

    /**
     * Static, so these hold the views of the most recently created CustomPopup, and the watcher
     * always acts on that popup.
     */
    public static EditText notifyEditText;
    public static TextView notifyNumText;
}
