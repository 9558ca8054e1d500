/*
 * Binds each system notice to a list row, showing its time, title and summary, plus an unread
 * marker.
 */
package com.elnenix.tiyu.module.home.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SystemNoticeBean;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<SystemNoticeBean, BaseViewHolder> {

    public NoticeAdapter(int layoutResId, @Nullable List<SystemNoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SystemNoticeBean item) {
        if (item != null) {
            TextView tvNotifiy = holder.getView(R.id.tv_rcv_notice_notify);
            // Null text fields are shown as empty strings instead of being passed to setText.
            String time = item.getCreateTime() == null ? "" : item.getCreateTime();
            String title = item.getNoticeTitle() == null ? "" : item.getNoticeTitle();
            String content = item.getSummary() == null ? "" : item.getSummary();
            holder.setText(R.id.tv_rcv_notice_time, time)
                    .setText(R.id.tv_rcv_notice_title, title)
                    .setText(R.id.tv_rcv_notice_content, content);
            // The unread marker shows only when isRead is exactly "0". Null or any other value,
            // such as the "1" that MessageFragment sets on click, hides it.
            if (TextUtils.equals("0", item.getIsRead())) {
                tvNotifiy.setVisibility(View.VISIBLE);
            } else {
                tvNotifiy.setVisibility(View.GONE);
            }
        }
    }
}
