/*
 * Banner page indicator that draws one bitmap per page in a single row, using the selected bitmap
 * for the current page and the normal bitmap for the others. The bitmaps come either from XML
 * attributes or from two drawable resource ids. Page count, spacing and current position are read
 * from the inherited config. Both drawing and measuring do nothing when there is at most one page
 * or either bitmap is missing.
 */
package com.elnenix.tiyu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.youth.banner.indicator.BaseIndicator;
import com.elnenix.tiyu.R;

/**
 * 自定义图片banner指示器
 */
public class DrawableIndicator extends BaseIndicator {

    public Bitmap normalBitmap;
    public Bitmap selectedBitmap;

    public DrawableIndicator(Context context) {
        this(context, null);
    }

    public DrawableIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both drawables must be bitmap drawables because of the cast.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableIndicator);
        if (typedArray != null) {
            BitmapDrawable normalDrawable = (BitmapDrawable) typedArray.getDrawable(R.styleable.DrawableIndicator_normal_drawable);
            BitmapDrawable selectedDrawable = (BitmapDrawable) typedArray.getDrawable(R.styleable.DrawableIndicator_selected_drawable);
            // A missing attribute leaves that bitmap null, which later turns drawing and measuring
            // off.
            normalBitmap = normalDrawable != null ? normalDrawable.getBitmap() : null;
            selectedBitmap = selectedDrawable != null ? selectedDrawable.getBitmap() : null;
        }
    }

    // 构造方法中加载
    public DrawableIndicator(Context context, @DrawableRes int normalBitmap, @DrawableRes int selectedBitmap) {
        super(context);
        this.normalBitmap = BitmapFactory.decodeResource(getResources(), normalBitmap);
        this.selectedBitmap = BitmapFactory.decodeResource(getResources(), selectedBitmap);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = config.getIndicatorSize();
        if (size <= 1) {
            return;
        }
        if (normalBitmap == null || selectedBitmap == null) {
            return;
        }
        //绘制
        int x = 0;
        for (int i = 0; i < size; i++) {
            int padding = config.getIndicatorSpace();
            Bitmap bitmap = config.getCurrentPosition() == i ? selectedBitmap : normalBitmap;
            canvas.drawBitmap(bitmap, x, 0, mPaint);
            // Each slot advances by the normal bitmap's width plus the spacing, whichever bitmap
            // was drawn in it.
            x += normalBitmap.getWidth() + padding;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int indicatorSpace = config.getIndicatorSpace();
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1 || normalBitmap == null || selectedBitmap == null) {
            return;
        }
        // Equals the spacing times (pages - 1) plus the selected bitmap's width times the page
        // count. For example, 3 pages, 10px spacing and a 20px-wide bitmap give 20 + 60 = 80px.
        int width = indicatorSpace * (indicatorSize - 1) + selectedBitmap.getWidth() * (indicatorSize - 1) + selectedBitmap.getWidth();
        // Uses the taller of the two bitmaps so either one fits.
        int height = Math.max(normalBitmap.getHeight(), selectedBitmap.getHeight());
        setMeasuredDimension(width, height);
    }

}
