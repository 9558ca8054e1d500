/*
 * Backs a list of students being added to a venue booking with two row kinds. An "input" row binds
 * only the click callback and its position. A display row also shows the student's name and id,
 * coloring the name red when the model is not valid. Rows are held in the models list, which can
 * be appended to, cleared or replaced, each with the matching change notification.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.VenueAddStuModel;
import com.elnenix.tiyu.databinding.ItemVenueAddStuBinding;
import com.elnenix.tiyu.databinding.ItemVenueShowAddStuBinding;

import java.util.ArrayList;
import java.util.List;

public class AddStuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder to pick the
     * layout and holder.
     */
    public static final int TYPE_INPUT = 0;
    public static final int TYPE_SHOW = 1;
    public Context context;
    public ItemClick itemClick;

    /**
     * Backing list for all rows; positions passed to the bindings are indexes into it.
     */
    public ArrayList<VenueAddStuModel> models = new ArrayList<VenueAddStuModel>();

    public AddStuAdapter(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Receives the clicked view, a tag string and the row position from both row layouts'
     * bindings.
     */
    public interface ItemClick {
        void onClick(View v, String tag, int position);
    }

    public void addData(List<VenueAddStuModel> models) {
        // The parameter shadows the field, so oldPosition is the size of the incoming list. With 3
        // rows held and 2 added, getItemCount() is 5 and the range starts at 5 - 2 = 3 with a
        // count of 2.
        int oldPosition = models.size();
        this.models.addAll(models);
        // start of the inserted range is the count before adding
        notifyItemRangeInserted(getItemCount() - oldPosition, oldPosition);
    }

    public void clearData() {
        models.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only an item type of exactly "input" gives TYPE_INPUT; any other value, null included,
        // is shown as a display row.
        String itemType = models.get(position).getItemType();
        if ("input".equals(itemType)) {
            return TYPE_INPUT;
        } else {
            return TYPE_SHOW;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VenueAddStuModel model = models.get(position);
        // The holder class follows from the view type chosen in onCreateViewHolder, so the
        // instanceof check picks the matching bind.
        if (holder instanceof AddStuInputHolder) {
            ((AddStuInputHolder) holder).bindInput(itemClick, position);
        } else {
            ShowStuHoler showStuHoler = (ShowStuHoler) holder;
            showStuHoler.bindShow(itemClick, model, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Stored for later use by ShowStuHoler.bindShow, which reads the colors through this
        // outer-class context.
        context = viewGroup.getContext();
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_INPUT) {
            ItemVenueAddStuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_venue_add_stu, viewGroup, false);
            viewHolder = new AddStuInputHolder(binding);
        } else {
            ItemVenueShowAddStuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_venue_show_add_stu, viewGroup, false);
            viewHolder = new ShowStuHoler(binding);
        }
        return viewHolder;
    }

    public class AddStuInputHolder extends RecyclerView.ViewHolder {

        public ItemVenueAddStuBinding binding;

        public AddStuInputHolder(@NonNull ItemVenueAddStuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Passes the callback and row position into the layout's binding variables.
         */
        private void bindInput(ItemClick itemClick, int position) {
            binding.setPresenter(itemClick);
            binding.setPosition(position);
        }
    }

    public class ShowStuHoler extends RecyclerView.ViewHolder {
        public ItemVenueShowAddStuBinding binding;

        public ShowStuHoler(@NonNull ItemVenueShowAddStuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Position and presenter are bound the same way as for input rows, then the student name
         * and id text are filled in.
         */
        private void bindShow(ItemClick itemClick, VenueAddStuModel model, int position) {
            binding.setPosition(position);
            binding.setPresenter(itemClick);
            binding.tvName.setText(model.getStudentName());
            binding.tvStuId.setText(model.getStudentId());
            boolean isVliad = model.isValid();
            // A valid student's name uses the normal content color and an invalid one uses red.
            // The color is set on every bind, so a recycled row never keeps the other state's
            // color.
            if (isVliad) {
                binding.tvName.setTextColor(context.getColor(R.color.common_text_content_color));
            } else {
                binding.tvName.setTextColor(context.getColor(R.color.red));
            }
        }
    }

    /**
     * Replaces all rows and redraws the whole list, unlike addData, which signals only the
     * appended range.
     */
    public void refresh(List<VenueAddStuModel> models) {
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }
}
