/*
 * Shows one course's details and lets the student select it or cancel the selection after
 * confirming in a dialog. initView reads the course and schedule ids from the Intent, and initData
 * uses them to fetch the course, fill the views and set the submit button's state. That state
 * comes from the selection status, whether the course is full, and how long until selection opens;
 * a CountDownTimer re-enables the button at the opening time. Confirming sends a save or cancel
 * request, and on success an EventBus string is posted and the page closes.
 */
package com.elnenix.tiyu.module.home.course;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.SelectCourseInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class CourseInfoActivity extends BaseActivity {

    @BindView(R.id.tv_course_info_select_post)
    public TextView mTvCourseInfoSelectPost;

    @BindView(R.id.iv_course_info_back)
    public ImageView mIvCourseInfoBack;
    @BindView(R.id.iv_course_info_photo)
    public ImageView mIvCourseInfoPhoto;
    @BindView(R.id.tv_course_info_title)
    public TextView mTvCourseInfoTitle;
    @BindView(R.id.tv_course_info_time)
    public TextView mTvCourseInfoTime;
    @BindView(R.id.tv_course_info_address)
    public TextView mTvCourseInfoAddress;
    @BindView(R.id.tv_course_info_num)
    public TextView mTvCourseInfoNum;
    @BindView(R.id.tv_course_info_teacher)
    public TextView mTvCourseInfoTeacher;
    @BindView(R.id.tv_course_info_intro)
    public TextView mTvCourseInfoIntro;
    @BindView(R.id.tv_course_info_type)
    public TextView mTvCourseInfoType;
    @BindView(R.id.tv_course_info_xf)
    public TextView mTvCourseInfoXf;

    //课程id
    private String courseId;
    //课程的时间id
    private String scheduleId;
    //课程详情
    private SelectCourseInfoBean courseInfo;
    //选课情况的判断
    private String selectStatus;
    //课程类型  1:大课/2:小课/3:必修
    private String courseType;

    /**
     * Server root read from preferences in initData and reused by the save and cancel requests, so
     * those need initData to have run first.
     */
    private String baseUrl;
    /**
     * Milliseconds from load time until selection opens; zero or negative (also the default when
     * there is no selection time) means selection is already open.
     */
    private long remainingMillis;
    /**
     * Held so onDestroy can cancel it; null when no countdown was needed.
     */
    private CountDownTimer countDownTimer;
    private AlertDialog confirmDialog;
    /**
     * HTML text for the dialog body, rebuilt on each showPostDialog call.
     */
    private String dialogMessage;

    @Override
    public void initData() {
        // initData reads courseId and scheduleId, which only initView sets, so initView must have
        // run before this.
        baseUrl = Utils.getString(this, "BASEURL");
        HashMap<String, String> map = new HashMap<>();
        map.put("scheduleId", scheduleId);
        map.put("id", courseId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getCourseInfo(map), new BaseObserver<BaseBean<SelectCourseInfoBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<SelectCourseInfoBean> listBaseBean) {

                if (listBaseBean != null) {

                    // Only code 200 counts as success; any other code shows the server's message
                    // if there is one and leaves the views as laid out.
                    if (200 == listBaseBean.getCode()) {

                        courseInfo = listBaseBean.getData();

                        if (courseInfo != null) {

                            String icon_url = courseInfo.getClassImg();
                            if (!TextUtils.isEmpty(icon_url)) {
                                Glide.with(CourseInfoActivity.this).load(icon_url).apply(MyApplication.getRequestOptions()).into(mIvCourseInfoPhoto);
                            }

                            // Missing address and teacher show as blank, and a missing credit
                            // shows as "0" rather than the text "null".
                            String address = courseInfo.getClassAddr() == null ? "" : courseInfo.getClassAddr();
                            String teacherName = courseInfo.getTeacherName() == null ? "" : courseInfo.getTeacherName();
                            String classCredit = courseInfo.getClassCredit() == null ? "0" : courseInfo.getClassCredit();

                            mTvCourseInfoTitle.setText(courseInfo.getClassName());
                            mTvCourseInfoXf.setText("学分: " + classCredit + "分");
                            mTvCourseInfoTime.setText(courseInfo.getCourseTime());
                            mTvCourseInfoAddress.setText("地点: " + address);
                            // The selected/limit pair is coloured through HTML, e.g. 12 selected
                            // of 30 shows "12/30" in blue after the label.
                            mTvCourseInfoNum.setText(Html.fromHtml("已选人数/限选人数: <font color='#3E84FE'>" + courseInfo.getSumSelStud()+ "/" + courseInfo.getClassTotal() + "</font>"));
                            mTvCourseInfoTeacher.setText("授课老师: " + teacherName);
                            mTvCourseInfoIntro.setText(courseInfo.getClassContent());

                            courseType = courseInfo.getClassType();
                            selectStatus = courseInfo.getSelStatus();
                            String selTime = courseInfo.getSelTime();

                            if (!TextUtils.isEmpty(selTime)) {
                                //计算大课选课时间还剩的毫秒值
                                Long select_time_long = getStringToDate(selTime, "yyyy-MM-dd HH:mm:ss");
                                Long currentLong = System.currentTimeMillis();
                                // Example: selTime "2024-09-01 10:00:00" read when the clock is at
                                // 09:59:30 gives 30000, so a 30-second countdown starts and the
                                // button stays disabled until it ends.
                                remainingMillis = select_time_long - currentLong;
                                if (remainingMillis > 0) {
                                    startCountDown(remainingMillis);
                                }
                            }

                            if (TextUtils.equals("1", courseType)) {
                                mTvCourseInfoType.setText("类型: 大课");
                            } else if (TextUtils.equals("2", courseType)) {
                                mTvCourseInfoType.setText("类型: 小课");
                            } else if (TextUtils.equals("3", courseType)) {
                                mTvCourseInfoType.setText("类型: 必修课");
                            }

                            // Status "1" means already selected, so the button offers cancelling;
                            // "2" means not selected, and selecting is allowed only if there is
                            // room and the opening time has passed.
                            if (TextUtils.equals("1", selectStatus)) {
                                mTvCourseInfoSelectPost.setClickable(true);
                                mTvCourseInfoSelectPost.setBackgroundResource(R.drawable.selector_login_btn);
                                mTvCourseInfoSelectPost.setText("取消选课");
                            } else if (TextUtils.equals("2", selectStatus)) {
                                //判断名额是否已满
                                if (courseInfo.getSumSelStud() >= courseInfo.getClassTotal()) {
                                    mTvCourseInfoSelectPost.setClickable(false);
                                    mTvCourseInfoSelectPost.setBackgroundResource(R.drawable.shape_bg_uncheck);
                                    mTvCourseInfoSelectPost.setText("提交选课");
                                } else {
                                    //判断大课是否到了选课时间
                                    if (remainingMillis > 0) {
                                        mTvCourseInfoSelectPost.setClickable(false);
                                        mTvCourseInfoSelectPost.setBackgroundResource(R.drawable.shape_bg_uncheck);
                                        mTvCourseInfoSelectPost.setText("提交选课");
                                    } else {
                                        //按钮可点击来选课
                                        mTvCourseInfoSelectPost.setClickable(true);
                                        mTvCourseInfoSelectPost.setBackgroundResource(R.drawable.selector_login_btn);
                                        mTvCourseInfoSelectPost.setText("提交选课");
                                    }
                                }
                            }
                        }

                    } else {
                        String msg = listBaseBean.getMsg();
                        if (!TextUtils.isEmpty(msg))
                            ToastUtils.showShort(msg);
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
    public static long getStringToDate(String date, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);  //定义格式
        Date now = new Date();
        try {
            now = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return now.getTime();
    }

    /**
     * Counts down millis with ticks every second that do nothing, then makes the button clickable
     * with the select label. It is only started when remainingMillis is positive.
     */
    private void startCountDown(long millis) {

        countDownTimer = new CountDownTimer(millis, 1000) {

            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                mTvCourseInfoSelectPost.setClickable(true);
                mTvCourseInfoSelectPost.setBackgroundResource(R.drawable.selector_login_btn);
                mTvCourseInfoSelectPost.setText("提交选课");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onFinish from touching the button after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initView() {

        Intent intent = getIntent();
        // Extras "ID" and "scheduleId" are stored here and used by initData for the detail
        // request.
        courseId = intent.getStringExtra("ID");
        scheduleId = intent.getStringExtra("scheduleId");

        // The listener is attached here, before the detail response arrives. setOnClickListener
        // makes the view clickable, so a later setClickable(false) in initData keeps it disabled
        // only because it runs after this.
        mTvCourseInfoSelectPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast-click key is separate from the dialog's key, so the two guards do not
                // block each other.
                if (DelayUtils.isNotFastClick("CourseInfoActivity96")) {

                    // Taps before the detail has loaded do nothing, because courseInfo is still
                    // null.
                    if (courseInfo != null) {
                        //判断是去选课还是取消选课
                        showPostDialog(selectStatus);
                    }
                }
            }
        });

        mIvCourseInfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 确认提交的弹窗
     */
    public void showPostDialog(String type) {

        confirmDialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window content is replaced, so the custom layout takes
        // the place of the one AlertDialog installs when shown; the find calls below rely on that
        // layout.
        confirmDialog.show();
        // Not cancelable, so only the two buttons close the dialog.
        confirmDialog.setCancelable(false);

        Window window = confirmDialog.getWindow();
        if (window == null) return;
        confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmDialog.getWindow().setContentView(R.layout.dialog_cancle_permission);

        TextView cancel = confirmDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView submit = confirmDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView message = confirmDialog.findViewById(R.id.tv_dialog_cancle_permission_content);

        String className = courseInfo.getClassName();

        if (TextUtils.equals("2", type)) {

            if (TextUtils.equals("1", courseType)) {
                dialogMessage = "您将选择<font ><b>" + className + "程</b></font>,此课程为<font color='#F3B03D'>大课</font>,一周至少上" + courseInfo.getMaxCourseCs() + "次!";
            } else {
                dialogMessage = "您将选择<font color='#F3B03D'>" + className + "</font>!";
            }
        } else if (TextUtils.equals("1", type)) {
            dialogMessage = "您将取消选择<font color='#F3B03D'>" + className + "</font>!";
        }

        message.setText(Html.fromHtml(dialogMessage));
        submit.setText("确定");
        cancel.setText("取消");

        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's window take input-method focus.
        confirmDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭弹窗
                confirmDialog.cancel();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (DelayUtils.isNotFastClick("CourseInfoActivity271")) {
                    //判断是去选课还是取消选课
                    if (TextUtils.equals("2", type)) {
                        saveSelectCourse();
                    } else if (TextUtils.equals("1", type)) {
                        cancelSelectCourse();
                    }
                    //关闭弹窗
                    confirmDialog.cancel();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_info;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Sends the course id and classWeekDay from the loaded detail. On code 200 it shows the
     * message, posts the "saveSelectCourse" event that a save also posts, so listeners refresh
     * after either action, and closes the page.
     */
    private void cancelSelectCourse() {

        HashMap<String, String> map = new HashMap<>();
        map.put("id", courseInfo.getId());
        map.put("classWeekDay", courseInfo.getClassWeekDay());
        showLoading();
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().cancleSelectCourse(map), new BaseObserver<BaseBean>(CourseInfoActivity.this) {

            @Override
            public void onSuccess(BaseBean bb) {
                hideLoading();
                if (bb != null) {
                    if (200 == bb.getCode()) {
                        String message = bb.getMsg();
                        ToastUtils.showLong(message);
                        EventBus.getDefault().post("saveSelectCourse");
                        CourseInfoActivity.this.finish();
                    }
                    // Runs for every non-null response, including code 200, showing any server
                    // message.
                    String message = bb.getMsg();
                    if (!TextUtils.isEmpty(message))
                        ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String message) {
                hideLoading();
                ToastUtils.showShort(message);
            }
        });
    }

    /**
     * Selects the course using id, scheduleId and categoryId from the loaded detail rather than
     * the Intent extras, then on code 200 posts the same refresh event and finishes.
     */
    private void saveSelectCourse() {

        HashMap<String, String> map = new HashMap<>();
        map.put("id", courseInfo.getId());
        map.put("scheduleId", courseInfo.getScheduleId());
        map.put("categoryId", courseInfo.getCategoryId());
        showLoading();
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().saveSelectCourse(map), new BaseObserver<BaseBean>(CourseInfoActivity.this) {

            @Override
            public void onSuccess(BaseBean bb) {
                hideLoading();
                if (bb != null) {
                    if (200 == bb.getCode()) {
                        String message = bb.getMsg();
                        ToastUtils.showLong(message);
                        EventBus.getDefault().post("saveSelectCourse");
                        CourseInfoActivity.this.finish();
                    }
                    String message = bb.getMsg();
                    if (!TextUtils.isEmpty(message))
                        ToastUtils.showShort(message);
                }
            }

            @Override
            public void onError(String message) {
                hideLoading();
                ToastUtils.showShort(message);
            }
        });
    }
}
