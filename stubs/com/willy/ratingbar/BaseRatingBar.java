// Stand-in for SimpleRatingBar's com.willy.ratingbar.BaseRatingBar, which no registry serves: a row of
// stars drawn in code, filled up to the rating; when clickable a tap (and, when scrollable, a drag)
// sets a whole-star rating and reports it to the OnRatingChangeListener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {
    private static final int FILLED = 0xFFFFB400;
    private static final int EMPTY = 0xFFDDDDDD;

    private int numStars = 5;
    private float rating;
    private boolean scrollable = true;
    private final float starSize;
    private final float starPadding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private OnRatingChangeListener listener;

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Star size, padding and colours are fixed here and layout attributes are ignored, whereas
        // SimpleRatingBar reads its star drawables, size, padding, star count and step from XML.
        float density = context.getResources().getDisplayMetrics().density;
        starSize = 20 * density;
        starPadding = 4 * density;
        setClickable(true);
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(0, numStars);
        requestLayout();
        invalidate();
    }

    public int getNumStars() {
        return numStars;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0, Math.min(rating, numStars));
        invalidate();
        if (listener != null) listener.onRatingChange(this, this.rating, fromUser);
    }

    public float getRating() {
        return rating;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (numStars * (starSize + starPadding) + starPadding) + getPaddingLeft() + getPaddingRight();
        int h = (int) (starSize + 2 * starPadding) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < numStars; i++) {
            float left = getPaddingLeft() + starPadding + i * (starSize + starPadding);
            float top = getPaddingTop() + starPadding;
            buildStar(left, top);
            paint.setColor(EMPTY);
            canvas.drawPath(star, paint);
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                paint.setColor(FILLED);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top) {
        star.reset();
        float cx = left + starSize / 2, cy = top + starSize / 2, outer = starSize / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle)), y = cy + (float) (r * Math.sin(angle));
            if (k == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || (scrollable && action == MotionEvent.ACTION_MOVE)) {
            float x = event.getX() - getPaddingLeft();
            setRating((float) Math.ceil(x / (starSize + starPadding)), true);
        }
        if (action == MotionEvent.ACTION_UP) performClick();
        return true;
    }
}
