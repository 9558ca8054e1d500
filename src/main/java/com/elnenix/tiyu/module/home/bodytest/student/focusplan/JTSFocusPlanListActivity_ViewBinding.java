/*
 * Binds the title, the recycler view and the refresh layout of the plan list activity by id under
 * a root view, and clears them on unbind, which throws if called a second time.
 */
package com.elnenix.tiyu.module.home.bodytest.student.focusplan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class JTSFocusPlanListActivity_ViewBinding implements Unbinder {
    private JTSFocusPlanListActivity target;

    @UiThread
    public JTSFocusPlanListActivity_ViewBinding(JTSFocusPlanListActivity target) {
        // The window's decor view serves as the root, so the whole layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JTSFocusPlanListActivity_ViewBinding(JTSFocusPlanListActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Throws if the id is missing or the view is not of the given class.
        target.mRcvAppointList = Utils.findRequiredViewAsType(source, R.id.rcv_appoint_list, "field 'mRcvAppointList'", RecyclerView.class);
        target.mRefreshAppoint = Utils.findRequiredViewAsType(source, R.id.refresh_appoint_list, "field 'mRefreshAppoint'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JTSFocusPlanListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's view references after unbinding.
        target.mTvTitle = null;
        target.mRcvAppointList = null;
        target.mRefreshAppoint = null;
    }
}
