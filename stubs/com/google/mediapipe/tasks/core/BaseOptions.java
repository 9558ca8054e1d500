// Stand-in for MediaPipe's com.google.mediapipe.tasks.core.BaseOptions (tasks-vision is not
// served): the model file and delegate of a task. No model is loaded here, so the builder takes
// them and keeps none.
package com.google.mediapipe.tasks.core;

public class BaseOptions {
    private BaseOptions() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setModelAssetPath(String modelAssetPath) {
            return this;
        }

        public Builder setDelegate(Delegate delegate) {
            return this;
        }

        /**
         * This builds even with no model path set, where MediaPipe's builder throws.
         */
        public BaseOptions build() {
            return new BaseOptions();
        }
    }
}
