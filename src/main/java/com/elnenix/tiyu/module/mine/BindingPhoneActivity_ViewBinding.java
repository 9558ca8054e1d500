/*
 * Butter Knife view binding for BindingPhoneActivity: the constructor assigns the five annotated
 * views from the given root, or from the window's decor view when none is given, and unbind clears
 * them. No click listeners are attached here; the activity sets its own in initView.
 */
package com.elnenix.tiyu.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.CountdownView;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
    private BindingPhoneActivity target;

    @UiThread
    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is missing or has
        // another view type, instead of leaving the field null.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'mTvHandle'", TextView.class);
        target.mEtBindingPhone = Utils.findRequiredViewAsType(source, R.id.et_binding_phone, "field 'mEtBindingPhone'", EditText.class);
        target.mEtBindingPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_binding_phone_code, "field 'mEtBindingPhoneCode'", EditText.class);
        target.mCtvBindingPhoneGetcode = Utils.findRequiredViewAsType(source, R.id.ctv_binding_phone_getcode, "field 'mCtvBindingPhoneGetcode'", CountdownView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BindingPhoneActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvHandle = null;
        target.mEtBindingPhone = null;
        target.mEtBindingPhoneCode = null;
        target.mCtvBindingPhoneGetcode = null;
    }
}
