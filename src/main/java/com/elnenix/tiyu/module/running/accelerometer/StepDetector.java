/*
 * Turns each sensor sample into the length of its three-axis vector and counts a step at every
 * peak that qualifies, calling the registered listener once per step. The direction flag, the last
 * valley and the last step time persist across calls, so one instance must see the samples of a
 * single stream, in order.
 */
package com.elnenix.tiyu.module.running.accelerometer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * 加速度计步: 取三轴加速度的合值, 找出波峰; 波峰超过重力、比前一个波谷高出阈值、且与上一步
 * 至少相隔 200ms 时算一步, 交给 StepCountListener(StepCount)
 */
public class StepDetector implements SensorEventListener {

    private static final float MIN_PEAK_VALLEY = 1.3f;   // 波峰与波谷最小差值 (m/s²)
    private static final float MIN_PEAK_VALUE = 9.8f;    // 波峰至少要超过重力加速度
    /**
     * In milliseconds, compared with event times converted from nanoseconds, so two peaks closer
     * than 200 ms count as one step.
     */
    private static final long MIN_STEP_INTERVAL = 200;

    private StepCountListener mStepListener;

    /**
     * -1 means no sample yet. A vector length is never negative, so the first call only seeds the
     * state.
     */
    private float lastValue = -1;
    private boolean isRising = false;
    private float valleyValue = 0;
    private long lastStepTime = 0;

    public void initListener(StepCountListener listener) {
        this.mStepListener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The square root of the summed squares of the three axes, so the value does not depend on
        // how the device is held.
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // the event's own time (ns since boot), so steps are timed as the sensor measured them
        detectorNewStep((float) Math.sqrt(x * x + y * y + z * z), event.timestamp / 1000000L);
    }

    /**
     * 输入一个加速度合值, 检测到一步时通知监听者
     */
    public void detectorNewStep(float value, long time) {
        if (lastValue < 0) {
            lastValue = value;
            valleyValue = value;
            return;
        }
        // Equal consecutive values take neither branch, so a flat run keeps the current direction.
        if (value > lastValue) {
            if (!isRising) {
                valleyValue = lastValue;   // 由降转升: 上一个值是波谷
            }
            isRising = true;
        } else if (value < lastValue) {
            if (isRising) {
                float peakValue = lastValue;   // 由升转降: 上一个值是波峰
                // Example: for samples 8.5, 10.2, 11.5, 10.8, the valley is 8.5 and the peak is
                // 11.5. Since 11.5 ≥ 9.8 and 3.0 ≥ 1.3, a step counts once 200 ms have passed
                // since the last one.
                if (peakValue >= MIN_PEAK_VALUE && peakValue - valleyValue >= MIN_PEAK_VALLEY
                        && time - lastStepTime >= MIN_STEP_INTERVAL) {
                    lastStepTime = time;
                    if (mStepListener != null) {
                        mStepListener.countStep();
                    }
                }
            }
            isRising = false;
        }
        lastValue = value;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
