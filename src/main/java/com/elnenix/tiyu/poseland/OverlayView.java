/*
 * Draws one detected pose over the camera preview. setResults stores the latest result with its
 * image size, works out a scale from image to view, and invalidates the view. onDraw then paints
 * every landmark as a dot and the listed body connections as lines. clear drops the result, so the
 * next draw shows nothing.
 */
package com.elnenix.tiyu.poseland;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult;

import java.util.List;

/**
 * 在相机预览上画出姿态关键点和肢体连线（只画第一个人）。
 */
public class OverlayView extends View {
    /**
     * Shared by both paints. For points, it sets the dot size in pixels.
     */
    private static final float LANDMARK_STROKE_WIDTH = 12f;

    /** 肢体连线：肩、臂、躯干、腿，按 33 点姿态模型的序号。 */
    private static final int[][] BODY_CONNECTIONS = {
            {11, 12}, {11, 13}, {13, 15}, {12, 14}, {14, 16},
            {11, 23}, {12, 24}, {23, 24},
            {23, 25}, {25, 27}, {24, 26}, {26, 28}
    };

    private PoseLandmarkerResult results;
    private final Paint pointPaint = new Paint();
    private final Paint linePaint = new Paint();
    private float scaleFactor = 1f;
    /**
     * Stays 1 until setResults supplies a real size. onDraw returns early while results is null
     * anyway.
     */
    private int imageWidth = 1;
    private int imageHeight = 1;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#3E84FE"));
        linePaint.setStrokeWidth(LANDMARK_STROKE_WIDTH);
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(Color.YELLOW);
        pointPaint.setStrokeWidth(LANDMARK_STROKE_WIDTH);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    public void clear() {
        results = null;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when there is no result or no detected pose.
        if (results == null || results.landmarks().isEmpty()) {
            return;
        }
        // Only the first pose is drawn.
        List<NormalizedLandmark> landmark = results.landmarks().get(0);
        for (NormalizedLandmark point : landmark) {
            // Normalized coordinate × image size × scale gives view pixels. For example, x = 0.5
            // on a 480-wide image with scale 3 lands at 720.
            canvas.drawPoint(point.x() * imageWidth * scaleFactor, point.y() * imageHeight * scaleFactor, pointPaint);
        }
        for (int[] connection : BODY_CONNECTIONS) {
            // Skips connections whose indices lie beyond the landmarks returned.
            if (connection[0] >= landmark.size() || connection[1] >= landmark.size()) {
                continue;
            }
            NormalizedLandmark start = landmark.get(connection[0]);
            NormalizedLandmark end = landmark.get(connection[1]);
            canvas.drawLine(start.x() * imageWidth * scaleFactor, start.y() * imageHeight * scaleFactor,
                    end.x() * imageWidth * scaleFactor, end.y() * imageHeight * scaleFactor, linePaint);
        }
    }

    /**
     * 高在前、宽在后；按铺满视图的比例缩放关键点坐标。
     */
    public void setResults(PoseLandmarkerResult poseLandmarkerResults, int imageHeight, int imageWidth) {
        this.results = poseLandmarkerResults;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        // The larger ratio fills the view. A 480×640 image on a 1080×1920 view gives max(2.25, 3)
        // = 3, so drawn x reaches 1440 and anything past 1080 falls outside the view. The view
        // size is read at the time of this call.
        scaleFactor = Math.max(getWidth() * 1f / imageWidth, getHeight() * 1f / imageHeight);
        invalidate();
    }
}
