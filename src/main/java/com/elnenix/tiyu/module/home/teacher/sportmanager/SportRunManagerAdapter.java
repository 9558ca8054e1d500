/*
 * Renders one running record per row in the activity's list: photo, name, id, total distance, run
 * count, sex icon and status badge. BaseQuickAdapter calls convert for each row bound, with the
 * item taken from the list given at construction or through setNewData.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.SportRunManagerBean;

import java.util.List;

public class SportRunManagerAdapter
        extends BaseQuickAdapter<SportRunManagerBean.StudentRecordInfoListBean, BaseViewHolder> {

    public SportRunManagerAdapter(int layoutResId, @Nullable List<SportRunManagerBean.StudentRecordInfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SportRunManagerBean.StudentRecordInfoListBean item) {
        ImageView ivPhoto = helper.getView(R.id.iv_rcv_sport_run_manager_student_photo);
        ImageView ivStatus = helper.getView(R.id.iv_rcv_sport_run_manager_student_status);
        ImageView ivSex = helper.getView(R.id.iv_rcv_sport_run_manager_student_sex);
        String avatarUrl = item.getAvatarUrl();
        // A null or empty URL falls back to the bundled default photo; both paths apply the
        // app-wide Glide options.
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(mContext).load(avatarUrl)
                    .apply(MyApplication.getRequestOptions())
                    .into(ivPhoto);
        } else {
            Glide.with(mContext).load(R.mipmap.icon_default_photo)
                    .apply(MyApplication.getRequestOptions())
                    .into(ivPhoto);
        }
        // Totals are concatenated as returned, so a mileage of 12.5 shows as "累计跑量: 12.5km".
        helper.setText(R.id.tv_rcv_sport_run_manager_student_name, item.getRealName())
                .setText(R.id.tv_rcv_sport_run_manager_student_code, item.getStudentId())
                .setText(R.id.tv_rcv_sport_run_manager_student_total_km, "累计跑量: " + item.getRecordMileageTotal() + "km")
                .setText(R.id.tv_rcv_sport_run_manager_student_count, "累计次数: " + item.getCountTotal() + "次");
        String sex = item.getSex();
        // Sex codes "1" and "2" pick the two icons; any other value leaves the image as it was.
        if (TextUtils.equals("1", sex)) {
            ivSex.setImageResource(R.mipmap.icon_check_in_bluebooth_man);
        } else if (TextUtils.equals("2", sex)) {
            ivSex.setImageResource(R.mipmap.icon_check_in_bluebooth_women);
        }

        String daBiao = item.getDabiao();
        // The badge is chosen by the status text; unmatched text clears the background with
        // resource 0, so a reused row shows no badge from an earlier item.
        if (TextUtils.equals("进行中", daBiao)) {
            ivStatus.setBackgroundResource(R.mipmap.icon_sport_run_manager_jxz);
        } else if (TextUtils.equals("成绩合格", daBiao)) {
            ivStatus.setBackgroundResource(R.mipmap.icon_sport_run_manager_cjyhg);
        } else if (TextUtils.equals("成绩不合格", daBiao)) {
            ivStatus.setBackgroundResource(R.mipmap.icon_sport_run_manager_cjbhg);
        } else {
            ivStatus.setBackgroundResource(0);
        }
    }
}
