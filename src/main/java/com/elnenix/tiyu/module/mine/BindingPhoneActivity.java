/*
 * Lets the user link a phone number: one tap requests an SMS code for the typed number and starts
 * a countdown, and the save action sends the number together with the code. Both requests go
 * through RetrofitService built from the base URL stored under BASEURL, which initData loads
 * before any click can use it. On a successful bind the number is stored locally under BIND_PHONE,
 * the string "phone" is posted on the default EventBus for other screens, and the activity closes.
 */
package com.elnenix.tiyu.module.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.CountdownView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BindingPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_handle)
    TextView mTvHandle;
    @BindView(R.id.et_binding_phone)
    EditText mEtBindingPhone;
    @BindView(R.id.et_binding_phone_code)
    EditText mEtBindingPhoneCode;
    @BindView(R.id.ctv_binding_phone_getcode)
    CountdownView mCtvBindingPhoneGetcode;

    private String baseUrl;

    @Override
    public void initData() {
        // Read once here; getCode and bindPhone both build their service from this value.
        baseUrl = Utils.getString(this, "BASEURL");
    }

    @Override
    public void initView() {
        mTvTitle.setText("绑定手机号");
        // tv_handle is the title bar's action text, shown and relabelled so it acts as this
        // screen's save button.
        mTvHandle.setVisibility(View.VISIBLE);
        mTvHandle.setText("保存");
        //点击获取验证码
        mCtvBindingPhoneGetcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mEtBindingPhone.getText().toString().trim();
                if (phone.isEmpty()) {
                    ToastUtils.showShort("请先输入手机号");
                    return;
                }
                // The input was trimmed, so surrounding spaces are ignored; a code request only
                // goes out when RegexUtils.isMobileSimple accepts the number.
                if (RegexUtils.isMobileSimple(phone)) {//手机号校验合法
                    getCode(phone);
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
            }
        });
        //点击保存
        mTvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mEtBindingPhone.getText().toString().trim();
                String code = mEtBindingPhoneCode.getText().toString().trim();
                //手机号不为空
                if (!TextUtils.isEmpty(phone)) {
                    if (RegexUtils.isMobileSimple(phone)) {//手机号校验合法
                        if (!TextUtils.isEmpty(code))
                            bindPhone(phone, code);
                        else
                            ToastUtils.showShort("请输入验证码");
                    } else {
                        ToastUtils.showShort("请输入正确的手机号");
                    }
                } else {
                    ToastUtils.showShort("请输入手机号");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * 获取验证码访问网络
     */
    public void getCode(String phone) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("phonenumber", phone);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getBindSmsCode(map),
                new BaseObserver<BaseBean>(BindingPhoneActivity.this, true) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                // The countdown starts only when the server answers code 200, so a
                                // rejected request leaves the button ready to tap again; the
                                // server's message is toasted either way.
                                mCtvBindingPhoneGetcode.start();
                            }
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 绑定手机号访问网络
     */
    public void bindPhone(final String phone, String code) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("phonenumber", phone);
        map.put("verCode", code);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().bindPhone(map),
                new BaseObserver<BaseBean>(BindingPhoneActivity.this) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                // The number is saved before the event is posted, so a subscriber
                                // receiving "phone" already finds it stored under BIND_PHONE.
                                Utils.saveString(BindingPhoneActivity.this, "BIND_PHONE", phone);
                                EventBus.getDefault().post("phone");
                                finish();
                            }
                            // Reached on success too, so the server's message shows while the
                            // screen closes; a null bean shows nothing at all.
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
