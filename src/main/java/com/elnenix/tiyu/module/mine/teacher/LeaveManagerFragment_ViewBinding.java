/*
 * Connects LeaveManagerFragment's list and refresh-layout fields to views found under the given
 * source view, and clears them on unbind. The lookup fails when either view is missing or has
 * another type.
 */
package com.elnenix.tiyu.module.mine.teacher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class LeaveManagerFragment_ViewBinding implements Unbinder {
    public LeaveManagerFragment target;

    @UiThread
    public LeaveManagerFragment_ViewBinding(LeaveManagerFragment target, View source) {
        this.target = target;

        target.mRcvLeaveManager = Utils.findRequiredViewAsType(source, R.id.rcv_leave_manager, "field 'mRcvLeaveManager'", RecyclerView.class);
        target.mRefreshLeaveManager = Utils.findRequiredViewAsType(source, R.id.refresh_leave_manager, "field 'mRefreshLeaveManager'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveManagerFragment target = this.target;
        // Because target is cleared below, a repeat unbind call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvLeaveManager = null;
        // Nulling the fields stops the fragment from holding the old views once they are unbound.
        target.mRefreshLeaveManager = null;
    }
}
