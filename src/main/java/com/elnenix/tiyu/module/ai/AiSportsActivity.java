/*
 * Runs a timed exercise session watched by the camera. Front-camera frames are analysed on one
 * background executor by PoseLandmarkerHelper, and pose results come back through onResults, which
 * moves to the UI thread to check framing, feed a Judgement counter and drive the screen. The
 * first in-frame pose plays a sound and, 2.5 seconds later, starts a four-second countdown; when
 * it finishes, countdownFinished is set and the task timer starts, and from then on each in-frame
 * result updates the count, while a missing or out-of-frame body cancels the timer until it is
 * rebuilt from elapsedMillis. The task timer ticks each second, takes up to three watermarked
 * screenshots at random elapsed seconds and uploads them, plays an end sound at six seconds left
 * and submits the count when it finishes, as does the finish button. Lifecycle callbacks pause and
 * rebuild the timers and the landmarker, and the camera is bound only once camera permission is
 * granted.
 */
package com.elnenix.tiyu.module.ai;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.hutool.core.codec.Base64;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult;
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
import com.elnenix.tiyu.databinding.ActivityAiSportsBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.ai.bean.SubmitAiTaskBean;
import com.elnenix.tiyu.module.ai.bean.TaskBean;
import com.elnenix.tiyu.poseland.LandmarkerListener;
import com.elnenix.tiyu.poseland.PoseLandmarkerHelper;
import com.elnenix.tiyu.poseland.judgement.Judgement;
import com.elnenix.tiyu.poseland.judgement.JudgementFactory;
import com.elnenix.tiyu.poseland.model.PoseLandMark;
import com.elnenix.tiyu.poseland.model.ResultBundle;
import com.elnenix.tiyu.utils.DateUtil;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.DisPlayUtils;
import com.elnenix.tiyu.utils.ImageUtil;
import com.elnenix.tiyu.utils.PhotoBitmapUtils;
import com.elnenix.tiyu.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements LandmarkerListener so the pose helper created in initView delivers detection results
 * to onResults and failures to onError.
 */
public class AiSportsActivity extends BaseBindingRunActivity implements LandmarkerListener {
    private static String logTag = "Pose Landmarker";
    private ActivityAiSportsBinding binding;

    private PoseLandmarkerHelper poseHelper;
    /**
     * Front lens by default; bindCameraUseCases selects the camera by it, and detectPoseOnFrame
     * passes true as the front-camera flag while it stays LENS_FACING_FRONT.
     */
    private int lensFacing = CameraSelector.LENS_FACING_FRONT;

    /**
     * Single worker thread created in initView that runs both frame analysis and the landmarker
     * re-setup posted from onResume, so the two never overlap; onDestroy shuts it down.
     */
    ExecutorService executor = null;
    /**
     * Latest value from judgement.countTheNum, shown and sent truncated to an int, e.g. 12.7
     * becomes 12; it stops changing once submitFailed is set.
     */
    private float count=0.0f;
    private Judgement judgement = null;
    /**
     * Becomes true only when the start countdown finishes; before that, in-frame poses only arm
     * the countdown, and after it they update the count while a lost body pauses the task timer.
     */
    private boolean countdownFinished = false;
    /**
     * Set once the task timer reaches six seconds or less, so onResults stops hiding tvCountdown
     * during the closing countdown.
     */
    private boolean countdownVisible = false;
    /**
     * True once the start countdown has been launched; onResume replays the countdown only when
     * this is true and countdownFinished is still false.
     */
    private boolean countdownStarted = false;

    private TaskBean task = null;
    private BasePopupView permissionPopup = null;
    /**
     * Set by startCamera, which runs only after permission is granted, so onResume shows the
     * settings popup only when permission is missing after the camera had been started.
     */
    private boolean cameraInitStarted = false;
    private ArrayList<String> permissions = new ArrayList<>();
    private String baseUrl;
    /**
     * startCountdown is built on the first in-frame pose; taskTimer is built in initView and
     * rebuilt whenever onPause or a lost body has nulled it.
     */
    private CountDownTimer startCountdown ,taskTimer; //任务时间计时器
    /**
     * Milliseconds of the task already counted, measured against the full task length and updated
     * on every tick, so a rebuilt timer resumes from here; e.g. 45000 of a 120-second task leaves
     * a 75-second timer.
     */
    private long elapsedMillis ;  //任务共消耗的时间
    private int totalSeconds;      //总任务时间（秒）
    private String realName;
    private String account;
    private Preview preview;
    private ImageAnalysis imageAnalysis;
    private ImageCapture imageCapture;
    private boolean resumed;
    private MediaPlayer mediaPlayer =null;
    private AssetManager assetManager;

