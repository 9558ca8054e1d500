/*
 * Counts sport repetitions one camera frame at a time. init drops any frame with fewer than 33
 * landmarks and passes the rest to the subclass's judge, which may raise count; countTheNum reads
 * that count. The count lives in each instance, so one object must see one session's frames in
 * order, and a new object starts again from zero.
 */
package com.elnenix.tiyu.poseland.judgement;

import com.elnenix.tiyu.poseland.model.PoseLandMark;

import java.util.List;

/**
 * 动作计数规则：每帧调用 {@link #init} 传入该帧的 33 个姿态关键点，{@link #countTheNum} 返回已完成的次数。
 * 关键点序号同姿态模型：11/12 左右肩，15/16 左右腕，23/24 左右髋，27/28 左右踝；y 向下增大。
 */
public abstract class Judgement {
    protected static final int LANDMARK_SIZE = 33;
    protected static final int LEFT_SHOULDER = 11;
    protected static final int RIGHT_SHOULDER = 12;
    protected static final int LEFT_WRIST = 15;
    protected static final int RIGHT_WRIST = 16;
    protected static final int LEFT_HIP = 23;
    protected static final int RIGHT_HIP = 24;
    protected static final int LEFT_ANKLE = 27;
    protected static final int RIGHT_ANKLE = 28;

    /**
     * Only judge in a subclass raises this, one whole step at a time; nothing here resets it.
     */
    protected float count = 0f;

    /** 传入一帧的关键点；少于 33 个点的帧不参与计数。 */
    public void init(List<PoseLandMark> poseLandMarks) {
        if (poseLandMarks == null || poseLandMarks.size() < LANDMARK_SIZE) {
            return;
        }
        judge(poseLandMarks);
    }

    protected abstract void judge(List<PoseLandMark> poseLandMarks);

    public float countTheNum() {
        return count;
    }

    /**
     * Mean y of a landmark pair; for example, shoulders at 0.30 and 0.34 give 0.32.
     */
    protected static float centerY(List<PoseLandMark> marks, int left, int right) {
        return (marks.get(left).getY() + marks.get(right).getY()) / 2f;
    }

    /**
     * Horizontal gap with the sign dropped, so it does not matter which side is further left.
     */
    protected static float distanceX(List<PoseLandMark> marks, int left, int right) {
        return Math.abs(marks.get(left).getX() - marks.get(right).getX());
    }
}
