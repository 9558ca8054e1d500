// Part of the stand-in for BGAPhotoPicker's nine-photo layouts (cn.bingoogolapple.photopicker,
// not served here): lays its cells out as square tiles, three to a row, and loads photos (file
// paths or URLs) into image views with Glide.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

abstract class NinePhotoGrid extends ViewGroup {
    /**
     * Three columns are fixed here, whereas the library takes the count from
     * bga_snpl_itemSpanCount.
     */
    private static final int COLUMNS = 3;
    private final int gap;

    NinePhotoGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = dp(4);
    }

    int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The raw value of a layout attribute by name, or null when the layout does not set it. */
    static String attr(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeValue(i);
        }
        return null;
    }

    ImageView photoView(String path) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(0xFFEEEEEE);
        Glide.with(image).load(path).into(image);
        return image;
    }

    private int cellSize(int width) {
        return Math.max(0, (width - gap * (COLUMNS - 1)) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? dp(300) : MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) getChildAt(i).measure(spec, spec);
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = (i % COLUMNS) * (cell + gap);
            int y = (i / COLUMNS) * (cell + gap);
            child.layout(x, y, x + cell, y + cell);
        }
    }
}
