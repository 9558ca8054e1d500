/*
 * Gives grid cells equal gaps between columns and a top gap on every row after the first. Each
 * cell's column is its adapter position modulo spanCount.
 */
package com.elnenix.tiyu.module.home.bodytest.student.sportways;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BodyTestSportWaysDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;

    public BodyTestSportWaysDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spanCount 2 and spacing 20: column 0 gets left 0 and right 20 - 1*20/2 = 10, and
        // column 1 gets left 10 and right 20 - 2*20/2 = 0. The cells are therefore 20 apart, with
        // no gap at the outer edges.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // Positions below spanCount form the first row and get no top gap.
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
