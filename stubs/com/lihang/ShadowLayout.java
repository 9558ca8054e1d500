// Stand-in for ShadowLayout (com.lihang.ShadowLayout), which no registry serves: a FrameLayout container.
// The app only inflates it and calls setClickable; the stand-in lifts its content with a small elevation
// for the shadow.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The custom shadow attributes in attrs are not read here; a fixed 2dp elevation stands in
        // for the shadow that ShadowLayout draws.
        setElevation(2 * context.getResources().getDisplayMetrics().density);
    }
}
