/*
 * Fills each row of a leave-request list with the record's class name, leave time, reason and
 * submission time, plus a status badge picked from the record's status code. The submitter name
 * and avatar do not come from the record. They are read once from app storage when the adapter is
 * built, so every row shows the same person. BaseQuickAdapter calls convert for each row it shows
 * and may pass a holder whose views still carry an earlier row's content.
 */
package com.elnenix.tiyu.module.home.course.student;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.CourseStudentLeaveListBean;
import com.elnenix.tiyu.utils.Utils;

import java.util.List;

/**
 * 请假记录
 */
public class MyCourseStudentApplyLeaveRecordAdapter extends BaseQuickAdapter<CourseStudentLeaveListBean, BaseViewHolder> {
    /**
     * Read once, at construction, under the key "REAL_NAME". A later change to the stored value
     * only shows once a new adapter is created.
     */
    public final String realName = Utils.getString(MyApplication.getInstance(), "REAL_NAME");
    /**
     * Read once, at construction, under the key "PHOTO". This URL is used for the avatar on every
     * row.
     */
    public final String photoUrl = Utils.getString(MyApplication.getInstance(), "PHOTO");


    public MyCourseStudentApplyLeaveRecordAdapter(int layoutResId, @Nullable List<CourseStudentLeaveListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseStudentLeaveListBean item) {
        if (item != null) {
            // Null fields become empty strings, so a label reads "请假原因: " rather than "请假原因:
            // null", which is what string concatenation with null would give. Leave time is the
            // start date, two spaces, then the lesson time.
            String leaveStartDate = item.getAskStartTime() == null ? "" : item.getAskStartTime();
            String courseTime = item.getLeassonTime() == null ? "" : item.getLeassonTime();
            String askContent = item.getAskContent() == null ? "" : item.getAskContent();
            String askTime = item.getCreateTime() == null ? "" : item.getCreateTime();
            helper.setText(R.id.tv_rcv_course_student_apply_leave_name, item.getClassName())
                    .setText(R.id.tv_rcv_course_student_apply_leave_time, "请假时间: " + leaveStartDate + "  " + courseTime)
                    .setText(R.id.tv_rcv_course_student_apply_leave_reason, "请假原因: " + askContent)
                    .setText(R.id.tv_rcv_course_student_apply_leave_ask_time, "申请时间: " + askTime);
            ImageView person = helper.getView(R.id.iv_rcv_course_student_apply_leave_photo);
            TextView submit = helper.getView(R.id.tv_rcv_course_student_apply_leave_person);
            // When no name is stored, the text is cleared, so a reused row shows no other name.
            if (!TextUtils.isEmpty(realName)) {
                submit.setText("由" + realName + "提交");
            } else {
                submit.setText("");
            }
            //头像存在时的加载
            if (!TextUtils.isEmpty(photoUrl)) {
                // A stored URL is loaded with the app-wide request options. Otherwise the bundled
                // default image goes into the same view, so each bind replaces whatever an earlier
                // row left there.
                Glide.with(mContext)
                        .load(photoUrl)
                        .apply(MyApplication.getRequestOptions())
                        .into(person);
            } else {
                Glide.with(mContext)
                        .load(R.mipmap.icon_default_photo)
                        .apply(MyApplication.getRequestOptions())
                        .into(person);
            }

            TextView status = helper.getView(R.id.tv_rcv_course_student_apply_leave_status);
            String askStatus = item.getAskStatus();
            // Status codes map to a label and colour: "R3" is pending in amber, "R1" is approved
            // in green, "R2" is rejected in red. Each badge fill uses the text colour's RGB with
            // alpha 0x1A (26 of 255, about 10% opacity). For example 0x1AF3B03D sits behind text
            // 0xFFF3B03D. The 4 dp corner radius is converted to pixels for the current screen.
            if (TextUtils.equals("R3", askStatus)) {
                Drawable drawable = new DrawableCreator.Builder()
                        .setCornersRadius(ConvertUtils.dp2px(4))
                        .setSolidColor(0x1AF3B03D)
                        .build();
                status.setText("待审核");
                status.setTextColor(0xFFF3B03D);
                status.setBackground(drawable);
            } else if (TextUtils.equals("R1", askStatus)) {
                Drawable drawable = new DrawableCreator.Builder()
                        .setCornersRadius(ConvertUtils.dp2px(4))
                        .setSolidColor(0x1A45BC64)
                        .build();
                status.setText("同意");
                status.setTextColor(0xFF45BC64);
                status.setBackground(drawable);
            } else if (TextUtils.equals("R2", askStatus)) {
                Drawable drawable = new DrawableCreator.Builder()
                        .setCornersRadius(ConvertUtils.dp2px(4))
                        .setSolidColor(0x1ADC5E4F)
                        .build();
                status.setText("不同意");
                status.setTextColor(0xFFDC5E4F);
                status.setBackground(drawable);
            }


        }
    }
}
