/*
 * Binds and releases the views of CourseAllStudentFragment for ButterKnife. The constructor looks
 * up the recycler view and refresh layout inside the given root view and writes them into the
 * fragment's fields; unbind clears those fields and the held target, and may run once only.
 */
package com.elnenix.tiyu.module.home.course.teacher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class CourseAllStudentFragment_ViewBinding implements Unbinder {
    public CourseAllStudentFragment target;

    @UiThread
    public CourseAllStudentFragment_ViewBinding(CourseAllStudentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found in source or the view is not of the
        // given class, so a layout change fails here rather than later on a null field.
        target.mRcvFragmentCourseAllStudent = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_course_all_student, "field 'mRcvFragmentCourseAllStudent'", RecyclerView.class);
        target.mRefreshFragmentCourseAllStudent = Utils.findRequiredViewAsType(source, R.id.refresh_fragment_course_all_student, "field 'mRefreshFragmentCourseAllStudent'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseAllStudentFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvFragmentCourseAllStudent = null;
        target.mRefreshFragmentCourseAllStudent = null;
    }
}
