/*
 * Lays out children left to right and wraps to a new row when the next child would not fit inside
 * the padding. onMeasure measures each child at its natural size, groups children into Line
 * objects, and sums row heights plus vertical spacing. onLayout then places the stored Lines one
 * below another, so it depends on the rows built by the latest onMeasure. Spacing is applied
 * between children and between rows, never at the edges.
 */
package com.elnenix.tiyu.module.home.bodytest.student.appoint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.elnenix.tiyu.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * Rows built by the last measure pass, which onLayout reads.
     */
    private List<Line> lines = new ArrayList<>();
    private Line currentLine;
    private int horizontalSpacing = 10;
    private int verticalSpacing = 10;

    public FlowLayout(Context context) {
        super(context);
        initCurrentLine();
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When the attribute is absent, the default of 10 is treated as dp and converted to
        // pixels; the one-argument constructor leaves both spacings at 10 pixels.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        // attribute indices within R.styleable.FlowLayout
        horizontalSpacing = ta.getDimensionPixelSize(0, dpToPx(horizontalSpacing));
        verticalSpacing = ta.getDimensionPixelSize(3, dpToPx(verticalSpacing));
        ta.recycle();
        initCurrentLine();
    }

    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

    private void initCurrentLine() {
        currentLine = new Line();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // l, t, r and b are ignored because child positions are relative to this view, so rows
        // start at the padding corner.
        int curTop = getPaddingTop();
        int curLeft = getPaddingLeft();

        for (Line line : lines) {
            line.layoutViews(curLeft, curTop);
            // With rows 40 and 30 tall and spacing 10, the second row starts at the top padding
            // plus 50.
            curTop += line.getHeight() + verticalSpacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are rebuilt from scratch on every measure, so added or removed children are picked
        // up.
        lines.clear();
        initCurrentLine();

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The spec size is used whatever the mode. If the parent gives a width of 0, maxLineWidth
        // goes negative and every child lands on its own row.
        int maxLineWidth = width - getPaddingLeft() - getPaddingRight();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are measured with no constraint, so each reports its natural size, and a
            // child wider than the row is not shrunk.
            child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

            // The first child of a row is always accepted, even if it alone is wider than
            // maxLineWidth.
            if (currentLine.getViewCount() == 0) {
                currentLine.addView(child);
            } else {
                // With maxLineWidth 300, spacing 10, a row width of 180 and a 120-wide child: 180
                // + 10 + 120 = 310 > 300, so the child starts a new row.
                if (currentLine.getWidth() + horizontalSpacing + child.getMeasuredWidth() <= maxLineWidth) {
                    currentLine.addView(child);
                } else {
                    lines.add(currentLine);
                    currentLine = new Line();
                    currentLine.addView(child);
                }
            }
        }

        // The row being filled when the loop ends has not been added yet; the two checks keep it
        // from being added twice or as an empty row when there are no children.
        if (!lines.contains(currentLine) && currentLine.getViewCount() > 0) {
            lines.add(currentLine);
        }

        int totalHeight = getPaddingTop() + getPaddingBottom();
        for (Line line : lines) {
            totalHeight += line.getHeight();
        }
        // Spacing is added only between rows: three 40-tall rows with spacing 10 and no padding
        // give 140, and zero rows give just the padding.
        totalHeight += Math.max(lines.size() - 1, 0) * verticalSpacing;

        // The reported width is the full spec size, not the widest row.
        setMeasuredDimension(width, totalHeight);
    }

    private class Line {
        private List<View> views = new ArrayList<>();
        private int width;
        private int height;

        /**
         * Spacing is counted only between views, so width spans exactly from the first view's left
         * edge to the last view's right edge.
         */
        void addView(View child) {
            if (views.size() > 0) {
                width += horizontalSpacing;
            }
            width += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
            views.add(child);
        }

        int getHeight() {
            return height;
        }

        int getViewCount() {
            return views.size();
        }

        void layoutViews(int startLeft, int top) {
            int curLeft = startLeft;
            for (View child : views) {
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                // Each child is centred vertically in its row: a 30-tall child in a 40-tall row is
                // offset by 5.
                int childTop = top + (height - h) / 2;
                child.layout(curLeft, childTop, curLeft + w, childTop + h);
                curLeft += w + horizontalSpacing;
            }
        }

        int getWidth() {
            return width;
        }
    }
}
