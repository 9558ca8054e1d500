/*
 * Signs a user in with a drawn gesture for the school id stored in preferences. initView reads the
 * base URL, binds the layout and registers the gesture listener, and initData then loads the name
 * and photo from the latest local gesture record. initData uses binding, so initView must run
 * first. Each finished gesture sends a GESTURE login request; on success the token and flags are
 * saved and getUserInfo stores the profile, syncs the local gesture record and opens MainActivity.
 * On failure the remaining attempts are shown, and gesture login is switched off locally when none
 * are left.
 */
package com.elnenix.tiyu.module.login;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.LoginBean;
import com.elnenix.tiyu.bean.SchoolListBean;
import com.elnenix.tiyu.bean.UserInfoBean;
import com.elnenix.tiyu.dao.GestureKeyModel;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.databinding.ActivityGestureLoginBinding;
import com.elnenix.tiyu.event.LoginMessage;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.utils.ActivityUtil;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TipDialog;
import com.elnenix.tiyu.widget.gesturelock.listener.GestureEventListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GestureLoginActivity extends BaseBindingActivity {

    public ActivityGestureLoginBinding binding;

    public GreenDaoManager greenDaoManager;

    public String photoUrl;
    public String userName;
    /**
     * School passed in through the "select_school" extra; it may be null, and it is only used
     * after user info loads, to save the chosen school's name and id.
     */
    public SchoolListBean selectedSchool;

    /**
     * Read in initView and used only for the login request; getUserInfo reads the preference again
     * itself.
     */
    public String baseUrl;
    /**
     * Bound to the layout as its presenter; back closes this screen.
     */
    public class Presenter {
        public void back(){
            finish();

        }
    }

    private void initGestureListener() {
        // The matched flag is not read, so every finished gesture goes to the server, which
        // decides whether the password is right.
        binding.gesturelock.setGestureEventListener(new GestureEventListener() {
            @Override
            public void onGestureEvent(boolean matched) {
                doLogin();
            }
        });

    }

    /**
     * 手势登录
     */
    private void doLogin() {
        // Same preference key initData uses to find the gesture record, so the request and the
        // shown user belong to the same school.
        String schoolNoStr = Utils.getString(this, "SCHOOL_ID");
        String password = binding.gesturelock.getPassword();
        Log.d("snow", "gesture_pwd entered");
        HashMap<String, String> loginData = new HashMap<>();
        loginData.put("loginType", "GESTURE");
        loginData.put("userName", userName);
        loginData.put("password", password);
        loginData.put("type", "1");
        loginData.put("schoolId", schoolNoStr);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gestureLogin(loginData), new BaseObserver<BaseBean<LoginBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<LoginBean> baseBean) {
                if (baseBean == null)
                    return;
                int code = baseBean.getCode();
                LoginBean loginBean = baseBean.getData();
                // Only code 200 with non-null data counts as a login; code 200 with null data does
                // nothing.
                if (code == 200){
                    if (loginBean != null) {
                        String token = loginBean.getToken();
                        String isAuth = loginBean.getIsAuth();
                        Utils.saveString(GestureLoginActivity.this, "ACCESS_TOKEN", token);
                        Utils.saveBoolean(GestureLoginActivity.this, "ISLOGIN", true);
                        Utils.saveString(GestureLoginActivity.this, "TYPE", "1");
                        Utils.saveString(GestureLoginActivity.this, "IS_AUTHEN", isAuth);
                        Utils.saveBoolean(GestureLoginActivity.this, "FIRST_REMEMBER_PWD", true);
                        // Runs only after the token and login flags are stored.
                        getUserInfo();
                        EventBus.getDefault().post(new LoginMessage());
                    }
                }else {
                    if (loginBean != null) {
                        int failCount = loginBean.getFailCount();
                        int totalCount = loginBean.getTotalCount();
                        binding.tvTip.setTextColor(getColor(R.color.red));
                        // Remaining attempts are totalCount minus failCount; for example, a total
                        // of 5 with 3 failures shows 2.
                        binding.tvTip.setText(String.format(getResources().getString(R.string.gesture_login_error_tip), totalCount - failCount));
                        // At zero or below (for example 5 of 5 failed), the local record is marked
                        // disabled and a dialog shows the total; confirming it closes the screen.
                        if (totalCount - failCount <= 0) {
                            updateGestureEnable(false);
                            new TipDialog(GestureLoginActivity.this, "提示", String.format(getResources().getString(R.string.gesture_login_close_tip), totalCount), "我知道了", true, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            }).show();
                        }
                    }else {
                        // A failure with no data carries no counts, so only the server message is
                        // shown.
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void initData() {
        greenDaoManager = GreenDaoManager.getInstance();
        // May be null when the activity was started without the extra.
        selectedSchool = (SchoolListBean) getIntent().getSerializableExtra("select_school");
        String schoolNoStr = Utils.getString(this, "SCHOOL_ID");
        List<GestureKeyModel> gestureKeyModels = greenDaoManager.queryGestureRecord(schoolNoStr);
        if (gestureKeyModels != null && !gestureKeyModels.isEmpty()) {
            // The last record in the list is taken as the current one; updateGestureEnable picks
            // it the same way.
            GestureKeyModel gestureKeyModel = gestureKeyModels.get(gestureKeyModels.size() - 1);
            userName = gestureKeyModel.getStuId();
            photoUrl = gestureKeyModel.getPhoto();
        } else {
            ToastUtils.showLong("未设置手势密码");
            // finish() does not return, so the lines below still run with userName and photoUrl
            // left null.
            finish();
        }
        binding.tvUser.setText(userName);
        Glide.with(this).load(photoUrl).apply(MyApplication.getRequestOptions()).into(binding.ivUser);
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        // Creates binding, which initData, the listener and doLogin all use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gesture_login);
        binding.setPresenter(new Presenter());
        initGestureListener();
        binding.gesturelock.savePassword("login_init");
    }

    /**
     * Starts this screen with the school in the "select_school" extra that initData reads.
     */
    public static void luach(Context context, SchoolListBean value) {
        Intent intent = new Intent(context, GestureLoginActivity.class);
        intent.putExtra("select_school",value);
        context.startActivity(intent);
    }

    /**
     * Writes the gesture-enabled flag into the local record for the stored school, taking the user
     * id and photo from the "ACCOUNT" and "PHOTO" preferences. If no record exists it inserts one;
     * otherwise it updates the last one. It is called with false when attempts run out and with
     * the server setting after user info loads.
     */
    private void updateGestureEnable(boolean isEnable) {
        String schoolNoStr = Utils.getString(this, "SCHOOL_ID");
        String stuId = Utils.getString(this, "ACCOUNT");
        String photoUrl = Utils.getString(this, "PHOTO");
        List<GestureKeyModel> gestureKeyModels = greenDaoManager.queryGestureRecord(schoolNoStr);
        if (gestureKeyModels == null || gestureKeyModels.isEmpty()) {
            GestureKeyModel gestureKeyModel = new GestureKeyModel();
            gestureKeyModel.setStuId(stuId);
            gestureKeyModel.setSchoolId(schoolNoStr);
            gestureKeyModel.setPhoto(photoUrl);
            gestureKeyModel.setGestureEnable(isEnable);
            greenDaoManager.insertGestureData(gestureKeyModel);
        } else {
            GestureKeyModel gestureKeyModel = gestureKeyModels.get(gestureKeyModels.size() - 1);
            gestureKeyModel.setStuId(stuId);
            gestureKeyModel.setPhoto(photoUrl);
            gestureKeyModel.setGestureEnable(isEnable);
            greenDaoManager.updateGestureData(gestureKeyModel);
        }
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Reads the base URL from preferences here rather than using the baseUrl field.
        addDisposable(RetrofitService.getInstance(Utils.getString(this, "BASEURL")).getApiService().getUserInfo(), new BaseObserver<BaseBean<UserInfoBean>>(this) {

            @Override
            public void onSuccess(BaseBean<UserInfoBean> value) {
                if (value == null) {
                    return;
                }

                if (200 == value.getCode()) {
                    UserInfoBean userInfoBean = value.getData();
                    if (userInfoBean != null) {
                        Utils.saveString(GestureLoginActivity.this, "ACCOUNT", userInfoBean.getUserName());
                        Utils.saveString(GestureLoginActivity.this, "NICK_NAME", userInfoBean.getNickName() == null ? "" : userInfoBean.getNickName());
                        Utils.saveString(GestureLoginActivity.this, "REAL_NAME", userInfoBean.getRealName());
                        Utils.saveString(GestureLoginActivity.this, "PHOTO", userInfoBean.getAvatarUrl());
                        Utils.saveString(GestureLoginActivity.this, "GENDER", userInfoBean.getSex() + "");
                        Utils.saveString(GestureLoginActivity.this, "USERID", userInfoBean.getId());
                        Utils.saveString(GestureLoginActivity.this, "IS_MORNING", userInfoBean.getIsM());
                        Utils.saveString(GestureLoginActivity.this, "CHANGE_PWD", userInfoBean.getIsFirstLogin());
                        Utils.saveString(GestureLoginActivity.this, "BIND_PHONE", userInfoBean.getPhonenumber());
                        Utils.saveString(GestureLoginActivity.this, "IS_PHONE", userInfoBean.getIsPhone());
                        Utils.saveString(GestureLoginActivity.this, "CATEGORY_ID", userInfoBean.getCategoryId());
                        // Only the exact value "Y" enables gesture login; null or any other value
                        // gives false.
                        boolean isGestureEnable = "Y".equals(userInfoBean.getGestureSetting());
                        // Runs after ACCOUNT and PHOTO are saved above, so the local record gets
                        // the fresh id and photo.
                        updateGestureEnable(isGestureEnable);
                        String schoolyard = userInfoBean.getIsSchoolyard();
                        Utils.saveString(GestureLoginActivity.this, "SCHOOL_YARD", schoolyard);
                        // Posts a "finish" event, closes this screen and all tracked activities,
                        // and then starts MainActivity as the only screen.
                        EventBus.getDefault().post("finish");
                        GestureLoginActivity.this.finish();
                        ActivityUtil.closeAllActivity();

                        // The chosen school is stored only when one was passed in; otherwise the
                        // earlier preference values stay.
                        if (selectedSchool != null) {
                            Utils.saveString(GestureLoginActivity.this, "select_school_name", selectedSchool.getSchoolName());
                            Utils.saveString(GestureLoginActivity.this, "login_school_id", selectedSchool.getSchoolId());
                        }
                        Intent intent = new Intent(GestureLoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        return;
                    }

                } else {
                    ToastUtils.showShort(value.getMsg());
                }
                // Reached when the code is not 200 or the data is null; it clears the token and
                // login flag that doLogin set, so the app is not left marked as logged in.
                Utils.saveString(GestureLoginActivity.this, "ACCESS_TOKEN", "");
                Utils.saveBoolean(GestureLoginActivity.this, "ISLOGIN", false);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                // A failed request clears the login state in the same way.
                Utils.saveString(GestureLoginActivity.this, "ACCESS_TOKEN", "");
                Utils.saveBoolean(GestureLoginActivity.this, "ISLOGIN", false);
            }
        });

    }


}
