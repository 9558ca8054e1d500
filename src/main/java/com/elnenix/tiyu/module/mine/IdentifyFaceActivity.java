/*
 * Shows a CameraX preview, takes a photo, makes it upright, mirrors front-camera shots, shrinks it
 * with Luban, crops it to 3:4, Base64-encodes the crop and posts it to one of three face endpoints
 * chosen by the "isTC" intent extra. Camera permission is checked in initView and again on every
 * resume, and both paths end in startCamera, which rebinds from scratch each time. The processing
 * flag lets only one photo be in flight, from the tap in takePic until the crop screen opens or a
 * step fails. The provider is stored after binding so onPause can release the camera, and a
 * successful upload posts an EventBus string and closes the screen.
 */
package com.elnenix.tiyu.module.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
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
import com.elnenix.tiyu.databinding.ActivityIdentifyFaceBinding;
import com.elnenix.tiyu.facelandmarker.MyUCrop;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.running.model.GatherFaceModel;
import com.elnenix.tiyu.utils.DisPlayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class IdentifyFaceActivity extends BaseBindingRunActivity {
    public ActivityIdentifyFaceBinding binding;
    public static String LANDMARKER_NAME = "Face Landmarker";

    public ProcessCameraProvider cameraProvider;
    public ImageCapture imageCapture;
    public BasePopupView permissionPopup;
    public String baseUrl;
    /**
     * Routing key for onActivityResult: "1" selects the TC endpoint, "2" the AI endpoint, and any
     * other value, null included, the default endpoint.
     */
    public String faceType;

    public ArrayList<String> permissions = new ArrayList<>();
    /**
     * Gates the settings popup in onResume; while it is false, a missing permission on resume
     * shows nothing.
     */
    public boolean showPopupOnResume;
    /**
     * takePic sets it with compareAndSet; the capture error, decode failure, exception catch and
     * both Luban callbacks set it back to false, and a path that skipped the reset would block
     * every later photo.
     */
    public AtomicBoolean processing = new AtomicBoolean(false);

    /**
     * Passes no extras, so faceType stays null and the default submit endpoint is used.
     */
    public static void luach(Context context) {
        Intent intent = new Intent(context, IdentifyFaceActivity.class);
        context.startActivity(intent);
    }

    public Preview preview;
    public CameraSelector cameraSelector;
    public int count = 0;
    public boolean stateFlag;
    /**
     * Read by both startCamera (lens choice) and processCapturedImage (mirroring), so changing it
     * between a capture and its processing would mirror the wrong shot.
     */
    public boolean useFrontCamera = true;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true).navigationBarDarkIcon(true).init();
    }

    @Override
    public void initView() {
        super.initView();
        faceType = getIntent().getStringExtra("isTC");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        baseUrl = Utils.getString(this, "BASEURL");
        // The presenter is handed to the layout so its views can call back and takePic.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_identify_face);
        binding.setPresenter(new Presenter());

        // The same list feeds isGranted checks and the settings page; clearing first keeps it at
        // one entry if initView runs again.
        permissions.clear();
        permissions.add(Manifest.permission.CAMERA);

        // Confirming opens the system permission page for the listed permissions; cancelling only
        // dismisses.
        permissionPopup = new XPopup.Builder(this).isDestroyOnDismiss(true).asConfirm("提示", "权限被拒绝，请手动授予相机权限", "取消", "去设置", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                XXPermissions.startPermissionActivity(IdentifyFaceActivity.this, permissions);
            }
        }, null, false);

        if (!XXPermissions.isGranted(this, permissions)) {    //没有权限
            requestPermission();
        } else {            //已经有权限
            startCamera();
        }
    }

    private void requestPermission() {
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted, boolean all) {
                // A partial grant (all false) falls through to the settings popup instead of
                // starting the camera; an empty list does nothing.
                if (!granted.isEmpty()) {
                    if (all) {
                        startCamera();
                        return;
                    }
                    if (!permissionPopup.isShow()) {
                        permissionPopup.show();
                    }
                }
            }

            @Override
            public void onDenied(@NonNull List<String> denied, boolean never) {
                // When never is true the request can't be shown again, so only the settings popup
                // remains; otherwise a short toast is shown.
                if (never) {
                    if (!permissionPopup.isShow()) {
                        permissionPopup.show();
                    }
                } else {
                    ToastUtils.showShort("获取权限失败");
                }
            }
        });
    }

    /**
     * preScale(-1, 1) flips the image left to right; the result is a new bitmap with filtering on.
     */
    private Bitmap mirrorBitmap(Bitmap original) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1f, 1f); // 水平翻转
        return Bitmap.createBitmap(original, 0, 0,
                original.getWidth(), original.getHeight(), matrix, true);
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees, e.g. ROTATE_90 gives 90; flipped or
     * transposed orientations, a missing tag or a read error all give 0.
     */
    private int getImageRotation(String path) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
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
     * Writes to the cache directory, separate from the capture file, and returns through
     * onActivityResult with REQUEST_CROP; the 3:4 ratio with a 480x640 cap scales, for example, a
     * 1200x1600 crop down to 480x640.
     */
    private void startCrop(Uri uri) {
        Log.d("snow", "widthPx =  " + DisPlayUtils.getWidthPx() + "   heightPx = " + DisPlayUtils.getHeightPx());
        Uri destUri = Uri.fromFile(new File(getExternalCacheDir(), "identify_face.jpg"));
        MyUCrop.Options options1 = new MyUCrop.Options();
        options1.setAllowedGestures(1, 2, 3);
        MyUCrop.of(uri, destUri).withAspectRatio(3, 4).withMaxResultSize(480, 640).withOptions(options1).start(this);
    }

    /**
     * Rotates before mirroring, then overwrites the captured file at quality 100, so the saved
     * pixels are already upright and mirrored before Luban and the cropper read them.
     */
    private void processCapturedImage(File photoFile) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
            if (bitmap == null) {
                ToastUtils.showShort("图片解码失败");
                processing.set(false);
                return;
            }
            int rotationDegree = getImageRotation(photoFile.getAbsolutePath());
            if (rotationDegree != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotationDegree);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            // 前置摄像头水平翻转
            if (useFrontCamera) {
                bitmap = mirrorBitmap(bitmap);
            }
            // Overwrites the same file the camera wrote; try-with-resources closes the stream even
            // if compress fails.
            try (FileOutputStream out = new FileOutputStream(photoFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }

            // ignoreBy(200) leaves files below Luban's size threshold untouched; either callback
            // clears processing.
            Luban.with(this).load(photoFile).ignoreBy(200).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    Log.d("snow", "compress success: " + file.getAbsolutePath());
                    startCrop(Uri.fromFile(file));
                    // The flag is cleared once the crop screen is launched, not when it returns.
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
            // Catches decode, rotation and write failures so processing is still reset and another
            // photo can be taken.
            Log.e("snow", "processCapturedImage error", e);
            ToastUtils.showShort("图片处理异常");
            processing.set(false);
        }
    }

    /**
     * Handlers called from the layout through data binding.
     */
    public class Presenter {
        public void back() {
            finish();
        }

        public void takePic() { // 拍照
            // imageCapture stays null until startCamera's listener has bound the use cases, for
            // example while permission is still missing.
            if (imageCapture == null) {
                ToastUtils.showShort("拍照失败，请重试");
                return;
            }
            // A second tap while a photo is in flight only shows a wait toast instead of starting
            // another capture.
            if (processing.compareAndSet(false, true)) {
                Log.d("snow", "takePic");
                // A fixed file name, so each capture replaces the previous one.
                File photoFile = new File(getExternalFilesDir(null), "identify_face.jpg");
                ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).build();
                imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(IdentifyFaceActivity.this), new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {
                        Log.d("snow", "photo saved: " + photoFile.getAbsolutePath());
                        // The callback already runs on the main executor, so runOnUiThread runs
                        // processCapturedImage at once and decoding happens on the UI thread.
                        runOnUiThread(() -> processCapturedImage(photoFile));
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException error) {
                        Log.e("snow", "Capture failed: " + error.getMessage());
                        ToastUtils.showShort("拍照失败，请重试");
                        processing.set(false);
                    }
                });
            } else {
                ToastUtils.showShort("正在处理，请稍候...");
            }
        }
    }

    /**
     * Runs the binding on the main executor once the provider is ready; because initView and
     * onResume can both call this, unbindAll first makes repeated calls replace the use cases
     * rather than add to them.
     */
    private void startCamera() {
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);

        cameraProviderFuture.addListener(() -> {
            try {
                final ProcessCameraProvider provider = cameraProviderFuture.get();
                // The provider may arrive after the activity started finishing, and binding to
                // that lifecycle would be pointless.
                if (isFinishing() || isDestroyed()) {
                    Log.w("CameraX", "Activity finishing, skip startCamera");
                    return;
                }
                provider.unbindAll();
                // Camera selector
                cameraSelector = new CameraSelector.Builder().requireLensFacing(useFrontCamera ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK).build();

                // Preview use case
                preview = new Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).setTargetRotation(getWindowManager().getDefaultDisplay().getRotation()).build();

                // ImageCapture use case
                imageCapture = new ImageCapture.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).setTargetRotation(getWindowManager().getDefaultDisplay().getRotation()).setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build();

                provider.bindToLifecycle(this, cameraSelector, preview, imageCapture);

                // The surface is attached after binding; any failure in this block is only logged,
                // leaving imageCapture as it was.
                preview.setSurfaceProvider(binding.viewFinder.getSurfaceProvider());
                cameraProvider = provider; // 保存引用，供 onPause 中 unbindAll
                Log.d("CameraX", "Camera initialized successfully");
            } catch (Exception e) {
                Log.e("CameraX", "Camera initialization failed", e);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * Reads the whole file into memory in 4 KB chunks and encodes it with NO_WRAP into one line,
     * three bytes to four characters, so a 30 KB crop becomes a 40 KB string; it returns null for
     * a null or missing file or a read error.
     */
    private String encodeFileToBase64(File bitmapFile) {
        FileInputStream inFile = null;
        ByteArrayOutputStream byteOutFile = new ByteArrayOutputStream();
        try {
            if (bitmapFile == null || !bitmapFile.exists()) {
                return null;
            }
// 读取上传文件
            inFile = new FileInputStream(bitmapFile);
            byte[] buf = new byte[1024 * 4];
            int len = 0;
            while ((len = inFile.read(buf)) != -1) {
                byteOutFile.write(buf, 0, len);
            }
// Base64 编码
            String base64File = Base64.encodeToString(byteOutFile.toByteArray(), Base64.NO_WRAP);
            return base64File;
        } catch (IOException ex) {
            Log.e("snow", "fileToBase64 error", ex);
            return null;
        } finally {
            // Both streams are closed here whatever happened above; close errors are ignored.
            try {
                if(inFile != null){
                    inFile.close();
                }
                byteOutFile.close();
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop is handled; a cancelled crop leaves the user on the camera screen
        // to try again.
        if (resultCode == RESULT_OK && requestCode == MyUCrop.REQUEST_CROP) {
            Uri uri = MyUCrop.getOutput(data);
            try {
                // new File(URI) needs a file: URI, which startCrop's destination is; a null or
                // other-scheme result throws and lands in the catch below.
                File file = new File(new URI(uri.toString()));
                String encodedString = encodeFileToBase64(file);
                if(encodedString == null){
                    ToastUtils.showLong("图片编码失败，请重试");
                    return;
                }
                if("1".equals(faceType)){
                    submitTcFaceInfo(encodedString);
                } else if("2".equals(faceType)){
                    submitAiFaceInfo(encodedString);
                } else{
                    submitFaceInfo(encodedString);
                }
            } catch (Exception e) {
                Log.e("snow", "Base64 encode error", e);
                ToastUtils.showLong("图片处理异常，请重试");
            }
        }
    }

    /**
     * Sends the Base64 image under faceBaseData through addDisposable; the screen closes only for
     * code 200 with status "Y", otherwise the server's desc or msg is shown and the user can
     * retake.
     */
    private void submitAiFaceInfo(String ecodeStr){
        HashMap<String, String> map = new HashMap<>();
        map.put("faceBaseData", ecodeStr);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gatherAIFaceInfo(map), new BaseObserver<BaseBean<GatherFaceModel>>(IdentifyFaceActivity.this,true,true) {

            @Override
            public void onSuccess(BaseBean<GatherFaceModel> result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        GatherFaceModel data = result.getData();
                        ToastUtils.showLong(data.getDesc());
                        if ("Y".equals(data.getStatus())) {
                            // The string event is posted before finish so listening screens can
                            // react to the new face data.
                            EventBus.getDefault().post("gatherAIFaceInfo");
                            IdentifyFaceActivity.this.finish();
                        }
                    } else {
                        String msg = result.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showLong(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }


    /**
     * Default endpoint: statuses "1", "2" and "4" count as done and close the screen; any other
     * status, e.g. "3", only shows desc.
     */
    private void submitFaceInfo(String ecodeStr){
        HashMap<String, String> map = new HashMap<>();
        map.put("faceBaseData", ecodeStr);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gatherFaceInfo(map), new BaseObserver<BaseBean<GatherFaceModel>>(IdentifyFaceActivity.this,true,true) {

            @Override
            public void onSuccess(BaseBean<GatherFaceModel> result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        GatherFaceModel data = result.getData();
                        ToastUtils.showLong(data.getDesc());
                        if ("1".equals(data.getStatus()) || "2".equals(data.getStatus()) || "4".equals(data.getStatus())) {
                            EventBus.getDefault().post("gatherFaceInfo");
                            IdentifyFaceActivity.this.finish();
                        }
                    } else {
                        String msg = result.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showLong(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * Same flow as submitFaceInfo but for the TC endpoint, accepting the same statuses and posting
     * "gatherTCFaceInfo".
     */
    private void submitTcFaceInfo(String ecodeStr){
        HashMap<String, String> map = new HashMap<>();
        map.put("faceBaseData", ecodeStr);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gatherTCFaceInfo(map), new BaseObserver<BaseBean<GatherFaceModel>>(IdentifyFaceActivity.this,true,true) {

            @Override
            public void onSuccess(BaseBean<GatherFaceModel> result) {
                if (result != null) {
                    if (result.getCode() == 200) {
                        GatherFaceModel data = result.getData();
                        ToastUtils.showLong(data.getDesc());
                        if ("1".equals(data.getStatus()) || "2".equals(data.getStatus()) || "4".equals(data.getStatus())) {
                            EventBus.getDefault().post("gatherTCFaceInfo");
                            IdentifyFaceActivity.this.finish();
                        }
                    } else {
                        String msg = result.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showLong(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }
    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("snow", "onResume");
        // Posting to the view finder defers the check until the view's queue runs, and repeating
        // it on each resume lets a permission granted in system settings start the camera on
        // return.
        binding.viewFinder.post(() -> {
            if (XXPermissions.isGranted(this, permissions)) {
                startCamera();
            } else if (!permissionPopup.isShow() && showPopupOnResume) {
                permissionPopup.show();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("snow", "onPause");
        // 统一在这里释放相机，避免多处 unbindAll 竞争
        try {
            if (cameraProvider != null) {
                cameraProvider.unbindAll();
            }
        } catch (Exception e) {
            Log.e("CameraX", "unbindAll error", e);
        }
    }

    /**
     * Only delegates; the bound use cases follow the activity lifecycle, and onPause has already
     * unbound them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
