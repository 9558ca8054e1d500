/*
 * Runs the login screen for a student or staff account at a chosen school. It offers password
 * login, login with a stored gesture record, and WEIXIN/QQ authorization through the Umeng share
 * SDK. initView reads intent extras and stored preferences into fields such as loginType, schoolId
 * and baseUrl, and the click handlers and callbacks then rely on them. Password login runs
 * attemptLogin, then the presenter, then doSuccess; third-party login runs authListener, then
 * presenter.toOtherLogin, then doOtherSuccess. Both success paths save the token and role, then
 * call getUserInfo, which stores the profile and remember-password state before opening
 * MainActivity.
 */
package com.elnenix.tiyu.module.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.LoginBean;
import com.elnenix.tiyu.bean.OtherLoginBean;
import com.elnenix.tiyu.bean.SchoolListBean;
import com.elnenix.tiyu.bean.UserInfoBean;
import com.elnenix.tiyu.dao.GestureKeyModel;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.event.LoginMessage;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.MainActivity;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.utils.ActivityUtil;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.Utils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements ILoginVIew so that the LoginPresenter built in createPresenter, which is given this
 * activity, can report login results through doSuccess, showLoginFailed and doOtherSuccess.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginVIew {
    @BindView(R.id.bt_login)
    public TextView mBtLogin;
    @BindView(R.id.et_login_account)
    public EditText mEtLoginAccount;
    @BindView(R.id.et_login_pwd)
    public EditText mEtLoginPwd;
    @BindView(R.id.tv_login_forget_password)
    public TextView mTvLoginForgetPassword;
    @BindView(R.id.iv_login_back)
    public ImageView mIvLoginBack;
    @BindView(R.id.tv_register_treaty)
    public TextView mTvRegisterTreaty;
    @BindView(R.id.iv_login_pwd_state)
    public ImageView mIvLoginPwdState;
    @BindView(R.id.iv_login_weixin)
    public ImageView mIvLoginWeixin;
    @BindView(R.id.iv_login_qq)
    public ImageView mIvLoginQq;
    @BindView(R.id.tv_login_other)
    public TextView mTvLoginOther;
    @BindView(R.id.tv_login_yhxy)
    public TextView mTvLoginYhxy;
    @BindView(R.id.check_login_remember_pwd)
    public CheckBox mCheckLoginRememberPwd;
    @BindView(R.id.check_login)
    public CheckBox mCheckLogin;
    @BindView(R.id.tv_gesture_login)
    public View mGestureLogin;
    /**
     * Copy of the REMEMBER_PWD preference, read once in initView to decide where the saved
     * password is restored from.
     */
    public boolean rememberPwd;
    public String loginType;//登录类型
    public String schoolId;//学校id
    /**
     * Tracks whether the password field shows plain text; it is flipped by the eye icon and reset
     * to false when the password field becomes empty.
     */
    public boolean pwdVisible = false;
    public String weixinShow;//是否显示微信登入，Y为显示
    public String qqShow;//是否显示QQ登入，Y为显示
    public String showPwd;//是否显示忘记密码，Y为显示
    public String baseUrl;
    /**
     * Account stored under ACCOUNT by an earlier login; when non-empty it prefills the account
     * field.
     */
    public String cachedAccount;
    /**
     * Set from the trimmed account field in attemptLogin and saved under ACCOUNT by doSuccess;
     * getUserInfo later overwrites that preference with the server's user name.
     */
    public String account;//用户名
    public ProgressDialog progressDialog;
    /**
     * School passed in as the select_school extra; it is handed to the gesture login screen and
     * saved after a successful profile load, and is skipped when null.
     */
    public SchoolListBean selectedSchool;
    /**
     * Set only on the WEIXIN path; the QQ path calls UMShareAPI.get directly.
     */
    public UMShareAPI shareApi;
    /**
     * Receives the Umeng authorization result for both WEIXIN and QQ, so the data map keys read
     * below must be the same for both platforms.
     */
    public UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.d("snow",platform.getName());
            // The SDK's safe helpers show and close the dialog, which keeps every callback path
            // paired with one close call.
            SocializeUtils.safeShowDialog(progressDialog);
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Closes the dialog before the server call starts, so no progress indicator stays up
            // during the third-party login request.
            SocializeUtils.safeCloseDialog(progressDialog);
            //用户资料
            String openid = data.get("openid");
            // The values are read from the SDK's user-info map by fixed keys; a key the platform
            // did not return gives null, and that null is passed on unchanged.
            String nickname = data.get("screen_name");
            String avatar = data.get("profile_image_url");
            String gender = data.get("gender");
            // The platform name is sent as shareWay so the server can tell which platform the
            // openid came from.
            String shareWay = platform.getName();
            // Uses the schoolId from the intent, not the SCHOOL_ID preference; the response is
            // handled by doOtherSuccess.
            presenter.toOtherLogin(baseUrl,openid, nickname, schoolId, avatar, gender, shareWay);
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(progressDialog);
            // Shows the raw message of the SDK's Throwable to the user.
            ToastUtils.showShort(t.getMessage());
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // Cancelling only closes the dialog; no state is changed and no message is shown.
            SocializeUtils.safeCloseDialog(progressDialog);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; the @BindView fields stay unset until this call, so
        // view code must run after it.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
       // Kept in a field because the gesture click handler and saveGestureRecord both query and
       // write gesture records through it.
       greenDaoManager = GreenDaoManager.getInstance();
    }
    public GreenDaoManager greenDaoManager;
    @Override
    public void initView() {
        // Server base URL chosen earlier and stored under BASEURL; every login call passes it to
        // the presenter.
        baseUrl = Utils.getString(this, "BASEURL");
        cachedAccount = Utils.getString(this, "ACCOUNT");
        // When REMEMBER_PWD is set, the password is restored from preferences; otherwise the code
        // below falls back to the yz files on external storage.
        rememberPwd = Utils.getBoolean_False(this, "REMEMBER_PWD");
        Intent intent = getIntent();
        loginType = intent.getStringExtra("type");//登录类型
        schoolId = intent.getStringExtra("schoolid");//学校id
        weixinShow = intent.getStringExtra("WEIXIN_SHOW");
        qqShow = intent.getStringExtra("QQ_SHOW");
        showPwd = intent.getStringExtra("SHOW_PWD");
        // The cast requires the extra to be a SchoolListBean or absent; if it is absent,
        // selectedSchool is null.
        selectedSchool = (SchoolListBean) intent.getSerializableExtra("select_school");
        if (!TextUtils.isEmpty(cachedAccount)) {
            // This runs before the account watcher is added below, so filling the cached account
            // here does not clear the password field.
            mEtLoginAccount.setText(cachedAccount);
        }
        // "1" shows the student-number hint and "2" the staff-number hint; any other value leaves
        // the layout's hint and gesture button as they are.
        if (TextUtils.equals("1", loginType)) {
            mEtLoginAccount.setHint("学号");
            // A switch on a null String throws NullPointerException, so schoolId must be non-null
            // whenever loginType is "1". For the listed ids the gesture entry is hidden;
            // getUserInfo skips saving gesture records for the same ids.
            switch (schoolId) {
                case "100":
                case "102":
                case "106":
                case "116":
                    mGestureLogin.setVisibility(View.GONE);
                    break;
                    default:
                        mGestureLogin.setVisibility(View.VISIBLE);
                        break;
            }
        } else if (TextUtils.equals("2", loginType)) {
            mEtLoginAccount.setHint("教工号");
            // Staff logins never offer gesture login, whatever the school.
            mGestureLogin.setVisibility(View.GONE);
        }
        // The "other login" label is shown when at least one of the two platforms is enabled by
        // its "Y" flag.
        if (TextUtils.equals("Y", weixinShow)) {
            mTvLoginOther.setVisibility(View.VISIBLE);
            mIvLoginWeixin.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals("Y", qqShow)) {
            mTvLoginOther.setVisibility(View.VISIBLE);
            mIvLoginQq.setVisibility(View.VISIBLE);
        }
        // When neither flag is "Y", the WEIXIN icon and the label are hidden, so the section
        // disappears.
        if (!TextUtils.equals("Y", weixinShow) && !TextUtils.equals("Y", qqShow)) {
            mIvLoginWeixin.setVisibility(View.GONE);
            mTvLoginOther.setVisibility(View.GONE);
        }
        // The forgot-password link is shown only when the flag is exactly "Y"; a missing extra
        // hides it.
        if (TextUtils.equals("Y", showPwd)) {
            mTvLoginForgetPassword.setVisibility(View.VISIBLE);
        } else {
            mTvLoginForgetPassword.setVisibility(View.GONE);
        }
        mEtLoginAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change to the account clears the password, so a password is never kept under
                // an account it was not entered for. For this reason restore code must set the
                // account before the password.
                mEtLoginPwd.setText("");
            }
        });
        mEtLoginPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the field empties, the eye icon and pwdVisible go back to the hidden state,
                // so the next tap on the icon starts by revealing.
                if (editable.toString().isEmpty()) {
                    mIvLoginPwdState.setBackgroundResource(R.mipmap.icon_login_pwd_unsee);
                    pwdVisible = false;
                }
            }
        });
        // Characters 10 to 18 of this text are exactly 《用户使用协议》: ten characters come before 《 and
        // the bracketed title is eight long, so both spans below cover the agreement title.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("我已阅读并同意云运动《用户使用协议》");
        //创建可点击事件
        ClickableSpan agreementClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent agreementIntent = new Intent(LoginActivity.this, WebViewActivity.class);
                agreementIntent.putExtra("URL", "http://oss.sports-app.example/static/179/img/userAgreement.html");
                agreementIntent.putExtra("title", "用户协议");
                startActivity(agreementIntent);
            }
        };
        //给不同的部分设置不同的样式
        stringBuilder.setSpan(new ForegroundColorSpan(0xFF3E84FE), 10, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //将可点击事件加入
        stringBuilder.setSpan(agreementClickSpan, 10, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod, so the
        // next call is needed for the link to work.
        mTvLoginYhxy.setText(stringBuilder);
        mTvLoginYhxy.setMovementMethod(LinkMovementMethod.getInstance());
        mTvLoginForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent resetPasswordIntent = new Intent(LoginActivity.this, ResetPasswordActivity.class);
                // Passes the login type through so the reset screen knows whether this is a
                // student or staff account.
                resetPasswordIntent.putExtra("type", loginType);
                startActivity(resetPasswordIntent);
            }
        });
        // This default is always overwritten by the branches below, and the FIRST_REMEMBER_PWD
        // check at the end has the final say.
        mCheckLoginRememberPwd.setChecked(true);
        if (rememberPwd == true) {
            // Only the password is restored here; the account was already filled from ACCOUNT
            // above.
            String password = Utils.getString(this, "PASSWORD");
            mCheckLoginRememberPwd.setChecked(true);
            mEtLoginPwd.setText(password);
        } else {
            // The content of yz1.db is compared with "true"; saving with remember-password checked
            // writes "true" there, and saving without it writes "false".
            String rememberFlag = Utils.loadFromExternalStorage(this, "yz1.db");
            mCheckLoginRememberPwd.setChecked(false);
            if (TextUtils.equals("true",rememberFlag) ) {
                String savedAccount = Utils.loadFromExternalStorage(this, "yz2.db");
                String savedPassword = Utils.loadFromExternalStorage(this, "yz3.db");
                // The account watcher is active by now, so this setText clears the password field;
                // the password is therefore set on the next line, after the account.
                mEtLoginAccount.setText(savedAccount);
                mEtLoginPwd.setText(savedPassword);
            mCheckLoginRememberPwd.setChecked(true);

            } else {
                mCheckLoginRememberPwd.setChecked(false);
            }
        }
        // FIRST_REMEMBER_PWD is written true only by doSuccess in this file. Until a password
        // login has succeeded, remember-password is checked no matter what the branches above
        // decided.
        boolean aBoolean = Utils.getBoolean_False(this, "FIRST_REMEMBER_PWD");
        if (aBoolean == false){
            mCheckLoginRememberPwd.setChecked(true);
        }
    }
    /**
     * One handler serves every bound control and dispatches on the view id; the agreement checkbox
     * is checked before every login path except the back button.
     */
    @OnClick({R.id.tv_gesture_login,R.id.bt_login, R.id.iv_login_back, R.id.iv_login_pwd_state, R.id.iv_login_weixin, R.id.iv_login_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gesture_login:{
               if (!mCheckLogin.isChecked()) {
                    ToastUtils.showShort("请先同意用户协议");
                }else{
                   // Each action uses its own key with DelayUtils.isNotFastClick, so a quick tap
                   // on one button does not block another button.
                   if (DelayUtils.isNotFastClick("LoginActivity_gesture")) {
                       // This local variable hides the schoolId field: gesture records are looked
                       // up by the SCHOOL_ID preference, not by the intent extra.
                       String schoolId = Utils.getString(this, "SCHOOL_ID");
                       List<GestureKeyModel> gestureKeyModels = greenDaoManager.queryGestureRecord(schoolId);
                       if (gestureKeyModels!=null&&!gestureKeyModels.isEmpty()){
                           // The last record in the list is treated as the current one, the same
                           // record saveGestureRecord updates. Example: with two records, index 1
                           // is read.
                           GestureKeyModel gestureKeyModel = gestureKeyModels.get(gestureKeyModels.size() - 1);
                           boolean gestureEnable = gestureKeyModel.getGestureEnable();
                           if (gestureEnable){
                               // Gesture login opens only when a record exists for this school and
                               // its gestureEnable flag is true; otherwise the same toast is shown
                               // in both cases.
                               GestureLoginActivity.luach(this,selectedSchool);
                           }else{
                               ToastUtils.showLong("未设置手势密码");
                           }
                       }else{
                           ToastUtils.showLong("未设置手势密码");
                       }
                   }
                }
                break;

            }
            case R.id.bt_login:
                if (DelayUtils.isNotFastClick("LoginActivity363")) {
                    // Validation, the agreement check and the server request all run in
                    // attemptLogin.
                    attemptLogin();
                }
                break;
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.iv_login_pwd_state:
                // The toggle does nothing while the trimmed password is empty; the password
                // watcher handles resetting the icon in that case.
                String pwd = mEtLoginPwd.getText().toString().trim();
                if (!pwd.isEmpty()) {
                    if (!pwdVisible) {
                        mIvLoginPwdState.setSelected(true);
                        pwdVisible = true;
                        mEtLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        // Changing the transformation method moves the cursor, so it is put back
                        // at the end of the trimmed text.
                        mEtLoginPwd.setSelection(pwd.length());
                        mIvLoginPwdState.setBackgroundResource(R.mipmap.icon_login_pwd_see);
                    } else {
                        mIvLoginPwdState.setSelected(false);
                        pwdVisible = false;
                        mEtLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        mEtLoginPwd.setSelection(pwd.length());
                        mIvLoginPwdState.setBackgroundResource(R.mipmap.icon_login_pwd_unsee);
                    }

                }
                break;
            case R.id.iv_login_weixin:
                if (!mCheckLogin.isChecked()) {
                    ToastUtils.showShort("请先同意用户协议");
                    return;
                }
                if (DelayUtils.isNotFastClick("LoginActivity372")) {
                    // The SDK config is set before getPlatformInfo so it applies to this request;
                    // the result arrives in authListener.
                    shareApi = UMShareAPI.get(this);
                    UMShareConfig shareConfig = new UMShareConfig();
                    // Asks the SDK to run authorization whenever user info is requested, instead
                    // of reusing an earlier grant.
                    shareConfig.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(this).setShareConfig(shareConfig);
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
            case R.id.iv_login_qq:
                if (!mCheckLogin.isChecked()) {
                    ToastUtils.showShort("请先同意用户协议");
                    return;
                }
                if (DelayUtils.isNotFastClick("LoginActivity385")) {
                    // The QQ path uses whatever share config the SDK currently holds; it sets none
                    // of its own.
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 登陆
     */
    private void attemptLogin() {
        // Both values are trimmed, so a password entered with leading or trailing spaces is sent
        // without them.
        account = mEtLoginAccount.getText().toString().trim();
        String password = mEtLoginPwd.getText().toString().trim();
        if (account.isEmpty()) {
            // loginType must be non-null here. A type other than "1" or "2" shows no toast but
            // still stops the login.
            if (loginType.equals("1")) {
                ToastUtils.showShort("请输入学号");
            } else if (loginType.equals("2")) {
                ToastUtils.showShort("请输入教工号");
            }
            return;
        }
        if (password.isEmpty()) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // The agreement is checked last, so empty fields are reported before the agreement
        // reminder.
        if (!mCheckLogin.isChecked()) {
            ToastUtils.showShort("请先同意用户协议");
            return;
        }
        LogUtil.debug("schoolId:"+schoolId+"url:"+baseUrl);
        // The loading indicator is hidden again by showLoginFailed or doSuccess.
        showLoading();
        // Two listed school ids use their own presenter login methods and every other id uses
        // toLogin. Example: schoolId "106" calls toLoginCZXY. schoolId must be non-null.
        if (schoolId.equals("100")) {
            presenter.toLoginHGD(baseUrl, account, password, schoolId,loginType);
        } else if (schoolId.equals("106")) {
            presenter.toLoginCZXY(baseUrl, account, password, schoolId,loginType);
        } else {
            presenter.toLogin(baseUrl, account, password, schoolId,loginType);
        }
    }

    @Override
    public void showLoginFailed() {
        hideLoading();
    }

    /**
     * 登陆成功
     * @param data
     */
    @Override
    public void doSuccess(BaseBean<LoginBean> data) {
        // The loading indicator is hidden first, so it goes away even when the response carries no
        // data.
        hideLoading();
        LoginBean bean = data.getData();
        // A null payload ends the login silently, with no message and no saved state.
        if (bean != null) {
            String type = bean.getType();
            // The server's role must match the role chosen on entry. Example: loginType "1" with a
            // server type of "2" goes to the mismatch branch.
            if (loginType.equals(type)) {
                String access_token = bean.getToken();
                String is_authen = bean.getIsAuth();
                // The token and ISLOGIN are saved before getUserInfo runs, because that request is
                // built from the stored BASEURL and the session state this code saves.
                Utils.saveString(this, "ACCESS_TOKEN", access_token);
                Utils.saveString(this, "ACCOUNT", account);
                Utils.saveBoolean(this, "ISLOGIN", true);//设置登录状态
                Utils.saveString(this, "TYPE", loginType);  //1学生 2老师
                Utils.saveString(this, "IS_AUTHEN", is_authen);
                // Marks that a password login has succeeded, which stops initView from forcing
                // remember-password on at later starts.
                Utils.saveBoolean(this, "FIRST_REMEMBER_PWD", true);
                getUserInfo();
                // Posted as soon as the profile request is started, without waiting for its
                // callback.
                EventBus.getDefault().post(new LoginMessage());
            } else {
                // On a role mismatch the stored session and school keys are blanked and the screen
                // closes, so the user has to choose again.
                ToastUtils.showShort("用户角色不匹配,请重新选择");
                Utils.saveBoolean(this, "ISLOGIN", false);
                Utils.saveString(this, "ACCESS_TOKEN", "");
                Utils.saveString(this, "SCHOOL_ID", "");
                Utils.saveString(this, "NICK_NAME", "");
                Utils.saveString(this, "REAL_NAME", "");
                Utils.saveString(this, "TYPE", "");
                Utils.saveString(this, "login_school_id", "");
                Utils.saveString(this, "AD_INITED", "");
                finish();
            }
        }
    }

    /**
     * 登陆后获取用户信息
     *
     */
    public void getUserInfo() {
        // The base URL is read again from the BASEURL preference here, not from the baseUrl field.
        addDisposable(RetrofitService.getInstance(Utils.getString(this, "BASEURL"))
                .getApiService()
                .getUserInfo(),
                new BaseObserver<BaseBean<UserInfoBean>>(this) {
                    @Override
                    public void onSuccess(BaseBean<UserInfoBean> data) {
                        if (data != null) {
                            // A code of 200 with a non-null user object counts as success; any
                            // other outcome clears ACCESS_TOKEN and ISLOGIN, which undoes the
                            // login saved before this call.
                            if (200 == data.getCode()) {
                                UserInfoBean bean = data.getData();
                                if (bean != null) {
                                    // Replaces the typed account saved by doSuccess with the
                                    // server's user name; saveGestureRecord below reads this
                                    // value.
                                    Utils.saveString(LoginActivity.this, "ACCOUNT", bean.getUserName());
                                    //记住密码
                                    if (mCheckLoginRememberPwd.isChecked()) {
                                        // Reads the fields again at response time; both values are
                                        // trimmed, the same way attemptLogin trims them.
                                        String loginAccount = mEtLoginAccount.getText().toString().trim();
                                        String loginPassword = mEtLoginPwd.getText().toString().trim();
                                        // The preferences and the three yz files are written
                                        // together so that both restore paths in initView agree.
                                        Utils.saveBoolean(LoginActivity.this, "REMEMBER_PWD", true);
                                        Utils.saveString(LoginActivity.this, "PASSWORD", loginPassword);
                                        Utils.saveToExternalStorage(LoginActivity.this,"true","yz1.db");
                                        Utils.saveToExternalStorage(LoginActivity.this,loginAccount,"yz2.db");
                                        Utils.saveToExternalStorage(LoginActivity.this,loginPassword,"yz3.db");
                                    } else {
                                        // Unchecking clears the saved password in preferences and
                                        // files, and writes "false" to yz1.db so initView will not
                                        // restore from the files.
                                        Utils.saveBoolean(LoginActivity.this, "REMEMBER_PWD", false);
                                        Utils.saveString(LoginActivity.this, "PASSWORD", "");
                                        Utils.saveToExternalStorage(LoginActivity.this,"false","yz1.db");
                                        Utils.saveToExternalStorage(LoginActivity.this,"","yz2.db");
                                        Utils.saveToExternalStorage(LoginActivity.this,"","yz3.db");
                                    }
                                    // A null nickname is saved as an empty string; the other
                                    // fields are passed on as returned.
                                    Utils.saveString(LoginActivity.this, "NICK_NAME", bean.getNickName() == null ? "" : bean.getNickName());
                                    Utils.saveString(LoginActivity.this, "REAL_NAME", bean.getRealName());
                                    Utils.saveString(LoginActivity.this, "PHOTO", bean.getAvatarUrl());//用户头像
                                    Utils.saveString(LoginActivity.this, "GENDER", bean.getSex()+"");
                                    Utils.saveString(LoginActivity.this, "USERID", bean.getId() );
                                    Utils.saveString(LoginActivity.this, "IS_MORNING", bean.getIsM() );//晨练标识
                                    Utils.saveString(LoginActivity.this, "CHANGE_PWD", bean.getIsFirstLogin() );//是否第一次登入
                                    Utils.saveString(LoginActivity.this, "BIND_PHONE", bean.getPhonenumber() );//绑定的手机号
                                    Utils.saveString(LoginActivity.this, "IS_PHONE", bean.getIsPhone() );//是否绑定手机号
                                    Utils.saveString(LoginActivity.this, "CATEGORY_ID", bean.getCategoryId() );

                                    // The same listed schools that hide the gesture button in
                                    // initView skip the gesture record here. For others the
                                    // record's enabled flag is true only when gestureSetting is
                                    // exactly "Y".
                                    switch (schoolId) {
                                        case "100":
                                        case "102":
                                        case "106":
                                        case "116":
                                            break;
                                        default:
                                            saveGestureRecord("Y".equals(bean.getGestureSetting()));
                                            break;
                                    }


                                    String isSchoolyard = bean.getIsSchoolyard();
                                    Utils.saveString(LoginActivity.this, "SCHOOL_YARD",isSchoolyard);
                                    // The "finish" string event, finish() and
                                    // ActivityUtil.closeAllActivity() run before MainActivity
                                    // starts, so MainActivity is left as the new screen.
                                    EventBus.getDefault().post("finish");
                                    finish();
                                    ActivityUtil.closeAllActivity();

                                    // The chosen school's name and id are saved only when the
                                    // intent supplied one.
                                    if (selectedSchool!=null){
                                        Utils.saveString(LoginActivity.this,"select_school_name",selectedSchool.getSchoolName());
                                        Utils.saveString(LoginActivity.this,"login_school_id",selectedSchool.getSchoolId());
                                    }
                                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                    startActivity(intent);

                                } else {
                                    // A 200 response with no user object drops the session without
                                    // showing a message.
                                    Utils.saveString(LoginActivity.this, "ACCESS_TOKEN", "");
                                    Utils.saveBoolean(LoginActivity.this, "ISLOGIN", false);
                                }
                            } else {
                                // For a non-200 code the server's message is shown and the session
                                // is cleared.
                                ToastUtils.showShort(data.getMsg());
                                Utils.saveString(LoginActivity.this, "ACCESS_TOKEN", "");
                                Utils.saveBoolean(LoginActivity.this, "ISLOGIN", false);
                            }
                        }
                    }

                    @Override
                    public void onError(String failReason) {
                        // A failed request shows the failure reason and clears the session the
                        // same way.
                        ToastUtils.showShort(failReason);
                        Utils.saveString(LoginActivity.this, "ACCESS_TOKEN", "");
                        Utils.saveBoolean(LoginActivity.this, "ISLOGIN", false);
                    }
                });
    }

    /**
     * 三方登录
     * @param data
     */
    @Override
    public void doOtherSuccess(BaseBean<OtherLoginBean> data) {
        // Unlike doSuccess, this path does not compare the server role with loginType and does not
        // write ACCOUNT or FIRST_REMEMBER_PWD.
        OtherLoginBean bean = data.getData();
        if (bean != null) {
            String access_token = bean.getToken();
            String is_authen = bean.getIsAuth();
            String type = bean.getType();
            Utils.saveString(LoginActivity.this, "ACCESS_TOKEN", access_token);
            Utils.saveBoolean(LoginActivity.this, "ISLOGIN", true);//设置登录状态
            // TYPE first gets the role chosen on entry and is then replaced by the server's type
            // when that is non-empty. Example: loginType "1" and a server type of "2" leave TYPE
            // as "2".
            Utils.saveString(this, "TYPE", loginType);  //1学生 2老师
            if (!TextUtils.isEmpty(type)) {
                Utils.saveString(this, "TYPE", type);  //1学生 2老师
            }
            Utils.saveString(this, "IS_AUTHEN", is_authen);
            // getUserInfo finishes the login exactly as it does for password login, including the
            // remember-password writes from the current field contents.
            getUserInfo();
            EventBus.getDefault().post(new LoginMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK's platform authorization screens return their result here, and forwarding it to
        // UMShareAPI is how authListener gets called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存手势登录记录
     */
    private void saveGestureRecord(boolean is) {
        // All three values come from preferences, so getUserInfo must save ACCOUNT and PHOTO
        // before calling this method.
        String schoolId = Utils.getString(LoginActivity.this,"SCHOOL_ID");
        String account = Utils.getString(LoginActivity.this,"ACCOUNT");
        String photoUrl = Utils.getString(LoginActivity.this,"PHOTO");
        List<GestureKeyModel> savedRecords = greenDaoManager.queryGestureRecord(schoolId); //只查同一所学校的信息
        // With no record for this school a new one is inserted; otherwise the last record is
        // updated in place, so each school keeps using one current record.
        if (savedRecords==null||savedRecords.isEmpty()){
            GestureKeyModel gestureKeyModel = new GestureKeyModel();
            gestureKeyModel.setStuId(account);
            gestureKeyModel.setSchoolId(schoolId);
            gestureKeyModel.setPhoto(photoUrl);
            gestureKeyModel.setGestureEnable(is);
            greenDaoManager.insertGestureData(gestureKeyModel);
        }else{ //存在记录
            // The last element is the record the gesture click handler reads, so the two stay
            // consistent.
            GestureKeyModel lastRecord = savedRecords.get(savedRecords.size() - 1); //拿到最新的一条
            lastRecord.setStuId(account);
            lastRecord.setPhoto(photoUrl);
            lastRecord.setGestureEnable(is);
            greenDaoManager.updateGestureData(lastRecord);
        }
    }
}
