/*
 * Binds the scan activity's back button and code-entry row and sends clicks on both to its
 * onViewClicked. Each view is also kept in a field of this binder, so unbind can remove its click
 * listener as well as clear the activity's fields.
 */
package com.elnenix.tiyu.module.home.teacher.bookvenue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class VerificationVenueScanActivity_ViewBinding implements Unbinder {
    public VerificationVenueScanActivity target;

    /**
     * Held only so unbind can detach the listeners from the back button and the code row.
     */
    public View backView;
    public View codeView;

    @UiThread
    public VerificationVenueScanActivity_ViewBinding(VerificationVenueScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerificationVenueScanActivity_ViewBinding(final VerificationVenueScanActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_verification_venue_scan_back, "field 'mIvVerificationVenueScanBack' and method 'onViewClicked'");
        target.mIvVerificationVenueScanBack = Utils.castView(view, R.id.iv_verification_venue_scan_back, "field 'mIvVerificationVenueScanBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked tells the two views apart by id, so both listeners can call the
                // same method.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_verification_venue_scan_code, "field 'mLlVerificationVenueScanCode' and method 'onViewClicked'");
        target.mLlVerificationVenueScanCode = Utils.castView(view, R.id.ll_verification_venue_scan_code, "field 'mLlVerificationVenueScanCode'", LinearLayout.class);
        codeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerificationVenueScanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvVerificationVenueScanBack = null;
        target.mLlVerificationVenueScanCode = null;

        // Removing the listeners stops the views from keeping the activity reachable through them
        // after unbind.
        backView.setOnClickListener(null);
        backView = null;
        codeView.setOnClickListener(null);
        codeView = null;
    }
}
