/*
 * An ItemDecoration that reserves gaps between grid cells in getItemOffsets and fills those gaps
 * with the colour from colorRes in onDraw. The horizontal offsets are split so every column gives
 * up the same width. Only rows after the first get a top gap. The column is the position modulo
 * the span count, which assumes every item takes one span.
 */
package com.elnenix.tiyu.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分割线: a gap of the given size between the cells of a grid, painted in the given colour.
 */
public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    public final int space;
    @ColorRes
    public final int colorRes;
    public final Paint paint = new Paint();

    public RecycleGridDivider(int space, @ColorRes int colorRes) {
        this.space = space;
        this.colorRes = colorRes;
        paint.setStyle(Paint.Style.FILL);
    }

    public int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // Any other layout manager counts as one column: the left and right offsets both become 0,
        // and only the gaps between rows remain.
        return 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed has no adapter position (-1), so no offsets are added for
        // it.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same width, so columns stay equal.
        outRect.left = column * space / spanCount;
        // With space 30 and 3 columns: column 0 gets 0/20, column 1 gets 10/10 and column 2 gets
        // 20/0. Each cell gives up 20, and each gap between neighbours is 20 + 10 = 30.
        outRect.right = space - (column + 1) * space / spanCount;
        // The first row has no top offset, so the grid starts flush with the top.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The colour is resolved from the RecyclerView's context on every draw.
        paint.setColor(ContextCompat.getColor(parent.getContext(), colorRes));
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Paints the decorated area around the child.
            c.drawRect(bounds.left, bounds.top, child.getLeft(), bounds.bottom, paint);
            c.drawRect(child.getRight(), bounds.top, bounds.right, bounds.bottom, paint);
            // The strip above the child spans only its own width; the gap below a child is painted
            // as the next row's top strip.
            c.drawRect(child.getLeft(), bounds.top, child.getRight(), child.getTop(), paint);
        }
    }
}
