/*
 * Scores signs that the app is running as a cloned or dual-app copy, and bundles that score with
 * developer-option, root and mock-location-app checks for reporting. detect adds a fixed weight
 * for each matching check (55, 35, 25, 15 and 15, at most 145) and records what matched in a JSON
 * object; CloneResult flags a score of 60 or more. detectResult turns that into a remark string
 * and a JSON extra string built from the detector classes' answers.
 */
package com.elnenix.tiyu.base;

import android.content.Context;
import android.content.pm.PackageManager;

import com.elnenix.tiyu.module.running.RunDetector.DeveloperOptionsDetector;
import com.elnenix.tiyu.module.running.RunDetector.KnownMockLocationApps;
import com.elnenix.tiyu.module.running.RunDetector.RootDetector;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseCheckUtil {

    /**
     * 检查包名是否存在
     */
    public static boolean hasAnyPackage(Context context, String[] packages) {
        // getPackageInfo throws when a package is not installed, so the first call that returns
        // means a match; an empty array returns false.
        PackageManager pm = context.getPackageManager();
        for (String pkg : packages) {
            try {
                pm.getPackageInfo(pkg, 0);
                return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * 检测是否为分身应用
     */
    public static CloneResult detect(Context context) {
        int score = 0;
        JSONObject evidence = new JSONObject();

        // Any exception stops the remaining checks but keeps the score gathered so far.
        try {
            // ✅ 方式一：uid 以 999 开头
            int uid = context.getApplicationInfo().uid;
            // Matches on the decimal text of the uid, so only its leading digits matter.
            if (String.valueOf(uid).startsWith("999")) {
                score += 55;
                evidence.put("uid", uid);
            }

            // ✅ 方式二：检查数据目录路径
            String filesDir = context.getFilesDir().getAbsolutePath();
            if (filesDir.contains("/999/")
                    || filesDir.contains("dual")
                    || filesDir.contains("parallel")) {
                score += 35;
                evidence.put("filesDir", filesDir);
            }

            // ✅ 方式三：通过系统属性检测
            String prop = System.getProperty("persist.sys.dualapp");
            // Reads a Java system property by that name; null or any other value adds nothing.
            if ("1".equals(prop) || "true".equalsIgnoreCase(prop)) {
                score += 25;
                evidence.put("systemProp", prop);
            }


            // ✅ 方式四：APK 路径检测
            String apkPath = context.getPackageResourcePath();
            if (apkPath.contains("parallel")
                    || apkPath.contains("virtual")
                    || apkPath.contains("dual")
                    || apkPath.contains("clone")) {
                score += 15;
                // Records a fixed marker instead of the path itself.
                evidence.put("apkPath", "@apkPath");
            }

            // ✅ 方式五：检测常见分身应用包名
            String[] cloneApps = {
                    "com.lbe.parallel",
                    "com.excelliance.dualaid",
                    "com.parallel.space",
                    "com.slimmw.dualapp",
                    "com.juju.clone"
            };
            if (hasAnyPackage(context, cloneApps)) {
                score += 15;
                evidence.put("cloneAppMatch", true);
            }

        } catch (Exception ignored) {
        }

        // Worked example: a uid match (55) plus a filesDir match (35) gives 90, which is a clone.
        // The uid alone gives 55, which is not. A filesDir match plus the property (35 + 25)
        // reaches exactly 60 and counts.
        return new CloneResult(score, evidence);
    }

    /**
     * 汇总分身、开发者选项、root 及模拟定位应用的检测结果
     */
    public static CheckResult detectResult(Context context) {

        CloneResult result = BaseCheckUtil.detect(context);
        // The remark is the score, a bar, then the evidence JSON, for example "0|{}" when nothing
        // matched.
        String uniqueString = result.score + "|" + result.evidence.toString();
        JSONObject extra = new JSONObject();
        try {
            extra.put("shkScore", String.valueOf(result.score));
            extra.put("shkName", result.evidence.toString());
            boolean isEnable = DeveloperOptionsDetector.isEnabled(context);
            boolean isRoot = RootDetector.isRooted();
            String emulatorName = KnownMockLocationApps.getDetectedAppNames(context);
            // 保存检测结果
            extra.put("devEnable", isEnable ? "1" : "0");
            // Flags are stored as the strings "1" and "0".
            extra.put("rootEnable", isRoot ? "1" : "0");
            extra.put("emulatorName", emulatorName);
        } catch (JSONException e) {
            // On a JSON failure the extra keeps whatever keys were put before it.
            e.printStackTrace();
        }
        return new CheckResult(uniqueString, extra.toString());
    }

    /**
     * 检测结果：摘要字符串与附加信息 JSON
     */
    public static class CheckResult {
        public String remark;
        public String extra;

        public CheckResult(String remark, String extra) {
            this.remark = remark;
            this.extra = extra;
        }
    }

    /**
     * 分身检测结果与评分
     * score >= 60 判定为分身
     */
    public static class CloneResult {
        public int score;
        public JSONObject evidence;
        public boolean isClone;

        public CloneResult(int score, JSONObject evidence) {
            this.score = score;
            this.evidence = evidence;
            // The threshold is inclusive: 60 is a clone and 59 is not.
            this.isClone = score >= 60;
        }
    }
}
