/*
 * Renders each club entry of the student club list into one row: name, address, member count,
 * avatar, a level badge and two registration icons. convert reads only the given item and writes
 * it into that row's views.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.ClubListDataBean;

import java.util.List;

public class ClubAdapter extends BaseQuickAdapter<ClubListDataBean.ClubInfoListBean, BaseViewHolder> {

    public ClubAdapter(int layoutResId, @Nullable List<ClubListDataBean.ClubInfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ClubListDataBean.ClubInfoListBean item) {
        helper.setText(R.id.tv_rcv_club_name, item.getClubName())
                .setText(R.id.tv_rcv_club_address, item.getClubAddress())
                .setText(R.id.tv_rcv_club_num, "" + item.getClubPeopleNum());

        String clubPhoto = item.getClubAvatar();
        // An empty or null avatar falls back to the bundled teacher photo, so a recycled row never
        // keeps another club's picture.
        if (!TextUtils.isEmpty(clubPhoto)) {
            Glide.with(mContext)
                    .load(clubPhoto)
                    .apply(MyApplication.getRequestOptions())
                    .into((ImageView)helper.getView(R.id.iv_rcv_club_photo));
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.icon_club_teacher_photo)
                    .apply(MyApplication.getRequestOptions())
                    .into((ImageView)helper.getView(R.id.iv_rcv_club_photo));
        }

        ImageView ivClubLevel = helper.getView(R.id.iv_rcv_club_level);
        ImageView ivClubTeamRegister = helper.getView(R.id.iv_rcv_club_team);
        ImageView ivClubPersonRegister = helper.getView(R.id.iv_rcv_club_person);
        // 俱乐部等级，1为低，2为中，3为高
        String mylvLe = item.getMylvLe();
        // 是否可以组队，1为只可组团队，2为只可组个人，3为两者都可
        String isTeam = item.getClubIsTeam();
        // The level string is matched against "L1", "L2" and "L3" to pick the low, middle or high
        // badge; any other value, null included, hides the badge. For example, "L2" shows the
        // middle badge.
        if (TextUtils.equals("L1", mylvLe)) {
            ivClubLevel.setVisibility(View.VISIBLE);
            ivClubLevel.setBackgroundResource(R.mipmap.icon_club_low_level);
        } else if (TextUtils.equals("L2", mylvLe)) {
            ivClubLevel.setVisibility(View.VISIBLE);
            ivClubLevel.setBackgroundResource(R.mipmap.icon_club_center_level);
        } else if (TextUtils.equals("L3", mylvLe)) {
            ivClubLevel.setVisibility(View.VISIBLE);
            ivClubLevel.setBackgroundResource(R.mipmap.icon_club_high_level);
        } else {
            ivClubLevel.setVisibility(View.GONE);
        }

        // "1" marks team only, "2" person only and "3" both, each shown by the selected or
        // unselected icon.
        if (TextUtils.equals("1", isTeam)) {
            ivClubTeamRegister.setBackgroundResource(R.mipmap.icon_club_team_register_sel);
            ivClubPersonRegister.setBackgroundResource(R.mipmap.icon_club_person_register_unsel);
        } else if (TextUtils.equals("2", isTeam)) {
            ivClubTeamRegister.setBackgroundResource(R.mipmap.icon_club_team_register_unsel);
            ivClubPersonRegister.setBackgroundResource(R.mipmap.icon_club_person_register_sel);
        } else if (TextUtils.equals("3", isTeam)) {
            ivClubTeamRegister.setBackgroundResource(R.mipmap.icon_club_team_register_sel);
            ivClubPersonRegister.setBackgroundResource(R.mipmap.icon_club_person_register_sel);
        }
    }
}
