/*
 * Fills one row of a list of body-test exemption applications from a NoNeedBodyTestApplyListBean.
 * convert first turns each missing text field into an empty string, then writes the year title and
 * the labelled reason, time and submitter lines, loads the avatar with Glide, and finally styles a
 * status tag from the item's numeric status. The adapter keeps no state of its own; the item list
 * and layout come in through the BaseQuickAdapter constructor.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.graphics.Color;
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
import com.elnenix.tiyu.bean.NoNeedBodyTestApplyListBean;

import java.util.List;

public class NoNeedBodyTestListAdapter extends BaseQuickAdapter<NoNeedBodyTestApplyListBean, BaseViewHolder> {
    public NoNeedBodyTestListAdapter(int layoutResId, @Nullable List<NoNeedBodyTestApplyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NoNeedBodyTestApplyListBean item) {
        // A null item returns at once, so the row keeps whatever the recycled view last showed.
        if (item != null) {
            String exemptionReason = item.getReson();
            // Without these checks a null field would be concatenated into the label as the text
            // "null"; with them, a missing reason gives just "免测原因: ".
            if (exemptionReason == null)
                exemptionReason = "";
            else
                exemptionReason = item.getReson();
            String createdTime = item.getCreatedTime();
            if (createdTime == null)
                createdTime = "";
            else
                createdTime = item.getCreatedTime();
            String name = item.getName();
            if (name == null)
                name = "";
            else
                name = item.getName();
            String url = item.getAvatarUrl();
            if (url == null)
                url = "";
            else
                url = item.getAvatarUrl();
            // 设置文本内容
            helper.setText(R.id.tv_rcv_no_need_body_test_list_title, item.getYear())
                    .setText(R.id.tv_rcv_no_need_body_test_list_reason, "免测原因: " + exemptionReason)
                    .setText(R.id.tv_rcv_no_need_body_test_list_time, "申请时间: " + createdTime)
                    .setText(R.id.tv_rcv_no_need_body_test_list_person, "由" + name + "提交");
            // 设置头像
            if (!TextUtils.isEmpty(url)) {
                // Both branches use the shared request options from MyApplication, so a remote
                // avatar and the fallback icon load the same way; TextUtils.isEmpty sends both
                // null (already turned into "") and "" to the fallback.
                Glide.with(mContext)
                        .load(url)
                        .apply(MyApplication.getRequestOptions())
                        .into((ImageView) helper.getView(R.id.iv_rcv_no_need_body_test_list_photo));
            } else {
                //头像为空设置默认头像
                Glide.with(mContext)
                        .load(R.mipmap.icon_default_photo)
                        .apply(MyApplication.getRequestOptions())
                        .into((ImageView) helper.getView(R.id.iv_rcv_no_need_body_test_list_photo));
            }
            // 设置审核状态标签
            int status = item.getStatus();
            // Only statuses 1, 2 and 3 are styled; any other value leaves the tag's text,
            // background and color from the previous binding of this view.
            TextView tvType = helper.getView(R.id.tv_rcv_no_need_body_test_list_type);
            if (1 == status) {
                // Each fill color is the tag's text RGB with alpha 0x1A (about 10% opacity), so 1
                // gives a faint F3B03D background under F3B03D text; corners are 2dp converted to
                // pixels.
                Drawable drawableType = new DrawableCreator.Builder()
                        .setCornersRadius(ConvertUtils.dp2px(2))
                        .setSolidColor(0x1AF3B03D)
                        .build();
                tvType.setText("待审核");
                tvType.setBackground(drawableType);
                tvType.setTextColor(Color.parseColor("#F3B03D"));
            } else if (2 == status) {
                Drawable drawableType = new DrawableCreator.Builder()
                        .setCornersRadius(ConvertUtils.dp2px(2))
                        .setSolidColor(0x1A45BC64)
                        .build();
                tvType.setText("同意");
                tvType.setBackground(drawableType);
                tvType.setTextColor(Color.parseColor("#45BC64"));
            } else if (3 == status) {
                Drawable drawableType = new DrawableCreator.Builder()
                        .setCornersRadius(ConvertUtils.dp2px(2))
                        .setSolidColor(0x1ADC5E4F)
                        .build();
                tvType.setText("不同意");
                tvType.setBackground(drawableType);
                tvType.setTextColor(Color.parseColor("#DC5E4F"));
            }
        }
    }
}
