/*
 * Decides whether a run may start by running up to three device checks, each switched on by one
 * character of a flag string: developer options, root, then installed mock-location apps. Checks
 * run in that order. The first hit shows a cancelable tip dialog and returns false, so at most one
 * dialog appears per call. A null or short flag string skips every check and allows the run.
 */
package com.elnenix.tiyu.module.running.RunDetector;

import android.content.Context;
import android.text.TextUtils;

import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.widget.TipDialog;

public class JTDetector {

    /**
     * 检测当前设备是否允许继续跑步。
     *
     * @param context 上下文
     * @param avoidId 检测开关字段，第 2~4 位分别控制开发者选项、Root、模拟定位应用检测
     * @return true 表示未命中任何风险，可放行；false 表示命中风险，已弹出提示
     */
    public static boolean isEnabled(Context context, String avoidId) {
        LogUtil.debug("avoidId:" + avoidId);
        // Index 0 is never read. A string shorter than four characters cannot hold all three
        // switches, so all checks are skipped and the method returns true.
        if (avoidId == null || avoidId.length() < 4) {
            return true;
        }

        // For example, "0110" enables the developer-options and root checks but not the
        // mock-location scan.
        String developerModeStatus = avoidId.substring(1, 2);
        String rootStatus = avoidId.substring(2, 3);
        String mockLocationStatus = avoidId.substring(3, 4);

        // Only the exact character "1" turns a check on, and because && short-circuits, the
        // detector is queried only when its switch is on.
        if (TextUtils.equals("1", developerModeStatus)
                && DeveloperOptionsDetector.isEnabled(context)) {
            new TipDialog(
                    context,
                    "提示",
                    "检测到当前设备已开启开发者选项，请关闭开发者选项后再进行跑步。",
                    "我知道了",
                    true,
                    true,
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                        }
                    }
            ).show();
            return false;
        }

        if (TextUtils.equals("1", rootStatus) && RootDetector.isRooted()) {
            new TipDialog(
                    context,
                    "提示",
                    "检测到当前设备存在 Root 环境，暂不支持使用该设备进行跑步，请更换其他设备后重试。",
                    "我知道了",
                    true,
                    true,
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                        }
                    }
            ).show();
            return false;
        }

        if (TextUtils.equals("1", mockLocationStatus)) {
            String detectedAppNames = KnownMockLocationApps.getDetectedAppNames(context);
            // An empty joined string means none of the known packages was found on the device.
            if (!TextUtils.isEmpty(detectedAppNames)) {
                new TipDialog(
                        context,
                        "提示",
                        "检测到当前设备存在模拟定位相关应用，请卸载相关应用后再进行跑步。",
                        "我知道了",
                        true,
                        true,
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                            }
                        }
                ).show();
                return false;
            }
        }

        // Reached when every enabled check passed or all three switches were off.
        return true;
    }
}
