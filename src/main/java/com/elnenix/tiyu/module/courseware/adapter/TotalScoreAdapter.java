/*
 * Feeds a RecyclerView with TotalScoreBean rows, each inflated from item_total_score through data
 * binding. The list is kept in items. addData appends and announces only the inserted range, while
 * refresh and clearData replace or empty the list and redraw everything. onCreateViewHolder stores
 * the parent's context, which bindData later needs to load the gender icon, so binding relies on
 * at least one holder having been created first. The OnClick given to the constructor is handed to
 * every row's binding as its presenter.
 */
package com.elnenix.tiyu.module.courseware.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemTotalScoreBinding;
import com.elnenix.tiyu.module.courseware.bean.TotalScoreBean;

import java.util.ArrayList;
import java.util.List;

public class TotalScoreAdapter extends RecyclerView.Adapter<TotalScoreAdapter.MyViewHolder> {
    /**
     * Backing list read by getItemCount and onBindViewHolder; edits made to it directly, rather
     * than through the methods here, send no change notification to the RecyclerView.
     */
    public ArrayList<TotalScoreBean> items = new ArrayList();
    public Context context;
    public OnClick clickListener;

    public TotalScoreAdapter(OnClick clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The start position is read before addAll, so appending 3 beans to a list of 5 notifies
     * positions 5 to 7.
     */
    public void addData(List<TotalScoreBean> msgBeans) {
        int startPosition = items.size();
        items.addAll(msgBeans);
        notifyItemRangeInserted(startPosition, msgBeans.size());
    }

    public void clearData() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refresh(List<TotalScoreBean> msgBeans) {
        items.clear();
        items.addAll(msgBeans);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TotalScoreBean item = items.get(position);
        holder.bindData(item, clickListener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for bindData's getResources call; all holders share this one context.
        context = parent.getContext();
        ItemTotalScoreBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext())
                , R.layout.item_total_score,
                parent,
                false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemTotalScoreBinding binding;

        public MyViewHolder(@NonNull ItemTotalScoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sex "1" takes the first icon and circle background; any other value, null included,
         * takes the second pair. Both branches set both views, so a recycled row keeps nothing
         * from its previous bean. The initial is the first character of realName, e.g. "Li Hua"
         * shows "L", and it is cleared when the name is null or empty.
         */
        public void bindData(TotalScoreBean bean, TotalScoreAdapter.OnClick click) {
            binding.setBean(bean);
            binding.setPresenter(click);
            if (TextUtils.equals("1", bean.getSex())) {
                //男
                binding.tvStuName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man), null);
                binding.tvFirstName.setBackgroundResource(R.drawable.bg_selector_circle_btn);
            } else {
                binding.tvStuName.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women), null);
                binding.tvFirstName.setBackgroundResource(R.drawable.shape_pink_circle);
            }

            String realName = bean.getRealName();
            if (!TextUtils.isEmpty(realName)) {
                binding.tvFirstName.setText("" + realName.substring(0, 1));
            } else {
                binding.tvFirstName.setText("");
            }

        }
    }

    /**
     * Passed to each row binding as its presenter; nothing in this class calls it directly.
     */
    public interface OnClick {
        void onClick(View view, TotalScoreBean bean);
    }
}
