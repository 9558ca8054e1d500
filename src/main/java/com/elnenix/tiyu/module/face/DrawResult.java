/*
 * All work happens once in the constructor; after that the public fields hold the converted box,
 * landmarks and score for drawing.
 */
package com.elnenix.tiyu.module.face;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * 把检测结果（640x640 补边图上的坐标）换算到预览控件上的坐标：先去掉补边和缩放还原到原图，
 * 再按预览的居中铺满（FILL_CENTER）方式放到 viewWidth x viewHeight 上。
 */
public class DrawResult {
    public RectF rect;            // 人脸框（控件坐标）
    public List<PointF> points;   // 5 个关键点：左眼、右眼、鼻尖、左嘴角、右嘴角（控件坐标）
    public float score;           // 分数

    public DrawResult(FaceResult faceResult, int viewWidth, int viewHeight) {
        this.score = faceResult.score;
        // A non-positive scale falls back to 1, so the divisions below never use zero.
        float scale = faceResult.scale > 0 ? faceResult.scale : 1f;
        // 原图尺寸
        float imageWidth = (640 - 2 * faceResult.xOffset) / scale;
        float imageHeight = (640 - 2 * faceResult.yOffset) / scale;
        // 铺满控件的缩放比例和居中裁掉的部分
        float fill = Math.max(viewWidth / imageWidth, viewHeight / imageHeight);
        float dx = (imageWidth * fill - viewWidth) / 2f;
        float dy = (imageHeight * fill - viewHeight) / 2f;

        RectF box = faceResult.boundingBox;
        rect = new RectF(
                toViewX(box.left, faceResult, scale, fill, dx),
                toViewY(box.top, faceResult, scale, fill, dy),
                toViewX(box.right, faceResult, scale, fill, dx),
                toViewY(box.bottom, faceResult, scale, fill, dy));
        points = new ArrayList<>();
        if (faceResult.landmarks != null) {
            for (PointF p : faceResult.landmarks) {
                points.add(new PointF(toViewX(p.x, faceResult, scale, fill, dx), toViewY(p.y, faceResult, scale, fill, dy)));
            }
        }
    }

    private static float toViewX(float x, FaceResult r, float scale, float fill, float dx) {
        // Continuing the example, x = 320 maps to (320 - 80) * 3 - 180 = 540, the centre of the
        // view.
        return (x - r.xOffset) / scale * fill - dx;
    }

    private static float toViewY(float y, FaceResult r, float scale, float fill, float dy) {
        return (y - r.yOffset) / scale * fill - dy;
    }
}
