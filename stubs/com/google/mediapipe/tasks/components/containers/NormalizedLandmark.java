// Stand-in for MediaPipe's com.google.mediapipe.tasks.components.containers.NormalizedLandmark
// (tasks-vision is not served): a landmark, x and y as fractions of the image size. The
// stand-in landmarkers find only the landmarks a test makes and hands in.
package com.google.mediapipe.tasks.components.containers;

/**
 * Only x and y are here; MediaPipe's landmark also has z, visibility and presence.
 */
public abstract class NormalizedLandmark {
    public abstract float x();

    public abstract float y();
}
