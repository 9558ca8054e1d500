/*
 * Finds CheckInActivity's two radio buttons and its pager by id under a root view and stores them
 * in the activity's fields. It sends clicks on both buttons to onViewClicked. unbind clears the
 * fields and removes the listeners again, and may be called only once.
 */
package com.elnenix.tiyu.module.home.course.checkIn.student;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.NoScrollViewPager;

public class CheckInActivity_ViewBinding implements Unbinder {
    private CheckInActivity activity;
    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View addressView;
    private View statisticsView;
    @UiThread
    public CheckInActivity_ViewBinding(CheckInActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }
    @UiThread
    public CheckInActivity_ViewBinding(final CheckInActivity activity, View view) {
        this.activity = activity;
        View view1;
        View view2;
        // Finding and casting are separate steps so the same view can be stored in the field and
        // also given the click listener.
        view1 = Utils.findRequiredView(view, R.id.rb_activity_signin_address, "field 'mRbActivitySigninAddress' and method 'onViewClicked'");
        activity.mRbActivitySigninAddress = Utils.castView(view1, R.id.rb_activity_signin_address, "field 'mRbActivitySigninAddress'", RadioButton.class);
        addressView = view1;
        // The debouncing listener ignores a repeat click that follows too quickly, then passes the
        // clicked view to onViewClicked.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.rb_activity_signin_statistics, "field 'mRbActivitySigninStatistics' and method 'onViewClicked'");
        activity.mRbActivitySigninStatistics = Utils.castView(view2, R.id.rb_activity_signin_statistics, "field 'mRbActivitySigninStatistics'", RadioButton.class);
        statisticsView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });
        // The pager must be a NoScrollViewPager; any other view type fails the lookup.
        activity.mVpActivitySignin = Utils.findRequiredViewAsType(view, R.id.vp_activity_signin, "field 'mVpActivitySignin'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckInActivity activity = this.activity;
        // A second unbind finds activity null and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mRbActivitySigninAddress = null;
        activity.mRbActivitySigninStatistics = null;
        activity.mVpActivitySignin = null;

        // Removing the listeners stops the views from calling onViewClicked on the released
        // activity.
        addressView.setOnClickListener(null);
        addressView = null;
        statisticsView.setOnClickListener(null);
        statisticsView = null;
    }
}
