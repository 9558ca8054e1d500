/*
 * Adapter for the question list: each row shows the title, the start and deadline times cut to
 * minutes, and either a participated marker or an action button. Row clicks go through the OnClick
 * presenter set on the item binding. refresh replaces all items, while addData appends and
 * notifies only the new range. Each view holder keeps the title's width from inflation, restores
 * it on every bind, and after layout caps the title at two thirds of the screen width minus 25
 * pixels.
 */
package com.elnenix.tiyu.module.qa;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemQaListBinding;
import com.elnenix.tiyu.module.qa.bean.QaListBean;
import com.elnenix.tiyu.utils.DateUtil;
import com.elnenix.tiyu.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QaListAdapter extends RecyclerView.Adapter<QaListAdapter.MyViewHolder> {

    public ArrayList<QaListBean> items = new ArrayList<>();
    public OnClick listener;
    public Context context;

    public interface OnClick {
        void onClick(View view, QaListBean bean);
    }

    public QaListAdapter(OnClick listener) {
        this.listener = listener;
    }

    /**
     * addLists.size() is the count of new items, so after the add they occupy the last count
     * positions; with 5 items and 3 added, getItemCount() is 8 and the range starts at 5 with
     * length 3. An empty list notifies a zero-length range.
     */
    public void addData(List<QaListBean> addLists) {
        int start = addLists.size();
        items.addAll(addLists);
        notifyItemRangeInserted(getItemCount() - start, start);
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the elements into this adapter's own list, so later changes to the caller's list do
     * not show up until the next refresh.
     */
    public void refresh(List<QaListBean> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QaListAdapter.MyViewHolder holder, int position) {
        holder.bindData(items.get(position), listener);
    }

    @NonNull
    @Override
    public QaListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemQaListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_qa_list, parent, false);
        return new QaListAdapter.MyViewHolder(binding);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ItemQaListBinding binding;
        public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
        /**
         * Taken from the inflated layout params before any bind changes them, so every bind can
         * start from the layout's own value.
         */
        private final int initialTitleWidth;

        public MyViewHolder(@NonNull ItemQaListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.initialTitleWidth = binding.tvTittle.getLayoutParams().width;
        }

        public void bindData(QaListBean bean, OnClick listener) {
            binding.setBean(bean);
            binding.setPresenter(listener);

            String startTime, endTime;
            // TextUtils.isEmpty covers both null and empty, and either case shows "--" instead of
            // a time. Server times are parsed with the full pattern and reformatted with the
            // minute pattern.
            if (!TextUtils.isEmpty(bean.getQuStartTime())) {
                Date startDate = DateUtil.stringToDate(bean.getQuStartTime(), DateUtil.DatePattern.ALL_TIME);
                startTime = DateUtil.dateToString(startDate, DateUtil.DatePattern.ONLY_MINUTE);
            } else {
                startTime = "--";
            }

            if (!TextUtils.isEmpty(bean.getQuEndTime())) {
                Date endDate = DateUtil.stringToDate(bean.getQuEndTime(), DateUtil.DatePattern.ALL_TIME);
                endTime = DateUtil.dateToString(endDate, DateUtil.DatePattern.ONLY_MINUTE);
            } else {
                endTime = "--";
            }

            String startText = "开始时间:" + startTime;
            String endText = "截止时间:" + endTime;

            binding.tvStartTime.setText(startText);
            binding.tvEndTime.setText(endText);

            // Only the exact string "Y" counts as participated; "N", null or any other value shows
            // the button.
            if ("Y".equals(bean.getParticipate())) {
                binding.ivWriten.setVisibility(View.VISIBLE);
                binding.tvBtn.setVisibility(View.GONE);
            } else {
                binding.ivWriten.setVisibility(View.GONE);
                binding.tvBtn.setVisibility(View.VISIBLE);
            }

            // Restoring the inflated width keeps a clamp applied while this recycled holder showed
            // a longer title from carrying over to the next bean.
            ViewGroup.LayoutParams titleParams = binding.tvTittle.getLayoutParams();
            titleParams.width = initialTitleWidth;
            binding.tvTittle.setLayoutParams(titleParams);
            ViewTreeObserver vto = binding.tvTittle.getViewTreeObserver();
            // The listener is created and registered once per holder and reads the holder's
            // binding, so it applies to whichever bean is bound later without adding more
            // listeners to the observer.
            if (null== layoutListener){
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        int width = binding.tvTittle.getWidth();

                        // Integer math: on a 1080-pixel-wide screen 1080 / 3 * 2 - 25 = 695, and
                        // on 1000 pixels 333 * 2 - 25 = 641, since the division truncates first.
                        int deviceWidth = DisPlayUtils.getWidthPx() / 3 * 2 - 25;
                        if (width > deviceWidth) {
                            ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) binding.tvTittle.getLayoutParams());
                            layoutParams.width = deviceWidth;
                            // One more layout pass for the clamped width; the list settles after it.
                            binding.tvTittle.requestLayout();
                        } else {
                            // Pins the width to the measured value; with no requestLayout here the
                            // change only takes effect on a later layout pass.
                            ConstraintLayout.LayoutParams layoutParams = ((ConstraintLayout.LayoutParams) binding.tvTittle.getLayoutParams());
                            layoutParams.width = width;
                        }
                    }
                };
                vto.addOnGlobalLayoutListener(layoutListener);
            }
        }
    }
}
