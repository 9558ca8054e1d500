/*
 * Draws the weekday chips: each shows its name, is highlighted when its holder position equals
 * checkedPosition, and shows a marker when its flag is set.
 */
package com.elnenix.tiyu.module.home.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SelectCourseDateBean;

import java.util.List;

public class SelectCourseDateAdapter extends BaseQuickAdapter<SelectCourseDateBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first chip is highlighted before any tap.
     */
    public int checkedPosition;
    public SelectCourseDateAdapter(int layoutResId, @Nullable List<SelectCourseDateBean> data) {
        super(layoutResId, data);
    }
    public void setChecked(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Redraws every chip, since both the old and the new highlighted chip change.
        this.notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectCourseDateBean view) {
        if (view == null){
            return;
        }
        TextView name = helper.getView(R.id.tv_rcv_club_manager_info_type_name);
        TextView market = helper.getView(R.id.tv_rcv_select_course_date_market);
        name.setText(view.getName());
        // For example, after setChecked(2) only the chip at position 2 gets white text on the
        // primary shape; the others get dark grey text on the white shape.
        int position = helper.getPosition();
        if (checkedPosition == position){
            name.setTextColor(0xffffffff);
            name.setBackgroundResource(R.drawable.shape_bg_color_primary_16);
        }else {
            name.setTextColor(0xff434343);
            name.setBackgroundResource(R.drawable.shape_bg_white_10);
        }

        if (view.isFlag()){
            market.setVisibility(View.VISIBLE);
        }else {
            market.setVisibility(View.GONE);
        }
    }
}
