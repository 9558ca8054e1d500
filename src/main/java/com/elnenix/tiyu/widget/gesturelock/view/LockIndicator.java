/*
 * Draws a small three-by-three grid of dots and fills those whose digit appears in the given path.
 * The grid is sized from the shorter side and starts at the top-left corner without centring.
 */
package com.elnenix.tiyu.widget.gesturelock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 手势设置时的小九宫格提示：显示第一次画出的点
 */
public class LockIndicator extends View {

    public String path = "";
    public Paint normalPaint;
    public Paint selectedPaint;

    public LockIndicator(Context context) {
        this(context, null);
    }

    public LockIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setStyle(Paint.Style.STROKE);
        normalPaint.setStrokeWidth(2);
        normalPaint.setColor(Color.parseColor("#CCCCCC"));
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(Color.parseColor("#3E84FE"));
    }

    /**
     * @param path 点的序号 1-9 组成的字符串
     */
    public void setPath(String path) {
        // Null becomes empty, so onDraw can call indexOf without a check. Every call redraws the
        // view.
        this.path = path == null ? "" : path;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        float radius = cell / 4f;
        for (int i = 0; i < 9; i++) {
            // Index i maps to column i % 3 and row i / 3, so digit '1' is top-left and '9' is
            // bottom-right. The order of digits in the path does not matter here.
            float cx = (i % 3 + 0.5f) * cell;
            float cy = (i / 3 + 0.5f) * cell;
            boolean selected = path.indexOf((char) ('1' + i)) >= 0;
            canvas.drawCircle(cx, cy, radius, selected ? selectedPaint : normalPaint);
        }
    }
}
