/*
 * Shows a list of BodyTestMainBean items in a RecyclerView, one data-bound row each, with a title,
 * an icon looked up by name among the mipmap resources, and a colored state label. Callers fill
 * the list through addData, refresh or clearData, and each of these notifies RecyclerView of the
 * change. Binding hands each row its bean, its position and the OnClick listener passed to the
 * constructor. The context field is captured in onCreateViewHolder and read later in bindData, so
 * resource lookups depend on a holder having been created first.
 */
package com.elnenix.tiyu.module.home.aisport;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.BodyTestMainBean;
import com.elnenix.tiyu.databinding.ItemRcvAisportMainBinding;

import java.util.ArrayList;
import java.util.List;

public class AISportMainAdapter extends RecyclerView.Adapter<AISportMainAdapter.MyViewHolder>{
    public ArrayList<BodyTestMainBean> beans = new ArrayList<>();
    public OnClick clickListener;
    public Context context;
    public AISportMainAdapter(OnClick clickListener){
        this.clickListener = clickListener;
    }
    /**
     * Appends after the current items and notifies only the inserted range; the start is computed
     * after addAll, so 5 items plus 3 new ones notify from 8 - 3 = 5. An empty list notifies a
     * zero-length range.
     */
    public void addData(List<BodyTestMainBean> datas) {
        final int size = datas.size();
        beans.addAll(datas);
        notifyItemRangeInserted(getItemCount() - size, size);
    }
    public void clearData() {
        beans.clear();
        this.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Replaces the whole contents with the given list and redraws every row.
     */
    public void refresh(List<BodyTestMainBean> datas) {
        beans.clear();
        beans.addAll(datas);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.bindData(beans.get(position), clickListener, position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for bindData, which resolves icons and the package name through it.
        context = parent.getContext();
        ItemRcvAisportMainBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_rcv_aisport_main, parent, false);
        return new MyViewHolder(binding);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ItemRcvAisportMainBinding binding;
        public MyViewHolder(@NonNull ItemRcvAisportMainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(BodyTestMainBean s, OnClick clickListener, int position) {
            //绑定数据到布局上
            binding.setBean(s);
            // Position and presenter go to the layout so its click bindings can call OnClick with
            // the bean and its index.
            binding.setPos(position);
            binding.setPresenter(clickListener);
            binding.title.setText(s.getTitle());
            // getIdentifier returns 0 when no mipmap has that name, and the image is then left as
            // it was.
            int identifier = context.getResources().getIdentifier(s.getIcon(), "mipmap", context.getPackageName());
            if(identifier!=0){
                binding.icon.setImageResource(identifier);
            }
            // An empty or "N2" state hides the label with INVISIBLE, so it still keeps its space
            // in the row.
            if(TextUtils.isEmpty(s.getState())||"N2".equals(s.getState())){
                binding.state.setVisibility(View.INVISIBLE);
            }else {
                binding.state.setVisibility(View.VISIBLE);
                // Each of the four known codes sets its own label text and color.
                switch (s.getState()){
                    case "Y":
                        binding.state.setText("已认证");
                        binding.state.setTextColor(Color.parseColor("#67B335"));
                        break;
                    case "N":
                        binding.state.setText("去认证");
                        binding.state.setTextColor(Color.parseColor("#3E84FE"));
                        break;
                    case "N1":
                        binding.state.setText("认证失败，重新认证");
                        binding.state.setTextColor(Color.parseColor("#DC5E4F"));
                        break;
                    case "N3":
                        binding.state.setText("审核中");
                        binding.state.setTextColor(Color.parseColor("#F3B03D"));
                        break;
                }
            }
        }
    }

    /**
     * Receives the clicked view, its bean and its adapter position.
     */
    public interface OnClick {
        void onClick(View view, BodyTestMainBean mainBean, int position);
    }
}
