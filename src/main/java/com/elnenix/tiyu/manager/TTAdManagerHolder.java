/*
 * Wraps the TTAdSdk ad library in static, process-wide steps: init builds a config and initialises
 * the SDK once, then start launches it once and logs the callback outcome. Two static flags hold
 * that state, and start returns early unless init has already run.
 */
package com.elnenix.tiyu.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲SDK管理类
 */
public class TTAdManagerHolder {

    public static final String TAG = "CSJ";

    /**
     * Set after TTAdSdk.init returns; it blocks a second init and is required before start does
     * anything.
     */
    public static boolean initialized;

    /**
     * Set as soon as TTAdSdk.start is called, before its callback reports success or failure, so a
     * failed start is not retried by a later call.
     */
    public static boolean started;

    public static void init(Context context) {
        initSdkOnce(context);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void initSdkOnce(Context context) {
        if (initialized)  {
            Log.d(TAG,"您已经初始化过了");
            return;
        }

        TTAdSdk.init(context, createConfig(context));
        initialized = true;
        Log.d(TAG,"初始化成功");
    }

    public static TTAdConfig createConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(ConstantMgr.CSJ_APPID)//穿山甲 app_id
                .useTextureView(true) //使用TextureView控件播放视频
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //打开调试日志
                .directDownloadNetworkType(4) //允许直接下载的网络类型
                .supportMultiProcess(false) //是否支持多进程，true支持
                .build();
    }

    public static void start(Context context) {
        if (!initialized) {
            Log.d(TAG,"还没初始化SDK，请先进行初始化");
            return;
        }

        if (started) {
            return;
        }

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // Logs the init result only when the given context is an Activity; for any other
                // context the callback ends silently.
                if (!(context instanceof Activity)) return;

                Log.i(TAG, "success: " + TTAdSdk.isInitSuccess());
            }

            @Override
            public void fail(int code, String msg) {
                Log.i(TAG, "fail:  code = " + code + " msg = " + msg);
            }
        });

        started = true;
    }

}
