/*
 * Portrait-only base screen without a presenter, where the subclass sets its own content in
 * initLayout. onCreate calls initLayout and initView, then attaches the multi-state container and
 * runs initData, initListener and the status-bar setup. Requests pass through addDisposable, which
 * subscribes on the io scheduler, observes on the main thread and collects the subscriptions for
 * disposal in onDestroy. A 401 reply clears the stored login and opens SelectUserActivity with
 * request code 1000, and a 2000 result reloads data and may show a blocking system notice. onStop
 * and onResume share MyApplication.stopMills to relaunch SplashActivity after a long enough
 * background stay.
 */
package com.elnenix.tiyu.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.maning.mndialoglibrary.MProgressDialog;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.HomeSysNoticeBean;
import com.elnenix.tiyu.http.MyRetrofitService;
import com.elnenix.tiyu.module.SelectUserActivity;
import com.elnenix.tiyu.module.SplashActivity;
import com.elnenix.tiyu.utils.ActivityUtil;
import com.elnenix.tiyu.utils.DispUtil;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.auth.IdsLogOutUtil;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;
import com.zy.multistatepage.state.SuccessState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Only initData is abstract, and every other hook has an empty default. Because initLayout sets
 * nothing here, a subclass that does not override it gets a screen with no content.
 */
public abstract class BaseBindingActivity extends AppCompatActivity implements BaseView {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 强制竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The content view must be set in initLayout, because initView and the multi-state
        // container both work on the content that already exists.
        initLayout();
        initView();
        //多状态页面显示
        multiStateContainer = MultiStatePage.bindMultiState(this);
        //初始化数据
        initData();

        initListener();
        initImmersionBar();

