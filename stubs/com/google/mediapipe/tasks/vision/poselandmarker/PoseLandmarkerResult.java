// Stand-in for MediaPipe's com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult
// (tasks-vision is not served): the poses found in one image, each a list of landmarks.
package com.google.mediapipe.tasks.vision.poselandmarker;

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;

import java.util.List;

/**
 * Only image landmarks are carried; MediaPipe's result also has world landmarks and segmentation
 * masks.
 */
public class PoseLandmarkerResult {
    private final List<List<NormalizedLandmark>> landmarks;
    private final long timestampMs;

    public PoseLandmarkerResult(List<List<NormalizedLandmark>> landmarks, long timestampMs) {
        this.landmarks = landmarks;
        this.timestampMs = timestampMs;
    }

    public List<List<NormalizedLandmark>> landmarks() {
        return landmarks;
    }

    public long timestampMs() {
        return timestampMs;
    }
}
