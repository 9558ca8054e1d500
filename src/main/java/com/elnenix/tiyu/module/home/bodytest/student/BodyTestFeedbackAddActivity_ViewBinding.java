/*
 * Binds BodyTestFeedbackAddActivity's title, confirm button, content input and phone input to its
 * fields and nulls them on unbind. When only the activity is supplied, the search root is its
 * window decor view.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class BodyTestFeedbackAddActivity_ViewBinding implements Unbinder {
    public BodyTestFeedbackAddActivity target;

    @UiThread
    public BodyTestFeedbackAddActivity_ViewBinding(BodyTestFeedbackAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BodyTestFeedbackAddActivity_ViewBinding(BodyTestFeedbackAddActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvBodyTestFeedbackAddSure = Utils.findRequiredViewAsType(source, R.id.tv_body_test_feedback_add_sure, "field 'mTvBodyTestFeedbackAddSure'", TextView.class);
        // Each lookup throws if the id is missing or the view is not the stated type, and the
        // exception message names the field.
        target.mEtBodyTestFeedbackAddContent = Utils.findRequiredViewAsType(source, R.id.et_body_test_feedback_add_content, "field 'mEtBodyTestFeedbackAddContent'", EditText.class);
        target.mEtBodyTestFeedbackAddPhone = Utils.findRequiredViewAsType(source, R.id.et_body_test_feedback_add_phone, "field 'mEtBodyTestFeedbackAddPhone'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BodyTestFeedbackAddActivity target = this.target;
        // A cleared target means unbind has already run; the target is dropped before the fields
        // are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvBodyTestFeedbackAddSure = null;
        target.mEtBodyTestFeedbackAddContent = null;
        target.mEtBodyTestFeedbackAddPhone = null;
    }
}
