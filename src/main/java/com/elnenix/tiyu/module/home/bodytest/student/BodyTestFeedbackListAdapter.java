/*
 * Fills each row of the feedback list from a BodyTestFeedbackListBean: a heading of the creation
 * time plus a fixed suffix, the question text, and the reply. The layout id and initial list go
 * straight to BaseQuickAdapter, which calls convert for each row it binds.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.BodyTestFeedbackListBean;

import java.util.List;

public class BodyTestFeedbackListAdapter extends BaseQuickAdapter<BodyTestFeedbackListBean, BaseViewHolder> {

    public BodyTestFeedbackListAdapter(int layoutResId, @Nullable List<BodyTestFeedbackListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BodyTestFeedbackListBean bodyTestFeedbackListBean) {
        // A null bean skips every setter, so a recycled row keeps the previous item's texts.
        if (bodyTestFeedbackListBean != null) {
            holder.setText(R.id.feedback_list_item_title, bodyTestFeedbackListBean.getCreateTime() + " 我的咨询")
            .setText(R.id.feedback_list_item_content, bodyTestFeedbackListBean.getContent());
            TextView tvReply = holder.getView(R.id.feedback_list_item_reply);
            String reson = bodyTestFeedbackListBean.getReson();
            // Both branches set text, colour and typeface, so a recycled row never keeps the other
            // case's style. A null or empty reply shows the grey placeholder in the normal face,
            // and any other reply shows in dark medium sans-serif.
            if (TextUtils.isEmpty(reson)) {
                tvReply.setText("暂无回复");
                tvReply.setTextColor(Color.parseColor("#767676"));
                tvReply.setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
            }else {
                tvReply.setText(reson);
                tvReply.setTextColor(Color.parseColor("#1A1A1A"));
                tvReply.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            }
        }
    }
}
