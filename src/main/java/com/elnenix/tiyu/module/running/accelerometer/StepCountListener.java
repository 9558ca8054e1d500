/*
 * Callback that a step detector invokes once for each detected step.
 */
package com.elnenix.tiyu.module.running.accelerometer;

public interface StepCountListener {

    /**
     * 检测到一步被调用
     */
    void countStep();
}
