// Stand-in for MediaPipe's com.google.mediapipe.tasks.components.containers.Connection
// (tasks-vision is not served): a line between two landmarks, by their indexes.
package com.google.mediapipe.tasks.components.containers;

public abstract class Connection {
    public abstract int start();

    public abstract int end();
}
