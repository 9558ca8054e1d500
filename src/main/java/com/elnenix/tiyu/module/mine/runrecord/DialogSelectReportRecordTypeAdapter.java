/*
 * Shows each NoRunTypeBean's name in a list row and gives the one row whose position equals
 * clickPos the highlight color, with every other row in the default color.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.NoRunTypeBean;

import java.util.List;

public class DialogSelectReportRecordTypeAdapter extends BaseQuickAdapter<NoRunTypeBean, BaseViewHolder> {
    /**
     * -1 matches no row position, so no row is highlighted until setClickPosition is called.
     */
    public int clickPos = -1;


    public DialogSelectReportRecordTypeAdapter(int layoutResId, @Nullable List<NoRunTypeBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the position; rows take their new color when they are next bound.
     */
    public void setClickPosition(int position){
        clickPos = position;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NoRunTypeBean item) {
        TextView text = helper.getView(R.id.tv_rcv_select_run_record_type);
        text.setText(item.getRaName());

        int adapterPosition = helper.getPosition();

        if(clickPos == adapterPosition){
            text.setTextColor(0xff3e84fe);
        }else{
            text.setTextColor(0xff434343);
        }

    }
}
