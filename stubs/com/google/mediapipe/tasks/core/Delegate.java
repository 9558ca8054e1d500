// Stand-in for MediaPipe's com.google.mediapipe.tasks.core.Delegate (tasks-vision is not served):
// where a model would run.
package com.google.mediapipe.tasks.core;

public enum Delegate {
    CPU,
    GPU
}
