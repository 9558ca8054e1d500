/*
 * Runs a camera page that checks a face live and then sends a still photo, tied to a record ID, to
 * a server face-compare call. CameraX binds preview, still capture and analysis. Each analysis
 * frame goes on one worker thread through YUV-to-bitmap conversion, rotation and, for the front
 * lens, mirroring, then to JTFaceManager, and pose rules decide whether the shoot button is
 * enabled. Presenter.takePic saves a JPEG, processCapturedImage fixes its orientation and
 * compresses it, and compareFace uploads it as Base64. Failed uploads get up to three one-second
 * retries, then a 30-second countdown that polls every third second before reporting a timeout and
 * finishing. FaceSessionManager supplies the listener that receives every outcome, and its
 * terminated flag stops analysis, capture and uploads.
 */
package com.elnenix.tiyu.module.face;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingRunActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityJtFaceCompareBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.running.model.GatherFaceModel;
import com.elnenix.tiyu.utils.Base64Util;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Page state lives in fields touched by the UI thread, the analysis executor and network
 * callbacks; faceReady and faceScore are written by the analyzer and read by takePic on the UI
 * thread, hence volatile.
 */
public class JTFaceCompareActivity extends BaseBindingRunActivity {
    public ActivityJtFaceCompareBinding binding;
    public static String landmarkerName = "Face Landmarker";
    public Presenter presenter;
    /**
     * Compressed photo last handed to startUpload; quick retries and countdown polls resend this
     * same file.
     */
    public File imageFile;
    public ArrayList<String> permissions = new ArrayList<>();
    /**
     * Guards one in-flight ImageCapture: takePic claims it with compareAndSet, and every failure,
     * timeout or finished-upload path sets it back to false.
     */
    public AtomicBoolean takingPicture = new AtomicBoolean(false);
    public int counter = 0;
    /**
     * True only after the latest analyzed frame passed every rule in checkFacePose; cleared when a
     * frame has no face.
     */
    public volatile boolean faceReady = false;
    /**
     * Detection score of the latest frame with a face; takePic refuses to shoot below 0.60.
     */
    public volatile float faceScore = 0f;
    public FaceUploadListener uploadListener;
    public JTFaceManager faceManager;
    /**
     * Set while a frame is being processed, so a frame that arrives meanwhile is closed
     * unprocessed.
     */
    public volatile boolean analyzing = false;
    public static final int REQUEST_CODE = 100;
    public String baseUrl;
    /**
     * Time of the last frame accepted for analysis, used to process at most one frame per 100 ms.
     */
    public long lastAnalyzeTime = 0;
    /**
     * ARGB copy of the last oriented, mirrored frame, so captureTimeoutImage can upload it without
     * taking a new picture.
     */
    public Bitmap lastFrame;
    public FaceUploadLoadingDialog loadingDialog;
    /**
     * Set once the shoot button is accepted; while true the analyzer drops frames and shows a
     * please-wait message instead of checking pose.
     */
    public boolean captureInProgress;
    public BasePopupView permissionDialog;
    public boolean showDialogOnResume;
    public OnBackPressedCallback backCallback;
    // brightness management
    public float originalBrightness = -1f;
    public boolean brightnessBoosted = false;
    public String recordId;
    /**
     * Blocks a second compare request while one is pending; cleared when a response or error comes
     * back.
     */
    public boolean uploading = false;
    public boolean countdownRunning = false;
    /**
     * Quick retries used so far, at most 3 before the countdown takes over; the count also goes
     * into failure messages.
     */
    public int retryTimes = 0;
    /**
     * Seconds left in the slow countdown; reset to 30 each time the countdown starts.
     */
    public int remainSeconds = 30;
    public boolean appForeground = true;
    public boolean cameraReady = false;
    /**
     * Set when camera startup throws, with interruptReason holding the message for callers of
     * getInterruptReason.
     */
    public boolean cameraInterrupted = false;
    public String interruptReason = "";
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so analyzer calls never overlap each other.
     */
    public ExecutorService analysisExecutor;
    public boolean useFrontCamera = true;
    public ProcessCameraProvider cameraProvider;
    public CameraSelector cameraSelector;
    public Preview preview;
    public ImageCapture imageCapture;
    public ImageAnalysis imageAnalysis;

