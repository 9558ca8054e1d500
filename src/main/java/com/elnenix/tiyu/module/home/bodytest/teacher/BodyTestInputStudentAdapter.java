/*
 * Fills each student row with the name, student code and avatar, plus a score label whose text,
 * size, colour and visibility depend on scoreStatus. Status "1" shows a grey not-entered label.
 * Status "2" shows the total score, red below 60 and blue from 60 up. Status "3" shows a red-toned
 * exempt label. Any other value, null included, hides the label.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.BodyTestStudentListBean;
import com.elnenix.tiyu.utils.Utils;

import java.util.List;

public class BodyTestInputStudentAdapter extends BaseQuickAdapter<BodyTestStudentListBean, BaseViewHolder> {
    public BodyTestInputStudentAdapter(int layoutResId, @Nullable List<BodyTestStudentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BodyTestStudentListBean item) {
        // A null item leaves the row untouched.
        if (item == null)
            return;

        // The score label is fetched directly because its size, colour and visibility change, not
        // just its text.
        TextView tvScore = (TextView) holder.getView(R.id.tv_rcv_body_test_input_student_score);
        RoundedImageView studImage = (RoundedImageView) holder.getView(R.id.iv_rcv_body_test_input_student_photo);

        // A null name or code shows as empty text, so a reused row never keeps a previous
        // student's values.
        holder.setText(R.id.tv_rcv_body_test_input_student_name, item.getName() == null ? "" : item.getName())
                .setText(R.id.tv_rcv_body_test_input_student_code, item.getStudCode() == null ? "" : item.getStudCode());

        String headUrl = item.getAvatarUrl();
        // Glide is given the application instance, so the load follows the application's lifecycle
        // rather than the screen's.
        if (!TextUtils.isEmpty(headUrl))
            Glide.with(MyApplication.getInstance()).load(headUrl).apply(MyApplication.getRequestOptions()).into(studImage);
        else {
            // With no URL, any pending load is cancelled and the drawable removed, so a reused row
            // does not show a previous student's photo.
            Glide.with(MyApplication.getInstance()).clear(studImage);
            studImage.setImageDrawable(null);
        }

        String scoreStatus = item.getScoreStatus();
        if (TextUtils.equals("1", scoreStatus)) {    // 教师未录入
            tvScore.setText("未录入");
            tvScore.setTextSize(13f);
            tvScore.setTextColor(Color.parseColor("#BBBBBB"));
            tvScore.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("2", scoreStatus)) { // 教师已录入
            String totalScore = item.getTotalScore();
            // Converts the score text with 0 as the fallback argument. For example, "59.5" takes
            // the red branch and "60" takes the blue one.
            double db = Utils.convertToDouble(totalScore, 0);
            if (db < 60) {
                // The raw text is displayed rather than the parsed number, so "85.0" appears as
                // "85.0分".
                tvScore.setText(totalScore + "分");
                tvScore.setTextSize(16f);
                tvScore.setTextColor(Color.parseColor("#EF5240"));
            } else if (db >= 60) {
                tvScore.setText(totalScore + "分");
                tvScore.setTextSize(16f);
                tvScore.setTextColor(Color.parseColor("#3E84FE"));
            }
            tvScore.setVisibility(View.VISIBLE);
        } else if ("3".equals(scoreStatus)) {
            tvScore.setText("免测");
            tvScore.setTextSize(13f);
            tvScore.setTextColor(Color.parseColor("#DC5E4F"));
            tvScore.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so rows without a score keep the
            // same layout as the others.
            tvScore.setVisibility(View.INVISIBLE);
        }
    }
}
