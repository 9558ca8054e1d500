/*
 * Shows a student's body-test exemption applications in a RecyclerView, one data-bound card per
 * NoNeedBodyTestApplyListBean. Callers change dataList through addData, refresh or clearData, and
 * each of these sends the matching change notification. onBindViewHolder passes the bean at that
 * position, along with the photo delegate given to the constructor, to MyViewHolder.bindData.
 * bindData builds the photo grid from a comma-separated URL string, writes the labelled text
 * fields and picks the status text and colours from the status code.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.noober.background.drawable.DrawableCreator;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.NoNeedBodyTestApplyListBean;
import com.elnenix.tiyu.databinding.ItemRcvNoNeedBodyTestListBinding;
import com.elnenix.tiyu.module.courseware.bean.TotalScoreBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AvoidBodyTestAdapter extends RecyclerView.Adapter<AvoidBodyTestAdapter.MyViewHolder> {
    /**
     * Every bound photo grid gets this same delegate, so taps on any card's photos reach the one
     * supplied at construction.
     */
    public BGANinePhotoLayout.Delegate photoDelegate;
    /**
     * Backs getItemCount and onBindViewHolder; change it through the methods below so the
     * RecyclerView is notified.
     */
    public ArrayList<NoNeedBodyTestApplyListBean> dataList = new ArrayList<>();
    public ArrayList extraList = new ArrayList<>();
    public Context context;

    public AvoidBodyTestAdapter(BGANinePhotoLayout.Delegate photoDelegate) {
        this.photoDelegate = photoDelegate;
    }

    public interface OnClick {
        void onClick(View view, TotalScoreBean item);
    }

    public void addData(List<NoNeedBodyTestApplyListBean> mList) {
        // count is read before addAll, so afterwards getItemCount() - count is the first new
        // position; for example, 10 items plus 5 gives size 15 and an insert at 10 of length 5,
        // and an empty list inserts nothing.
        int count = mList.size();
        dataList.addAll(mList);
        notifyItemRangeInserted(getItemCount() - count, count);
    }

    /**
     * Replaces every item and redraws the whole list, where addData announces only the appended
     * range.
     */
    public void refresh(List<NoNeedBodyTestApplyListBean> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }



    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(dataList.get(position),photoDelegate,position);
    }

    @NonNull
    @Override
    public AvoidBodyTestAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemRcvNoNeedBodyTestListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rcv_no_need_body_test_list, parent, false);
        return new AvoidBodyTestAdapter.MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemRcvNoNeedBodyTestListBinding binding;
        public MyViewHolder(@NonNull ItemRcvNoNeedBodyTestListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        /**
         * Photos, title, year, reason and time are set on every call because holders are reused
         * across positions.
         */
        public void bindData(NoNeedBodyTestApplyListBean data, BGANinePhotoLayout.Delegate photoDelegate, int position){

            binding.viewPhotos.setDelegate(photoDelegate);
            ArrayList photos = new ArrayList();
            String imageStr = data.getPt_free_img_url();

            // A null or empty string gives an empty grid; otherwise "a,b" becomes two photos, and
            // split drops trailing empty pieces.
            if(!TextUtils.isEmpty(imageStr)){
                Collections.addAll(photos,imageStr.split(","));
            }

            binding.viewPhotos.setData(photos);

            // Missing values become empty strings so the labels never print a literal null.
            String xn_year = data.getXn_year() == null ? "" : data.getXn_year();
            String reason = data.getReson() == null ? "" : data.getReson();
            String createTime = data.getCreatedTime() == null ? "" : data.getCreatedTime();
            String reject = data.getReject() == null ? "" : data.getReject();

       
            binding.tvTittle.setText(data.getYear());
            binding.tvYear.setText("申请学年: " + xn_year);
            binding.tvReason.setText("申请原因: " + reason);
            binding.tvTime.setText("申请时间: " + createTime);
            int status = data.getStatus();

            // Each branch builds a background with dp2px(2) corners and applies it, with one text
            // colour, to both the status tag and the result line. A status other than 1, 2 or 3
            // matches no branch, so both views keep what the previous bind set.
            if (3 == status) {  //待审核
                Drawable drawable = new DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(2))
                        .setSolidColor(0x1af3b03d).build();
                binding.tvType.setText("待审核");
                binding.tvType.setBackground(drawable);
                binding.tvType.setTextColor(Color.parseColor("#F3B03D"));
                binding.tvResult.setText("审核结果:  【待审核】 ");
                binding.tvResult.setBackground(drawable);
                binding.tvResult.setTextColor(Color.parseColor("#F3B03D"));
            } else if (1 == status) {  //已通过
                Drawable drawable = new DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(2))
                        .setSolidColor(0x1a45BC64).build();
                binding.tvType.setText("已通过");
                binding.tvType.setBackground(drawable);
                binding.tvType.setTextColor(Color.parseColor("#45BC64"));
                binding.tvResult.setText("审核结果:  【已通过】 ");
                binding.tvResult.setBackground(drawable);
                binding.tvResult.setTextColor(Color.parseColor("#45BC64"));
            } else if (2 == status) {  //已拒绝
                Drawable drawable = new DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(2))
                        .setSolidColor(0x1adc5e4f).build();
                binding.tvType.setText("已拒绝");
                binding.tvType.setBackground(drawable);
                binding.tvType.setTextColor(Color.parseColor("#DC5E4F"));
                // Only the rejected state appends the rejection reason to the result line.
                binding.tvResult.setText("审核结果:  【已拒绝】 " + "原因: " + reject);
                binding.tvResult.setBackground(drawable);
                binding.tvResult.setTextColor(Color.parseColor("#DC5E4F"));
            }
        }
    }
}
