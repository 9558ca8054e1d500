/*
 * Sets up process-wide state once the app process starts. onCreate stores the instance,
 * initialises XUtils, records privacy consent for the map location and search SDKs, and registers
 * lifecycle callbacks. Those callbacks count started activities and keep ActivityUtil's stack in
 * step with created, resumed and destroyed activities. The static version and device-id helpers go
 * through the stored instance, so they need onCreate to have run first. The Glide options and the
 * DAO session are built on first request and reused afterwards, and initAD reports failure to its
 * callback at once.
 */
package com.elnenix.tiyu.app;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.database.DaoMaster;
import com.elnenix.tiyu.database.DaoSession;
import com.elnenix.tiyu.http.SMUtils;
import com.elnenix.tiyu.utils.ActivityUtil;
import com.elnenix.tiyu.utils.DeviceIdManager;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.XUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.init.inter.IAMPSInitCallback;

/**
 * 应用入口: keeps the application instance, the GreenDAO session, the SM crypto keys and the
 * activity stack (fed to ActivityUtil) that the rest of the app reads.
 */
public class MyApplication extends Application {

    public static final String DB_NAME = "tiyu.db";

    /**
     * Set in onCreate; before that it is null, and getInstance and every static helper that reads
     * it cannot work.
     */
    public static MyApplication instance;

    /**
     * 进入后台的时间. -1 means "not in background"; BaseActivity.onStop sets it when the last
     * activity stops, and onResume reads it to decide on the hot-start splash.
     */
    public static long stopMills = -1L;

    /**
     * Null until the first getRequestOptions call, so read it through that method rather than
     * directly.
     */
    public static RequestOptions requestOptions;

    /**
     * 广告SDK是否初始化成功
     */
    public boolean adInited = false;

    /**
     * Created by getDaoSession on first call and kept for the life of the process.
     */
    public DaoSession daoSession;

    /**
     * 处于前台(started)的页面数
     */
    public int activityCount = 0;

    static {
        // 刷新头/加载尾: the app's SmartRefreshLayouts name none of their own
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        XUtils.initialize(this);
        // 高德隐私合规: the location and search SDKs refuse every call until these are made
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on creation and removed in onActivityDestroyed, so ActivityUtil holds
                // every live activity.
                ActivityUtil.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Start and stop events pair up per activity, so the count is the number of
                // started pages; e.g. A started, B started, A stopped leaves 1.
                activityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Moving the resumed activity to the top keeps getTopActivity pointing at the page
                // in front.
                ActivityUtil.moveToTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The floor at zero keeps the count from going negative if a stop arrives without
                // a counted start.
                if (activityCount > 0) {
                    activityCount--;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityUtil.removeActivity(activity);
            }
        });
    }

    /**
     * Glide 加载网络图片的统一配置: default_image while loading and on failure.
     */
    public static RequestOptions getRequestOptions() {
        // Built once on the first call; later calls return the same object.
        if (requestOptions == null) {
            requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_image)
                    .error(R.mipmap.default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }
        return requestOptions;
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        // Gives an empty string rather than null when the package info or its versionName is
        // missing.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        // 0 when the package info could not be read.
        return info == null ? 0 : info.versionCode;
    }

    public static PackageInfo getPackageInfo() {
        try {
            // Flag 0 asks only for basic package info; NameNotFoundException is logged and becomes
            // null, which the version getters turn into defaults.
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("MyApplication", e.toString());
            return null;
        }
    }

    /**
     * 设备id, kept by DeviceIdManager so it stays the same across starts.
     */
    public static String getDeviceId_2() {
        return DeviceIdManager.getDeviceId(instance);
    }

    /**
     * The database is opened on first use.
     */
    public synchronized DaoSession getDaoSession() {
        // synchronized makes concurrent first calls share one session; GreenDAO's DevOpenHelper
        // opens or creates tiyu.db on the caller's thread and drops and recreates all tables when
        // the schema version rises.
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    public SMUtils getSMUtils() {
        return SMUtils.getInstance(this);
    }

    public int getActivityCount() {
        return activityCount;
    }

    public Activity getTopActivity() {
        return ActivityUtil.getCurrentActivity();
    }

    /**
     * 初始化广告SDK. The app carries no initialisation for the ad SDK, so there is no ad: the
     * callback is told that initialisation failed and the caller goes on without an ad.
     */
    public void initAD(IAMPSInitCallback callback) {
        // Reset on every call, so anything that checks adInited after initAD finds the SDK not
        // ready.
        adInited = false;
        if (callback != null) {
            // The failure is reported synchronously with code -1, before initAD returns.
            callback.failCallback(new AMPSError(-1, "广告SDK未初始化"));
        }
    }
}
