/*
 * Shows MatchProjectBean entries as item_sport_type rows with the event name, a sex category, the
 * entry type and how many places are taken. The entries change through addData, clearData or
 * refresh. onCreateViewHolder stores the parent's context, and bindData later reads it through
 * getAdapterContext to resolve text colours, so holders must be created before any bind, which
 * RecyclerView ensures. The OnClick listener is set on each binding as its presenter.
 */
package com.elnenix.tiyu.module.home.game.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemSportTypeBinding;
import com.elnenix.tiyu.module.home.game.bean.MatchProjectBean;

import java.util.ArrayList;
import java.util.List;

public class SportTypeAdapter extends RecyclerView.Adapter<SportTypeAdapter.MyViewHolder> {

    public ArrayList<MatchProjectBean> items = new ArrayList<>();
    public Context context;
    public OnClick clickListener;

    public SportTypeAdapter(OnClick clickListener){
        this.clickListener = clickListener;
    }

    public void addData(List<MatchProjectBean> list) {
        int size = list.size();
        items.addAll(list);
        notifyItemRangeInserted(getItemCount() - size, size);
    }

    public void clearData(){
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public void refresh(List<MatchProjectBean> list){
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MatchProjectBean dataModel = items.get(position);
        holder.bindData(dataModel, clickListener);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemSportTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sport_type, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ItemSportTypeBinding binding;

        public MyViewHolder(@NonNull ItemSportTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(MatchProjectBean model, OnClick mListener) {
            binding.setBean(model);
            binding.setPresenter(mListener);

            // The name is set directly on the view as well as through the bound bean.
            binding.tvSportName.setText(model.getSportsName());
            // Code "1" shows male, "2" female, and any other value shows all; TextUtils.equals
            // returns false for null instead of throwing, so a null sex reaches the last branch.
            String sex = model.getSex();
            if (TextUtils.equals("1", sex)) {
                binding.tvSex.setText("男");
            } else if (TextUtils.equals("2", sex)) {
                binding.tvSex.setText("女");
            } else {
                binding.tvSex.setText("全部");
            }
            String personTeam = model.getPersonTeam();
            int studentCount = model.getStudentCount();
            int peopleLimit = model.getPeopleLimit();
            int teamCount = model.getTeamCount();
            // "2" marks a team event, anything else an individual one
            if ("2".equals(personTeam)){
                // Example: peopleLimit 5 shows "5人团队"; with teamCount 4 and studentCount 3 the
                // count reads "3/4(队)" in the content colour, and at a studentCount of 4 or more
                // it reads "已满" in red.
                binding.tvApplyType.setText(peopleLimit + "人团队");
                if (studentCount >= teamCount){
                    binding.tvApplyCnt.setText("已满");
                    // Each branch sets the colour explicitly because a recycled holder may still
                    // carry red from a full row.
                    binding.tvApplyCnt.setTextColor(getAdapterContext(SportTypeAdapter.this).getColor(R.color.red));
                } else {
                    binding.tvApplyCnt.setText(studentCount + "/" +teamCount + "(队)");
                    binding.tvApplyCnt.setTextColor(getAdapterContext(SportTypeAdapter.this).getColor(R.color.font_content));
                }
            } else {
                // Here capacity is peopleLimit: with 10 places and 7 entered the count reads
                // "7/10(人)", and at 10 or more it reads "已满" in red.
                binding.tvApplyType.setText("个人");
                if (studentCount >= peopleLimit){
                    binding.tvApplyCnt.setText("已满");
                    binding.tvApplyCnt.setTextColor(getAdapterContext(SportTypeAdapter.this).getColor(R.color.red));
                } else {
                    binding.tvApplyCnt.setText(studentCount + "/" +peopleLimit + "(人)");
                    binding.tvApplyCnt.setTextColor(getAdapterContext(SportTypeAdapter.this).getColor(R.color.font_content));
                }
            }
        }
    }

    /**
     * Returns the context saved by the most recent onCreateViewHolder, which is null until a
     * holder has been created.
     */
    public static Context getAdapterContext(SportTypeAdapter adapter){
        return adapter.context;
    }

    public interface OnClick {
        void onClick(View view, MatchProjectBean bean);
    }


}
