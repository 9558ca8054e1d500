// Stand-in for MediaPipe's com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker
// (tasks-vision is not served; the real one runs a native model). No model runs here: creating
// the landmarker works, and every detection finds no face. detect and detectForVideo return the
// empty result; detectAsync hands it to the options' result listener, as in live-stream mode.
// With no landmarks there is no face mesh, so FACE_LANDMARKS_CONNECTORS is empty.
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

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class FaceLandmarker {
    public static final Set<Connection> FACE_LANDMARKS_CONNECTORS = Collections.emptySet();

    private final FaceLandmarkerOptions options;

    private FaceLandmarker(FaceLandmarkerOptions options) {
        this.options = options;
    }

    public static FaceLandmarker createFromOptions(Context context, FaceLandmarkerOptions options) {
        return new FaceLandmarker(options);
    }

    public FaceLandmarkerResult detect(MPImage image) {
        return noFace(SystemClock.uptimeMillis());
    }

    public FaceLandmarkerResult detectForVideo(MPImage image, long timestampMs) {
        return noFace(timestampMs);
    }

    public void detectAsync(MPImage image, long timestampMs) {
        if (options.resultListener != null) {
            options.resultListener.run(noFace(timestampMs), image);
        }
    }

    public void close() {
    }

    private static FaceLandmarkerResult noFace(long timestampMs) {
        return new FaceLandmarkerResult(Collections.<List<NormalizedLandmark>>emptyList(), timestampMs);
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
