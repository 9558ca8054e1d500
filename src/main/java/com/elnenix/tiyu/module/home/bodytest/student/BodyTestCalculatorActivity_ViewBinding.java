/*
 * Binds BodyTestCalculatorActivity's views to its fields with ButterKnife and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument one searches any given root. unbind may run once: it drops the target reference
 * first and then nulls each bound field, so a second call throws IllegalStateException.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class BodyTestCalculatorActivity_ViewBinding implements Unbinder {
    public BodyTestCalculatorActivity target;

    @UiThread
    public BodyTestCalculatorActivity_ViewBinding(BodyTestCalculatorActivity target) {
        // Searching the decor view means the activity's content must already be set, or the
        // lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BodyTestCalculatorActivity_ViewBinding(BodyTestCalculatorActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the stated type; the quoted
        // field name only appears in that error message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvBodyTestCalculatorSex = Utils.findRequiredViewAsType(source, R.id.tv_body_test_calculator_sex, "field 'mTvBodyTestCalculatorSex'", TextView.class);
        target.mTvBodyTestCalculatorGrade = Utils.findRequiredViewAsType(source, R.id.tv_body_test_calculator_grade, "field 'mTvBodyTestCalculatorGrade'", TextView.class);
        target.mTvBodyTestCalculatorShowBmi = Utils.findRequiredViewAsType(source, R.id.tv_rcv_body_test_calculator_show_bmi, "field 'mTvBodyTestCalculatorShowBmi'", TextView.class);
        target.mTvBodyTestCalculatorValueBmi = Utils.findRequiredViewAsType(source, R.id.score_bmi, "field 'mTvBodyTestCalculatorValueBmi'", TextView.class);
        target.mTvBodyTestCalculatorScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mTvBodyTestCalculatorScore'", TextView.class);
        target.mRcvBodyTestCalculator = Utils.findRequiredViewAsType(source, R.id.rcv_body_test_calculator, "field 'mRcvBodyTestCalculator'", RecyclerView.class);
        target.mTvBodyTestCalculatorSure = Utils.findRequiredViewAsType(source, R.id.tv_body_test_calculator_sure, "field 'mTvBodyTestCalculatorSure'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BodyTestCalculatorActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity release its view references after unbinding.
        target.mTvTitle = null;
        target.mTvBodyTestCalculatorSex = null;
        target.mTvBodyTestCalculatorGrade = null;
        target.mTvBodyTestCalculatorShowBmi = null;
        target.mTvBodyTestCalculatorValueBmi = null;
        target.mTvBodyTestCalculatorScore = null;
        target.mRcvBodyTestCalculator = null;
        target.mTvBodyTestCalculatorSure = null;
    }
}
