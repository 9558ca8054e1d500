/*
 * Base for landscape activities: onCreate locks the orientation, runs the subclass hooks
 * initLayout and initView, binds a MultiStatePage to the activity, then runs initData,
 * initListener and initImmersionBar in that order. Network calls go through addDisposable, and
 * their subscriptions are disposed in onDestroy. onStop records in MyApplication.stopMills when
 * the app went to the background, and onResume relaunches the splash screen if it stayed there
 * longer than the stored limit. On a 401 error it runs the same sign-out, user-reselection and
 * system-notice flow as BaseBindingFragment. It also hides the keyboard when a touch lands outside
 * the focused EditText, and it pins the font scale to 1.
 */
package com.elnenix.tiyu.base;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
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
 * desc   : 所有横屏Activity父类
 */
public abstract class BaseBindingLandActivity extends AppCompatActivity implements BaseView{
    /**
     * Holds the intent last used to open SelectUserActivity; it is assigned only in onErrorCode.
     */
    public Intent selectUserIntent;
    /**
     * Bound in onCreate after initLayout and initView, so it is null while those two hooks run.
     */
    public MultiStateContainer stateContainer;
    /**
     * Created lazily by the first addDisposable call.
     */
    public CompositeDisposable disposables;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置屏幕为横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // The hooks run before the multi-state binding, so the subclass must set its content view
        // here for bindMultiState to wrap it.
        initLayout();
        initView();

        // initData runs after the binding so it can switch the page between states.
        stateContainer = MultiStatePage.bindMultiState(this);
        initData();
        initListener();
        initImmersionBar();

