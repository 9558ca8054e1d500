/*
 * Runs a countdown on any TextView by playing a fade-and-zoom animation set whose parts repeat.
 * The current number sits in a static field, and the scale animation's repeat callback lowers it
 * each cycle until the view shows "Go". The view is hidden when the animation ends. Because the
 * number is static, every running countdown shares it, and starting one resets the count for all
 * of them.
 */
package com.elnenix.tiyu.widget;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public class CountTimerUtil {

    /**
     * Number currently shown. start writes it and decrementCount lowers it, and it is shared
     * across all views.
     */
    public static int count = CountTimerUtil.DEFAULT_COUNT;

    public static final int DEFAULT_COUNT = 4;

    public static final String GO_TEXT = "Go";

    public static int getCount() {
        return count;
    }

    public static int decrementCount() {
        return --count;
    }

    public static <T extends TextView> void start(final T view) {
        start(view, DEFAULT_COUNT);
    }

    /**
     * The view first shows one less than the given count, so 4 shows 3, and both animations repeat
     * that many extra times. Repeat callbacks then show 2, 1 and finally Go.
     */
    public static <T extends TextView> void start(final T view, int count) {
        count = count - 1;
        CountTimerUtil.count = count;
        view.setText(String.valueOf(count));
        view.setVisibility(View.VISIBLE);
        AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.0F);
        // The zoom pivots on the centre of the view.
        ScaleAnimation scale = new ScaleAnimation(0.1F, 1.3F, 0.1F, 1.3F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scale.setRepeatCount(count);
        alpha.setRepeatCount(count);
        alpha.setDuration(1000L);
        scale.setDuration(1000L);
        scale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the view once the last cycle has finished.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                CountTimerUtil.decrementCount();
                // Zero is shown as the Go text instead of a digit.
                if (CountTimerUtil.getCount() == 0) {
                    view.setText(GO_TEXT);
                } else {
                    view.setText(String.valueOf(CountTimerUtil.getCount()));
                }
            }
        });
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(scale);
        view.startAnimation(animationSet);
    }
}
