/*
 * Collects a request to move one lesson to another date and sends it. initView takes the original
 * schedule id, lesson and date from the launching intent, and initData reads the server base URL.
 * Picking a date stores changeTime, clears any chosen lesson and fetches the lessons the server
 * allows on that date into jcList. The lesson dialog reads from jcList. submit checks every field
 * in order, posts them all and closes the screen on code 200.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.TeacherClubScheduleInfoBean;
import com.elnenix.tiyu.bean.TeacherCourseInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.utils.ValidateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 调课申请: moves one lesson of a course (TeacherCourseInfoActivity) or of a club
 * (TeacherClubCourseInfoActivity) to another date. The caller passes the course under "BEAN" and
 * the lesson's date under "TIME". The teacher picks the new date, then one of the lessons the
 * server offers for that date, and sends the request with a phone number and a remark.
 */
public class TeacherAdjustCourseActivity extends BaseActivity {

    public TextView mTvTitle;
    public TextView mTvTeacherAdjustCourseDate;
    public TextView mTvTeacherAdjustCourseJc;
    public EditText mEtTeacherAdjustCoursePhone;
    public EditText mEtTeacherAdjustCourseRemark;

    /**
     * Read in initData from stored settings. Every request on this screen builds its Retrofit
     * service from it.
     */
    public String baseUrl;
    //原上课日期
    public String startTime;
    //课程日程表ID
    public String scheduleId;
    //原节次
    public String classLesson;
    //调课后的日期与节次
    public String changeTime;
    public String changeLesson;
    /**
     * Filled by loadJc for the current changeTime. Every non-null answer empties it first, so a
     * failed load leaves nothing to pick.
     */
    public List<String> jcList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_adjust_course;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvTeacherAdjustCourseDate = findViewById(R.id.tv_teacher_adjust_course_date);
        mTvTeacherAdjustCourseJc = findViewById(R.id.tv_teacher_adjust_course_jc);
        mEtTeacherAdjustCoursePhone = findViewById(R.id.et_teacher_adjust_course_phone);
        mEtTeacherAdjustCourseRemark = findViewById(R.id.et_teacher_adjust_course_remark);
        mTvTitle.setText("申请调课");

        Intent intent = getIntent();
        // Only displayed and later sent back unchanged as startTime; it keeps whatever format the
        // caller passed.
        startTime = intent.getStringExtra("TIME");
        Serializable bean = intent.getSerializableExtra("BEAN");
        String name, address, week;
        // Any extra that is not a club bean is cast to a course bean, so the caller must pass one
        // of these two types.
        if (bean instanceof TeacherClubScheduleInfoBean) {
            TeacherClubScheduleInfoBean club = (TeacherClubScheduleInfoBean) bean;
            scheduleId = club.getId();
            classLesson = club.getScheduleLesson();
            name = club.getScheduleName();
            address = club.getAdress();
            week = club.getZc();
        } else {
            TeacherCourseInfoBean course = (TeacherCourseInfoBean) bean;
            scheduleId = course.getId();
            classLesson = course.getClassLesson();
            name = course.getClassName();
            address = course.getClassAddr();
            week = course.getZc();
        }
        ((TextView) findViewById(R.id.tv_teacher_adjust_course_name)).setText(name);
        ((TextView) findViewById(R.id.tv_teacher_adjust_course_address)).setText(address);
        ((TextView) findViewById(R.id.tv_teacher_adjust_course_week)).setText(week);
        ((TextView) findViewById(R.id.tv_teacher_adjust_course_time)).setText(startTime + " " + classLesson + "节");

        mTvTeacherAdjustCourseDate.setOnClickListener(v -> selectDate());
        mTvTeacherAdjustCourseJc.setOnClickListener(v -> selectJc());
        findViewById(R.id.tv_teacher_adjust_course_sure).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
    }

    /** 选择调课日期, then loads the lessons that are free on that date. */
    private void selectDate() {
        // The picker opens on today's date.
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) -> {
            // DatePickerDialog months start at zero, hence month + 1. Month index 2 with day 5
            // gives "-03-05" after the year.
            changeTime = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
            mTvTeacherAdjustCourseDate.setText(changeTime);
            // A lesson chosen for the previous date may not exist on the new one, so it is cleared
            // before the new list arrives. submit then refuses to send until a new lesson is
            // picked.
            changeLesson = null;
            mTvTeacherAdjustCourseJc.setText("");
            loadJc(changeTime);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void loadJc(String date) {
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("date", date);
        // Each answer replaces jcList whole, including an answer that arrives after the date has
        // changed again.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherCourseAdjustJc(map),
                new BaseObserver<BaseBean<List<String>>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<List<String>> bean) {
                        if (bean != null) {
                            jcList.clear();
                            // Only code 200 with data fills the list. Any other reply leaves it
                            // empty and shows the server message when there is one.
                            if (200 == bean.getCode() && bean.getData() != null) {
                                jcList.addAll(bean.getData());
                            } else if (!TextUtils.isEmpty(bean.getMsg())) {
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /** 选择节次 from the lessons offered for the chosen date. */
    private void selectJc() {
        // The date is checked first, so "no lessons" is reported only once a date exists.
        if (TextUtils.isEmpty(changeTime)) {
            ToastUtils.showShort("请先选择调课日期");
            return;
        }
        if (jcList.isEmpty()) {
            ToastUtils.showShort("当天没有可调的节次");
            return;
        }
        // The dialog is built from this array, so the tapped index refers to exactly what the
        // dialog shows, even if jcList is refilled while it is open.
        final String[] items = jcList.toArray(new String[0]);
        new AlertDialog.Builder(this).setTitle("选择节次").setItems(items, (dialog, which) -> {
            changeLesson = items[which];
            mTvTeacherAdjustCourseJc.setText(changeLesson + "节");
        }).show();
    }

    private void submit() {
        String phone = mEtTeacherAdjustCoursePhone.getText().toString();
        String remark = mEtTeacherAdjustCourseRemark.getText().toString();
        // The checks run in form order and stop at the first failure, so only one toast appears.
        if (TextUtils.isEmpty(changeTime)) {
            ToastUtils.showShort("请选择调课日期");
            return;
        }
        if (TextUtils.isEmpty(changeLesson)) {
            ToastUtils.showShort("请选择节次");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // A non-empty number must also pass ValidateUtils.validateEazyPhoneNumber.
        if (!ValidateUtils.validateEazyPhoneNumber(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showShort("请输入备注说明");
            return;
        }
        // The original date and lesson are sent with the new ones so both slots are named. The
        // remark goes under the key "remake".
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("startTime", startTime);
        map.put("classLesson", classLesson);
        map.put("changeTime", changeTime);
        map.put("changeLesson", changeLesson);
        map.put("telNum", phone);
        map.put("remake", remark);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().sendTeacherCourseAdjustData(map),
                new BaseObserver<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean != null) {
                            // Code 200 closes the screen. Any other code keeps the form filled so
                            // the teacher can send it again.
                            if (200 == bean.getCode()) {
                                ToastUtils.showShort("调课申请已提交,请耐心等待");
                                finish();
                            } else {
                                ToastUtils.showShort(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
