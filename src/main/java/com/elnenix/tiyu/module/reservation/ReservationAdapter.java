/*
 * Binds a list of ReservationBean rows into RecyclerView item views inflated from the
 * item_reservation data-binding layout. The owner fills the list through refresh, addData or
 * clearData, and each of these changes items and then sends the matching change notification.
 * onCreateViewHolder captures the parent's Context, which bindData later uses for string
 * resources, colors and Glide image loads. Every row hands the same OnClick listener to its layout
 * as the presenter, so click handling lives with whoever built the adapter.
 */
package com.elnenix.tiyu.module.reservation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.ReservationBean;
import com.elnenix.tiyu.databinding.ItemReservationBinding;

import java.util.ArrayList;
import java.util.List;

public class ReservationAdapter extends RecyclerView.Adapter<ReservationAdapter.MyViewHolder> {

    /**
     * Pushed into every bound row's layout; it stays false unless the two-argument constructor
     * sets it.
     */
    public boolean showUserPic;

    public ArrayList<ReservationBean> items;

    /**
     * One instance shared by all rows and given to each binding as its presenter.
     */
    public OnClick listener;

    /**
     * Null until the first onCreateViewHolder call, which sets it from the parent; bindData reads
     * resources and loads images through it, so it must run after at least one holder exists.
     */
    public Context context;

    public ReservationAdapter(OnClick listener) {
        items = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Same as the one-argument constructor, but also fixes showUserPic for every row this adapter
     * binds.
     */
    public ReservationAdapter(OnClick listener, boolean showUserPic) {
        this.showUserPic = showUserPic;
        items = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Appends after the current rows and notifies only the inserted range, so existing rows are
     * not rebound; for example, 10 existing items plus 10 new ones report an insert of 10 starting
     * at position 10.
     */
    public void addData(List<ReservationBean> list) {
        int oldSize = items.size();
        List<ReservationBean> data = list;
        int newSize = data.size();
        this.items.addAll(list);
        this.notifyItemRangeInserted(oldSize, newSize);
    }

    /**
     * Every position is removed, so a full data-set change is sent instead of a range.
     */
    public void clearData() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Clearing before addAll makes the list hold only the given page, and the full notification
     * rebinds every visible row.
     */
    public void refresh(List<ReservationBean> list) {
        this.items.clear();
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        ReservationBean bean = this.items.get(i);
        myViewHolder.bindData(bean, this.listener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        ItemReservationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_reservation, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public ItemReservationBinding binding;

        public MyViewHolder(@NonNull ItemReservationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Holders are recycled, so each status branch sets background, text, color and visibility
         * together; otherwise a view reused from a row with another status would keep its old
         * styling.
         */
        public void bindData(ReservationBean bean, OnClick listener) {
            this.binding.setShowUserPic(ReservationAdapter.this.showUserPic);
            this.binding.setBean(bean);
            this.binding.setPresenter(listener);
            String tips = String.format(ReservationAdapter.this.context.getResources().getString(R.string.application_name), bean.getApplicationName());
            this.binding.tvTittle.setText(tips);
            // Codes T1, T2 and T3 each get their own background, label and color; any other value,
            // including null since TextUtils.equals accepts null, hides the status view.
            String status = bean.getApplicationStatus();
            if(TextUtils.equals("T1",status)){
                this.binding.tvStatus.setBackgroundResource(R.drawable.lib_bg_light_orange_4radiu);
                this.binding.tvStatus.setText("待审核");
                this.binding.tvStatus.setTextColor(ReservationAdapter.this.context.getResources().getColor(R.color.orange));
                this.binding.tvStatus.setVisibility(View.VISIBLE);
            }else if(TextUtils.equals("T2",status)){
                this.binding.tvStatus.setBackgroundResource(R.drawable.lib_bg_light_green_4radiu);
                this.binding.tvStatus.setText("已同意");
                this.binding.tvStatus.setTextColor(ReservationAdapter.this.context.getResources().getColor(R.color.green));
                this.binding.tvStatus.setVisibility(View.VISIBLE);
            }else if(TextUtils.equals("T3",status)){
                this.binding.tvStatus.setBackgroundResource(R.drawable.lib_bg_light_red_4radiu);
                this.binding.tvStatus.setText("已拒绝");
                this.binding.tvStatus.setTextColor(ReservationAdapter.this.context.getResources().getColor(R.color.red));
                this.binding.tvStatus.setVisibility(View.VISIBLE);
            }else{
                this.binding.tvStatus.setVisibility(View.GONE);
            }
            // Each line formats a string resource with bean fields as its arguments; the
            // appointment line passes two, the application time and its time type.
            String venueName = String.format(ReservationAdapter.this.context.getResources().getString(R.string.venue_name), bean.getVenueName());
            this.binding.tvVenueName.setText(venueName);
            String fieldName = String.format(ReservationAdapter.this.context.getResources().getString(R.string.field_name), bean.getFieldIds());
            this.binding.tvPlaceName.setText(fieldName);
            String orderTime = String.format(ReservationAdapter.this.context.getResources().getString(R.string.appointment_time), bean.getApplicationTime(), bean.getApplicationTimeType());
            this.binding.tvAppointmentTime.setText(orderTime);
            String time = String.format(ReservationAdapter.this.context.getResources().getString(R.string.apply_time), bean.getCreateTime());
            this.binding.tvApplyTime.setText(time);
            // The applicant section is hidden for every row this adapter binds.
            this.binding.viewApplyPerson.setVisibility(View.GONE);

            // A null or empty URL falls back to the bundled default photo; both paths apply the
            // same app-wide request options to ivHead.
            String avatarUrl = bean.getAvatarUrl();
            if (!TextUtils.isEmpty(avatarUrl)) {
                Glide.with(ReservationAdapter.this.context).load(avatarUrl).apply(MyApplication.getRequestOptions()).into(binding.ivHead);
            } else {
                Glide.with(ReservationAdapter.this.context).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into(binding.ivHead);
            }
        }
    }

    /**
     * Callback handed to each row's layout as its presenter, receiving the view and that row's
     * bean.
     */
    public interface OnClick {

        public void onClick(View v, ReservationBean bean);
    }
}
