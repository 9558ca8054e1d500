/*
 * Fills one row of the list of exemption applications from a NoNeedTestManagerBean. The school
 * year, reason, phone, creation time and submitter name go into labelled text views, and the
 * avatar is loaded through Glide with the app's shared request options. The base adapter calls
 * convert for each bound row, so the layout id given to the constructor must contain every view id
 * used there.
 */
package com.elnenix.tiyu.module.mine.teacher;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.NoNeedTestManagerBean;

import java.util.List;

public class NoNeedTestManagerAdapter extends BaseQuickAdapter<NoNeedTestManagerBean, BaseViewHolder> {
    public NoNeedTestManagerAdapter(int layoutId, @Nullable List<NoNeedTestManagerBean> data) {
        super(layoutId,data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, NoNeedTestManagerBean item) {
        if (item != null) {
            // Each null field is replaced by an empty string so no label shows the word null. For
            // example, a missing phone leaves just the prefix '联系方式: ', and a missing name gives
            // '由提交'.
            String year = "";
            if (item.getXnYear() != null) {
                year = item.getXnYear();
            }
            String mExPlain = "免测原因: ";
            String reason = "";
            if (item.getReson() != null) {
                reason = item.getReson();
            }
            String mWxId = "联系方式: ";
            String phone = "";
            if (item.getPhone() != null) {
                phone = item.getPhone();
            }
            String mTime = "申请时间: ";
            String time = "";
            if (item.getCreatedTime() != null) {
                time = item.getCreatedTime();
            }
            String name = "";
            if (item.getRealName() != null) {
                name = item.getRealName();
            }
            String url =item.getAvatarUrl();
            // The setters are chained on the helper, and each fixed label or suffix is joined
            // directly to its value with no separator added.
            helper.setText(R.id.tv_rcv_no_need_test_manager_title,year + "学年免测申请")
                    .setText(R.id.tv_rcv_no_need_test_manager_reson, mExPlain + reason)
                    .setText(R.id.tv_rcv_no_need_test_manager_phone, mWxId + phone)
                    .setText(R.id.tv_rcv_no_need_test_manager_time, mTime + time)
                    .setText(R.id.tv_rcv_no_need_test_manager_student, "由" + name + "提交");
            // The else branch loads the default icon instead of skipping the load, because a
            // recycled row's ImageView would otherwise keep the previous applicant's avatar.
            if (!TextUtils.isEmpty(url)){
                Glide.with(mContext)
                        .load(item.getAvatarUrl())
                        .apply(MyApplication.getRequestOptions())
                        .into((ImageView) helper.getView(R.id.iv_rcv_no_need_test_manager_photo));
            }else {
                Glide.with(mContext)
                        .load(R.mipmap.icon_default_photo)
                        .apply(MyApplication.getRequestOptions())
                        .into((ImageView) helper.getView(R.id.iv_rcv_no_need_test_manager_photo));
            }
        }
    }
}
