/*
 * Binds the title, the appointment RecyclerView and the SmartRefreshLayout of the list screen to
 * its fields, and clears them on unbind. By default the lookups search the window decor view, and
 * they throw if an id is missing or the view has another type.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

/**
 * 集体体测预约列表
 */
public class JTTTCAppointListActivity_ViewBinding implements Unbinder {

    public JTTTCAppointListActivity target;

    @UiThread
    public JTTTCAppointListActivity_ViewBinding(JTTTCAppointListActivity target) {

        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JTTTCAppointListActivity_ViewBinding(JTTTCAppointListActivity target, View source) {

        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRcvAppointList = Utils.findRequiredViewAsType(source, R.id.rcv_appoint_list, "field 'mRcvAppointList'", RecyclerView.class);
        // The activity also looks this view up again as a RefreshLayout, and both fields refer to
        // the same view.
        target.mRefreshAppoint = Utils.findRequiredViewAsType(source, R.id.refresh_appoint_list, "field 'mRefreshAppoint'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        JTTTCAppointListActivity target = this.target;
        // Only the first unbind succeeds: target is set to null before the fields are cleared, so
        // a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRcvAppointList = null;
        target.mRefreshAppoint = null;
    }
}
