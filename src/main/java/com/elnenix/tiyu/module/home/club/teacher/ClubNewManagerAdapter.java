/*
 * Shows each club in a teacher's club list as one row. The row gets the name, the address and the
 * member count as text, and the avatar loads through Glide. Two icons show how the club registers,
 * by team, by person or both, chosen from the club's team code.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.ClubManagerListBean;

import java.util.List;

/**
 * Binds ClubManagerListBean rows into the layout passed to the constructor, which must contain
 * every view id that convert looks up.
 */
public class ClubNewManagerAdapter extends BaseQuickAdapter<ClubManagerListBean, BaseViewHolder> {

    public ClubNewManagerAdapter(int layoutResId, @Nullable List<ClubManagerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ClubManagerListBean item) {
        helper.setText(R.id.tv_rcv_club_manager_name, item.getClubName())
                .setText(R.id.tv_rcv_club_manager_address, item.getClubAddress())
                .setText(R.id.tv_rcv_club_manager_num, item.getClubPeopleNum()+"");

        ImageView iv_team=helper.getView(R.id.iv_rcv_club_manager_team);
        ImageView iv_person=helper.getView(R.id.iv_rcv_club_manager_person);
        ImageView iv_photo=helper.getView(R.id.iv_rcv_club_manager_photo);

        String photo=item.getClubAvatar();
        // A null or empty avatar URL falls back to the bundled default club picture instead of
        // asking Glide to load nothing.
        if(!TextUtils.isEmpty(photo)){

            Glide.with(mContext).load(photo).apply(MyApplication.getRequestOptions()).into(iv_photo);
        }else{
            Glide.with(mContext).load(R.mipmap.icon_club_teacher_photo).into(iv_photo);
        }

        String team=item.getClubIsTeam();
        // Code "1" selects team only, "2" person only and "3" both; any other value sets neither
        // background.
        if(TextUtils.equals("1",team)){
            iv_team.setBackgroundResource(R.mipmap.icon_club_team_register_sel);
            iv_person.setBackgroundResource(R.mipmap.icon_club_person_register_unsel);
        }else if(TextUtils.equals("2",team)){
            iv_team.setBackgroundResource(R.mipmap.icon_club_team_register_unsel);
            iv_person.setBackgroundResource(R.mipmap.icon_club_person_register_sel);
        }else if(TextUtils.equals("3",team)){
            iv_team.setBackgroundResource(R.mipmap.icon_club_team_register_sel);
            iv_person.setBackgroundResource(R.mipmap.icon_club_person_register_sel);
        }
    }
}
