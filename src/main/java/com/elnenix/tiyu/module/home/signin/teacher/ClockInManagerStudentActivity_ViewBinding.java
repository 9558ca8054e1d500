/*
 * Binds ClockInManagerStudentActivity's title, filter labels, filter rows, list and refresh layout
 * to its fields. It also sends taps on the sex and state filter rows to the activity's
 * onViewClicked. The constructor looks up and assigns every view, and unbind nulls them and
 * detaches both listeners. A binding can be cleared only once.
 */
package com.elnenix.tiyu.module.home.signin.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class ClockInManagerStudentActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can null the activity's fields; null after unbind, which marks the binding as
     * cleared.
     */
    public ClockInManagerStudentActivity target;

    /**
     * Keeps the raw filter-row views so unbind can detach their click listeners after the typed
     * fields are cleared.
     */
    public View viewSex;
    public View viewState;

    @UiThread
    public ClockInManagerStudentActivity_ViewBinding(ClockInManagerStudentActivity target) {
        // Searches from the window's decor view, so each bound id must be present in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClockInManagerStudentActivity_ViewBinding(final ClockInManagerStudentActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvClockInManagerStudentSex = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_manager_student_sex, "field 'mTvClockInManagerStudentSex'", TextView.class);
        // Required lookup: a missing id throws with this description, which names both the field
        // and the click handler.
        view = Utils.findRequiredView(source, R.id.ll_clock_in_manager_student_sex, "field 'mLlClockInManagerStudentSex' and method 'onViewClicked'");
        target.mLlClockInManagerStudentSex = Utils.castView(view, R.id.ll_clock_in_manager_student_sex, "field 'mLlClockInManagerStudentSex'", LinearLayout.class);
        viewSex = view;
        // Debounced listener; onViewClicked tells the sex row from the state row by view id and
        // opens the matching picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvClockInManagerStudentState = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_manager_student_state, "field 'mTvClockInManagerStudentState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_clock_in_manager_student_state, "field 'mLlClockInManagerStudentState' and method 'onViewClicked'");
        target.mLlClockInManagerStudentState = Utils.castView(view, R.id.ll_clock_in_manager_student_state, "field 'mLlClockInManagerStudentState'", LinearLayout.class);
        viewState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list and refresh layout must be bound before the activity's initView sets the
        // adapter and listeners on them.
        target.mRcvClockInManagerStudent = Utils.findRequiredViewAsType(source, R.id.rcv_clock_in_manager_student, "field 'mRcvClockInManagerStudent'", RecyclerView.class);
        target.mRefreshClockInManagerStudent = Utils.findRequiredViewAsType(source, R.id.refresh_clock_in_manager_student, "field 'mRefreshClockInManagerStudent'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ClockInManagerStudentActivity target = this.target;
        // A second unbind fails here instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvClockInManagerStudentSex = null;
        target.mLlClockInManagerStudentSex = null;
        target.mTvClockInManagerStudentState = null;
        target.mLlClockInManagerStudentState = null;
        target.mRcvClockInManagerStudent = null;
        target.mRefreshClockInManagerStudent = null;

        // Detaching the listeners stops the filter rows from referencing the activity through the
        // anonymous listeners.
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewState.setOnClickListener(null);
        viewState = null;
    }
}
