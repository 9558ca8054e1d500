/*
 * Binds one student row of a score-entry list: the name and student id text, an avatar loaded with
 * Glide, and a score label. The label's text, size and color depend on the entry status and the
 * total score. The base adapter calls convert once for each row it shows, taking items from the
 * list passed to the constructor.
 */
package com.elnenix.tiyu.module.home.score.teacher;

import android.graphics.Color;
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
import com.elnenix.tiyu.bean.SportScoreManagerStudentListBean;

import java.util.List;

public class SportsScoreInputAdapter extends BaseQuickAdapter<SportScoreManagerStudentListBean, BaseViewHolder> {
    public SportsScoreInputAdapter(int layoutResId, @Nullable List<SportScoreManagerStudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SportScoreManagerStudentListBean item) {
        if (item != null) {
            // A null real name is shown as an empty string rather than passing null to setText.
            holder.setText(R.id.tv_rcv_sport_score_input_name, item.getRealName() == null ? "" : item.getRealName())
                    .setText(R.id.tv_rcv_sport_score_input_code, item.getStudentId());
            // An empty or null avatar URL falls back to the bundled default photo. Both paths
            // apply the app-wide request options.
            if (!TextUtils.isEmpty(item.getAvatarUrl())) {
                Glide.with(mContext).load(item.getAvatarUrl()).apply(MyApplication.getRequestOptions()).into((ImageView) holder.getView(R.id.iv_rcv_sport_score_input_photo));
            } else {
                Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into((ImageView) holder.getView(R.id.iv_rcv_sport_score_input_photo));
            }

            TextView item_sport_score = holder.getView(R.id.tv_rcv_sport_score_input_score);
            // Status 2 shows the grey "not entered" label at 13sp, and status 1 shows the score.
            // Any other status sets nothing on the label here.
            if (item.getStatus() == 2) {
                item_sport_score.setText("未录入");
                item_sport_score.setTextSize(13);

                item_sport_score.setTextColor(Color.parseColor("#bbbbbb"));
            } else if (item.getStatus() == 1) {
                // Scores below 60 are red and scores of 60 or above are blue, both at 16sp with a
                // points suffix. For example, 59 gives a red "59分" and 60 gives a blue "60分".
                if (item.getTotalScore() < 60) {
                    item_sport_score.setText(item.getTotalScore() + "分");
                    item_sport_score.setTextSize(16);
                    item_sport_score.setTextColor(Color.parseColor("#EF5240"));
                } else if (item.getTotalScore() >= 60) {
                    item_sport_score.setText(item.getTotalScore() + "分");
                    item_sport_score.setTextSize(16);
                    item_sport_score.setTextColor(Color.parseColor("#3E84FE"));
                }
            }
        }
    }
}
