package com.elnenix.tiyu.widget.gesturelock.listener;

/**
 * 手势设置模式（没有保存的密码）：先画一次，再画一次确认
 */
public interface GesturePasswordSettingListener {

    /**
     * 第一次画完，len 为连接的点数；返回 true 接受这次绘制，等待确认，false 则重新画
     */
    boolean onFirstInputComplete(int len);

    /**
     * 第二次与第一次一致
     */
    void onSuccess();

    /**
     * 第二次与第一次不一致
     */
    void onFail();
}
