/*
 * Fills one row of the message list from a MessageListBean: time, title and summary text, plus a
 * notification marker whose visibility follows the read flag.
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
import com.elnenix.tiyu.bean.MessageListBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageListBean,BaseViewHolder> {
    public MessageAdapter(int layoutResId, @Nullable List<MessageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MessageListBean item) {
       if (item!=null){
           TextView tvNotify = helper.getView(R.id.tv_rcv_my_message_notify);
           // Null fields become empty strings, so setText always replaces the text a recycled row
           // held before.
           String time = item.getCreatedTime()==null?"":item.getCreatedTime();
           String title = item.getTitle()==null?"":item.getTitle();
           String content = item.getSummary()==null?"":item.getSummary();
           helper.setText(R.id.tv_rcv_my_message_time, time)
                   .setText(R.id.tv_rcv_my_message_title, title)
                   .setText(R.id.tv_rcv_my_message_content, content);
           // Only the exact string "0" shows the marker. "1", any other value or null hides it
           // with GONE, which also frees its space.
           if (TextUtils.equals("0", item.getIsRead())){
               tvNotify.setVisibility(View.VISIBLE);
           }else {
               tvNotify.setVisibility(View.GONE);
           }
       }
    }
}
