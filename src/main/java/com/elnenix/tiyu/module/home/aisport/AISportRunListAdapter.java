/*
 * BaseQuickAdapter for run records. convert fills one row per AISportRunListBean with the end
 * time, the mileage, a fixed logo image and a pass or fail icon, and resets the label, place and
 * address icon on every bind.
 */
package com.elnenix.tiyu.module.home.aisport;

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
import com.elnenix.tiyu.bean.AISportRunListBean;

import java.util.List;

public class AISportRunListAdapter extends BaseQuickAdapter<AISportRunListBean, BaseViewHolder> {
	
	public AISportRunListAdapter(int layoutResId, @Nullable List<AISportRunListBean> data) {
		super(layoutResId, data);
	}
	
	@Override
	public void convert(@NonNull BaseViewHolder helper, AISportRunListBean bean) {
		// A null bean leaves the row's views as they were last bound.
		if ( bean == null ) return;
		TextView mTvStartTime = helper.getView(R.id.tv_rcv_new_run_record_day_time);
		TextView mTvDistance = helper.getView(R.id.tv_rcv_new_run_record_day_km);
		TextView mTvTabName = helper.getView(R.id.tv_record_lable);
		TextView mTvPlace = helper.getView(R.id.tv_rcv_new_run_record_day_address);
		ImageView imageView = helper.getView(R.id.iv_address);
		ImageView mTvType = helper.getView(R.id.iv_rcv_new_run_record_day_status);
		ImageView banner = helper.getView(R.id.iv1);
		
		mTvStartTime.setText(bean.getRecordEndTime());
		mTvDistance.setText(bean.getRecordMileage() + "");
		mTvTabName.setVisibility(View.VISIBLE);
		// The place text is cleared on every bind, so a recycled row never shows an earlier value.
		mTvPlace.setText("");
		mTvPlace.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.VISIBLE);
		
		// mContext is the context field inherited from BaseQuickAdapter.
		Glide.with(mContext).load(R.mipmap.icon_logo).into(banner);
		
		// Only the string "1" counts as qualified; null, empty or any other value shows the fail
		// icon.
		if ( TextUtils.equals("1", bean.getIsQualified()) ) {
			mTvType.setBackgroundResource(R.mipmap.icon_run_record_pass);
		} else {
			mTvType.setBackgroundResource(R.mipmap.icon_run_record_unpass);
		}
	}
}
