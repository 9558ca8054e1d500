/*
 * Binds the run-list screen's views to fields on a JTTRunLookListActivity and later clears them.
 * The constructor looks each view up by id under a root view and assigns it to the activity.
 * unbind() then nulls every one of those fields. Create one binding per activity instance, and
 * call unbind() on it exactly once.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class JTTRunLookListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled. It is set to null by unbind(), which is how a
     * second unbind() call is detected.
     */
    public JTTRunLookListActivity target;

    @UiThread
    public JTTRunLookListActivity_ViewBinding(JTTRunLookListActivity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JTTRunLookListActivity_ViewBinding(JTTRunLookListActivity target, View source) {
        this.target = target;

        // The "required" lookups throw if an id is absent or the view has a different class. The
        // quoted field name is used in that error message, so a layout missing any of these ids
        // fails here rather than later.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'mTvHandle'", TextView.class);
        target.mTvSportRunManagerClassName = Utils.findRequiredViewAsType(source, R.id.tv_sport_run_manager_class_name, "field 'mTvSportRunManagerClassName'", TextView.class);
        target.mTvSportRunManagerStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_sport_run_manager_student_num, "field 'mTvSportRunManagerStudentNum'", TextView.class);
        target.mTvRunDate = Utils.findRequiredViewAsType(source, R.id.tv_run_date, "field 'mTvRunDate'", TextView.class);
        target.mTabLayoutRunState = Utils.findRequiredViewAsType(source, R.id.tabLayout_run_state, "field 'mTabLayoutRunState'", TabLayout.class);
        target.mRcvSportRunManager = Utils.findRequiredViewAsType(source, R.id.rcv_sport_run_manager, "field 'mRcvSportRunManager'", RecyclerView.class);
        target.mRefreshSportRunManager = Utils.findRequiredViewAsType(source, R.id.refresh_sport_run_manager, "field 'mRefreshSportRunManager'", SmartRefreshLayout.class);
        // viewRunAppeal and tvAppeal are looked up as plain View, with no type check, unlike the
        // typed lookups around them.
        target.viewRunAppeal = Utils.findRequiredView(source, R.id.view_run_appeal, "field 'viewRunAppeal'");
        target.tvRunAppealTip = Utils.findRequiredViewAsType(source, R.id.tv_run_appeal_tip, "field 'tvRunAppealTip'", TextView.class);
        target.tvAppeal = Utils.findRequiredView(source, R.id.tv_appeal, "field 'tvAppeal'");
    }

    @Override
    @CallSuper
    public void unbind() {
        JTTRunLookListActivity target = this.target;
        // A second unbind() fails fast instead of silently clearing fields that may belong to a
        // newer binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled. This local copy keeps the activity
        // reachable until the fields are cleared.
        this.target = null;

        target.mTvTitle = null;
        target.mTvHandle = null;
        target.mTvSportRunManagerClassName = null;
        target.mTvSportRunManagerStudentNum = null;
        target.mTvRunDate = null;
        target.mTabLayoutRunState = null;
        target.mRcvSportRunManager = null;
        target.mRefreshSportRunManager = null;
        target.viewRunAppeal = null;
        target.tvRunAppealTip = null;
        target.tvAppeal = null;
    }
}
