/*
 * Startup check screen: it reads the stored base URL, fetches the current user's info from the
 * server and routes on the result. A 200 response with data saves the profile fields to local
 * storage and opens MainActivity; any other response code, or an error other than the
 * login-expired message, also opens MainActivity. A 401 passed to onErrorCode wipes the saved
 * login data and opens SelectUserActivity.
 */
package com.elnenix.tiyu.module;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.UserInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

public class CheckConfigActivity extends BaseActivity {

    /**
     * Read from storage in initData and used to build the Retrofit service, so it must be set
     * before loadUserInfo runs.
     */
    public String baseUrl;
    /**
     * Response code of the latest user-info reply, written in onSuccess.
     */
    public int code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_config;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; the request is registered through addDisposable directly.
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Order matters: loadUserInfo builds its client from baseUrl, so the URL is read first.
        baseUrl = Utils.getString(this, "BASEURL");
        loadUserInfo();
    }

    @Override
    public void onErrorCode(BaseBean baseBean) {
        if (null != baseBean) {
            // Only 401 is handled here; any other code leaves the stored state untouched.
            if (401 == baseBean.getCode()) {
                // Marks the user logged out and blanks the token and cached profile fields, so
                // later screens find no stored session.
                Utils.saveBoolean(this, "ISLOGIN", false);
                Utils.saveString(this, "ACCESS_TOKEN", "");
                Utils.saveString(CheckConfigActivity.this, "SCHOOL_ID", "");
                Utils.saveString(CheckConfigActivity.this, "NICK_NAME", "");
                Utils.saveString(CheckConfigActivity.this, "REAL_NAME", "");
                Utils.saveString(CheckConfigActivity.this, "PHOTO", "");
                Utils.saveString(CheckConfigActivity.this, "login_school_id", "");
                ToastUtils.showShort(baseBean.getMsg());
                Intent intent = new Intent(CheckConfigActivity.this, SelectUserActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // The request is subscribed through addDisposable with a BaseObserver built with false as
        // its second argument; the callbacks below decide which screen comes next.
        addDisposable(RetrofitService.getInstance(baseUrl)
                        .getApiService()
                        .getUserInfo()
                , new BaseObserver<BaseBean<UserInfoBean>>(this, false) {
                    @Override
                    public void onSuccess(BaseBean<UserInfoBean> baseBean) {
                        if (null != baseBean) {
                            code = baseBean.getCode();
                            if (200 == code) {
                                UserInfoBean bean = baseBean.getData();
                                if (null != bean) {
                                    Utils.saveString(CheckConfigActivity.this, "ACCOUNT", bean.getUserName());
                                    // A null nickname is stored as an empty string; the other
                                    // fields are saved as returned.
                                    Utils.saveString(CheckConfigActivity.this, "NICK_NAME", bean.getNickName() == null ? "" : bean.getNickName());
                                    Utils.saveString(CheckConfigActivity.this, "REAL_NAME", bean.getRealName());
                                    Utils.saveString(CheckConfigActivity.this, "PHOTO", bean.getAvatarUrl());
                                    // Concatenating with an empty string converts the value to a
                                    // String before it is saved.
                                    Utils.saveString(CheckConfigActivity.this, "GENDER", bean.getSex() + "");
                                    Utils.saveString(CheckConfigActivity.this, "USERID", bean.getId() + "");
                                    Utils.saveString(CheckConfigActivity.this, "IS_MORNING", bean.getIsM());
                                    Utils.saveString(CheckConfigActivity.this, "CHANGE_PWD", bean.getIsFirstLogin());
                                    Utils.saveString(CheckConfigActivity.this, "BIND_PHONE", bean.getPhonenumber());
                                    Utils.saveString(CheckConfigActivity.this, "IS_PHONE", bean.getIsPhone());
                                    Utils.saveString(CheckConfigActivity.this, "CATEGORY_ID", bean.getCategoryId());
                                    Utils.saveString(CheckConfigActivity.this, "SCHOOL_YARD", bean.getIsSchoolyard());

                                    Intent intent = new Intent(CheckConfigActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                // Any non-200 code still leads to MainActivity, without saving
                                // profile data.
                                Intent intent = new Intent(CheckConfigActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Compares the whole message text exactly; on a match the screen just
                        // closes and no other activity is started here.
                        if (TextUtils.equals("登录失效,请重新登录", errorMsg)) {
                            finish();
                        } else {
                            // Every other error message still opens MainActivity and closes this
                            // screen.
                            Intent intent = new Intent(CheckConfigActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }
}
