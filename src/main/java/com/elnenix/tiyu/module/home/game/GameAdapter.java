/*
 * Fills each match row of the game list from a GameListBean.MatchsBean: image, title, time,
 * address, an ended-state label and an enrolment label. Null time and address become empty text,
 * and the enrolment flag picks between a grey join count and a red closed notice.
 */
package com.elnenix.tiyu.module.home.game;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.GameListBean;

import java.util.List;

public class GameAdapter extends BaseQuickAdapter<GameListBean.MatchsBean, BaseViewHolder> {

    /**
     * viewId is the row layout resource; GameActivity passes its own matchList as data.
     */
    public GameAdapter(int viewId, @Nullable List<GameListBean.MatchsBean> data) {
        super(viewId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GameListBean.MatchsBean item) {
        if (item != null) {
            int statusMatch = item.getStatusMatch();
            String startTime = item.getStartTimes();
            // A null start time becomes "" so the row reads "时间: " instead of "时间: null".
            if (startTime == null) startTime = "";
            else startTime = item.getStartTimes();
            String address = item.getAddress() == null ? "" : item.getAddress();
            TextView tvState = helper.getView(R.id.tv_rcv_game_state);
            TextView tvNum = helper.getView(R.id.tv_rcv_game_num);
            TextView tvApplyState = helper.getView(R.id.tv_rcv_game_apply_state);
            // Only status 1 and 2 change the label; any other value keeps the visibility the
            // recycled row had.
            if (statusMatch == 1) tvState.setVisibility(View.GONE);
            else if (statusMatch == 2) tvState.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImgUrl()).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_game_photo));
            helper.setText(R.id.tv_rcv_game_title, item.getTitle())
                    .setText(R.id.tv_rcv_game_time, "时间: " + startTime)
                    .setText(R.id.tv_rcv_game_address, "地点: " + address);

            String enroll = item.getIsornoEnroll();
            // An enrolment flag of "1" shows the join count in grey, e.g. 12 gives "12人", with the
            // apply label visible; "2" shows the closed notice in red and hides that label; null,
            // empty or other values leave the recycled row's texts and colour as they were.
            if (enroll != null&&!enroll.isEmpty()) {
                if (TextUtils.equals("1", enroll)) {
                    tvNum.setTextColor(Color.parseColor("#999999"));
                    tvApplyState.setVisibility(View.VISIBLE);
                    tvNum.setText(item.getMatchJoinCount()+"人");
                } else if (TextUtils.equals("2", enroll)) {
                    tvNum.setTextColor(Color.parseColor("#DC5E4F"));
                    tvApplyState.setVisibility(View.GONE);
                    tvNum.setText("不可报名");
                }
            }
        }
    }
}
