/*
 * Process-wide singleton that holds state shared with the face compare screen: a volatile
 * termination flag, an upload listener, a weak reference to the attached activity and a
 * finish-request flag. Callers pair terminateSession with resetSession, and attach with detach.
 */
package com.elnenix.tiyu.module.face;

import java.lang.ref.WeakReference;

public class FaceSessionManager {

    public static final FaceSessionManager instance = new FaceSessionManager();
    public static FaceSessionManager get() {
        return instance;
    }

    /**
     * Volatile so a write from one thread is seen by readers on other threads.
     */
    public volatile boolean sessionTerminate = false;

    public JTFaceCompareActivity.FaceUploadListener uploadListener;

    /**
     * Weak, so holding the singleton does not keep a finished activity reachable.
     */
    public WeakReference<JTFaceCompareActivity> activityRef;

    public boolean finishRequested = false;

    public void terminateSession() {
        sessionTerminate = true;
    }

    public boolean isSessionTerminated() {
        return sessionTerminate;
    }

    public void resetSession() {
        sessionTerminate = false;
    }

    public void setUploadListener(JTFaceCompareActivity.FaceUploadListener listener) {
        uploadListener = listener;
    }

    public JTFaceCompareActivity.FaceUploadListener getUploadListener() {
        return uploadListener;
    }

    public void clearUploadListener() {
        uploadListener = null;
    }

    public void attach(JTFaceCompareActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void detach() {
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
    }

    public JTFaceCompareActivity getFaceActivity() {
        return activityRef == null ? null : activityRef.get();
    }
    public boolean isNeedFinishFacePage() {
        return finishRequested;
    }

    public void clearFinishFlag() {
        finishRequested = false;
    }

    /**
     * The flag is set before finishing, so a page that attaches later can still see the request
     * through isNeedFinishFacePage until clearFinishFlag is called.
     */
    public void requestFinishFacePage() {
        finishRequested = true;
        JTFaceCompareActivity activity = getFaceActivity();
        if (activity != null) {
            activity.finishSelf();
        }
    }
}
