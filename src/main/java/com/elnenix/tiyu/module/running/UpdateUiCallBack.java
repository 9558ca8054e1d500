package com.elnenix.tiyu.module.running;

/**
 * 更新UI的回调函数
 */
public interface UpdateUiCallBack {
    /**
     * 更新UI方法
     *
     * @param stepsCount
     */
    public void updateUi(int stepsCount);
}
