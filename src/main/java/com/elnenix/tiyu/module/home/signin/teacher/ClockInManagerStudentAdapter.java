/*
 * Binds one student row of a clock-in management list. It fills in the name and student code,
 * loads the avatar through Glide, and sets a state label from the item's error flag. Null name or
 * code values are replaced with empty strings before they are set.
 */
package com.elnenix.tiyu.module.home.signin.teacher;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.ClockInManagerStudentListBean;

import java.util.List;

public class ClockInManagerStudentAdapter extends BaseQuickAdapter<ClockInManagerStudentListBean, BaseViewHolder> {

    public ClockInManagerStudentAdapter(int layoutResId, @Nullable List<ClockInManagerStudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ClockInManagerStudentListBean item) {
        // A null item returns at once, so the recycled row is left as it was.
        if (item == null) {
            return;
        }
        String studentName = item.getRealName();
        if (studentName == null) {
            studentName = "";
        }
        String studentCode = item.getUserName();
        if (studentCode == null) {
            studentCode = "";
        }
        helper.setText(R.id.tv_rcv_clock_in_manager_student_name, studentName)
                .setText(R.id.tv_rcv_clock_in_manager_student_code, studentCode);
        String photoUrl = item.getAvatar();
        // With no avatar URL a null load replaces any earlier request, so the image view shows the
        // default drawable instead of a recycled photo.
        if (!TextUtils.isEmpty(photoUrl)) {
            Glide.with(mContext).load(photoUrl).apply(MyApplication.getRequestOptions()).into((RoundedImageView) helper.getView(R.id.iv_rcv_clock_in_manager_student_photo));
        } else {
            Glide.with(mContext).load((String) null).apply(MyApplication.getRequestOptions()).into((RoundedImageView) helper.getView(R.id.iv_rcv_clock_in_manager_student_photo));
        }
        TextView textView = helper.getView(R.id.tv_rcv_clock_in_manager_student_state);
        String state = item.getIsErr();
        // A state of "0" gives an opaque grey "normal" label. A state of "1" gives a red label
        // that includes the missed sign-in count; for example, getUserNotSign() returning 3 shows
        // "异常3次". Any other value, null included, sets neither text nor color, so the view keeps
        // what it last showed.
        if (TextUtils.equals("0", state)) {
            textView.setText("正常");
            textView.setTextColor(0xffbbbbbb);
        } else if (TextUtils.equals("1", state)) {
            textView.setTextColor(0xffdc5e4f);
            textView.setText("异常" + item.getUserNotSign() + "次");
        }
    }

}
