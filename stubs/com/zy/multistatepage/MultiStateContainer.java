// Stand-in for MultiStatePage's com.zy.multistatepage.MultiStateContainer: a FrameLayout that wraps a page's
// content and shows either that content or the view of another state.
package com.zy.multistatepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import android.widget.FrameLayout;

public class MultiStateContainer extends FrameLayout {
    private final View content;
    private View stateView;

    public MultiStateContainer(Context context, View content) {
        super(context);
        this.content = content;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void show(MultiState state) {
        if (stateView != null) removeView(stateView);
        stateView = state.onCreateMultiStateView(getContext(), LayoutInflater.from(getContext()), this);
        if (stateView != null) addView(stateView);
        content.setVisibility(stateView == null ? VISIBLE : GONE);
    }
}
