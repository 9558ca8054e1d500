/*
 * Binds one LeaveManagerListBean to a row of the leave list: the class name, start time, reason
 * and submitter text, the avatar image and a coloured status badge. Null text fields show as empty
 * strings rather than "null". A row whose status is not one of the three known codes keeps
 * whatever the badge already showed.
 */
package com.elnenix.tiyu.module.mine.teacher;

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
import com.elnenix.tiyu.bean.LeaveManagerListBean;

import java.util.List;

public class LeaveManagerAdapter extends BaseQuickAdapter<LeaveManagerListBean, BaseViewHolder> {
    /**
     * LeaveManagerFragment passes its own leaveList here and later hands the same list back
     * through setNewData.
     */
    public LeaveManagerAdapter(int layoutResId, @Nullable List<LeaveManagerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LeaveManagerListBean item) {
        // A null item leaves the row as it was, with no text or image set.
        if (item == null) {
            return;
        }
        String className = item.getClassName()==null?"":item.getClassName();
        String applyDate =  item.getAskStartTime()==null?"": item.getAskStartTime();
        String studentName = item.getRealName()==null?"":item.getRealName();
        String leaveReason = item.getAskContent()==null?"": item.getAskContent();
        helper.setText(R.id.tv_rcv_course_student_apply_leave_name,className)
                .setText(R.id.tv_rcv_course_student_apply_leave_time,"请假时间: "+ applyDate)
                .setText(R.id.tv_rcv_course_student_apply_leave_reason,"请假原因: "+leaveReason)
                .setText(R.id.tv_rcv_course_student_apply_leave_student,"由"+ studentName+"提交");
        // The avatar URL goes to Glide unchanged, with the app-wide request options from
        // MyApplication applied.
        Glide.with(mContext).load(item.getAvatarUrl()).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_course_student_apply_leave_photo));
        //状态 R3-审核中 R1-已批准 R2-不批准
        String status = item.getAskStatus();
        TextView tvStatus = helper.getView(R.id.tv_rcv_course_student_apply_leave_status);
        // Each badge pairs an opaque text colour (alpha FF) with a background of the same RGB at
        // alpha 1A, about 10% opacity, with 4 dp corners converted to pixels. For example, R1
        // gives text 0xFF45BC64 on 0x1A45BC64. A null or unknown status matches no branch, so the
        // view keeps its previous text and background.
        if (TextUtils.equals("R3",status)){
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(ConvertUtils.dp2px(4))
                    .setSolidColor(0x1AF3B03D)
                    .build();
            tvStatus.setText("待审核");
            tvStatus.setTextColor(0xFFF3B03D);
            tvStatus.setBackground(drawable);
        }else if (TextUtils.equals("R1",status)){
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(ConvertUtils.dp2px(4))
                    .setSolidColor(0x1A45BC64)
                    .build();
            tvStatus.setText("已同意");
            tvStatus.setTextColor(0xFF45BC64);
            tvStatus.setBackground(drawable);
        }else if (TextUtils.equals("R2",status)){
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(ConvertUtils.dp2px(4))
                    .setSolidColor(0x1ADC5E4F)
                    .build();
            tvStatus.setText("已拒绝");
            tvStatus.setTextColor(0xFFDC5E4F);
            tvStatus.setBackground(drawable);
        }
    }
}
