/*
 * Gives every item the same fixed left, right and bottom offsets in pixels, set through the
 * setters before the decoration is added.
 */
package com.elnenix.tiyu;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距: leaves the given space (px) at the left, right and bottom of every item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int leftSpace;
    private int rightSpace;
    private int bottomSpace;

    public void setLeftSpace(int leftSpace) {
        this.leftSpace = leftSpace;
    }

    public void setRightSpace(int rightSpace) {
        this.rightSpace = rightSpace;
    }

    public void setBottomSpace(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    /**
     * Offsets do not depend on the item's position. top keeps the value passed in, and any side
     * whose setter was never called stays 0.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = leftSpace;
        outRect.right = rightSpace;
        outRect.bottom = bottomSpace;
    }
}
