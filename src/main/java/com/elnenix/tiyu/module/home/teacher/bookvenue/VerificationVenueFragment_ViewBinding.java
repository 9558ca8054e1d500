/*
 * Looks up a VerificationVenueFragment's list and pull-to-refresh views from a given root view and
 * stores them in its fields, then clears them on unbind. Each lookup checks both id and class and
 * fails if either does not match.
 */
package com.elnenix.tiyu.module.home.teacher.bookvenue;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class VerificationVenueFragment_ViewBinding implements Unbinder {
    public VerificationVenueFragment target;

    @UiThread
    public VerificationVenueFragment_ViewBinding(VerificationVenueFragment target, View source) {
        this.target = target;

        target.mRcvMyBookVenue = Utils.findRequiredViewAsType(source, R.id.rcv_my_book_venue, "field 'mRcvMyBookVenue'", RecyclerView.class);
        target.mRefreshMyBookVenue = Utils.findRequiredViewAsType(source, R.id.refresh_my_book_venue, "field 'mRefreshMyBookVenue'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerificationVenueFragment target = this.target;
        // Only one unbind is allowed: the first call nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvMyBookVenue = null;
        target.mRefreshMyBookVenue = null;
    }
}
