// Stand-in for MediaPipe's com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarker
// (tasks-vision is not served; the real one runs a native model). No model runs here: creating
// the landmarker works, and each detection finds the poses a test handed in with
// handInForTest(...), in turn, none otherwise. detect and detectForVideo return the result;
// detectAsync hands it to the options' result listener, as in live-stream mode.
package com.google.mediapipe.tasks.vision.poselandmarker;

import android.content.Context;
import android.os.SystemClock;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

public class PoseLandmarker {
    /** What the coming detections find, one entry each, as handed in by a test. */
    private static final Queue<List<List<NormalizedLandmark>>> handedIn = new ArrayDeque<>();

    private final PoseLandmarkerOptions options;

    private PoseLandmarker(PoseLandmarkerOptions options) {
        this.options = options;
    }

    /** The next detection (of any landmarker) finds these poses, each a list of landmarks. */
    public static synchronized void handInForTest(List<List<NormalizedLandmark>> poses) {
        handedIn.add(poses);
    }

    public static PoseLandmarker createFromOptions(Context context, PoseLandmarkerOptions options) {
        return new PoseLandmarker(options);
    }

    /**
     * Any running mode may call this; MediaPipe's landmarker throws unless it was built for image
     * mode.
     */
    public PoseLandmarkerResult detect(MPImage image) {
        return found(SystemClock.uptimeMillis());
    }

    public PoseLandmarkerResult detectForVideo(MPImage image, long timestampMs) {
        return found(timestampMs);
    }

    /**
     * The listener is called synchronously, before this returns, and timestamps need not increase;
     * MediaPipe's landmarker calls it later from its own thread and throws on a timestamp that
     * does not increase.
     */
    public void detectAsync(MPImage image, long timestampMs) {
        if (options.resultListener != null) {
            options.resultListener.run(found(timestampMs), image);
        }
    }

    /**
     * Releases nothing; MediaPipe's landmarker frees its native task here.
     */
    public void close() {
    }

    private static synchronized PoseLandmarkerResult found(long timestampMs) {
        List<List<NormalizedLandmark>> poses = handedIn.poll();
        return new PoseLandmarkerResult(poses == null ? Collections.<List<NormalizedLandmark>>emptyList() : poses, timestampMs);
    }

    public static class PoseLandmarkerOptions {
        final OutputHandler.ResultListener<PoseLandmarkerResult, MPImage> resultListener;

        private PoseLandmarkerOptions(Builder builder) {
            this.resultListener = builder.resultListener;
        }

        public static Builder builder() {
            return new Builder();
        }

        /** The model's settings are taken and not used: there is no model here. */
        public static class Builder {
            private OutputHandler.ResultListener<PoseLandmarkerResult, MPImage> resultListener;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                return this;
            }

            public Builder setNumPoses(Integer numPoses) {
                return this;
            }

            public Builder setMinPoseDetectionConfidence(Float confidence) {
                return this;
            }

            public Builder setMinPosePresenceConfidence(Float confidence) {
                return this;
            }

            public Builder setMinTrackingConfidence(Float confidence) {
                return this;
            }

            public Builder setResultListener(OutputHandler.ResultListener<PoseLandmarkerResult, MPImage> resultListener) {
                this.resultListener = resultListener;
                return this;
            }

            public Builder setErrorListener(ErrorListener errorListener) {
                return this;
            }

            public PoseLandmarkerOptions build() {
                return new PoseLandmarkerOptions(this);
            }
        }
    }
}
