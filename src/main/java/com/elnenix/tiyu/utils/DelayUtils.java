/*
 * Throttles clicks per key using a shared map of last accepted times; a rejected click does not
 * move that key's clock.
 */
package com.elnenix.tiyu.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 防止重复点击. Each key has its own clock, so different buttons do not block each other.
 */
public class DelayUtils {

    /**
     * 两次点击的最小间隔(毫秒)
     */
    public static final long MIN_CLICK_DELAY_TIME = 800;

    public static final Map<String, Long> lastClickTimes = new HashMap<>();

    /**
     * @return true when the last accepted click with this key is at least MIN_CLICK_DELAY_TIME ago
     * (or there was none); that click time is then recorded.
     */
    public static synchronized boolean isNotFastClick(String key) {
        long now = System.currentTimeMillis();
        Long last = lastClickTimes.get(key);
        // For example, after a click accepted at 1000 ms, a click at 1500 is rejected and one at
        // 1800 passes, since 800 is not below the limit.
        if (last != null && now - last < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTimes.put(key, now);
        return true;
    }
}
