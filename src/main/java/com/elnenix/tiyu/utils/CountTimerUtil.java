/*
 * Shows a numeric countdown in a TextView, one number per second, with a combined fade and grow
 * animation. It reports the start, each step and the end to an AnimationState. The current number
 * lives in the static count shared by all callers, so two countdowns running at once would change
 * the same value.
 */
package com.elnenix.tiyu.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

public class CountTimerUtil {
    public static final int DEFAULT_COUNT = 4;
    /**
     * Shared by every countdown: showCountdown resets it and onAnimationRepeat decrements it.
     */
    public static int count = DEFAULT_COUNT;

    public static int getCount() {
        return count;
    }

    public static int decrementCount() {
        return --count;
    }

    public static <T extends TextView> void showCountdown(final T view, int time, final AnimationState listener) {
        // The first number shown is time - 1, so for time 4 the view shows 3. With time 1, count
        // is 0 and the repeat count below becomes -1, which is Animation.INFINITE.
        count = time - 1;
        view.setText(String.valueOf(count));
        view.setVisibility(View.VISIBLE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(2.0f, 0f);
        // Grows from 10% to 130% of its size around the view's center.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.1f, 1.3f, 0.1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // The animation runs count times, one run per number shown. For time 4, repeats bring
        // count to 2 and then 1, and end() fires when the last run ends.
        scaleAnimation.setRepeatCount(count - 1);
        alphaAnimation.setRepeatCount(count - 1);

        alphaAnimation.setDuration(1 * 1000);
        scaleAnimation.setDuration(1 * 1000);

        // Only the scale animation has a listener. The alpha animation has the same duration and
        // repeat count, so both step together.
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                listener.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                CountTimerUtil.decrementCount();
                if (CountTimerUtil.getCount()==0) {
                    // The last repeat leaves count at 1, so a full run gets end() only from
                    // onAnimationEnd.
                    listener.end();
                } else {
                    view.setText(String.valueOf(CountTimerUtil.getCount()));
                }
                listener.repeat();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden before end() is called, so the listener sees it gone.
                view.setVisibility(View.GONE);
                listener.end();
            }
        });

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);

        view.startAnimation(animationSet);
    }

    /**
     * Uses DEFAULT_COUNT, so the numbers 3, 2 and 1 are shown.
     */
    public static <T extends TextView> void start(final T view, final AnimationState listener) {
        showCountdown(view, DEFAULT_COUNT, listener);
    }

    /**
     * Callbacks for a countdown: start once, repeat after each number change, and end when the
     * animation finishes.
     */
    public interface AnimationState {
        void end();

        void repeat();
        void start();
    }
}
