// Stand-in for MultiStatePage (com.zy.multistatepage.MultiStatePage), which no registry serves: wraps a view,
// or an activity's content, in a MultiStateContainer that takes its place in the parent.
package com.zy.multistatepage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class MultiStatePage {
    public static MultiStateContainer bindMultiState(View targetView) {
        ViewGroup parent = (ViewGroup) targetView.getParent();
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        int index = parent == null ? -1 : parent.indexOfChild(targetView);
        if (parent != null) parent.removeView(targetView);
        MultiStateContainer container = new MultiStateContainer(targetView.getContext(), targetView);
        if (parent != null) {
            if (params != null) parent.addView(container, index, params);
            else parent.addView(container, index);
        }
        return container;
    }

    public static MultiStateContainer bindMultiState(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bindMultiState(content.getChildAt(0));
    }
}
