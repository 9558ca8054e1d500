/*
 * Single-method callback fired when a cancel button is pressed.
 */
package com.elnenix.tiyu.listener;

/**
 * 取消按钮回调
 */
public interface OnCancelCallback {
    void onCancel();
}
