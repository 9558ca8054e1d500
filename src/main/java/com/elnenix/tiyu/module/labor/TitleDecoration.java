/*
 * Draws grouped section headers for a RecyclerView whose items carry a parallel list of title
 * strings, where each run of equal adjacent titles forms one group. getItemOffsets reserves a band
 * of headerHeight above position 0 and above every item whose title differs from the previous one.
 * onDraw paints the header into that band, and onDrawOver paints a header pinned to the top for
 * the first visible item's group. One Paint and one Rect are reused by all three drawing paths.
 */
package com.elnenix.tiyu.module.labor;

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

public class TitleDecoration extends RecyclerView.ItemDecoration {

    public Paint paint;
    /**
     * Indexed by layout position, so it needs one entry per adapter item, in the same order.
     */
    public List<String> titles;
    public int textLeft;
    public static int backgroundColor = Color.parseColor("#FFFFFF");
    public static int textColor = Color.parseColor("#333333");
    public int headerHeight; //悬停高度
    public static int textSize;

    public Rect textBounds;

    public TitleDecoration(Context context, List<String> titles, int left) {
        this.textLeft = left;
        this.titles = titles;
        paint = new Paint();
        textBounds = new Rect();
        // Converts 28dp and 15sp to pixels for the current screen density.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        // The layout position is used so that offsets match the order that titles is indexed in.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (position > -1) {
            if (position == 0) {
                rect.set(0, headerHeight, 0, 0);
            } else {
                // True when the title is null or equals the previous one, so the item continues a
                // group and gets no top band.
                if (!(titles.get(position) != null && !titles.get(position).equals(titles.get(position - 1)))) {
                    // The last item also gets headerHeight of bottom space, whether or not it
                    // starts a group.
                    if(position == titles.size() -1){
                        rect.set(0, 0, 0, headerHeight);
                    }else
                        rect.set(0, 0, 0, 0);
                } else {
                    if (position == titles.size() - 1) { //最后一个item需要加上 headerHeight
                        rect.set(0, headerHeight, 0, headerHeight);
                    } else
                        rect.set(0, headerHeight, 0, 0);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (position > -1) {
                if (position == 0) {
                    drawTitle(c, left, right, view, params, position);//在第一行内部顶部绘制标题
                } else {
                    if (titles.get(position) != null && !titles.get(position).equals(titles.get(position - 1))) {
                        drawTitle(c, left, right, view, params, position);//在非第一行分界线绘制标题
                    }
                }
            }
        }
    }


    private void drawTitle(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        paint.setColor(backgroundColor);
        // The band spans headerHeight pixels ending at the child's top edge, above its top margin,
        // which is the gap reserved by getItemOffsets.
        c.drawRect(left, child.getTop() - params.topMargin - headerHeight, right, child.getTop() - params.topMargin, paint);
        paint.setColor(textColor); 
        paint.getTextBounds(titles.get(position), 0, titles.get(position).length(), textBounds);
        // Baseline example: with headerHeight 84 and text height 30, the baseline sits 42-15=27px
        // above the child, so the text spans 57 to 27px above it and is centred in the band.
        c.drawText(titles.get(position), textLeft, child.getTop() - params.topMargin - (headerHeight / 2 - textBounds.height() / 2), paint);
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the RecyclerView to use a LinearLayoutManager.
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // nothing is visible (e.g. empty list)
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }

        String tag = titles.get(pos);
        View child = parent.findViewHolderForLayoutPosition(pos).itemView;
        boolean flag = false;
        // Push-up happens only when the next item starts a different group.
        if ((pos + 1) < titles.size() && (tag != null && !tag.equals(titles.get(pos + 1)))) {
            Log.d("zxt", "onDrawOver() called with: c = [" + child.getTop());
            // Example: with headerHeight 84, a child at top -60 with height 100 has its bottom at
            // 40, so the header shifts by -44 and its bottom meets the child's bottom as the next
            // header approaches.
            if (child.getHeight() + child.getTop() < headerHeight) {
                // Saved only when translating, and flag makes sure restore runs only after a
                // matching save.
                c.save();
                flag = true;
                c.translate(0, child.getHeight() + child.getTop() - headerHeight);
            }
        }
        paint.setColor(backgroundColor);
        // The pinned header always covers paddingTop to paddingTop + headerHeight, before any
        // translation.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, paint);
        paint.setColor(textColor);
        paint.getTextBounds(tag, 0, tag.length(), textBounds);
        c.drawText(tag, textLeft, parent.getPaddingTop() + headerHeight - (headerHeight / 2 - textBounds.height() / 2), paint);
        if (flag)
            c.restore();
    }
}
