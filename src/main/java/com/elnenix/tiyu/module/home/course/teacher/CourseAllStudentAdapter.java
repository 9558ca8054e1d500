/*
 * Binds each student row of a course list: the name, the student number under a label, the avatar,
 * and the leave-request status. Because rows are reused, every branch sets each value and
 * visibility explicitly, so nothing from an earlier student stays on screen.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.CourseStudentListBean;

import java.util.List;

public class CourseAllStudentAdapter extends BaseQuickAdapter<CourseStudentListBean, BaseViewHolder> {
    public CourseAllStudentAdapter(int layoutResId, @Nullable List<CourseStudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseStudentListBean info) {
        if (null != info) {
            // A null name is shown as an empty string instead of being passed to setText.
            String name = "";
            if (info.getStudentName() == null) {
                name = "";
            } else {
                name = info.getStudentName();
            }
            String imgUrl = info.getAvatarUrl();
            helper.setText(R.id.tv_rcv_course_all_student_name, name)
                    .setText(R.id.tv_rcv_course_all_student_code, "学号： " + info.getStudentId());

            // An avatar URL that is null or empty falls back to the bundled default image. Both
            // paths use the same shared request options.
            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(mContext).load(imgUrl)
                        .apply(MyApplication.getRequestOptions())
                        .into((ImageView) helper.getView(R.id.iv_rcv_course_all_student_photo));
            } else {
                Glide.with(mContext).load(R.mipmap.icon_default_photo)
                        .apply(MyApplication.getRequestOptions())
                        .into((ImageView) helper.getView(R.id.iv_rcv_course_all_student_photo));
            }

            //请假状态 R1已同意，R2已拒绝，R3待审核
            String askStatus = info.getAskStatus();
            TextView tv = helper.getView(R.id.tv_rcv_course_all_student_state);
            ImageView state = helper.getView(R.id.iv_rcv_course_all_student_state);
            // Each known code shows the label and the status icon and sets its own text and
            // colour. Only the visibility of the icon changes, never its image.
            if (!TextUtils.isEmpty(askStatus)) {
                switch (askStatus) {
                    case "R1":
                        tv.setVisibility(View.VISIBLE);
                        state.setVisibility(View.VISIBLE);
                        tv.setText("请假已同意");
                        tv.setTextColor(0xFF45BC64);
                        break;
                    case "R2":
                        tv.setVisibility(View.VISIBLE);
                        state.setVisibility(View.VISIBLE);
                        tv.setText("请假已拒绝");
                        tv.setTextColor(0xFFDC5E4F);
                        break;
                    case "R3":
                        tv.setVisibility(View.VISIBLE);
                        state.setVisibility(View.VISIBLE);
                        tv.setText("待审核");
                        tv.setTextColor(0xFFF3B03D);
                        break;
                    // An unknown code hides both views, in the same way as an empty status, so a
                    // reused row does not keep an older label.
                    default:
                        state.setVisibility(View.GONE);
                        tv.setVisibility(View.GONE);
                        break;
                }
            } else {
                state.setVisibility(View.GONE);
                tv.setVisibility(View.GONE);
            }
        }
    }
}
