/*
 * Connects LeaveManagerActivity's three view fields to views found by id, and clears them again on
 * unbind. The lookup fails when a view is absent or has another type, and unbind may run only
 * once.
 */
package com.elnenix.tiyu.module.mine.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;

public class LeaveManagerActivity_ViewBinding implements Unbinder {
    public LeaveManagerActivity target;

    @UiThread
    public LeaveManagerActivity_ViewBinding(LeaveManagerActivity target) {
        // With no source view given, the lookup runs over the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LeaveManagerActivity_ViewBinding(LeaveManagerActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTabLayoutLeaveManager = Utils.findRequiredViewAsType(source, R.id.tabLayout_leave_manager, "field 'mTabLayoutLeaveManager'", TabLayout.class);
        target.mVpLeaveManager = Utils.findRequiredViewAsType(source, R.id.vp_leave_manager, "field 'mVpLeaveManager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveManagerActivity target = this.target;
        // A second unbind call reaches this line with target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTabLayoutLeaveManager = null;
        // Nulling the fields stops the activity from holding the views after unbinding.
        target.mVpLeaveManager = null;
    }
}
