/*
 * Owns one MediaPipe pose landmarker set up in live-stream mode, which the constructor builds.
 * Each camera frame is converted to a bitmap, turned upright, mirrored for the front camera, and
 * submitted asynchronously. The library then calls back into this class, which wraps results in a
 * ResultBundle or forwards errors to the listener. The landmarker is the only mutable state: once
 * clearPoseLandmarker nulls it, frames are dropped until setupPoseLandmarker runs again.
 */
package com.elnenix.tiyu.poseland;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.Delegate;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarker;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult;
import com.elnenix.tiyu.poseland.model.ResultBundle;

/**
 * 姿态识别：在直播流模式下把相机帧交给 MediaPipe 姿态模型，结果（或错误）经 {@link LandmarkerListener} 返回。
 */
public class PoseLandmarkerHelper {
    private static final String TAG = "PoseLandmarkerHelper";
    /**
     * The name of the model file, which is loaded from the app's assets.
     */
    private static final String MODEL_POSE_LANDMARKER = "pose_landmarker_full.task";

    /**
     * Codes passed to the listener as errorCode.
     */
    public static final int OTHER_ERROR = 0;
    public static final int GPU_ERROR = 1;

    /**
     * Read only in setupPoseLandmarker, so a change takes effect only after clearPoseLandmarker
     * and a new setup.
     */
    public float minPoseDetectionConfidence = 0.5f;
    public float minPoseTrackingConfidence = 0.5f;
    public float minPosePresenceConfidence = 0.5f;

    private final Context context;
    private final LandmarkerListener poseLandmarkerHelperListener;
    private PoseLandmarker poseLandmarker;

    /**
     * Setup runs inside the constructor, so an init failure reaches the listener before the
     * constructor returns.
     */
    public PoseLandmarkerHelper(Context context, LandmarkerListener listener) {
        this.context = context;
        this.poseLandmarkerHelperListener = listener;
        setupPoseLandmarker();
    }

    /**
     * Nulls the field after closing, so isClose reports true and detectLiveStream drops frames.
     */
    public void clearPoseLandmarker() {
        if (poseLandmarker != null) {
            poseLandmarker.close();
        }
        poseLandmarker = null;
    }

    public boolean isClose() {
        return poseLandmarker == null;
    }

    public void setupPoseLandmarker() {
        try {
            BaseOptions baseOptions = BaseOptions.builder()
                    .setDelegate(Delegate.CPU)
                    .setModelAssetPath(MODEL_POSE_LANDMARKER)
                    .build();
            PoseLandmarker.PoseLandmarkerOptions options = PoseLandmarker.PoseLandmarkerOptions.builder()
                    .setBaseOptions(baseOptions)
                    .setMinPoseDetectionConfidence(minPoseDetectionConfidence)
                    .setMinTrackingConfidence(minPoseTrackingConfidence)
                    .setMinPosePresenceConfidence(minPosePresenceConfidence)
                    .setNumPoses(1)
                    .setRunningMode(RunningMode.LIVE_STREAM)
                    .setResultListener(this::returnLivestreamResult)
                    .setErrorListener(this::returnLivestreamError)
                    .build();
            poseLandmarker = PoseLandmarker.createFromOptions(context, options);
        } catch (IllegalStateException e) {
            poseLandmarkerHelperListener.onError("Pose Landmarker failed to initialize. See error logs for details", OTHER_ERROR);
            Log.e(TAG, "MediaPipe failed to load the task with error: " + e.getMessage());
        } catch (RuntimeException e) {
            poseLandmarkerHelperListener.onError("Pose Landmarker failed to initialize. See error logs for details", GPU_ERROR);
            Log.e(TAG, "Image classifier failed to load model with error: " + e.getMessage());
        }
    }

    /**
     * 识别一帧（RGBA_8888）：按帧的旋转角度转正，前置摄像头再左右镜像，然后异步识别。
     */
    public void detectLiveStream(ImageProxy imageProxy, boolean isFrontCamera) {
        // uptimeMillis never goes backwards, which gives detectAsync the increasing timestamps
        // that live-stream mode requires.
        long frameTime = SystemClock.uptimeMillis();
        Bitmap bitmapBuffer;
        int rotationDegrees;
        try {
            bitmapBuffer = imageProxy.toBitmap();
            rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
        } finally {
            // Closed in finally so the camera can deliver the next frame even if the conversion
            // throws.
            imageProxy.close();
        }
        // Checked after the frame is closed, so frames that arrive while there is no landmarker
        // are still released.
        if (poseLandmarker == null || bitmapBuffer == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        if (isFrontCamera) {
            // Front-camera frames are mirrored horizontally after the rotation.
            matrix.postScale(-1f, 1f, bitmapBuffer.getWidth(), bitmapBuffer.getHeight());
        }
        // Example: a 640×480 frame with rotation 90 becomes 480×640. Filtering is on for the
        // resample.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmapBuffer, 0, 0,
                bitmapBuffer.getWidth(), bitmapBuffer.getHeight(), matrix, true);
        MPImage mpImage = new BitmapImageBuilder(rotatedBitmap).build();
        // Returns without waiting. The result or error arrives later through the listeners
        // registered in setup.
        poseLandmarker.detectAsync(mpImage, frameTime);
    }

    private void returnLivestreamResult(PoseLandmarkerResult result, MPImage input) {
        // Passes the submitted image's height, then its width, so the sizes are those of the
        // rotated frame.
        ResultBundle resultBundle = new ResultBundle(result.timestampMs(), input.getHeight(), input.getWidth());
        resultBundle.addResult(result);
        poseLandmarkerHelperListener.onResults(resultBundle);
    }

    private void returnLivestreamError(RuntimeException error) {
        // Falls back to a fixed text when the exception has no message.
        poseLandmarkerHelperListener.onError(error.getMessage() == null ? "An unknown error has occurred" : error.getMessage(), OTHER_ERROR);
    }
}
