// Stand-in for MediaPipe's com.google.mediapipe.framework.image.MPImage (tasks-vision is not
// served): an input image for the landmarkers, here a plain Android Bitmap.
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

public class MPImage {
    private Bitmap bitmap;

    MPImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        // After close this gives 0; MediaPipe's MPImage keeps its width and height after close.
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    /** Lets go of the image; the caller still owns the Bitmap. */
    public void close() {
        bitmap = null;
    }
}
