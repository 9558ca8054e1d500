/*
 * Turns step events from its own StepDetector into a step total. Counting begins only once ten
 * steps have come each within 3 seconds of the previous one. Each new total, and any calibrated
 * value, is then passed to a StepValuePassListener.
 */
package com.elnenix.tiyu.module.running.accelerometer;

public class StepCount implements StepCountListener {

    public StepDetector stepDetector;

    public int burstCount = 0;     // 突发计数
    public int steps = 0;          // 实际步数

    public long previousStepTime = 0;
    public long lastStepTime = 0;

    public StepValuePassListener listener;

    public StepCount() {
        stepDetector = new StepDetector();
        stepDetector.initListener(this);
    }

    @Override
    public void countStep() {
        previousStepTime = lastStepTime;
        lastStepTime = System.currentTimeMillis();

        // 3 秒内连续步数，先静默累计，达到 10 步后再正式生效
        if ((lastStepTime - previousStepTime) <= 3000) {
            if (burstCount < 9) {
                burstCount++;
            } else if (burstCount == 9) {
                burstCount++;
                steps = steps + burstCount;
                notifyListener();
            } else {
                steps++;
                notifyListener();
            }
        } else {
            // 超过 3 秒重置突发计数
            burstCount = 1;
        }
    }

    public StepDetector getStepDetector() {
        return stepDetector;
    }

    public void initListener(StepValuePassListener listener) {
        this.listener = listener;
    }

    public void notifyListener() {
        if (listener != null) {
            listener.stepChanged(steps);
        }
    }

    public void setSteps(int steps) {
        // 校准时直接重置步数，突发计数和时间也一并归零
        this.steps = steps;
        this.burstCount = 0;
        this.previousStepTime = 0;
        this.lastStepTime = 0;
        notifyListener();
    }
}
