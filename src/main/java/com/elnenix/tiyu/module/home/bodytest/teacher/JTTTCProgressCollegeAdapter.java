/*
 * Renders one row per JTTTCProgressBaseItem on the college screen: the name goes to tv_title and
 * the untested, exempt and completed counts to tv_info1 to tv_info3. The activity refreshes rows
 * by refilling the list passed here and calling notifyDataSetChanged.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.JTTTCProgressBaseItem;

import java.util.List;

/**
 * @Description : 体测进度 -学院 Adapter
 */
public class JTTTCProgressCollegeAdapter extends BaseQuickAdapter<JTTTCProgressBaseItem, BaseViewHolder> {

    public JTTTCProgressCollegeAdapter(int layoutResId, @Nullable List<JTTTCProgressBaseItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JTTTCProgressBaseItem item) {
        // A null item sets nothing, so a reused row keeps its earlier text; a getMissing() of 5
        // shows as 未测 5 人.
        if (item != null){
            helper.setText(R.id.tv_title, item.getFacName())
                    .setText(R.id.tv_info1, "未测 " + item.getMissing() + " 人")
                    .setText(R.id.tv_info2, "免测 " + item.getFreeCount() + " 人")
                    .setText(R.id.tv_info3, "完测 " + item.getComplete() + " 人");
        }
    }

}
