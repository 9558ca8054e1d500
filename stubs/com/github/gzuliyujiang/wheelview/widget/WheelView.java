// Stand-in for the wheel library's WheelView (com.github.gzuliyujiang.wheelview, not served
// here): a scrolling wheel of items on Android's NumberPicker. Items are shown by
// TextProvider.provideText() or toString(); the position under the centre line is the selection.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Built on NumberPicker in this stub, unlike the library's WheelView, which is a View that draws
 * its own wheel; an empty list still shows one blank row, because NumberPicker needs at least one
 * value.
 */
public class WheelView extends NumberPicker {
    private List<?> data = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setData(data);
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        refresh();
    }

    /** The list given to setData may be filled later (before the wheel shows): read it again then. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getDisplayedValues() == null || getDisplayedValues().length != Math.max(1, data.size())) refresh();
    }

    private void refresh() {
        String[] texts = new String[Math.max(1, this.data.size())];
        texts[0] = "";
        for (int i = 0; i < this.data.size(); i++) texts[i] = formatItem(this.data.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
        setWrapSelectorWheel(false);
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) setValue(position);
    }

    public int getCurrentPosition() {
        return getValue();
    }

    private String formatItem(Object item) {
        if (item instanceof TextProvider) return ((TextProvider) item).provideText();
        return String.valueOf(item);
    }
}
