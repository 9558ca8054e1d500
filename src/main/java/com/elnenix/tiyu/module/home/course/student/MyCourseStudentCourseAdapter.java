/*
 * Fills each row of a student's course schedule with name, time, teacher, classroom, a change
 * notice, and one or two lesson-period badges. Taps on the leave, check-in and notice areas are
 * routed to the adapter's child-click callback. Which action areas are visible depends on the
 * course-change type and, for ordinary lessons, on whether the lesson's end time has passed.
 */
package com.elnenix.tiyu.module.home.course.student;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.StudentCourseListBean;
import com.elnenix.tiyu.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyCourseStudentCourseAdapter extends BaseQuickAdapter<StudentCourseListBean, BaseViewHolder> {

    public MyCourseStudentCourseAdapter(int layoutResId, @Nullable List<StudentCourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, StudentCourseListBean item) {
        if (item != null) {
            String mCourseName = item.getClassName() == null ? "" : item.getClassName();//课程名字
            String courseTime = item.getLeassonTime() == null ? "" : item.getLeassonTime();//時間
            String mSite = item.getClassAddr() == null ? "" : item.getClassAddr();//地址
            String mTeacherName = item.getName() == null ? "" : item.getName();//教師姓名
            // Each registered child view reports a tap to the adapter's OnItemChildClickListener
            // together with this row's position.
            helper.addOnClickListener(R.id.ll_rcv_my_courese_student_course_apply_leave)//請假
                    .addOnClickListener(R.id.ll_rcv_my_courese_student_course_check_in)//簽到
                    .addOnClickListener(R.id.ll_rcv_my_courese_student_course_notify);//通知
            helper.setText(R.id.tv_rcv_my_courese_student_course_name, mCourseName)
                    .setText(R.id.tv_rcv_my_courese_student_course_time, courseTime)
                    .setText(R.id.tv_rcv_my_courese_student_course_teacher, "授课老师: " + mTeacherName)
                    .setText(R.id.tv_rcv_my_courese_student_course_address, "教室 " + mSite);

            TextView num1 = helper.getView(R.id.tv_rcv_my_courese_student_course_num1);
            TextView num2 = helper.getView(R.id.tv_rcv_my_courese_student_course_num2);
            LinearLayout checkIn = helper.getView(R.id.ll_rcv_my_courese_student_course_check_in);
            LinearLayout applyLeave = helper.getView(R.id.ll_rcv_my_courese_student_course_apply_leave);
            TextView notify = helper.getView(R.id.tv_rcv_my_courese_student_course_notify);
            ImageView notifyIcon = helper.getView(R.id.iv_rcv_my_courese_student_course_notify);
            ImageView courseInfoState = helper.getView(R.id.iv_student_course_info_state);


            //通知
            String mClassNotice = item.getChangeContent() == null ? "" : item.getChangeContent();
            // A non-empty notice is shown with its icon. Otherwise the text reads "通知: 无" and the
            // icon is removed from layout.
            if (!mClassNotice.isEmpty()) {
                notify.setText("通知: " + mClassNotice);
                notifyIcon.setVisibility(View.VISIBLE);
            } else {
                notify.setText("通知: 无");
                notifyIcon.setVisibility(View.GONE);
            }

            //判断是否补课
            if (TextUtils.equals("C3", item.getCourseChangeType())) {//补课
                checkIn.setVisibility(View.GONE);
                applyLeave.setVisibility(View.GONE);
                courseInfoState.setVisibility(View.VISIBLE);
            } else {//非补课
                checkIn.setVisibility(View.VISIBLE);
                courseInfoState.setVisibility(View.GONE);
                try {
                    // Lesson time is expected as "start-end", and only the end part is used. For
                    // example, "08:00-09:40" with a yyyy-MM-dd date gives "<date> 09:40", parsed
                    // at minute precision.
                    String[] split = item.getLeassonTime().split("-");
                    String mDateTime = item.getDateTime() + " " + split[1];
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date date = sdf.parse(mDateTime);
                    long courseTimeMilliseconds = date.getTime();
                    // The current time is formatted to the minute and parsed back, so both sides
                    // lack seconds. Leave stays visible while the difference is zero or more, that
                    // is, until the lesson's end minute has passed.
                    String nowDate = DateUtil.getNowDate(DateUtil.DatePattern.ONLY_MINUTE1);
                    long nowTimeMilliseconds = DateUtil.getStringToDate(nowDate, "yyyy-MM-dd HH:mm");
                    if ((courseTimeMilliseconds - nowTimeMilliseconds) < 0) {
                        applyLeave.setVisibility(View.GONE);
                    } else {
                        applyLeave.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    applyLeave.setVisibility(View.GONE);
                }
            }

            //课程节次
            String mClassLesson = item.getClassLesson();
            if (!TextUtils.isEmpty(mClassLesson)) {
                // The period string is comma-separated. "3" shows one badge, and "3,4" shows both
                // badges with one value each.
                String[] split = mClassLesson.split(",");
                if (split.length == 1) {
                    num1.setVisibility(View.VISIBLE);
                    num2.setVisibility(View.GONE);
                    num1.setText(split[0]);
                } else if (split.length == 2) {
                    num1.setVisibility(View.VISIBLE);
                    num2.setVisibility(View.VISIBLE);
                    num1.setText(split[0]);
                    num2.setText(split[1]);
                }
            }

        }
    }
}
