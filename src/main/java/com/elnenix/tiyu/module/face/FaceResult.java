/*
 * Holds one detected face: its box, landmark points and score, plus scale and offset values.
 */
package com.elnenix.tiyu.module.face;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class FaceResult {
    public RectF boundingBox;           // 人脸框
    public List<PointF> landmarks;      // 关键点
    public float score;                 // 分数
    /**
     * The constructor leaves scale, xOffset and yOffset at 0f; they are public fields for callers
     * to set.
     */
    public float scale;                 // 缩放比例
    public float xOffset;               // X偏移
    public float yOffset;               // Y偏移
    public FaceResult(RectF boundingBox, List<PointF> landmarks, float score) {
        this.boundingBox = boundingBox;
        this.landmarks = landmarks;
        this.score = score;
    }
}
