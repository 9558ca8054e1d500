package com.elnenix.tiyu.module.running.accelerometer;

/**
 * Receives the running total of steps each time it changes, not the increment.
 */
public interface StepValuePassListener {

    /**
     * 监听步数变化数据回调
     *
     * @param stepValue 步数变化
     */
    void stepChanged(int stepValue);
}
