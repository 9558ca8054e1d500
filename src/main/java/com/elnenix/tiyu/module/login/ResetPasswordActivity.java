/*
 * Runs a password-reset screen: the user enters an account, a phone number, an SMS code and a new
 * password twice, and the screen checks these locally before any request is sent. onViewClicked
 * handles every bound click. The get-code button leads to getCode, which posts the phone and
 * account and starts the countdown only on a 200 reply. The submit button leads to resetPassword,
 * which closes the screen on a 200 reply. Both requests build their service from baseUrl, which
 * initData reads, and the two visibility flags keep each password field's show/hide state between
 * taps.
 */
package com.elnenix.tiyu.module.login;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.http.MyRetrofitService;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.CountdownView;

import java.util.HashMap;

public class ResetPasswordActivity extends BaseActivity {

    /**
     * The view fields are filled and later cleared by ResetPasswordActivity_ViewBinding; they are
     * public so that class can assign them directly.
     */
    @BindView(R.id.iv_reset_password_back)
    public ImageView mIvResetPasswordBack;
    @BindView(R.id.et_reset_password_account)
    public EditText mEtResetPasswordAccount;
    @BindView(R.id.et_reset_password_phone)
    public EditText mEtResetPasswordPhone;
    @BindView(R.id.et_reset_password_phone_code)
    public EditText mEtResetPasswordPhoneCode;
    @BindView(R.id.ctv_reset_password_phone_getcode)
    public CountdownView mCtvResetPasswordPhoneGetcode;
    @BindView(R.id.et_reset_password_new_pwd)
    public EditText mEtResetPasswordNewPwd;
    @BindView(R.id.iv_reset_password_new_pwd_state)
    public ImageView mIvResetPasswordNewPwdState;
    @BindView(R.id.et_reset_password_sure_pwd)
    public EditText mEtResetPasswordSurePwd;
    @BindView(R.id.iv_reset_password_sure_pwd_state)
    public ImageView mIvResetPasswordSurePwdState;
    @BindView(R.id.tv_reset_password_post)
    public TextView mTvResetPasswordPost;

