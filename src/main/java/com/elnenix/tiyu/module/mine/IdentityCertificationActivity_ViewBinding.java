/*
 * Connects IdentityCertificationActivity's view fields to views found under a source view by id.
 * It wires the department, sex and post views so their clicks reach the activity's onViewClicked.
 * The three clickable views are kept in fields so unbind can later remove their listeners. unbind
 * clears every field on the activity and on this object, and a second call throws.
 */
package com.elnenix.tiyu.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class IdentityCertificationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public IdentityCertificationActivity target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    public View viewDepartment;
    public View viewSex;
    public View viewPost;

    @UiThread
    public IdentityCertificationActivity_ViewBinding(IdentityCertificationActivity target) {
        // Uses the window's decor view as the source, so every id must be somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdentityCertificationActivity_ViewBinding(final IdentityCertificationActivity target, View source) {
        this.target = target;


        // The quoted text names the field in the error raised when the id is missing or the view
        // has a different type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRbIdentityCertificationStu = Utils.findRequiredViewAsType(source, R.id.rb_identity_certification_stu, "field 'mRbIdentityCertificationStu'", RadioButton.class);
        target.mRbIdentityCertificationTea = Utils.findRequiredViewAsType(source, R.id.rb_identity_certification_tea, "field 'mRbIdentityCertificationTea'", RadioButton.class);
        target.mTvIdentityCertificationSchool = Utils.findRequiredViewAsType(source, R.id.tv_identity_certification_school, "field 'mTvIdentityCertificationSchool'", TextView.class);
        // The view is found untyped, then cast, because the same instance both fills the field and
        // receives the listener.
        viewDepartment = Utils.findRequiredView(source, R.id.tv_identity_certification_department, "field 'mTvIdentityCertificationDepartment' and method 'onViewClicked'");
        target.mTvIdentityCertificationDepartment = Utils.castView(viewDepartment, R.id.tv_identity_certification_department, "field 'mTvIdentityCertificationDepartment'", TextView.class);
        // DebouncingOnClickListener filters rapid repeated clicks. All three listeners forward the
        // clicked view, and onViewClicked switches on its id.
        viewDepartment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mEtIdentityCertificationName = Utils.findRequiredViewAsType(source, R.id.et_identity_certification_name, "field 'mEtIdentityCertificationName'", EditText.class);
        target.mEtIdentityCertificationCode = Utils.findRequiredViewAsType(source, R.id.et_identity_certification_code, "field 'mEtIdentityCertificationCode'", EditText.class);
        viewSex = Utils.findRequiredView(source, R.id.tv_identity_certification_sex, "field 'mTvIdentityCertificationSex' and method 'onViewClicked'");
        target.mTvIdentityCertificationSex = Utils.castView(viewSex, R.id.tv_identity_certification_sex, "field 'mTvIdentityCertificationSex'", TextView.class);
        viewSex.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mEtIdentityCertificationAuthenCode = Utils.findRequiredViewAsType(source, R.id.et_identity_certification_authen_code, "field 'mEtIdentityCertificationAuthenCode'", EditText.class);
        viewPost = Utils.findRequiredView(source, R.id.tv_identity_certification_post, "field 'mTvIdentityCertificationPost' and method 'onViewClicked'");
        target.mTvIdentityCertificationPost = Utils.castView(viewPost, R.id.tv_identity_certification_post, "field 'mTvIdentityCertificationPost'", TextView.class);
        viewPost.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvIdentityCertificationCode = Utils.findRequiredViewAsType(source, R.id.tv_identity_certification_code, "field 'mTvIdentityCertificationCode'", TextView.class);
    }

    /**
     * The activity fields are nulled before the listeners are detached. Both steps drop references
     * from this binding to the activity and its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        IdentityCertificationActivity target = this.target;
        // Calling unbind twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mTvTitle = null;
        target.mRbIdentityCertificationStu = null;
        target.mRbIdentityCertificationTea = null;
        target.mTvIdentityCertificationSchool = null;
        target.mTvIdentityCertificationDepartment = null;
        target.mEtIdentityCertificationName = null;
        target.mEtIdentityCertificationCode = null;
        target.mTvIdentityCertificationSex = null;
        target.mEtIdentityCertificationAuthenCode = null;
        target.mTvIdentityCertificationPost = null;
        target.mTvIdentityCertificationCode = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbind.
        viewDepartment.setOnClickListener(null);
        viewDepartment = null;
        viewSex.setOnClickListener(null);
        viewSex = null;
        viewPost.setOnClickListener(null);
        viewPost = null;
    }
}
