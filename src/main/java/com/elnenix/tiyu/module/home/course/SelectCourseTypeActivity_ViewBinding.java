/*
 * Connects SelectCourseTypeActivity's five view fields to the views with matching ids under a root
 * view, and sets them back to null on unbind. The one-argument constructor uses the activity's
 * window as that root.
 */
package com.elnenix.tiyu.module.home.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class SelectCourseTypeActivity_ViewBinding implements Unbinder {
    private SelectCourseTypeActivity activity;

    @UiThread
    public SelectCourseTypeActivity_ViewBinding(SelectCourseTypeActivity activity) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SelectCourseTypeActivity_ViewBinding(SelectCourseTypeActivity activity, View view) {
        this.activity = activity;
        // Each lookup fails if the id is missing or the view has another type, and the message
        // names the field given here.
        activity.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        activity.mRcvActivitySelectCourseType = Utils.findRequiredViewAsType(view, R.id.rcv_activity_select_course_type, "field 'mRcvActivitySelectCourseType'", RecyclerView.class);
        activity.mRefreshActivitySelectCourseType = Utils.findRequiredViewAsType(view, R.id.refresh_activity_select_course_type, "field 'mRefreshActivitySelectCourseType'", SmartRefreshLayout.class);
        activity.mTvSelectCourseTypeTime = Utils.findRequiredViewAsType(view, R.id.tv_select_course_type_time, "field 'mTvSelectCourseTypeTime'", TextView.class);
        activity.mTvSelectCourseTypeTips = Utils.findRequiredViewAsType(view, R.id.tv_select_course_type_tips, "field 'mTvSelectCourseTypeTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCourseTypeActivity activity = this.activity;
        // Unbinding is allowed once; a second call finds activity null and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fields drops the activity's references to these views.
        this.activity = null;
        activity.mTvTitle = null;
        activity.mRcvActivitySelectCourseType = null;
        activity.mRefreshActivitySelectCourseType = null;
        activity.mTvSelectCourseTypeTime = null;
        activity.mTvSelectCourseTypeTips = null;
    }
}