    /**
     * Elapsed seconds of the task at which to take a screenshot; they stay 0 when totalSeconds is
     * 40 or less, and no screenshots are then attempted.
     */
    private int firstTipTime,secondTipTime,thirdTipTime;      //任务开始后第多少秒截图
    /**
     * Each flag is cleared by saveTipScreenshot, so a slot is captured at most once even if the
     * same elapsed second is reached again after the timer is rebuilt.
     */
    private boolean firstTipPending=true,secondTipPending=true,thirdTipPending=true;
    /**
     * Set when submission fails; onResults then stops updating count, so a retry from the finish
     * button sends the same number.
     */
    private boolean submitFailed;     //提交是否失败
    private ProcessCameraProvider cameraProvider;

    private StringBuilder tipLog = new StringBuilder();


    /**
     * Stores the TaskBean under the key "bean", the same key initView reads back with
     * getSerializableExtra.
     */
    public static void luach(Context context, TaskBean bean) {
        Intent intent = new Intent(context, AiSportsActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * The stored account and real name are used only in the screenshot watermark.
     */
    @Override
    public void initData() {
        account = Utils.getString(this, "ACCOUNT");
        realName = Utils.getString(this, "REAL_NAME");
    }


    /**
     * 将两个Bitmap合并成一个
     *
     * @param firstBitmap  第一个Bitmap
     * @param secondBitmap 第二个Bitmap
     * @return 合并后的Bitmap
     */
    public Bitmap mergeBitmaps(Bitmap firstBitmap, Bitmap secondBitmap) {
        // 创建一个新的Bitmap，宽度和高度分别为两个Bitmap中的较大值
        Bitmap resultBitmap = Bitmap.createBitmap(Math.max(firstBitmap.getWidth(), secondBitmap.getWidth()),
                Math.max(firstBitmap.getHeight(), secondBitmap.getHeight()), Bitmap.Config.ARGB_8888);

        // 创建一个Canvas，并设置其Bitmap为结果Bitmap
        Canvas canvas = new Canvas(resultBitmap);

        // 绘制第一个Bitmap到Canvas
        canvas.drawBitmap(firstBitmap, 0, 0, null);
        // 绘制第二个Bitmap到Canvas，叠加在第一个Bitmap之上
        canvas.drawBitmap(secondBitmap, 0, 0, null);
        // Both bitmaps are drawn unscaled at the top-left corner, the second over the first; e.g.
        // a 1080x1440 preview and a 1080x2340 window snapshot give a 1080x2340 result in which
        // opaque window pixels cover the preview in the top 1440 rows.
        return resultBitmap;
    }

    /**
     * 将前景Bitmap缩放绘制到背景Bitmap的副本上
     */
    private Bitmap overlayBitmap(Bitmap backBitmap, Bitmap frontBitmap) {
        // Works on a mutable copy so backBitmap is left untouched; frontBitmap is stretched to
        // backBitmap's full size without keeping its aspect ratio, e.g. 100x50 onto 200x200 is
        // scaled 2x across and 4x down.
        if (backBitmap != null && !backBitmap.isRecycled() && frontBitmap != null && !frontBitmap.isRecycled()) {
            Bitmap resultBitmap = backBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(resultBitmap);
            Rect backRect = new Rect(0, 0, backBitmap.getWidth(), backBitmap.getHeight());
            canvas.drawBitmap(frontBitmap, new Rect(0, 0, frontBitmap.getWidth(), frontBitmap.getHeight()), backRect, null);
            return resultBitmap;
        }
        // Null is returned when either bitmap is missing or recycled, so callers must check for
        // it.
        Log.e(logTag, "backBitmap=" + backBitmap + ";frontBitmap=" + frontBitmap);
        return null;
    }



    @Override
    public void initImmersionBar() {
        // Dark status-bar text and a white navigation bar with dark icons.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .navigationBarDarkIcon(true)
                .init();
    }


    @Override
    public void initView() {
        super.initView();
        // Keeps the display on for the whole session, because the user is exercising rather than
        // touching the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The task bean drives the judgement choice, the timer length and every request id, so it
        // is read before any of them.
        task = (TaskBean) getIntent().getSerializableExtra("bean");
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_sports);
        // Presenter methods are called from the layout for the back and finish actions.
        binding.setPresenter(new Presenter());
        Typeface typeface= Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        binding.tvCountdown.setTypeface(typeface);
        // The executor must exist before onResume queues landmarker setup on it and before the
        // camera callback assigns it to the analyzer.
        executor = Executors.newSingleThreadExecutor();
        // The same list serves the granted checks here and in onResume, and the system permission
        // page opened from the popup.
        permissions.clear();
        permissions.add("android.permission.CAMERA");
        // One popup is built up front and reused by requestPermission and onResume; its confirm
        // button opens the app's permission settings and cancel only dismisses it.
        permissionPopup = new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asConfirm("提示", "权限被拒绝，请手动授予相机权限", "取消", "去设置",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions.startPermissionActivity(AiSportsActivity.this, permissions);
                            }
                        }, null, false);
        // Without permission the tip stays visible and the camera is started from the permission
        // callback instead; with it the camera starts right away.
        if (!XXPermissions.isGranted(this, permissions)) {
            binding.setShowPermissionTip(true);
            requestPermission();
        } else {

            startCamera();
        }
        // startCamera binds asynchronously on the main executor, so this helper is created before
        // any frame can reach detectPoseOnFrame.
        poseHelper = new PoseLandmarkerHelper(this, this);
        // AI_KHT selects the jumping-jack judgement; AI_GTT and any other code select the
        // rope-skipping one.
        if ("AI_GTT".equals(task.getSportsType())) {
            judgement = JudgementFactory.getJudgementFactory("跳绳");
        } else if ("AI_KHT".equals(task.getSportsType())) {
            judgement = JudgementFactory.getJudgementFactory("开合跳");
        }else{
            judgement = JudgementFactory.getJudgementFactory("跳绳");
        }
        // Task time is in minutes, so 3 gives 180 seconds; zero or a negative value falls back to
        // 150 seconds.
        if(task.getTaskTime()>0){
            totalSeconds = task.getTaskTime() * 60;

        }else{
            totalSeconds=150;
        }

