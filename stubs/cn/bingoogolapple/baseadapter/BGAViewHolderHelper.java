// Stand-in for BGABaseAdapter's BGAViewHolderHelper (cn.bingoogolapple.baseadapter, not served
// here): finds (and caches) a row's views by id and sets texts, for fillData.
package cn.bingoogolapple.baseadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BGAViewHolderHelper {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;
    private final RecyclerView.ViewHolder holder;

    public BGAViewHolderHelper(RecyclerView.ViewHolder holder) {
        this.holder = holder;
        this.convertView = holder.itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text == null ? "" : text);
        return this;
    }

    /** The row's current position in the adapter. */
    public int getPosition() {
        return holder.getAdapterPosition();
    }
}
