/*
 * Base screen that sets the subclass layout, binds its ButterKnife views, optionally applies an
 * immersive status bar, then calls initData and then initListener. Because the overridden
 * setContentView binds views, bound fields are ready inside both hooks. It also tracks whether the
 * app went to the background in isActive and hides the soft keyboard on pause and finish. RxJava
 * subscriptions made through addDisposable run on the io scheduler, report back on the main
 * thread, and are disposed in onDestroy.
 */
package com.elnenix.tiyu.module.running;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BaseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {
	public String TAG = BaseActivity.class.getSimpleName();
	public Context context;
	/**
	 * Created lazily by the first addDisposable call; stays null if no subscription is ever added.
	 */
	public CompositeDisposable disposables;
	/**
	 * Filled lazily by hideSoftKeyBoard and reset to null in onDestroy, unlike inputMethodManager,
	 * which is fetched once in onCreate.
	 */
	public InputMethodManager softInputManager;
	public InputMethodManager inputMethodManager;
	/**
	 * Starts true; onStop sets it false only when no foreground process of this app is found, and
	 * the next onResume sets it back to true.
	 */
	public boolean isActive = true;

	public abstract int getLayoutId();

	public abstract void initData(final Bundle savedInstanceState);

	public abstract void initListener();

	public boolean isImmersionBarEnabled() {
		// KITKAT is API 19; subclasses may override this to skip initImmersionBar.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the hooks; the setContentView override binds views right after inflating the
		// layout.
		setContentView(getLayoutId());
		context = this;
		if (isImmersionBarEnabled()) {
			initImmersionBar();
		}
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// initData runs before initListener, so listeners can rely on data set up first.
		initData(savedInstanceState);
		initListener();
	}

	/**
	 * 初始化沉浸式状态栏
	 */
	public void initImmersionBar() {
		// Dark status bar text, a white navigation bar with dark icons, and the library's keyboard
		// handling turned off.
		ImmersionBar.with(this)
				.statusBarColorTransformEnable(false)
				.keyboardEnable(false)
				.statusBarDarkFont(true)
				.navigationBarColor(R.color.white)
				.navigationBarDarkIcon(true)
				.init();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		softInputManager = null;
		// Disposes every subscription added through addDisposable so no result is delivered to a
		// destroyed screen.
		clearDisposables();
	}

	@Override
	public void onPause() {
		// Hidden before super.onPause while the focused view still has a window token.
		hideSoftKeyBoard();//切换的时候保证软键盘被隐藏了
		super.onPause();
	}

	@SuppressLint("ShowToast")
	@Override
	public void onResume() {
		super.onResume();
		if (!isActive) {//后台切换到前台
			isActive = true;
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (!isAppOnForeground()) {//前台切换到后台
			isActive = false;
		}
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		// Bind after super so the newly set content exists; each of the three overloads does this.
		ButterKnife.bind(this);
	}

	@Override
	public void setContentView(int resource) {
		super.setContentView(resource);
		ButterKnife.bind(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		ButterKnife.bind(this);
	}

	public void showLoadingView(boolean pullToRefresh) {

	}

	/***                                              通用点击事件                                **/
	public void back(View view) {
		hideSoftKeyBoard();
		finish();
	}

	@Override
	public void finish() {
		super.finish();
		// Also called by back, so the keyboard-hide call runs twice on that path, which is
		// harmless.
		hideSoftKeyBoard();
	}

	/**
	 * 隐藏输入法键盘
	 */
	public void hideSoftKeyBoard() {
		final View focusedView = getCurrentFocus();
		// Re-fetched here because onDestroy nulls this field.
		if (softInputManager == null) {
			softInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		}
		// With no focused view there is no window token, so nothing is hidden.
		if (focusedView != null && softInputManager != null) {
			softInputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Work runs on the io scheduler and results arrive on the main thread; subscribeWith returns
	 * the observer itself, which is what the composite holds.
	 */
	public void addDisposable(Observable<?> observable, BaseObserver observer) {
		if (disposables == null) {
			disposables = new CompositeDisposable();
		}
		disposables.add(observable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(observer));
	}

	private void clearDisposables() {
		if (disposables != null) {
			// After dispose, RxJava's CompositeDisposable disposes anything added later
			// immediately, so calls after onDestroy never deliver.
			disposables.dispose();
		}
	}

	/**
	 * app是否处于前台
	 */
	public boolean isAppOnForeground() {
		// Returns a list of application processes that are running on the device
		ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = getApplicationContext().getPackageName();
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		// The system may return null here; that is treated as "not in foreground".
		if (appProcesses == null) return false;
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			// Both must hold: a process with this package's name that is merely visible or cached
			// yields false.
			if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}
}
