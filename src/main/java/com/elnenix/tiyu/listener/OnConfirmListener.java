/*
 * Single-method callback fired when a confirm button is pressed.
 */
package com.elnenix.tiyu.listener;

/**
 * 确认按钮回调
 */
public interface OnConfirmListener {
    void onConfirm();
}
