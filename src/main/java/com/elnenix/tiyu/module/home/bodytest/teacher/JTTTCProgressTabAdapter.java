/*
 * Shows one tab per project bean, labelled with its name, and highlights the tab at selectedIndex.
 * A click on a different tab moves selectedIndex, rebinds every row so the old and new tabs swap
 * styles, and then reports the new position to the listener. The adapter owns the selection, and
 * callers read it back through getSelectedIndex.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.JTTTCTJProjectBean;

import java.util.List;

public class JTTTCProgressTabAdapter extends RecyclerView.Adapter<JTTTCProgressTabAdapter.TabViewHolder> {
    
    public interface OnTabClickListener {
        void onTabClick(int position);
    }
    
    public List<JTTTCTJProjectBean> tabs;
    /**
     * Starts at 0, so the first tab is highlighted before any click; with an empty list no row
     * matches it.
     */
    public int selectedIndex = 0;
    public OnTabClickListener listener;
    
    public JTTTCProgressTabAdapter(List<JTTTCTJProjectBean> tabs, OnTabClickListener listener) {
        this.tabs = tabs;
        this.listener = listener;
    }
    
    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tcprogress_tab, parent, false);
        return new TabViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        JTTTCTJProjectBean tab = tabs.get(position);
        holder.tabText.setText(tab.getName());
        
        // The selected tab gets the selected background with white text, and every other tab gets
        // the normal background with grey text, so a recycled row is always restyled.
        if (position == selectedIndex) {
            holder.tabText.setBackgroundResource(R.drawable.tcprogress_bg_tab_selected);
            holder.tabText.setTextColor(Color.WHITE);
        } else {
            holder.tabText.setBackgroundResource(R.drawable.tcprogress_bg_tab_normal);
            holder.tabText.setTextColor(Color.parseColor("#767676"));
        }
        
        // Clicking the already selected tab does nothing, so the listener fires only when the
        // selection changes. notifyDataSetChanged rebinds all rows because both the previous tab
        // and the new one must be restyled. The listener is called without a null check, so one
        // must be supplied.
        holder.itemView.setOnClickListener(v -> {
            if (selectedIndex != position) {
                selectedIndex = position;
                notifyDataSetChanged();
                listener.onTabClick(position);
            }
        });
    }
    
    @Override
    public int getItemCount() {
        return tabs.size();
    }
    
    public int getSelectedIndex() {
        return selectedIndex;
    }
    
    public class TabViewHolder extends RecyclerView.ViewHolder {
        public TextView tabText;
        
        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            tabText = itemView.findViewById(R.id.tvTab);
        }
    }
}
