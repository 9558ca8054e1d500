/*
 * Binds each record of a month's run list into one row, with three display modes chosen by the
 * sport type string: "日常", "随堂", or anything else. The first two modes show task fields (start
 * time, target) and take their pass state from "Y". The fallback mode shows end time, mileage and
 * venue name, and takes its pass state from "1". Only fallback rows react to a tap: they open
 * NewRunRecordInfoActivity with the record id, the owning activity's table name and the morning
 * flag.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.content.Intent;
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
import com.elnenix.tiyu.bean.SportsRunRecordListBean;

import java.util.List;

/**
 * 新的跑步记录的适配器
 */
public class NewRunRecordDayAdapter extends BaseQuickAdapter<SportsRunRecordListBean.RankBean.RankListBean, BaseViewHolder> {
    /**
     * Owning screen; it is the context for the detail intent and supplies the table name, so it
     * must be non-null whenever a fallback row is tapped.
     */
    public NewRunRecordActivity activity;

    public NewRunRecordDayAdapter(int layoutResId, @Nullable List<SportsRunRecordListBean.RankBean.RankListBean> data, NewRunRecordActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }


    /**
     * Every branch sets the visibility and images of each view it uses, because holders are
     * recycled and any setting left out would keep the previous row's value.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, SportsRunRecordListBean.RankBean.RankListBean item) {
        TextView tvTime = helper.getView(R.id.tv_rcv_new_run_record_day_time);
        TextView tvKm = helper.getView(R.id.tv_rcv_new_run_record_day_km);
        TextView tvLabel = helper.getView(R.id.tv_record_lable);
        TextView tvAddress = helper.getView(R.id.tv_rcv_new_run_record_day_address);
        ImageView ivAddress = helper.getView(R.id.iv_address);
        ImageView ivStatus = helper.getView(R.id.iv_rcv_new_run_record_day_status);
        ImageView ivIcon = helper.getView(R.id.iv1);
        if (item != null) {
            String sportType = item.getSportType();
            // Daily task rows put the rule name in the address line and hide the label.
            if ("日常".equals(sportType)) {
                tvTime.setText(item.getsTime());
                tvKm.setText(item.getTaskTarget());
                tvLabel.setVisibility(View.GONE);
                tvAddress.setText(item.getRuleName());
                tvAddress.setVisibility(View.VISIBLE);
                ivAddress.setVisibility(View.VISIBLE);

                // Only the exact string "Y" counts as passed; null or any other value shows the
                // unpassed icon.
                if ("Y".equals(item.getStatus())) {
                    ivStatus.setBackgroundResource(R.mipmap.icon_run_record_pass);
                } else {
                    ivStatus.setBackgroundResource(R.mipmap.icon_run_record_unpass);
                }
                // The icon follows the category value; a null or unlisted value falls back to the
                // app logo.
                if ("AI_TS".equals(item.getCategoryNameValue())) {
                    Glide.with(mContext).load(R.mipmap.ic_record_ts).into(ivIcon);
                } else if ("AI_GTT".equals(item.getCategoryNameValue())) {
                    Glide.with(mContext).load(R.mipmap.ic_record_gtt).into(ivIcon);
                } else if ("AI_KHT".equals(item.getCategoryNameValue())) {
                    Glide.with(mContext).load(R.mipmap.ic_record_kht).into(ivIcon);
                } else {
                    Glide.with(mContext).load(R.mipmap.icon_logo).into(ivIcon);
                }
            } else if ("随堂".equals(sportType)) {
                tvTime.setText(item.getsTime());
                tvKm.setText(item.getTaskTarget());
                tvLabel.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the address views' space in the layout while
                // hiding them.
                tvAddress.setVisibility(View.INVISIBLE);
                ivAddress.setVisibility(View.INVISIBLE);

                if ("Y".equals(item.getStatus())) {
                    ivStatus.setBackgroundResource(R.mipmap.icon_run_record_pass);
                } else {
                    ivStatus.setBackgroundResource(R.mipmap.icon_run_record_unpass);
                }


                if ("AI_TS".equals(item.getCategoryNameValue())) {
                    Glide.with(mContext).load(R.mipmap.ic_record_ts).into(ivIcon);
                } else if ("AI_GTT".equals(item.getCategoryNameValue())) {
                    Glide.with(mContext).load(R.mipmap.ic_record_gtt).into(ivIcon);
                } else if ("AI_KHT".equals(item.getCategoryNameValue())) {
                    Glide.with(mContext).load(R.mipmap.ic_record_kht).into(ivIcon);
                } else {
                    Glide.with(mContext).load(R.mipmap.icon_logo).into(ivIcon);
                }
            } else {
                // Fallback rows are run records: end time, mileage turned into a String by
                // concatenation, and the venue name.
                tvTime.setText(item.getRecordEndTime());
                tvKm.setText(item.getRecordMileage() + "");
                tvLabel.setVisibility(View.VISIBLE);
                tvAddress.setText(item.getRaName());
                tvAddress.setVisibility(View.VISIBLE);
                ivAddress.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.mipmap.icon_logo).into(ivIcon);
                // TextUtils.equals accepts null, so a missing qualification flag shows as
                // unpassed.
                if (TextUtils.equals("1", item.getIsQualified())) {
                    ivStatus.setBackgroundResource(R.mipmap.icon_run_record_pass);
                } else {
                    ivStatus.setBackgroundResource(R.mipmap.icon_run_record_unpass);
                }
            }

            // The listener is set on every row, but only fallback rows act on a tap; sportType and
            // item are captured from this bind.
            helper.getView(R.id.rl_rcv_new_run_record_day).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"日常".equals(sportType) && !"随堂".equals(sportType)) {
                        String id = item.getId();
                        Intent intent = new Intent(activity, NewRunRecordInfoActivity.class);
                        intent.putExtra("ID", id);
                        // The table name comes from the activity, not from the record.
                        intent.putExtra("tableName", activity.getTableName());
                        intent.putExtra("IS_MORNING", item.getIsMorning());
                        activity.startActivity(intent);
                    }
                }
            });
        }
    }

}
