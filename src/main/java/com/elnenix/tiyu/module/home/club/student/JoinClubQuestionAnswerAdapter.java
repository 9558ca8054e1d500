/*
 * Shows the options of one question, choosing a row layout by item type. Types 1, 2 and 4 share
 * the single-choice layout, 3 uses the multi-choice layout and 5 the short-answer layout. The
 * question adapter calls setSingleChecked with a tapped position, which stores it and redraws
 * every row. Taps reach the question adapter only through the child click IDs registered in
 * convert.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.JoinClubQuestionBean;

import java.util.ArrayList;
import java.util.List;

public class JoinClubQuestionAnswerAdapter extends BaseMultiItemQuickAdapter<JoinClubQuestionBean.OptionListBean, BaseViewHolder> {

    private boolean fromClick;
    private boolean clickable;
    private ArrayList<Integer> checkedList = new ArrayList<>();


    public JoinClubQuestionAnswerAdapter(List<JoinClubQuestionBean.OptionListBean> data) {
        super(data);
        // The number given to each layout must match the view type that the option items report.
        addItemType(2, R.layout.item_rcv_join_club_answer_single);
        addItemType(3, R.layout.item_rcv_join_club_answer_multi);
        addItemType(1, R.layout.item_rcv_join_club_answer_single);
        addItemType(4, R.layout.item_rcv_join_club_answer_single);
        addItemType(5, R.layout.item_rcv_join_club_answer_short);
        checkedList.clear();
    }

    //多选
    private int mulChecked = -1;
    //单选
    private int singleChecked = -1;

    public void setMulChecked(int mulChecked) {
        this.mulChecked = mulChecked;
        notifyDataSetChanged();
    }

    public void setSingleChecked(int singleChecked) {
        // The index starts at -1, meaning nothing is selected, and notifyDataSetChanged rebinds
        // all rows, not just the tapped one.
        this.singleChecked = singleChecked;
        notifyDataSetChanged();
    }


    @Override
    public void convert(BaseViewHolder helper, JoinClubQuestionBean.OptionListBean item) {
        // Only type 3 rows are filled in. Other types display exactly as their layout inflates;
        // single-choice and true/false rows (1, 2, 4) only pass their taps to the child click
        // listener.
        helper.setIsRecyclable(false);
        switch (helper.getItemViewType()) {
            case 1:
            case 2:
            case 4:
                helper.addOnClickListener(R.id.ll_rcv_join_club_answer_single_bg);
                break;
            case 3:
                CheckBox checkBox = helper.getView(R.id.check_box_rcv_join_club_answer_multi);
                // The option keeps a reference to its own CheckBox, which stays tied to it because
                // rows are not recycled.
                item.setCheckBox(checkBox);
                // Checkbox taps are sent to the child click listener with this row's position.
                helper.addOnClickListener(R.id.check_box_rcv_join_club_answer_multi);
                checkBox.setText(item.getOptionsContent());
                break;

        }
    }
}