        DispUtil.disabledDisplayDpiChange(getResources());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposeAll runs after super.onDestroy, so in-flight requests are cut when the activity
        // ends.
        disposeAll();
    }


    /**
     * 取消回调
     */
    private void disposeAll() {
        if (disposables != null) {
            // A disposed CompositeDisposable immediately disposes anything added to it later, so
            // no request outlives the activity.
            disposables.dispose();
        }
    }


    /**
     * Empty hook, called first in onCreate; subclasses set their layout here.
     */
    public void initLayout() {

    }

    /**
     * Empty hook, called after initLayout and before the multi-state binding.
     */
    public void initView() {

    }

    /**
     * Empty hook, called after initData.
     */
    public void initListener() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // stopMills of -1 means "no background time recorded"; a timestamp is stored only when
        // MyApplication reports an activity count of 0.
        if (MyApplication.getInstance().getActivityCount() != 0){
            //当所有activity关闭的时候，才能记录停止的时间
            MyApplication.stopMills = -1;
            Log.d("TTT","BaseBindingLandActivity  重置");
        }else {
            MyApplication.stopMills = System.currentTimeMillis();
            Log.d("TTT","BaseBindingLandActivity  time");
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // AD_HOT_TIME is in seconds and is multiplied by 1000 for comparison with milliseconds.
        // With "AD_HOT" set to "Y" and a limit of 30, a resume 45000 ms after stopMills was set
        // gives 45000 > 30000, so the splash screen is launched; a resume 20000 ms later does not
        // launch it.
        String showSplashAgain = Utils.getString(this, "AD_HOT");
        int showTime = Utils.getInt(this, "AD_HOT_TIME");
        Log.d("TTT","land  showSplashAgain =  "+showSplashAgain
                + "  MyApplication.stopMills  " + MyApplication.stopMills + "   showTime " + showTime);

        //单位转换
        if ("Y".equals(showSplashAgain)
                && MyApplication.stopMills != -1
                && (System.currentTimeMillis() - MyApplication.stopMills) > (showTime * 1000)) {

            Log.d("TTT","BaseBindingLandActivity  " +  MyApplication.stopMills);
            //需要热启动
            SplashActivity.luach(this);
            // stopMills is reset on both branches, so a later resume without a fresh background
            // stop never relaunches the splash screen.
            MyApplication.stopMills = -1;
        }else {
            MyApplication.stopMills = -1;
        }
    }

    /**
     * 子类初始化,子类需要重写
     */
    public abstract void initData();

    /**
     * 空实现,子类需要了,就重写这个方法
     */
    public void initImmersionBar() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code onErrorCode uses for SelectUserActivity; result 2000 resets the
        // page to success, reloads data and fetches the system notice.
        if (requestCode == 1000){
            if (resultCode == 2000){
                if (stateContainer != null){
                    stateContainer.show(new SuccessState());
                }
                initData();

                requestSysNotice();
            }
        }
    }

    /**
     * Static entry point used by the anonymous observer to reach the private dialog method of the
     * given activity.
     */
    public static void showSysNotice(BaseBindingLandActivity activity, String title, String content){
        activity.showNoticeDialog(title, content);
    }

    private void requestSysNotice() {

        // The school id is read with the application context; the request runs only after a
        // successful user reselection.
        String schoolId = Utils.getString(getApplicationContext(), "SCHOOL_ID");
        HashMap<String, String> map = new HashMap<>();
        map.put("schoolId", schoolId);
        MyRetrofitService retrofitService = MyRetrofitService.getInstance("https://api.example:9011/api/");
        addDisposable(retrofitService.getApiService().homeSysNotice(map), new BaseObserver<BaseBean<HomeSysNoticeBean>>(this) {
            @Override
            public void onSuccess(BaseBean<HomeSysNoticeBean> bean) {
                // Null bodies and any code other than 200 are ignored.
                if (bean != null && 200 == bean.getCode()) {
                    HomeSysNoticeBean data = bean.getData();
                    if (data != null) {
                        // Null title or content become empty strings before they are shown.
                        String title = data.getTitle() == null ? "" : data.getTitle();
                        String content = data.getContent() == null ? "" : data.getContent();
                        // TextUtils.equals is null-safe, so only an exact status of "Y" opens the
                        // dialog.
                        if (TextUtils.equals("Y", data.getStatus())){
                            showSysNotice(BaseBindingLandActivity.this, title, content);
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }


    private void showNoticeDialog(String title, String content) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window content is set, so AlertDialog's own layout,
        // installed during show, does not replace dialog_sys_notice.
        dialog.show();
        // Not cancelable, so only the two close views dismiss it, and both also close every
        // tracked activity.
        dialog.setCancelable(false);
        if (dialog.getWindow() == null) {
            return;
        }


        // Removes the default dialog background so only the custom layout draws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(R.layout.dialog_sys_notice);

        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_dialog_sys_notice_title);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_dialog_sys_notice_content);
        TextView finish = (TextView) dialog.findViewById(R.id.tv_dialog_sys_notice_finish);
        ImageView ivFinish = (ImageView) dialog.findViewById(R.id.iv_dialog_sys_notice_finish);

        tv_title.setText(title);
        tv_content.setText(content);

        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ActivityUtil.closeAllActivity();
            }
        });
        ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ActivityUtil.closeAllActivity();
            }
        });
    }


    /**
     * Subscribes on the io scheduler and delivers on the main thread; subscriptions live until
     * onDestroy disposes the container.
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    @Override
    public void hideLoading() {
        // The check lets hideLoading be called when nothing is showing.
        if (MProgressDialog.isShowing()) {
            MProgressDialog.dismissProgress();
        }
    }

    @Override
    public void showLoading() {
        // Shows the progress dialog on this activity with the text "加载中" (loading).
        MProgressDialog.showProgress(BaseBindingLandActivity.this,"加载中");
    }

    @Override
    public void onErrorCode(BaseBean baseBean) {
        // Only code 401 starts sign-out; other codes and a null bean are ignored.
        if (baseBean != null && baseBean.getCode() == 401) {

            // Unlike the fragment version, the stored login values are always wiped, because this
            // activity is always available as the context.
            Utils.saveBoolean(this, "ISLOGIN", false);
            Utils.saveString(this, "ACCESS_TOKEN", "");
            Utils.saveString(this, "SCHOOL_ID", "");
            Utils.saveString(this, "NICK_NAME", "");
            Utils.saveString(this, "REAL_NAME", "");
            Utils.saveString(this, "TYPE", "");
            Utils.saveString(this, "login_school_id", "");
            Utils.saveString(this, "AD_INITED", "");

            ToastUtils.showShort(baseBean.getMsg());

            // Each stored token is logged out on its own, and its preference is cleared only in
            // that logout's callback.
            String TOKEN_SLSD = Utils.getString(this, "TOKEN_SLSD");
            if (!TextUtils.isEmpty(TOKEN_SLSD)) {
                IdsLogOutUtil.sendLogOut(this, TOKEN_SLSD, new IdsLogOutUtil.OnLogOutListener() {
                    @Override
                    public void logOutAction(String msg) {
                        Utils.saveString(BaseBindingLandActivity.this, "TOKEN_SLSD", "");
                    }
                });
            }

            String TOKEN_AHJD = Utils.getString(this, "TOKEN_AHJD");
            if (!TextUtils.isEmpty(TOKEN_AHJD)) {
                IdsLogOutUtil.sendLogOut(this, TOKEN_AHJD, new IdsLogOutUtil.OnLogOutListener() {
                    @Override
                    public void logOutAction(String msg) {
                        Utils.saveString(BaseBindingLandActivity.this, "TOKEN_AHJD", "");
                    }
                });
            }

            // Every tracked activity is closed, then SelectUserActivity is started with request
            // code 1000 so its result comes back to onActivityResult.
            ActivityUtil.closeAllActivity();
            selectUserIntent = new Intent(this, SelectUserActivity.class);
            startActivityForResult(selectUserIntent,1000);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // Only ACTION_DOWN checks focus and may hide the keyboard; the event is still dispatched
        // normally afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event))
            {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null)
                {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // Other actions go to the window first and fall back to onTouchEvent when nothing consumed
        // them.
        if (getWindow().superDispatchTouchEvent(event))
        {
            return true;
        }
        return onTouchEvent(event);
    }
 
    /**
     * Finishes this activity; the View parameter lets it serve as a click handler.
     */
    public void doBack(View view)
    {
        finish();
    }
 
    public boolean isShouldHideInput(View v, MotionEvent event)
    {
        // Returns true only when an EditText has focus and the touch lies outside its window
        // bounds. For a field at (100,200) sized 300x80, a touch at (50,250) returns true and
        // (150,240) returns false; strict comparisons make touches exactly on an edge count as
        // outside.
        if (v != null && (v instanceof EditText))
        {
            int[] leftTop = { 0, 0 };
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)
            {
                 // 点击的是输入框区域，保留点击EditText的事件
                return false;
            }
            else
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public Resources getResources() {
        // The configuration is reset to defaults with fontScale 1 on every call, including the
        // calls made during onCreate, so text ignores the system font size setting.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.fontScale = 1;//1 为不随系统设置改变大小，0.85小，1.15大
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
}
