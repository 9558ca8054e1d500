/*
 * Base activity that locks the screen to portrait and text to the default font scale. It runs
 * subclass setup hooks in a fixed order and binds a multi-state page around the content. Network
 * observables go through addDisposable, which runs them off the main thread and collects them in
 * one composite that is disposed in onDestroy. A tap outside the focused text field hides the soft
 * keyboard. On a 401 error it clears stored login data, sends logout requests for two stored
 * tokens, closes tracked activities and opens the user-selection screen; a matching result reloads
 * data and fetches a system notice shown in a blocking dialog.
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
import com.elnenix.tiyu.bean.HomeSysNoticeBean;
import com.elnenix.tiyu.http.MyRetrofitService;
import com.elnenix.tiyu.module.SelectUserActivity;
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

public abstract class BaseBindingRunActivity extends AppCompatActivity implements BaseView {

    /**
     * Created lazily by the first addDisposable call, so it stays null until a request is made;
     * disposeAll checks for that null.
     */
    public CompositeDisposable disposables;

    /**
     * Holds the intent last used to open SelectUserActivity after a 401, reassigned on each such
     * error.
     */
    public Intent selectUserIntent;

    /**
     * Set in onCreate after initView and before initData, and switched back to the success state
     * when the user-selection screen returns the expected result.
     */
    public MultiStateContainer stateContainer;

    @Override
    public Resources getResources() {//固定字体缩放为默认值
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        config.fontScale = 1.0f;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested before any layout hook runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The hooks run in a fixed order: initLayout, initView, then the state container is bound,
        // then initData, initListener and initImmersionBar. Subclasses can rely on that sequence,
        // and stateContainer is already set when initData runs.
        initLayout();
        initView();
        //绑定多状态页面
        stateContainer = MultiStatePage.bindMultiState(this);
        initData();
        initListener();
        initImmersionBar();
        //屏蔽dpi变化
        DispUtil.disabledDisplayDpiChange(getResources());
    }

    public void initLayout() {
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    //b 初始化View
    public void initView() {

    }

    //c 初始化数据
    public abstract void initData();

    //d 初始化事件监听
    public void initListener() {

    }

    //e 沉浸式状态栏和底部导航栏
    public void initImmersionBar() {
        // Dark status-bar text and dark navigation icons on white bars, with content fitted inside
        // the system windows; subclasses override this to change the bar style.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    //按下时若点击位置在输入框之外则隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press-down checks the keyboard; the event then still goes through the normal
        // activity dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The service lookup can return null, in which case the keyboard is left as is.
                if (imm != null)
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        //其他事件直接交给Window分发，未消费时由onTouchEvent处理
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; a null view or any other focused view
        // returns false, so dispatchTouchEvent never reads a window token from a null view.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are the field's window position plus its size, compared strictly. For a
            // field at (100, 200) measuring 300 by 80, a touch at (50, 250) lies outside and
            // returns true, while one at (150, 250) returns false; a touch exactly on an edge
            // counts as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing after super.onDestroy cancels every request still tracked for this activity.
        disposeAll();
    }

    /**
     * Disposable
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // Work runs on the io scheduler and results arrive on the main thread; subscribeWith
        // returns the observer itself, and that is what the composite tracks and later disposes.
        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    //上一步--和手机的返回键效果一样
    public void doBack(View view) {
        this.finish();
    }

    @Override
    public void showLoading() {
        // Shows the progress dialog with an empty message.
        MProgressDialog.showProgress(this, "");
    }

    @Override
    public void hideLoading() {
        // Dismisses only when a dialog is showing, so unmatched calls do nothing.
        if (MProgressDialog.isShowing()) {
            MProgressDialog.dismissProgress();
        }
    }

    //销毁订阅者
    private void disposeAll() {
        if (disposables != null) {
            // Dispose, unlike clear, leaves the composite disposed, so any disposable added to it
            // afterwards is disposed at once.
            disposables.dispose();
        }
    }

    @Override
    public void onErrorCode(final BaseBean baseBean) {
        // Only a non-null bean with code 401 is handled; every other code is ignored here.
        if (baseBean != null) {
            if (baseBean.getCode() == 401) {
                // Login state and stored profile values are cleared first, so screens opened after
                // this see a logged-out user.
                Utils.saveBoolean(this, "ISLOGIN", false);
                Utils.saveString(this, "ACCESS_TOKEN", "");
                Utils.saveString(this, "SCHOOL_ID", "");
                Utils.saveString(this, "NICK_NAME", "");
                Utils.saveString(this, "REAL_NAME", "");
                Utils.saveString(this, "TYPE", "");
                Utils.saveString(this, "login_school_id", "");
                Utils.saveString(this, "AD_INITED", "");

                ToastUtils.showShort(baseBean.getMsg());

                //注销 TOKEN_SLSD 对应的身份认证
                String token = Utils.getString(this, "TOKEN_SLSD");
                // Each stored identity token gets its own logout request, and that token's stored
                // value is blanked only when its listener callback runs.
                if (!TextUtils.isEmpty(token)) {
                    IdsLogOutUtil.sendLogOut(this, token, new IdsLogOutUtil.OnLogOutListener() {
                        @Override
                        public void logOutAction(String message) {
                            Utils.saveString(BaseBindingRunActivity.this, "TOKEN_SLSD", "");
                        }
                    });
                }

                //注销 TOKEN_AHJD 对应的身份认证
                String token_ahjd = Utils.getString(this, "TOKEN_AHJD");
                if (!TextUtils.isEmpty(token_ahjd)) {
                    IdsLogOutUtil.sendLogOut(this, token_ahjd, new IdsLogOutUtil.OnLogOutListener() {
                        @Override
                        public void logOutAction(String message) {
                            Utils.saveString(BaseBindingRunActivity.this, "TOKEN_AHJD", "");
                        }
                    });
                }

                // After the tracked activities are closed, the user-selection screen is started
                // with request code 1000, which onActivityResult matches.
                ActivityUtil.closeAllActivity();
                selectUserIntent = new Intent(this, SelectUserActivity.class);
                this.startActivityForResult(selectUserIntent, 1000);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 answered with result code 2000 restores the page: the container
        // returns to its success state, initData reloads and the system notice is fetched. Any
        // other result does nothing.
        if (requestCode == 1000 && resultCode == 2000) {
            if (null != stateContainer) {
                stateContainer.show(new SuccessState());
            }
            initData();
            //获取系统通知
            fetchSysNotice();
        }
    }

    /**
     * 获取系统通知
     */
    private void fetchSysNotice() {
        // The school id is read when the request is built.
        String schoolId = Utils.getString(getApplicationContext(), "SCHOOL_ID");
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolId", schoolId);
        // The request goes through addDisposable, so it is cancelled along with this activity.
        addDisposable(
                MyRetrofitService.getInstance("https://service.example:9011/api/")
                        .getApiService().homeSysNotice(params),
                new BaseObserver<BaseBean<HomeSysNoticeBean>>(this) {
                    @Override
                    public void onSuccess(BaseBean<HomeSysNoticeBean> baseBean) {
                        // Only a 200 response carrying data whose status equals "Y" opens the
                        // dialog; a null title or content becomes an empty string.
                        if (null != baseBean && 200 == baseBean.getCode()) {
                            HomeSysNoticeBean bean = baseBean.getData();
                            if (null != bean) {
                                String title = null == bean.getTitle() ? "" : bean.getTitle();
                                String content = null == bean.getContent() ? "" : bean.getContent();
                                boolean isShow = TextUtils.equals("Y", bean.getStatus());
                                if (isShow) {
                                    showSysNotice(BaseBindingRunActivity.this, title, content);
                                }
                            }
                        }
                    }

                    // Failures are swallowed, and no notice is shown.
                    @Override
                    public void onError(String errorMsg) {

                    }
                });
    }

    public static void showSysNotice(BaseBindingRunActivity baseActivity, String title, String content) {
        // Static entry point that forwards to the given instance's private dialog method.
        baseActivity.showNoticeDialog(title, content);
    }

    private void showNoticeDialog(String title, String content) {
        // The dialog is shown before its window is customised; setContentView then replaces its
        // content with the notice layout, and the views are looked up only after that.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        // Not cancelable, so back presses and outside taps leave it open; the two close controls
        // are the only way out.
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        if (window == null) {
            return;
        }
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(R.layout.dialog_sys_notice);
        TextView tv_dialog_sys_notice_title = alertDialog.findViewById(R.id.tv_dialog_sys_notice_title);
        TextView tv_dialog_sys_notice_content = alertDialog.findViewById(R.id.tv_dialog_sys_notice_content);
        TextView tv_dialog_sys_notice_finish = alertDialog.findViewById(R.id.tv_dialog_sys_notice_finish);
        ImageView iv_dialog_sys_notice_finish = alertDialog.findViewById(R.id.iv_dialog_sys_notice_finish);
        tv_dialog_sys_notice_title.setText(title);
        tv_dialog_sys_notice_content.setText(content);
        tv_dialog_sys_notice_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both close controls dismiss the dialog and then close all tracked activities.
                alertDialog.dismiss();
                ActivityUtil.closeAllActivity();
            }
        });
        iv_dialog_sys_notice_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                ActivityUtil.closeAllActivity();
            }
        });
    }
}
