/*
 * Drives the face screens under Robolectric with no camera. Enrolment tests write a JPEG to the
 * cache and run it through the real crop page. They pass that page's result code and extras back
 * into JTFaceAddActivity, then read what the Store received. Check tests register a listener on
 * the shared FaceSessionManager before starting JTFaceCompareActivity. They set its lastFrame
 * directly and call captureTimeoutImage, and every callback is recorded in heard. The manager is a
 * singleton, so each test first resets its session, finish flag and listener.
 */
package com.elnenix.tiyu.p12;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import com.elnenix.tiyu.AppTestSupport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.facelandmarker.MyUCrop;
import com.elnenix.tiyu.facelandmarker.MyUCropActivity;
import com.elnenix.tiyu.module.face.FaceSessionManager;
import com.elnenix.tiyu.module.face.FaceUploadLoadingDialog;
import com.elnenix.tiyu.module.face.JTFaceAddActivity;
import com.elnenix.tiyu.module.face.JTFaceCompareActivity;
import com.elnenix.tiyu.module.face.JTFaceTestActivity;
import com.elnenix.tiyu.utils.Utils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Face enrolment (capture, crop, upload) and the in-run face check. The camera does not run here: the
 * screens work on the photos and frames the test hands them.
 */
public class FaceTest extends P12TestBase {

    /** What the run screen's listener hears from the face check. */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void student() {
        // JUnit 4 runs the superclass @Before methods first, so the Store from startServer already
        // exists when the student's settings are written.
        signIn("1");
        // FaceSessionManager.get() returns one shared instance. Without these three calls, a
        // terminated session, a pending finish request or a listener left by an earlier test would
        // carry into this one.
        FaceSessionManager.get().resetSession();
        FaceSessionManager.get().clearFinishFlag();
        FaceSessionManager.get().clearUploadListener();
    }

