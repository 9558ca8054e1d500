/*
 * Counts jumping jacks with a two-state switch: an open pose arms it, and the next closed pose
 * counts one rep and disarms it. Every distance is compared with shoulder width, so the thresholds
 * do not change with the person's distance from the camera.
 */
package com.elnenix.tiyu.poseland.judgement;

import com.elnenix.tiyu.poseland.model.PoseLandMark;

import java.util.List;

/**
 * 开合跳：“开”是双腕高于双肩且两踝间距大于肩宽的 1.5 倍，“合”是双腕低于双肩且两踝间距小于肩宽的 1.2 倍。
 * 由开到合完成一次。
 */
public class JumpingJackJudgement extends Judgement {
    private static final float OPEN_RATIO = 1.5f;
    private static final float CLOSE_RATIO = 1.2f;

    private boolean opened = false;

    @Override
    protected void judge(List<PoseLandMark> marks) {
        float shoulderWidth = distanceX(marks, LEFT_SHOULDER, RIGHT_SHOULDER);
        // Shoulders at the same x would make every ratio test meaningless, so such a frame changes
        // nothing.
        if (shoulderWidth <= 0) {
            return;
        }
        float ankleDistance = distanceX(marks, LEFT_ANKLE, RIGHT_ANKLE);
        float leftShoulderY = marks.get(LEFT_SHOULDER).getY();
        float rightShoulderY = marks.get(RIGHT_SHOULDER).getY();
        boolean wristsUp = marks.get(LEFT_WRIST).getY() < leftShoulderY && marks.get(RIGHT_WRIST).getY() < rightShoulderY;
        boolean wristsDown = marks.get(LEFT_WRIST).getY() > leftShoulderY && marks.get(RIGHT_WRIST).getY() > rightShoulderY;

        // Poses between the two thresholds keep the current state. For example, a shoulder width
        // of 0.2 needs the ankles more than 0.30 apart to open and less than 0.24 apart to close.
        if (!opened && wristsUp && ankleDistance > shoulderWidth * OPEN_RATIO) {
            opened = true;
        } else if (opened && wristsDown && ankleDistance < shoulderWidth * CLOSE_RATIO) {
            opened = false;
            count++;
        }
    }
}
