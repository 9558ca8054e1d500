/*
 * Binds ClockInManagerInfoActivity's layout views to its fields and sends clicks on the two date
 * arrow images to the activity's onViewClicked. The constructor looks up each view by id under a
 * source view and assigns it to the matching field. unbind later reverses this by nulling the
 * fields and detaching the two click listeners. A binding can be cleared only once.
 */
package com.elnenix.tiyu.module.home.signin.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.SemicircleView;

public class ClockInManagerInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can null the activity's fields; unbind sets it to null, which marks this
     * binding as cleared.
     */
    public ClockInManagerInfoActivity target;

    /**
     * Keeps the raw arrow views so unbind can still detach their click listeners after the typed
     * fields are nulled.
     */
    public View viewDateUp;
    public View viewDateNext;

    @UiThread
    public ClockInManagerInfoActivity_ViewBinding(ClockInManagerInfoActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClockInManagerInfoActivity_ViewBinding(final ClockInManagerInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mSemicircleView_clock_in_manager_info = Utils.findRequiredViewAsType(source, R.id.semicircleView_clock_in_manager_info, "field 'mSemicircleView_clock_in_manager_info'", SemicircleView.class);
        target.mTvClockInManagerInfoAllNum = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_manager_info_all_num, "field 'mTvClockInManagerInfoAllNum'", TextView.class);
        target.mTvClockInManagerInfoLossNum = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_manager_info_loss_num, "field 'mTvClockInManagerInfoLossNum'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Required lookup: if the id is missing, the library throws with this description, which
        // names both the field and the handler.
        view = Utils.findRequiredView(source, R.id.iv_clock_in_manager_date_up, "field 'mIvClockInManagerDateUp' and method 'onViewClicked'");
        target.mIvClockInManagerDateUp = Utils.castView(view, R.id.iv_clock_in_manager_date_up, "field 'mIvClockInManagerDateUp'", ImageView.class);
        viewDateUp = view;
        // Debounced listener that passes the clicked view to onViewClicked, where the activity can
        // tell this arrow from the other one by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvClockInManagerDateYear = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_manager_date_year, "field 'mTvClockInManagerDateYear'", TextView.class);
        target.mTvClockInManagerDateMonth = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_manager_date_month, "field 'mTvClockInManagerDateMonth'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_clock_in_manager_date_next, "field 'mIvClockInManagerDateNext' and method 'onViewClicked'");
        target.mIvClockInManagerDateNext = Utils.castView(view, R.id.iv_clock_in_manager_date_next, "field 'mIvClockInManagerDateNext'", ImageView.class);
        viewDateNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ClockInManagerInfoActivity target = this.target;
        // A second unbind fails here rather than touching views whose fields are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSemicircleView_clock_in_manager_info = null;
        target.mTvClockInManagerInfoAllNum = null;
        target.mTvClockInManagerInfoLossNum = null;
        target.mTvTitle = null;
        target.mIvClockInManagerDateUp = null;
        target.mTvClockInManagerDateYear = null;
        target.mTvClockInManagerDateMonth = null;
        target.mIvClockInManagerDateNext = null;

        // The listeners are detached so the arrow views no longer reference the activity through
        // the anonymous listeners.
        viewDateUp.setOnClickListener(null);
        viewDateUp = null;
        viewDateNext.setOnClickListener(null);
        viewDateNext = null;
    }
}
