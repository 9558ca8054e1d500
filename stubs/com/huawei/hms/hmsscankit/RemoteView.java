// Stand-in for the Huawei HMS Scan Kit's com.huawei.hms.hmsscankit.RemoteView (the kit is not
// served; the real one drives the camera and a native decoder). This view has no camera: it
// decodes nothing by itself, and while it is resumed it delivers only the text a test hands in
// with handInForTest(String), through the registered OnResultCallback.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    /** The scanner that is resumed now, if any (one camera, so one at a time). */
    private static RemoteView resumed;

    private OnResultCallback callback;
    private boolean lightOn;

    private RemoteView(Context context) {
        super(context);
    }

    /**
     * Hands a decoded text to the resumed scanner, as if the camera had read a code with it.
     * Returns false when no scanner is resumed or none has a callback; the text is then dropped.
     */
    public static boolean handInForTest(String text) {
        RemoteView view = resumed;
        if (view == null || view.callback == null) {
            return false;
        }
        view.callback.onResult(new HmsScan[]{new HmsScan(text)});
        return true;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = this;
    }

    public void onPause() {
        if (resumed == this) {
            resumed = null;
        }
    }

    public void onStop() {
        lightOn = false;
    }

    public void onDestroy() {
        onPause();
        callback = null;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    /** Turns the torch on or off; there is no torch here, so only the state changes. */
    public void switchLight() {
        lightOn = !lightOn;
    }

    public static class Builder {
        private Activity context;
        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** The whole view is the scan area here: there is no picture to crop. */
        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            // The formats are ignored here, so any text handed in is delivered, while the Scan
            // Kit's RemoteView decodes only the scan types set here.
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
