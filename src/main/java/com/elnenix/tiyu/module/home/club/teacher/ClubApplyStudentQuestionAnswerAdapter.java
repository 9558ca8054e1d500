/*
 * Draws a question's options read-only and marks the chosen ones. Four item types are registered,
 * all with the same row layout. Types 1, 2 and 4 use single-choice icons and type 3 uses
 * multi-choice icons. In every type, an option whose select is "Y" gets the selected icon and a
 * highlight background; any other value, null included, gets the unselected icon on white.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.ClubApplyStudentInfoBean;

import java.util.List;

public class ClubApplyStudentQuestionAnswerAdapter extends BaseMultiItemQuickAdapter<ClubApplyStudentInfoBean.CcqbVoListBean.OptionListBean, BaseViewHolder> {
    public ClubApplyStudentQuestionAnswerAdapter(List<ClubApplyStudentInfoBean.CcqbVoListBean.OptionListBean> data) {
        // Only types 1 to 4 are registered, each to the same layout, so the types differ only in
        // the icons that convert chooses.
        super(data);
        addItemType(2, R.layout.item_rcv_join_club_answer_single);
        addItemType(3, R.layout.item_rcv_join_club_answer_single);
        addItemType(1, R.layout.item_rcv_join_club_answer_single);
        addItemType(4, R.layout.item_rcv_join_club_answer_single);
    }

    @Override
    public void convert( BaseViewHolder holder, ClubApplyStudentInfoBean.CcqbVoListBean.OptionListBean item) {
        // Not recycled, which matches the outer adapter's rows.
        holder.setIsRecyclable(false);
        switch (holder.getItemViewType()) {
            case 2:
            case 1:
            case 4:
                ImageView pointSingle=holder.getView(R.id.iv_rcv_join_club_answer_single_state);
                TextView tvAnswerNameSingle=holder.getView(R.id.tv_rcv_join_club_answer_single_title);
                LinearLayout llSingle=holder.getView(R.id.ll_rcv_join_club_answer_single_bg);
                tvAnswerNameSingle.setText(item.getOptionsContent());
                if(TextUtils.equals("Y",item.getSelect())){
                    pointSingle.setBackgroundResource(R.mipmap.icon_answer_single_sel);
                    // An opaque ARGB highlight colour used for selected options in both branches.
                    llSingle.setBackgroundColor(0xFFD8E6FF);
                }else {
                    pointSingle.setBackgroundResource(R.mipmap.icon_join_club_answer_single_unsel);
                    llSingle.setBackgroundColor(Color.WHITE);
                }
                break;
            case 3:
                // Uses the same view ids as the single-choice branch because the layout is shared;
                // only the icon resources differ.
                ImageView pointMulti=holder.getView(R.id.iv_rcv_join_club_answer_single_state);
                TextView tvAnswerNameMulti=holder.getView(R.id.tv_rcv_join_club_answer_single_title);
                LinearLayout llMulti=holder.getView(R.id.ll_rcv_join_club_answer_single_bg);
                tvAnswerNameMulti.setText(item.getOptionsContent());
                if(TextUtils.equals("Y",item.getSelect())){
                    pointMulti.setBackgroundResource(R.mipmap.icon_answer_multi_sel);
                    llMulti.setBackgroundColor(0xFFD8E6FF);
                }else {
                    pointMulti.setBackgroundResource(R.mipmap.icon_join_club_answer_multi_unsel);
                    llMulti.setBackgroundColor(Color.WHITE);
                }
                break;
            // No registered type reaches this branch.
            default:
                break;
        }
    }
}
