/*
 * Lists levels as choices, each labelled with its level name followed by 会员. The clicked choice is
 * marked with blue text and a visible select icon, while the rest are dark grey without it.
 * setClickPosition records the choice and redraws all rows.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ClubManagerInfoBean;

import java.util.List;

public class ClubManagerOperaorSelectAdapter extends BaseQuickAdapter<ClubManagerInfoBean.CclListBean, BaseViewHolder> {
    /**
     * -1 matches no row position, so nothing is marked until setClickPosition is called with a
     * real position.
     */
    public int clickPos = -1;

    public ClubManagerOperaorSelectAdapter(int layoutResId, @Nullable List<ClubManagerInfoBean.CclListBean> data) {
        super(layoutResId, data);
    }

    public void setClickPosition(int clickPos) {
        this.clickPos = clickPos;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ClubManagerInfoBean.CclListBean item) {
        LinearLayout bg = (LinearLayout) helper.getView(R.id.ll_rcv_run_fragment_type_select_bg);
        TextView typeName = (TextView) helper.getView(R.id.tv_rcv_run_fragment_type_select_name);
        ImageView typeSelect = (ImageView) helper.getView(R.id.iv_rcv_run_fragment_type_select);
        // The suffix is appended in code, so a level named "A" shows as "A会员".
        typeName.setText(item.getLevelName() + "会员");
        int position = helper.getPosition();
        // Only the row whose position equals clickPos is marked. After setClickPosition(2), for
        // example, only the third row turns blue and shows its icon.
        if (clickPos == position) {
            typeName.setTextColor(0xFF3E84FE);
            typeSelect.setVisibility(View.VISIBLE);
        } else {
            typeName.setTextColor(0xFF434343);
            typeSelect.setVisibility(View.GONE);
        }
    }
}
