/*
 * Reads the old and new passwords, lets the new one be shown or hidden, and hands both to the
 * presenter with the stored base URL and user id. onViewClicked handles both the eye icon and the
 * confirm button by view id. The presenter calls doSuccess only for a successful change, and the
 * screen then closes.
 */
package com.elnenix.tiyu.module.mine;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

/**
 * 修改密码: the old and the new password go to ChangePwdPresenter with the user id; the views and
 * the click handler are bound by ChangePwdActivity_ViewBinding.
 */
public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements ChangePwdView {

    public TextView mTvTitle;
    public EditText mEtChangePwdOld;
    public EditText mEtChangePwdNew;
    public ImageView mIvChangePwdState;
    public TextView mBtChangePwdSure;

    /**
     * Whether the new password is shown as plain text. It starts hidden and flips on each tap of
     * the eye icon.
     */
    public boolean pwdVisible = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public ChangePwdPresenter createPresenter() {
        return new ChangePwdPresenter(this);
    }

    @Override
    public void initView() {
        // mTvTitle has no findViewById here, so the views must already be bound when initView
        // runs.
        mTvTitle.setText("修改密码");
    }

    @Override
    public void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_change_pwd_state: //新密码明文/密文
                // Changing the transformation method can move the cursor, so the text length is
                // read first and used to put the cursor back at the end.
                String pwd = mEtChangePwdNew.getText().toString();
                pwdVisible = !pwdVisible;
                if (pwdVisible) {
                    mEtChangePwdNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvChangePwdState.setImageResource(R.mipmap.icon_login_pwd_see);
                } else {
                    mEtChangePwdNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIvChangePwdState.setImageResource(R.mipmap.icon_login_pwd_unsee);
                }
                mEtChangePwdNew.setSelection(pwd.length());
                break;
            case R.id.bt_change_pwd_sure: //确定修改
                // Both values are trimmed, so spaces alone count as empty and spaces at the ends
                // are never sent.
                String oldPwd = mEtChangePwdOld.getText().toString().trim();
                String newPwd = mEtChangePwdNew.getText().toString().trim();
                if (oldPwd.isEmpty()) {
                    ToastUtils.showShort("请输入原密码");
                    return;
                }
                if (newPwd.isEmpty()) {
                    ToastUtils.showShort("请输入新密码");
                    return;
                }
                // Taps inside DelayUtils' window under this key are dropped, so a double tap sends
                // one request.
                if (DelayUtils.isNotFastClick("ChangePwdActivity")) {
                    // Arguments go in the order base URL, old password, new password, user id.
                    presenter.changePwd(Utils.getString(this, "BASEURL"), oldPwd, newPwd,
                            Utils.getString(this, "USERID"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only a code 200 reply reaches here (ChangePwdPresenter toasts the others).
     */
    @Override
    public void doSuccess(BaseBean bean) {
        ToastUtils.showShort("密码修改成功");
        finish();
    }
}
