// Stand-in for MultiStatePage's com.zy.multistatepage.MultiState: one state a MultiStateContainer can show.
package com.zy.multistatepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class MultiState {
    /** The view shown for this state over the page; null shows the page's own content. */
    public abstract View onCreateMultiStateView(Context context, LayoutInflater inflater, MultiStateContainer container);
}
