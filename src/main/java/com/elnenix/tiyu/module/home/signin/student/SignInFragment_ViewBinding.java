/*
 * Binds SignInFragment's view fields by id from the inflated layout and routes clicks on the
 * submit view to onViewClicked through a debouncing listener; unbind clears the fields and the
 * listener.
 */
package com.elnenix.tiyu.module.home.signin.student;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.elnenix.tiyu.R;

public class SignInFragment_ViewBinding implements Unbinder {
    public SignInFragment target;

    /**
     * Kept so unbind can remove the click listener from the submit view.
     */
    public View viewSignInPost;

    @UiThread
    public SignInFragment_ViewBinding(final SignInFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted field description if the id is missing or has another
        // type, so every id here must exist in the fragment's layout.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mMapViewSignIn = Utils.findRequiredViewAsType(source, R.id.mapView_sign_in, "field 'mMapViewSignIn'", MapView.class);
        target.mLlSignInTop = Utils.findRequiredViewAsType(source, R.id.ll_sign_in_top, "field 'mLlSignInTop'", LinearLayout.class);
        // The submit view is looked up once, then cast into the field and given the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_sign_in_post, "field 'mTvSignInPost' and method 'onViewClicked'");
        target.mTvSignInPost = Utils.castView(view, R.id.tv_sign_in_post, "field 'mTvSignInPost'", TextView.class);
        viewSignInPost = view;
        // The debouncing listener drops clicks that come too close together before onViewClicked
        // runs, on top of the fragment's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvSignInAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_address, "field 'mTvSignInAddress'", TextView.class);
        target.mTvSignInTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_time, "field 'mTvSignInTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInFragment target = this.target;
        // A second call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mMapViewSignIn = null;
        target.mLlSignInTop = null;
        target.mTvSignInPost = null;
        target.mTvSignInAddress = null;
        target.mTvSignInTime = null;

        // Removing the listener stops the view from holding a reference to the fragment.
        viewSignInPost.setOnClickListener(null);
        viewSignInPost = null;
    }
}
