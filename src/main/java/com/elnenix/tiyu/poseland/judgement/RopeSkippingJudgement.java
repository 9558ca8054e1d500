/*
 * Counts skips from the rise and fall of the hip midpoint. The margin scales with torso length, so
 * small jitter is ignored. A skip is counted on the way up, and a fall of the same size must
 * follow before the next skip can count.
 */
package com.elnenix.tiyu.poseland.judgement;

import com.elnenix.tiyu.poseland.model.PoseLandMark;

import java.util.List;

/**
 * 跳绳：看髋部中点的上下起伏。髋部从最低处升高超过躯干长度的 8% 记一次起跳，
 * 再从最高处回落同样幅度才算落地，之后才能记下一次。
 */
public class RopeSkippingJudgement extends Judgement {
    private static final float JUMP_RATIO = 0.08f;

    private boolean inAir = false;
    private float lowestY = -1f;   // 落地时髋部最低处（y 最大）
    private float highestY = -1f;  // 起跳后髋部最高处（y 最小）

    @Override
    protected void judge(List<PoseLandMark> marks) {
        float hipY = centerY(marks, LEFT_HIP, RIGHT_HIP);
        float torso = hipY - centerY(marks, LEFT_SHOULDER, RIGHT_SHOULDER);
        // A torso of zero or less means the hips are not below the shoulders, so the frame is
        // skipped.
        if (torso <= 0) {
            return;
        }
        float threshold = torso * JUMP_RATIO;
        // -1 marks the ground level as unset, so the first usable frame only seeds it and counts
        // nothing.
        if (lowestY < 0) {
            lowestY = hipY;
            return;
        }
        if (!inAir) {
            lowestY = Math.max(lowestY, hipY);
            // For example, a torso of 0.25 gives a threshold of 0.02; with lowestY at 0.70, a hip
            // at 0.67 rises by 0.03 and counts a skip.
            if (lowestY - hipY > threshold) {
                inAir = true;
                highestY = hipY;
                count++;
            }
        } else {
            highestY = Math.min(highestY, hipY);
            if (hipY - highestY > threshold) {
                inAir = false;
                lowestY = hipY;
            }
        }
    }
}
