// Stand-in for MediaPipe's com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker
// (tasks-vision is not served; the real one runs a native model). No model runs here: creating
// the landmarker works, and each detection finds the faces a test handed in with
// handInForTest(...), in turn, none otherwise. detect and detectForVideo return the result;
// detectAsync hands it to the options' result listener, as in live-stream mode.
// No face mesh is known here, so FACE_LANDMARKS_CONNECTORS is empty.
package com.google.mediapipe.tasks.vision.facelandmarker;

import android.content.Context;
import android.os.SystemClock;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Connection;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.RunningMode;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public class FaceLandmarker {
    public static final Set<Connection> FACE_LANDMARKS_CONNECTORS = Collections.emptySet();

    /** What the coming detections find, one entry each, as handed in by a test. */
    private static final Queue<List<List<NormalizedLandmark>>> handedIn = new ArrayDeque<>();

    private final FaceLandmarkerOptions options;

    private FaceLandmarker(FaceLandmarkerOptions options) {
        this.options = options;
    }

    /** The next detection (of any landmarker) finds these faces, each a list of landmarks. */
    public static synchronized void handInForTest(List<List<NormalizedLandmark>> faces) {
        handedIn.add(faces);
    }

    public static FaceLandmarker createFromOptions(Context context, FaceLandmarkerOptions options) {
        return new FaceLandmarker(options);
    }

    /**
     * The image and the running mode are not looked at, so any mode may call this; MediaPipe's
     * landmarker throws here unless it was built for image mode.
     */
    public FaceLandmarkerResult detect(MPImage image) {
        return found(SystemClock.uptimeMillis());
    }

    public FaceLandmarkerResult detectForVideo(MPImage image, long timestampMs) {
        return found(timestampMs);
    }

    /**
     * The listener runs at once on the calling thread, before this returns, and timestamps are not
     * checked; MediaPipe's landmarker delivers results later from its own thread and rejects
     * timestamps that do not increase.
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

    private static synchronized FaceLandmarkerResult found(long timestampMs) {
        List<List<NormalizedLandmark>> faces = handedIn.poll();
        return new FaceLandmarkerResult(faces == null ? Collections.<List<NormalizedLandmark>>emptyList() : faces, timestampMs);
    }

    public static class FaceLandmarkerOptions {
        final OutputHandler.ResultListener<FaceLandmarkerResult, MPImage> resultListener;

        private FaceLandmarkerOptions(Builder builder) {
            this.resultListener = builder.resultListener;
        }

        public static Builder builder() {
            return new Builder();
        }

        /** The model's settings are taken and not used: there is no model here. */
        public static class Builder {
            private OutputHandler.ResultListener<FaceLandmarkerResult, MPImage> resultListener;

            public Builder setBaseOptions(BaseOptions baseOptions) {
                return this;
            }

            public Builder setRunningMode(RunningMode runningMode) {
                return this;
            }

            public Builder setNumFaces(Integer numFaces) {
                return this;
            }

            public Builder setMinFaceDetectionConfidence(Float confidence) {
                return this;
            }

            public Builder setMinFacePresenceConfidence(Float confidence) {
                return this;
            }

            public Builder setMinTrackingConfidence(Float confidence) {
                return this;
            }

            public Builder setOutputFaceBlendshapes(Boolean outputFaceBlendshapes) {
                return this;
            }

            public Builder setResultListener(OutputHandler.ResultListener<FaceLandmarkerResult, MPImage> resultListener) {
                this.resultListener = resultListener;
                return this;
            }

            public Builder setErrorListener(ErrorListener errorListener) {
                return this;
            }

            public FaceLandmarkerOptions build() {
                return new FaceLandmarkerOptions(this);
            }
        }
    }
}