    private static Bitmap face() {
        // The 300x400 size is the same 3:4 shape the crop intent asks for; the single colour means
        // the pixels carry no detail the tests rely on.
        Bitmap b = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(230, 190, 160));
        return b;
    }

    /** The photo the camera saved, as the capture step leaves it for the crop page. */
    private static File photo() throws IOException {
        // Uses the same cache file name on every call, so each crop starts from a freshly written
        // JPEG (quality 90) that overwrites the last one.
        File f = new File(AppTestSupport.context().getCacheDir(), "p12-face.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            face().compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** The crop page as JTFaceAddActivity opens it (3:4, at most 480x640); "上传" or "重拍" ends it. */
    private Intent crop(String button, File cropped) throws IOException {
        // Built through MyUCrop's own builder, so the extras match what the enrolment screen
        // sends. The cropped result is written to the given file.
        Intent intent = MyUCrop.of(Uri.fromFile(photo()), Uri.fromFile(cropped))
                .withAspectRatio(3, 4).withMaxResultSize(480, 640).getIntent(AppTestSupport.context());
        MyUCropActivity page = start(MyUCropActivity.class, intent);
        // The button is found by its label. Either button must finish the page, or the assertion
        // below fails.
        tap(page, button);
        ShadowActivity shadow = shadowOf(page);
        assertTrue(page.isFinishing());
        // The result code is stored under "code" because returnTo needs it apart from the data.
        // When the page set no result intent, an empty one is copied instead.
        return new Intent().putExtra("code", shadow.getResultCode()).putExtras(
                shadow.getResultIntent() == null ? new Intent() : shadow.getResultIntent());
    }

    /** Android hands the crop page's result back to the screen that asked for it. */
    private static void returnTo(JTFaceAddActivity face, Intent result) {
        // A missing "code" extra falls back to RESULT_CANCELED. idle() then runs the main-looper
        // work that the result queued.
        face.onActivityResult(MyUCrop.REQUEST_CROP, result.getIntExtra("code", Activity.RESULT_CANCELED), result);
        idle();
    }

    @Test
    public void gatheringSendsTheCroppedPhotoAndCloses() throws IOException {
        // PersonalDataActivity's "人脸录入" asks for a gathering ("2")
        JTFaceAddActivity face = start(JTFaceAddActivity.class, new Intent().putExtra("FACE_TYPE", "2"));
        // The upload is checked against this file's bytes, so the crop must write to this same
        // name.
        File cropped = new File(AppTestSupport.context().getExternalCacheDir(), "identify_face.jpg");
        returnTo(face, crop("上传", cropped));

        // The upload answers off the main thread, so the test polls until the Store has logged one
        // gatherFaceInfo call.
        waitForCalls(store, "gatherFaceInfo", 1);
        String sent = store.received("gatherFaceInfo").get(0).get("faceBaseData").getAsString();
        // The expected value is the whole cropped file encoded with NO_WRAP (no line breaks), so
        // any other encoding of the bytes fails the equality.
        assertEquals(Base64.encodeToString(Files.readAllBytes(cropped.toPath()), Base64.NO_WRAP), sent);
        waitForToast("人脸采集成功");
        assertTrue(face.isFinishing());
    }

    @Test
    public void enrolmentStaysOpenOnAnErrorOrAnUnclearFaceAndSendsNothingWhenRetaken() throws IOException {
        File cropped = new File(AppTestSupport.context().getExternalCacheDir(), "identify_face.jpg");
        // no face found yet: the shutter asks for a face first
        JTFaceAddActivity enrol = start(JTFaceAddActivity.class, new Intent().putExtra("FACE_TYPE", "1"));
        // The screen has not detected a face yet, so the shutter only shows a toast and captures
        // nothing.
        tap(enrol, "拍照");
        assertEquals("请保持正脸并对准屏幕", lastToast());

        // "重拍" on the crop page: nothing is sent
        returnTo(enrol, crop("重拍", cropped));
        // A retake ends the crop without an upload, so the Store's faceRunAddFace log stays empty.
        assertTrue(store.received("faceRunAddFace").isEmpty());

        // NewRunningFragment's enrolment ("1"): the stand-in has no answer for it
        returnTo(enrol, crop("上传", cropped));
        // The Store has no answer set for faceRunAddFace, so the screen shows its no-data toast
        // and stays open.
        waitForCalls(store, "faceRunAddFace", 1);
        waitForToast("暂无数据");
        assertFalse(enrol.isFinishing());

        // a gathering the server can't use (status 3) keeps the camera open for another try
        store.put("gatherFaceInfo", "{\"status\": \"3\", \"desc\": \"人脸不清晰，请重新采集\"}");
        JTFaceAddActivity gather = start(JTFaceAddActivity.class, new Intent().putExtra("FACE_TYPE", "2"));
        returnTo(gather, crop("上传", cropped));
        waitForToast("人脸不清晰，请重新采集");
        assertFalse(gather.isFinishing());
    }

    /** The run screen registers its listener, then opens the check with the run record's id. */
    private JTFaceCompareActivity check() {
        // Registered before the activity starts, as the run screen does, so every callback from
        // creation on is recorded. Each callback appends a tag with its arguments, so the order
        // can be compared as one string.
        FaceSessionManager.get().setUploadListener(new JTFaceCompareActivity.FaceUploadListener() {
            @Override
            public void onUploadStart() {
                heard.add("start");
            }

            @Override
            public void onUploadResult(boolean success, String msg) {
                heard.add("result " + success + " " + msg);
            }

            @Override
            public void onUploadFail(String msg) {
                heard.add("fail " + msg);
            }

            @Override
            public void onTimeoutCaptureFinish(boolean success, String msg) {
                heard.add("timeout " + success + " " + msg);
            }

            @Override
            public void onFacePageClosed() {
                heard.add("closed");
            }
        });
        // The ID extra carries the run record id. The screen saves it as SESSION_VALUE and sends
        // it as recordId.
        return start(JTFaceCompareActivity.class, new Intent().putExtra("ID", "run-9"));
    }

    @Test
    public void timedOutCheckSendsTheLastFrameWithTheRunRecord() {
        JTFaceCompareActivity check = check();
        assertEquals("run-9", Utils.getString(check, "SESSION_VALUE"));
        // Set directly in place of a camera frame; captureTimeoutImage encodes it and uploads it
        // with the record id.
        check.lastFrame = face();
        check.captureTimeoutImage();
        // The upload answers on another thread, so the test waits for the first callback.
        AppTestSupport.waitUntil(() -> !heard.isEmpty());
        // With the Store's default answer, the capture reports success with code 1001. No start or
        // result callback comes before it.
        assertEquals("[timeout true 识别超时(1001)]", heard.toString());
        JsonObject sent = store.received("faceRunCompareFace").get(0);
        assertEquals("run-9", sent.get("recordId").getAsString());
        assertFalse(sent.get("faceBaseData").getAsString().isEmpty());
    }

    @Test
    public void timedOutCheckReportsMissingFramesRefusalsAndTheRunEnding() {
        JTFaceCompareActivity check = check();
        // No lastFrame has been set, so the failure with code 1003 is reported at once and without
        // an upload; no wait is needed.
        check.captureTimeoutImage();
        assertEquals("[timeout false 识别超时(1003)]", heard.toString());

        // A status of "N" is reported as failure with code 1002. The server's msg does not appear
        // in what the listener hears.
        store.put("faceRunCompareFace", "{\"status\": \"N\", \"msg\": \"不是本人\"}");
        check.lastFrame = face();
        check.captureTimeoutImage();
        AppTestSupport.waitUntil(() -> heard.size() == 2);
        assertEquals("timeout false 识别超时(1002)", heard.get(1));

        // the run ends: the page closes, the session stops and the run screen hears it
        FaceSessionManager.get().requestFinishFacePage();
        idle();
        assertTrue(check.isFinishing());
        close(check);
        assertTrue(FaceSessionManager.get().isSessionTerminated());
        assertEquals("closed", heard.get(2));
    }

    @Test
    public void uploadProgressDialogShowsLoadingRetriesAndCountdown() {
        JTFaceCompareActivity check = check();
        // Built on the check activity as its context; after each mode switch the test reads the
        // public title and subtitle views.
        FaceUploadLoadingDialog dialog = new FaceUploadLoadingDialog(check);
        dialog.show();
        dialog.showLoading();
        assertEquals("身份验证中...", dialog.titleView.getText().toString());
        // A retry count of 2 is shown as attempt 2 of 3.
        dialog.showRetryCount(2);
        assertEquals("正在重新验证（2/3）", dialog.titleView.getText().toString());
        // Pending mode shows the paused title, with the remaining seconds (27 here) in the
        // subtitle.
        dialog.showPending(27);
        assertEquals("跑步已暂停", dialog.titleView.getText().toString());
        assertTrue(dialog.subTitleView.getText().toString().contains("剩余：27s"));
        dialog.dismiss();
    }

    @Test
    public void faceTestScreenShowsNothingWithoutItsPictures() {
        // Started with no intent at all, so the screen has no pictures to work on.
        JTFaceTestActivity test = start(JTFaceTestActivity.class, null);
        tap(test, "1");
        tap(test, "2");
        tap(test, "3");
        // 500 ms of looper time lets any work posted by the taps finish. With no pictures, nothing
        // is drawn and neither embedding is computed.
        idleFor(500);
        assertNull(((ImageView) test.findViewById(R.id.imageView)).getDrawable());
        assertNull(test.firstEmbedding);
        assertNull(test.secondEmbedding);
    }
}
