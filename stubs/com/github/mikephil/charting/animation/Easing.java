// Stand-in for MPAndroidChart's Easing (not served here): the easing curves that the charts'
// animateY takes, as TimeInterpolators for Android's ValueAnimator.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Only Linear and EaseInOutQuad exist in this stub, while MPAndroidChart's Easing defines many
 * more curves.
 */
public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction Linear = input -> input;

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) return 0.5f * t * t;
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
