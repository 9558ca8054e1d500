/*
 * Shows GameTeamMemberModel entries as item_game_team rows with a member name, an optional team
 * icon and a background that marks the logged-in user. The entries change through addData,
 * clearData or refresh. The context saved in onCreateViewHolder is read in bindData through
 * getAdapterContext to load drawables and the stored account, so creation must precede binding, as
 * RecyclerView guarantees.
 */
package com.elnenix.tiyu.module.home.game.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.databinding.ItemGameTeamBinding;
import com.elnenix.tiyu.module.home.game.bean.GameTeamMemberModel;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.MyViewHolder> {

    public ArrayList<GameTeamMemberModel> items = new ArrayList<>();
    public Context context;

    public void addData(List<GameTeamMemberModel> list) {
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


    public void refresh(List<GameTeamMemberModel> list){
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GameTeamMemberModel dataModel = items.get(position);
        holder.bindData(dataModel, position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemGameTeamBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_game_team, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ItemGameTeamBinding binding;

        public MyViewHolder(@NonNull ItemGameTeamBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(GameTeamMemberModel model, int position) {
            // The icon appears only when getTeamCount returns exactly "Y"; any other value,
            // including null, clears the left drawable so a recycled row does not keep an earlier
            // member's icon.
            if ("Y".equals(model.getTeamCount())){
                Drawable icon = getAdapterContext(TeamAdapter.this).getResources().getDrawable(R.mipmap.ic_team_my);
                // Intrinsic bounds size the icon from the drawable itself, so no separate
                // setBounds call is needed.
                binding.tvName.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            } else {
                binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            binding.tvName.setText(model.getUserName());


            // highlight the entry of the logged-in user
            String account = Utils.getString(getAdapterContext(TeamAdapter.this), "ACCOUNT");
            String userId = model.getUserId();
            // An empty or null user id never matches, and if the stored account is null equals
            // returns false, so no row is highlighted; the plain stroke in the else branch resets
            // recycled rows that were highlighted before.
            if (!TextUtils.isEmpty(userId) && userId.equals(account)){
                binding.viewBg.setBackground(getAdapterContext(TeamAdapter.this).getDrawable(R.drawable.bg_gray_stroke_blue_r4));
            } else {
                binding.viewBg.setBackground(getAdapterContext(TeamAdapter.this).getDrawable(R.drawable.bg_gray_stroke_r4));
            }
        }
    }

    /**
     * Static accessor for the context saved by the last onCreateViewHolder; it stays null until
     * the first holder is created.
     */
    public static Context getAdapterContext(TeamAdapter adapter){
        return adapter.context;
    }






}
