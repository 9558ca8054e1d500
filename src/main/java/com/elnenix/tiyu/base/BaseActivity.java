/*
 * Portrait-only base screen tied to a presenter of type P. onCreate inflates the subclass layout,
 * attaches a multi-state container, binds ButterKnife views and creates the presenter, then runs
 * initView, initData, initListener and the status-bar setup in that order. Network work goes
 * through addDisposable, which runs it on the io scheduler, delivers results on the main thread
 * and collects the subscriptions so onDestroy can dispose them after detaching the presenter. A
 * 401 reply wipes the saved login values and opens SelectUserActivity with request code 1000, and
 * result 2000 reloads the data and fetches a system notice. onStop and onResume share
 * MyApplication.stopMills to decide when to relaunch SplashActivity after time in the background.
 */
package com.elnenix.tiyu.base;

import android.annotation.SuppressLint;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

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
 * activity基类
 *
 * @param <P>
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Assigned once in onCreate from createPresenter, after the views are bound. It is only
     * detached in onDestroy when it is non-null.
     */
    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 强制竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // getLayoutId must return a valid layout resource here, because everything later in
        // onCreate binds to or decorates this content.
        setContentView(LayoutInflater.from(this).inflate(getLayoutId(), null));

        //多状态页面显示
        multiStateContainer = MultiStatePage.bindMultiState(this);
        // Inflated without a parent and not attached anywhere here, so subclasses can hand it to a
        // list as its empty view.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view, null);
        //初始化ButterKnife
        ButterKnife.bind(this);
        // The presenter is created after ButterKnife binding and before initView and initData, so
        // both hooks can already use it.
        presenter = createPresenter();
        //初始化视图
        initView();
        //初始化数据
        initData();

        initListener();
        // Public, so a subclass can override it to change the bar colours; it runs after the
        // subclass hooks.
        initImmersionBar();

        /**
         * 禁止动态调大 屏幕密度和字体大小
         */
        DispUtil.disabledDisplayDpiChange(getResources());
    }

    /**
     * Static, so one Toast is shared by every subclass instance. It keeps the Context of whichever
     * activity first created it, and later messages only replace its text.
     */
    public static Toast toast;

    /**
     * 1 加载状态
     */
    public MultiStateContainer multiStateContainer;
    public View mEmptyView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000, which onErrorCode starts, combined with result 2000 triggers a
        // reload. Any other pair is handled by super alone.
        if (requestCode == 1000 && resultCode == 2000) {
            if (multiStateContainer != null) {
                // The success state is shown first, so an error or empty page left from the failed
                // request is cleared before initData runs again.
                multiStateContainer.show(new SuccessState());
            }
            initData();
            requestSysNotice();
        }
    }

    /**
     * 设置页面布局
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化P层
     *
     * @return
     */
    public abstract P createPresenter();

    //显示加载中
    public void showLoading() {
        MProgressDialog.showProgress(this, "加载中");
    }

    //隐藏进度
    public void hideLoading() {
        // The isShowing check means hideLoading can be called when no progress dialog is open.
        if (MProgressDialog.isShowing()) {
            MProgressDialog.dismissProgress();
        }
    }


    //处理网络请求返回的错误码
    public void onErrorCode(BaseBean baseBean) {
        // Only code 401 acts. A null bean or any other code leaves the state untouched and shows
        // nothing.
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
            // Each stored token triggers its own logout request. Its key is cleared only inside
            // the listener callback, so the token stays saved if that callback never runs.
            String tokenSlsd = Utils.getString(this, "TOKEN_SLSD");
            if (!TextUtils.isEmpty(tokenSlsd)) {
                IdsLogOutUtil.sendLogOut(this, tokenSlsd, new IdsLogOutUtil.OnLogOutListener() {
                    @Override
                    public void logOutAction(String token) {
                        Utils.saveString(BaseActivity.this, "TOKEN_SLSD", "");
                    }
                });
            }
            String tokenAhjd = Utils.getString(this, "TOKEN_AHJD");
            if (!TextUtils.isEmpty(tokenAhjd)) {
                IdsLogOutUtil.sendLogOut(this, tokenAhjd, new IdsLogOutUtil.OnLogOutListener() {
                    @Override
                    public void logOutAction(String token) {
                        Utils.saveString(BaseActivity.this, "TOKEN_AHJD", "");
                    }
                });
            }
            // Tracked activities are closed first, then SelectUserActivity is started from this
            // activity with request code 1000 so onActivityResult can reload when it returns 2000.
            ActivityUtil.closeAllActivity();

            selectUserIntent = new Intent(this, SelectUserActivity.class);
            startActivityForResult(selectUserIntent, 1000);
        }
    }

    public Intent selectUserIntent;

    @SuppressLint("ShowToast")
    public void showToast(String msg) {
        // The shared toast is reused so a new message replaces the old text instead of queueing
        // another toast.
        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    //初始化沉浸式开关
    public void initImmersionBar() {
        // Every screen gets white status and navigation bars with dark icons. fitsSystemWindows
        // keeps the content from being drawn under the status bar.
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
        //取消订阅
        if (presenter != null) {
            // The presenter is detached before the subscriptions are disposed.
            presenter.detachView();
        }
        disposeDisposables();

    }


    //销毁
    private void disposeDisposables() {
        if (compositeDisposable != null) {
            // Disposing cancels every request added through addDisposable. A disposed
            // CompositeDisposable also disposes anything added later, so requests made after this
            // point never deliver.
            compositeDisposable.dispose();
        }
    }


    /**
     * The View parameter fits the android:onClick signature, so layouts can bind a back button to
     * this method.
     */
    public void doBack(View view) {
        finish();
    }

    public CompositeDisposable compositeDisposable;

    /**
     * The container is created lazily on the first request. Because subscribeWith returns the
     * observer and the result is added to the container, BaseObserver must be both an Observer and
     * a Disposable.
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
        // The focus check and keyboard hiding happen only on ACTION_DOWN, and the event is still
        // dispatched normally so the touched view receives it. Other actions go to the window
        // first and fall back to onTouchEvent.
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
        // With no focus, or focus on a view that is not an EditText, the result is false and the
        // keyboard is left alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的位置
            v.getLocationInWindow(leftTop);

            //获取输入框当前的位置
            int left = leftTop[0];
            int top = leftTop[1];
            // Example: an EditText at left 40, top 200, width 300, height 80 gives right 340 and
            // bottom 280. A touch at (100, 250) is inside and returns false, while a touch at
            // (100, 300) returns true. The comparisons are strict, so a touch exactly on an edge
            // counts as outside.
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
        // This runs on every getResources call, including the one in onCreate. Each call resets
        // the configuration to defaults with fontScale 1, so the system font-size setting never
        // enlarges text.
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
    public static void showSysNotice(BaseActivity baseActivity, String title, String content) {
        // Static entry point that only forwards to the private dialog builder of the given
        // activity.
        baseActivity.showNoticeDialog(title, content);
    }

    /**
     * 请求系统提示信息
     */
    private void requestSysNotice() {
        // The school id is read when the call is made, so it reflects whatever value was saved
        // after the user-selection screen returned.
        String school_id = Utils.getString(getApplicationContext(), "SCHOOL_ID");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("schoolId", school_id);
        // onError is empty, so a failed notice request shows nothing to the user.
        addDisposable(MyRetrofitService.getInstance("https://api.sports.example:9011/api/").getApiService().homeSysNotice(hashMap), new BaseObserver<BaseBean<HomeSysNoticeBean>>(this) {
            @Override
            public void onError(String msg) {
            }

            @Override
            public void onSuccess(BaseBean<HomeSysNoticeBean> baseBean) {
                if (baseBean == null) {
                    return;
                }
                // A missing bean, a code other than 200 or missing data each end the callback
                // without a dialog.
                if (200 != baseBean.getCode()) {
                    return;
                }
                HomeSysNoticeBean bean = baseBean.getData();
                if (bean == null) {
                    return;
                }
                // A null title or content becomes an empty string before it reaches the dialog's
                // text views.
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

                // TextUtils.equals returns false for a null status, so only an exact "Y" opens the
                // dialog.
                if (TextUtils.equals("Y", bean.getStatus())) {
                    showSysNotice(BaseActivity.this, title, content);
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
        // The dialog is shown before its window content is replaced, so the dialog's own setup
        // when it is first shown does not overwrite the custom layout set below.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // Not cancelable, so the back key and outside touches do not close it. Only the two close
        // views below can close it.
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
                // Both close controls dismiss the dialog and then close all tracked activities.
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
        // The stored value is in seconds and is multiplied by 1000 below so it can be compared
        // with the millisecond gap.
        int showTime = Utils.getInt(this, "AD_HOT_TIME");
        Log.d("TTT", "showSplashAgain =  " + showSplashAgain + "  MyApplication.stopMills  "
                + MyApplication.stopMills + "   showTime " + showTime);


        // Example: AD_HOT is "Y", AD_HOT_TIME is 30, and stopMills was set at t. Resuming at
        // t+45000 gives 45000 > 30000 and launches the splash, while resuming at t+20000 does not.
        // Both branches reset stopMills to -1 so the next resume cannot fire again.
        if ("Y".equals(showSplashAgain) && MyApplication.stopMills != -1L && ((System.currentTimeMillis() - MyApplication.stopMills) > (showTime * 1000))) {
            Log.d("TTT", "BaseActivity  " + MyApplication.stopMills);
            SplashActivity.luach(BaseActivity.this);
            MyApplication.stopMills = -1L;
        } else {
            MyApplication.stopMills = -1L;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // A non-zero count means another activity is still active, so no background start is
        // recorded. Only a zero count stores the current time for onResume to measure against.
        int activityCount = MyApplication.getInstance().getActivityCount();
        if (activityCount != 0) {
            MyApplication.stopMills = -1L;
            Log.d("TTT", "BaseActivity  重置 ");
        } else {
            MyApplication.stopMills = System.currentTimeMillis();
            Log.d("TTT", "BaseActivity  time ");
        }
    }


}
