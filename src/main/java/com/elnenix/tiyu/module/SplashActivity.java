/*
 * Decides which screen follows app launch, first showing a full-screen splash ad when the server
 * config allows it. initData takes one of two paths. When the stored TYPE is "2", it blanks all ad
 * settings and navigates at once. Otherwise it fetches the ad config, stores it and, if ads are
 * on, starts the ad SDK when needed and loads the splash ad into adsParent. Every failure path and
 * the ad's dismissal end in navigateNext. navigateNext routes by the launch extras, the guide flag
 * and the login flag. canJumpImmediately, set by onPause, onResume and tryJumpNext, holds
 * navigation back while the activity is in the background.
 */
package com.elnenix.tiyu.module;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.snail.antifake.jni.EmulatorDetectUtil;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.LoginBean;
import com.elnenix.tiyu.bean.SchoolListBean;
import com.elnenix.tiyu.bean.ShowAdBean;
import com.elnenix.tiyu.bean.UserInfoBean;
import com.elnenix.tiyu.dao.GestureKeyModel;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.event.LoginMessage;
import com.elnenix.tiyu.http.MyRetrofitService;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.manager.ConstantMgr;
import com.elnenix.tiyu.utils.ActivityUtil;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import xyz.calretra.amps.ad.splash.AMPSSplashAd;
import xyz.calretra.amps.ad.splash.AMPSSplashLoadEventListener;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.config.AMPSRequestParameters;
import xyz.calretra.amps.init.inter.IAMPSInitCallback;
import xyz.calretra.amps.tool.util.AMPSScreenUtil;

public class SplashActivity extends BaseActivity {

    /**
     * Container filled by the generated view binding; the loaded splash ad is shown inside it.
     */
    @BindView(R.id.adsFl)
    public FrameLayout adsParent;


    /**
     * Created only in loadSplashAd. Null means no ad is active, which lets the load callback skip
     * showing after onDestroy has cleared it.
     */
    public AMPSSplashAd splashAd;
    /**
     * Set in initData and used only by saveGestureRecord.
     */
    public GreenDaoManager greenDaoManager;
    /**
     * Read from stored "BASEURL" in initData. On the ticket path navigateNext overwrites both the
     * stored value and this field before any user-info request uses it.
     */
    public String baseUrl;
    /**
     * 跳转标识
     */
    public boolean canJumpImmediately = false;

    /**
     * Taken from the "enable" extra, which only luach sets. It lets this screen stay open when it
     * is not the task root.
     */
    public boolean enableFlag;


