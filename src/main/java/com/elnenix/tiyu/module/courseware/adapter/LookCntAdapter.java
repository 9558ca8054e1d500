/*
 * Lists TotalLookCntInfoBean rows through item_look_cnt, with no click listener. Each bind sets
 * the bean on the layout and then chooses a name icon and badge background from the sex code. It
 * shows the first character of the real name as the badge text and colours the schedule percentage
 * by band. The Context stored in onCreateViewHolder is read during binding for drawables and
 * colours, so binding relies on the holder having been created first.
 */
package com.elnenix.tiyu.module.courseware.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemLookCntBinding;
import com.elnenix.tiyu.module.courseware.bean.TotalLookCntInfoBean;

import java.util.ArrayList;
import java.util.List;

public class LookCntAdapter extends RecyclerView.Adapter<LookCntAdapter.MyViewHolder>{
    public Context context;
    public ArrayList<TotalLookCntInfoBean> items = new ArrayList<>();

    /**
     * Appends and reports the range from the old size: adding 3 rows to an empty list inserts
     * positions 0 to 2.
     */
    public void addData (List<TotalLookCntInfoBean> data) {
        int startPos = items.size();
        items.addAll(data);
        this.notifyItemRangeInserted(startPos, data.size());
    }

    public void clearData () {
        items.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Full redraw, since the replaced rows share no positions with the old ones.
     */
    public void refresh(List<TotalLookCntInfoBean> datas) {
        items.clear();
        items.addAll(datas);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Read by bindData for drawables and colours, so it must be set before the first bind.
        context = viewGroup.getContext();
        ItemLookCntBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_look_cnt,  viewGroup, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemLookCntBinding binding;

        public MyViewHolder(@NonNull ItemLookCntBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(TotalLookCntInfoBean bean) {
            binding.setBean(bean);

            // TextUtils.equals handles null, so only the exact string "1" gets the man icon and
            // the selector background; null or any other code gets the women icon and the pink
            // circle.
            if (TextUtils.equals("1", bean.getSex())) {
                // The icon goes in the right-hand compound drawable slot at its intrinsic size,
                // replacing whatever a recycled row held.
                binding.tvStuName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man), null);
                binding.tvFirstName.setBackgroundResource(R.drawable.bg_selector_circle_btn);
            } else {
                binding.tvStuName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women), null);
                binding.tvFirstName.setBackgroundResource(R.drawable.shape_pink_circle);
            }

            String realName = bean.getRealName();
            // isEmpty covers both null and "", and substring(0, 1) would throw on either. The else
            // branch writes a blank so a recycled row does not keep the previous initial.
            if (!TextUtils.isEmpty(realName)) {
                // Takes one UTF-16 char: "Alex" gives "A".
                binding.tvFirstName.setText("" + realName.substring(0, 1));
            } else {
                binding.tvFirstName.setText("");
            }

            int schedule = bean.getSchedule();
            // A percent sign is appended: 45 shows as "45%".
            binding.tvSchedule.setText(schedule + "%");
            // Bands: below 60 is pink (59 → pink, and so is any negative value), 60 to 99 uses
            // colorPrimary, and 100 or more uses dark_green.
            if (schedule < 60) {
                binding.tvSchedule.setTextColor(context.getResources().getColor(R.color.pink));
            } else if (schedule < 100) {
                binding.tvSchedule.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                binding.tvSchedule.setTextColor(context.getResources().getColor(R.color.dark_green));
            }
        }
    }
}
