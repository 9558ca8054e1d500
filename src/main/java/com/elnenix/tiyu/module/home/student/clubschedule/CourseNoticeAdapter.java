/*
 * Renders each notice row with the change content as the title and the create time plus a fixed
 * suffix below it. When the date part of the create time equals today's date, that date is
 * replaced by a fixed word.
 */
package com.elnenix.tiyu.module.home.student.clubschedule;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.CourseNoticeListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CourseNoticeAdapter extends BaseQuickAdapter<CourseNoticeListBean, BaseViewHolder> {

    public CourseNoticeAdapter(int layoutResId, @Nullable List<CourseNoticeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseNoticeListBean item) {
        TextView tvTime = helper.getView(R.id.tv_rcv_course_notice_time);
        helper.setText(R.id.tv_rcv_course_notice_title, item.getChangeContent());

        // Built anew on each bind with the default locale and time zone, it gives a 10-character
        // date that is compared with the first 10 characters of createTime.
        String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String createTime = item.getCreateTime();
        // With a null or empty createTime no text is set on tvTime.
        if (!TextUtils.isEmpty(createTime)) {
            // A 19-character createTime splits into its first 10 characters as the date and the
            // remaining 9 as the time. Strings of 10 or fewer characters, or whose date differs
            // from today, are shown whole.
            if (createTime.length() > 10) {
                String date = createTime.substring(0, 10);
                String time = createTime.substring(10);
                if (TextUtils.equals(todayDate, date)) {
                    tvTime.setText("今天" + time + "编辑");
                } else {
                    tvTime.setText(item.getCreateTime() + "编辑");
                }
            } else {
                tvTime.setText(item.getCreateTime() + "编辑");
            }
        }

    }
}
