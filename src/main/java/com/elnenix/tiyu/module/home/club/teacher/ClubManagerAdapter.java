/*
 * Fills each row of the join-request review list from a ClubManagerCheckListBean, covering the
 * applicant's name, phone, reason, avatar and a styled title. It does not act on taps itself: it
 * registers three child views for item-child clicks, so the host's child-click listener decides
 * what reject, approve and phone taps do.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.ClubManagerCheckListBean;

import java.util.List;

public class ClubManagerAdapter extends BaseQuickAdapter<ClubManagerCheckListBean, BaseViewHolder> {
    public ClubManagerAdapter(int layoutResId, @Nullable List<ClubManagerCheckListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ClubManagerCheckListBean item) {
        // Child clicks on the reject, approve and phone views are forwarded to whatever
        // OnItemChildClickListener the host sets on this adapter.
        helper.addOnClickListener(R.id.tv_rcv_club_manager_check_no)
                .addOnClickListener(R.id.tv_rcv_club_manager_check_yes)
                .addOnClickListener(R.id.tv_rcv_club_manager_check_phone);
        // Null fields become fallbacks so no "null" text appears. A missing phone shows "无", while
        // the name and reason show as empty.
        String name = item.getRealName() == null ? "" : item.getRealName();
        String phone = item.getReviewPhone() == null ? "无" : item.getReviewPhone();
        String reason = item.getReviewContent() == null ? "" : item.getReviewContent();
        // The phone is wrapped in <u> so it renders underlined and reads as tappable. The reason
        // is shown after a fixed label.
        helper.setText(R.id.tv_rcv_club_manager_check_name, name)
                .setText(R.id.tv_rcv_club_manager_check_phone, Html.fromHtml("<u>" + phone + "</u>"))
                .setText(R.id.tv_rcv_club_manager_check_reason, "申请说明: " + reason);

        String photo = item.getAvatarUrl();
        // An empty or null avatar URL loads the bundled default image instead. Both paths use the
        // same request options, so the styling matches.
        if (!TextUtils.isEmpty(photo)) {
            Glide.with(mContext).load(photo).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_club_manager_check_photo));
        } else {
            Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_club_manager_check_photo));
        }
        TextView title = helper.getView(R.id.tv_rcv_club_manager_check_title);
        String clubName = item.getClubName() == null ? "" : item.getClubName();
        // Builds the title from the name and club name, with the club name coloured. For example,
        // name "A" and club "B" give the markup A加入<font color='#3E84FE'>B</font>的申请!.
        title.setText(Html.fromHtml(name + "加入<font color='#3E84FE'>" + clubName + "</font>的申请!"));
    }
}
