// Stand-in for MediaPipe's com.google.mediapipe.tasks.core.OutputHandler (tasks-vision is not
// served): only its nested ResultListener, which receives a task's results in live-stream mode.
package com.google.mediapipe.tasks.core;

public final class OutputHandler {
    private OutputHandler() {
    }

    public interface ResultListener<OutputT, InputT> {
        void run(OutputT result, InputT input);
    }
}
