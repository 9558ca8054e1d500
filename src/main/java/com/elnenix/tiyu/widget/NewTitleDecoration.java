/*
 * Draws grouped section headers for a RecyclerView from a list of titles indexed by layout
 * position, and pins the current group's header to the top. getItemOffsets reserves a headerHeight
 * gap above position 0 and above every item whose title differs from the previous one, plus bottom
 * space under the last title's item. onDraw paints each visible header into its gap beneath the
 * items, and onDrawOver then paints the sticky header over the list. The titles list needs an
 * entry for every adapter position, and the list must use a LinearLayoutManager.
 */
package com.elnenix.tiyu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class NewTitleDecoration extends RecyclerView.ItemDecoration {
    /**
     * Static, so the size computed by the most recent constructor call is shared by every
     * instance.
     */
    public static int titleTextSize;
    public List<String> titles;
    public Paint paint;
    public Rect textBounds;
    public int headerHeight;
    /**
     * Static colors are shared by all instances, so changing one affects every decoration's next
     * draw.
     */
    public static int backgroundColor = Color.parseColor("#FFFFFF");
    public static int  textColor = Color.parseColor("#333333");
    /**
     * Horizontal pixel position where each header's text starts, for both inline and sticky
     * headers.
     */
    public int textStartX ;
    public NewTitleDecoration(Context context, List<String> titles,int textStartX) {
        this.textStartX=textStartX;
        this.titles = titles;
        paint = new Paint();
        textBounds = new Rect();
        // 50dp and 16sp are converted to pixels with the screen density; at density 2, for
        // example, the header band is 100px tall.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
        titleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        paint.setTextSize(titleTextSize);
        paint.setAntiAlias(true);
    }

    /**
     * Fills the band of headerHeight directly above the item's top margin, then centers the title
     * vertically in it: with a 100px band and text 30px tall, the baseline sits 35px above the
     * band's bottom, so the text spans from 65px to 35px above it.
     */
    private void drawHeader(Canvas c, int left, int right, View view, RecyclerView.LayoutParams params, int position) {
        paint.setColor(backgroundColor);
        c.drawRect(left, view.getTop() - params.topMargin - headerHeight, right, view.getTop() - params.topMargin, paint);
        paint.setColor(textColor);
        paint.getTextBounds(titles.get(position), 0, titles.get(position).length(), textBounds);
        c.drawText(titles.get(position), textStartX, view.getTop() - params.topMargin -
                (headerHeight / 2 - textBounds.height() / 2), paint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The layout position indexes titles directly; -1 means the view has no position yet, and
        // such a view gets no offset.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (position > -1) {
            if (position == 0) {
                outRect.set(0, headerHeight, 0, 0);
            } else {
                //如果不是null，并且和上一个title不一样，说明是新的title
                if (titles.get(position) != null && !titles.get(position).equals(titles.get(position - 1))) {
                    // The item of the last title also gets bottom space of one header height at
                    // the end of the list.
                    if (position == titles.size() - 1){
                        outRect.set(0, headerHeight, 0, headerHeight);
                    }else {
                        outRect.set(0, headerHeight, 0, 0);
                    }
                } else {
                    if (position == titles.size() - 1){
                        outRect.set(0, 0, 0, headerHeight);
                    }else {
                        outRect.set(0, 0, 0, 0);
                    }
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Only attached children are visited, so only on-screen headers are drawn, and they sit
        // under the item views because onDraw runs before the children draw.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (position > -1) {
                if (position == 0) {
                    drawHeader(c, left, right, view, params, position);
                } else {
                    //当前view的位置和上一个不是同一个title，说明是新的title，就绘制
                    if (titles.get(position) != null && !titles.get(position).equals(titles.get(position - 1))) {
                        drawHeader(c, left, right, view, params, position);
                    }
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast assumes a LinearLayoutManager; the first visible position chooses which title
        // to pin.
        int firstPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        //列表为空时没有可见的item
        if (firstPosition < 0) {
            return;
        }
        String title = titles.get(firstPosition);
        View firstView = parent.findViewHolderForLayoutPosition(firstPosition).itemView;
        boolean flag = false;
        // The push-up applies only when the first visible item is the last of its group, that is,
        // when the next position has a different title.
        if (firstPosition + 1 < titles.size() && title != null && !title.equals(titles.get(firstPosition + 1))) {
            Log.d("TitleDecoration","onDrawOver() called with: c = [" + (firstView.getTop()));
            //第一个item的底部进入标题栏区域时，把吸顶的title向上推
            if (firstView.getHeight() + firstView.getTop() < headerHeight) {
                c.save();
                //flag标识符,用于恢复现场
                flag = true;
                // Shifts the sticky header so its bottom meets the item's bottom: a 120px item
                // with top -60 has its bottom at 60, so with a 100px header the canvas moves up
                // 40px.
                c.translate(0, firstView.getHeight() + firstView.getTop() - headerHeight);
            }
        }
        paint.setColor(NewTitleDecoration.backgroundColor);
        // The sticky band is drawn at the list's top padding, over whatever inline header has
        // scrolled there.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, paint);
        paint.setColor(textColor);
        paint.getTextBounds(title, 0, title.length(), textBounds);
        c.drawText(title, textStartX, parent.getPaddingTop() + headerHeight - (headerHeight / 2 - textBounds.height() / 2), paint);

        // Restores only when save was called, so save and restore calls stay balanced.
        if (flag) {
            //恢复画布到之前保存地方
            c.restore();
        }
    }
}
