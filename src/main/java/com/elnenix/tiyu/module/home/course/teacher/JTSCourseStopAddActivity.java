/*
 * Lets a teacher file a request to stop one scheduled class. initData reads the stored server
 * address, and initView fills the read-only course fields from the launching intent. A tap on the
 * confirm button validates the phone and remark, then submitStopRequest posts them with the course
 * data. On a 200 response it shows a toast and returns to the class schedule screen after 1.5
 * seconds; any other code or an error only shows a message.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.TeacherCourseInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.utils.ValidateUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 停课申请
 */
public class JTSCourseStopAddActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_teacher_adjust_course_name)
    public TextView mTvTeacherAdjustCourseName;
    @BindView(R.id.tv_teacher_adjust_course_address)
    public TextView mTvTeacherAdjustCourseAddress;
    @BindView(R.id.tv_teacher_adjust_course_week)
    public TextView mTvTeacherAdjustCourseWeek;
    @BindView(R.id.tv_teacher_adjust_course_date)
    public TextView mTvTeacherAdjustCourseDate;
    @BindView(R.id.tv_teacher_adjust_course_jc)
    public TextView mTvTeacherAdjustCourseJc;
    @BindView(R.id.et_teacher_adjust_course_phone)
    public EditText mEtTeacherAdjustCoursePhone;
    @BindView(R.id.et_teacher_adjust_course_remark)
    public EditText mEtTeacherAdjustCourseRemark;
    @BindView(R.id.tv_teacher_adjust_course_sure)
    public TextView mTvTeacherAdjustCourseSure;

    /**
     * Read in initData; submitStopRequest builds its Retrofit client from it, so initData must run
     * before the first submit.
     */
    public String baseUrl;
    /**
     * Comes from the "TIME" intent extra; it is both shown as the date and sent as startTime.
     */
    public String startTime;
    /**
     * Course chosen by the caller, passed as the serializable "BEAN" extra; initView dereferences
     * it directly, so callers must always supply it.
     */
    public TeacherCourseInfoBean courseInfo;
    /**
     * phone and remark are stored by the click handler so submitStopRequest can read them.
     */
    public String phone;
    public String remark;


    @Override
    public BasePresenter createPresenter() {
        // There is no presenter; the network call is made directly from this activity.
        return null;
    }


    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
    }

    @Override
    public void initView() {
        mTvTitle.setText("申请停课");
        Intent intent = getIntent();
        startTime = intent.getStringExtra("TIME");
        courseInfo = (TeacherCourseInfoBean) intent.getSerializableExtra("BEAN");
        mTvTeacherAdjustCourseName.setText(courseInfo.getClassName());
        mTvTeacherAdjustCourseAddress.setText(courseInfo.getClassAddr());
        mTvTeacherAdjustCourseWeek.setText(courseInfo.getZc());
        mTvTeacherAdjustCourseDate.setText(startTime);
        // The lesson value gets a suffix appended, e.g. "3" is shown as "3节".
        mTvTeacherAdjustCourseJc.setText(courseInfo.getClassLesson() + "节");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jts_course_stop_add;
    }

    @OnClick(R.id.tv_teacher_adjust_course_sure)
    public void onViewClicked(View view) {
        // Checks run in order and stop at the first failure with a toast: empty phone, phone
        // format via ValidateUtils, empty remark; the request is sent only when all pass.
        if (view.getId() == R.id.tv_teacher_adjust_course_sure) {
            phone = mEtTeacherAdjustCoursePhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (!ValidateUtils.validateEazyPhoneNumber(phone)) {
                ToastUtils.showShort("请输入正确的手机号");
                return;
            }
            remark = mEtTeacherAdjustCourseRemark.getText().toString();
            if (TextUtils.isEmpty(remark)) {
                ToastUtils.showShort("请输入备注说明");
                return;
            }
            submitStopRequest();
        }
    }

    private void submitStopRequest() {
        // Keys must match the server's field names exactly, including "remake", which carries the
        // remark.
        HashMap<String, String> map = new HashMap<>();
        map.put("classLesson", courseInfo.getClassLesson());
        map.put("remake", remark);
        map.put("scheduleId", courseInfo.getId());
        map.put("startTime", startTime);
        map.put("telNum", phone);
        // The request and its observer are handed to the base activity's addDisposable.
        addDisposable(
                RetrofitService.getInstance(baseUrl)
                        .getApiService()
                        .sendTeacherCourseStopData(map),
                new BaseObserver<BaseBean<List<String>>>(this, true) {
                    @Override
                    public void onSuccess(BaseBean<List<String>> tBaseBean) {
                        // A null body produces no toast and no navigation.
                        if (tBaseBean != null) {
                            if (200 == tBaseBean.getCode()) {
                                ToastUtils.showShort("停课申请已提交,请耐心等待");
                                // The delayed post on the main looper leaves time for the toast to
                                // be seen before the screen changes.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(() -> {
                                    Intent intent = new Intent(JTSCourseStopAddActivity.this, TeacherClassScheduleActivity.class);
                                    // With CLEAR_TOP, if the schedule activity is already in the
                                    // task, the activities above it, this one included, are
                                    // finished and the schedule is brought to the front.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    JTSCourseStopAddActivity.this.startActivity(intent);
                                }, 1500);
                            } else {
                                ToastUtils.showShort(tBaseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // The error text from BaseObserver is shown unchanged.
                        ToastUtils.showShort(error);
                    }
                }
        );
    }
}
