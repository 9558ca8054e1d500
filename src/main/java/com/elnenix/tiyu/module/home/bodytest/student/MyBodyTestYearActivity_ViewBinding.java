/*
 * Binds the views of MyBodyTestYearActivity by id into its fields and sends clicks on the plan
 * row, the time label and the handle button to its onViewClicked. Each lookup fails at once if the
 * id is missing or the view has the wrong type. The three clickable views are kept in fields so
 * that unbind can clear their listeners. unbind also nulls the activity's view fields and may only
 * be called once.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class MyBodyTestYearActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to reject a second call.
     */
    public MyBodyTestYearActivity target;
    public View   planApplyView;
    public View   planLookView;
    public View   handleView;
    @UiThread
    public MyBodyTestYearActivity_ViewBinding(MyBodyTestYearActivity target) {
        // Uses the window's decor view as the root, so every id is searched for in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBodyTestYearActivity_ViewBinding(final MyBodyTestYearActivity target, View source) {
        this.target = target;
        // Throws at once if the view is missing or is not a TextView, rather than leaving the
        // field null.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
                TextView.class);
        target.mRcvMyBodyTestYear = Utils.findRequiredViewAsType(source,
                R.id.rcv_my_body_test_year, "field 'mRcvMyBodyTestYear'", RecyclerView.class);
        // The description names both the field and the method so that a failed lookup says which
        // binding needed this view.
        View view = Utils.findRequiredView(source, R.id.ll_my_body_test_year_plan_apply,
                "field 'mLlMyBodyTestYearPlanApply' and method 'onViewClicked'");
        target.mLlMyBodyTestYearPlanApply = Utils.castView(view, R.id.ll_my_body_test_year_plan_apply,
                "field 'mLlMyBodyTestYearPlanApply'", LinearLayout.class);
        planApplyView = view;
        // A debouncing listener ignores clicks that come in quick succession, so a fast double tap
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.tv_my_body_test_year_plan_look,
                "field 'mTvMyBodyTestYearPlanLook' and method 'onViewClicked'");
        target.mTvMyBodyTestYearPlanLook = Utils.castView(view1, R.id.tv_my_body_test_year_plan_look,
                "field 'mTvMyBodyTestYearPlanLook'", TextView.class);
        planLookView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvMyBodyTestYearHead = Utils.findRequiredViewAsType(source,
                R.id.iv_my_body_test_year_head, "field 'mIvMyBodyTestYearHead'", RoundedImageView.class);
        target.mTvMyBodyTestYearPlanTips = Utils.findRequiredViewAsType(source,
                R.id.tv_my_body_test_year_plan_tips, "field 'mTvMyBodyTestYearPlanTips'", TextView.class);
        // Reuses the local variable; the handle button has no field in the activity and is bound
        // only for its click.
        view = Utils.findRequiredView(source, R.id.tv_handle, "method 'onViewClicked'");
        handleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBodyTestYearActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRcvMyBodyTestYear = null;
        target.mLlMyBodyTestYearPlanApply = null;
        target.mTvMyBodyTestYearPlanLook = null;
        target.mIvMyBodyTestYearHead = null;
        target.mTvMyBodyTestYearPlanTips = null;

        // Clearing the listeners removes the views' references back to the activity through the
        // click callbacks.
        planApplyView.setOnClickListener(null);
        planApplyView = null;
        planLookView.setOnClickListener(null);
        planLookView = null;
        handleView.setOnClickListener(null);
        handleView = null;
    }
}
