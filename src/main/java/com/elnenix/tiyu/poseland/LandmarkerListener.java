/*
 * The callback through which PoseLandmarkerHelper reports failures and per-frame results.
 * errorCode carries its OTHER_ERROR or GPU_ERROR constant.
 */
package com.elnenix.tiyu.poseland;

import com.elnenix.tiyu.poseland.model.ResultBundle;

/**
 * Receives the pose landmarker's outcomes: an error with its code, or the results of one frame.
 */
public interface LandmarkerListener {
    void onError(String error, int errorCode);

    void onResults(ResultBundle resultBundle);
}
