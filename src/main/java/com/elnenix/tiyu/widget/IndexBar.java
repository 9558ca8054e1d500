/*
 * Vertical index bar that lists navigator strings, by default A to Z and "#", in equal-height
 * rows. It draws the current entry in a bold paint over a filled circle and reports touches to a
 * listener. A touch's Y position is mapped to a row by dividing the height evenly across the
 * entries, and when the row changes, currentIndex is updated and the view is redrawn. Callers can
 * replace the entries with setNavigators or move the highlight from outside with
 * updateCurrentIndexBackground. In empty mode the bar starts with no entries and draws nothing
 * until some are set.
 */
package com.elnenix.tiyu.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.elnenix.tiyu.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexBar extends View {
    // 26个字母和#
    public String[] letters = {
            "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W",
            "X", "Y", "Z","#"
    };

    /**
     * Letter last adopted by updateCurrentIndexBackground, which compares it against each
     * requested letter.
     */
    public String currentLetter = "A";

    public String requestedLetter;

    public Paint textPaint;
    public Paint highlightTextPaint;
    public Paint circlePaint;

    public List<String> navigators;
    /**
     * Starts as a no-op listener, so touch handling never needs a null check.
     */
    public OnTouchingLetterChangeListener listener;

    public boolean emptyMode;
    /**
     * Row drawn highlighted. It is changed by touch and by updateCurrentIndexBackground.
     */
    public int currentIndex;
    /**
     * Distance from a row's bottom to the text baseline. It is set only while measuring a height
     * that is not EXACTLY, and otherwise stays 0.
     */
    public float baselineOffset;
    public float spacingMultiplier;

    public IndexBar(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }


    /**
     * Maps a Y coordinate to a row by proportion. For example, y 150 in a 540px bar with 27
     * entries gives (150/540)*27 = 7.5, truncated to 7 ("H"). Positions outside the view are
     * clamped to the first or last row.
     */
    private int indexForY(float y) {
        int position = (int) ((y / getHeight()) * navigators.size());
        // 校准坐标
        if (position >= navigators.size()) {
            // With an empty list this gives -1, which the touch handler's range checks then skip.
            position = navigators.size() - 1;
        } else if (position < 0) {
            position = 0;
        }

        return position;
    }

    @SuppressLint("ResourceAsColor")
    private void initAttributes(Context context, AttributeSet attributeSet) {
        // default value
        listener = getDummyListener();
        currentIndex = 0;

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.IndexBar);

        // Text size defaults to 8px.
        float textSize = typedArray.getDimension(R.styleable.IndexBar_indexBarTextSize, 8);
        int textColor = typedArray.getColor(R.styleable.IndexBar_indexBarTextColor, ContextCompat.getColor(getContext(),android.R.color.white));
        // Row pitch is the text height times this factor, 1.4 by default.
        spacingMultiplier = typedArray.getFloat(R.styleable.IndexBar_indexBarSpacingMultiplier, 1.4f);
        int selectedTextColor = typedArray.getColor(R.styleable.IndexBar_indexBarSelectedTextColor, ContextCompat.getColor(getContext(),android.R.color.white));
        emptyMode = typedArray.getBoolean(R.styleable.IndexBar_indexBarEmptyMode, false);

        typedArray.recycle();

        textPaint = new Paint();
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        highlightTextPaint = new Paint();
        highlightTextPaint.setTypeface(Typeface.DEFAULT);
        highlightTextPaint.setAntiAlias(true);
        highlightTextPaint.setFakeBoldText(true);
        highlightTextPaint.setTextSize(textSize);
        highlightTextPaint.setColor(selectedTextColor);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor("#3E84FE"));

        if (!emptyMode) {
            // 非空模式下默认使用字母表作为navigators
            this.navigators = Arrays.asList(letters);
        } else {
            this.navigators = new ArrayList<>(0);
        }
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode != MeasureSpec.EXACTLY) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float textHeight = fm.bottom - fm.top;
            baselineOffset = fm.bottom * spacingMultiplier;
            // Desired height is the entry count times the text height times the multiplier. For
            // example, 27 entries, 10px text and 1.4 give 378px, which is capped by the parent's
            // size under AT_MOST.
            int desiredHeight = (int) (navigators.size() * textHeight * spacingMultiplier);
            if (specMode == MeasureSpec.AT_MOST) {
                specSize = Math.min(desiredHeight, specSize);
            } else {
                specSize = desiredHeight;
            }
        }

        return specSize;
    }

    private int measureWidth(int widthMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (specMode != MeasureSpec.EXACTLY) {
            // Width is just wide enough for the longest entry.
            int defaultWidth = getSuggestedMinWidth();

            if (specMode == MeasureSpec.AT_MOST) {
                specSize = Math.min(defaultWidth, specSize);
            } else {
                specSize = defaultWidth;
            }
        }

        return specSize;
    }

    private OnTouchingLetterChangeListener getDummyListener() {
        return new OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String s) {

            }

            @Override
            public void onTouchingStart(String s) {

            }

            @Override
            public void onTouchingEnd(String s) {

            }
        };
    }

    private int getSuggestedMinWidth() {
        String text = "";
        for (String n : navigators) {
            if (text.length() < n.length()) {
                text = n;
            }
        }
        // Picks the entry with the most characters and rounds its pixel width to the nearest whole
        // pixel.
        return (int) (textPaint.measureText(text) + 0.5);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final float y = event.getY();
        final int oldPosition = currentIndex;
        final IndexBar.OnTouchingLetterChangeListener listener = this.listener;
        final int position = indexForY(y);
        // ACTION_DOWN has no break, so it reports the start and then runs the change check in the
        // default branch. Up and cancel only consume the event.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_DOWN:
                if (position >= 0) {
                    listener.onTouchingStart(navigators.get(position));
                }
            default:
                // Fires only when the row differs from the highlighted one, so sliding within a
                // row does not repeat the callback.
                if (oldPosition != position) {
                    if (position >= 0 && position < navigators.size()) {
                        listener.onTouchingLetterChanged(navigators.get(position));
                        currentIndex = position;
                        invalidate();
                    }
                }
                break;
        }

        // Always consumes the event, so the bar keeps receiving the whole gesture.
        return true;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int height = getHeight();
        final int width = getWidth();
        if (height == 0 || navigators.isEmpty()) {
            return;
        }

        Paint.FontMetrics fm = highlightTextPaint.getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        // Rows share the height evenly through integer division. Each entry is centred
        // horizontally and drawn baselineOffset above its row's bottom.
        int headHeight = height / navigators.size();

        for (int i = 0; i < navigators.size(); i++) {
            float x = width / 2 - textPaint.measureText(navigators.get(i)) / 2;
            float y = i * headHeight + headHeight;
            float circle = highlightTextPaint.measureText(navigators.get(i));
            if (i == this.currentIndex) {
                // The circle has a fixed 23px radius. It is centred on the text's width and sits
                // half a text height above the row bottom.
                canvas.drawCircle(x + circle / 2, y - textHeight / 2, 23, circlePaint);
                canvas.drawText(navigators.get(i), x, y - baselineOffset, highlightTextPaint);
            } else {
                canvas.drawText(navigators.get(i), x, y - baselineOffset, textPaint);

            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = measureWidth(widthMeasureSpec);
        int measuredHeight = measureHeight(heightMeasureSpec);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setNavigators(@NonNull List<String> navigators) {
        this.navigators = navigators;
        // Requests layout because the measured size depends on the entries.
        requestLayout();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangeListener listener) {
        this.listener = listener;
    }
    /**
     * Walks the entries from index 0, adopting each as current until currentLetter equals the
     * requested letter. For example, current "A" and requested "C" stop at index 2. A letter not
     * in the list ends on the last entry, and a letter that is already current changes nothing.
     */
    public void updateCurrentIndexBackground(String currentLetter) {
        this.requestedLetter = currentLetter;
        for (int i = 0; i < navigators.size(); i++) {
            if (!this.currentLetter.equals(currentLetter)){
                this.currentLetter = this.navigators.get(i);
            currentIndex = i;
            invalidate();
            }
        }
    }
    public interface OnTouchingLetterChangeListener {
        void onTouchingLetterChanged(String s);

        void onTouchingStart(String s);

        void onTouchingEnd(String s);
    }
}
