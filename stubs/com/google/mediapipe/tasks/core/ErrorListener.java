// Stand-in for MediaPipe's com.google.mediapipe.tasks.core.ErrorListener (tasks-vision is not
// served): receives a task's errors in live-stream mode.
package com.google.mediapipe.tasks.core;

public interface ErrorListener {
    void onError(RuntimeException e);
}
