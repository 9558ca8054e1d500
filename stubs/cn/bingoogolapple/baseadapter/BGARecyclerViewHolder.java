// Stand-in for BGABaseAdapter's BGARecyclerViewHolder (cn.bingoogolapple.baseadapter, not served
// here): a row of a BGARecyclerViewAdapter with its view helper.
package cn.bingoogolapple.baseadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BGARecyclerViewHolder extends RecyclerView.ViewHolder {
    final BGAViewHolderHelper helper;

    public BGARecyclerViewHolder(View itemView) {
        super(itemView);
        helper = new BGAViewHolderHelper(this);
    }
}
