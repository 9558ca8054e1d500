/*
 * Binds ClubCheckInActivity's views for ButterKnife. It finds the two radio buttons and the pager
 * by ID in a view tree, stores them in the activity's fields, and routes clicks on both buttons to
 * onViewClicked. unbind reverses this by clearing the fields and click listeners; it works once,
 * and a second call throws.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.checkin;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.NoScrollViewPager;

public class ClubCheckInActivity_ViewBinding implements Unbinder {
    public ClubCheckInActivity target;

    /**
     * Kept so unbind can remove the click listeners from the two buttons.
     */
    public View addressView;
    public View statisticsView;

    @UiThread
    public ClubCheckInActivity_ViewBinding(ClubCheckInActivity target) {
        // Uses the window's decor view as the root to search from.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubCheckInActivity_ViewBinding(final ClubCheckInActivity target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.rb_activity_signin_address, "field 'mRbActivitySigninAddress' and method 'onViewClicked'");
        target.mRbActivitySigninAddress = Utils.castView(view, R.id.rb_activity_signin_address, "field 'mRbActivitySigninAddress'", RadioButton.class);
        addressView = view;
        // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_activity_signin_statistics, "field 'mRbActivitySigninStatistics' and method 'onViewClicked'");
        target.mRbActivitySigninStatistics = Utils.castView(view, R.id.rb_activity_signin_statistics, "field 'mRbActivitySigninStatistics'", RadioButton.class);
        statisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Finds and casts the pager in one step, failing if it is absent or not a
        // NoScrollViewPager.
        target.mVpActivitySignin = Utils.findRequiredViewAsType(source, R.id.vp_activity_signin, "field 'mVpActivitySignin'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubCheckInActivity target = this.target;
        // The target is nulled before anything else, so a repeated unbind fails here at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRbActivitySigninAddress = null;
        target.mRbActivitySigninStatistics = null;
        target.mVpActivitySignin = null;

        addressView.setOnClickListener(null);
        addressView = null;
        statisticsView.setOnClickListener(null);
        statisticsView = null;
    }
}