        /**
         * 禁止动态调大 屏幕密度和字体大小
         */
        DispUtil.disabledDisplayDpiChange(getResources());
    }

    /**
     * Override this to set the content view, for example from a view-binding object; it runs
     * before every other hook.
     */
    public void initLayout() {

    }

    public void initView() {

    }


    /**
     * 1 加载状态
     */
    public MultiStateContainer multiStateContainer;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with result 2000 reloads the data and requests the notice. Every
        // other result goes to super alone.
        if (requestCode == 1000 && resultCode == 2000) {
            if (multiStateContainer != null) {
                // The multi-state container is checked for null before the success state is shown,
                // and the success state clears any error page before initData runs again.
                multiStateContainer.show(new SuccessState());
            }
            initData();
            requestSysNotice();
        }
    }


    /**
     * 初始化数据
     */
    public abstract void initData();


    //显示加载中
    public void showLoading() {
        MProgressDialog.showProgress(this, "加载中");
    }

    //隐藏进度
    public void hideLoading() {
        // Guarded so calling hideLoading without an open progress dialog does nothing.
        if (MProgressDialog.isShowing()) {
            MProgressDialog.dismissProgress();
        }
    }


    //处理网络请求返回的错误码
    public void onErrorCode(BaseBean baseBean) {
        // Nothing happens for a null bean or any code other than 401.
        if (baseBean != null && baseBean.getCode() == 401) {
            // 认证失败或 登录过期 调转死登录界面
            Utils.saveBoolean(this, "ISLOGIN", false);
            Utils.saveString(this, "ACCESS_TOKEN", "");
            Utils.saveString(this, "SCHOOL_ID", "");
            Utils.saveString(this, "NICK_NAME", "");
            Utils.saveString(this, "REAL_NAME", "");
            Utils.saveString(this, "TYPE", "");
            Utils.saveString(this, "login_school_id", "");
            Utils.saveString(this, "AD_INITED", "");
            ToastUtils.showShort(baseBean.getMsg());
            // A logout request goes out only for a non-empty saved token. Its key is cleared in
            // the callback, not here.
            String tokenSlsd = Utils.getString(this, "TOKEN_SLSD");
            if (!TextUtils.isEmpty(tokenSlsd)) {
                IdsLogOutUtil.sendLogOut(this, tokenSlsd, new IdsLogOutUtil.OnLogOutListener() {
                    @Override
                    public void logOutAction(String token) {
                        Utils.saveString(BaseBindingActivity.this, "TOKEN_SLSD", "");
                    }
                });
            }
            String tokenAhjd = Utils.getString(this, "TOKEN_AHJD");
            if (!TextUtils.isEmpty(tokenAhjd)) {
                IdsLogOutUtil.sendLogOut(this, tokenAhjd, new IdsLogOutUtil.OnLogOutListener() {
                    @Override
                    public void logOutAction(String token) {
                        Utils.saveString(BaseBindingActivity.this, "TOKEN_AHJD", "");
                    }
                });
            }
            // All tracked activities are closed before the user-selection screen is started with
            // request code 1000, which onActivityResult matches.
            ActivityUtil.closeAllActivity();

            selectUserIntent = new Intent(this, SelectUserActivity.class);
            startActivityForResult(selectUserIntent, 1000);
        }
    }

    public Intent selectUserIntent;

    //初始化沉浸式开关
    public void initImmersionBar() {
        // Sets white system bars with dark icons, and fitsSystemWindows keeps the layout below the
        // status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the subscriptions are released here, since this class holds no presenter.
        disposeDisposables();
    }


    //销毁
    private void disposeDisposables() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }


    /**
     * Its View parameter lets a layout bind this method directly as an android:onClick handler.
     */
    public void doBack(View view) {
        finish();
    }


    public CompositeDisposable compositeDisposable;

    /**
     * The container is created on first use. Each request subscribes on the io scheduler and
     * delivers to the observer on the main thread, and the returned observer is stored so
     * onDestroy can cancel it.
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        /**
         * 这句代码的意思就是把 Observable 的工作环境设置在 io 中，而最后工作结果的处理在主线程中进行。
         * 不过线程在这里具体代表的是 RxSchedulers(调度者)，所以说 Observable 的工作环境和结果处理可以放在不同的线程中
         */
        compositeDisposable.add(
                observable
                        .subscribeOn(Schedulers.io())// 指定当前Observable的执行方式
                        .observeOn(AndroidSchedulers.mainThread())// 指定Subscriber的回调发生的线程
                        .subscribeWith(observer)
        );
    }

    /**
     * 是否隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down checks whether the keyboard should close, and the event still goes
        // through normal dispatch afterwards. Other actions go to the window and then to
        // onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前焦点所在的View（即输入框）
            View v = getCurrentFocus();
            //用于判断是否需要隐藏软键盘
            if (isShouldHideInput(v, ev)) {
                //获取输入法管理对象
                InputMethodManager manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
                if (manager != null) {
                    //隐藏软键盘
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        //避免新增了事件时 需要在 此处进行处理
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比,如果是EditText则隐藏 剩下的EditText 显示软键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // The keyboard is hidden only when an EditText has focus and the touch falls outside it.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的位置
            v.getLocationInWindow(leftTop);

            //获取输入框当前的位置
            int left = leftTop[0];
            int top = leftTop[1];
            // Example: an EditText at (0, 500) that is 720 wide and 96 tall spans x 0 to 720 and y
            // 500 to 596. A touch at y 650 returns true and hides the keyboard, while y 550 keeps
            // it open.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public Resources getResources() {
        // Each call resets the configuration to defaults with fontScale 1, so text keeps its
        // designed size whatever the system font setting is.
        Resources resources = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        config.fontScale = 1.0f;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 显示系统提示信息
     */
    public static void showSysNotice(BaseBindingActivity baseActivity, String title, String content) {
        baseActivity.showNoticeDialog(title, content);
    }

    /**
     * 请求系统提示信息
     */
    private void requestSysNotice() {
        // The school id is taken from the value saved at the moment of the call.
        String school_id = Utils.getString(getApplicationContext(), "SCHOOL_ID");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("schoolId", school_id);
        // Errors are swallowed, and only a code of 200 with non-null data can lead to a dialog.
        addDisposable(MyRetrofitService.getInstance("https://api.sports.example:9011/api/").getApiService().homeSysNotice(hashMap), new BaseObserver<BaseBean<HomeSysNoticeBean>>(this) {
            @Override
            public void onError(String msg) {
            }

            @Override
            public void onSuccess(BaseBean<HomeSysNoticeBean> baseBean) {
                if (baseBean == null) {
                    return;
                }
                if (200 != baseBean.getCode()) {
                    return;
                }
                HomeSysNoticeBean bean = baseBean.getData();
                if (bean == null) {
                    return;
                }
                // A null title or content is replaced with an empty string.
                String title = bean.getTitle();
                if (title == null) {
                    title = "";
                } else {
                    title = bean.getTitle();
                }
                String content = bean.getContent();
                if (content == null) {
                    content = "";
                } else {
                    content = bean.getContent();
                }

                // Only an exact "Y" status shows the notice; a null status compares as not equal.
                if (TextUtils.equals("Y", bean.getStatus())) {
                    showSysNotice(BaseBindingActivity.this, title, content);
                }
            }
        });
    }

    /**
     * 提示信息dialog
     *
     * @param content
     */
    private void showNoticeDialog(String title, String content) {
        // The dialog is shown before its window content is replaced, so the custom layout is not
        // overwritten by the dialog's own setup.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // Not cancelable, so the dialog closes only through the two close views, and each of them
        // also closes every tracked activity.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null)
            return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(R.layout.dialog_sys_notice);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_dialog_sys_notice_title);
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_dialog_sys_notice_content);
        TextView text = (TextView) dialog.findViewById(R.id.tv_dialog_sys_notice_finish);
        ImageView ivDialog = (ImageView) dialog.findViewById(R.id.iv_dialog_sys_notice_finish);
        tvTitle.setText(title);
        tvContent.setText(content);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ActivityUtil.closeAllActivity();
            }
        });
        ivDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ActivityUtil.closeAllActivity();
            }
        });
    }

    /**
     * 统一监听事件
     */
    public void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // 这是一个毫秒数 要根据 停止的 引用计数器为0 时间戳 开始计算 超过设定秒数就 展示展位图
        // 停止的时候
        String showSplashAgain = Utils.getString(this, "AD_HOT");
        // The threshold is stored in seconds.
        int showTime = Utils.getInt(this, "AD_HOT_TIME");
        Log.d("TTT", "binding  showSplashAgain =  " + showSplashAgain + "  MyApplication.stopMills  "
                + MyApplication.stopMills + "   showTime " + showTime);

        // Example: with AD_HOT set to "Y", AD_HOT_TIME 10 and a 12000 ms gap since stopMills, the
        // splash screen is launched. With an 8000 ms gap it is not. stopMills is reset to -1 in
        // both branches.
        if ("Y".equals(showSplashAgain) && MyApplication.stopMills != -1L && ((System.currentTimeMillis() - MyApplication.stopMills) > (showTime * 1000))) {
            Log.d("TTT", "BaseBindingActivity  " + MyApplication.stopMills);
            SplashActivity.luach(BaseBindingActivity.this);
            MyApplication.stopMills = -1L;
        } else {
            MyApplication.stopMills = -1L;
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        // A zero activity count means the app has gone to the background, so the stop time is
        // recorded. Otherwise the marker is cleared.
        int activityCount = MyApplication.getInstance().getActivityCount();
        if (activityCount != 0) {
            MyApplication.stopMills = -1L;
            Log.d("TTT", "BaseBindingActivity  重置");
        } else {
            MyApplication.stopMills = System.currentTimeMillis();
            Log.d("TTT", "BaseBindingActivity  time");
        }
    }


}
