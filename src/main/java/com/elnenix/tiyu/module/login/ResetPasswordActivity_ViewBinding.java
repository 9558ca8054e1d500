/*
 * Connects ResetPasswordActivity to its layout. It looks up each view by id, stores it in the
 * matching activity field, and gives the five clickable views a debouncing listener that forwards
 * to onViewClicked. It keeps those five views in its own fields so unbind can later remove their
 * listeners and clear every activity field. Each lookup is required, so the content view must
 * already hold all ten ids, and unbind may run only once.
 */
package com.elnenix.tiyu.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.CountdownView;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null here means the bindings are
     * already gone.
     */
    public ResetPasswordActivity target;

    /**
     * These five clickable views are kept only so unbind can remove their listeners.
     */
    public View backView;
    public View getCodeView;
    public View postView;
    public View newPwdStateView;
    public View surePwdStateView;

    @UiThread
    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        this.target = target;

        // view is reused for each clickable view: it is found, cast into the activity field, saved
        // in this class, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_reset_password_back, "field 'mIvResetPasswordBack' and method 'onViewClicked'");
        target.mIvResetPasswordBack = Utils.castView(view, R.id.iv_reset_password_back, "field 'mIvResetPasswordBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a quick double tap calls onViewClicked once and does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The text fields get no listener, so each is looked up and cast in a single call.
        target.mEtResetPasswordAccount = Utils.findRequiredViewAsType(source, R.id.et_reset_password_account, "field 'mEtResetPasswordAccount'", EditText.class);
        target.mEtResetPasswordPhone = Utils.findRequiredViewAsType(source, R.id.et_reset_password_phone, "field 'mEtResetPasswordPhone'", EditText.class);
        target.mEtResetPasswordPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_reset_password_phone_code, "field 'mEtResetPasswordPhoneCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ctv_reset_password_phone_getcode, "field 'mCtvResetPasswordPhoneGetcode' and method 'onViewClicked'");
        target.mCtvResetPasswordPhoneGetcode = Utils.castView(view, R.id.ctv_reset_password_phone_getcode, "field 'mCtvResetPasswordPhoneGetcode'", CountdownView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtResetPasswordNewPwd = Utils.findRequiredViewAsType(source, R.id.et_reset_password_new_pwd, "field 'mEtResetPasswordNewPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_reset_password_new_pwd_state, "field 'mIvResetPasswordNewPwdState' and method 'onViewClicked'");
        target.mIvResetPasswordNewPwdState = Utils.castView(view, R.id.iv_reset_password_new_pwd_state, "field 'mIvResetPasswordNewPwdState'", ImageView.class);
        newPwdStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtResetPasswordSurePwd = Utils.findRequiredViewAsType(source, R.id.et_reset_password_sure_pwd, "field 'mEtResetPasswordSurePwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_reset_password_sure_pwd_state, "field 'mIvResetPasswordSurePwdState' and method 'onViewClicked'");
        target.mIvResetPasswordSurePwdState = Utils.castView(view, R.id.iv_reset_password_sure_pwd_state, "field 'mIvResetPasswordSurePwdState'", ImageView.class);
        surePwdStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset_password_post, "field 'mTvResetPasswordPost' and method 'onViewClicked'");
        target.mTvResetPasswordPost = Utils.castView(view, R.id.tv_reset_password_post, "field 'mTvResetPasswordPost'", TextView.class);
        postView = view;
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
        ResetPasswordActivity target = this.target;
        // A second unbind throws here, before any view is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the check above catches any repeated call.
        this.target = null;

        target.mIvResetPasswordBack = null;
        target.mEtResetPasswordAccount = null;
        target.mEtResetPasswordPhone = null;
        target.mEtResetPasswordPhoneCode = null;
        target.mCtvResetPasswordPhoneGetcode = null;
        target.mEtResetPasswordNewPwd = null;
        target.mIvResetPasswordNewPwdState = null;
        target.mEtResetPasswordSurePwd = null;
        target.mIvResetPasswordSurePwdState = null;
        target.mTvResetPasswordPost = null;

        // The listeners are removed because each anonymous listener holds the activity, and the
        // stored views would otherwise keep it reachable.
        backView.setOnClickListener(null);
        backView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        postView.setOnClickListener(null);
        postView = null;
        newPwdStateView.setOnClickListener(null);
        newPwdStateView = null;
        surePwdStateView.setOnClickListener(null);
        surePwdStateView = null;
    }
}
