/*
 * Bundles one face landmark result with its inference time and the height and width of the image
 * it ran on; each field is public and also has a getter.
 */
package com.elnenix.tiyu.facelandmarker.model;

import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult;

public class FaceResultBundle {

    /**
     * Boxed Long, so it can hold null when a caller passes none.
     */
    public Long inferenceTime;
    public FaceLandmarkerResult result;
    public int inputImageHeight;
    public int inputImageWidth;

    /**
     * Height comes before width in the parameter list, so swapped arguments compile without error.
     */
    public FaceResultBundle(
            FaceLandmarkerResult result,
            Long inferenceTime,
            int inputImageHeight,
            int inputImageWidth
    ) {
        this.result = result;
        this.inferenceTime = inferenceTime;
        this.inputImageHeight = inputImageHeight;
        this.inputImageWidth = inputImageWidth;
    }

    public Long getInferenceTime() {
        return inferenceTime;
    }

    public int getInputImageHeight() {
        return inputImageHeight;
    }

    public int getInputImageWidthp() {
        return inputImageWidth;
    }

    public FaceLandmarkerResult getResult() {
        return result;
    }
}
