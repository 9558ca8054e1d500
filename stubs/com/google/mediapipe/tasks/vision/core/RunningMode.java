// Stand-in for MediaPipe's com.google.mediapipe.tasks.vision.core.RunningMode (tasks-vision is not
// served): single images, video frames, or a live camera stream.
package com.google.mediapipe.tasks.vision.core;

public enum RunningMode {
    IMAGE,
    VIDEO,
    LIVE_STREAM
}
