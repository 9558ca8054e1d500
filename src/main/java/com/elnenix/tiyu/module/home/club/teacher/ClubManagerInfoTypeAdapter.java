/*
 * Shows level names as tabs. The tab at checkedPosition gets white text on a blue background, and
 * the rest get grey text on white. setChecked stores the new position and redraws every row, so
 * the previously checked tab loses its highlight.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ClubManagerInfoBean;

import java.util.List;

public class ClubManagerInfoTypeAdapter extends BaseQuickAdapter<ClubManagerInfoBean.CclListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first level is highlighted before setChecked is ever called.
     */
    public int checkedPosition;

    public ClubManagerInfoTypeAdapter(int layoutResId, @Nullable List<ClubManagerInfoBean.CclListBean> data) {
        super(layoutResId, data);
    }

    public void setChecked(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ClubManagerInfoBean.CclListBean item) {
        if(item!=null){
            TextView typeName = (TextView) helper.getView(R.id.tv_rcv_club_manager_info_type_name);
            typeName.setText(item.getLevelName());
            // The holder's position is compared with checkedPosition. After setChecked(1), for
            // example, only the second tab is drawn blue.
            int position = helper.getPosition();
            if(checkedPosition==position){
                typeName.setTextColor(0xFFFFFFFF);
                typeName.setBackgroundResource(R.drawable.shape_bg_rank_type_blue);
            }else {
                typeName.setTextColor(0xff999999);
                typeName.setBackgroundResource(R.drawable.shape_bg_white_10);
            }
        }
    }
}