    /**
     * True while the new-password field shows plain text; it flips on each tap of that field's eye
     * icon, but only when the field is not empty.
     */
    public boolean newPwdVisible = false;
    public boolean surePwdVisible = false;
    /**
     * Server root read from stored strings under the key "BASEURL" and passed to
     * MyRetrofitService.getInstance for both requests.
     */
    public String baseUrl;
    /**
     * 1--学生 2--教工
     */
    public String accountType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(ResetPasswordActivity.this, "BASEURL");
    }

    @Override
    public void initView() {
        // The intent extra "type" picks the account hint; any other value, or no extra at all,
        // leaves the hint set in the layout.
        accountType = getIntent().getStringExtra("type");
        if (TextUtils.equals("1", accountType)) {
            mEtResetPasswordAccount.setHint("学号");
        } else if (TextUtils.equals("2", accountType)) {
            mEtResetPasswordAccount.setHint("教工号");
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; requests are sent directly from this activity through
        // addDisposable.
        return null;
    }

    @OnClick({R.id.iv_reset_password_back, R.id.tv_reset_password_post,
            R.id.ctv_reset_password_phone_getcode, R.id.iv_reset_password_new_pwd_state, R.id.iv_reset_password_sure_pwd_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_reset_password_back:
                finish();
                break;
            case R.id.tv_reset_password_post:
                String account = mEtResetPasswordAccount.getText().toString().trim();
                String phone = mEtResetPasswordPhone.getText().toString().trim();
                String code = mEtResetPasswordPhoneCode.getText().toString().trim();
                String newPwd = mEtResetPasswordNewPwd.getText().toString().trim();
                String surePwd = mEtResetPasswordSurePwd.getText().toString().trim();
                // The checks run in field order and stop at the first failure, showing a single
                // message. For example, with the account filled and phone "12345", isMobileSimple
                // fails, so the phone-format message shows and the code and passwords are never
                // checked.
                if (!TextUtils.isEmpty(account)) {
                    if (!TextUtils.isEmpty(phone)) {
                        if (RegexUtils.isMobileSimple(phone)) {
                            if (!TextUtils.isEmpty(code)) {
                                if (!TextUtils.isEmpty(newPwd)) {
                                    if (!TextUtils.isEmpty(surePwd)) {
                                        // The comparison uses trimmed text, so "abc " and "abc"
                                        // count as equal and "abc" is sent.
                                        if (TextUtils.equals(newPwd, surePwd)) {
                                            resetPassword(account, phone, code, newPwd);
                                        } else {
                                            ToastUtils.showShort("两次输入密码不一致");
                                        }
                                    } else {
                                        ToastUtils.showShort("请输入确认密码");
                                    }
                                } else {
                                    ToastUtils.showShort("请输入新密码");
                                }
                            } else {
                                ToastUtils.showShort("请输入验证码");
                            }
                        } else {
                            ToastUtils.showShort("请输入正确的手机号");
                        }
                    } else {
                        ToastUtils.showShort("请输入手机号");
                    }
                } else {
                    ToastUtils.showShort("请输入学号");
                }
                break;
            case R.id.ctv_reset_password_phone_getcode:
                // phone and account reuse the variables declared under the submit case, because
                // all cases of a switch share one scope, so here they are assigned, not
                // redeclared.
                phone = mEtResetPasswordPhone.getText().toString().trim();
                account = mEtResetPasswordAccount.getText().toString().trim();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showShort("请输入学号");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请先输入手机号");
                    return;
                }
                // Requesting a code needs only a non-empty account and a phone that passes
                // isMobileSimple; the code and password fields are not checked here.
                if (RegexUtils.isMobileSimple(phone)) {
                    getCode(phone, account);
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }
                break;
            case R.id.iv_reset_password_new_pwd_state:
                newPwd = mEtResetPasswordNewPwd.getText().toString().trim();
                // A tap on an empty field is ignored, so the flag and the icon stay as they were.
                if (!newPwd.isEmpty()) {
                    if (!newPwdVisible) {
                        //切换为可见状态
                        newPwdVisible = true;
                        //显示密码
                        mEtResetPasswordNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        //将光标设置到文本末尾
                        mEtResetPasswordNewPwd.setSelection(newPwd.length());
                        // The icon follows the flag: the "see" image while text is plain, the
                        // "unsee" image while it is masked.
                        mIvResetPasswordNewPwdState.setBackgroundResource(R.mipmap.icon_login_pwd_see);
                    } else {
                        //切换为不可见状态
                        newPwdVisible = false;
                        //隐藏密码
                        mEtResetPasswordNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        //将光标设置到文本末尾
                        mEtResetPasswordNewPwd.setSelection(newPwd.length());
                        mIvResetPasswordNewPwdState.setBackgroundResource(R.mipmap.icon_login_pwd_unsee);
                    }
                }
                break;
            // The same toggle as above for the confirm field, with its own flag, so the two fields
            // switch independently.
            case R.id.iv_reset_password_sure_pwd_state:
                surePwd = mEtResetPasswordSurePwd.getText().toString().trim();
                if (!surePwd.isEmpty()) {
                    if (!surePwdVisible) {
                        //切换为可见状态
                        surePwdVisible = true;
                        //显示密码
                        mEtResetPasswordSurePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        //将光标设置到文本末尾
                        mEtResetPasswordSurePwd.setSelection(surePwd.length());
                        mIvResetPasswordSurePwdState.setBackgroundResource(R.mipmap.icon_login_pwd_see);
                    } else {
                        //切换为不可见状态
                        surePwdVisible = false;
                        //隐藏密码
                        mEtResetPasswordSurePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        //将光标设置到文本末尾
                        mEtResetPasswordSurePwd.setSelection(surePwd.length());
                        mIvResetPasswordSurePwdState.setBackgroundResource(R.mipmap.icon_login_pwd_unsee);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests an SMS code, sending the phone under "phonenumber" and the account under
     * "userName".
     */
    public void getCode(String phone, String account) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phonenumber", phone);
        map.put("userName", account);

        // addDisposable ties the subscription to the activity. The countdown starts only on code
        // 200, while the server message is shown for any non-null reply, whether it succeeded or
        // not.
        addDisposable(MyRetrofitService.getInstance(baseUrl).getApiService().getForgetSmsCode(map), new BaseObserver<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // A null reply shows nothing and leaves the countdown idle, so the user can tap
                // again.
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        mCtvResetPasswordPhoneGetcode.start();
                    }
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });

    }

    /**
     * 重置密码
     *
     * @param account 学号
     * @param phone   手机号
     * @param code    验证码
     * @param newPwd  新密码
     */
    private void resetPassword(String account, String phone, String code, String newPwd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", account);
        map.put("phonenumber", phone);
        map.put("verCode", code);
        map.put("newpassword", newPwd);
        // On code 200 the screen finishes. Any other code keeps it open and shows the server
        // message, so the user can correct the input and submit again.
        addDisposable(MyRetrofitService.getInstance(baseUrl).getApiService().resetPassWord(map), new BaseObserver<BaseBean>(this, true) {

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        ResetPasswordActivity.this.finish();
                    }
                    // The server message is shown on both paths; on success this happens right
                    // after finish() is called.
                    ToastUtils.showShort(baseBean.getMsg());
                }

            }

            @Override
            public void onError(String msg) {
                // A failed request only shows its message; the screen and all entered fields stay
                // as they were.
                ToastUtils.showShort(msg);
            }
        });

    }

}
