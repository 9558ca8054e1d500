/*
 * Renders each joined game as a list row showing an image, title, time, address, a state badge, an
 * enrolment label and a nested list of the sports entered. Every bind builds a fresh
 * MyGameJoinProjectAdapter for the row's nested RecyclerView and resets that nested list to
 * visible. Tapping the row toggles the nested list and its count area together, and swaps the
 * arrow icon.
 */
package com.elnenix.tiyu.module.home.game;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.GameMyJoinListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我参赛的
 */
public class GameMyJoinAdapter extends BaseQuickAdapter<GameMyJoinListBean, BaseViewHolder> {

    public GameMyJoinAdapter(int layoutResId, @Nullable List<GameMyJoinListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GameMyJoinListBean item) {
        if (item != null){
            int state = item.getStatusMatch();
            String title = item.getTitle() == null ? "" : item.getTitle();
            String startTimes = item.getStartTimes() == null ? "" : item.getStartTimes();
            String address = item.getAddress() == null ? "" : item.getAddress();
            TextView tvState = helper.getView(R.id.tv_rcv_game_state); //比赛状态
            TextView tvNum = helper.getView(R.id.tv_rcv_game_num); //报名数
            // State 1 hides the badge and state 2 shows it. Any other value leaves whatever
            // visibility a recycled row had before.
            if (state == 1){
                tvState.setVisibility(View.GONE);
            }else if (state == 2){
                tvState.setVisibility(View.VISIBLE);
            }
            String imgUrl = item.getImgUrl();
            // Glide loads into the row's ImageView with the app-wide request options. Loading into
            // the same view again for a recycled row replaces its earlier request.
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(MyApplication.getRequestOptions())
                    .into((ImageView) helper.getView(R.id.iv_rcv_game_photo));

            // The prefixes are added in code, so an empty time or address shows only the prefix,
            // for example "时间: ".
            helper.setText(R.id.tv_rcv_game_title,title)
                    .setText(R.id.tv_rcv_game_time,"时间: "+startTimes)
                    .setText(R.id.tv_rcv_game_address,"地点: "+address);

            String isorNoEnroll = item.getIsornoEnroll();
            // "1" shows the join count and "2" shows a not-open label, each in its own fixed
            // colour. Null, empty or any other value keeps the text and colour a recycled row had
            // before.
            if (isorNoEnroll != null && !isorNoEnroll.isEmpty()) {
                if (TextUtils.equals("1",isorNoEnroll)) {
                    tvNum.setTextColor(0xFF999999);
                    // Appending "" turns the count into text, so 12 becomes "12". Passing the int
                    // itself would make setText treat it as a string resource id.
                    tvNum.setText(item.getMatchJoinCount()+"");
                }else if (TextUtils.equals("2",isorNoEnroll)) { //不可报名
                    tvNum.setTextColor(0xFFDC5E4F);
                    tvNum.setText("不可报名");
                }
            }

            RecyclerView projectRecycler = helper.getView(R.id.rcv_rcv_my_game_list_project); //项目列表
            ImageView nextIcon = helper.getView(R.id.iv_rcv_my_game_list_next); //点击更多项目图标
            LinearLayout projectNumLinear = helper.getView(R.id.ll_rcv_my_game_list_project_num); //项目已报名数区域
            // Each bind starts expanded, so a row that was collapsed before recycling opens again
            // when reused.
            projectRecycler.setVisibility(View.VISIBLE);
            projectNumLinear.setVisibility(View.VISIBLE);
            // A new list is copied from the item on every bind and handed to a new nested adapter.
            // The count label uses its size, so three entries give "已报名项目(3项)".
            List<GameMyJoinListBean.SportsEnrollBean> list = new ArrayList<>();
            list.clear();
            list.addAll(item.getSportsEnroll());
            helper.setText(R.id.tv_rcv_my_game_list_project_num,"已报名项目("+list.size()+"项)");
            MyGameJoinProjectAdapter projectAdapter = new MyGameJoinProjectAdapter(R.layout.item_my_game_project,list);
            projectRecycler.setAdapter(projectAdapter);
            // The listener captures this row's own views. Each click hides or shows the list and
            // the count area together and sets the arrow matching the new state.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (projectRecycler.getVisibility() == View.VISIBLE){
                        nextIcon.setBackgroundResource(R.mipmap.icon_down);
                        projectRecycler.setVisibility(View.GONE);
                        projectNumLinear.setVisibility(View.GONE);
                    }else {
                        nextIcon.setBackgroundResource(R.mipmap.icon_up);
                        projectRecycler.setVisibility(View.VISIBLE);
                        projectNumLinear.setVisibility(View.VISIBLE);
                    }
                }
            });


        }


    }
}
