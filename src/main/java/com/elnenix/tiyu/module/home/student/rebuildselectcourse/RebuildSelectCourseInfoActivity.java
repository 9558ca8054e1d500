/*
 * Shows the details of one course offered for rebuild (retake) selection and lets the student
 * submit or cancel that selection. initView reads the course id, schedule id and major from the
 * launching Intent. initData fetches the course details, fills the views, and uses the returned
 * selStatus and selTime to set the label, look and clickability of the single action button,
 * starting a countdown when the selection time is still ahead. Tapping the button opens a
 * confirmation dialog whose confirm action calls either the save or the cancel endpoint; on
 * success either one posts a "saveSelectCourse" event on the default EventBus and closes the
 * screen. courseInfo, selStatus, major and baseUrl are shared fields filled before the later steps
 * read them, so the dialogs and requests depend on the detail request having succeeded first.
 */
package com.elnenix.tiyu.module.home.student.rebuildselectcourse;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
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
import com.elnenix.tiyu.bean.RebuildSelectCoursePostTypeBean;
import com.elnenix.tiyu.bean.SelectCourseInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RebuildSelectCourseInfoActivity extends BaseActivity {

    @BindView(R.id.iv_course_info_back)
    public ImageView mIvCourseInfoBack;
    @BindView(R.id.iv_course_info_photo)
    public ImageView mIvCourseInfoPhoto;
    @BindView(R.id.tv_course_info_title)
    public TextView mTvCourseInfoTitle;
    @BindView(R.id.tv_course_info_type)
    public TextView mTvCourseInfoType;
    @BindView(R.id.tv_course_info_big_class_tip)
    public TextView mTvCourseInfoBigClassTip;
    @BindView(R.id.tv_course_info_xf)
    public TextView mTvCourseInfoXf;
    @BindView(R.id.tv_course_info_time)
    public TextView mTvCourseInfoTime;
    @BindView(R.id.tv_course_info_address)
    public TextView mTvCourseInfoAddress;
    @BindView(R.id.tv_course_info_apply_num)
    public TextView mTvCourseInfoApplyNum;
    @BindView(R.id.tv_course_info_num)
    public TextView mTvCourseInfoNum;
    @BindView(R.id.tv_course_info_teacher)
    public TextView mTvCourseInfoTeacher;
    @BindView(R.id.tv_course_info_intro)
    public TextView mTvCourseInfoIntro;
    @BindView(R.id.tv_course_info_select_post)
    public TextView mTvCourseInfoSelectPost;


    /**
     * Taken from the Intent extra "ID" and sent only with the detail request; later requests use
     * courseInfo.getId() instead.
     */
    public String courseId;
    public String scheduleId;
    /**
     * Optional; when non-empty it is appended to the title after "-", and saveRebuildSelectCourse
     * refuses to send a request without it.
     */
    public String major;
    /**
     * Stays null until the detail request returns code 200 with data; the action button checks it
     * before opening any dialog.
     */
    public SelectCourseInfoBean courseInfo;
    public String baseUrl;
    /**
     * Milliseconds from now until selTime; it stays 0 when selTime is empty, which the button
     * logic treats as selection already open.
     */
    public long countdownMillis;
    public String classType;
    /**
     * "1" makes the button a cancel action, "2" a submit action, and any other value hides the
     * button.
     */
    public String selStatus;
    /**
     * Filled from judgeRebuildType's response and shown as the applicant count in the full-course
     * dialog.
     */
    public int rebuildApplyCount;
    public AlertDialog postDialog;
    public String dialogContent;
    /**
     * "T2" leads to the plain confirmation dialog; any other value leads to the full-course
     * dialog.
     */
    public String subType;
    /**
     * Tracks the radio choice in the full-course dialog, "A1" for the yes button and "A2" for no;
     * it starts at "A1", the branch that shows the extra input.
     */
    public String choice = "A1";
    public Dialog fullTipsDialog = null;
    /**
     * Text of the full-course dialog's input, read when that dialog is confirmed.
     */
    public String remark;
    /**
     * At most one timer exists at a time: startCountDown cancels any previous one and onDestroy
     * cancels and clears it.
     */
    public CountDownTimer countDownTimer;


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
    public int getLayoutId() {
        return R.layout.activity_rebuild_select_course_info;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; every request here is issued directly through RetrofitService and
        // registered with addDisposable.
        return null;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        courseId = intent.getStringExtra("ID");
        scheduleId = intent.getStringExtra("scheduleId");
        major = intent.getStringExtra("MAJOR");

        mTvCourseInfoSelectPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps are filtered by DelayUtils under this key, so a burst of taps
                // opens only one dialog.
                if (DelayUtils.isNotFastClick("RebuildSelectCourseInfoActivity106")) {
                    // courseInfo is still null when the detail request failed or has not returned,
                    // so the user gets a toast saying the details could not be loaded.
                    if (courseInfo != null) {
                        showPostDialog(selStatus);
                    } else {
                        ToastUtils.showShort("课程详情获取失败");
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

    @Override
    public void initData() {
        // Read once here and reused by every later request in this class.
        baseUrl = Utils.getString(this, "BASEURL");
        HashMap<String, String> map = new HashMap<>();
        map.put("id", courseId);
        map.put("scheduleId", scheduleId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRebuildSelectCourseInfo(map), new BaseObserver<BaseBean<SelectCourseInfoBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<SelectCourseInfoBean> bean) {
                if (bean != null) {
                    // Only code 200 fills the views; any other code just toasts the server message
                    // when there is one.
                    if (200 == bean.getCode()) {
                        courseInfo = bean.getData();
                        if (courseInfo != null) {
                            String classImg = courseInfo.getClassImg();
                            if (!TextUtils.isEmpty(classImg)) {
                                Glide.with(RebuildSelectCourseInfoActivity.this).load(classImg).apply(MyApplication.getRequestOptions()).into(mIvCourseInfoPhoto);
                            }
                            String classAddr = courseInfo.getClassAddr();
                            String address = classAddr == null ? "" : courseInfo.getClassAddr();
                            String teacherName = "";
                            teacherName = courseInfo.getTeacherName() == null ? "" : courseInfo.getTeacherName();
                            // A missing credit defaults to "0", so the label reads "学分: 0分" rather
                            // than containing "null".
                            String classCredit = courseInfo.getClassCredit() == null ? "0" : courseInfo.getClassCredit();
                            if (!TextUtils.isEmpty(major)) {
                                mTvCourseInfoTitle.setText(courseInfo.getClassName() + "-" + major);
                            } else {
                                mTvCourseInfoTitle.setText(courseInfo.getClassName());
                            }
                            mTvCourseInfoXf.setText("学分: " + classCredit + "分");
                            mTvCourseInfoTime.setText(courseInfo.getCourseTime());
                            mTvCourseInfoAddress.setText("地点: " + address);
                            // Count and limit are shown in blue via HTML, for example 12 selected
                            // out of 30 renders as "12/30".
                            mTvCourseInfoNum.setText(Html.fromHtml("班级人数/限选人数: " + "<font color='#3E84FE'>" + courseInfo.getSumSelStud() + "/" + courseInfo.getClassTotal() + "</font>"));

                            mTvCourseInfoTeacher.setText("授课老师: " + teacherName);
                            mTvCourseInfoIntro.setText(courseInfo.getClassContent());

                            classType = courseInfo.getClassType();
                            selStatus = courseInfo.getSelStatus();


                            String selTime = courseInfo.getSelTime();
                            if (!TextUtils.isEmpty(selTime)) {
                                // For example, a selTime 90 seconds ahead gives countdownMillis of
                                // about 90000 and starts the timer; a past selTime gives a
                                // negative value, no timer, and an enabled button below.
                                long time = getStringToDate(selTime, "yyyy-MM-dd HH:mm:ss");
                                long currentTimeMillis = System.currentTimeMillis();
                                countdownMillis = time - currentTimeMillis;
                                // This must run before the selStatus branch below, which reads
                                // countdownMillis to decide whether to disable the button.
                                if (countdownMillis > 0) {
                                    //倒计时效果
                                    startCountDown(countdownMillis);
                                }
                            }

                            // "1", "2" and "3" map to the three type labels, and only "1" shows
                            // the tip with getMaxCourseCs(); any other value leaves the type label
                            // and tip as laid out.
                            if (TextUtils.equals("1", classType)) {
                                mTvCourseInfoType.setText("类型: 大课");
                                mTvCourseInfoBigClassTip.setVisibility(View.VISIBLE);
                                mTvCourseInfoBigClassTip.setText("此课程为大课，一周至少上" + courseInfo.getMaxCourseCs() + "次!");
                            } else if (TextUtils.equals("2", classType)) {
                                mTvCourseInfoType.setText("类型: 小课");
                                mTvCourseInfoBigClassTip.setVisibility(View.GONE);
                            } else if (TextUtils.equals("3", classType)) {
                                mTvCourseInfoType.setText("类型: 必修课");
                                mTvCourseInfoBigClassTip.setVisibility(View.GONE);
                            }
                            if (TextUtils.equals("1", selStatus)) {
                                mTvCourseInfoSelectPost.setClickable(true);
                                mTvCourseInfoSelectPost.setBackgroundResource(R.drawable.selector_login_btn);
                                mTvCourseInfoSelectPost.setText("取消选课");
                            } else if (TextUtils.equals("2", selStatus)) {
                                if (countdownMillis > 0) {
                                    // setOnClickListener in initView already marked the view
                                    // clickable, so this later call is what blocks taps until the
                                    // timer's onFinish enables them again.
                                    mTvCourseInfoSelectPost.setClickable(false);
                                    mTvCourseInfoSelectPost.setBackgroundResource(R.drawable.shape_bg_uncheck);
                                    mTvCourseInfoSelectPost.setText("提交选课");
                                } else {
                                    mTvCourseInfoSelectPost.setClickable(true);
                                    mTvCourseInfoSelectPost.setBackgroundResource(R.drawable.selector_login_btn);
                                    mTvCourseInfoSelectPost.setText("提交选课");
                                }
                            } else {
                                // Hiding the button keeps showPostDialog from being reached with
                                // any status other than "1" or "2".
                                mTvCourseInfoSelectPost.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    //展示选课人数已满的dialog
    public void showFullPostTips() {
        //监听返回键和其他区域点击不隐藏
        fullTipsDialog = Utils.setDialogCenterLayout(this, R.layout.dialog_rebuild_select_course_info_full);
        // Only the two buttons below can close this dialog.
        fullTipsDialog.setCancelable(false);
        fullTipsDialog.show();
        TextView tvName = fullTipsDialog.findViewById(R.id.tv_dialog_rebuild_select_course_info_full_name);
        TextView tvNum = fullTipsDialog.findViewById(R.id.tv_dialog_rebuild_select_course_info_full_num);
        TextView tvTime = fullTipsDialog.findViewById(R.id.tv_dialog_rebuild_select_course_info_full_time);
        RadioGroup rgSelect = fullTipsDialog.findViewById(R.id.rg_dialog_rebuild_select_course_info_full);
        TextView tvOtherCourse = fullTipsDialog.findViewById(R.id.tv_dialog_rebuild_select_course_info_full_other_course);
        EditText etContent = fullTipsDialog.findViewById(R.id.et_dialog_rebuild_select_course_info_full_content);
        TextView tvCancle = fullTipsDialog.findViewById(R.id.tv_dialog_rebuild_select_course_info_full_cancle);
        TextView tvSure = fullTipsDialog.findViewById(R.id.tv_dialog_rebuild_select_course_info_full_sure);

        // Reads courseInfo and major without null checks, so it runs only after the details have
        // loaded; unlike the title in initData, it always appends "-" and major.
        tvName.setText("课程名称: " + courseInfo.getClassName() + "-" + major);
        tvNum.setText("已申请人数: " + rebuildApplyCount);
        tvTime.setText("授课时间: " + courseInfo.getCourseTime());

        rgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes stores "A1" and shows the other-course label and input; no stores "A2" and
                // hides both.
                switch (checkedId) {
                    case R.id.rb_dialog_rebuild_select_course_info_full_yes:
                        choice = "A1";
                        tvOtherCourse.setVisibility(View.VISIBLE);
                        etContent.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_dialog_rebuild_select_course_info_full_no:
                        choice = "A2";
                        tvOtherCourse.setVisibility(View.GONE);
                        etContent.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullTipsDialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is read into remark before the save request starts and the dialog is
                // dismissed right after, while the request result comes back through
                // saveRebuildSelectCourse's observer.
                remark = etContent.getText().toString();
                saveRebuildSelectCourse();
                fullTipsDialog.dismiss();
            }
        });
    }

    public void showPostDialog(String selStatus) {
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown; the custom layout set on the window afterwards replaces that content.
        postDialog = new AlertDialog.Builder(this).create();
        postDialog.show();
        postDialog.setCancelable(false); // 设置点击屏幕不消失
        // Without a window, the custom layout and its buttons cannot be set up, so nothing more is
        // wired.
        if (postDialog.getWindow() == null) {
            return;
        }
        Window window = postDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(R.layout.dialog_cancle_permission);
        TextView tvRefuse = postDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tvAgree = postDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        TextView tvContent = postDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        // Left alignment suits the prompt, which can wrap over several lines once the course and
        // major names are included.
        tvContent.setGravity(Gravity.START);

        // Uses the displayed title, so the prompt includes "-major" whenever a major was passed
        // in.
        String className = mTvCourseInfoTitle.getText().toString();
        // The parameter shadows the field; "2" asks whether to take the course as a rebuild
        // course, while "1" warns that it will be deselected, with the name highlighted in orange.
        if (TextUtils.equals("2", selStatus)) {
            dialogContent = "是否选择" + className + "为重修课程？";
        } else if (TextUtils.equals("1", selStatus)) {
            dialogContent = "您将取消选择<font color='#F3B03D'>" + className + "</font>!";
        }
        tvContent.setText(Html.fromHtml(dialogContent));
        tvAgree.setText("确定");
        tvRefuse.setText("取消");
        // 清除 FLAG_ALT_FOCUSABLE_IM
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postDialog.cancel();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second fast-click key guards the confirm button, so quick repeated taps do not
                // send duplicate save or cancel requests.
                if (DelayUtils.isNotFastClick("RebuildSelectCourseInfoActivity328")) {
                    if (TextUtils.equals("2", selStatus)) {
                        saveRebuildSelectCourse();
                    } else if (TextUtils.equals("1", selStatus)) {
                        cancelSelectCourse();
                    }
                    // The dialog closes as soon as the request is started; success, failure and
                    // the loading indicator are handled by the request's observer.
                    postDialog.cancel();
                }
            }
        });
    }

    //查询重修选课的提交类型
    private void judgeRebuildType() {
        // Asks the server for the submit type of this course; a "T2" result reuses the plain
        // confirmation dialog, and any other type stores the applicant count and opens the
        // full-course dialog.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", courseInfo.getId());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRebuildSelectCourseJudgeType(map), new BaseObserver<BaseBean<RebuildSelectCoursePostTypeBean>>(this, true, false) {
            @Override
            public void onSuccess(BaseBean<RebuildSelectCoursePostTypeBean> bean) {
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        RebuildSelectCoursePostTypeBean data = bean.getData();
                        if (data != null) {
                            subType = data.getSubType();
                            if (TextUtils.equals("T2", subType)) {
                                showPostDialog(selStatus);
                            } else {
                                rebuildApplyCount = data.getRebuildApplyCount();
                                showFullPostTips();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Sends the course id and class weekday to the cancel endpoint; on code 200 it posts the event
     * and closes, then toasts any server message whatever the code.
     */
    private void cancelSelectCourse() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", courseInfo.getId());
        map.put("classWeekDay", courseInfo.getClassWeekDay());
        // The loading indicator is hidden in both callbacks, so it is cleared on success and on
        // error alike.
        showLoading();
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().cancelRebuildSelectCourse(map), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                if (bean != null) {
                    int code = bean.getCode();
                    if (200 == code) {
                        // Other screens subscribed to the default EventBus receive this string
                        // before this activity finishes.
                        EventBus.getDefault().post("saveSelectCourse");
                        finish();
                    }
                    String msg = bean.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                hideLoading();
                ToastUtils.showShort(errorMsg);
            }
        });
    }


    /**
     * Submits the course using ids from courseInfo rather than the Intent extras, together with
     * major; an empty major stops here with a toast asking the user to choose one.
     */
    private void saveRebuildSelectCourse() {
        if (TextUtils.isEmpty(major)) {
            ToastUtils.showShort("请选择重修专业");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", courseInfo.getId());
        map.put("scheduleId", courseInfo.getScheduleId());
        map.put("categoryId", courseInfo.getCategoryId());
        map.put("major", major);
        showLoading();
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().saveRebuildSelectCourse(map), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                if (bean != null) {
                    int code = bean.getCode();
                    // Unlike cancelSelectCourse, the server message is toasted before checking the
                    // code, and finishing happens only on 200.
                    String msg = bean.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                    if (200 == code) {
                        EventBus.getDefault().post("saveSelectCourse");
                        finish();
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                hideLoading();
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    //开始倒计时
    private void startCountDown(long totalMillisInFuture) {
        // Cancelling first ensures an earlier timer cannot fire onFinish alongside the new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // onTick does nothing, so only onFinish matters: after totalMillisInFuture elapses, for
        // example 90000 ms, the button becomes clickable with the submit background and text.
        countDownTimer = new CountDownTimer(totalMillisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mTvCourseInfoSelectPost.setClickable(true);
                mTvCourseInfoSelectPost.setBackgroundResource(R.drawable.selector_login_btn);
                mTvCourseInfoSelectPost.setText("提交选课");
            }

        }.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops a pending onFinish from changing the button after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 将字符串按给定格式转为时间戳
     */
    public static long getStringToDate(String time, String pattern) {
        // The parser uses the device's default locale and time zone, so selTime is read as local
        // device time.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            // On a ParseException, date keeps the new Date() made above, so the result is the
            // current time; initData then computes a countdown of about zero or slightly negative
            // and starts no timer.
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
}
