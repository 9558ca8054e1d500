/*
 * Runs one tracked running session on a map. It reads the task limits from the launching Intent
 * and starts a location client that asks for a fix every 3 s, then turns each fix into the drawn
 * track, distance, pace and checkpoint hits. The first successful fix chooses the mode held in
 * type: a free run, or one of four checkpoint modes built from the nearest point set in szPoints,
 * and that mode decides when the clock and the step-counting service start. A long press on tv2
 * pauses: the current segment's length goes into accumulatedDistance, and later fixes are drawn as
 * a dotted line. tv3 resumes and tv1 finishes; finishing opens a summary sheet that grades the
 * run, then submits the score and, except for free runs, uploads a map screenshot before the
 * screen closes.
 */
package com.elnenix.tiyu.module.running;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.PathRecord;
import com.elnenix.tiyu.bean.RunningTaskBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.running.sport_motion.PathSmoothTool;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.PhotoBitmapUtils;
import com.elnenix.tiyu.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 行径地图
 */
public class SportMapActivity2 extends BaseActivity {
    /**
     * Display name of the notification channel created in createNotification; the channel id
     * itself is the package name.
     */
    public static final String locationChannelName = "定位通知";

    @BindView(R.id.iv_sportmap_location)
    public ImageView mIvSportmapLocation;
    @BindView(R.id.iv_sportmap_setting)
    public ImageView mIvSportmapSetting;
    @BindView(R.id.mapView)
    public MapView mapView;//地图控件
    @BindView(R.id.cm_passtime)
    public Chronometer cmPasstime;
    @BindView(R.id.tvMileage)
    public TextView tvMileage;
    @BindView(R.id.tvSpeed)
    public TextView tvSpeed;
    @BindView(R.id.tv_mode)
    public TextView tvMode;
    @BindView(R.id.tv_step_number)
    public TextView mTvStepNumber;
    @BindView(R.id.rlMap)
    public RelativeLayout rlMap;
    @BindView(R.id.sport_content)
    public RelativeLayout sportContent;
    @BindView(R.id.tv1)
    public TextView tv1;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.tv3)
    public TextView tv3;

    /**
     * Task settings passed in as the "BEAN" extra; initData copies its fields into the fields
     * below and reads it nowhere else.
     */
    public RunningTaskBean runTaskBean;
    /**
     * scoreId comes from the "ID" extra and tags both the score submission and the screenshot
     * upload; runType 2 is a free run, while 1 and 3 use the point sets in szPoints.
     */
    public int scoreId, runType;
    /**
     * Limits kept as text from the task: pace bounds (minutes per kilometre) and step-rate bounds
     * are parsed with convertToDouble in the summary sheet, leastSign with Integer.parseInt, and
     * the need flags count as set only when equal to "1".
     */
    public String needStartPoint, needEndPoint, needOrderSign, maxPace, minPace, lowStepRate, highStepRate, leastSign;
    /**
     * leastKm is the minimum run in kilometres; initData turns a 0 from the task into 0.1.
     */
    public double runDistanceDay, sumDis, leastKm;
    /**
     * Checkpoint radius in metres from the task; initData turns 0 into an arrivalRadius of 20 m.
     */
    public int reactionDistance;
    /**
     * Candidate point sets: each entry is a '|'-separated list of "longitude,latitude" pairs.
     * calRecentDistancePoints keeps the entry whose first pair is nearest the first fix.
     */
    public List<String> szPoints;
    /**
     * loadRunPoints treats 0 as 1.
     */
    public int randomSign;//抽取点位的个数
    /**
     * Zoom used for every camera move; a 0 from the task falls back to 15.
     */
    public double zoomLevel = 15.0;
    public String baseUrl;
    /**
     * Produces two decimals, e.g. 5.75. recordPoint and the step callback split this text on '.'
     * to get its whole and fractional parts.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Checkpoints reached so far, keyed by latitude text with the longitude text as value. Its
     * size is sent as leastSign and compared with the task's minimum.
     */
    public HashMap<String, String> markedPoints = new HashMap<>();

    public AMap aMap;
    public AlertDialog cancelDialog;
    /**
     * Listener handed over by the map through locationSource.activate. Passing fixes to it moves
     * the my-location dot; it is null while the source is inactive.
     */
    public LocationSource.OnLocationChangedListener locationChangedListener = null;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Fix interval in milliseconds, used by both the location client and the my-location style.
     */
    public final Long locationInterval = 3000L;
    /**
     * Created in initPolyline with intensity 4 and re-created on each resume. recordPoint runs the
     * whole current segment through it on every fix.
     */
    public PathSmoothTool pathSmoother = null;
    public List<LatLng> smoothedPoints = new ArrayList<>(0);
    /**
     * A fix counts as reaching a checkpoint only when it is strictly closer than this many metres.
     */
    public float arrivalRadius;

    /**
     * Checkpoint coordinates in list order, drawn by runCard as the grey guide line.
     */
    public List<LatLng> pathPoints = new ArrayList<>();
    /**
     * Seconds of running. formatseconds advances it by one on each RunTimer tick, so it does not
     * grow while the timer is removed during a pause.
     */
    public long elapsedSeconds = 0L;
    public long startTimeMillis = 0L;
    public long pauseTimeMillis = 0L;
    /**
     * All in metres. distance is the on-screen total (current segment plus accumulatedDistance),
     * segmentDistance is the segment closed by the last pause, and accumulatedDistance is the sum
     * of all closed segments.
     */
    public double distance = 0.0, segmentDistance = 0.0, accumulatedDistance = 0.0;
    public PathRecord pathRecord;
    public int stepNum = 0;
    /**
     * True while the clock runs; back navigation is refused while it is set.
     */
    public boolean isRunning = false;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public Polyline polyline;
    /**
     * Style for the live track. Each recorded fix appends one point and adds a new Polyline from
     * these options; initPolyline replaces them on resume, so a new segment is not joined to the
     * old one.
     */
    public PolylineOptions polylineOptions;
    public AMapLocation lastLocation;
    /**
     * Set until the first successful fix, which centres the camera and chooses the run mode.
     */
    public boolean firstFix = true;
    /**
     * Start and end checkpoint flags sent with the score: "2" until the point is reached, then
     * "1".
     */
    public String startDian = "2";
    public String endDian = "2";
    /**
     * Set once the start checkpoint (index 0) is reached in modes 2 and 3; until then those modes
     * neither start the clock nor record the track.
     */
    public boolean isToStart = false;
    /**
     * screenOn and voiceEnabled are read by loadSettings: keep the screen on, and play the mp3
     * prompts from assets.
     */
    public boolean screenOn;
    public boolean voiceEnabled;
    public Dialog gpsDialog;
    /**
     * Run mode chosen on the first fix: 1 free run, 2 checkpoints in strict order, 3 start
     * checkpoint first then any order, 4 any order, 5 randomly drawn checkpoints. It stays 0 when
     * no point set is found, and then nothing is recorded.
     */
    public int type = 0;
    /**
     * Index in pointStrings of the last checkpoint reached in mode 2; the next accepted one must
     * be exactly one higher.
     */
    public int currentPoint = 0;
    /**
     * Makes the first fix after the start is reached in modes 2 and 3 start the clock and step
     * counting, once.
     */
    public boolean isFirstOrderRun = true;
    public int stepOffset = 0;
    /**
     * Fixes received while paused, seeded with the last point of the closed segment and drawn as a
     * dotted line.
     */
    public ArrayList<LatLng> runLatLngs = new ArrayList<>();
    /**
     * rawPointList is rawPoints split on '|', and randomPoints is the subset drawn for mode 5.
     */
    public ArrayList<String> rawPointList = new ArrayList<>();
    public ArrayList<String> randomPoints = new ArrayList<>();
    /**
     * Checkpoints of the chosen set as "longitude,latitude" text. Modes 2 to 4 test fixes against
     * it, and uploadFile centres the screenshot on it.
     */
    public List<String> pointStrings;
    public String rawPoints;//服务器返回的点集合
    public MediaPlayer mediaPlayer = null;
    public AssetManager assetManager;
    /**
     * Warm-up flags and counters. The start marker is placed on the 6th successful fix, and
     * recording begins with the 6th fix passed to delayAddPoint, so the first five of each are
     * skipped.
     */
    public boolean awaitingFirstPoints = true;
    public boolean awaitingFirstMarker = true;
    public int locationTime = 0;
    public int runStartTime = 0;
    public Intent alarmIntent = null;
    public PendingIntent pendingIntent = null;
    public AlarmManager alarmManager = null;
    /**
     * Seconds between the alarm broadcasts that call startLocation again.
     */
    public int alarmInterval = 5;
    public RunTimer timerRunnable = null;
    public sendBottomTipsPop tipsPop;
    public boolean isPaused;
    /**
     * Whole and hundredths parts of the last shown pace in minutes per kilometre, e.g. {"5",
     * "75"}; null until a pace has been computed.
     */
    public String[] paceSplit;

    /**
     * Reposts itself every second on the main thread. Each run shows the current elapsedSeconds
     * and then advances it, so elapsedSeconds counts ticks rather than reading a clock.
     */
    public class RunTimer implements Runnable {//定时器
        @Override
        public void run() {
            cmPasstime.setText(formatseconds());
            mainHandler.postDelayed(this, 1000L);
        }
    }

    /**
     * Receives the repeating "LOCATION" broadcast set up in startLocationAlarm and asks the
     * current client to locate again; it does nothing once the client has been released.
     */
    public BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("LOCATION")) {
                if (locationClient != null) {
                    locationClient.startLocation();
                }
            }
        }
    };


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sportmap2;
    }

    /**
     * No presenter; network calls go directly through RetrofitService.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initData() {
        // 检查GPS是否已开启
        if (!isLocServiceEnable(this)) {
            // The dialog only offers the settings screen; setup continues whether or not location
            // is turned on.
            showGpsDialog();
        }
        Intent intent = getIntent();
        // Without the bean, the fields keep their defaults and the fallbacks below apply.
        runTaskBean = (RunningTaskBean) intent.getSerializableExtra("BEAN");
        scoreId = intent.getIntExtra("ID", 0);
        if (runTaskBean != null) {
            needStartPoint = runTaskBean.getIsNeedStartPoint();
            needEndPoint = runTaskBean.getIsNeedEndPoint();
            needOrderSign = runTaskBean.getIsNeedOrderSign();
            minPace = runTaskBean.getMinDis();
            maxPace = runTaskBean.getMaxDis();
            runType = runTaskBean.getRunType();
            lowStepRate = runTaskBean.getLowStepRate();
            highStepRate = runTaskBean.getHighStepRate();
            runDistanceDay = runTaskBean.getRunDistanceDay();
            sumDis = runTaskBean.getSumDis();
            leastSign = runTaskBean.getLeastSign();
            randomSign = runTaskBean.getRandomSign();
            reactionDistance = runTaskBean.getReactionDistance();
            zoomLevel = runTaskBean.getZoomLevel();
            szPoints = runTaskBean.getSzPoints();
            leastKm = runTaskBean.getLeastKm();
        }
        // The task can leave these values at 0, so each gets a usable default before anything
        // reads it.
        if (zoomLevel == 0) {
            zoomLevel = 15;
        }
        if (leastKm == 0) {
            leastKm = 0.1;
        }
        if (reactionDistance == 0) {//触发半径
            arrivalRadius = 20;
        } else {
            arrivalRadius = (float) reactionDistance;
        }

        // The map is configured before tracking starts. setLocationSource activates the source,
        // and that also calls startLocation.
        if (aMap == null) {
            aMap = mapView.getMap();
            setupMap();  //初始化地图控制器对象
        }
        // Holds the current segment's points; every pause clears it.
        pathRecord = new PathRecord(); //初始化轨迹实例
        //移动到用户所在地
        if (lastLocation != null) {
            // Moves only if a fix has already arrived; otherwise the first fix in locationListener
            // centres the camera.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), (float) zoomLevel));
        }

        // A long press on tv2 pauses the run; tv1 (finish) and tv3 (resume) appear only while
        // paused.
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.VISIBLE);
        tv3.setVisibility(View.GONE);
        // startLocation returns at once when the client already exists, so here it mainly arms the
        // repeating location alarm.
        startTracking();
        // Must run before the first recorded fix, since recordPoint appends to polylineOptions and
        // uses pathSmoother.
        initPolyline();

    }


    @Override
    public void initListener() {
        mIvSportmapLocation.setOnClickListener(new View.OnClickListener() {   //重新定位
            @Override
            public void onClick(View v) {
                if (!isLocServiceEnable(SportMapActivity2.this)) {
                    showGpsDialog();
                }
                if (lastLocation != null) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), (float) zoomLevel));
                }

            }
        });
        mIvSportmapSetting.setOnClickListener(new View.OnClickListener() {   //跳转到设置
            @Override
            public void onClick(View v) {
                // Settings changed there take effect through loadSettings in onResume when this
                // screen comes back.
                startActivity(new Intent(SportMapActivity2.this, RunSettingActivity.class));

            }
        });

        // A long press on tv2 pauses: the clock and step counting stop, the current segment's
        // length is banked, and recordPoint draws later fixes as a dotted line.
        tv2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (voiceEnabled) {
                    // A new player is created for each prompt; errors opening the asset are only
                    // logged.
                    mediaPlayer = new MediaPlayer();
                    assetManager = getResources().getAssets();
                    try {
                        AssetFileDescriptor afd = assetManager.openFd("run_paused.mp3");
                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.VISIBLE);

                isRunning = false;
                if (timerRunnable != null) {
                    mainHandler.removeCallbacks(timerRunnable);
                    timerRunnable = null;
                }
                // The clock resumes from elapsedSeconds and not from this time, so time spent
                // paused is not counted.
                pauseTimeMillis = System.currentTimeMillis();

                // setGoOnRun binds the step service again.
                if (serviceBound) { //停止计步
                    unbindService(stepConnection);
                    serviceBound = false;
                }
                //画路线
                runLatLngs.clear();
                // Set before the segment is closed, so the next fix takes the paused branch of
                // recordPoint.
                isPaused = true;
                List<LatLng> pathline = pathRecord.getPathline();
                if (pathline != null && !pathline.isEmpty()) {
                    // The dotted pause line starts at the last tracked point so that it joins the
                    // solid track.
                    runLatLngs.add(pathline.get(pathline.size() - 1));
                    // Example: a 1200 m segment after 800 m already banked leaves
                    // accumulatedDistance at 2000 m, and recordPoint adds that to every later
                    // segment.
                    segmentDistance = calcPathLength(pathline);
                    accumulatedDistance += segmentDistance;
                    // Both the record and the list it returned are cleared, so the next segment
                    // starts empty.
                    pathRecord.clearPointLists(); // 清空点集以重新开始记录
                    pathline.clear();
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    public void initView() {
        loadSettings();
    }

    /**
     * Parses s and returns val for null, empty or unparseable text, e.g. ("6.5", 0) gives 6.5 and
     * ("abc", 0) gives 0. The summary sheet passes 0.0, so a missing bound becomes 0.
     */
    public static double convertToDouble(String s, double val) {//String转double
        if (TextUtils.isEmpty(s)) {
            return val;
        }
        double d;
        try {
            d = Double.parseDouble(s);
        } catch (Exception e) {
            return val;
        }

        return d;
    }

    //读取屏幕常亮与语音提示设置
    private void loadSettings() {

        // Called from initView and again in onResume, so changes made in RunSettingActivity apply.
        // The keep-screen-on flag goes on sportContent, and only when mapView has been bound.
        screenOn = Utils.getBoolean_False(SportMapActivity2.this, "SCREEN_ON");
        voiceEnabled = Utils.getBoolean_False(SportMapActivity2.this, "VOICE");
        if (screenOn) {
            if (mapView != null) {
                sportContent.setKeepScreenOn(true);
            }
        } else {
            if (mapView != null) {
                sportContent.setKeepScreenOn(false);
            }
        }
    }

    // 设置地图的初始化方法
    private void setupMap() {
        // From here on, fixes passed to locationChangedListener move the dot drawn with the style
        // below.
        aMap.setLocationSource(locationSource); //设置定位源
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_mylocation_point));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(20.0f);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(0x1A3E84FE);// 设置圆形的填充颜色
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(locationInterval);
        myLocationStyle.showMyLocation(true);
        // This later call replaces the 20.0f width set above, so the width in effect is 1.0f with
        // a transparent colour.
        myLocationStyle.strokeWidth(1.0f);// 设置边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);// 设置默认缩放按钮是否显示
        aMap.getUiSettings().setCompassEnabled(false);//设置是否显示指南针
        aMap.setMyLocationEnabled(true); // 显示定位层并可触发定位
    }

    // 开始监听位置信息
    public LocationSource locationSource = new LocationSource() {
        @Override
        public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
            // Kept so that locationListener and recordPoint can pass fixes to the map's location
            // layer.
            locationChangedListener = onLocationChangedListener;
            // Creates a client only when none exists.
            startLocation();  //启动定位
        }

        @Override
        public void deactivate() {
            // The client is destroyed and nulled here, so the next activate builds a new one
            // through startLocation.
            locationChangedListener = null;
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = null;
        }
    };

    /**
     * Per-fix pipeline for each successful fix. It stores the fix, places the start marker after
     * warm-up, and on the first fix centres the camera and chooses the mode. It then passes the
     * fix to the map, tests checkpoints unless paused, and hands the fix to delayAddPoint when the
     * mode allows recording. Failed fixes are only logged.
     */
    public AMapLocationListener locationListener = location -> {  //定位监听器
        if (null == location) {
            return;
        }
        // An error code of 0 marks a successful fix in the location SDK.
        if (location.getErrorCode() == 0) {
            LogUtil.d("纬度信息为" + location.getLatitude() + "\n经度信息为" + location.getLongitude());
            lastLocation = location;

            if (awaitingFirstMarker) {  //开始打点
                locationTime++;
                // Only the 6th successful fix places the start marker; after that,
                // awaitingFirstMarker stops the counting.
                if (locationTime == 6) {  //定位到第6次，设置开始打点
                    MarkerOptions markerOne = new MarkerOptions();
                    markerOne.position(new LatLng(location.getLatitude(), location.getLongitude()));
                    markerOne.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_address_start)));
                    markerOne.setFlat(true);// 设置Marker覆盖物是否平贴地图
                    aMap.addMarker(markerOne);  //设置起点打点
                    awaitingFirstMarker = false;
                }
            }

            if (firstFix) {  //第一次定位到，移动到用户当前位置
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), (float) zoomLevel));
                firstFix = false;
                // A free run starts the clock and step counting on the first fix. Other run types
                // first pick a point set; calRecentDistancePoints sets type and may start the
                // clock.
                if (runType == 2) {
                    type = 1;//自由跑
                    runSet();
                    bindStepService();
                } else {
                    calRecentDistancePoints(location);
                }

            }
            if (locationChangedListener != null) {  //设置定位样式
                locationChangedListener.onLocationChanged(location);
            }
            // Checkpoint tests stop while paused, so points passed during a pause do not count.
            if (!isPaused) {
                if (runType == 1) {
                    markNearbyPoints(location);
                } else if (runType == 3) {
                    markRandomPoints(location);
                }
            }

            // Recording follows type, not isRunning, so delayAddPoint still runs while paused and
            // recordPoint draws the dotted pause line. Type 0 (no point set found) records
            // nothing.
            switch (type) {
                case 1:
                    delayAddPoint(location);//正式开始画线/打点
                    break;
                case 2:   //先开始点以外都不会打点及画线;
                case 3:   //先开始点以外都不会打点及画线;
                    // Modes 2 and 3 record nothing until the start checkpoint is reached; the
                    // first fix after that starts the clock and step counting once.
                    if (isToStart) {
                        if (isFirstOrderRun) {
                            runSet();
                            bindStepService();
                            isFirstOrderRun = false;
                        }
                        delayAddPoint(location);//正式开始画线/打点
                    }
                    break;
                case 4://巡点打卡
                    delayAddPoint(location);//正式开始画线/打点
                    break;
                case 5:   //指定点多点跑步
                    delayAddPoint(location);//正式开始画线/打点
                    break;
                default:

                    break;
            }

        } else {
            LogUtil.e("AmapErr", "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
        }
    };

    /**
     * Checks the fix against every checkpoint in pointStrings and marks those within arrivalRadius
     * under the rule of the current type. Each newly reached point gets a filled icon, a
     * markedPoints entry and a voice prompt. Index 0 is the start and the last index is the end;
     * with a single point, only the start branch applies.
     */
    private void markNearbyPoints(AMapLocation location) {
        // One options object is reused; its position is set to each checkpoint before the distance
        // test, so addMarker places the icon on that checkpoint.
        MarkerOptions markerFour = null;
        switch (type) {
            // Strict order: the start can be taken only once, and a later point only when it
            // directly follows currentPoint. For example, after point 1, point 3 is ignored until
            // point 2 is reached.
            case 2:
                if (pointStrings != null && !pointStrings.isEmpty()) {
                    markerFour = new MarkerOptions();
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    for (int i = 0; i < pointStrings.size(); i++) {
                        String[] aggregatePos = pointStrings.get(i).split(",");
                        // The text is "longitude,latitude" while LatLng takes latitude first,
                        // hence index 1 before index 0.
                        LatLng latLng1 = new LatLng(Double.valueOf(aggregatePos[1]), Double.valueOf(aggregatePos[0]));
                        markerFour.position(latLng1);
                        double dis = AMapUtils.calculateLineDistance(latLng, latLng1);
                        // The markedPoints check keeps a point from being counted, drawn or
                        // announced twice.
                        if (dis < arrivalRadius && !markedPoints.containsKey(aggregatePos[1])) {
                            if (i == 0) {
                                if (!isToStart) {
                                    startDian = "1";
                                    currentPoint = i;
                                    isToStart = true;
                                    markedPoints.put(aggregatePos[1], aggregatePos[0]);
                                    markerFour.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes_start)));
                                    markerFour.setFlat(true);// 设置Marker覆盖物是否平贴地图
                                    aMap.addMarker(markerFour);  //设置开始打点
                                    playCardVoice();
                                }
                            } else if (i == pointStrings.size() - 1) {
                                if (isToStart && i - currentPoint == 1) {
                                    endDian = "1";
                                    currentPoint = i;
                                    markedPoints.put(aggregatePos[1], aggregatePos[0]);
                                    markerFour.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes_end)));
                                    markerFour.setFlat(true);// 设置Marker覆盖物是否平贴地图
                                    aMap.addMarker(markerFour); //结束点打点
                                    playCardVoice();
                                }

                            } else {
                                if (isToStart && i - currentPoint == 1) {
                                    currentPoint = i;
                                    markedPoints.put(aggregatePos[1], aggregatePos[0]);
                                    markerFour.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes)));
                                    markerFour.setFlat(true);// 设置Marker覆盖物是否平贴地图
                                    aMap.addMarker(markerFour);   //中间点打点
                                    playCardVoice();
                                }
                            }
                        }
                    }
                }

                break;
            // Start first: only index 0 is accepted until isToStart is set; after that, middle and
            // end points may come in any order.
            case 3:
                if (pointStrings != null && !pointStrings.isEmpty()) {
                    markerFour = new MarkerOptions();
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    for (int i = 0; i < pointStrings.size(); i++) {
                        String[] aggregatePos = pointStrings.get(i).split(",");
                        LatLng latLng1 = new LatLng(Double.valueOf(aggregatePos[1]), Double.valueOf(aggregatePos[0]));
                        markerFour.position(latLng1);
                        double dis = AMapUtils.calculateLineDistance(latLng, latLng1);
                        if (dis < arrivalRadius && !markedPoints.containsKey(aggregatePos[1])) {
                            if (i == 0) {
                                startDian = "1";
                                isToStart = true;
                                markedPoints.put(aggregatePos[1], aggregatePos[0]);
                                markerFour.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes_start)));
                                markerFour.setFlat(true);// 设置Marker覆盖物是否平贴地图
                                aMap.addMarker(markerFour);  //设置开始打点
                                playCardVoice();
                            } else if (i == pointStrings.size() - 1) {
                                if (isToStart) {
                                    endDian = "1";
                                    markedPoints.put(aggregatePos[1], aggregatePos[0]);
                                    markerFour.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes_end)));
                                    markerFour.setFlat(true);// 设置Marker覆盖物是否平贴地图
                                    aMap.addMarker(markerFour); //结束点打点
                                    playCardVoice();
                                }

                            } else {
                                if (isToStart) {
                                    markedPoints.put(aggregatePos[1], aggregatePos[0]);
                                    markerFour.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes)));
                                    markerFour.setFlat(true);// 设置Marker覆盖物是否平贴地图
                                    aMap.addMarker(markerFour);   //中间点打点
                                    playCardVoice();
                                }
                            }
                        }
                    }
                }

                break;
            // Any order: every point, start and end included, counts as soon as a fix is within
            // the radius.
            case 4:
                if (pointStrings != null && !pointStrings.isEmpty()) {
                    markerFour = new MarkerOptions();
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    for (int i = 0; i < pointStrings.size(); i++) {
                        String[] aggregatePos = pointStrings.get(i).split(",");
                        LatLng latLng1 = new LatLng(Double.valueOf(aggregatePos[1]), Double.valueOf(aggregatePos[0]));
                        markerFour.position(latLng1);
                        double dis = AMapUtils.calculateLineDistance(latLng, latLng1);
                        if (dis < arrivalRadius && !markedPoints.containsKey(aggregatePos[1])) {
                            if (i == 0) {
                                startDian = "1";
                                markedPoints.put(aggregatePos[1], aggregatePos[0]);
                                markerFour.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes_start)));
                                markerFour.setFlat(true);// 设置Marker覆盖物是否平贴地图
                                aMap.addMarker(markerFour);  //设置开始打点
                                playCardVoice();
                            } else if (i == pointStrings.size() - 1) {
                                endDian = "1";
                                markedPoints.put(aggregatePos[1], aggregatePos[0]);
                                markerFour.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes_end)));
                                markerFour.setFlat(true);// 设置Marker覆盖物是否平贴地图
                                aMap.addMarker(markerFour); //结束点打点
                                playCardVoice();
                            } else {
                                markedPoints.put(aggregatePos[1], aggregatePos[0]);
                                markerFour.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes)));
                                markerFour.setFlat(true);// 设置Marker覆盖物是否平贴地图
                                aMap.addMarker(markerFour);  //中间点打点
                                playCardVoice();
                            }
                        }
                    }
                }

                break;
            default:
                break;
        }

    }

    /**
     * Returns count distinct entries in the order they were drawn, picking random indexes and
     * skipping repeats. When count is at least the list size, the input list itself is returned;
     * e.g. 5 entries with count 2 might yield entries 3 and 0. The loop ends because count is
     * below the size in that branch.
     */
    private List<String> pickRandomPoints(List<String> list, int count) {
        Map<Integer, String> map = new HashMap<>();
        List<String> all = new ArrayList<>();
        if (list.size() <= count) {
            return list;
        }
        while (map.size() < count) {
            int index = (int) (Math.random() * list.size());
            if (!map.containsKey(index)) {
                map.put(index, "");
                all.add(list.get(index));
            }
        }
        return all;

    }

    /**
     * Sends the finished run to runToFinish, with distance in kilometres. Runs under 0.1 km are
     * not sent; the screen closes with a toast. After a 200 reply, free runs post "run" on
     * EventBus and close, while other runs go on to uploadFile.
     */
    private void submitRunScore(double distance) {
        baseUrl = Utils.getString(SportMapActivity2.this, "BASEURL");
        String code = Utils.getString(SportMapActivity2.this, "ACCOUNT");
        // This String shadows the int field type and carries the stored "TYPE" preference as
        // relationType.
        String type = Utils.getString(SportMapActivity2.this, "TYPE");
        String distanceText = String.format("%.2f", distance);
        // Elapsed minutes; stepByMin is steps per minute truncated to an int, e.g. 2000 steps over
        // 720 s gives 2000 / 12 = 166.
        double speed = elapsedSeconds / 60.0;
        double stepFreq = stepNum / speed;
        // Only the whole minutes of the last on-screen pace are sent as speed, e.g. "5" for 5.75,
        // or "0" when no pace was ever computed.
        String paceMinutes = paceSplit != null ? paceSplit[0] : "0";
        if (distance < 0.1) {
            ToastUtils.showShort("距离过短,已结束运动");
            if (locationClient != null) {
                locationClient.disableBackgroundLocation(true);
            }
            finish();
            return;
        }
        // startDian and endDian are "1" only for checkpoints actually reached, and
        // markedPoints.size() is the number reached.
        HashMap<String, String> map = new HashMap<>();
        map.put("scoreId", scoreId + "");
        map.put("distance", distanceText);
        map.put("relationType", type);
        map.put("code", code);
        map.put("runType", runType + "");
        map.put("stepByMin", (int) stepFreq + "");
        map.put("speed", paceMinutes);
        map.put("deviceName", DeviceUtils.getManufacturer() + "(" + DeviceUtils.getModel() + ")");
        map.put("sysEdition", DeviceUtils.getSDKVersionName());
        map.put("appEdition", MyApplication.getAppVersionName());
        map.put("isNeedStartPoint", startDian);
        map.put("isNeedEndPoint", endDian);
        map.put("leastSign", markedPoints.size() + "");
        String json = GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json" +
                ";charset=UTF-8"), json);
        // On failure only the message is shown and the sheet stays open, so Finish can be pressed
        // again.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().runToFinish(map), new BaseObserver<BaseBean>(SportMapActivity2.this, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null && baseBean.getCode() == 200) {
                    if (tipsPop != null) {
                        tipsPop.dismiss();
                    }
                    if (runType != 2) {
                        // uploadFile closes the screen itself once the save or upload is done.
                        uploadFile(); //上传截屏图片
                    } else {
                        if (locationClient != null) {
                            locationClient.disableBackgroundLocation(true);
                        }
                        EventBus.getDefault().post("run");
                        SportMapActivity2.this.finish();
                    }


                    String msg = baseBean.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }

                }
            }

            @Override
            public void onError(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Bottom sheet shown after finishing. onCreate derives average pace and step rate from
     * distance, elapsedSeconds and stepNum, grades them and the checkpoint rules against the task
     * limits, and wires Continue to setGoOnRun and Finish to submitRunScore. The grade is only
     * displayed; Finish submits either way.
     */
    public class sendBottomTipsPop extends BottomPopupView {
        public LinearLayout llDistance, llSpeed, llStep, llStart, llEnd, llNum;
        public ImageView ivStandard, ivDistance, ivSpeed, ivStep, ivStart, ivEnd, ivNum;
        public TextView tvGoOn, tvFinish, tvStandard, tvDistance, tvSpeed, tvStep, tvStart, tvEnd, tvNum;

        public sendBottomTipsPop(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.custom_run_bottom_popup_tips;
        }

        @Override
        public int getMaxHeight() {
            // Caps the sheet at 85% of the screen height.
            return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.85F);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            bindViews();

            // The distance field is in metres, and distanceKm is in kilometres. avgPace is minutes
            // per kilometre. For example, 1800 s over 3000 m gives 30 / 3 = 10.00.
            double distanceKm = distance / 1000;
            avgPace = elapsedSeconds / 60.0 / distanceKm;
            paceText = decimalFormat.format(avgPace);

            // A missing or unreadable bound becomes 0.0; with maxPace2 at 0, no pace passes the
            // strict overall check.
            minPace2 = convertToDouble(minPace, 0.0);
            maxPace2 = convertToDouble(maxPace, 0.0);
            // The same steps-per-minute figure that submitRunScore sends.
            double speed = elapsedSeconds / 60.0;
            stepFreq = stepNum / speed;
            minFreq2 = convertToDouble(lowStepRate, 0.0);
            maxFreq2 = convertToDouble(highStepRate, 0.0);
            // Free run: graded on distance, pace and step rate only, so the start, end and count
            // rows are hidden.
            if (runType == 2) {
                llDistance.setVisibility(View.VISIBLE);
                llSpeed.setVisibility(View.VISIBLE);
                llStep.setVisibility(View.VISIBLE);
                llStart.setVisibility(View.GONE);
                llEnd.setVisibility(View.GONE);
                llNum.setVisibility(View.GONE);
                commonTips();
                // Every bound is strict: with pace limits 4 and 8, a pace of 6.5 passes and
                // exactly 8 does not.
                if (distance >= leastKm * 1000 && avgPace > minPace2 && avgPace < maxPace2 && stepFreq > minFreq2 && stepFreq < maxFreq2) {
                    tvStandard.setText("本次跑步已满足要求");
                    ivStandard.setBackgroundResource(R.mipmap.icon_run_standard_yes);
                    tvStandard.setTextColor(0xFF45BC64);
                } else {
                    tvStandard.setText("本次跑步未满足要求");
                    ivStandard.setBackgroundResource(R.mipmap.icon_run_standard_no);
                    tvStandard.setTextColor(0xFFDC5E4F);
                }
            } else {
                llDistance.setVisibility(View.VISIBLE);
                llSpeed.setVisibility(View.VISIBLE);
                llStep.setVisibility(View.VISIBLE);
                llNum.setVisibility(View.VISIBLE);
                commonTips();
                // leastSign must be integer text here; Integer.parseInt throws on anything else.
                int leastNum = Integer.parseInt(leastSign);
                if (markedPoints.size() >= leastNum) {
                    tvNum.setText("经过点位数数量不少于" + leastNum + "个");
                    ivNum.setBackgroundResource(R.mipmap.icon_run_tips_yes);
                } else {
                    tvNum.setText("经过点位数数量不少于" + leastNum + "个");
                    ivNum.setBackgroundResource(R.mipmap.icon_run_tips_no);
                }
                //起点
                if (TextUtils.equals("1", needStartPoint)) {
                    // Shown only when the task requires a start point, and ticked when startDian
                    // is "1".
                    llStart.setVisibility(View.VISIBLE);
                    if (startDian.equals("1")) {
                        ivStart.setBackgroundResource(R.mipmap.icon_run_tips_yes);
                    } else {
                        ivStart.setBackgroundResource(R.mipmap.icon_run_tips_no);
                    }
                } else {
                    llStart.setVisibility(View.GONE);
                }

                //终点
                if (TextUtils.equals("1", needEndPoint)) {
                    llEnd.setVisibility(View.VISIBLE);
                    if (endDian.equals("1")) {
                        ivEnd.setBackgroundResource(R.mipmap.icon_run_tips_yes);
                    } else {
                        ivEnd.setBackgroundResource(R.mipmap.icon_run_tips_no);
                    }
                } else {
                    llEnd.setVisibility(View.GONE);
                }

                // A pass needs every limit met plus each required checkpoint. The nested branches
                // only check that a required start or end has its flag set to "1".
                if (distance >= leastKm * 1000 && avgPace > minPace2 && avgPace < maxPace2 && stepFreq > minFreq2 && stepFreq < maxFreq2 && markedPoints.size() >= leastNum) {
                    if (TextUtils.equals("1", needStartPoint)) {
                        if (startDian.equals("1")) {
                            if (TextUtils.equals("1", needEndPoint)) {
                                if (endDian.equals("1")) {
                                    tvStandard.setText("本次跑步已满足要求");
                                    ivStandard.setBackgroundResource(R.mipmap.icon_run_standard_yes);
                                    tvStandard.setTextColor(0xFF45BC64);
                                } else {
                                    tvStandard.setText("本次跑步未满足要求");
                                    ivStandard.setBackgroundResource(R.mipmap.icon_run_standard_no);
                                    tvStandard.setTextColor(0xFFDC5E4F);
                                }
                            } else {
                                tvStandard.setText("本次跑步已满足要求");
                                ivStandard.setBackgroundResource(R.mipmap.icon_run_standard_yes);
                                tvStandard.setTextColor(0xFF45BC64);
                            }
                        } else {
                            tvStandard.setText("本次跑步未满足要求");
                            ivStandard.setBackgroundResource(R.mipmap.icon_run_standard_no);
                            tvStandard.setTextColor(0xFFDC5E4F);
                        }
                    } else {
                        if (TextUtils.equals("1", needEndPoint)) {
                            if (endDian.equals("1")) {
                                tvStandard.setText("本次跑步已满足要求");
                                ivStandard.setBackgroundResource(R.mipmap.icon_run_standard_yes);
                                tvStandard.setTextColor(0xFF45BC64);
                            } else {
                                tvStandard.setText("本次跑步未满足要求");
                                ivStandard.setBackgroundResource(R.mipmap.icon_run_standard_no);
                                tvStandard.setTextColor(0xFFDC5E4F);
                            }
                        } else {
                            tvStandard.setText("本次跑步已满足要求");
                            ivStandard.setBackgroundResource(R.mipmap.icon_run_standard_yes);
                            tvStandard.setTextColor(0xFF45BC64);
                        }
                    }
                } else {
                    tvStandard.setText("本次跑步未满足要求");
                    ivStandard.setBackgroundResource(R.mipmap.icon_run_standard_no);
                    tvStandard.setTextColor(0xFFDC5E4F);
                }
            }

            tvGoOn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setGoOnRun();
                    sendBottomTipsPop.this.dismiss();
                }
            });
            tvFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // distanceKm, computed when the sheet was created, is the value submitted.
                    if (DelayUtils.isNotFastClick("SportMapActivity21948")) {
                        submitRunScore(distanceKm);
                    }

                }
            });
        }

        private void bindViews() {
            ivStandard = (ImageView) findViewById(R.id.iv_pop_run_tips_standard);
            tvStandard = (TextView) findViewById(R.id.tv_pop_run_tips_standard);
            tvDistance = (TextView) findViewById(R.id.tv_pop_run_tips_distance);
            ivDistance = (ImageView) findViewById(R.id.iv_pop_run_tips_distance);
            llDistance = (LinearLayout) findViewById(R.id.ll_pop_run_tips_distance);
            tvSpeed = (TextView) findViewById(R.id.tv_pop_run_tips_speed);
            ivSpeed = (ImageView) findViewById(R.id.iv_pop_run_tips_speed);
            llSpeed = (LinearLayout) findViewById(R.id.ll_pop_run_tips_speed);
            tvStep = (TextView) findViewById(R.id.tv_pop_run_tips_step);
            ivStep = (ImageView) findViewById(R.id.iv_pop_run_tips_step);
            llStep = (LinearLayout) findViewById(R.id.ll_pop_run_tips_step);
            tvStart = (TextView) findViewById(R.id.tv_pop_run_tips_start);
            ivStart = (ImageView) findViewById(R.id.iv_pop_run_tips_start);
            llStart = (LinearLayout) findViewById(R.id.ll_pop_run_tips_start);
            tvEnd = (TextView) findViewById(R.id.tv_pop_run_tips_end);
            ivEnd = (ImageView) findViewById(R.id.iv_pop_run_tips_end);
            llEnd = (LinearLayout) findViewById(R.id.ll_pop_run_tips_end);
            tvNum = (TextView) findViewById(R.id.tv_pop_run_tips_num);
            ivNum = (ImageView) findViewById(R.id.iv_pop_run_tips_num);
            llNum = (LinearLayout) findViewById(R.id.ll_pop_run_tips_num);
            tvGoOn = (TextView) findViewById(R.id.tv_pop_run_tips_go_on);
            tvFinish = (TextView) findViewById(R.id.tv_pop_run_tips_finish);
        }

        /**
         * Fills the distance, pace and step-rate rows with the task limits and a tick or cross
         * each; a value equal to a bound gets a tick here.
         */
        public void commonTips() {
            tvDistance.setText("最少跑" + leastKm + "公里");
            if (distance < (leastKm * 1000)) {
                ivDistance.setBackgroundResource(R.mipmap.icon_run_tips_no);
            } else {
                ivDistance.setBackgroundResource(R.mipmap.icon_run_tips_yes);
            }
            if (avgPace < minPace2 || avgPace > maxPace2) {
                tvSpeed.setText("配速在(" + minPace + "分钟/公里"
                        + "~" + maxPace + "分钟/公里)" + "之间");
                ivSpeed.setBackgroundResource(R.mipmap.icon_run_tips_no);
            } else {
                tvSpeed.setText("配速在(" + minPace + "分钟/公里"
                        + "~" + maxPace + "分钟/公里)" + "之间");
                ivSpeed.setBackgroundResource(R.mipmap.icon_run_tips_yes);
            }
            if (stepFreq < minFreq2 || stepFreq > maxFreq2) {
                tvStep.setText("步频在(" + lowStepRate + "步/分钟"
                        + "~" + highStepRate + "步/分钟)" + "之间");
                ivStep.setBackgroundResource(R.mipmap.icon_run_tips_no);
            } else {
                tvStep.setText("步频在(" + lowStepRate + "步/分钟"
                        + "~" + highStepRate + "步/分钟)" + "之间");
                ivStep.setBackgroundResource(R.mipmap.icon_run_tips_yes);
            }
        }

        /**
         * Computed in onCreate before commonTips reads them.
         */
        public double minPace2, maxPace2, avgPace, stepFreq, minFreq2, maxFreq2;
        public String paceText;

        @Override
        public void onShow() {
            super.onShow();

        }

        @Override
        public void onDismiss() {
            super.onDismiss();

        }
    }

    /**
     * Starts a fresh gradient line style and a new smoother. It runs on create and on every
     * resume, so each running segment is drawn as its own line.
     */
    private void initPolyline() {
        polylineOptions = new PolylineOptions();
        polylineOptions.color(getResources().getColor(R.color.map_line));
        polylineOptions.width(18f);
        polylineOptions.useGradient(true);
        pathSmoother = new PathSmoothTool(); //用于对轨迹点列表进行平滑和优化
        pathSmoother.setIntensity(4); //设置平滑程度
    }

    /**
     * Called from initData and on every resume.
     */
    private void startTracking() {

        startLocation();
        startLocationAlarm();
    }

    /**
     * Set from the result of bindService and cleared after unbinding, so pause, finish and destroy
     * unbind at most once.
     */
    public boolean serviceBound = false; // 防重复绑定
    /**
     * Registers the step callback each time the service connects; pause and finish unbind it, and
     * resume binds again.
     */
    public ServiceConnection stepConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            StepService.StepBinder binder = (StepService.StepBinder) iBinder;
            StepService stepService = binder.getService();
            stepService.registerCallback(new UpdateUiCallBack() {  //计步回调
                @Override
                public void updateUi(int stepCount) {
                    // Adds the count stored under "STEP" (reset to 0 in onDestroy) to the
                    // service's count.
                    int a = Utils.getInt(SportMapActivity2.this, "STEP");
                    stepNum = stepCount + a;
                    if (elapsedSeconds > 0) { // 防止除以零
                        double speed = elapsedSeconds / 60.0;
                        double stepFreq = stepNum / speed;
                        // Shows steps per minute without decimals, e.g. 1800 steps over 720 s
                        // gives 150.00, shown as 150.
                        String[] stepRate = decimalFormat.format(stepFreq).split("\\.");
                        mTvStepNumber.setText("" + stepRate[0]);
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Adds the steps known at disconnect to stepOffset.
            stepOffset += stepNum;
        }
    };

    /**
     * Drops the first five fixes passed in and records from the 6th on. In a free run, the first
     * successful fix is call 1, so recording starts with the 6th. runStartTime stops counting
     * after that.
     */
    public void delayAddPoint(AMapLocation location) {
        if (awaitingFirstPoints) {
            runStartTime++;
            if (runStartTime == 6) {  //定位到第6次，才开始记录轨迹点
                recordPoint(location);
                awaitingFirstPoints = false;
            }
        } else {
            recordPoint(location);
        }
    }


    /**
     * Adds one fix to the track. While paused, it only extends the dotted pause line and leaves
     * pathRecord holding just this fix, so a resumed segment starts from the last paused position.
     * Otherwise it updates distance, pace and mileage, smooths the segment and extends the live
     * line.
     */
    private void recordPoint(AMapLocation location) {
        if (isPaused) {
            runLatLngs.add(new LatLng(location.getLatitude(), location.getLongitude()));
            aMap.addPolyline(new PolylineOptions()
                    .addAll(runLatLngs)
                    .width(10)
                    .color(Color.argb(255, 1, 1, 1)).setDottedLine(true));
            // Clearing before adding keeps exactly one point, so movement while paused adds
            // nothing to distance.
            pathRecord.clearPointLists();
            pathRecord.addpoint(new LatLng(location.getLatitude(), location.getLongitude()));
            return;
        }
        pathRecord.addpoint(new LatLng(location.getLatitude(), location.getLongitude()));
        // Current segment length plus all banked segments, in metres.
        distance = calcPathLength(pathRecord.getPathline()) + accumulatedDistance;
        double kilometers = distance / 1000;
        // Pace is shown only once some time has passed and more than 10 m are covered; otherwise
        // both fields show zero.
        if (elapsedSeconds > 0 && kilometers > 0.01) {
            double speed = elapsedSeconds / 60.0;
            // Minutes per kilometre with two decimals, e.g. 690 s over 2 km gives 11.5 / 2 = 5.75.
            String pace = decimalFormat.format(speed / kilometers);
            paceSplit = pace.split("\\.");
            double speedNumber = Double.valueOf(paceSplit[1]);
            // Turns hundredths of a minute into seconds: 75 × 0.6 = 45, giving 5'45''.
            double speedSeconds = speedNumber * 0.6;
            String paceLabel = paceSplit[0] + "'" + (int) speedSeconds + "''";//配速
            tvSpeed.setText(paceLabel);
            tvMileage.setText(decimalFormat.format(kilometers)); //目前运动距离
        } else {
            pathRecord.setDistribution(0.0);
            tvSpeed.setText("0");
            tvMileage.setText("0.00");
        }

        // The whole segment is smoothed again on every fix, and only its last smoothed point is
        // appended to the line.
        smoothedPoints.clear();
        smoothedPoints = new ArrayList<>(pathSmoother.pathOptimize(pathRecord.getPathline()));
        // 绘制轨迹
        if (!smoothedPoints.isEmpty()) {
            polylineOptions.add(smoothedPoints.get(smoothedPoints.size() - 1));
            if (locationChangedListener != null) {
                locationChangedListener.onLocationChanged(location);
            }
        }
        // Each fix adds a new Polyline holding every point appended so far.
        polyline = aMap.addPolyline(polylineOptions);
    }

    /**
     * Returns elapsedSeconds as HH:MM:SS with two-digit padding, e.g. 3725 gives 01:02:05, then
     * advances elapsedSeconds by one. Hours above 99 print in full. Only RunTimer calls it, once
     * per second.
     */
    public String formatseconds() {
        String time = (elapsedSeconds / 3600 > 9 ? elapsedSeconds / 3600 + "" : "0" + elapsedSeconds / 3600) + ":"
                + (elapsedSeconds % 3600 / 60 > 9 ? elapsedSeconds % 3600 / 60 + "" : "0" + elapsedSeconds % 3600 / 60)
                + ":" + (elapsedSeconds % 3600 % 60 > 9 ? elapsedSeconds % 3600 % 60 + "" : "0" + elapsedSeconds % 3600 % 60);
        elapsedSeconds++;
        return time;
    }

    public NotificationManager notificationManager = null;
    /**
     * Keeps the channel from being created again for later notifications while this screen lives.
     */
    public boolean isCreateChannel = false;

    @SuppressLint("NewApi")
    private Notification createNotification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (null == notificationManager) {
                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            }
            String channelId = getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, locationChannelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);//是否在桌面icon右上角展示小圆点
                notificationChannel.setLightColor(Color.BLUE); //小圆点颜色
                notificationChannel.setShowBadge(true); //是否在久按桌面图标时显示此渠道的通知
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setSmallIcon(R.mipmap.icon_about_logo)
                .setContentTitle("云运动")
                .setContentText("正在记录此次跑步")
                .setWhen(System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return builder.build();
        }
        return builder.getNotification();
    }

    /**
     * 初始化定位
     */
    private void startLocation() {
        // Creates and starts the client only when none exists, so repeated calls from activate,
        // startTracking and setGoOnRun do not stack clients. Setup errors are only logged.
        if (null == locationClient) {
            try {
                locationClient = new AMapLocationClient(this);
                locationOption = new AMapLocationClientOption();
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);  // 使用高精度定位模式
                locationOption.setGpsFirst(false); // 如果使用高精度定位模式，是否设置强制等待GPS定位
                locationOption.setHttpTimeOut(30000); // 网络请求超时时间
                locationOption.setInterval(locationInterval); // 定位间隔时间
                locationOption.setNeedAddress(false);  // 是否需要返回地址信息
                locationOption.setOnceLocation(false);  // 是否开启单次定位
                locationOption.setOnceLocationLatest(false); // 是否等待wifi刷新
                AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); //设置定位协议
                locationOption.setSensorEnable(false); // 设置是否使用传感器
                locationOption.setWifiScan(true); // 设置是否开启wifi扫描
                locationOption.setLocationCacheEnable(true); // 设置是否使用缓存定位
                locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH); // 设置逆地理编码语言;
                locationClient.setLocationOption(locationOption);  // 给定位客户端对象设置定位参数
                locationClient.setLocationListener(locationListener);
                locationClient.startLocation(); // 启动定位
                // Fixes keep arriving with this notification shown; the exit paths below call
                // disableBackgroundLocation(true).
                locationClient.enableBackgroundLocation(2001, createNotification());  // 打开后台定位
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds bounds that include every point in the list.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (pointList == null) {
            return builder.build();
        }
        for (LatLng latLng : pointList) {
            builder.include(latLng);
        }
        return builder.build();
    }

    /**
     * Sums straight-line distances between neighbouring points in metres, e.g. gaps of 100 m and
     * 150 m give 250. Null, empty and one-point lists give 0.
     */
    private float calcPathLength(List<LatLng> pathlinePoints) {
        float distance = 0;
        if (pathlinePoints == null || pathlinePoints.size() == 0) {
            return distance;
        } else {
            for (int i = 0; i < pathlinePoints.size() - 1; i++) {  // 累加相邻两点之间的距离
                LatLng firstLatLng = pathlinePoints.get(i);
                LatLng secondLatLng = pathlinePoints.get(i + 1);
                double betweenDis = AMapUtils.calculateLineDistance(firstLatLng, secondLatLng);
                distance += betweenDis;
            }

            return distance;
        }
    }


    /**
     * Picks the point set whose first point is nearest the given fix, stores it in rawPoints and
     * sets the checkpoint mode from the task flags; ties keep the earlier set. With no szPoints it
     * returns without choosing, and type stays 0.
     */
    public void calRecentDistancePoints(AMapLocation disLocation) {  //寻找最近的点位

        //数据初始化
        LatLng latLng = null;
        if (szPoints == null || szPoints.isEmpty()) {
            return;
        }
        // Each entry holds '|'-separated "longitude,latitude" pairs; only the first pair is
        // compared.
        String[] split = Arrays.asList(szPoints.get(0).split("\\|")).get(0).split(",");
        LatLng firstLatLng = new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0]));
        float firstDis = AMapUtils.calculateLineDistance(new LatLng(disLocation.getLatitude(), disLocation.getLongitude()), firstLatLng);
        int sign = 0;
        for (int i = 0; i < szPoints.size(); i++) {
            String[] split2 = Arrays.asList(szPoints.get(i).split("\\|")).get(0).split(",");
            latLng = new LatLng(Double.valueOf(split2[1]), Double.valueOf(split2[0]));
            float dis = AMapUtils.calculateLineDistance(new LatLng(disLocation.getLatitude(), disLocation.getLongitude()), latLng);
            if (firstDis > dis) {
                firstDis = dis;
                sign = i;
            }
        }
        rawPoints = szPoints.get(sign);
        if (runType == 1) {
            // Strict order outranks the start-only rule. Only mode 4 starts the clock here; modes
            // 2 and 3 wait for the start checkpoint in locationListener.
            if ("1".equals(needOrderSign)) {//需要按顺序打点
                type = 2;
            } else if ("1".equals(needStartPoint)) {
                type = 3;
            } else {
                runSet();
                bindStepService();
                type = 4;//巡点打卡
            }
            runCard();
        } else if (runType == 3) {
            // Random-point runs start the clock at once.
            type = 5;//指定点跑步
            loadRunPoints();
            runSet();
            bindStepService();
        }
    }

    /**
     * 从 rawPoints 中随机抽取 randomSign 个位置标记显示
     */
    private void loadRunPoints() {
        // pointStrings keeps the full set while randomPoints holds the drawn subset. When
        // randomSign is at least the number of points, every point is used.
        if (rawPoints != null && !rawPoints.isEmpty()) {
            List<String> aggregatePos = Arrays.asList(rawPoints.split("\\|"));
            pointStrings = aggregatePos;
            rawPointList.clear();
            rawPointList.addAll(aggregatePos);
            List<String> randomPos = null;
            if (randomSign != 0) {
                randomPos = pickRandomPoints(rawPointList, randomSign);
                randomPoints.clear();
                randomPoints.addAll(randomPos);
            } else {
                randomPos = pickRandomPoints(rawPointList, 1);
                randomPoints.clear();
                randomPoints.addAll(randomPos);
            }
        }
        MarkerOptions markerOne = null;
        if (randomPoints != null && !randomPoints.isEmpty()) {
            for (int i = 0; i < randomPoints.size(); i++) {
                markerOne = new MarkerOptions();
                String[] aggregatePos = randomPoints.get(i).split(",");
                markerOne.position(new LatLng(Double.valueOf(aggregatePos[1]), Double.valueOf(aggregatePos[0])));
                markerOne.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_random_point_un)));
                markerOne.setFlat(true);// 设置Marker覆盖物是否平贴地图
                aMap.addMarker(markerOne);
            }
        }
    }

    /**
     * Checks the fix against each drawn point. Any point within arrivalRadius sets both the start
     * and end flags, and each point is counted, marked and announced only the first time.
     */
    private void markRandomPoints(AMapLocation location) {
        if (randomPoints == null || randomPoints.isEmpty()) {
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerFour = new MarkerOptions();
        for (int i = 0; i < randomPoints.size(); i++) {
            String[] aggregatePos = randomPoints.get(i).split(",");
            LatLng latLng1 = new LatLng(Double.valueOf(aggregatePos[1]), Double.valueOf(aggregatePos[0]));
            markerFour.position(latLng1);
            double dis = AMapUtils.calculateLineDistance(latLng, latLng1);
            if (dis < arrivalRadius) {
                startDian = "1";
                endDian = "1";
                if (!markedPoints.containsKey(aggregatePos[1])) {
                    markedPoints.put(aggregatePos[1], aggregatePos[0]);
                    markerFour.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes)));
                    markerFour.setFlat(true);// 设置Marker覆盖物是否平贴地图
                    aMap.addMarker(markerFour);
                    playCardVoice();
                }
            }
        }
    }

    /**
     * Plays run_marked.mp3 from assets when voice is on, creating a new MediaPlayer each time.
     */
    public void playCardVoice() {
        if (voiceEnabled) {
            mediaPlayer = new MediaPlayer();
            assetManager = getResources().getAssets();
            try {
                AssetFileDescriptor afd = assetManager.openFd("run_marked.mp3");
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws the chosen set's checkpoints with start, middle and end icons in list order and joins
     * them with a grey guide line; pathPoints grows with each call.
     */
    public void runCard() {//巡点打卡
        if (rawPoints != null && !rawPoints.isEmpty()) {
            List<String> aggregatePos = Arrays.asList(rawPoints.split("\\|"));
            pointStrings = aggregatePos;
        }
        MarkerOptions markerOne = null;
        if (pointStrings != null && !pointStrings.isEmpty()) {
            for (int i = 0; i < pointStrings.size(); i++) {
                markerOne = new MarkerOptions();
                String[] aggregatePos = pointStrings.get(i).split(",");
                LatLng latLng = new LatLng(Double.valueOf(aggregatePos[1]), Double.valueOf(aggregatePos[0]));
                markerOne.position(latLng);
                if (i == 0) {
                    markerOne.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_no_start)));
                    markerOne.setFlat(true);// 设置Marker覆盖物是否平贴地图
                    aMap.addMarker(markerOne);
                } else if (i == pointStrings.size() - 1) {
                    markerOne.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_no_end)));
                    markerOne.setFlat(true);// 设置Marker覆盖物是否平贴地图
                    aMap.addMarker(markerOne);
                } else {
                    // 添加新的标记点
                    markerOne.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_no)));
                    markerOne.setFlat(true);// 设置Marker覆盖物是否平贴地图
                    aMap.addMarker(markerOne);
                }
                pathPoints.add(latLng);
            }
            aMap.addPolyline(new PolylineOptions().addAll(pathPoints).width(15).color(0xFFD8DADE));
        }
    }


    // 开始计时并记录起始时间
    public void runSet() { //计时
        // Resets the clock to zero, stamps the start time on pathRecord and starts RunTimer at
        // once. It is used when a run first starts; resuming keeps elapsedSeconds instead.
        isRunning = true;
        elapsedSeconds = 0; //重置已用时间
        cmPasstime.setBase(SystemClock.elapsedRealtime());// 开始计时前对Chronometer初始化
        startTimeMillis = System.currentTimeMillis();
        if (pathRecord == null) {
            pathRecord = new PathRecord();
        }
        pathRecord.setStartTime(startTimeMillis);  // 设置轨迹起始时间
        //开始定时监测
        if (timerRunnable == null) {
            timerRunnable = new RunTimer();
        }
        mainHandler.postDelayed(timerRunnable, 0);
    }

    /**
     * Registers locationReceiver and schedules a wake-up broadcast 2 s from now, then every
     * alarmInterval seconds (5000 ms). Each broadcast makes the receiver call startLocation on the
     * client; releaseResources cancels the alarm and unregisters the receiver.
     */
    private void startLocationAlarm() {
        alarmIntent = new Intent(); //创建一个新的Intent对象
        alarmIntent.setAction("LOCATION"); //设置Intent的动作为"LOCATION"
        // The action "LOCATION" here must match the receiver's filter below.
        pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, 0); //由 AlarmManager 定时发送
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE); //定时触发定位
        IntentFilter filter = new IntentFilter();
        filter.addAction("LOCATION");
        registerReceiver(locationReceiver, filter); //注册一个广播接收器
        if (alarmManager != null) {
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 2000, alarmInterval * 1000, pendingIntent);
        }
    }

    /**
     * BIND_AUTO_CREATE creates StepService if needed; serviceBound records whether binding
     * succeeded.
     */
    private void bindStepService() {
        Intent stepServiceIntent = new Intent(this, StepService.class);
        serviceBound = bindService(stepServiceIntent, stepConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    public void onCreate(@Nullable Bundle saveBundle) {
        // MapView needs the activity lifecycle forwarded; onCreate, onResume, onPause,
        // onSaveInstanceState and onDestroy each pass their call on.
        super.onCreate(saveBundle);
        //获取地图控件引用
        mapView.onCreate(saveBundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新绘制加载地图
        mapView.onResume();
        // Re-reads settings, e.g. after returning from RunSettingActivity.
        loadSettings();
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停地图的绘制
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        //保存地图当前的状态
        mapView.onSaveInstanceState(outState);

    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
        // Resets the stored "STEP" offset so that the next run's count starts from the service
        // count alone, then releases location, alarm, receiver and step service.
        Utils.saveInt(this, "STEP", 0);
        releaseResources();
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
        }
        if (timerRunnable != null) {
            mainHandler.removeCallbacks(timerRunnable);
            timerRunnable = null;
        }
        if (gpsDialog != null) {
            gpsDialog.dismiss();
        }
    }

    /**
     * Each part is guarded, so a second call (e.g. finish followed by onDestroy) skips whatever is
     * already released.
     */
    private void releaseResources() {  //终止定位
        // 停止定位
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(locationListener); // 移除监听器
            locationClient.onDestroy(); // 释放定位资源
            locationClient = null; // 释放定位实例
        }
        if (alarmManager != null && pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
        }
        // 注销广播接收器
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            // Nulling the receiver makes later calls skip the unregister.
            locationReceiver = null;
        }
        if (serviceBound) { //停止计步
            unbindService(stepConnection);
            serviceBound = false;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is handled. It is refused while the clock runs and once
        // any distance is recorded; otherwise background location is dropped and the default
        // handling follows.
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isRunning) {
                        ToastUtils.showShort("退出请点击暂停按钮，结束运动!");
                        return true;
                    } else {
                        if (distance != 0) {
                            return true;
                        }
                        if (locationClient != null) {
                            locationClient.disableBackgroundLocation(true);
                        }
                    }
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True when either the GPS or the network provider is enabled.
     */
    public boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * GPS开启弹窗
     */
    private void showGpsDialog() {
        // Cancel just closes the dialog; the other button opens the system location settings in a
        // new task and then closes it.
        gpsDialog = Utils.setDialogCenterLayout(this, R.layout.dialog_cancle_permission);
        TextView content = gpsDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        TextView cancel = gpsDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView confirm = gpsDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        content.setText("定位服务需要打开系统定位开关");
        cancel.setText("暂不开启");
        confirm.setText("去设置");
        gpsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//解决内容弹窗不能编辑;
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gpsDialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGpsSettings();
                gpsDialog.cancel();
            }
        });
    }

    //引导至开启(手机自带)GPS定位权限页面
    public void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onErrorCode(BaseBean baseBean) {

    }

    @Override
    public void onBackPressed() {
        // Same rules as onKeyDown: a run with recorded distance can be left only through finish.
        if (isRunning) {
            ToastUtils.showShort("退出请点击暂停按钮，在结束运动!");
            return;
        }
        if (distance != 0) {
            return;
        }
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
        }
        super.onBackPressed();
    }

    /**
     * Shown when the finished distance is under 0.1 km: cancel resumes running, and confirm closes
     * the screen without submitting.
     */
    private void showCancelDialog() {
        cancelDialog = new AlertDialog.Builder(this).create();
        // The layout is set on the window after show(), replacing the dialog's default content.
        // setCancelable(false) leaves only the two buttons to close it.
        cancelDialog.show();
        cancelDialog.setCancelable(false);
        if (cancelDialog.getWindow() == null)
            return;
        cancelDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelDialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView content = cancelDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        TextView cancel = cancelDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView confirm = cancelDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        content.setGravity(Gravity.START);
        content.setText("跑步里程较短, 将无法保存");
        cancel.setText("取消");
        confirm.setText("结束运动");
        cancelDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//解决内容弹窗不能编辑;
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.cancel();
                setGoOnRun();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDialog.cancel();
                ToastUtils.showShort("距离过短,已结束运动");
                if (locationClient != null) {
                    locationClient.disableBackgroundLocation(true);
                }
                finish();

            }
        });
    }

    /**
     * Resumes after a pause. A new line style starts a new segment; for modes 1, 4 and 5, and for
     * 2 and 3 once the start is reached, the timer, tracking and step service restart and isPaused
     * is cleared. In mode 0 the screen stays paused.
     */
    public void setGoOnRun() {
        initPolyline();
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.VISIBLE);
        tv3.setVisibility(View.GONE);
        if (voiceEnabled) {
            mediaPlayer = new MediaPlayer();
            assetManager = getResources().getAssets();
            try {
                AssetFileDescriptor afd = assetManager.openFd("run_resumed.mp3");
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // runSet is not called here, so the clock continues from elapsedSeconds.
        switch (type) {
            case 1:
            case 4:
            case 5:
                isRunning = true;
                if (timerRunnable == null) {
                    timerRunnable = new RunTimer();
                }
                mainHandler.postDelayed(timerRunnable, 0);
                startTracking();
                bindStepService();
                isPaused = false;
                break;
            case 2:
            case 3:
                if (isToStart) {
                    isRunning = true;
                    if (timerRunnable == null) {
                        timerRunnable = new RunTimer();
                    }
                    mainHandler.postDelayed(timerRunnable, 0);
                    startTracking();
                    bindStepService();
                    isPaused = false;
                }
                break;
        }
    }

    /**
     * Clicks are bound by resource id; the switch handles only tv1 and tv3.
     */
    @OnClick({2131299390, 2131298920, 2131298921, 2131298922})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Finish: tv1 becomes visible only through the pause handler, so accumulatedDistance
            // already holds every segment when it is read below.
            case R.id.tv1:
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.VISIBLE);
                isRunning = true;
                mainHandler.removeCallbacks(timerRunnable);
                timerRunnable = null;
                // Everything is released before the summary opens; the sheet's Continue restarts
                // tracking through startTracking.
                releaseResources();
                distance = accumulatedDistance;
                // Under 100 m, the user is asked before the run is discarded; otherwise the graded
                // summary opens.
                if ((distance / 1000) < 0.1) {
                    showCancelDialog();
                } else {
                    showRunSummary();
                }
                break;
            case R.id.tv3:
                setGoOnRun();
                break;
        }
    }

    /**
     * Opens the summary sheet when any distance exists, and otherwise closes the screen with a
     * toast. The sheet cannot be dismissed by back or by outside taps.
     */
    private void showRunSummary() {
        if (distance != 0) {
            tipsPop = new sendBottomTipsPop(this);
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(tipsPop)
                    .show();
        } else {
            ToastUtils.showShort("没有记录到路径!");
            if (locationClient != null) {
                locationClient.disableBackgroundLocation(true);
            }
            finish();
        }
    }

    /**
     * 上传地图截屏文件
     */
    public void uploadFile() {
        // Centres the map on the checkpoints' centre (or on the last fix), waits 500 ms on a
        // worker thread, then takes a map screenshot. The shot is saved as PNG and uploaded with
        // scoreId. The screen closes after a 200 reply, an upload error, a failed save or a
        // missing file; a null bitmap returns without closing.
        baseUrl = Utils.getString(SportMapActivity2.this, "BASEURL");
        List<GeoCoordinate> geoCoordinates = new ArrayList<>();
        geoCoordinates.clear();
        if (pointStrings != null && !pointStrings.isEmpty()) {
            for (int i = 0; i < pointStrings.size(); i++) {
                String[] aggregatePos = pointStrings.get(i).split(",");
                GeoCoordinate geoCoordinate = new GeoCoordinate();
                geoCoordinate.setLongitude(Double.valueOf(aggregatePos[0]));
                geoCoordinate.setLatitude(Double.valueOf(aggregatePos[1]));
                geoCoordinates.add(geoCoordinate);
            }
            // The camera moves only when a fix exists.
            GeoCoordinate geoCoordinate = GetCenterPointFromListOfCoordinates.getCenterPoint(geoCoordinates);
            if (lastLocation != null) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(geoCoordinate.getLatitude(), geoCoordinate.getLongitude()),
                        (float) zoomLevel));
            }
        } else {
            if (lastLocation != null) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), (float) zoomLevel));
            }
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The wait gives the camera animation time to run before the shot is taken.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    @Override
                    public void onMapScreenShot(Bitmap bitmap) {

                    }

                    @Override
                    public void onMapScreenShot(Bitmap bitmap, int i) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                        if (null == bitmap) {
                            return;
                        }
                        try {
                            String photoFileName = PhotoBitmapUtils.getPhotoFileName(SportMapActivity2.this);
                            File file = new File(photoFileName);
                            if (!file.exists()) {
                                try {
                                    file.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            FileOutputStream fos = new FileOutputStream(file);
                            // PNG at quality 100; Bitmap.compress ignores the quality value for
                            // lossless PNG.
                            boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                            try {
                                fos.flush();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            StringBuffer buffer = new StringBuffer();
                            if (saved) {
                                buffer.append("截屏成功 ");
                                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                                MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
                                // The multipart body carries the score id and the image under
                                // "file".
                                MultipartBody build = new MultipartBody.Builder().addFormDataPart("id", scoreId + "")
                                        .addFormDataPart("file", file.getName(), requestFile).build();
                                addDisposable(RetrofitService.getInstance(baseUrl).getApiService().uploadOneFile(build),
                                        new BaseObserver<BaseBean>(SportMapActivity2.this, true) {
                                            @Override
                                            public void onSuccess(BaseBean baseBean) {
                                                if (baseBean != null && 200 == baseBean.getCode()) {
                                                    EventBus.getDefault().post("run");
                                                    SportMapActivity2.this.finish();

                                                }

                                            }

                                            @Override
                                            public void onError(String msg) {
                                                ToastUtils.showShort(msg);
                                                SportMapActivity2.this.finish();//跑步完成关闭页面
                                            }
                                        });
                            } else {
                                buffer.append("截屏失败 ");
                                SportMapActivity2.this.finish();//保存失败关闭页面
                            }
                            // i is the render status passed with the shot; the buffer text records
                            // whether the map had finished rendering.
                            if (i != 0) {
                                buffer.append("地图渲染完成，截屏无网格");
                            } else {
                                buffer.append("地图未渲染完成，截屏有网格");
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            SportMapActivity2.this.finish();
                        }
                    }
                });
            }
        }.start();
    }
}
