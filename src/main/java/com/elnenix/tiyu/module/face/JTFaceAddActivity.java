/*
 * Runs a face-capture screen on CameraX with preview, still-capture and analysis use cases. The
 * analyzer turns at most one frame per 100 ms into an upright Bitmap, mirrored for the front lens,
 * and passes it to faceManager.getFaceResult and checkFacePosition. Those steps set faceReady and
 * faceScore and update the on-screen tip. Presenter.takePic takes a photo only when faceReady is
 * true and the score is at least 0.6; processCapturedImage then makes the image upright, mirrors
 * it, compresses it with Luban and opens a 3:4 crop screen. The crop result returns in
 * onActivityResult, is Base64-encoded and posted to one of two endpoints chosen by the FACE_TYPE
 * extra, while the processing flag blocks repeat captures until that chain ends.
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
import android.media.Image;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.elnenix.tiyu.databinding.ActivityJtFaceAddBinding;
import com.elnenix.tiyu.facelandmarker.MyUCrop;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.running.model.GatherFaceModel;
import com.elnenix.tiyu.utils.DisPlayUtils;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class JTFaceAddActivity extends BaseBindingRunActivity {

    /**
     * Read from the stored "BASEURL" value in initView and used as the service root for both
     * upload calls.
     */
    public String baseUrl;
    /**
     * Assigned only after bindToLifecycle succeeds, so onPause has nothing to unbind until the
     * camera has been bound once.
     */
    public ProcessCameraProvider cameraProvider;
    public CameraSelector cameraSelector;
    public Preview preview;
    public ImageCapture imageCapture;
    public ArrayList<String> permissions = new ArrayList<>();
    /**
     * Built once in initView; its confirm button opens the system permission settings for the same
     * permissions list.
     */
    public BasePopupView permissionDialog;
    /**
     * onResume shows the permission dialog only when this is true and the camera permission is
     * still not granted.
     */
    public boolean dialogPending;
    public ActivityJtFaceAddBinding binding;

    //处理重复拍摄的问题
    public AtomicBoolean processing = new AtomicBoolean(false);
    //图片梗次
    public int count = 0;
    //判断是否可以拍摄
    public volatile boolean faceReady = false;

    /**
     * Written on the analysis thread and read by takePic on the main thread, hence volatile; reset
     * to 0 whenever a frame has no face.
     */
    public volatile float faceScore = 0;

    /**
     * Rebuilt on every startCamera call, together with preview and imageCapture.
     */
    public ImageAnalysis imageAnalysis;
    //传1代表录入人脸  传2代表采集人脸数据
    public String faceType;

    public static String TITLE = "Face Landmarker";

    //帧频率为100ms刷新一次
    public static final int FRAME_INTERVAL_MS = 100;
    /**
     * A single thread, so analyzer callbacks never overlap and lastFrameTime is only touched by
     * that thread.
     */
    public ExecutorService analysisExecutor;

    public volatile boolean analyzing = false; // SDK帧级限流标志
    public long lastFrameTime = 0; // 上次处理时间戳
    /**
     * A window with no brightness override reports -1, so this stays below 0 and the next
     * boostBrightness reads it again; writing -1 back returns control to the system setting.
     */
    public float originalBrightness = -1; // 原始亮度（-1 表示未设置）
    public boolean brightnessBoosted = false; // 是否已调亮

    /**
     * Created in initView, called from the analysis thread and released in onDestroy.
     */
    public JTFaceManager faceManager;

    /**
     * Chooses the lens in startCamera and decides whether both analysis frames and the captured
     * photo are mirrored to match the preview.
     */
    public boolean isFrontCamera = true;

    // 水平翻转Bitmap
    private Bitmap mirrorBitmap(Bitmap bitmap) {
        // preScale(-1, 1) flips x; createBitmap shifts the flipped result back into view, so the
        // output keeps the input size and is a new Bitmap.
        Matrix matrix = new Matrix();
        matrix.preScale(-1f, 1f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Runs on the main thread. Every failure path clears processing, and the success path clears
     * it once the crop screen has been launched.
     */
    private void processCapturedImage(File photoFile) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
            if (bitmap == null) {
                ToastUtils.showShort("图片解码失败");
                processing.set(false);
                return;
            }

            // 处理EXIF旋转信息
            int rotation = getImageRotation(photoFile.getAbsolutePath());
            // BitmapFactory ignores the EXIF orientation tag, so the pixels are turned here; for
            // example a value of 90 turns a 4000x3000 bitmap into 3000x4000.
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

            // 与预览保持一致：前置镜像
            if (isFrontCamera) {
                bitmap = mirrorBitmap(bitmap);
            }

            // 保存处理后的图片
            try (FileOutputStream out = new FileOutputStream(photoFile)) {
                // Overwrites the capture file with the upright, mirrored pixels at quality 100.
                // Bitmap.compress writes no orientation tag, so later readers take the image as
                // already upright.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }

            // 压缩图片
            Luban.with(this)
                    .load(photoFile)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File compressedFile) {
                            Log.d("snow", "compress success: " + compressedFile.getAbsolutePath());
                            // The Luban output, not photoFile, becomes the crop source; files
                            // under the ignoreBy size of 100 KB are passed through without
                            // compression.
                            startCrop(Uri.fromFile(compressedFile));
                            processing.set(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showLong("压缩失败，请重试");
                            Log.e("snow", "Luban error", e);
                            processing.set(false);
                        }
                    }).launch();

        } catch (Exception e) {
            // Covers decoding, rotation, the rewrite and Luban setup; compression failures that
            // are reported later arrive in onError instead.
            Log.e("snow", "processCapturedImage error", e);
            ToastUtils.showShort("图片处理异常");
            processing.set(false);
        }
    }

    /**
     * Returns the same instance for 0 degrees, otherwise a new bitmap; for example 270 on a
     * 640x480 frame gives 480x640.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int rotationDegrees) {
        if (rotationDegrees == 0) return bitmap;

        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        return Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    //开启摄像头
    private void startCamera() {

        // getInstance completes asynchronously; the listener runs on the main executor so that
        // binding and viewFinder access happen on the UI thread.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

                // The provider may arrive after the user has left; binding to a finishing
                // lifecycle would be wasted.
                if (isFinishing() || isDestroyed()) {
                    Log.w("CameraX", "Activity finishing, skip startCamera");
                    return;
                }
                // 1.卸载之前的用例
                cameraProvider.unbindAll();

                // 2.选择摄像头
                cameraSelector = new CameraSelector.Builder()
                        .requireLensFacing(isFrontCamera ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK)
                        .build();

                // 3.配置
                // 公共配置
                //设置16:9的比例
                final int targetAspectRatio = AspectRatio.RATIO_16_9;
                // The display rotation is read once and shared by all three use cases, so capture
                // and analysis rotation degrees refer to the same orientation as the preview.
                final Display display = this.getWindowManager().getDefaultDisplay();
                final int rotation = display.getRotation();

                // 预览配置
                preview = new Preview.Builder()
                        .setTargetAspectRatio(targetAspectRatio) // 16:9
                        .setTargetRotation(rotation)
                        .build();

                // 拍摄配置
                imageCapture = new ImageCapture.Builder()
                        .setTargetAspectRatio(targetAspectRatio)
                        .setTargetRotation(rotation)
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .build();

                // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so no
                // backlog builds up behind the 100 ms throttle.
                imageAnalysis = new ImageAnalysis.Builder()
                        .setTargetAspectRatio(targetAspectRatio)
                        .setTargetRotation(rotation)
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();

                //在分析器中限流并调用 SDK 的 getFaceResult
                // ===== ImageAnalysis：只在分析器内做限流和调用 SDK =====
                imageAnalysis.setAnalyzer(analysisExecutor, imageProxy -> {
                    // Each skipped frame must be closed, or CameraX stops delivering new ones.
                    // Example: a frame at 1000 ms is analyzed, one at 1060 ms is closed (60 < 100)
                    // and one at 1100 ms is analyzed.
                    long now = System.currentTimeMillis();
                    if (now - lastFrameTime < FRAME_INTERVAL_MS) {
                        imageProxy.close();
                        return;
                    }
                    // Updated before the analyzing check, so a frame dropped for being busy still
                    // uses up its 100 ms slot.
                    lastFrameTime = now;

                    if (analyzing) {
                        imageProxy.close();
                        return;
                    }
                    analyzing = true;

                    try {
                        @SuppressLint("UnsafeOptInUsageError")
                        android.media.Image mediaImage = imageProxy.getImage();
                        // This return still goes through finally, which clears analyzing and
                        // closes the proxy.
                        if (mediaImage == null) return;

                        // 转 Bitmap
                        Bitmap bitmap = yuvToBitmap(mediaImage);
                        // getRotationDegrees is the turn needed to make the frame upright for the
                        // target rotation, so the result matches the on-screen preview
                        // orientation.
                        bitmap = rotateBitmap(bitmap, imageProxy.getImageInfo().getRotationDegrees());

                        // 前置镜像
                        if (isFrontCamera) {
                            bitmap = mirrorBitmap(bitmap);
                        }

                        if (bitmap != null) {
                            FaceResult faceResult = faceManager.getFaceResult(bitmap);
                            if (faceResult != null) {
                                // Passes the viewFinder size so that rect and points are compared
                                // against view pixels; checkFacePosition's return value is unused,
                                // and its effect comes through faceReady and showTip.
                                DrawResult result = new DrawResult(faceResult, binding.viewFinder.getWidth(),binding.viewFinder.getHeight());

                                LogUtil.debug("有脸");
                                // 构造 DrawResult 需要传目标宽高，如果没有预览控件，可以用 bitmap 尺寸或控件尺寸
                                checkFacePosition(result);
                                // Stored after the position check, so takePic sees both values
                                // from the same frame or from adjacent frames.
                                faceScore = faceResult.score;
                            } else {
                                LogUtil.debug("无脸");
                                faceReady = false;
                                faceScore = 0;
                                // Unlike showTip, this posts without checking whether the activity
                                // is finishing.
                                runOnUiThread(() -> binding.tvTip.setText("请单人正脸出镜，\n并保持静止"));
                            }
                        }

                    } catch (Exception e) {
                        // An exception here leaves faceReady and faceScore as the previous frame
                        // set them.
                        e.printStackTrace();
                    } finally {
                        // Runs on every exit, including the early null return, so the next frame
                        // is not blocked.
                        analyzing = false;
                        imageProxy.close();
                    }
                });


                // 4.绑定生命周期
                cameraProvider.bindToLifecycle(this, cameraSelector,
                        preview, imageCapture, imageAnalysis);

                // 设置预览源
                preview.setSurfaceProvider(binding.viewFinder.getSurfaceProvider());
                // startCamera also runs from each onResume and starts with unbindAll, so earlier
                // use cases are replaced rather than stacked.
                this.cameraProvider = cameraProvider;

                Log.d("CameraX", "Camera initialized successfully");
            } catch (Exception e) {
                Log.e("CameraX", "Camera initialization failed", e);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * Used when FACE_TYPE is "1". On code 200 it shows any message from the data and closes the
     * screen; otherwise it shows the server message and stays open so the user can retake.
     */
    private void submitFace(String base64) {
        HashMap<String, String> map = new HashMap<>();
        map.put("faceBaseData", base64);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().faceRunAddFace(map),
                new BaseObserver<BaseBean<GatherFaceModel>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<GatherFaceModel> gatherFaceModelBaseBean) {
                        if (gatherFaceModelBaseBean != null) {
                            if (gatherFaceModelBaseBean.getCode() == 200) {
                                GatherFaceModel data = gatherFaceModelBaseBean.getData();
                                if (!TextUtils.isEmpty(data.getMsg())) {
                                    ToastUtils.showLong(data.getMsg());
                                }
                                finish();
                            } else {
                                String msg = gatherFaceModelBaseBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showLong(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showLong(error);
                    }
                });
    }

    /**
     * Used when FACE_TYPE is "2". On code 200 it always shows the description, but it posts the
     * "gatherFaceInfo" event and closes only for status "1", "2" or "4"; any other status keeps
     * the screen open.
     */
    private void gatherFace(String base64) {
        HashMap<String, String> map = new HashMap<>();
        map.put("faceBaseData", base64);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gatherFaceInfo(map),
                new BaseObserver<BaseBean<GatherFaceModel>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<GatherFaceModel> gatherFaceModelBaseBean) {
                        if (gatherFaceModelBaseBean != null) {
                            if (gatherFaceModelBaseBean.getCode() == 200) {
                                GatherFaceModel data = gatherFaceModelBaseBean.getData();
                                ToastUtils.showLong(data.getDesc());
                                if ("1".equals(data.getStatus()) || "2".equals(data.getStatus()) || "4".equals(data.getStatus())) {
                                    EventBus.getDefault().post("gatherFaceInfo");
                                    finish();
                                }
                            } else {
                                String msg = gatherFaceModelBaseBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showLong(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showLong(error);
                    }
                });
    }

    /**
     * Called from the analysis thread; the text is set on the main thread, and only while the
     * activity is neither finishing nor destroyed.
     */
    private void showTip(String message) {
        runOnUiThread(() -> {
            if (!isFinishing() && !isDestroyed()) {
                binding.tvTip.setText(message);
            }
        });
    }

    // 将YUV_420_888格式的Image转为NV21后再解码成Bitmap
    @SuppressLint("UnsafeOptInUsageError")
    private Bitmap yuvToBitmap(Image image) {
        if (image == null) {
            return null;
        }
        // Repacks the planes as NV21 (the full Y plane, then interleaved V and U samples), encodes
        // them as JPEG at quality 100 and decodes that back, because YuvImage can only output
        // JPEG.
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        // NV21 holds a full-size Y plane and a half-size chroma block; for example 640x480 gives
        // 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];

        // 逐行复制Y分量
        ByteBuffer yBuffer = planes[0].getBuffer();
        // A row stride can exceed the width because of padding; for example with width 640 and
        // stride 704, 64 bytes per row are read and then dropped.
        int yRowStride = planes[0].getRowStride();
        byte[] yRow = new byte[yRowStride];
        int offset = 0;
        for (int row = 0; row < height; row++) {
            // The last row's buffer may end right after its pixels, so the read is capped by
            // remaining().
            yBuffer.get(yRow, 0, Math.min(yRowStride, yBuffer.remaining()));
            System.arraycopy(yRow, 0, nv21, offset, width);
            offset += width;
        }

        // 交错写入V、U分量
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        // Plane 1's strides are used for both U and V. A pixel stride of 2 means each sample is
        // followed by one unused byte, and col * stride skips over it.
        int uvPixelStride = planes[1].getPixelStride();
        byte[] uRow = new byte[uvRowStride];
        byte[] vRow = new byte[uvRowStride];
        // Chroma in 4:2:0 is subsampled 2x2, so there are height/2 rows and width/2 samples per
        // row.
        for (int row = 0; row < height / 2; row++) {
            int uLength = Math.min(uvRowStride, uBuffer.remaining());
            int vLength = Math.min(uvRowStride, vBuffer.remaining());
            uBuffer.get(uRow, 0, uLength);
            vBuffer.get(vRow, 0, vLength);
            for (int col = 0; col < width / 2; col++) {
                int index = col * uvPixelStride;
                // V goes before U because NV21 stores chroma as VU pairs; a sample past a short
                // last row is skipped rather than read out of range.
                if (index < vLength) {
                    nv21[offset] = vRow[index];
                    offset++;
                }
                if (index < uLength) {
                    nv21[offset] = uRow[index];
                    offset++;
                }
            }
        }

        // The strides are null because nv21 is tightly packed with no row padding.
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, outputStream);
        byte[] jpegBytes = outputStream.toByteArray();
        return BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
    }

    /**
     * Starts the activity without a FACE_TYPE extra, so onActivityResult then matches neither
     * upload branch.
     */
    public static void luach(Context context) {
        context.startActivity(new Intent(context, JTFaceAddActivity.class));
    }

    /**
     * Set as the layout's presenter in initView.
     */
    public class Presenter {
        public void back() {
            finish();
        }

        public void takePic() {
            // Both values come from the latest analyzed frame; for example faceReady true with a
            // score of 0.55 is still rejected.
            if (!faceReady || faceScore < 0.6f) {
                ToastUtils.showShort("请保持正脸并对准屏幕");
                return;
            }
            // compareAndSet lets only one tap start a capture. The flag is released by the capture
            // onError callback, by processCapturedImage's failure paths, or after the crop screen
            // opens.
            if (processing.compareAndSet(false, true)) {
                Log.d("snow", "takePic");
                // The same file name is reused, so each capture overwrites the previous one in the
                // app's external files directory.
                File photoFile = new File(getExternalFilesDir(null), "identify_face.jpg");
                ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
                imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(JTFaceAddActivity.this), new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        Log.d("snow", "photo saved: " + photoFile.getAbsolutePath());
                        // The callback already runs on the main executor, so runOnUiThread
                        // executes processCapturedImage right away.
                        runOnUiThread(() -> processCapturedImage(photoFile));
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        Log.e("snow", "Capture failed: " + exception.getMessage());
                        ToastUtils.showShort("拍照失败，请重试");
                        processing.set(false);
                    }
                });
            } else {
                ToastUtils.showShort("正在处理，请稍候...");
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Null when the activity is started through luach.
        faceType = getIntent().getStringExtra("FACE_TYPE");
        //保持屏幕常亮，防止拍摄过程中自动休眠
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        baseUrl = Utils.getString(this, "BASEURL");
        // binding must exist before the permission branch, because startCamera and onResume both
        // use viewFinder.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jt_face_add);
        binding.setPresenter(new Presenter());

        // Created before startCamera, which installs the analyzer on this executor.
        analysisExecutor = Executors.newSingleThreadExecutor();
        faceManager = new JTFaceManager(this);

        boostBrightness(); // 调亮屏幕
        permissions.clear();
        permissions.add(Manifest.permission.CAMERA);
        permissionDialog = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "权限被拒绝，请手动授予相机权限", "取消", "去设置", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        XXPermissions.startPermissionActivity(JTFaceAddActivity.this, permissions);
                    }
                }, null, false);
        // The list holds only the camera permission; when it is missing, startCamera waits for the
        // request callback.
        if (!XXPermissions.isGranted(this, permissions)) {
            requestPermission();
        } else {
            startCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK != resultCode) {
            return;
        }

        // 69 为裁剪页面的请求码
        if (69 == requestCode) {
            // startCrop's destination is a file URI, so the URI-to-File conversion works; any
            // other scheme would throw and end in the catch below.
            final Uri resultUri = MyUCrop.getOutput(data);
            try {
                File file = new File(new URI(resultUri.toString()));
                String base64 = fileToBase64(file);
                if (base64 == null) {
                    ToastUtils.showLong("图片编码失败，请重试");
                    return;
                }
                if (TextUtils.equals("1", faceType)) {
                    submitFace(base64);
                } else if (TextUtils.equals("2", faceType)) {
                    gatherFace(base64);
                }
            } catch (Exception e) {
                Log.e("snow", "Base64 encode error", e);
                ToastUtils.showLong("图片处理异常，请重试");
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onDestroy() {
        // Restores the window brightness before the SDK resources are released and the activity is
        // torn down.
        restoreBrightness(); // 恢复亮度

        // 清理SDK资源
        if (faceManager != null) {
            faceManager.release();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("snow", "onPause");
        try {
            // Releases the camera while the screen is hidden, for example while the crop screen is
            // open; onResume binds it again.
            if (cameraProvider != null) {
                cameraProvider.unbindAll();
            }
        } catch (Exception e) {
            Log.e("CameraX", "unbindAll error", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("snow", "onResume");
        // Deferred to a later main-thread message, so viewFinder is laid out and has a size before
        // startCamera builds its analyzer.
        binding.viewFinder.post(() -> {
            if (XXPermissions.isGranted(this, permissions)) {
                startCamera();
            } else {
                if (!permissionDialog.isShow() && dialogPending) {
                    permissionDialog.show();
                }
            }
        });
    }


    /**
     * Does nothing unless boostBrightness ran; it writes back the value saved at the first boost.
     */
    private void restoreBrightness() {
        if (!brightnessBoosted) return;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = originalBrightness;
        getWindow().setAttributes(layoutParams);
        brightnessBoosted = false;
    }

    /**
     * Sets a 1.0 override on this window only; the system brightness setting itself is left as it
     * is.
     */
    private void boostBrightness() {
        if (brightnessBoosted) return;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 保存原始亮度
        if (originalBrightness < 0) {
            originalBrightness = layoutParams.screenBrightness;
        }
        // 设为系统最大值（1.0）
        layoutParams.screenBrightness = 1.0f;
        getWindow().setAttributes(layoutParams);
        brightnessBoosted = true;
    }

    /**
     * Reads the whole file into memory. NO_WRAP keeps the Base64 string on one line for the
     * request field; it returns null for a missing file or a read error.
     */
    private String fileToBase64(File file) {
        if (file == null || !file.exists()) {
            return null;
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        FileInputStream inputStream = null;

        try {
            inputStream = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            int bytesRead;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            byte[] bytes = outputStream.toByteArray();
            return Base64.encodeToString(bytes, Base64.NO_WRAP);  // 不换行

        } catch (IOException e) {
            Log.e("snow", "fileToBase64 error", e);
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                outputStream.close();
            } catch (IOException e) {
                // 忽略
            }
        }
    }

    /**
     * Permanent denial (never true) or a partial grant opens the settings dialog; an ordinary
     * denial only shows a toast.
     */
    private void requestPermission() {
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (!permissions.isEmpty()) {
                    if (all) {
                        startCamera();
                    } else {
                        if (!permissionDialog.isShow()) {
                            permissionDialog.show();
                        }
                    }
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    if (!permissionDialog.isShow()) {
                        permissionDialog.show();
                    }
                } else {
                    ToastUtils.showShort("获取权限失败");
                }
            }
        });
    }

    //获取拍摄图片方向
    private int getImageRotation(String imagePath) {
        // Mirrored or transposed EXIF values, a missing tag and read failures all give 0.
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            Log.e("snow", "getImageRotation error", e);
        }
        return rotation;
    }


    /**
     * 判断人脸是否正对摄像头且位于指定区域附近
     *
     * @param result  包含人脸关键点和边框的 DrawResult
     * @return true 表示符合拍照条件，false 表示需调整
     */
    private boolean checkFacePosition(DrawResult result) {
        // Expects exactly five landmarks: eyes at 0 and 1, nose at 2, mouth corners at 3 and 4.
        // This early return leaves faceReady as the previous frame set it.
        if (result == null || result.points == null || result.points.size() != 5) {
            return false;
        }

        RectF rect = result.rect;
        PointF noseTip = result.points.get(2);
        PointF leftEye = result.points.get(0);
        PointF rightEye = result.points.get(1);
        PointF leftMouth = result.points.get(3);
        PointF rightMouth = result.points.get(4);
        // 1️⃣ 检查人脸是否完全在拍摄框内（防超出边界）
        float screenWidth = binding.viewFinder.getWidth();
        float screenHeight = binding.viewFinder.getHeight();
        // Cleared before the checks, so any check that fails below leaves it false.
        faceReady = false;

        // 边界检查（防超出）
        if (rect.left < 0 || rect.right > screenWidth || rect.top < 0 || rect.bottom > screenHeight) {
            showTip("请将正脸调整到识别框内");
            return false;
        }

// 2️⃣ 人脸大小检查
        float faceWidth = rect.width();
        // For example, with a 1080 px wide view the face must be between 432 and 702 px wide.
        float minWidth = screenWidth * 0.4f;
        float maxWidth = screenWidth * 0.65f;

        if (faceWidth < minWidth) {
            showTip("距离摄像头过远，\n请调整距离");
            return false;
        } else if (faceWidth > maxWidth) {
            showTip("距离摄像头过近，\n请调整距离");
            return false;
        }

// 3️⃣ 位置检查
        float faceTop = rect.top;
        float faceBottom = rect.bottom;
        float faceLeft = rect.left;
        float faceRight = rect.right;

// 垂直位置：人脸应在画面垂直中央区域
        if (faceTop < screenHeight * 0.2f) {
            // For example, with a 1920 px high view the face top must be at least 384 and the
            // bottom at most 1536.
            showTip("请将正脸调整到识别框内");
            return false;
        }
        if (faceBottom > screenHeight * 0.8f) {
            showTip("请将正脸调整到识别框内");
            return false;
        }

// 水平位置：人脸应在画面水平中央
        if (faceLeft < screenWidth * 0.1f) {
            // For example, with a 1080 px wide view the left edge must be at least 108 and the
            // right edge at most 972.
            showTip("请将正脸调整到识别框内");
            return false;
        }
        if (faceRight > screenWidth * 0.9f) {
            showTip("请将正脸调整到识别框内");
            return false;
        }

        // 3️⃣ 正面度检查：鼻尖 X 应接近眼宽中点
        float eyeCenterX = (leftEye.x + rightEye.x) / 2f;
        float eyeWidth = rightEye.x - leftEye.x;
        float noseOffset = noseTip.x - eyeCenterX;
        // Example: eyes at x 400 and 600 give a center of 500 and a width of 200; a nose at 520
        // gives 0.1 and passes, a nose at 540 gives 0.2 and fails.
        float noseDeviation = noseOffset / eyeWidth;

        if (Math.abs(noseDeviation) > 0.15f) {
            showTip("请将正脸调整到识别框内");
            return false;
        }

        // 4️⃣ 垂直位置检查：鼻尖应在眼睛到嘴中心的合理位置
        float eyeY = (leftEye.y + rightEye.y) / 2f;
        float mouthY = (leftMouth.y + rightMouth.y) / 2f;
        // Example: eyes at y 800 and mouth at 1000; a nose at 900 gives 0.5 and passes, a nose at
        // 850 gives 0.25 and fails.
        float verticalRatio = (noseTip.y - eyeY) / (mouthY - eyeY);

        if (verticalRatio < 0.3f) {
            showTip("请将正脸调整到识别框内");
            return false;
        } else if (verticalRatio > 0.8f) {
            showTip("请将正脸调整到识别框内");
            return false;
        }

        // 5️⃣ 旋转角度检查：眼睛连线不应过度倾斜
        float eyeSlope = (float) Math.toDegrees(
                (float) Math.atan2(rightEye.y - leftEye.y, rightEye.x - leftEye.x)
        );

        // Example: a right eye 30 px lower across 200 px gives about 8.5 degrees and passes; 60 px
        // gives about 16.7 degrees and fails.
        if (Math.abs(eyeSlope) > 15f) {
            showTip("请将正脸调整到识别框内");
            return false;
        }


        // Reached only when every check passes; this is the only place that sets faceReady to
        // true.
        showTip("准备就绪，请拍摄");
        faceReady = true;
        return true;
    }

    private void startCrop(@NonNull Uri uri) {
        Log.d("snow", "widthPx =  " + DisPlayUtils.getWidthPx() + "   heightPx = " + DisPlayUtils.getHeightPx());
        String destinationFileName = "identify_face.jpg";
        // The crop output goes to the cache directory; onActivityResult reads it back through
        // MyUCrop.getOutput.
        Uri destinationUri = Uri.fromFile(new File(getExternalCacheDir(), destinationFileName));
        MyUCrop.Options options = new MyUCrop.Options();
        //设置裁剪页面允许的手势
        options.setAllowedGestures(1, 2, 3);
        // Crops to 3:4 with at most 480x640 pixels; the result returns to this activity's
        // onActivityResult.
        MyUCrop.of(uri, destinationUri)
                .withAspectRatio(3, 4)
                .withMaxResultSize(480, 640)
                .withOptions(options)
                .start(JTFaceAddActivity.this);
    }

    @Override
    public void initData() {

    }
}
