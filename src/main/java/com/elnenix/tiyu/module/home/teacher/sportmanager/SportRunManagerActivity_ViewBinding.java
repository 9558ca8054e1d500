/*
 * Binds the activity's eight view fields from its layout and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and each lookup fails with the
 * field's name in its message if the id is missing or has another type. unbind may run only once:
 * a second call finds target null and throws.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class SportRunManagerActivity_ViewBinding
        implements Unbinder {
    public SportRunManagerActivity target;

    @UiThread
    public SportRunManagerActivity_ViewBinding(SportRunManagerActivity target) {
        // Uses the whole window as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SportRunManagerActivity_ViewBinding(SportRunManagerActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the view is missing or of the
        // wrong type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'mTvHandle'", TextView.class);
        target.mEtSportRunManagerSearch = Utils.findRequiredViewAsType(source, R.id.et_sport_run_manager_search, "field 'mEtSportRunManagerSearch'", EditText.class);
        target.mTvSportRunManagerClassName = Utils.findRequiredViewAsType(source, R.id.tv_sport_run_manager_class_name, "field 'mTvSportRunManagerClassName'", TextView.class);
        target.mTvSportRunManagerStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_sport_run_manager_student_num, "field 'mTvSportRunManagerStudentNum'", TextView.class);
        target.mTabLayoutRunState = Utils.findRequiredViewAsType(source, R.id.tabLayout_run_state, "field 'mTabLayoutRunState'", TabLayout.class);
        target.mRcvSportRunManager = Utils.findRequiredViewAsType(source, R.id.rcv_sport_run_manager, "field 'mRcvSportRunManager'", RecyclerView.class);
        target.mRefreshSportRunManager = Utils.findRequiredViewAsType(source, R.id.refresh_sport_run_manager, "field 'mRefreshSportRunManager'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SportRunManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind hits the check above.
        this.target = null;

        target.mTvTitle = null;
        target.mTvHandle = null;
        target.mEtSportRunManagerSearch = null;
        target.mTvSportRunManagerClassName = null;
        target.mTvSportRunManagerStudentNum = null;
        target.mTabLayoutRunState = null;
        target.mRcvSportRunManager = null;
        target.mRefreshSportRunManager = null;
    }
}
