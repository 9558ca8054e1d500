/*
 * Fills one row of the run-status list for each student record. Each bind loads the avatar with
 * Glide, falling back to a bundled default image. It sets the name and student id text, picks a
 * sex icon from a numeric code, and shows or hides a status badge depending on the record's
 * run-status text.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.JTTRunLookMainBean;

import java.util.List;

/**
 * The row layout id is supplied by the caller and must contain every view id read in convert().
 */
public class JTTRunLookListAdapter extends BaseQuickAdapter<JTTRunLookMainBean.RecordListBean, BaseViewHolder> {
    public JTTRunLookListAdapter(int layoutResId, @Nullable List<JTTRunLookMainBean.RecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JTTRunLookMainBean.RecordListBean item) {

        ImageView photo = helper.getView(R.id.iv_rcv_sport_run_manager_student_photo);
        ImageView status = helper.getView(R.id.iv_rcv_sport_run_manager_student_status);
        ImageView sex =helper.getView(R.id.iv_rcv_sport_run_manager_student_sex);

        String avatarUrl = item.getAvatarUrl();

        // Both null and "" count as no avatar, so the default photo is loaded with the same
        // request options instead.
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(mContext).load(avatarUrl).apply(MyApplication.getRequestOptions()).into(photo);
        } else {
            Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into(photo);
        }

        helper.setText(R.id.tv_rcv_sport_run_manager_student_name, item.getRealName())
                .setText(R.id.tv_rcv_sport_run_manager_student_code, item.getStudentId());

        // Only 1 and 2 pick an icon. Any other value sets no image on the sex view.
        int studSex = item.getSex();
        if (studSex == 1){
            sex.setImageResource(R.mipmap.icon_check_in_bluebooth_man);
        }else if (studSex == 2 ){
            sex.setImageResource(R.mipmap.icon_check_in_bluebooth_women);
        }

        String runStatus = item.getRunStatus();
        // The badge is made visible again on every bind because a reused row may have been hidden
        // by a previous record.
        status.setVisibility(View.VISIBLE);

        // This is an exact text comparison against two literal status values. Any other value,
        // including null, hides the badge entirely.
        if (TextUtils.equals("已跑步",runStatus)){

            status.setBackgroundResource(R.mipmap.icon_run_look_yp);

        }else if (TextUtils.equals("未跑步",runStatus)){

            status.setBackgroundResource(R.mipmap.icon_run_look_wp);

        }else{

            status.setVisibility(View.GONE);

        }

    }

}