        // For 120 seconds the three screenshot seconds fall in 5-19, 40-79 and 95-114 elapsed; at
        // 40 seconds or less none are chosen.
        if(totalSeconds>40){
            int halfTime=totalSeconds/2;
            Random random = new Random();
            firstTipTime=random.nextInt(15)+5;
            secondTipTime=random.nextInt(40)+halfTime-20;
            thirdTipTime=random.nextInt(20)+totalSeconds-25;
            Log.d("snow","============= t1: "+firstTipTime+"   t2:"+secondTipTime+"    t3:"+thirdTipTime);
        }


        // The timer is only built here, with elapsedMillis still 0; it starts when the start
        // countdown finishes.
        startTaskTimer(totalSeconds * 1000, elapsedMillis);
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration config) {
        super.onConfigurationChanged(config);
        // Rotate the Matrix accordingly to the display and provide it to imageAnalysis.
        if (imageAnalysis != null) {
            // Keeps analysis frames oriented to the current display rotation, so landmarks match
            // the screen after a rotation.
            imageAnalysis.setTargetRotation(binding.viewFinder.getDisplay().getRotation());
        }
    }

    @Override
    public void onError(String error, int errorCode) {
        // Landmarker errors are only logged; session state is left unchanged.
        Log.d(logTag, "errorCode = " + errorCode + " 【" + error + "】");
    }


    @Override
    public void onPause() {
        super.onPause();
        Log.d("snow", "onPause");

        // Clearing resumed stops onResults from restarting the task timer while the activity is in
        // the background.
        resumed = false;
        // Releases the landmarker; onResume sets it up again on the executor when it reports
        // closed.
        poseHelper.clearPoseLandmarker();
        // The start countdown is cancelled but kept, so onResume can replay it from the full four
        // seconds.
        if (startCountdown != null) {
            startCountdown.cancel();
        }
        // The task timer is nulled, so onResults rebuilds it from elapsedMillis once the activity
        // is resumed and the body is seen again.
        if (taskTimer != null) {
            taskTimer.cancel();
            taskTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (startCountdown != null) {
            startCountdown.cancel();
            startCountdown = null;
        }
        if (taskTimer != null) {
            taskTimer.cancel();
            taskTimer = null;
        }

        // Shut down our background executor
        executor.shutdown();
        // Waits up to 30 seconds for queued frame work, then interrupts it and waits up to 30
        // seconds more; if it is still running, or if the wait itself is interrupted, the
        // interrupt flag is set again for the caller.
        try {
            if (!executor.awaitTermination(30, TimeUnit.SECONDS)) {
                executor.shutdownNow();
                if (!executor.awaitTermination(30, TimeUnit.SECONDS)) {
                    Log.e("snow", "Pool did not terminate");
                    // 恢复中断状态，以便调用栈能够得知这一情况
                    Thread.currentThread().interrupt();
                }
            }
        } catch (InterruptedException e) {
            // 如果当前线程被中断，则重新尝试关闭执行器
            executor.shutdownNow();
            // 恢复中断状态
            Thread.currentThread().interrupt();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        Log.d("snow", "onResume");
        // CountDownTimer.start runs the full duration again, so an interrupted start countdown
        // restarts its four seconds rather than resuming.
        if (startCountdown != null && countdownStarted && !countdownFinished) {
            startCountdown.cancel();
            startCountdown.start();
        }

        // Catches permission revoked in settings after the camera had started, and shows the popup
        // only if it is not already visible.
        if (!XXPermissions.isGranted(this, permissions)) {
            if (!permissionPopup.isShow() && cameraInitStarted) {
                permissionPopup.show();
            }

        }
        // Start the PoseLandmarkerHelper again when users come back
        // to the foreground.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the same single thread as frame analysis, so re-setup cannot overlap a
                // detection in progress; the landmarker is re-created only when isClose reports
                // true.
                if (poseHelper !=null &&
                        poseHelper.isClose()) {
                    poseHelper.setupPoseLandmarker();
                }
            }
        });

    }

    private void requestPermission() {
        XXPermissions.with(this).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean allGranted) {
                // An empty granted list leaves the state unchanged.
                if (granted.isEmpty()) {
                    return;
                }
                // Only a full grant hides the tip and starts the camera; a partial grant shows the
                // settings popup and keeps the tip.
                if (allGranted) {
                    binding.setShowPermissionTip(false);
                    startCamera();
                } else {
                    if (!permissionPopup.isShow()) {
                        permissionPopup.show();
                    }
                    binding.setShowPermissionTip(true);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean doNotAskAgain) {
                // When the system will no longer ask, the popup sends the user to settings;
                // otherwise a toast reports the failure; the tip stays visible either way.
                if (doNotAskAgain) {
                    if (!permissionPopup.isShow()) {
                        permissionPopup.show();
                    }
                } else {
                    ToastUtils.showShort("获取相机权限失败");
                }
                binding.setShowPermissionTip(true);
            }
        });
    }


    private void startCamera() {
        // Set before the provider future completes, so from this point onResume's popup check
        // treats the camera as started.
        cameraInitStarted = true;
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor because bindCameraUseCases reads the view
        // finder's display and binds to this activity's lifecycle; provider or binding failures
        // are only logged.
        cameraProviderFuture.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                     cameraProvider
                            = cameraProviderFuture.get();
                    bindCameraUseCases();
                } catch (Exception e) {
                    Log.d(logTag, e.toString());
                }
            }
        }, ContextCompat.getMainExecutor(this));
    }

    /**
     * 显示倒计时
     */
    private void buildStartCountdown() {
        // Four seconds in one-second steps; it is started 2.5 seconds after the first in-frame
        // pose, and its finish is what starts the task timer.
        startCountdown = new CountDownTimer(4000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 2999 ms shows 2 and anything
                // under 1000 ms shows GO.
                long seconds = millisUntilFinished / 1000;
                if(seconds==0){
                    binding.tvCountdown.setText("GO");

                }else {
                    binding.tvCountdown.setText(seconds+ "");
                }

            }

            @Override
            public void onFinish() {
                // From here onResults counts repetitions and pauses the task timer when the body
                // is lost.
                countdownFinished=true;
                binding.tvCountdown.setVisibility(View.GONE);
                binding.tvCount.setVisibility(View.VISIBLE);
                binding.tvTimer.setVisibility(View.VISIBLE);
                // taskTimer is null if onPause cleared it; onResults then rebuilds and starts it
                // on the next in-frame result while resumed.
                if (taskTimer != null) {
                    taskTimer.start();
                }
            }
        };

    }


    /**
     * 选择相机和摄像头并将它们绑定到生命周期和UI。
     */
    private void bindCameraUseCases() {
        // 通过lensFacing 匹配当前摄像头
        CameraSelector cameraSelector =
                new CameraSelector.Builder().requireLensFacing(lensFacing).build();

        // Preview and analysis both request 4:3 at the view finder's rotation, so the analysed
        // frame matches what is shown; analysis keeps only the latest RGBA_8888 frame, so frames
        // that arrive while the executor is busy are dropped rather than queued.
        preview =
                new Preview.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        .setTargetRotation(binding.viewFinder.getDisplay().getRotation())
                        .build();

        // 该用例是实时帧姿态识别
        imageAnalysis =
                new ImageAnalysis.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        .setTargetRotation(binding.viewFinder.getDisplay().getRotation())
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        // 输出格式
                        .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                        .build();

        // The analyzer can then be assigned to the instance
        imageAnalysis.setAnalyzer(executor, new ImageAnalysis.Analyzer() {
            @Override
            public void analyze(@NonNull ImageProxy image) {
                // Exceptions from detection are caught and logged so they do not propagate out of
                // the analyzer.
                try {
                    detectPoseOnFrame(image);
                } catch (Exception e) {
                    Log.e("snow", e.toString());
                }

            }
        });

        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build();

        // Unbinding first clears use cases bound by an earlier call; the new set is then bound to
        // this activity's lifecycle, which starts and stops the camera with it.
        cameraProvider.unbindAll();

        // The surface provider is attached only after binding succeeds; a binding failure is
        // logged and the preview is left unattached.
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraControl & CameraInfo
            // 可以在这里传入可变数量的用例
            // 相机提供了对 CameraControl & CameraInfo 的访问
            cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageAnalysis,imageCapture);

            // Attach the viewfinder's surface provider to preview use case
            preview.setSurfaceProvider(binding.viewFinder.getSurfaceProvider());
        } catch (Exception exc) {
            Log.e(logTag, "Use case binding failed", exc);
        }
    }

    private void detectPoseOnFrame(ImageProxy imageProxy) {
        if (poseHelper !=null) {
            // The boolean tells the helper whether the frame comes from the front camera; it is
            // true for the default lens.
            poseHelper.detectLiveStream(imageProxy, lensFacing == CameraSelector.LENS_FACING_FRONT);
        }
    }

    /**
     * 当前时刻截屏
     * @param currentTime 应该是任务剩余时间
     */
    private void saveTipScreenshot(String currentTime,String tipTag) {
        // Pending flags are cleared first, on the timer's UI thread, so later ticks cannot
        // schedule the same slot twice.
        if("t1".equals(tipTag)){
            firstTipPending=false;
        }
        if("t2".equals(tipTag)){
            secondTipPending=false;
        }
        if("t3".equals(tipTag)){
            thirdTipPending=false;
        }
        tipLog.append(currentTime);
        // Both snapshots are taken here on the UI thread, where views may be read and drawn; only
        // merging, encoding and upload run on the worker thread.
        Bitmap previewBitmap = binding.viewFinder.getBitmap();
        View rootView = getWindow().getDecorView();
        Bitmap decorBitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(decorBitmap);
        rootView.draw(canvas);

            // On the worker thread the steps run in order: the window snapshot is merged over the
            // preview, a name, account and minute-precision time watermark is added, a PNG is
            // written, compressed with Luban, and uploaded as Base64.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                    Bitmap bitmap = mergeBitmaps(previewBitmap, decorBitmap);

                        ArrayList<String> watermarkText = new ArrayList<>();
                        String now = DateUtil.getNowDate(DateUtil.DatePattern.ONLY_MINUTE1);
                        watermarkText.add("姓名:" + realName + "   " + "学号:" + account + "   " + now);
                    bitmap = ImageUtil.addWatermarkToImage(bitmap, "姓名:"+realName+"\n学号:"+account+"\n时间:"+now);

                    String photoFileName = PhotoBitmapUtils.getPhotoFileName(AiSportsActivity.this);
                        File photoFile = new File(photoFileName);
                        // An existing file with this name is reused and overwritten by the stream
                        // below.
                        if (!photoFile.exists()) {
                            photoFile.createNewFile();
                        }
                        FileOutputStream fos = new FileOutputStream(photoFile);
                        // PNG is lossless, so the quality argument has no effect; a false result
                        // skips compression and upload.
                        boolean result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();

                        if (result) {
                        //压缩
                        Luban.with(AiSportsActivity.this)
                                .load(photoFile)
                                .ignoreBy(100)
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File compressFile) {
                                        // ignoreBy(100) leaves files of 100 KB or less
                                        // uncompressed; the file delivered here is Base64-encoded
                                        // whole and uploaded.
                                        String base64Str = Base64.encode(compressFile);
                                        uploadTaskImage(base64Str);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // If compression fails, the uncompressed PNG is uploaded
                                        // instead, so the screenshot is still sent.
                                        String base64Str = Base64.encode(photoFile);
                                        uploadTaskImage(base64Str);
                                    }
                                }).launch();

                        }
                    } catch (Exception e) {
                        // Failures while drawing, writing or compressing are only logged; the slot
                        // stays consumed and no retry is made.
                        Log.e("snow", e.toString());
                    }
                }
            }).start();


    }

    /**
     * 任务提交
     */
    private void submitResult() {

        // Sends the record id, the configured duration and the truncated count; it is called when
        // the task timer finishes and from the finish button.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", task.getRecordId());
        // Duration comes from the task's minutes, not from elapsedMillis; e.g. a 3-minute task
        // reports 180 even when the finish button ends it early.
        map.put("duration", (task.getTaskTime() * 60) + "");
        map.put("count", String.format("%d", (int) count));
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().aiTaskFinish(map), new BaseObserver<BaseBean<SubmitAiTaskBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<SubmitAiTaskBean> baseBean) {
                if (baseBean != null) {
                    // Code 200 means success: the result bean is filled with task details and the
                    // local count, the result screen opens, listeners are told to refresh through
                    // the refresh_ai_list event, and this activity closes.
                    if (baseBean.getCode() == 200) {

                        SubmitAiTaskBean submitAiTaskBean = baseBean.getData();
                        submitAiTaskBean.setCategoryValue(task.getSportsType());
                        submitAiTaskBean.setDescription(task.getDescription());
                        submitAiTaskBean.setParma(task);
                        submitAiTaskBean.setTime(task.getTaskTime()+"");
                        submitAiTaskBean.setCount(String.format("%d", (int) count));
                        AiTaskResultActivity.luach(AiSportsActivity.this, submitAiTaskBean);
                        EventBus.getDefault().post("refresh_ai_list");
                        finish();
                    } else {
                        // Any other code shows the server message if there is one, reveals the
                        // finish button for a retry and freezes the count.
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                        binding.tvFinishSports.setVisibility(View.VISIBLE);
                        submitFailed = true;
                    }

                }
            }

            @Override
            public void onError(String msg) {

                // Errors reported by the observer take the same retry path as a rejected
                // submission.
                ToastUtils.showShort(msg);
                binding.tvFinishSports.setVisibility(View.VISIBLE);
                 submitFailed = true;
            }
        });
    }

    private void startTaskTimer(long taskTimeInMillis, long elapsedTime) {
        // The timer runs only the part still to go, so millisUntilFinished, and therefore seconds
        // below, is the remaining time of the whole task, not of this run.
        long timeToCount = taskTimeInMillis - elapsedTime;
        taskTimer = new CountDownTimer(taskTimeInMillis
                - elapsedTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                long seconds = millisUntilFinished / 1000;

                long usedTime = timeToCount - millisUntilFinished;

                long currentSeconds = usedTime / 1000;
                // For a 120-second task resumed at 45000 ms, a tick with 74000 ms left gives
                // seconds 74, display 01:14 and elapsedMillis 46000.
                elapsedMillis = taskTimeInMillis - millisUntilFinished;  //存储任务时间

                String time = formatseconds(seconds);
                binding.tvTimer.setText(time);
                if(totalSeconds>40){
                    // leftSeconds is the elapsed whole seconds of the task (120 - 74 = 46 in the
                    // example above); the else-if chain takes at most one screenshot per tick.
                    long leftSeconds=totalSeconds-seconds;
                    if(leftSeconds==firstTipTime && firstTipPending){
                        saveTipScreenshot(time,"t1");
                    }else if(leftSeconds==secondTipTime&&secondTipPending){
                        saveTipScreenshot(time,"t2");
                    }else if(leftSeconds==thirdTipTime && thirdTipPending){
                        saveTipScreenshot(time,"t3");
                    }
                }

                // The last six seconds are repeated in the large countdown text; countdownVisible
                // keeps onResults from hiding it.
                if (seconds <= 6) {
                    countdownVisible = true;
                    binding.tvCountdown.setText(seconds + "");
                    binding.tvCountdown.setVisibility(View.VISIBLE);
                }
                // The closing sound plays on the tick that shows 6 seconds, using a new
                // MediaPlayer; load errors are only logged.
                if (seconds == 6) {
                    mediaPlayer = new MediaPlayer();
                    assetManager = getResources().getAssets();
                    AssetFileDescriptor assetFileDescriptor = null;
                    try {
                        assetFileDescriptor = assetManager.openFd("ai_54321_end.mp3");
                        mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                                assetFileDescriptor.getStartOffset(),
                                assetFileDescriptor.getLength());
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (Exception e) {
                        Log.e(logTag, e.toString());
                    }

                }
            }

            @Override
            public void onFinish() {
                // Reaching zero submits automatically with the current count.
                submitResult();
            }
        };
    }

    /**
     * Minutes are taken modulo an hour, so 75 gives 01:15 and 3725 gives 02:05, dropping the hour.
     */
    public String formatseconds(long seconds) {
        long minute = seconds % 3600 / 60;
        String minutestr = seconds % 3600 / 60 + "";
        // Values of 9 or less get a leading zero, so both fields always have two digits.
        if (minute > 9) {
            minutestr = minute + "";
        } else {
            minutestr = "0" + minutestr;
        }
        long second = seconds % 60;
        String secondstr = seconds % 60 + "";
        if (second > 9) {
            secondstr = second + "";
        } else {
            secondstr = "0" + secondstr;
        }
        return minutestr
                + ":" + secondstr;
    }

    /**
     * Bound to the layout in initView; back leaves without submitting, and finishAiSport submits
     * the current count.
     */
    public class Presenter {

        public void back() {
            finish();
        }

        public void finishAiSport() {
            // The fixed key lets DelayUtils ignore rapid repeat presses, to avoid duplicate
            // submissions.
            if (DelayUtils.isNotFastClick("AiSportsActivity" + 702)) {
                submitResult();
            }
        }
    }

    /**
     * Uploads one Base64 screenshot for the record; success and failure are both ignored.
     */
    private void uploadTaskImage(String data) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", task.getRecordId());
        params.put("imgData", data);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().taskImgUpload(params), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean baseBean) {
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void onResults(ResultBundle resultBundle) {
        // Everything below touches views and timers, so it runs on the UI thread.
        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              // A bundle without results leaves the screen and the timers as they
                              // are.
                              if (resultBundle.getResults().isEmpty()) {
                                  return;
                              }

                              ArrayList<PoseLandMark> poseLandMarkList = new ArrayList<>();
                              // Only the first result is used, but every pose in it is flattened
                              // into one list of x and y points for the judgement.
                              List<List<NormalizedLandmark>> poseLandmarks = resultBundle.getResults().get(0).landmarks();
                              boolean isOutFrame = false;
                              for (int i = 0; i < poseLandmarks.size(); i++) {
                                  List<NormalizedLandmark> poseLandmark = poseLandmarks.get(i);
                                  for (int j = 0; j < poseLandmark.size(); j++) {
                                      NormalizedLandmark normalizedLandmark = poseLandmark.get(j);
                                      // Each landmark is added before the frame test, so
                                      // poseLandMarkList is empty only when no pose was detected.
                                      poseLandMarkList.add(new PoseLandMark(normalizedLandmark.x(), normalizedLandmark.y()));

                                      //设备长宽
                                      int w = DisPlayUtils.getWidthPx();
                                      int h = DisPlayUtils.getHeightPx();
                                      //图片缩放比例
                                      float scaleImageHorizontal = w * 1f / resultBundle.getInputImageWidthp();
                                      float scaleImageVertical = h * 1f / resultBundle.getInputImageHeight();

                                      // Scaling by the larger ratio matches a preview that fills
                                      // the screen; e.g. a 1080x2340 screen and a 480x640 frame
                                      // give max(2.25, 3.656) = 3.656, so x = 0.7 maps to about
                                      // 1228 px, past 1080, and the pose is marked out of frame.
                                      float scaleFactor = Math.max(scaleImageHorizontal, scaleImageVertical);

                                      if (normalizedLandmark.x() < 0
                                              || normalizedLandmark.y() < 0 ||
                                              normalizedLandmark.x() * resultBundle.getInputImageWidthp() * scaleFactor > w ||
                                              normalizedLandmark.y() * resultBundle.getInputImageHeight() * scaleFactor > h) {
                                          isOutFrame = true;
                                          continue;
                                      }
                                  }
                              }

                              // With no person found after counting has started, the guide is
                              // shown, counters and overlay are hidden, and the task timer is
                              // cancelled and nulled so it restarts later from elapsedMillis;
                              // before that, nothing changes.
                              if (poseLandMarkList.isEmpty()) {
                                  if (countdownFinished) {
                                      binding.tvTip.setText("请将身体移动到识别框内");
                                      binding.tvTip.setVisibility(View.VISIBLE);
                                      binding.ivHumanPose.setVisibility(View.VISIBLE);
                                      binding.tvCount.setVisibility(View.GONE);
                                      binding.tvTimer.setVisibility(View.GONE);
                                      binding.tvCountdown.setVisibility(View.GONE);
                                      binding.overlay.setVisibility(View.GONE);
                                      if (taskTimer != null) {
                                          taskTimer.cancel();
                                          taskTimer = null;
                                      }
                                  }

                              } else {
                                  // Any landmark off screen pauses the session the same way as
                                  // having no person at all.
                                  if (isOutFrame) {
                                      if (countdownFinished) {
                                          binding.tvTip.setText("请将身体移动到识别框内");
                                          binding.tvTip.setVisibility(View.VISIBLE);
                                          binding.ivHumanPose.setVisibility(View.VISIBLE);
                                          binding.tvCount.setVisibility(View.GONE);
                                          binding.tvTimer.setVisibility(View.GONE);
                                          binding.tvCountdown.setVisibility(View.GONE);
                                          binding.overlay.setVisibility(View.GONE);
                                          if (taskTimer != null) {
                                              taskTimer.cancel();
                                              taskTimer = null;
                                          }
                                      }
                                  } else {
                                      // The judgement receives every in-frame pose, including
                                      // those during the start countdown, before the count is read
                                      // below.
                                      judgement.init(poseLandMarkList);

                                      if (!countdownFinished) {
                                          // A null startCountdown means this is the first in-frame
                                          // pose; it is assigned synchronously below, so later
                                          // frames during the 2.5-second delay skip this block.
                                          if (startCountdown == null) {
                                              binding.tvTip.setText("识别成功");
                                              mediaPlayer = new MediaPlayer();
                                              assetManager = getResources().getAssets();
                                              AssetFileDescriptor assetFileDescriptor = null;
                                              try {
                                                  assetFileDescriptor = assetManager.openFd("ai_identify_success.mp3");
                                                  mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                                                          assetFileDescriptor.getStartOffset(),
                                                          assetFileDescriptor.getLength());
                                                  mediaPlayer.prepare();
                                                  mediaPlayer.start();
                                              } catch (Exception e) {
                                                  Log.e(logTag, e.toString());
                                              }
                                              buildStartCountdown();
                                              // After 2.5 seconds the guide is hidden, the start
                                              // sound plays and the four-second countdown begins.
                                              binding.tvTip.postDelayed(new Runnable() {
                                                  @Override
                                                  public void run() {
                                                      binding.ivHumanPose.setVisibility(View.GONE);
                                                      binding.tvTip.setVisibility(View.GONE);
                                                      binding.tvCountdown.setVisibility(View.VISIBLE);
                                                      mediaPlayer = new MediaPlayer();
                                                      assetManager = getResources().getAssets();
                                                      AssetFileDescriptor assetFileDescriptor = null;
                                                      try {
                                                          assetFileDescriptor = assetManager.openFd("ai_321_go.mp3");
                                                          mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
                                                                  assetFileDescriptor.getStartOffset(),
                                                                  assetFileDescriptor.getLength());
                                                          mediaPlayer.prepare();
                                                          mediaPlayer.start();
                                                      } catch (Exception e) {
                                                          Log.e(logTag, e.toString());
                                                      }
                                                      if (startCountdown != null) {
                                                          countdownStarted = true;
                                                          startCountdown.start();
                                                      }
                                                  }
                                              }, 2500);
                                          }

                                      } else {
                                          // Counting happens only after the countdown, and the
                                          // value is frozen after a failed submission.
                                          if (!submitFailed) {
                                              count = judgement.countTheNum();
                                          }
                                          binding.tvCount.setText(String.format("%d", (int) count));
                                          binding.tvTip.setVisibility(View.GONE);
                                          binding.ivHumanPose.setVisibility(View.GONE);
                                          if (!countdownVisible) {
                                              binding.tvCountdown.setVisibility(View.GONE);
                                          }

                                          binding.tvCount.setVisibility(View.VISIBLE);
                                          binding.tvTimer.setVisibility(View.VISIBLE);
                                          // Rebuilds the timer when a pause or a lost body has
                                          // nulled it, but only while the activity is resumed; it
                                          // starts at once, without another start countdown.
                                          if (taskTimer == null && resumed) {
                                              Log.d("snow","taskTimer重新start");
                                              startTaskTimer(totalSeconds * 1000, elapsedMillis);
                                              taskTimer.start();
                                          }
                                          // The overlay receives the first result with height
                                          // passed before width, then is redrawn and shown.
                                          binding.overlay.setResults(
                                                  resultBundle.getResults().get(0),
                                                  resultBundle.getInputImageHeight(),
                                                  resultBundle.getInputImageWidthp()
                                          );
                                          // Force a redraw
                                          binding.overlay.invalidate();
                                          binding.overlay.setVisibility(View.VISIBLE);
                                      }
                                  }
                              }
                          }
                      }
        );
    }
}
