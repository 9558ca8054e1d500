/*
 * Binds each student row with its name, id and avatar, and shows a selected or unselected marker
 * depending on whether the student id matches a single stored id. Setting that id redraws every
 * row, so only the row whose id matches is marked.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.ClubReplacePeopleListBean;

import java.util.List;

public class SelectReplacePeopleAdapter extends BaseQuickAdapter<ClubReplacePeopleListBean, BaseViewHolder> {
    /**
     * Holds a student id, not a list index, so the mark follows the student when the list is
     * reloaded or filtered.
     */
    public String clickPos = "";

    public void setClickPosition(String id) {
        this.clickPos = id;
        // Rebinds every row, because the previously marked row must switch back to unselected.
        notifyDataSetChanged();
    }

    public SelectReplacePeopleAdapter(int layoutResId, @Nullable List<ClubReplacePeopleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ClubReplacePeopleListBean item) {
        ImageView img = helper.getView(R.id.iv_rcv_select_replace_people_sel);
        String id = item.getStudentId();

        // TextUtils.equals handles nulls, so a null clickPos marks a row only when its student id
        // is also null.
        if (TextUtils.equals(clickPos, id)) {
            img.setBackgroundResource(R.mipmap.icon_answer_single_sel);
        } else {
            img.setBackgroundResource(R.mipmap.icon_answer_single_unsel);
        }

        helper
                .setText(R.id.tv_rcv_select_replace_name,item.getRealName())
                .setText(R.id.tv_rcv_select_replace_id, item.getStudentId());

        // An empty or null URL loads the default photo instead, so a reused row never keeps a
        // previous student's picture.
        String avatar = item.getAvatarUrl();
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(mContext).load(avatar).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_select_replace_photo));
        } else {
            Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_select_replace_photo));
        }
    }
}
