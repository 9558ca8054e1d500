/*
 * Adds spacing to the right of every tab and also to the left of the first one, so with spacing 10
 * the outer edges and each gap between tabs are all 10.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class JTTTCProgressTabDecoration extends RecyclerView.ItemDecoration {
    
    public int spacing;
    
    public JTTTCProgressTabDecoration(int spacing) {
        this.spacing = spacing;
    }
    
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed can report NO_POSITION (-1), and then it gets only the right
        // offset.
        int position = parent.getChildAdapterPosition(view);
        outRect.right = spacing;
        if (position == 0) {
            outRect.left = spacing;
        }
    }
}
