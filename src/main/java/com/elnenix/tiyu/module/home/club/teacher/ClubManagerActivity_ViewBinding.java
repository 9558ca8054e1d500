/*
 * Connects the title text, the club list and its refresh layout to the matching fields of
 * ClubManagerActivity, and clears them again on unbind(). Views are looked up inside a source
 * view, which is the window's decor view unless a different root is given.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class ClubManagerActivity_ViewBinding implements Unbinder {
    public ClubManagerActivity activity;

    @UiThread
    public ClubManagerActivity_ViewBinding(ClubManagerActivity activity) {
        // Uses the whole window as the search root, so the ids may sit anywhere in the activity's
        // layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ClubManagerActivity_ViewBinding(ClubManagerActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType throws if the id is absent or the view has a different type. The
        // quoted field name appears in that error.
        activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        activity.mRcvActivityClubManager = Utils.findRequiredViewAsType(source, R.id.rcv_activity_club_manager, "field 'mRcvActivityClubManager'", RecyclerView.class);
        activity.mRefreshActivityClubManager = Utils.findRequiredViewAsType(source, R.id.refresh_activity_club_manager, "field 'mRefreshActivityClubManager'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubManagerActivity target = activity;
        // The activity reference is cleared before the fields are, so a repeated unbind() reaches
        // this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.mTvTitle = null;
        target.mRcvActivityClubManager = null;
        target.mRefreshActivityClubManager = null;
    }
}
