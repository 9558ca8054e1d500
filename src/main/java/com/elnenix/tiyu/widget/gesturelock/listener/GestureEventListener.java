/*
 * Receives whether each finished gesture matched the saved password.
 */
package com.elnenix.tiyu.widget.gesturelock.listener;

/**
 * 手势验证模式（已保存过密码）：每画完一次回调，matched 表示与保存的密码是否一致
 */
public interface GestureEventListener {

    void onGestureEvent(boolean matched);
}
