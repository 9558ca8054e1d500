/*
 * Callback contract with three outcomes: an error message with a code, a FaceResultBundle of
 * results, or an empty result.
 */
package com.elnenix.tiyu.facelandmarker;

import com.elnenix.tiyu.facelandmarker.model.FaceResultBundle;

public interface FaceLandmarkerListener {
    void onError(String error, int errorCode);

    void onResults(FaceResultBundle resultBundle);

    void onEmpty();
}
