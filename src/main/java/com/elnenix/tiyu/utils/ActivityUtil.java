/*
 * Keeps the live activities in an ordered list whose last element is the current one. Adding and
 * moving put an activity at the end, removing drops it, and closeAllActivity empties the list and
 * then finishes each activity. Every method locks on the class, so callers of these methods see
 * one consistent order.
 */
package com.elnenix.tiyu.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈. MyApplication's lifecycle callbacks add each activity when it is created, move it to the
 * top when it resumes and remove it when it is destroyed.
 */
public class ActivityUtil {

    /**
     * Index 0 is the oldest activity and the last index is the top one.
     */
    public static final List<Activity> activityList = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        // Removing first keeps an activity from appearing twice when it is added again.
        activityList.remove(activity);
        activityList.add(activity);
    }

    public static synchronized void moveToTop(Activity activity) {
        // Only an activity already in the list is moved; an unknown one is not added.
        if (activityList.remove(activity)) {
            activityList.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 当前(最上层)页面, or null when no activity is alive.
     */
    public static synchronized Activity getCurrentActivity() {
        if (activityList.isEmpty()) {
            return null;
        }
        return activityList.get(activityList.size() - 1);
    }

    /**
     * 关闭所有页面
     */
    public static synchronized void closeAllActivity() {
        // Loops over a copy, so removeActivity calls made while the activities finish cannot
        // change the list being walked.
        List<Activity> activities = new ArrayList<>(activityList);
        activityList.clear();
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