    /**
     * Prepares storage access, registers for EventBus and picks between skipping ads and fetching
     * the ad config.
     */
    @Override
    public void initData() {
        greenDaoManager = GreenDaoManager.getInstance();
        baseUrl = Utils.getString(this, "BASEURL");
        if (EmulatorDetectUtil.isEmulator(this)) {
            ToastUtils.showShort("检测到您的设备可能为模拟器");
        }
        // Registered before any request can post "finish", and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // Accounts with stored TYPE "2" (saved by loginWithTicket) get no ads. Every ad slot is
        // blanked and both intervals are set to 0, so later screens find nothing to show.
        if (TextUtils.equals("2", Utils.getString(SplashActivity.this, "TYPE"))) {

            Log.d("snow", "AD:===========不拉取广告");
            Utils.saveString(SplashActivity.this, "AD_BANNER", ""); //首页banner广告
            Utils.saveString(SplashActivity.this, "AD_FLOW", ""); //流式广告
            Utils.saveString(SplashActivity.this, "AD_HOT", "");  //热启动广告
            Utils.saveInt(SplashActivity.this, "AD_HOT_TIME", 0);//热启动广告间隔
            Utils.saveString(SplashActivity.this, "AD_INTER_HOME", ""); //首页插屏
            Utils.saveString(SplashActivity.this, "AD_INTER_RUN", ""); //运动开始插屏
            Utils.saveString(SplashActivity.this, "AD_INTER_RECORD", "");  //运动记录插屏
            Utils.saveInt(SplashActivity.this, "AD_INTER_TIME", 0);//插屏间隔
            navigateNext();
        } else {
            //请求广告配置
            requestAdConfig();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    /**
     * 请求广告配置
     */
    private void requestAdConfig() {
        // A missing school id is sent as an empty string, so the map never holds null.
        String school_id = Utils.getString(SplashActivity.this, "login_school_id");
        Log.d("snow", "schoolId = " + school_id);
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", TextUtils.isEmpty(school_id) ? "" : school_id);
        // Each outcome leads either to loadSplashAd or to navigateNext, so this request decides
        // whether the user waits for an ad.
        addDisposable(MyRetrofitService.getInstance("https://sports.example:9011/api/", 3L).getApiService().appAdvertSDK(map), new BaseObserver<BaseBean<ShowAdBean>>(this, false) {
            @Override
            public void onSuccess(BaseBean<ShowAdBean> o) {
                // With a non-200 code nothing is stored, so the previously saved ad settings
                // remain.
                if (o.getCode() == 200) {
                    ShowAdBean data = o.getData();
                    Utils.saveString(SplashActivity.this, "AD_BANNER", data.getBanner()); //首页banner广告
                    Utils.saveString(SplashActivity.this, "AD_FLOW", data.getInformation()); //流式广告
                    Utils.saveString(SplashActivity.this, "AD_HOT", data.getHot());  //热启动广告
                    Utils.saveInt(SplashActivity.this, "AD_HOT_TIME", data.getHotCount());//热启动广告间隔
                    // Personalized ads are enabled only when the server value is exactly 1.
                    Utils.saveBoolean(SplashActivity.this, "AD_SWITCH_ENABLE", data.getPersonalizeEnable() == 1);
                    Utils.saveString(SplashActivity.this, "AD_INTER_HOME", data.getInterstitialHomePage()); //首页插屏
                    Utils.saveString(SplashActivity.this, "AD_INTER_RUN", data.getInterstitialRunning()); //运动开始插屏
                    Utils.saveString(SplashActivity.this, "AD_INTER_RECORD", data.getInterstitialRunRecord());  //运动记录插屏
                    Utils.saveInt(SplashActivity.this, "AD_INTER_TIME", data.getInterstitialTime());//插屏间隔
                    // Only "Y" turns on the splash ad; any other value, null included, goes
                    // straight to navigation.
                    if ("Y".equals(data.getAdvert())) {
                        // adInited is the application-wide record of SDK start-up. If it is false,
                        // the SDK is started first and the ad loads from the success callback. A
                        // failure resets the flag and skips the ad.
                        if (MyApplication.getInstance().adInited) {
                            //直接开始
                            loadSplashAd();
                        } else {
                            //等待广告初始化完成后，拉取广告
                            MyApplication.getInstance().initAD(new IAMPSInitCallback() {
                                @Override
                                public void failCallback(AMPSError ampsError) {
                                    MyApplication.getInstance().adInited = false;
                                    LogUtil.debug("AD\ud83e\udec0\ud83e\udec0\ud83e\udec0:===========initAMPSSDK failCallback ampsError : " + ampsError.toString());
                                    navigateNext();
                                }

                                @Override
                                public void successCallback() {
                                    MyApplication.getInstance().adInited = true;
                                    LogUtil.debug("AD\ud83e\udec0\ud83e\udec0\ud83e\udec0:===========initAMPSSDK successCallback");
                                    loadSplashAd();
                                }
                            });
                        }
                    } else {
                        navigateNext();
                    }
                } else {
                    navigateNext();
                }
            }

            @Override
            public void onError(String msg) {
                navigateNext();
            }
        });
    }


    /**
     * When this activity is not the task root and was not opened through luach, it closes at once
     * instead of running start-up again.
     */
    @Override
    public void initView() {
        enableFlag = getIntent().getBooleanExtra("enable", false);
        if (!isTaskRoot() && !enableFlag) {
            this.finish();
        }
    }

    /**
     * This screen uses no presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * The ad is destroyed and the field cleared, so a late onAmpsAdLoaded finds null and shows
     * nothing.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
        super.onDestroy();
    }

    /**
     * getUserInfo posts "finish" before opening MainActivity; any other string is ignored.
     */
    @Subscribe
    public void onEvent(String str) {
        if ("finish".equals(str)) {
            this.finish();
        }
    }

    /**
     * Back and Home are consumed so the splash cannot be left with those keys; other keys get
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here so an ad dismissal while in the background only sets the flag and waits.
        canJumpImmediately = false;
    }

    /**
     * If tryJumpNext already set the flag while paused, navigation runs now. Example: pause sets
     * false, the ad is dismissed and the flag becomes true, and on resume this method navigates.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (canJumpImmediately) {
            tryJumpNext();
        }
        canJumpImmediately = true;
    }

    /**
     * 根据登录参数、引导和登录状态决定下一个页面
     */

    private void navigateNext() {
        // Example: with extras usercode "u1" and ticket "t", stored ACCOUNT "u1" and ISLOGIN true,
        // the user goes to SelectUserActivity. With ACCOUNT "u2", the session keys are cleared and
        // a ticket login runs.
        Intent i = getIntent();
        String ticketUserCode = i.getStringExtra("usercode");
        String ticket = i.getStringExtra("ticket");
        // The ticket path needs both extras to be non-empty; otherwise routing falls to the guide
        // and login flags.
        if (!TextUtils.isEmpty(ticketUserCode) && !TextUtils.isEmpty(ticket)) {
            // The ticket path fixes the server address and refreshes the field, so the getUserInfo
            // that follows the ticket login calls the same host.
            Utils.saveString(SplashActivity.this, "BASEURL", "http://203.0.113.10:8080");
            baseUrl = Utils.getString(SplashActivity.this, "BASEURL");
            String userCode = Utils.getString(SplashActivity.this, "ACCOUNT");
            boolean isLogin = Utils.getBoolean_False(SplashActivity.this, "ISLOGIN");
            // A logged-in session is reused only when the ticket's user matches the stored
            // account.
            boolean canContinue = ticketUserCode.equals(userCode);
            if (!isLogin) {
                loginWithTicket(ticketUserCode, ticket);
            } else {
                if (canContinue) {
                    startActivity(new Intent(SplashActivity.this, SelectUserActivity.class));
                    finish();
                } else {
                    // Clears the previous user's session keys before logging in as the ticket's
                    // user.
                    Utils.saveBoolean(SplashActivity.this, "ISLOGIN", false);
                    Utils.saveString(SplashActivity.this, "ACCESS_TOKEN", "");
                    Utils.saveString(SplashActivity.this, "SCHOOL_ID", "");
                    Utils.saveString(SplashActivity.this, "NICK_NAME", "");
                    Utils.saveString(SplashActivity.this, "REAL_NAME", "");
                    Utils.saveString(SplashActivity.this, "TYPE", "");
                    Utils.saveString(SplashActivity.this, "AD_INITED", "");
                    loginWithTicket(ticketUserCode, ticket);
                }
            }
        } else {
            // The guide flag defaults to false, so the guide screen is shown until the flag is
            // stored as true.
            boolean isGuide = Utils.getBoolean_False(SplashActivity.this, "ISGUIDE");
            if (isGuide) {
                boolean isLogin = Utils.getBoolean_False(SplashActivity.this, "ISLOGIN");
                if (isLogin) {
                    // Only exceptions raised while starting the request land here; request
                    // failures arrive in the observer's onError.
                    try {
                        fetchUserAndEnter();
                    } catch (Exception e) {
                        Log.d("snow", e.toString());
                    }
                } else {
                    startActivity(new Intent(SplashActivity.this, SelectUserActivity.class));
                    finish();
                }
            } else {
                Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * 跳转到Main
     */
    private void fetchUserAndEnter() {
        // Refreshes the stored profile with the current session, then opens MainActivity. A 200
        // response with data first saves the profile and the gesture record. A non-200 code opens
        // MainActivity without saving anything.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getUserInfo(), new BaseObserver<BaseBean<UserInfoBean>>(this, false) {
            @Override
            public void onSuccess(BaseBean<UserInfoBean> basebean) {
                if (basebean != null) {
                    if (200 == basebean.getCode()) {
                        UserInfoBean userBean = basebean.getData();
                        if (userBean != null) {
                            Utils.saveString(SplashActivity.this, "ACCOUNT", userBean.getUserName());
                            Utils.saveString(SplashActivity.this, "NICK_NAME", userBean.getNickName() == null ? "" : userBean.getNickName());
                            Utils.saveString(SplashActivity.this, "REAL_NAME", userBean.getRealName());
                            Utils.saveString(SplashActivity.this, "PHOTO", userBean.getAvatarUrl());
                            Utils.saveString(SplashActivity.this, "GENDER", userBean.getSex() + "");
                            Utils.saveString(SplashActivity.this, "USERID", userBean.getId());
                            Utils.saveString(SplashActivity.this, "IS_MORNING", userBean.getIsM());
                            //首次登录,强制修改密码
                            Utils.saveString(SplashActivity.this, "CHANGE_PWD", userBean.getIsFirstLogin());
                            //判断是否绑定手机
                            Utils.saveString(SplashActivity.this, "BIND_PHONE", userBean.getPhonenumber());
                            Utils.saveString(SplashActivity.this, "IS_PHONE", userBean.getIsPhone());
                            Utils.saveString(SplashActivity.this, "CATEGORY_ID", userBean.getCategoryId());
                            // Must run after ACCOUNT and PHOTO are saved above, because
                            // saveGestureRecord reads them back from storage.
                            saveGestureRecord("Y".equals(userBean.getGestureSetting()));
                            String isSchoolyard = userBean.getIsSchoolyard();
                            Utils.saveString(SplashActivity.this, "SCHOOL_YARD", isSchoolyard);

                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Only this exact session-expired message closes the screen without opening
                // MainActivity; any other error still enters it.
                if (TextUtils.equals("登录失效,请重新登录", msg)) {
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Called on ad dismissal. It navigates when the activity has resumed; otherwise it sets the
     * flag so the next onResume navigates.
     */
    private void tryJumpNext() {
        if (canJumpImmediately) {
            navigateNext();
        } else {
            canJumpImmediately = true;
        }
    }

    /**
     * 启动广告
     */
    private void loadSplashAd() {

        // The request waits up to 5000 ms and asks for an ad the size of the full screen.
        AMPSRequestParameters parameters = new AMPSRequestParameters.Builder()
                .setSpaceId(ConstantMgr.BZ_SPACE_ID_SPLASH)
                .setTimeOut(5000)
                .setWidth(AMPSScreenUtil.getScreenWidth(SplashActivity.this))
                .setHeight(AMPSScreenUtil.getScreenHeight(SplashActivity.this))
                .build();

        // A load shows the ad in adsParent, a failure navigates at once and a dismissal goes
        // through tryJumpNext. Show and click are only logged.
        splashAd = new AMPSSplashAd(SplashActivity.this, parameters, new AMPSSplashLoadEventListener() {
            @Override
            public void onAmpsAdLoaded() {     //广告拉取成功

                LogUtil.debug("AD\ud83e\udec0\ud83e\udec0\ud83e\udec0:===========onAdLoad");
                if (splashAd != null) {
                    splashAd.show(adsParent);     //拉取成功后展示开屏广告
                }
            }

            @Override
            public void onAmpsAdFailed(AMPSError ampsError) {   //广告拉取失败

                LogUtil.debug(String.format("AD\ud83e\udec0\ud83e\udec0\ud83e\udec0:===========onAdError code:%s; message:%s", ampsError.getCode(), ampsError.getMessage()));
                navigateNext();

            }

            @Override
            public void onAmpsAdDismiss() {      //广告关闭

                LogUtil.debug("AD\ud83e\udec0\ud83e\udec0\ud83e\udec0:===========onAmpsAdDismiss");
                tryJumpNext();
            }

            @Override
            public void onAmpsAdShow() {      //广告曝光回调

                LogUtil.debug("AD\ud83e\udec0\ud83e\udec0\ud83e\udec0:===========onAmpsAdShow");

            }

            @Override
            public void onAmpsAdClicked() {      //广告点击回调

                LogUtil.debug("AD\ud83e\udec0\ud83e\udec0\ud83e\udec0:===========onAmpsAdClicked");
            }
        });
        // Loading starts only after the listener is attached, so no callback is missed.
        splashAd.loadAd();
    }

    //登陆系统 保存人员信息等
    private void loginWithTicket(String userCode, String ticket) {
        // Logs in with the launch ticket. A 200 response with data stores the token, login flag,
        // TYPE, auth flag and school info, then fetches the user. A non-200 code or an error only
        // shows a toast.
        final HashMap<String, String> map = new HashMap<>();
        map.put("userName", userCode);
        map.put("tickets", ticket);
        addDisposable(RetrofitService.getInstance("http://203.0.113.10:8080").getApiService().toLoginZJGD(map), new BaseObserver<BaseBean<LoginBean>>(this, false) {
            @Override
            public void onSuccess(BaseBean<LoginBean> basebean) {
                if (basebean.getCode() == 200) {
                    LoginBean data = basebean.getData();
                    if (data != null) {
                        String TokenCode = data.getToken();
                        String isAuth = data.getIsAuth();
                        SchoolListBean schoolInfo = data.getSchoolInfo();

                        Utils.saveString(SplashActivity.this, "ACCESS_TOKEN", TokenCode);
                        Utils.saveBoolean(SplashActivity.this, "ISLOGIN", true);
                        Utils.saveString(SplashActivity.this, "TYPE", data.getType());
                        Utils.saveString(SplashActivity.this, "IS_AUTHEN", isAuth);

                        //记录第一次登录，是否记住密码
                        Utils.saveBoolean(SplashActivity.this, "FIRST_REMEMBER_PWD", true);

                        //保存学校信息
                        Utils.saveString(SplashActivity.this, "SCHOOL_NAME", schoolInfo.getSchoolName());
                        Utils.saveString(SplashActivity.this, "SCHOOL_ID", schoolInfo.getId());
                        Utils.saveString(SplashActivity.this, "SCHOOL_IMG", schoolInfo.getSchoolHeadImg());

                        // Uses baseUrl, which navigateNext set to the ticket host before calling
                        // this method.
                        SplashActivity.this.getUserInfo();
                        // Posted right after the user request is started, before its result
                        // arrives.
                        EventBus.getDefault().post(new LoginMessage());
                    }
                } else {
                    ToastUtils.showShort(basebean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 保存手势密码开关
     */
    private void saveGestureRecord(boolean gestureEnabled) {
        // Gesture records are looked up by school id. The account and photo come from storage, so
        // callers must save them first.
        String userSchool = Utils.getString(SplashActivity.this, "SCHOOL_ID");
        String userId = Utils.getString(SplashActivity.this, "ACCOUNT");
        String photo = Utils.getString(SplashActivity.this, "PHOTO");//获取个人头像

        List<GestureKeyModel> gestureRecords = greenDaoManager.queryGestureRecord(userSchool);

        // With no record for this school a new one is inserted.
        if (gestureRecords == null || gestureRecords.isEmpty()) {
            GestureKeyModel model = new GestureKeyModel();
            model.setStuId(userId);
            model.setSchoolId(userSchool);
            model.setPhoto(photo);
            model.setGestureEnable(gestureEnabled);
            greenDaoManager.insertGestureData(model);
        } else {
            // With existing records only the last one is updated; its school id stays as it is.
            GestureKeyModel model = gestureRecords.get(gestureRecords.size() - 1);
            model.setStuId(userId);
            model.setPhoto(photo);
            model.setGestureEnable(gestureEnabled);
            greenDaoManager.updateGestureData(model);
        }
    }


    /**
     * Completes the ticket login. Remembered-password data is reset, the profile is saved, other
     * screens are closed and MainActivity opens. Any failure clears the token and the login flag,
     * so the next launch does not treat the user as logged in.
     */
    public void getUserInfo() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getUserInfo(), new BaseObserver<BaseBean<UserInfoBean>>(this) {
            @Override
            public void onSuccess(BaseBean<UserInfoBean> basebean) {
                if (basebean != null) {
                    if (200 == basebean.getCode()) {
                        UserInfoBean userBean = basebean.getData();
                        if (userBean != null) {
                            Utils.saveString(SplashActivity.this, "ACCOUNT", userBean.getUserName());
                            Utils.saveBoolean(SplashActivity.this, "REMEMBER_PWD", false);
                            Utils.saveString(SplashActivity.this, "PASSWORD", "");
                            // Resets three externally stored values along with the cleared
                            // password.
                            Utils.saveToExternalStorage(SplashActivity.this, "false", "yz1.db");
                            Utils.saveToExternalStorage(SplashActivity.this, "", "yz2.db");
                            Utils.saveToExternalStorage(SplashActivity.this, "", "yz3.db");
                            Utils.saveString(SplashActivity.this, "NICK_NAME", userBean.getNickName() == null ? "" : userBean.getNickName());
                            Utils.saveString(SplashActivity.this, "REAL_NAME", userBean.getRealName());
                            Utils.saveString(SplashActivity.this, "PHOTO", userBean.getAvatarUrl());
                            Utils.saveString(SplashActivity.this, "GENDER", userBean.getSex() + "");
                            Utils.saveString(SplashActivity.this, "USERID", userBean.getId());
                            Utils.saveString(SplashActivity.this, "IS_MORNING", userBean.getIsM());
                            //首次登录,强制修改密码
                            Utils.saveString(SplashActivity.this, "CHANGE_PWD", userBean.getIsFirstLogin());
                            //判断是否绑定手机
                            Utils.saveString(SplashActivity.this, "BIND_PHONE", userBean.getPhonenumber());
                            Utils.saveString(SplashActivity.this, "IS_PHONE", userBean.getIsPhone());
                            Utils.saveString(SplashActivity.this, "CATEGORY_ID", userBean.getCategoryId());

                            String isSchoolyard = userBean.getIsSchoolyard();
                            Utils.saveString(SplashActivity.this, "SCHOOL_YARD", isSchoolyard);

                            // The event reaches every registered listener, this activity included.
                            // finish only schedules closing, so startActivity below still runs
                            // from this context.
                            EventBus.getDefault().post("finish");
                            SplashActivity.this.finish();
                            ActivityUtil.closeAllActivity();
                            Utils.saveString(SplashActivity.this, "select_school_name", "示范院校");
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            // A 200 response without data is treated as a failed login.
                            Utils.saveString(SplashActivity.this, "ACCESS_TOKEN", "");
                            Utils.saveBoolean(SplashActivity.this, "ISLOGIN", false);
                        }
                    } else {
                        ToastUtils.showShort(basebean.getMsg());
                        Utils.saveString(SplashActivity.this, "ACCESS_TOKEN", "");
                        Utils.saveBoolean(SplashActivity.this, "ISLOGIN", false);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                Utils.saveString(SplashActivity.this, "ACCESS_TOKEN", "");
                Utils.saveBoolean(SplashActivity.this, "ISLOGIN", false);
            }
        });
    }

    /**
     * 启动SplashActivity
     */
    public static void luach(Context context) {
        // The "enable" extra keeps initView from closing this screen when it is not the task root.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("enable", true);
        context.startActivity(intent);
    }
}
