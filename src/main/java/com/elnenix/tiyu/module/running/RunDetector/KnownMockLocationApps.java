/*
 * Holds a fixed, read-only table that maps package names to display names, and asks the package
 * manager about each entry to find which ones are installed. The scan returns names in table
 * insertion order. getDetectedAppNames joins them into one string, and hasKnownApp reduces them to
 * a boolean. A null context gives an empty result rather than an error.
 */
package com.elnenix.tiyu.module.running.RunDetector;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KnownMockLocationApps {

    // 已知模拟定位应用：包名 -> 应用名
    public static final Map<String, String> knownMockApps;

    static {
        Map<String, String> apps = new LinkedHashMap<>();
        apps.put("com.zcshou.gogogo", "影梭");
        apps.put("com.zcshou.gogogo.hao04", "影梭魔改");
        apps.put("com.acooldog.toolbox", "user-alpha/fuckschoolrun");
        apps.put("com.lerist.fakelocation", "FakeLocation");
        apps.put("com.zhongxiong.sleeptimer", "标枪定位");
        apps.put("com.zhongxiong.hiddroid", "标枪定位1");
        apps.put("com.cxorz.anywhere", "AnyWhere");
        apps.put("com.huolala.mockgps", "MockGPS");
        apps.put("com.langqi.fakegps", "user-bravo/dlut-FakeRun");
        apps.put("com.lt.fakelocation", "user-charlie/FakeLocation");
        apps.put("com.xposed.hook", "user-delta/FakeLocation");
        apps.put("moe.fuqiuluo.portal", "user-echo/Portal");
        apps.put("com.location.jiaotu", "user-foxtrot/fakelocation");
        apps.put("com.example.fakelocation", "user-golf/CUIT_FakeLocation");
        apps.put("top.littlerich.virtuallocation", "user-hotel/VirtualLocation");
        knownMockApps = Collections.unmodifiableMap(apps);
    }

    /**
     * 扫描设备中已安装的模拟定位应用名称。
     *
     * @param context 上下文
     * @return 已安装的模拟定位应用名，多个则以顿号拼接
     */
    public static String getDetectedAppNames(Context context) {
        List<String> appNames = getInstalledApps(context);
        // Returns the empty string when nothing is installed, which the caller treats as no hit.
        if (appNames.isEmpty()) {
            return "";
        }

        return joinAppNames(appNames);
    }

    /**
     * 获取设备中已安装的模拟定位应用名称列表。
     *
     * @param context 上下文
     * @return 已安装的模拟定位应用名称列表，未安装返回空
     */
    public static List<String> getInstalledApps(Context context) {
        List<String> appNames = new ArrayList<>();

        if (context == null) {
            return appNames;
        }

        PackageManager packageManager = context.getPackageManager();

        for (Map.Entry<String, String> entry : knownMockApps.entrySet()) {
            String packageName = entry.getKey();
            String appName = entry.getValue();
            try {
                // 按包名查询，查询成功即说明已安装
                packageManager.getApplicationInfo(packageName, 0);
                appNames.add(appName);
            } catch (PackageManager.NameNotFoundException ignored) {
                // 说明该应用当前未安装，直接跳过即可
            }
        }

        return appNames;
    }

    /**
     * 获取当前内置的模拟定位应用包名列表。
     *
     * @return 模拟定位应用包名列表
     */
    public static List<String> getKnownPackageNames() {
        // Returns a fresh list copied from the key set in table order, so changing it does not
        // affect the table.
        return new ArrayList<>(knownMockApps.keySet());
    }

    /**
     * Puts the Chinese enumeration comma only before the second and later names. So ["A","B","C"]
     * gives "A、B、C", and an empty list gives "".
     */
    public static String joinAppNames(List<String> appNames) {
        StringBuilder builder = new StringBuilder();
        for (String name : appNames) {
            if (builder.length() > 0) {
                builder.append("、");
            }
            builder.append(name);
        }
        return builder.toString();
    }

    /**
     * 判断设备中是否安装了任一模拟定位应用。
     *
     * @param context 上下文
     * @return 安装了返回 true，否则 false
     */
    public static boolean hasKnownApp(Context context) {
        return !getInstalledApps(context).isEmpty();
    }
}
