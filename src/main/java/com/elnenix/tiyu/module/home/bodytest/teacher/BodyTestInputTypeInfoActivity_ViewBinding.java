/*
 * Binds the views of the input-type info activity to its fields with ButterKnife, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any root it is given. Each lookup fails at once if the id is missing
 * or the view has another type, and the error names the field.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class BodyTestInputTypeInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind, so a null here means the binding has
     * already been released.
     */
    public BodyTestInputTypeInfoActivity target;

    @UiThread
    public BodyTestInputTypeInfoActivity_ViewBinding(BodyTestInputTypeInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BodyTestInputTypeInfoActivity_ViewBinding(BodyTestInputTypeInfoActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRcvBodyTestInputTypeInfoSure = Utils.findRequiredViewAsType(source, R.id.rcv_body_test_input_type_info_sure, "field 'mRcvBodyTestInputTypeInfoSure'", RecyclerView.class);
        target.mTvBodyTestInputTypeInfoSure = Utils.findRequiredViewAsType(source, R.id.tv_body_test_input_type_info_sure, "field 'mTvBodyTestInputTypeInfoSure'", TextView.class);
        target.mEtBodyTestInputTypeInfoSearch = Utils.findRequiredViewAsType(source, R.id.et_body_test_input_type_info_search, "field 'mEtBodyTestInputTypeInfoSearch'", EditText.class);
        target.mTvBodyTestInputTypeInfoClass = Utils.findRequiredViewAsType(source, R.id.tv_body_test_input_type_info_class, "field 'mTvBodyTestInputTypeInfoClass'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BodyTestInputTypeInfoActivity target = this.target;
        // A second call to unbind throws here, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRcvBodyTestInputTypeInfoSure = null;
        target.mTvBodyTestInputTypeInfoSure = null;
        target.mEtBodyTestInputTypeInfoSearch = null;
        target.mTvBodyTestInputTypeInfoClass = null;
    }
}
