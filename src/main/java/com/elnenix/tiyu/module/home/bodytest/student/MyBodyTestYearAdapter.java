/*
 * Fills one list row for each yearly score entry and picks its look from the entry's status
 * string. Status "1" shows the year, the total score, a grade badge whose background comes from
 * the entry's colour, and a next arrow. Statuses "2" and "3" show a dashed score and one of two
 * icons instead of the badge and the arrow. Null text fields are shown as empty strings, and a
 * null item or any other status sets nothing on the row.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.MyBodyTestListBean;

import java.util.List;

public class MyBodyTestYearAdapter extends BaseQuickAdapter<MyBodyTestListBean.MyScoreAllBean, BaseViewHolder> {
    /**
     * The adapter works on the given list instance; the activity passes its scoreList so that
     * refilling that list changes these rows.
     */
    public MyBodyTestYearAdapter(int layoutResId, @Nullable List<MyBodyTestListBean.MyScoreAllBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyBodyTestListBean.MyScoreAllBean item) {
        TextView tvRcvMyBodyTestYearDj = helper.getView(R.id.tv_rcv_my_body_test_year_dj);
        ImageView ivRcvMyBodyTestYearMc = helper.getView(R.id.iv_rcv_my_body_test_year_mc);
        ImageView ivRcvMyBodyTestYearNext = helper.getView(R.id.iv_rcv_my_body_test_year_next);

        // A null item leaves the row's views as they are.
        if (item != null) {
            String status = item.getStatus();
            String totalScore = item.getTotalScore();
            // A null score becomes empty, so the row reads "分数: " rather than "分数: null"; a null
            // year likewise gives an empty title.
            if (totalScore == null) totalScore = "";
            String year = item.getYear();
            if (year == null) year = "";
            //成绩，正常
            if (TextUtils.equals("1", status)) {
                helper.setText(R.id.tv_rcv_my_body_test_year_title, year)
                        .setText(R.id.tv_rcv_my_body_test_year_score, "分数: " + totalScore);
                tvRcvMyBodyTestYearDj.setVisibility(View.VISIBLE);
                ivRcvMyBodyTestYearMc.setVisibility(View.GONE);

                String colour = item.getColour();//背景色
                // With no colour the badge keeps its existing background; otherwise the colour
                // string is parsed by Color.parseColor, for example "#FF0000".
                if (!TextUtils.isEmpty(colour)) {
                    // Builds a solid rounded background with 4 dp corners, converted to pixels for
                    // the current screen density.
                    tvRcvMyBodyTestYearDj.setBackground(new DrawableCreator.Builder()
                            .setCornersRadius(ConvertUtils.dp2px(4))
                            .setSolidColor(Color.parseColor(colour))
                            .build());
                }
                String dj = item.getDj();
                if (dj == null) dj = "";
                tvRcvMyBodyTestYearDj.setText(dj);
                ivRcvMyBodyTestYearNext.setVisibility(View.VISIBLE);
            }
            else if (TextUtils.equals("2", status)) {
                helper.setText(R.id.tv_rcv_my_body_test_year_title, year)
                        .setText(R.id.tv_rcv_my_body_test_year_score, "分数: --");
                tvRcvMyBodyTestYearDj.setVisibility(View.GONE);
                ivRcvMyBodyTestYearMc.setVisibility(View.VISIBLE);
                ivRcvMyBodyTestYearMc.setImageResource(R.mipmap.icon_my_body_test_mc);
                ivRcvMyBodyTestYearNext.setVisibility(View.GONE);
            } else if (TextUtils.equals("3", status)) {
                helper.setText(R.id.tv_rcv_my_body_test_year_title, year)
                        .setText(R.id.tv_rcv_my_body_test_year_score, "分数: --");
                tvRcvMyBodyTestYearDj.setVisibility(View.GONE);
                ivRcvMyBodyTestYearMc.setVisibility(View.VISIBLE);
                ivRcvMyBodyTestYearMc.setImageResource(R.mipmap.icon_my_body_test_hc);
                ivRcvMyBodyTestYearNext.setVisibility(View.GONE);
            }
        }
    }
}
