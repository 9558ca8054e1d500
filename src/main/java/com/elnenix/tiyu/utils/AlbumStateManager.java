/*
 * Keeps the album permission state as a stored integer, the enum ordinal, read and written through
 * SPUtils under KEY_ALBUM_STATE.
 */
package com.elnenix.tiyu.utils;

import android.content.Context;

/**
 * 相册权限状态管理
 */
public class AlbumStateManager {
    public static final String KEY_ALBUM_STATE = "album_state";

    public enum State {
        NOT_REQUESTED,    // 从未请求过
        REQUESTED,        // 已请求但未授权
        AVAILABLE        // 已授权可用
    }

    /**
     * 获取当前相册权限状态
     */
    public static State getState(Context context) {
        // A missing key gives 0, which is NOT_REQUESTED, and any code outside the enum's range
        // also falls back to NOT_REQUESTED.
        int stateCode = SPUtils.get(context).getInt(KEY_ALBUM_STATE, 0);
        State[] states = State.values();
        return stateCode >= 0 && stateCode < states.length ? 
            states[stateCode] : State.NOT_REQUESTED;
    }

    /**
     * 更新相册权限状态
     */
    public static void setState(Context context, State newState) {
        // Storing the ordinal ties saved values to the enum's declaration order.
        SPUtils.get(context).putInt(KEY_ALBUM_STATE, newState.ordinal());
    }

    /**
     * 检查相册是否可用
     */
    public static boolean isAvailable(Context context) {
        return getState(context) == State.AVAILABLE;
    }
}