    /**
     * Starts the page without the "ID" extra, so on this path recordId read in initView is null.
     */
    public static void luach(Context context) {
        context.startActivity(new Intent(context, JTFaceCompareActivity.class));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons and a white navigation bar with dark icons.
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true).navigationBarDarkIcon(true).init();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        // An enabled callback with an empty body swallows system back presses, so the page closes
        // only through Presenter.back or a finish call.
        backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        // Registers this page with the session singleton and takes the listener it holds;
        // onDestroy detaches and clears it again.
        FaceSessionManager.get().attach(this);
        uploadListener = FaceSessionManager.get().getUploadListener();
        // Record ID sent with every compare request, and also stored under SESSION_VALUE.
        recordId = getIntent().getStringExtra("ID");
        Utils.saveString(this, "SESSION_VALUE", recordId);
        //防止息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Base URL handed to RetrofitService for both compare uploads.
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jt_face_compare);
        presenter = new Presenter();
        binding.setPresenter(presenter);
        analysisExecutor = Executors.newSingleThreadExecutor();
        // Created before any camera start, since the analyzer calls getFaceResult on it.
        faceManager = new JTFaceManager(this);
        boostBrightness();
        permissions.clear();
        permissions.add(Manifest.permission.CAMERA);
        // Confirm opens the system permission settings page for the camera; the cancel button has
        // no listener and only dismisses, and the dialog is discarded when dismissed.
        permissionDialog = new XPopup.Builder(this).isDestroyOnDismiss(true).asConfirm("提示", "权限被拒绝，请手动授予相机权限", "取消", "去设置", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                XXPermissions.startPermissionActivity(JTFaceCompareActivity.this, permissions);
            }
        }, null, false);
        // Without the permission the camera starts from the grant callback; with it, it starts
        // here, and onResume starts it again.
        if (!XXPermissions.isGranted(this, permissions)) {
            requestPermission();
        } else {
            startCamera();
        }
    }

    ////////////////////// brightness manage start //////////////////////
    private void boostBrightness() {
        // Idempotent while boosted; sets this window's brightness to the maximum 1.0 after saving
        // the earlier window value once.
        if (brightnessBoosted) return;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (originalBrightness < 0f) {
            originalBrightness = lp.screenBrightness;
        }
        lp.screenBrightness = 1.0f;
        getWindow().setAttributes(lp);
        brightnessBoosted = true;
    }

    private void restoreBrightness() {
        // Puts back the saved value, which may be the negative window default meaning no
        // brightness override.
        if (!brightnessBoosted) return;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = originalBrightness;
        getWindow().setAttributes(lp);
        brightnessBoosted = false;
    }
    ////////////////////// brightness manage end //////////////////////

    ////////////////////// lifecycle start //////////////////////
    @Override
    public void onResume() {
        super.onResume();
        Log.d("snow", "onResume");
        appForeground = true;
        // Posted to the viewfinder so it runs once the view is attached; startCamera unbinds
        // first, so repeated resumes rebind rather than stack use cases.
        binding.viewFinder.post(() -> {
            if (XXPermissions.isGranted(this, permissions)) {
                startCamera();
            } else if (!permissionDialog.isShow() && showDialogOnResume) {
                permissionDialog.show();
            }
        });
    }

    @Override
    public void onPause() {
        // Releases the camera while the page is in the background; onResume binds it again, and
        // cameraReady turns false for isCameraReady callers.
        super.onPause();
        appForeground = false;
        Log.d("snow", "onPause");
        try {
            if (cameraProvider != null) {
                cameraProvider.unbindAll();
                cameraReady = false;
            }
        } catch (Exception e) {
            Log.e("CameraX", "unbindAll error", e);
        }
    }

    @Override
    public void onDestroy() {
        // Brightness is restored and pending retry and countdown ticks are removed first; the
        // listener and finish flag are read before detach so they are still there to act on.
        restoreBrightness();
        mainHandler.removeCallbacksAndMessages(null);
        if (faceManager != null) faceManager.release();
        FaceSessionManager manager = FaceSessionManager.get();
        FaceUploadListener listener = manager.getUploadListener();
        boolean needFinishPage = manager.isNeedFinishFacePage();
        manager.detach();
        // Only when the session asked for the page to close is the session terminated and the
        // listener told; the listener is cleared in both cases.
        if (needFinishPage) {
            manager.clearFinishFlag();
            manager.terminateSession();
            if (listener != null) {
                listener.onFacePageClosed();
            }
        }
        manager.clearUploadListener();
        super.onDestroy();
    }
    ////////////////////// lifecycle end //////////////////////

    ////////////////////// camera start //////////////////////
    private void startCamera() {
        // Building and binding happen in the provider future's listener on the main executor,
        // after the provider is available.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider provider = cameraProviderFuture.get();
                // The future can complete after the page began closing; binding then would attach
                // use cases to a finished lifecycle.
                if (isFinishing() || isDestroyed()) {
                    Log.w("CameraX", "Activity finishing, skip startCamera");
                    return;
                }
                // Clears any earlier binding so a restart from onResume does not exceed the
                // camera's use-case limits.
                provider.unbindAll();
                cameraSelector = new CameraSelector.Builder()
                        .requireLensFacing(useFrontCamera
                                ? CameraSelector.LENS_FACING_FRONT
                                : CameraSelector.LENS_FACING_BACK)
                        .build();
                // All three use cases share 16:9 and the current display rotation, so preview,
                // stills and analysis frames match in framing.
                preview = new Preview.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                        .setTargetRotation(getWindowManager().getDefaultDisplay().getRotation())
                        .build();
                imageCapture = new ImageCapture.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                        .setTargetRotation(getWindowManager().getDefaultDisplay().getRotation())
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .build();
                imageAnalysis = new ImageAnalysis.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                        .setTargetRotation(getWindowManager().getDefaultDisplay().getRotation())
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();
                imageAnalysis.setAnalyzer(analysisExecutor, imageProxy -> {
                    // Each early exit closes the ImageProxy; with an unclosed proxy CameraX
                    // delivers no more frames.
                    if (FaceSessionManager.get().isSessionTerminated()) {
                        runOnUiThread(() -> {
                            showTip("准备就绪，请保持不动");
                            binding.tvTime.setText("即将自动提交成绩,\n请尽快进行人脸识别");
                        });
                        imageProxy.close();
                        return;
                    }
                    if (captureInProgress) {
                        runOnUiThread(() -> {
                            showTip("准备就绪，请保持不动");
                            binding.tvTime.setText("正在人脸识别中，请耐心等待");
                        });
                        imageProxy.close();
                        return;
                    }
                    // Example: a frame 50 ms after the last accepted one is closed unprocessed;
                    // one 100 ms or more later is analyzed.
                    long now = System.currentTimeMillis();
                    if (now - lastAnalyzeTime < 100) {
                        imageProxy.close();
                        return;
                    }
                    lastAnalyzeTime = now;
                    if (analyzing) {
                        imageProxy.close();
                        return;
                    }
                    analyzing = true;
                    try {
                        android.media.Image image = imageProxy.getImage();
                        // Returning here still runs the finally block, which clears analyzing and
                        // closes the proxy.
                        if (image == null) return;
                        // 统一链路：YUV → Bitmap → 旋转 → 镜像(仅前置)
                        Bitmap bitmap = yuvToBitmap(image);
                        // Rotation CameraX reports for this frame; applying it before detection
                        // gives the face manager an upright image.
                        int rotation = imageProxy.getImageInfo().getRotationDegrees();
                        bitmap = rotateBitmap(bitmap, rotation);
                        if (useFrontCamera) {
                            bitmap = mirrorBitmap(bitmap);
                        }
                        if (bitmap == null) return;
                        // Copied so the stored frame is a separate bitmap from the one passed to
                        // the face manager.
                        lastFrame = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                        FaceResult result = faceManager.getFaceResult(bitmap);
                        if (result != null) {
                            // DrawResult is built with the viewfinder's size, and checkFacePose
                            // compares its rectangle against that same size.
                            DrawResult drawResult = new DrawResult(result, binding.viewFinder.getWidth(), binding.viewFinder.getHeight());
                            LogUtil.debug("有脸");
                            checkFacePose(drawResult);
                            // The score is stored whether or not the pose passed; takePic needs
                            // both faceReady and this score.
                            faceScore = result.score;
                        } else {
                            LogUtil.debug("无脸");
                            faceReady = false;
                            faceScore = 0f;
                            runOnUiThread(() -> {
                                binding.tvTip.setText("请单人正脸出镜，\n并保持静止");
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // 无论结果如何都释放当前帧，避免阻塞后续帧
                        analyzing = false;
                        imageProxy.close();
                    }
                });
                // Binds all three use cases to this activity's lifecycle, so they stop and start
                // with it.
                provider.bindToLifecycle(this, cameraSelector, preview, imageCapture, imageAnalysis);
                preview.setSurfaceProvider(binding.viewFinder.getSurfaceProvider());
                // Stored only after a successful bind, so onPause unbinds through a provider that
                // actually bound.
                cameraProvider = provider;
                cameraReady = true;
                cameraInterrupted = false;
                interruptReason = "";
                Log.d("CameraX", "Camera initialized successfully");
            } catch (Exception e) {
                // A failed start leaves the page without a camera and records why for
                // isCameraInterrupted and getInterruptReason.
                cameraReady = false;
                cameraInterrupted = true;
                interruptReason = "相机初始化失败";
                Log.e("CameraX", "Camera initialization failed", e);
            }
        }, ContextCompat.getMainExecutor(this));
    }
    ////////////////////// camera end //////////////////////

    ////////////////////// take photo start //////////////////////
    private void processCapturedImage(File photoFile) {
        // Runs on the main thread after the file is saved: decode, apply EXIF rotation, mirror
        // front-camera shots, overwrite the same file as quality-100 JPEG, compress, then upload.
        // Every failure path clears both capture flags so the shoot button works again.
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
            if (bitmap == null) {
                ToastUtils.showShort("图片解码失败");
                takingPicture.set(false);
                captureInProgress = false;
                return;
            }
            // The saved JPEG may carry its orientation only in EXIF; rotating the pixels and
            // rewriting with Bitmap.compress, which writes no EXIF, leaves the image upright for
            // the server.
            int rotation = readImageRotation(photoFile.getAbsolutePath());
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                        matrix, true);
            }
            // Mirrored like the analysis frames, so the uploaded photo matches what the pose check
            // accepted.
            if (useFrontCamera) {
                bitmap = mirrorBitmap(bitmap);
            }
            try (FileOutputStream out = new FileOutputStream(photoFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            FaceImageCompressor compressor = new FaceImageCompressor(this);
            compressor.compressFaceImage(photoFile, new FaceImageCompressor.CompressFaceCallback() {
                @Override
                public void onSuccess(File compressedFile) {
                    LogUtil.debug("压缩成功:最终文件: " + compressedFile.getAbsolutePath() + ",最终大小: "
                            + (compressedFile.length() / 1024) + "KB");
                    // The session may end while compression runs; then nothing is uploaded and the
                    // capture flags are released.
                    if (FaceSessionManager.get().isSessionTerminated()) {
                        Log.d("face", "session terminated, skip upload");
                        takingPicture.set(false);
                        captureInProgress = false;
                        return;
                    }
                    startUpload(compressedFile);
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.debug("压缩失败，请重试");
                    ToastUtils.showLong("压缩失败，请重试");
                    takingPicture.set(false);
                    captureInProgress = false;
                }
            });
        } catch (Exception e) {
            Log.e("snow", "processCapturedImage error", e);
            ToastUtils.showShort("图片处理异常");
            takingPicture.set(false);
            captureInProgress = false;
        }
    }

    /**
     * Only the three pure rotation tags give a nonzero angle; flips, transposes, a missing tag or
     * a read error all give 0.
     */
    private int readImageRotation(String path) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            Log.e("snow", "getImageRotation error", e);
        }
        return degree;
    }

    /**
     * 镜像翻转位图（用于前置摄像头照片校正）
     */
    private Bitmap mirrorBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // preScale(-1, 1) flips left to right; createBitmap shifts the flipped result back into
        // positive coordinates.
        matrix.preScale(-1f, 1f);
        return Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    ////////////////////// take photo end //////////////////////

    ////////////////////// analysis + face check start //////////////////////
    private boolean checkFacePose(DrawResult result) {
        // Needs exactly five landmarks in this order: left eye, right eye, nose, left mouth
        // corner, right mouth corner.
        if (result == null || result.points == null || result.points.size() != 5) {
            return false;
        }
        RectF rect = result.rect;
        PointF leftEye = result.points.get(0);
        PointF rightEye = result.points.get(1);
        PointF nose = result.points.get(2);
        PointF mouthLeft = result.points.get(3);
        PointF mouthRight = result.points.get(4);
        // Cleared before any rule runs, so each failed rule leaves the shoot button disabled when
        // showTip applies it.
        faceReady = false;
        int viewWidth = binding.viewFinder.getWidth();
        int viewHeight = binding.viewFinder.getHeight();
        // 1. 人脸完整
        if (rect.left < 0 || rect.right > viewWidth ||
                rect.top < 0 || rect.bottom > viewHeight) {
            showTip("请将正脸调整到识别框内");
            return false;
        }
        // 2. 距离判断
        float faceWidth = rect.width();
        // Face width must be 40% to 65% of view width; example: a 1080-px-wide view accepts widths
        // from 432 to 702 px.
        if (faceWidth < viewWidth * 0.4f) {
            showTip("距离摄像头过远，\n请调整距离");
            return false;
        }
        if (faceWidth > viewWidth * 0.65f) {
            showTip("距离摄像头过近，\n请调整距离");
            return false;
        }
        // 3. 人脸位置判断
        if (rect.top < viewHeight * 0.2f ||
                rect.bottom > viewHeight * 0.8f ||
                rect.left < viewWidth * 0.1f ||
                rect.right > viewWidth * 0.9f) {
            // Reached when the face leaves the central box: top at least 20% and bottom at most
            // 80% of height, sides within 10% to 90% of width; e.g. in a 1920-px-tall view the top
            // must be at least 384 px.
            showTip("请将正脸调整到识别框内");
            return false;
        }
        // 4. 偏航角判断
        float eyeCenterX = (leftEye.x + rightEye.x) / 2f;
        // Yaw is the nose's offset from the eye midpoint in eye-widths; e.g. eyes at x=400 and 600
        // and nose at 520 give 20/200 = 0.1, under the 0.15 limit.
        float eyeWidth = rightEye.x - leftEye.x;
        float offsetRatio = (nose.x - eyeCenterX) / eyeWidth;
        if (Math.abs(offsetRatio) > 0.15f) {
            showTip("请将正脸调整到识别框内");
            return false;
        }
        // 5. 俯仰角判断
        float eyeY = (leftEye.y + rightEye.y) / 2f;
        float mouthY = (mouthLeft.y + mouthRight.y) / 2f;
        // Pitch is the nose's height as a fraction of the eye-to-mouth span; e.g. eyes at y=500,
        // mouth at 700, nose at 600 give 0.5, inside 0.30 to 0.80.
        float pitchRatio = (nose.y - eyeY) / (mouthY - eyeY);
        if (pitchRatio < 0.30f) {
            showTip("请将正脸调整到识别框内");
            return false;
        }
        if (pitchRatio > 0.80f) {
            showTip("请将正脸调整到识别框内");
            return false;
        }
        // 6. 翻滚角判断
        float dy = rightEye.y - leftEye.y;
        float dx = rightEye.x - leftEye.x;
        // Roll is the tilt of the eye line in degrees; e.g. dy=40 and dx=200 give about 11.3
        // degrees, within the 15-degree limit.
        float roll = (float) Math.toDegrees((float) Math.atan2(dy, dx));
        if (Math.abs(roll) > 15f) {
            showTip("请将正脸调整到识别框内");
            return false;
        }
        faceReady = true;
        showTip("准备就绪，请拍摄");
        return true;
    }
    ////////////////////// analysis + face check end //////////////////////

    ////////////////////// upload + compare face start //////////////////////
    private void compareFace(File imageFile) {
        // Any 200 response ends the page whatever its status; a non-200 body, a network error or a
        // local exception goes to scheduleRetry instead. A terminated session stops here before
        // any request.
        if (FaceSessionManager.get().isSessionTerminated()) {
            takingPicture.set(false);
            captureInProgress = false;
            return;
        }
        if (imageFile == null) {
            ToastUtils.showLong("图片获取失败，请重试");
            takingPicture.set(false);
            captureInProgress = false;
            if (loadingDialog != null) loadingDialog.dismiss();
            return;
        }
        // 防止重复请求
        if (uploading) return;
        // Set before encoding so a retry or countdown poll that fires meanwhile does nothing.
        uploading = true;
        try {
            String faceBaseData = Base64Util.fileToBase64(this, imageFile);
            if (faceBaseData == null) {
                ToastUtils.showLong("图片编码失败，请重试");
                uploading = false;
                takingPicture.set(false);
                captureInProgress = false;
                if (loadingDialog != null) loadingDialog.dismiss();
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("faceBaseData", faceBaseData);
            map.put("recordId", recordId);
            addDisposable(RetrofitService.getInstance(baseUrl)
                            .getApiService().faceRunCompareFace(map),
                    new BaseObserver<BaseBean<GatherFaceModel>>(this, false, true) {
                        @Override
                        public void onSuccess(BaseBean<GatherFaceModel> baseBean) {
                            // Responses arriving after the session ended are dropped without
                            // touching any state.
                            if (FaceSessionManager.get().isSessionTerminated()) return;
                            uploading = false;
                            if (baseBean == null || baseBean.getCode() != 200) {
                                // Failure text carries attempt and seconds left; e.g. the first
                                // failure with 30 seconds left gives code 3001_30.
                                String msg = "识别超时(300" + (retryTimes + 1) + "_" + remainSeconds + ")";
                                if (uploadListener != null) uploadListener.onUploadFail(msg);
                                scheduleRetry();
                                return;
                            }
                            GatherFaceModel data = baseBean.getData();
                            String status = data.getStatus();
                            String msg = data.getMsg();
                            // Only status "Y" counts as a match; any other status also toasts the
                            // server message before the page closes.
                            if ("Y".equals(status)) {
                                if (uploadListener != null) uploadListener.onUploadResult(true, msg);
                            } else {
                                ToastUtils.showShort(msg);
                                if (uploadListener != null) uploadListener.onUploadResult(false, msg);
                            }
                            // Cancels any running countdown before finishing, so no tick fires on
                            // a closed page.
                            resetCountdown();
                            if (loadingDialog != null) loadingDialog.dismiss();
                            takingPicture.set(false);
                            captureInProgress = false;
                            finish();
                        }

                        @Override
                        public void onError(String message) {
                            if (FaceSessionManager.get().isSessionTerminated()) return;
                            uploading = false;
                            String msg = "识别超时(300" + (retryTimes + 1) + "_" + remainSeconds + ")";
                            if (uploadListener != null) uploadListener.onUploadFail(msg);
                            scheduleRetry();
                        }
                    });
        } catch (Exception e) {
            uploading = false;
            String msg = "识别超时(300" + (retryTimes + 1) + "_" + remainSeconds + ")";
            if (uploadListener != null) uploadListener.onUploadFail(msg);
            scheduleRetry();
        }
    }
    ////////////////////// upload + compare face end //////////////////////

    ////////////////////// countdown start //////////////////////
    private void startCountdown() {
        // Starts the 30-second slow phase once quick retries are used up; the guard keeps later
        // failures during the countdown from restarting it.
        if (countdownRunning) return;
        countdownRunning = true;
        remainSeconds = 30;
        if (loadingDialog != null) {
            loadingDialog.showPending(remainSeconds);
        }
        // Posted without delay, so the first tick runs at once and shows 29.
        mainHandler.post(countdownTask);
    }

    private void resetCountdown() {
        // Zeroing retryTimes means a later upload gets three quick retries again.
        retryTimes = 0;
        countdownRunning = false;
        mainHandler.removeCallbacks(countdownTask);
    }

    private void scheduleRetry() {
        // Failures one to three retry the same file after one second while the dialog shows the
        // count; the fourth failure and later ones go to the countdown.
        if (retryTimes < 3) {
            retryTimes++;
            if (loadingDialog != null) {
                loadingDialog.showRetryCount(retryTimes);
            }
            mainHandler.postDelayed(() -> compareFace(imageFile), 1000);
        } else {
            startCountdown();
        }
    }

    /**
     * Ticks once a second on the main thread. Example: starting from 30, polls go out at 27, 24
     * and so on down to 3 when no request is pending; reaching 0 reports timeout code 3004 and
     * finishes.
     */
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            remainSeconds--;
            if (loadingDialog != null) {
                loadingDialog.showPending(remainSeconds);
            }
            if (remainSeconds <= 0) {
                resetCountdown();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                takingPicture.set(false);
                captureInProgress = false;
                if (uploadListener != null) {
                    uploadListener.onUploadResult(false, "识别超时(3004)");
                }
                finish();
                return;
            }
            // Skips a poll while a request is still out, so requests never overlap.
            if (remainSeconds % 3 == 0 && !uploading) {
                compareFace(imageFile);
            }
            // Re-posts itself; only the zero branch or resetCountdown stops the chain.
            mainHandler.postDelayed(this, 1000);
        }
    };
    ////////////////////// countdown end //////////////////////

    ////////////////////// capture timeout image start //////////////////////
    public void captureTimeoutImage() {
        // Uploads the last analyzed frame in place of a photo; with no frame yet it reports
        // failure 1003 at once.
        if (lastFrame == null) {
            if (uploadListener != null) {
                uploadListener.onTimeoutCaptureFinish(false, "识别超时(1003)");
            }
            return;
        }
        saveTimeoutFrame(lastFrame);
    }

    private void saveTimeoutFrame(Bitmap bitmap) {
        try {
            // Fixed file name, so each call overwrites the previous timeout image.
            File timeoutFile = new File(getExternalFilesDir(null), "timeout_face.jpg");
            try (FileOutputStream out = new FileOutputStream(timeoutFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Luban skips compression for files of 100 KB or less and hands back the result on
            // success.
            Luban.with(this)
                    .load(timeoutFile)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            uploadTimeoutImage(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (uploadListener != null) {
                                uploadListener.onTimeoutCaptureFinish(false, "识别超时(1003)");
                            }
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
            if (uploadListener != null) {
                uploadListener.onTimeoutCaptureFinish(false, "识别超时(1003)");
            }
        }
    }

    /**
     * Same compare request as compareFace but without retries, loading dialog or finishing; each
     * outcome goes through onTimeoutCaptureFinish: 1001 for a match, 1002 for a non-match, server
     * or network failure, 1003 when there is no file or encoding fails.
     */
    private void uploadTimeoutImage(File file) {
        if (file == null) {
            if (uploadListener != null) {
                uploadListener.onTimeoutCaptureFinish(false, "识别超时(1003)");
            }
            return;
        }
        try {
            String faceBaseData = Base64Util.fileToBase64(this, file);
            if (faceBaseData == null) {
                if (uploadListener != null) {
                    uploadListener.onTimeoutCaptureFinish(false, "识别超时(1003)");
                }
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("faceBaseData", faceBaseData);
            map.put("recordId", recordId);
            addDisposable(RetrofitService.getInstance(baseUrl)
                            .getApiService().faceRunCompareFace(map),
                    new BaseObserver<BaseBean<GatherFaceModel>>(this, false, false) {
                        @Override
                        public void onSuccess(BaseBean<GatherFaceModel> baseBean) {
                            uploading = false;
                            if (baseBean == null || baseBean.getCode() != 200) {
                                if (uploadListener != null) {
                                    uploadListener.onTimeoutCaptureFinish(false, "识别超时(1002)");
                                }
                                return;
                            }
                            GatherFaceModel data = baseBean.getData();
                            String status = data.getStatus();
                            if ("Y".equals(status)) {
                                if (uploadListener != null) {
                                    uploadListener.onTimeoutCaptureFinish(true, "识别超时(1001)");
                                }
                            } else {
                                if (uploadListener != null) {
                                    uploadListener.onTimeoutCaptureFinish(false, "识别超时(1002)");
                                }
                            }
                        }

                        @Override
                        public void onError(String message) {
                            if (uploadListener != null) {
                                uploadListener.onTimeoutCaptureFinish(false, "识别超时(1002)");
                            }
                        }
                    });
        } catch (Exception e) {
            if (uploadListener != null) {
                uploadListener.onTimeoutCaptureFinish(false, "识别超时(1002)");
            }
        }
    }
    ////////////////////// capture timeout image end //////////////////////

    ////////////////////// ui + util start //////////////////////
    @SuppressLint("UnsafeOptInUsageError")
    private Bitmap yuvToBitmap(android.media.Image image) {
        // Repacks the three YUV_420_888 planes into one NV21 array, the full Y plane followed by
        // interleaved V and U, then goes through an in-memory JPEG to get a Bitmap.
        if (image == null) return null;
        int width = image.getWidth();
        int height = image.getHeight();
        android.media.Image.Plane[] planes = image.getPlanes();
        // 必须考虑 rowStride，否则会出现旋转变形/花屏
        int ySize = width * height;
        int uvWidth = width / 2;
        int uvHeight = height / 2;
        byte[] nv21 = new byte[ySize * 3 / 2];
        // Y
        ByteBuffer yBuffer = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        byte[] rowData = new byte[yRowStride];
        int pos = 0;
        for (int row = 0; row < height; row++) {
            // Reads a whole padded row but keeps only width bytes; the last row may be shorter
            // than the stride, hence the min with remaining.
            yBuffer.get(rowData, 0, Math.min(yRowStride, yBuffer.remaining()));
            System.arraycopy(rowData, 0, nv21, pos, width);
            pos += width;
        }
        // UV
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        // Row buffers are sized to the chroma stride so one padded row fits in a single read.
        byte[] uRow = new byte[uvRowStride];
        byte[] vRow = new byte[uvRowStride];
        for (int row = 0; row < uvHeight; row++) {
            int uLen = Math.min(uvRowStride, uBuffer.remaining());
            int vLen = Math.min(uvRowStride, vBuffer.remaining());
            uBuffer.get(uRow, 0, uLen);
            vBuffer.get(vRow, 0, vLen);
            for (int col = 0; col < uvWidth; col++) {
                // With pixel stride 2 the samples for a plane sit in every other byte, so column
                // col is at byte 2*col; with stride 1 they are packed.
                int idx = col * uvPixelStride;
                if (idx < vLen) {
                    // NV21 needs V before U in each pair; the length checks skip a sample missing
                    // from a short last row.
                    nv21[pos++] = vRow[idx];
                }
                if (idx < uLen) {
                    nv21[pos++] = uRow[idx];
                }
            }
        }
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps conversion loss low before the face manager sees the frame.
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, out);
        byte[] imageBytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    private void requestPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // When granted, the camera starts; a partial grant shows the settings
                        // dialog unless it is already visible.
                        if (!permissions.isEmpty()) {
                            if (allGranted) {
                                // 授权成功
                                startCamera();
                            } else {
                                if (!permissionDialog.isShow()) {
                                    permissionDialog.show();
                                }
                            }
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // A permanent denial can only be undone in settings, so the dialog is
                        // shown; an ordinary denial just toasts.
                        if (doNotAskAgain) {
                            if (!permissionDialog.isShow()) {
                                permissionDialog.show();
                            }
                        } else {
                            ToastUtils.showShort("获取权限失败");
                        }
                    }
                });
    }

    private Bitmap rotateBitmap(Bitmap source, int rotation) {
        // Returns the same instance for 0 degrees; otherwise a filtered, rotated copy.
        if (rotation == 0) return source;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Posted to the UI thread because the analyzer calls it from its executor; the button's
     * enabled state follows faceReady as it stands when the post runs.
     */
    private void showTip(String text) {
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed()) return;
            binding.tvTip.setText(text);
            if (faceReady) {
                binding.tvTakePic.setEnabled(true);
            } else {
                binding.tvTakePic.setEnabled(false);
            }
        });
    }

    /**
     * Set on the binding in initView; its methods are the page's button actions.
     */
    public class Presenter {
        public void back() {
            JTFaceCompareActivity.this.finish();
        }

        /**
         * captureInProgress is set first so analysis pauses; the gate then needs a passing pose
         * and a score of at least 0.60.
         */
        public void takePic() {
            if (captureInProgress) return;
            captureInProgress = true;
            if (!faceReady || faceScore < 0.60f) {
                ToastUtils.showShort("请保持正脸并对准屏幕");
                takingPicture.set(false);
                captureInProgress = false;
                return;
            }
            // After the session ends, only the auto-submit notice is shown and no photo is taken.
            if (FaceSessionManager.get().isSessionTerminated()) {
                showTip("准备就绪，请拍摄");
                binding.tvTime.setText("即将自动提交成绩,\n请尽快进行人脸识别");
                return;
            }
            // A second tap while a capture is pending hits the else branch and gets a please-wait
            // toast.
            if (takingPicture.compareAndSet(false, true)) {
                Log.d("snow", "takePic");
                // Fixed file name, so each capture overwrites the previous photo.
                File photoFile = new File(getExternalFilesDir(null), "identify_face.jpg");
                ImageCapture.OutputFileOptions outputOptions =
                        new ImageCapture.OutputFileOptions.Builder(photoFile).build();
                imageCapture.takePicture(
                        outputOptions,
                        ContextCompat.getMainExecutor(JTFaceCompareActivity.this),
                        new ImageCapture.OnImageSavedCallback() {
                            @Override
                            public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {
                                Log.d("snow", "photo saved: " + photoFile.getAbsolutePath());
                                // Processing continues on the main thread with the file CameraX
                                // just wrote.
                                runOnUiThread(() -> processCapturedImage(photoFile));
                            }

                            @Override
                            public void onError(@NonNull ImageCaptureException exception) {
                                Log.e("snow", "Capture failed: " + exception.getMessage());
                                // A failed capture releases both flags so the user can tap again.
                                takingPicture.set(false);
                                captureInProgress = false;
                            }
                        }
                );
            } else {
                ToastUtils.showShort("正在处理，请稍候...");
            }
        }
    }

    /**
     * Calls this page makes to the session's listener: upload start, final result, each failed
     * attempt, the timeout-frame outcome, and page closed when the session requested closing.
     */
    public interface FaceUploadListener {
        void onUploadStart();
        void onUploadResult(boolean success, String msg);
        void onUploadFail(String msg);
        void onTimeoutCaptureFinish(boolean success, String msg);
        void onFacePageClosed();
    }

    private void startUpload(File compressedFile) {
        if (compressedFile == null) {
            ToastUtils.showLong("图片获取失败，请重试");
            takingPicture.set(false);
            captureInProgress = false;
            return;
        }
        if (uploadListener != null) {
            uploadListener.onUploadStart();
        }
        // Stored so scheduleRetry and countdown polls can resend the same file.
        imageFile = compressedFile;
        // Created once and reused for every later upload on this page.
        if (loadingDialog == null) {
            loadingDialog = new FaceUploadLoadingDialog(this);
        }
        loadingDialog.show();
        loadingDialog.showLoading();
        compareFace(compressedFile);
    }
    ////////////////////// ui + util end //////////////////////

    public void finishSelf() {
        // Callable from any thread; finishing always happens on the UI thread.
        runOnUiThread(this::finish);
    }

    public boolean isCameraReady() {
        // True only after a successful bind that no pause has undone, and with both the capture
        // use case and the provider present.
        return cameraReady && imageCapture != null && cameraProvider != null;
    }

    public boolean isCameraInterrupted() {
        return cameraInterrupted;
    }

    public String getInterruptReason() {
        return interruptReason;
    }

    public boolean isAppForeground() {
        // Tracks only onResume and onPause of this page.
        return appForeground;
    }

    // 更新时间的方法
    public void updateRemainTime(int seconds) {
        // Posted to the UI thread; the null check covers calls made before initView sets the
        // binding.
        runOnUiThread(() -> {
            if (binding == null) return;

            // e.g. 12 shows a 12-seconds-left notice; zero or below shows the submit-imminent
            // text.
            if (seconds > 0) {
                binding.tvTime.setText(seconds + "秒后将自动提交成绩,\n请尽快进行人脸识别");
            } else {
                binding.tvTime.setText("即将自动提交成绩,\n请尽快进行人脸识别");
            }
        });

    }
}
