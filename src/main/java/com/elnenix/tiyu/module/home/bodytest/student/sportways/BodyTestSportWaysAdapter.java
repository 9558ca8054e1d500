/*
 * Binds exercise-prescription beans to grid cells that show a head image and a name, and reports
 * taps by adapter position. The adapter keeps the list it is given rather than a copy, so the
 * owner edits that list and calls notifyDataSetChanged. It records the inflating context in
 * onCreateViewHolder for Glide to use in onBindViewHolder. Clicks go to a single
 * OnItemClickListener, which may be left unset.
 */
package com.elnenix.tiyu.module.home.bodytest.student.sportways;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.BodyTestSportWaysBean;

import java.util.List;

// 运动处方适配器
public class BodyTestSportWaysAdapter extends RecyclerView.Adapter<BodyTestSportWaysAdapter.ViewHolder> {

    /**
     * Held by reference, so entries the owner adds show up after a notify call.
     */
    private List<BodyTestSportWaysBean> data;
    private OnItemClickListener onItemClickListener;
    /**
     * Set in onCreateViewHolder. onBindViewHolder relies on it being non-null, which holds because
     * RecyclerView creates a holder before binding it.
     */
    private Context context;

    public BodyTestSportWaysAdapter(List<BodyTestSportWaysBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BodyTestSportWaysBean bean = data.get(position);
        String headUrl = bean.getHeadUrl();
        // An empty or null URL skips the Glide load.
        if (!TextUtils.isEmpty(headUrl)) {
            Glide.with(context).load(headUrl).apply(MyApplication.getRequestOptions()).into(holder.iconView);
        }
        holder.nameView.setText(bean.getName());
        // Each bind sets a new listener that captures this bind's position. With no listener set,
        // taps do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The view is inflated with attachToRoot false, because RecyclerView attaches the view
        // itself; passing parent still applies the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_body_test_sport_ways, parent, false);
        return new BodyTestSportWaysAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Called with the adapter position of the tapped cell.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
