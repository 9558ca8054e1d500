/*
 * Re-verifies the signed-in user's password before the gesture lock can be changed. The stored
 * account is shown, the confirm button is enabled only while the password field has text, and a
 * tap sends the trimmed password to userCheck. A 200 response opens GestureLockSettingActivity
 * with fromSetting true and closes this screen. Layout actions reach the activity through
 * Presenter, which the binding holds.
 */
package com.elnenix.tiyu.module.login;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityCheckUserBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;

/**
 * 修改设置手势密码的用户身份验证
 */
public class CheckUserActivity extends BaseBindingActivity {
    public ActivityCheckUserBinding binding;
    /**
     * 密码是否显示
     */
    public boolean pwdVisible = false;

    public String account;
    public String baseUrl;

    private void checkUser() {
        // Trimmed before sending, so leading or trailing spaces typed in the field are not part of
        // the checked password.
        String pwd = binding.etPwd.getText().toString().trim();
        HashMap<String, String> params = new HashMap<>();
        params.put("password", pwd);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().userCheck(params), new BaseObserver<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean o) {
                // A null body is ignored silently; for codes other than 200 the server message is
                // toasted only if non-empty, so the user may see nothing.
                if (o != null) {
                    if (o.getCode() == 200) {
                        GestureLockSettingActivity.luach(CheckUserActivity.this,true);
                        // Closing this screen after launching the setter means going back from the
                        // gesture screen does not return to the password check.
                        CheckUserActivity.this.finish();
                    } else {
                        String msg = o.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    public static void luach(Context context) {
        Intent intent = new Intent(context, CheckUserActivity.class);
        context.startActivity(intent);
    }


    /**
     * initData writes to binding, so it depends on initView having created the binding first.
     */
    @Override
    public void initData() {
        account = Utils.getString(this, "ACCOUNT");
        binding.tvStuId.setText(account);
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_user);
        binding.setPresenter(new Presenter());
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Until the first edit, the button's clickability and background come from the layout;
            // afterwards an empty field, e.g. after deleting every character, disables it and any
            // text enables it.
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (TextUtils.isEmpty(content)) {
                    binding.tvCheckPwd.setClickable(false);
                    binding.tvCheckPwd.setBackgroundResource(R.drawable.shape_bg_uncheck);
                } else {
                    binding.tvCheckPwd.setClickable(true);
                    binding.tvCheckPwd.setBackgroundResource(R.drawable.shape_bg_check);

                }
            }
        });

    }

    public class Presenter {
        public void back() {
            CheckUserActivity.this.finish();
        }

        public void checkPwd() {
            // checkUser runs only when DelayUtils.isNotFastClick returns true for this key.
            if (DelayUtils.isNotFastClick("check_user_pwd")) {
                checkUser();
            }
        }

        public void showPwd() {
            String content = binding.etPwd.getText().toString().trim();
            // The flag flips even when the field is empty, but the field only changes when it has
            // text: pressing on an empty field sets pwdVisible true with no visible effect, and
            // pressing again after typing "abc" masks it, since the flag is now false.
            pwdVisible = !pwdVisible;
            if (!TextUtils.isEmpty(content)) {
                if (pwdVisible) {
                    binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation
                    // changes.
                    binding.etPwd.setSelection(content.length());
                    binding.ivShowPwd.setBackgroundResource(R.mipmap.icon_login_pwd_see);
                } else {
                    binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.etPwd.setSelection(content.length());
                    binding.ivShowPwd.setBackgroundResource(R.mipmap.icon_login_pwd_unsee);
                }
            }

        }
    }
}
