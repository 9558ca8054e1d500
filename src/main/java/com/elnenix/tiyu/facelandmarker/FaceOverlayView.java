/*
 * Draws MediaPipe face landmark points, and the connecting lines of the first face, over a camera
 * preview. setResults stores the result and the preview size, then computes one scale factor so
 * the preview covers the whole view. onDraw maps each normalized coordinate to pixels by
 * multiplying it by the preview dimension and that scale. A null or face-less result makes onDraw
 * call clear, which drops the result, resets both paints and reapplies their colour, width and
 * style.
 */
package com.elnenix.tiyu.facelandmarker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.mediapipe.tasks.components.containers.Connection;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult;
import com.elnenix.tiyu.R;

import java.util.List;

public class FaceOverlayView extends View {
    public static final String OVERLAY_LABEL = "Face Landmarker Overlay";

    /**
     * Points drawn with drawPoint use the stroke width as their size, so this sets both the line
     * thickness and the dot size.
     */
    public static final float STROKE_WIDTH = 8f;

    public FaceLandmarkerResult mResult;
    public Paint mPointPaint = new Paint();
    public Paint mLinePaint = new Paint();
    public Float mScale = 1f;

    /**
     * Until setResults runs, normalized coordinates are multiplied by 1 and stay below one pixel.
     */
    public int mImageWidth = 1;
    public int mImageHeight = 1;

    public Context mContext;

    public FaceOverlayView(Context context) {
        super(context);

        mContext = context;
    }

    public FaceOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        setupPaints(context);
    }

    public FaceOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        setupPaints(context);
    }

    /**
     * Lines use STROKE style and points use FILL. Both take their colour from R.color.transparent.
     */
    private void setupPaints(Context context) {
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.transparent));
        mLinePaint.setStrokeWidth(STROKE_WIDTH);
        mLinePaint.setStyle(Paint.Style.STROKE);

        mPointPaint.setColor(ContextCompat.getColor(context, R.color.transparent));
        mPointPaint.setStrokeWidth(STROKE_WIDTH);
        mPointPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Paint.reset wipes colour, width and style, so setupPaints must run after the resets or later
     * drawing would use default paints.
     */
    public void clear() {
        mResult = null;
        mPointPaint.reset();
        mLinePaint.reset();
        invalidate();
        setupPaints(mContext);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A null result or one with no faces draws nothing.
        if (mResult == null || mResult.faceLandmarks().isEmpty()) {
            clear();
            return;
        }

        if (mResult != null) {
            List<List<NormalizedLandmark>> landmarks = mResult.faceLandmarks();
            for (List<NormalizedLandmark> landmark : landmarks) {

                // For example, x = 0.5, mImageWidth = 480 and mScale = 3.0 place the point at 0.5
                // * 480 * 3.0 = 720 px.
                for (int i = 0; i < landmark.size(); i++) {
                    NormalizedLandmark normalizedLandmark = landmark.get(i);
                    canvas.drawPoint(
                            normalizedLandmark.x() * mImageWidth * mScale,
                            normalizedLandmark.y() * mImageHeight * mScale, mPointPaint);
                }
            }

            // Connection start and end are indexes into the landmark list of face 0, so lines are
            // drawn only for the first detected face.
            for (Connection connection : FaceLandmarker.FACE_LANDMARKS_CONNECTORS) {
                canvas.drawLine(
                        landmarks.get(0).get(connection.start()).x() * mImageWidth * mScale,
                        landmarks.get(0).get(connection.start()).y() * mImageHeight * mScale,
                        landmarks.get(0).get(connection.end()).x() * mImageWidth * mScale,
                        landmarks.get(0).get(connection.end()).y() * mImageHeight * mScale,
                        mLinePaint);
            }
        }
    }

    /**
     * Takes height before width, the reverse of the usual order.
     */
    public void setResults(FaceLandmarkerResult landmarkerResult, int previewHeight, int previewWidth) {
        mResult = landmarkerResult;

        mImageHeight = previewHeight;
        mImageWidth = previewWidth;

        // scale the landmark coordinates so the preview fills this view
        mScale = Math.max(
                getWidth() * 1f / previewWidth,
                getHeight() * 1f / previewHeight);
        // Example of the scale computed above: a 1080x1920 view and a 480x640 preview give
        // max(2.25, 3.0) = 3.0, so the preview covers the view and the extra width is drawn
        // off-screen. Before layout, getWidth and getHeight are 0 and the scale becomes 0.
        invalidate();
    }
}
