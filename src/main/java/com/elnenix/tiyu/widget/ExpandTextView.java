/*
 * A TextView that starts clipped to COLLAPSED_LINES lines with an end ellipsis and switches
 * between that and unlimited lines on each tap. expanded holds the current state and is reset to
 * collapsed whenever new text is set.
 */
package com.elnenix.tiyu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开的文本: long text is shown in COLLAPSED_LINES lines; a tap expands or collapses it.
 */
public class ExpandTextView extends AppCompatTextView implements View.OnClickListener {

    public static final int COLLAPSED_LINES = 4;

    public boolean expanded = false;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
        // Registering itself as the click listener makes the view clickable. A later outside
        // setOnClickListener would replace this toggle.
        setOnClickListener(this);
    }

    /**
     * New text always starts collapsed (rows are recycled in lists).
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        expanded = false;
        setMaxLines(COLLAPSED_LINES);
        super.setText(text, type);
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        // Integer.MAX_VALUE lifts the line limit. The END ellipsis appears only while a limit
        // actually cuts the text.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
