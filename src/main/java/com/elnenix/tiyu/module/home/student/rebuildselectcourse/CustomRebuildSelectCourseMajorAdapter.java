/*
 * Shows each major entry's dictValue as a text row and colors the row whose adapter position
 * equals clickPos with the highlight color and every other row with the default color. clickPos
 * starts at -1, which matches no position, so nothing is highlighted until a position is set.
 */
package com.elnenix.tiyu.module.home.student.rebuildselectcourse;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.RebuildSelectCourseMajorBean;

import java.util.List;

/**
 * 自定义重选课程专业 adapter
 */

public class CustomRebuildSelectCourseMajorAdapter extends BaseQuickAdapter<RebuildSelectCourseMajorBean.MaListBean, BaseViewHolder> {

    //记录当前选中的item的position
    public int clickPos = -1;

    public CustomRebuildSelectCourseMajorAdapter(int layoutResId, @Nullable List<RebuildSelectCourseMajorBean.MaListBean> data) {
        super(layoutResId, data);
    }

    //设置当前选中的item是哪个
    public void setClickPosition(int position) {
        // Only stores the position. Rows are recolored in convert, so the caller must refresh the
        // adapter before the new highlight appears.
        this.clickPos = position;
    }








    @Override
    public void convert(@NonNull BaseViewHolder helper, RebuildSelectCourseMajorBean.MaListBean item) {


        TextView tvName = helper.getView(R.id.tv_rcv_custom_rebuild_select_course_class_name);
        tvName.setText(item.getDictValue());
        // The row's current adapter position is compared with clickPos. For example, clickPos 2
        // highlights only the third row.
        int position = helper.getPosition();
        if (clickPos == position) {
            tvName.setTextColor(0xFF3E84FE);
        } else {
            tvName.setTextColor(0xFF434343);
        }
    }


}
