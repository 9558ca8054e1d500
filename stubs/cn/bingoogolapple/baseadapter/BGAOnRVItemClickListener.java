// Stand-in for BGABaseAdapter's BGAOnRVItemClickListener (cn.bingoogolapple.baseadapter, not
// served here): a tap on a list row.
package cn.bingoogolapple.baseadapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
