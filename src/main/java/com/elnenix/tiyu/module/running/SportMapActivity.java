/*
 * Records one running session on a map and reports it to a server. A location client delivers
 * fixes every few seconds, and each fix passes through a callback. The callback lights checkpoints
 * according to runType and sends the point to the track recorder according to the derived mode
 * `type`. The recorder keeps distance, pace and the drawn polyline up to date. A runnable posted
 * on the main Handler adds one to the elapsed-seconds counter each second, and a bound step
 * service supplies steps for cadence. A long press on the middle button splits the track into
 * segments and folds the finished part into a running total. The end button stops tracking and
 * shows either a short-distance dialog or a summary popup that posts the result and, except for
 * runType 2, uploads a map screenshot. initData must create aMap, pathRecord and the polyline
 * tools before fixes are processed.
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 跑步地图
 */
public class SportMapActivity extends BaseActivity {
    /**
     * Display name of the notification channel created in buildNotification for the foreground
     * location notification.
     */
    public static final String CHANNEL_NAME = "定位通知";
    @BindView(R.id.iv_sportmap_location)
    public ImageView mIvSportmapLocation;
    @BindView(R.id.iv_sportmap_setting)
    public ImageView mIvSportmapSetting;
    @BindView(R.id.mapView)
    public MapView mapView;
    @BindView(R.id.tv_step_number)
    public TextView mTvStepNumber;
    @BindView(R.id.tvMileage)
    public TextView tvMileage;
    @BindView(R.id.tvSpeed)
    public TextView tvSpeed;
    @BindView(R.id.tv1)
    public TextView tv1;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.tv3)
    public TextView tv3;
    @BindView(R.id.rlMap)
    public RelativeLayout rlMap;
    @BindView(R.id.cm_passtime)
    public Chronometer cmPasstime;
    @BindView(R.id.tv_mode)
    public TextView tvMode;
    @BindView(R.id.sport_content)
    public RelativeLayout sportContent;
    /**
     * Two-decimal formatter whose output is later split on '.', so a value of 5.5 becomes "5.50"
     * with parts "5" and "50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private RunningTaskBean runningTask;
    /**
     * Taken from the intent extra "ID" (0 when absent) and sent both with the finish request and
     * as the "id" form field of the screenshot upload.
     */
    private int scoreId;
    String baseUrl;
    /**
     * Lit checkpoints, keyed by the latitude text of the point (ds[1]) with the longitude text as
     * value. Its size is sent as leastSign and compared against the required count in the summary
     * popup.
     */
    private HashMap<String, String> markedPoints = new HashMap<>();// 已点亮的点位
    private AMap aMap;
    /**
     * Camera zoom used whenever the map is recentred; initData replaces it with the task value and
     * falls back to 15 when the task gives 0.
     */
    private double zoomLevel = 15.0;
    /**
     * Distance in metres within which a fix lights a checkpoint; 20 when the task's
     * reactionDistance is 0, otherwise that value.
     */
    private float reactionRadius;
    private int reactionDistance;
    /**
     * szPoints holds candidate routes, each a '|'-separated list of "longitude,latitude" pairs;
     * routePoints is the chosen route split into those pairs.
     */
    private List<String> szPoints, routePoints;
    private String routeString;
    public LocationSource.OnLocationChangedListener locationListener = null;
    /**
     * The same 3000 ms interval is given to the map's location style and to the location client
     * options.
     */
    private final Long locationInterval = 3000L;
    public AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private Dialog gpsDialog;
    /**
     * Task flags are kept as text and tested against "1" for "required"; minDis and maxDis are the
     * pace bounds in minutes per kilometre shown in the summary.
     */
    private String minDis, maxDis, leastSign, isNeedStartPoint, isNeedEndPoint, isNeedOrderSign;
    private String lowStepRate, highStepRate;
    /**
     * runType comes from the task and selects the behaviour on the first fix: 1 route checkpoints,
     * 2 free track only, 3 random checkpoints. randomSign is how many random points to pick, and 0
     * means one.
     */
    private int runType, randomSign;
    /**
     * leastKm is the minimum distance in kilometres checked in the summary popup; initData turns 0
     * into 0.1.
     */
    private double runDistanceDay, sumDis, leastKm;
    private PathSmoothTool smoothTool = null;
    private List<LatLng> smoothedPoints = new ArrayList<>(
            0);
    /**
     * Accumulates the smoothed points of the current segment; initPolyline replaces it, so each
     * resumed segment is drawn as its own line.
     */
    private PolylineOptions polylineOptions;
    private Polyline polyline;
    /**
     * Route vertices in order, collected by runCard for the grey guide line.
     */
    private List<LatLng> pointsList = new ArrayList<>();
    private PathRecord pathRecord;
    /**
     * Elapsed running seconds, advanced by formatseconds on every timer tick and used as the time
     * base for pace and cadence.
     */
    private long runSeconds = 0L;
    private long startTime = 0L, pauseTime = 0L;
    /**
     * Metres: totalDistance is the current segment's path length plus accumulatedDistance, the sum
     * of all segments closed by a long-press pause; segmentDistance is the last closed segment.
     */
    private double totalDistance = 0.0, segmentDistance = 0.0, accumulatedDistance = 0.0;
    /**
     * Current step count, equal to the service's reported sum plus the stored "STEP" value.
     */
    public int stepNum = 0;

    // 运动中为true
    private boolean isPaused = false;

    //5.Handler处理Runnable后的对UI的操作
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    //6. 首次定位时移动地图到当前位置
    private boolean firstLocation = true;

    //6.1  开始和结束节点
    public String startDian = "2", endDian = "2";
    /**
     * Becomes true when the route's first point is lit; in modes 2 and 3 it gates timing, track
     * recording and resuming.
     */
    public boolean isToStart = false;
    // 跑步类型
    public int type = 0;
    /**
     * Index of the last lit checkpoint in ordered mode; the next point lights only when its index
     * is exactly one higher.
     */
    public int currentPoint = 0;
    //6.2 首次点亮开始点时开始计时
    public boolean isFirstOrderRun = true;
    //7、 解绑计步服务时累加的步数
    private int stepOffset = 0;
    //9、 返回 需要一条线把当前位置和 最后一个点连接起来
    private ArrayList<LatLng> pausedLine = new ArrayList<>();
    /**
     * Copy of every point of the chosen route, from which random checkpoints are drawn.
     */
    private ArrayList<String> allRoutePoints = new ArrayList<>();
    /**
     * Random checkpoints chosen by prepareRoutePoints and tested on every fix by markRandomPoints.
     */
    private ArrayList<String> randomPoints = new ArrayList<>();
    private MediaPlayer mediaPlayer = null;
    private AssetManager assetManager;
    /**
     * Both are read from preferences with false as default and reloaded in onResume, so changes
     * made on the settings screen apply on return.
     */
    private boolean screenOn, voiceEnabled;
    /**
     * True from a long-press pause until resume; while set, fixes only extend the dashed return
     * line and no checkpoints are lit.
     */
    private boolean isReturning;
    //1、判断第一次定位的点是否需要掐掉 掐掉为true
    private boolean firstPointPending = true;
    //2、第一次不掐 显示定位图标
    private boolean markerPending = true;
    //3、 第6次定位时才显示定位点
    public int locationTime = 0;
    //4、第一次响应不准
    public int runStartTime = 0;
    private Intent alarmIntent = null;
    private PendingIntent alarmPendingIntent = null;
    private AlarmManager alarmManager = null;
    /**
     * Seconds between alarm broadcasts; multiplied by 1000 for AlarmManager.
     */
    private int alarmIntervalSec = 5;
    private AlertDialog alertDialog;
    /**
     * Kept so a successful finish request can dismiss the summary popup.
     */
    private sendBottomTipsPop bottomTipsPop;
    /**
     * Null whenever no tick is scheduled; code checks it before posting or removing callbacks.
     */
    private RunTimerTask timerTask = null;
    /**
     * Most recent successful fix, used by the locate button and uploadFile to recentre the camera.
     */
    private AMapLocation lastLocation;
    /**
     * Receives the repeating "LOCATION" alarm broadcast and asks the existing client to start
     * locating again; once stopTracking has cleared the client, the broadcast does nothing.
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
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
    /**
     * Bridge between the map's my-location layer and the location client. The map calls activate
     * when the layer is enabled in setupMap, and the stored listener is then fed every fix so the
     * blue dot moves. deactivate destroys the client and nulls it, so the next startLocation
     * builds a fresh one.
     */
    private LocationSource locationSource = new LocationSource() {
        @Override
        public void activate(OnLocationChangedListener onLocationChangedListener) {
            locationListener = onLocationChangedListener;
            startLocation();
        }

        @Override
        public void deactivate() {
            locationListener = null;
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = null;
        }

    };
    /**
     * Central per-fix handler: it ignores null and failed fixes, then handles the marker, the
     * first-fix setup, the blue dot, checkpoint lighting and track recording, in that order.
     */
    private AMapLocationListener locationCallback = location -> {
        if (location == null) {
            return;
        }
        if (location.getErrorCode() == 0) {
            LogUtil.d("纬度信息为" + location.getLatitude() + "\n" + "经度信息为" + location.getLongitude());

            lastLocation = location;

            // Because of the short-circuit, locationTime only counts while a marker is still
            // pending; on the sixth successful fix one flat start-icon marker is placed at that
            // position, and never again.
            if (markerPending && ++locationTime == 6) {//第6次定位才画定位点
                MarkerOptions markerOptions = new MarkerOptions();
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                markerOptions.position(latLng);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(getResources(),
                                R.mipmap.icon_address_start)));
                markerOptions.setFlat(true);
                aMap.addMarker(markerOptions);
                markerPending = false;
            }

            // Runs exactly once. For runType 2 it sets free mode and starts the timer and step
            // counting at once. For the other run types it picks the nearest route, which also
            // sets type.
            if (firstLocation) {//初次定位，移动地图到当前位置
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), (float) zoomLevel));
                firstLocation = false;
                if (runType == 2) {
                    type = 1;
                    runSet();
                    bindStepService();
                } else {
                    calRecentDistancePoints(location);
                }
            }
            // Moves the map's blue dot; the listener is null once the location source has been
            // deactivated.
            if (locationListener != null) {
                locationListener.onLocationChanged(location);
            }

            // Checkpoints are tested on every fix except while returning. runType 2 has no
            // checkpoints, so it falls through both cases.
            if (!isReturning) {
                switch (runType) {
                    case 1: // 线路跑
                        markRoutePoints(location);
                        break;
                    case 3: // 随机点位
                        markRandomPoints(location);
                        break;
                }
            }
            // Dispatches on the mode chosen earlier. Type 0, left for a runType that
            // calRecentDistancePoints does not handle, records nothing.
            switch (type) {
                case 1://自由跑
                    delayAddPoint(location);
                    break;
                case 2: //选点顺序跑
                case 3://选点任意跑
                    //只有开始点被点亮了才绘制轨迹和计时
                    if (isToStart) {
                        // The first fix seen after the start point is lit starts the timer and
                        // binds the step service; isFirstOrderRun makes this happen only once per
                        // session.
                        if (isFirstOrderRun) {
                            //第一次绘制 应该在这里绘制轨迹和计时
                            runSet();
                            bindStepService();
                            isFirstOrderRun = false;
                        }
                        delayAddPoint(location);
                    }
                    break;
                case 5://随机跑
                case 4:
                    delayAddPoint(location);
                    break;
            }
        } else {
            LogUtil.e("AmapErr", "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo());
        }
    };
    /**
     * Holds the result of bindService, so every unbind path runs only while a binding exists.
     */
    private boolean serviceBound = false;
    /**
     * On connection, registers a step callback that refreshes the cadence display. For example,
     * stepNum 900 with runSeconds 300 gives 900 / 5.0 = 180.0, formatted "180.00" and shown as
     * "180".
     */
    private ServiceConnection stepConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            StepService.StepBinder stepBinder = (StepService.StepBinder) service;
            StepService stepService = stepBinder.getService();
            //设置步数回调
            stepService.registerCallback(new UpdateUiCallBack() {
                @Override
                public void updateUi(int stepSum) {

                    // The stored "STEP" preference is added to the service's sum; onDestroy resets
                    // it to 0.
                    int step = Utils.getInt(SportMapActivity.this, "STEP");
                    stepNum = stepSum + step;
                    // Skipping the update at zero seconds avoids dividing by a zero minute count.
                    if (runSeconds > 0) {
                        double pass = runSeconds / 60.0;
                        double speed = stepNum / pass;//步频
                        String[] split1 = decimalFormat.format(speed).split("\\.");
                        mTvStepNumber.setText("" + split1[0]);
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            stepOffset += stepNum;
        }
    };
    private NotificationManager notificationManager = null;
    public boolean isCreateChannel = false;

    /**
     * Parses text to double and returns defaultValue for null, empty or unparsable input; for
     * example "6.5" gives 6.5 and "abc" with default 0 gives 0.
     */
    public static double convertToDouble(String number, double defaultValue) {
        if (TextUtils.isEmpty(number)) {
            return defaultValue;
        } else {
            try {
                return Double.parseDouble(number);

            } catch (Exception e) {
                return defaultValue;
            }
        }
    }


    /**
     * 地图相关
     */
    private void initPolyline() {
        //初始化轨迹配置
        polylineOptions = new PolylineOptions();
        // Starts a new track line with its own point list and a new smoother of intensity 4. The
        // previous segment's polyline stays on the map, so called from initData and setGoOnRun
        // each segment is drawn separately.
        polylineOptions.color(getResources().getColor(R.color.map_line));
        polylineOptions.width(18f);
        polylineOptions.useGradient(true);
        //初始化轨迹平滑工具PathSmoothTool
        smoothTool = new PathSmoothTool();
        smoothTool.setIntensity(4);//设置轨迹平滑强度。
    }

    /**
     * Called on each fix for route runs. It scans every route point, and a point within
     * reactionRadius that is not yet in markedPoints gets a lit marker and the check-in sound. The
     * rules depend on type: ordered (2), any order after start (3) or any order at any time (4).
     * Index 0 is the start and the last index is the end.
     */
    private void markRoutePoints(AMapLocation location) {
        MarkerOptions markerOptions = null;
        LatLng myLatLng = null;
        switch (type) {
            // Ordered mode: the start lights only once, and every later point needs isToStart and
            // an index exactly currentPoint + 1. For example, with point 0 lit, standing near
            // point 2 does nothing until point 1 has been lit.
            case 2:
                if (routePoints == null || routePoints.isEmpty()) {
                    return;
                }
                myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                markerOptions = new MarkerOptions();
                for (int i = 0; i < routePoints.size(); i++) {
                    String s = routePoints.get(i);
                    // Each route entry is "longitude,latitude", so ds[1] is latitude and ds[0] is
                    // longitude throughout.
                    String[] ds = s.split(",");
                    LatLng pointLatLng = new LatLng(Double.valueOf(ds[1]), Double.valueOf(ds[0]));
                    // One MarkerOptions is reused for the whole loop; its position is reset each
                    // iteration and it is only added when a point lights, so the icon always
                    // belongs to the current point.
                    markerOptions.position(pointLatLng);
                    float distance = AMapUtils.calculateLineDistance(myLatLng, pointLatLng);
                    if (distance < reactionRadius && !markedPoints.containsKey(ds[1])) {

                        if (i == 0) {
                            if (!isToStart) {//true表示开始点已经通过
                                //点亮开始点
                                startDian = "1";
                                currentPoint = i;
                                isToStart = true;
                                markedPoints.put(ds[1], ds[0]);
                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes_start)));
                                markerOptions.setFlat(true);
                                aMap.addMarker(markerOptions);
                                playCardVoice();

                            }
                        } else if (i == routePoints.size() - 1) {
                            //已通过开始点且为下一个顺序点
                            if (isToStart && i - currentPoint == 1) {
                                endDian = "1";
                                currentPoint = i;
                                markedPoints.put(ds[1], ds[0]);
                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes_end)));
                                markerOptions.setFlat(true);
                                aMap.addMarker(markerOptions);
                                playCardVoice();
                            }
                        } else {
                            //已通过开始点且为下一个顺序点
                            if (isToStart && i - currentPoint == 1) {
                                currentPoint = i;
                                markedPoints.put(ds[1], ds[0]);
                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes)));
                                markerOptions.setFlat(true);
                                aMap.addMarker(markerOptions);
                                playCardVoice();
                            }
                        }
                    }
                }
                break;
            // Start-first mode: lighting point 0 sets isToStart, which the location callback then
            // uses to begin timing. After that, any other point in range lights regardless of
            // order.
            case 3:
                if (routePoints == null || routePoints.isEmpty()) {
                    return;
                }
                myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                markerOptions = new MarkerOptions();
                for (int i = 0; i < routePoints.size(); i++) {
                    String s = routePoints.get(i);
                    String[] ds = s.split(",");
                    LatLng pointLatLng = new LatLng(Double.valueOf(ds[1]), Double.valueOf(ds[0]));
                    markerOptions.position(pointLatLng);
                    float distance = AMapUtils.calculateLineDistance(myLatLng, pointLatLng);
                    if (distance < reactionRadius && !markedPoints.containsKey(ds[1])) {

                        if (i == 0) {
                            //1、点亮开始点
                            startDian = "1";
                            //2、开始计时和绘制轨迹
                            isToStart = true;
                            markedPoints.put(ds[1], ds[0]);
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes_start)));
                            markerOptions.setFlat(true);
                            aMap.addMarker(markerOptions);
                            playCardVoice();
                        } else if (i == routePoints.size() - 1) {
                            if (isToStart) {//true表示开始点已经通过
                                //点亮结束点
                                endDian = "1";
                                markedPoints.put(ds[1], ds[0]);
                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes_end)));
                                markerOptions.setFlat(true);
                                aMap.addMarker(markerOptions);
                                playCardVoice();
                            }
                        } else {
                            if (isToStart) {//true表示开始点已经通过
                                markedPoints.put(ds[1], ds[0]);
                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes)));
                                markerOptions.setFlat(true);
                                aMap.addMarker(markerOptions);
                                playCardVoice();
                            }
                        }
                    }
                }
                break;
            // Free-order mode: every point, including start and end, lights as soon as it is in
            // range. The timer was already started in calRecentDistancePoints.
            case 4:
                if (routePoints == null || routePoints.isEmpty()) {
                    return;
                }
                myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                markerOptions = new MarkerOptions();
                for (int i = 0; i < routePoints.size(); i++) {
                    String s = routePoints.get(i);
                    String[] ds = s.split(",");
                    LatLng pointLatLng = new LatLng(Double.valueOf(ds[1]), Double.valueOf(ds[0]));
                    markerOptions.position(pointLatLng);
                    float distance = AMapUtils.calculateLineDistance(myLatLng, pointLatLng);
                    if (distance < reactionRadius && !markedPoints.containsKey(ds[1])) {

                        if (i == 0) {
                            //点亮开始点
                            startDian = "1";
                            markedPoints.put(ds[1], ds[0]);
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes_start)));
                            markerOptions.setFlat(true);
                            aMap.addMarker(markerOptions);
                            playCardVoice();

                        } else if (i == routePoints.size() - 1) {
                            //点亮结束点
                            endDian = "1";
                            markedPoints.put(ds[1], ds[0]);
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes_end)));
                            markerOptions.setFlat(true);
                            aMap.addMarker(markerOptions);
                            playCardVoice();
                        } else {
                            markedPoints.put(ds[1], ds[0]);
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes)));
                            markerOptions.setFlat(true);
                            aMap.addMarker(markerOptions);
                            playCardVoice();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Returns num distinct entries drawn at random, in draw order, using the map as a set of used
     * indices. When the list has num or fewer entries, the input list itself is returned. The loop
     * ends because num is then smaller than the size; for example 10 points and num 3 always
     * yields 3 different points.
     */
    private List<String> pickRandomPoints(List<String> allPoints, int num) {
        HashMap<Integer, String> bookMarked = new HashMap<>();
        List<String> res = new ArrayList<>();
        if (allPoints.size() <= num) {
            return allPoints;
        }
        while (bookMarked.size() < num) {
            int index = (int) (Math.random() * allPoints.size());
            if (!bookMarked.containsKey(index)) {
                bookMarked.put(index, "");
                res.add(allPoints.get(index));
            }
        }
        return res;
    }

    /**
     * Builds the result request from stored account data and session state. Below 0.1 km it only
     * stops background location and closes without sending anything.
     */
    private void finishRun(double totalKm) {
        baseUrl = Utils.getString(this, "BASEURL");
        String code = Utils.getString(this, "ACCOUNT");
        String relationType = Utils.getString(this, "TYPE");
        String totalKmStr = String.format("%.2f", totalKm);
        double pass = runSeconds / 60.0;
        // Cadence in steps per minute; it is sent as an int, so the fraction is dropped.
        double speed = stepNum / pass;//步频
        // paceParts holds the whole and fractional text of the last computed pace; "0" is sent
        // when no pace was ever computed.
        String speedStr = paceParts != null ? paceParts[0] : "0";
        if (totalKm < 0.1) {//没跑到指定米数结束 不保存数据
            ToastUtils.showShort("距离过短,已结束运动");
            if (locationClient != null) {
                locationClient.disableBackgroundLocation(true);
            }
            finish();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("scoreId", "" + scoreId);
        params.put("distance", totalKmStr + "");
        params.put("relationType", relationType);
        params.put("code", code);
        params.put("runType", runType + "");
        params.put("stepByMin", (int) speed + "");
        params.put("speed", speedStr);
        params.put("deviceName", DeviceUtils.getManufacturer() + "(" + DeviceUtils.getModel() + ")");
        params.put("sysEdition", DeviceUtils.getSDKVersionName());
        params.put("appEdition", MyApplication.getAppVersionName());
        params.put("isNeedStartPoint", startDian);
        params.put("isNeedEndPoint", endDian);
        params.put("leastSign", markedPoints.size() + "");

        String json = GsonUtils.toJson(params);
        RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // On a 200 reply the popup is dismissed. runType 2 then broadcasts "run" on EventBus and
        // closes, while the others go on to the screenshot upload, which closes the screen itself.
        // Any other reply code leaves the popup open.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().runToFinish(params), new BaseObserver<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean o) {
                if (o != null && o.getCode() == 200) { //提交成功 继续操作
                    if (bottomTipsPop != null) {
                        bottomTipsPop.dismiss();
                    }
                    if (2 != runType) {
                        uploadFile();
                    } else {
                        if (locationClient != null) {
                            locationClient.disableBackgroundLocation(true);
                        }
                        EventBus.getDefault().post("run");
                        finish();
                    }
                    String msg = o.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                }
            }

            @Override
            public void onError(String e) {
                if (!TextUtils.isEmpty(e)) {
                    ToastUtils.showShort(e);
                }
            }
        });
    }

    /**
     * Collects every given point into one bounds object; a null list skips the loop and builds
     * from an empty builder.
     */
    private LatLngBounds buildBounds(List<LatLng> latlngs) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (latlngs == null) {
            return b.build();
        }
        for (LatLng latlng : latlngs) {
            b.include(latlng);
        }
        return b.build();
    }

    /**
     * 路径距离计算
     */
    private float calcPathDistance(List<LatLng> points) {
        // Sums the straight-line distances in metres between consecutive points, so null, empty or
        // single-point lists give 0. For example, legs of 100 m and 50 m give 150.
        float distance = 0;
        if (points == null || points.size() == 0) {
            return distance;
        }

        for (int i = 0; i < points.size() - 1; i++) {
            LatLng firstLatLng = points.get(i);
            LatLng secondLatLng = points.get(i + 1);
            distance = (float) (distance + AMapUtils.calculateLineDistance(firstLatLng, secondLatLng));
        }
        return distance;
    }

    // 随机点位到达时点亮
    private void markRandomPoints(AMapLocation location) {
        // Lights each random checkpoint within reactionRadius once. Reaching any random point,
        // even one already lit, also sets both startDian and endDian to "1", which the summary
        // uses for its start and end checks.
        if (randomPoints != null && !randomPoints.isEmpty()) {
            LatLng myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            for (int i = 0; i < randomPoints.size(); i++) {
                String s = randomPoints.get(i);
                String[] ds = s.split(",");
                LatLng pointLatLng = new LatLng(Double.valueOf(ds[1]), Double.valueOf(ds[0]));
                markerOptions.position(pointLatLng);
                float distance = AMapUtils.calculateLineDistance(myLatLng, pointLatLng);
                if (distance < reactionRadius) {
                    startDian = "1";
                    endDian = "1";
                    if (!markedPoints.containsKey(ds[1])) {
                        markedPoints.put(ds[1], ds[0]);
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes)));
                        markerOptions.setFlat(true);
                        aMap.addMarker(markerOptions);
                        playCardVoice();
                    }
                }
            }
        }
    }

    // 随机跑点位设置---------------------------------
    private void prepareRoutePoints() {
        //从线路点位中选出随机点
        if (routeString != null && !routeString.isEmpty()) {
            // The chosen route string is split into "longitude,latitude" entries, and randomSign
            // of them (or one when randomSign is 0) become random checkpoints. For example, an
            // 8-point route with randomSign 3 shows 3 unlit markers.
            routePoints = Arrays.asList(routeString.split("\\|"));
            allRoutePoints.clear();
            allRoutePoints.addAll(routePoints);
            if (randomSign != 0) {
                //标记随机点
                List<String> pickedRandomPoints = pickRandomPoints(allRoutePoints, randomSign);
                randomPoints.clear();
                randomPoints.addAll(pickedRandomPoints);
            } else {
                List<String> pickedRandomPoints = pickRandomPoints(allRoutePoints, 1);
                randomPoints.clear();
                randomPoints.addAll(pickedRandomPoints);
            }
        }
        if (randomPoints != null && !randomPoints.isEmpty()) {
            for (int i = 0; i < randomPoints.size(); i++) {
                // 随机点位设置
                MarkerOptions markerOptions = new MarkerOptions();
                String s = randomPoints.get(i);
                String[] ds = s.split(",");
                LatLng pointLatLng = new LatLng(Double.valueOf(ds[1]), Double.valueOf(ds[0]));
                markerOptions.position(pointLatLng);
                // 没亮过
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_random_point_un)));
                markerOptions.setFlat(true);
                aMap.addMarker(markerOptions);
            }
        }
    }

    /**
     * A popup is shown only when some distance exists; with zero distance the screen stops
     * background location and closes with a toast.
     */
    private void showFinishPopup() {
        if (totalDistance != 0) {
            bottomTipsPop = new sendBottomTipsPop(this);
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .moveUpToKeyboard(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(bottomTipsPop)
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
     * 注册定位频率
     */
    private void registerLocationAlarm() {
        // Schedules a wake-up alarm 2 s from now that repeats every alarmIntervalSec × 1000 = 5000
        // ms and broadcasts "LOCATION" to the receiver registered here. stopTracking unregisters
        // the receiver and cancels the alarm.
        alarmIntent = new Intent();
        alarmIntent.setAction("LOCATION");
        alarmPendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, 0);
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LOCATION");
        registerReceiver(locationReceiver, intentFilter);
        if (alarmManager != null) {
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 2000, alarmIntervalSec * 1000, alarmPendingIntent);

        }
    }

    /**
     * Applies the keep-screen-on preference to the content layout; voiceEnabled is read here and
     * gates all sound playback.
     */
    private void loadSettings() {
        screenOn = Utils.getBoolean_False(this, "SCREEN_ON");
        voiceEnabled = Utils.getBoolean_False(this, "VOICE");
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

    /**
     * Connects the map to locationSource and styles the my-location dot; the locating itself
     * starts only when the layer is enabled at the end.
     */
    private void setupMap() {
        aMap.setLocationSource(locationSource);
        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_mylocation_point));
        myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(20);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(0x1A3E84FE);// 设置圆形的填充颜色
        myLocationStyle.myLocationType(5); // 设置小蓝点的类型；
        myLocationStyle.interval(locationInterval);//设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.showMyLocation(true); //设置是否显示定位小蓝点
        myLocationStyle.strokeWidth(1);//设置定位蓝点精度圆圈的边框宽度的方法
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);
        // With the location source already set, enabling the layer lets the map call activate,
        // which runs startLocation.
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
    }

    /**
     * BIND_AUTO_CREATE creates the step service if needed; the returned flag records whether the
     * binding succeeded.
     */
    private void bindStepService() {
        Intent intent = new Intent(this, StepService.class);
        serviceBound = bindService(intent, stepConnection, BIND_AUTO_CREATE);
    }

    /**
     * Non-cancelable dialog for runs under 100 m. Its content view is set after show(), once the
     * dialog window exists. "取消" resumes through setGoOnRun, and "结束运动" closes the screen without
     * saving.
     */
    private void showCancelDialog() {
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        alertDialog.setCancelable(false);
        if (alertDialog.getWindow() == null) {
            return;
        }
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setContentView(R.layout.dialog_cancle_permission);
        TextView tvContent = alertDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        TextView tvRefuse = alertDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tvAgree = alertDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        tvContent.setGravity(Gravity.START);
        tvContent.setText("跑步里程较短, 将无法保存");
        tvRefuse.setText("取消");
        tvAgree.setText("结束运动");
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
                setGoOnRun();
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
                ToastUtils.showShort("距离过短,已结束运动");
                //没跑到指定米数结束 不保存数据
                if (locationClient != null) {
                    locationClient.disableBackgroundLocation(true);
                }
                finish();
            }
        });
    }

    /**
     * Prompt shown when both GPS and network location are off; the agree button opens the system
     * location settings.
     */
    private void showGpsDialog() {//提示打开系统定位开关
        gpsDialog = Utils.setDialogCenterLayout(this, R.layout.dialog_cancle_permission);
        TextView tvContent = gpsDialog.findViewById(R.id.tv_dialog_cancle_permission_content);
        TextView tvRefuse = gpsDialog.findViewById(R.id.tv_dialog_cancle_permission_refuse);
        TextView tvAgree = gpsDialog.findViewById(R.id.tv_dialog_cancle_permission_agree);
        tvContent.setText("定位服务需要打开系统定位开关");
        tvRefuse.setText("暂不开启");
        tvAgree.setText("去设置");
        gpsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gpsDialog.cancel();
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGpsSettings();
                gpsDialog.cancel();
            }
        });
    }

    /**
     * Builds and starts the client only while locationClient is null, so repeated calls are
     * harmless. Options are high accuracy, a 30 s HTTP timeout, continuous fixes every 3 s, no
     * address and caching enabled. The client is then moved to background mode with notification
     * id 2001. Any exception during setup is printed and swallowed, which leaves the client as it
     * was.
     */
    private void startLocation() {
        try {
            if (locationClient == null) {
                locationClient = new AMapLocationClient(this);
                locationOption = new AMapLocationClientOption();
                // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationOption.setGpsFirst(false);
                locationOption.setHttpTimeOut(30000);
                locationOption.setInterval(locationInterval);
                locationOption.setNeedAddress(false);
                locationOption.setOnceLocation(false);
                locationOption.setOnceLocationLatest(false);
                // 网络定位请求协议
                AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
                locationOption.setSensorEnable(false);
                locationOption.setWifiScan(true);
                locationOption.setLocationCacheEnable(true);
                locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);
                locationClient.setLocationOption(locationOption);
                locationClient.setLocationListener(locationCallback);
                locationClient.startLocation();
                //开启后台定位，传入通知id和通知对象，定位服务切换到前台
                locationClient.enableBackgroundLocation(2001, buildNotification());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts or keeps the client running and registers the periodic wake-up broadcast that pokes
     * it.
     */
    private void startTracking() {
        startLocation();
        registerLocationAlarm();
    }

    /**
     * Tears down in order: background mode, updates, listener, then the client itself, followed by
     * the alarm receiver, the step binding and the alarm. Each part is checked first, so repeated
     * calls skip work already done.
     */
    private void stopTracking() {
        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(locationCallback);
            locationClient.onDestroy();
            locationClient = null;
        }
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver);
            locationReceiver = null;
        }
        if (serviceBound) {
            unbindService(stepConnection);
            serviceBound = false;
        }
        if (alarmManager != null && alarmPendingIntent != null) {
            alarmManager.cancel(alarmPendingIntent);
        }
    }

    /**
     * Handles one accepted fix. While returning, it draws the dashed link from the pause point and
     * resets the recorded path to just this point, so the next segment starts here. Otherwise it
     * appends the point, recomputes total distance, pace and mileage, and extends the smoothed
     * track.
     */
    private void recordPoint(AMapLocation location) {
        if (isReturning) {
            // 1、将当前点加入返回路线
            pausedLine.add(new LatLng(location.getLatitude(), location.getLongitude()));
            // Each fix redraws the whole dashed line from the pause point through all fixes so far
            // as a new overlay.
            aMap.addPolyline(new PolylineOptions().addAll(pausedLine).width(10).color(Color.argb(255, 1, 1, 1)).setDottedLine(true));
            // 2、清除记录点 添加当前点
            pathRecord.clearPointLists();
            pathRecord.addpoint(new LatLng(location.getLatitude(), location.getLongitude()));
        } else {
            //1、 获取轨迹坐标点
            pathRecord.addpoint(new LatLng(location.getLatitude(), location.getLongitude()));
            //2、更新路程
            totalDistance = calcPathDistance(pathRecord.getPathline()) + accumulatedDistance;

            // 3、运动时间不为0 总里程大于0.01公里时计算配速
            double km = totalDistance / 1000;
            // Pace needs time and more than 10 m of distance. For example, 600 s over 2000 m gives
            // 10 / 2 = 5.0 min/km, formatted "5.00" and shown as 5'0''.
            if (runSeconds > 0 && km > 0.01) {
                double pass = runSeconds / 60.0;
                double pace = pass / km;//配速
                paceParts = decimalFormat.format(pace).split("\\.");
                // The two decimal digits are turned into seconds by multiplying by 0.6; for
                // example, a pace of 5.50 shows as 5'30''.
                tvSpeed.setText(paceParts[0] + "'" + (int) (Double.valueOf(paceParts[1]) * 0.6) + "''");
                tvMileage.setText(decimalFormat.format(km));
            } else {
                pathRecord.setDistribution(0);
                tvSpeed.setText("0");
                tvMileage.setText("0.00");
            }
            //4、地图数据刷新
            smoothedPoints.clear();
            // The whole path is smoothed on every fix, but only the last smoothed point is
            // appended to the line.
            smoothedPoints = new ArrayList<>(smoothTool.pathOptimize(pathRecord.getPathline()));
            //用集合提供的list添加轨迹点数据
            if (!smoothedPoints.isEmpty()) {
                //用最后一个点添加轨迹点
                polylineOptions.add(smoothedPoints.get(smoothedPoints.size() - 1));
                if (locationListener != null) {
                    locationListener.onLocationChanged(location);
                }
            }
            // A new overlay is added from the accumulated options on every fix; the field keeps a
            // reference to the latest one only.
            polyline = aMap.addPolyline(polylineOptions);
        }
    }


    /**
     * 选出距当前位置最近的线路
     */
    public void calRecentDistancePoints(AMapLocation location) {
        //定位成功后两点直接距离
        if (szPoints == null || szPoints.isEmpty()) {
            return;
        }
        // Chooses the route whose first point is closest in straight-line distance to the first
        // fix; ties keep the earlier index because only a strictly smaller distance replaces the
        // minimum. Only each route's first entry is compared.
        String s = Arrays.asList(szPoints.get(0).split("\\|")).get(0);
        String[] ds = s.split(",");
        LatLng pointLatLng = new LatLng(Double.valueOf(ds[1]), Double.valueOf(ds[0]));
        float minDis = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()), pointLatLng);
        int minIndex = 0;
        for (int i = 0; i < szPoints.size(); i++) {
            String s1 = Arrays.asList(szPoints.get(i).split("\\|")).get(0);
            String[] ds1 = s1.split(",");
            LatLng pointLatLng1 = new LatLng(Double.valueOf(ds1[1]), Double.valueOf(ds1[0]));
            float distance = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()), pointLatLng1);
            if (minDis > distance) {
                minDis = distance;
                minIndex = i;
            }
        }

        routeString = szPoints.get(minIndex);
        // For route runs, an order flag of "1" gives mode 2 and a start flag of "1" gives mode 3;
        // otherwise mode 4 starts timing at once. runCard then draws the route. Random runs get
        // mode 5, pick their random points and start timing. Any other runType leaves type at 0.
        switch (runType) {
            case 1:
                if ("1".equals(isNeedOrderSign)) {
                    type = 2;
                } else if ("1".equals(isNeedStartPoint)) {
                    type = 3;
                } else {
                    runSet();
                    bindStepService();
                    type = 4;
                }
                runCard();
                break;
            case 3:// 随机自助跑
                type = 5;
                prepareRoutePoints();
                runSet();
                bindStepService();
                break;
            default:
                break;
        }
    }

    /**
     * Drops the first five fixes given to it and records from the sixth onward; runStartTime only
     * counts while firstPointPending is true.
     */
    public void delayAddPoint(AMapLocation location) {//这里跑步定位点偏,延迟响应(6次定位后才显示点位).
        if (firstPointPending) {
            ++runStartTime;
            if (runStartTime == 6) {
                //第六次定位才画定位点
                recordPoint(location);
                firstPointPending = false;
            }
        } else {
            recordPoint(location);
        }
    }

    /**
     * Builds the notification used to keep location running in the background. On Android O and
     * newer, a channel named by the package is created once per activity instance, tracked by
     * isCreateChannel.
     */
    @SuppressLint("NewApi")
    private Notification buildNotification() {
        Notification.Builder builder = null;
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android O及以上需要通知渠道
            if (null == notificationManager) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            String channelId = getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);//开启指示灯
                notificationChannel.setLightColor(Color.BLUE);//指示灯颜色
                notificationChannel.setShowBadge(true); //是否显示角标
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
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }
        return notification;
    }

    /**
     * Formats runSeconds as HH:MM:SS and then adds one to it, so each tick both displays and
     * counts a second. For example, 3725 gives "01:02:05" and leaves 3726. Hours above 99 print
     * with more digits.
     */
    public String formatseconds() {
        String timeStr = "";
        if (runSeconds / 3600 > 9) {//时
            timeStr = (runSeconds / 3600) + "";
        } else {
            timeStr = "0" + (runSeconds / 3600);
        }

        if ((runSeconds % 3600) / 60 > 9) {//分
            timeStr = timeStr + ":" + (runSeconds % 3600) / 60;
        } else {
            timeStr = timeStr + ":0" + (runSeconds % 3600) / 60;
        }

        if ((runSeconds % 3600) % 60 > 9) {//秒
            timeStr = timeStr + ":" + (runSeconds % 3600) % 60;
        } else {
            timeStr = timeStr + ":0" + (runSeconds % 3600) % 60;
        }
        runSeconds++;
        return timeStr;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sportmap;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Only the screen-on and voice preferences are applied here; the map and tracking are set
        // up later in initData.
        loadSettings();
    }

    @Override
    public void onErrorCode(BaseBean baseBean) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData() {
        // Reads the task from the "BEAN" extra and fills defaults for zoom, minimum distance and
        // radius. It sets up the map once and creates a fresh path record, then starts location,
        // the alarm and the polyline tools. The GPS prompt shows when neither provider is enabled,
        // but setup continues anyway.
        if (!isLocServiceEnable(this)) {
            showGpsDialog();
        }
        Intent intent = getIntent();
        runningTask = (RunningTaskBean) intent.getSerializableExtra("BEAN");
        scoreId = intent.getIntExtra("ID", 0);

        if (runningTask != null) {
            isNeedStartPoint = runningTask.getIsNeedStartPoint();
            isNeedEndPoint = runningTask.getIsNeedEndPoint();
            isNeedOrderSign = runningTask.getIsNeedOrderSign();
            minDis = runningTask.getMinDis();
            maxDis = runningTask.getMaxDis();
            runType = runningTask.getRunType();
            lowStepRate = runningTask.getLowStepRate();
            highStepRate = runningTask.getHighStepRate();
            runDistanceDay = runningTask.getRunDistanceDay();
            sumDis = runningTask.getSumDis();
            leastSign = runningTask.getLeastSign();
            randomSign = runningTask.getRandomSign();
            reactionDistance = runningTask.getReactionDistance();
            zoomLevel = runningTask.getZoomLevel();
            szPoints = runningTask.getSzPoints();
            leastKm = runningTask.getLeastKm();
        }
        // A zero zoom becomes 15 and a zero minimum distance becomes 0.1 km.
        if (zoomLevel == 0)
            zoomLevel = 15;
        if (leastKm == 0)
            leastKm = 0.1;

        if (reactionDistance == 0) {
            reactionRadius = 20.0f;
        } else {
            reactionRadius = reactionDistance;
        }

        if (aMap == null) {
            aMap = mapView.getMap();
            setupMap();
        }

        pathRecord = new PathRecord();
        if (lastLocation != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), (float) zoomLevel));
        }
        // While running, only the middle button shows; a pause shows the end and resume buttons
        // instead.
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.VISIBLE);
        tv3.setVisibility(View.GONE);
        startTracking();
        initPolyline();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initListener() {
        // The locate button warns when location is off and recentres on the last fix if there is
        // one.
        mIvSportmapLocation.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                       if (!isLocServiceEnable(SportMapActivity.this)) {
                                                           showGpsDialog();
                                                       }
                                                       if (lastLocation != null) {
                                                           aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), (float) zoomLevel));
                                                       }
                                                   }
                                               }
        );

        mIvSportmapSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings changes take effect through loadSettings in onResume.
                startActivity(new Intent(SportMapActivity.this, RunSettingActivity.class));
            }
        });

        // A long press pauses: it plays the pause sound, swaps the buttons, stops the timer and
        // unbinds the step service. It then closes the current segment by adding its length to
        // accumulatedDistance and clears the path. The last point becomes the first element of
        // pausedLine so the dashed return line starts there.
        tv2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //暂停
                if (voiceEnabled) {
                    mediaPlayer = new MediaPlayer();
                    assetManager = getResources().getAssets();
                    try {
                        AssetFileDescriptor fileDescriptor = assetManager.openFd("run_paused.mp3");
                        mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.VISIBLE);
                // False marks the run as not in motion, which changes how the back key behaves.
                isPaused = false;
                if (null != timerTask) {
                    mainHandler.removeCallbacks(timerTask);
                    timerTask = null;
                }
                pauseTime = System.currentTimeMillis();
                if (serviceBound) {
                    unbindService(stepConnection);
                    serviceBound = false;
                }
                pausedLine.clear();
                isReturning = true;
                List<LatLng> pathline = pathRecord.getPathline();
                // With an empty path nothing is banked and pausedLine starts empty. For example, a
                // 1200 m segment after 800 m already banked leaves accumulatedDistance at 2000 m.
                if (pathline != null && !pathline.isEmpty()) {
                    LatLng lastLatLng = pathline.get(pathline.size() - 1);
                    //2、 找到结束的点
                    pausedLine.add(lastLatLng);
                    //3、把轨迹距离擦除 累加
                    segmentDistance = calcPathDistance(pathline);
                    accumulatedDistance += segmentDistance;
                    // 5、清除轨迹记录的所有的轨迹点 只保留最后一个点用于连接当前点
                    pathRecord.clearPointLists();
                    // 6、清空集合
                    pathline.clear();
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    /**
     * 运动中拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While running, back is blocked with a toast. After stopping, back is swallowed silently
        // if any distance was recorded. Otherwise background location is switched off and the key
        // goes to the default handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            //说明处于运动状态
            if (isPaused) {
                ToastUtils.showShort("退出请点击暂停按钮，结束运动!");
                return true;
            } else {
                //已结束
                if (totalDistance != 0) {
                    //需要在结束运动后才有该操作
                    return true;
                }
                if (locationClient != null) {
                    locationClient.disableBackgroundLocation(true);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        // Same rules as onKeyDown, applied when the back press arrives through this callback.
        if (isPaused) {
            ToastUtils.showShort("退出请点击暂停按钮，在结束运动!");
            return;
        }

        //已结束
        if (totalDistance != 0) {
            return;
        }

        if (locationClient != null) {
            locationClient.disableBackgroundLocation(true);
        }
        super.onBackPressed();
    }

    /**
     * 检查系统定位开关是否开启
     */
    public boolean isLocServiceEnable(Context mContext) {
        // True if either GPS or network location is enabled, false only when both are off.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // 获取定位开关信息
        boolean isGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // 判断网络定位和GPS定位是否都关闭了
        if (isGps || isNetwork) {
            // 如果某一项开启了，就直接return true
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView must receive the activity lifecycle calls; mapView is already usable here, so
        // the base onCreate has bound the views.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
        // Resetting the stored steps means the next session starts counting from the service sum
        // alone.
        Utils.saveInt(this, "STEP", 0);//退出界面重置步数数据
        // Location, the alarm and the step binding are released before the timer is removed and
        // the GPS dialog is dismissed.
        stopTracking();
        if (null != timerTask) {
            mainHandler.removeCallbacks(timerTask);
            timerTask = null;
        }
        //取消对话框
        if (gpsDialog != null) {
            gpsDialog.dismiss();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        loadSettings();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3})
    public void onViewClicked(View view) {
        // The end button stops the timer and tracking, then takes only banked segments as the
        // total. The current segment was already banked by the long press that made this button
        // visible. Under 0.1 km (100 m) it shows the short-run dialog whatever leastKm is,
        // otherwise the summary popup; the resume button continues the run.
        switch (view.getId()) {
            case R.id.tv1:
                //结束
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.VISIBLE);
                isPaused = true;
                mainHandler.removeCallbacks(timerTask);
                timerTask = null;
                //停止定位和计步service
                stopTracking();
                totalDistance = accumulatedDistance;
                if (totalDistance / 1000 < 0.1) {
                    //里程过短 弹窗提醒
                    showCancelDialog();
                } else {
                    showFinishPopup();
                }
                break;
            case R.id.tv3:
                //继续
                setGoOnRun();
                break;
        }
    }

    public void openGpsSettings() {
        // Opens the system location settings in a new task.
        Intent launchIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(launchIntent);

    }


    /**
     * Plays the checkpoint sound from assets with a new MediaPlayer each call, only when voice is
     * enabled; I/O errors are printed and ignored.
     */
    public void playCardVoice() {
        if (voiceEnabled) {
            mediaPlayer = new MediaPlayer();
            assetManager = getResources().getAssets();
            try {
                AssetFileDescriptor fileDescriptor = assetManager.openFd("run_marked.mp3");
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits the chosen route and draws unlit markers: a start icon for the first point, an end
     * icon for the last and a plain icon for the rest. A 15 px grey guide line then joins them in
     * order.
     */
    public void runCard() {
        if (routeString != null && !routeString.isEmpty()) {
            routePoints = Arrays.asList(routeString.split("\\|"));
        }
        if (routePoints != null && !routePoints.isEmpty()) {
            for (int i = 0; i < routePoints.size(); i++) {
                MarkerOptions markerOptions = new MarkerOptions();
                String s = routePoints.get(i);
                String[] ds = s.split(",");
                LatLng point = new LatLng(Double.valueOf(ds[1]), Double.valueOf(ds[0]));
                markerOptions.position(point);

                if (i == 0) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_no_start)));
                    markerOptions.setFlat(true);
                    aMap.addMarker(markerOptions);
                } else if (i == routePoints.size() - 1) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_no_end)));
                    markerOptions.setFlat(true);
                    aMap.addMarker(markerOptions);
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_no)));
                    markerOptions.setFlat(true);
                    aMap.addMarker(markerOptions);
                }
                pointsList.add(point);
            }
            aMap.addPolyline(new PolylineOptions()
                    .addAll(pointsList)
                    .width(15)
                    .color(0xFFD8DADE));
        }
    }

    /**
     * Starts timing from zero. It resets runSeconds and the chronometer base, stamps the start
     * time on the path record (creating it if missing) and posts the tick immediately, so the
     * first display is 00:00:00.
     */
    public void runSet() {
        isPaused = true;
        runSeconds = 0;
        cmPasstime.setBase(SystemClock.elapsedRealtime()); //开始计时
        startTime = System.currentTimeMillis();
        if (pathRecord == null) {
            pathRecord = new PathRecord();
        }
        pathRecord.setStartTime(startTime);
        if (timerTask == null) {
            timerTask = new RunTimerTask();
        }
        mainHandler.postDelayed(timerTask, 0);

    }

    /**
     * Resumes after a pause with a fresh polyline so the new segment is a separate line. Modes 1,
     * 4 and 5 always restart the timer, tracking and step binding. Modes 2 and 3 restart them only
     * once the start point has been lit, but every mode clears isReturning.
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
                AssetFileDescriptor fileDescriptor = assetManager.openFd("run_resumed.mp3");
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        switch (type) {
            case 1:
                //直接画轨迹 不点亮点位
                isPaused = true;
                if (null == timerTask) {
                    timerTask = new RunTimerTask();
                }
                mainHandler.postDelayed(timerTask, 0);
                startTracking();
                bindStepService();
                isReturning = false;
                break;
            case 2:
            case 3:
                if (isToStart) {//true表示开始点已经通过
                    isPaused = true;
                    if (null == timerTask) {
                        timerTask = new RunTimerTask();
                    }
                    mainHandler.postDelayed(timerTask, 0);
                    startTracking();
                    bindStepService();
                }
                isReturning = false;
                break;
            case 4:
            case 5:
                isPaused = true;
                if (null == timerTask) {
                    timerTask = new RunTimerTask();
                }
                mainHandler.postDelayed(timerTask, 0);
                startTracking();
                bindStepService();
                isReturning = false;
                break;
        }
    }

    // 上传保存信息 上传图片
    public void uploadFile() {
        // 1、首先获取地图截屏,然后请求保存图片到服务器
        baseUrl = Utils.getString(this, "BASEURL");
        //1、根据点确定截取线路的地图范围
        List<GeoCoordinate> geoCoordinates = new ArrayList<>();
        geoCoordinates.clear();
        // Centres the camera on the centre of the route points, but only when a fix exists, or on
        // the last fix when there are no route points. It then takes a map screenshot on a
        // background thread after a 500 ms wait so the camera can move first.
        if (routePoints != null && !routePoints.isEmpty()) {
            for (int i = 0; i < routePoints.size(); i++) {
                String s = routePoints.get(i);
                String[] ds = s.split(",");
                GeoCoordinate geo = new GeoCoordinate();
                geo.setLongitude(Double.valueOf(ds[0]));
                geo.setLatitude(Double.valueOf(ds[1]));
                geoCoordinates.add(geo);
            }
            GeoCoordinate center = GetCenterPointFromListOfCoordinates.getCenterPoint(geoCoordinates);
            if (lastLocation != null) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(center.getLatitude(), center.getLongitude()), (float) zoomLevel));
            }
        } else if (lastLocation != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), (float) zoomLevel));

        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The two-argument callback receives the bitmap and a status flag, where a
                // non-zero flag means rendering had finished.
                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    @Override
                    public void onMapScreenShot(Bitmap bitmap) {
                    }

                    @Override
                    public void onMapScreenShot(Bitmap bitmap, int i) {
                        new SimpleDateFormat("yyyyMMddHHmmss");
                        if (null == bitmap) {
                            return;
                        }
                        try {
                            String photoFileName = PhotoBitmapUtils.getPhotoFileName(SportMapActivity.this);
                            File file = new File(photoFileName);
                            if (!file.exists()) {
                                try {
                                    file.createNewFile();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The screenshot is written as PNG at quality 100 to the path given by
                            // PhotoBitmapUtils; flush and close errors are printed and do not stop
                            // the upload.
                            FileOutputStream fos = new FileOutputStream(file);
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
                            //截屏成功 才请求接口
                            StringBuffer buffer = new StringBuffer();
                            // Only a saved image is uploaded, as multipart fields "id" and "file".
                            // A 200 reply broadcasts "run" and closes, while an error shows a
                            // toast and closes. A failed save or a missing file also closes
                            // without uploading.
                            if (saved) {
                                buffer.append("截屏成功 ");
                                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                                MultipartBody.Part.createFormData("picture", file.getName(), fileBody);
                                MultipartBody multipartBody = new MultipartBody.Builder()
                                        .addFormDataPart("id", scoreId + "")  // 服务器用到的key
                                        .addFormDataPart("file", file.getName(), fileBody)  // 上传的文件
                                        .build();
                                addDisposable(RetrofitService.getInstance(baseUrl).getApiService().uploadOneFile(multipartBody), new BaseObserver<BaseBean>(SportMapActivity.this, true) {

                                    @Override
                                    public void onSuccess(BaseBean response) {
                                        if (response != null && 200 == response.getCode()) {
                                            EventBus.getDefault().post("run");
                                            finish();//提交成功 继续操作
                                        }
                                    }

                                    @Override
                                    public void onError(String e) {
                                        ToastUtils.showShort(e);
                                        finish();
                                    }
                                });
                            } else {
                                buffer.append("截屏失败 ");
                                finish();
                            }
                            if (i != 0) {
                                buffer.append("地图渲染完成，截屏无网格");
                            } else {
                                buffer.append("地图未渲染完成，截屏有网格");
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            finish();
                        }
                    }


                });
            }
        }.start();
    }

    /**
     * Each run shows the formatted time, which also adds one to runSeconds, and reposts itself one
     * second later until removed from mainHandler.
     */
    public class RunTimerTask implements Runnable {
        @Override
        public void run() {
            cmPasstime.setText(formatseconds());
            mainHandler.postDelayed(this, 1000);//延迟1s执行
        }
    }

    /**
     * Bottom summary popup for a finished run. It computes pace and cadence when created, marks
     * each requirement as met or not, and offers resume or submit.
     */
    public class sendBottomTipsPop extends BottomPopupView {
        TextView standardText;
        TextView distanceText;
        TextView speedText;
        TextView stepText;
        TextView startText;
        TextView endText;
        TextView numText;
        TextView goOnText;
        TextView finishText;
        ImageView standardIcon;
        ImageView distanceIcon;
        ImageView speedIcon;
        ImageView stepIcon;
        ImageView startIcon;
        ImageView endIcon;
        ImageView numIcon;

        public sendBottomTipsPop(@NonNull Context context) {
            super(context);
        }

        /**
         * Looks up every row's views; it must run in onCreate, after the popup layout has been
         * inflated.
         */
        private void bindViews() {
            standardIcon = findViewById(R.id.iv_pop_run_tips_standard);
            standardText = findViewById(R.id.tv_pop_run_tips_standard);

            distanceText = findViewById(R.id.tv_pop_run_tips_distance);
            distanceIcon = findViewById(R.id.iv_pop_run_tips_distance);
            distanceLayout = findViewById(R.id.ll_pop_run_tips_distance);

            speedText = findViewById(R.id.tv_pop_run_tips_speed);
            speedIcon = findViewById(R.id.iv_pop_run_tips_speed);
            speedLayout = findViewById(R.id.ll_pop_run_tips_speed);

            stepText = findViewById(R.id.tv_pop_run_tips_step);
            stepIcon = findViewById(R.id.iv_pop_run_tips_step);
            stepLayout = findViewById(R.id.ll_pop_run_tips_step);

            startText = findViewById(R.id.tv_pop_run_tips_start);
            startIcon = findViewById(R.id.iv_pop_run_tips_start);
            startLayout = findViewById(R.id.ll_pop_run_tips_start);

            endText = findViewById(R.id.tv_pop_run_tips_end);
            endIcon = findViewById(R.id.iv_pop_run_tips_end);
            endLayout = findViewById(R.id.ll_pop_run_tips_end);

            numText = findViewById(R.id.tv_pop_run_tips_num);
            numIcon = findViewById(R.id.iv_pop_run_tips_num);
            numLayout = findViewById(R.id.ll_pop_run_tips_num);

            goOnText = findViewById(R.id.tv_pop_run_tips_go_on);
            finishText = findViewById(R.id.tv_pop_run_tips_finish);
        }

        LinearLayout distanceLayout, speedLayout, stepLayout, numLayout, startLayout, endLayout;
        /**
         * Pace values are minutes per kilometre and step rates are steps per minute; the bounds
         * come from the task text through convertToDouble, so missing text gives 0.
         */
        double avgPace, minPace, maxPace, stepRate, minStepRate, maxStepRate;
        String paceText;

        /**
         * Fills the distance, pace and cadence rows. The distance passes at leastKm × 1000 metres
         * or more. A pace or cadence equal to a bound gets the pass icon here, while the overall
         * verdict in onCreate uses strict comparisons.
         */
        public void commonTips() {
            distanceText.setText("最少跑" + leastKm + "公里");
            if (totalDistance < leastKm * 1000) {
                distanceIcon.setBackgroundResource(R.mipmap.icon_run_tips_no);
            } else {
                distanceIcon.setBackgroundResource(R.mipmap.icon_run_tips_yes);
            }
            if (avgPace < minPace || avgPace > maxPace) {
                speedText.setText("配速在(" + minDis + "分钟/公里~" + maxDis + "分钟/公里)之间");
                speedIcon.setBackgroundResource(R.mipmap.icon_run_tips_no);
            } else {
                speedText.setText("配速在(" + minDis + "分钟/公里~" + maxDis + "分钟/公里)之间");
                speedIcon.setBackgroundResource(R.mipmap.icon_run_tips_yes);
            }
            if (stepRate < minStepRate || stepRate > maxStepRate) {
                stepText.setText("步频在(" + lowStepRate + "步/分钟~" + highStepRate + "步/分钟)之间");
                stepIcon.setBackgroundResource(R.mipmap.icon_run_tips_no);
            } else {
                stepText.setText("步频在(" + lowStepRate + "步/分钟~" + highStepRate + "步/分钟)之间");
                stepIcon.setBackgroundResource(R.mipmap.icon_run_tips_yes);
            }
        }

        @Override
        public int getMaxHeight() {
            return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.85f);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            bindViews();
            // For example, 1500 s over 5000 m gives 25 / 5 = 5.0 min/km, and 4500 steps in those
            // 25 minutes give a step rate of 180.
            double distanceKm = totalDistance / 1000;
            //配速: 分钟/公里
            avgPace = (runSeconds / 60.0) / distanceKm;
            paceText = decimalFormat.format(avgPace);
            minPace = convertToDouble(minDis, 0);
            maxPace = convertToDouble(maxDis, 0);
            double speed = (runSeconds / 60.0);
            stepRate = stepNum / speed;//步频
            minStepRate = convertToDouble(lowStepRate, 0);
            maxStepRate = convertToDouble(highStepRate, 0);

            // runType 2 hides the checkpoint rows and judges distance, pace and cadence only.
            // Every other type also requires enough lit points and, where flagged, a lit start and
            // end.
            switch (runType) {
                case 2:
                    distanceLayout.setVisibility(View.VISIBLE);
                    speedLayout.setVisibility(View.VISIBLE);
                    stepLayout.setVisibility(View.VISIBLE);
                    startLayout.setVisibility(View.GONE);
                    endLayout.setVisibility(View.GONE);
                    numLayout.setVisibility(View.GONE);
                    commonTips();
                    if (totalDistance >= leastKm * 1000 && avgPace > minPace && avgPace < maxPace && stepRate > minStepRate && stepRate < maxStepRate) {
                        standardText.setText("本次跑步已满足要求");
                        standardIcon.setBackgroundResource(R.mipmap.icon_run_standard_yes);
                        standardText.setTextColor(0xFF45BC64);
                    } else {
                        standardText.setText("本次跑步未满足要求");
                        standardIcon.setBackgroundResource(R.mipmap.icon_run_standard_no);
                        standardText.setTextColor(0xFFDC5E4F);
                    }
                    break;
                default:
                    distanceLayout.setVisibility(View.VISIBLE);
                    speedLayout.setVisibility(View.VISIBLE);
                    stepLayout.setVisibility(View.VISIBLE);
                    numLayout.setVisibility(View.VISIBLE);
                    commonTips();
                    // leastSign must be numeric text, because Integer.parseInt throws on null or
                    // non-numeric input.
                    int m = Integer.parseInt(leastSign);
                    if (markedPoints.size() >= m) {
                        numText.setText("经过点位数数量不少于" + m + "个");
                        numIcon.setBackgroundResource(R.mipmap.icon_run_tips_yes);
                    } else {
                        numText.setText("经过点位数数量不少于" + m + "个");
                        numIcon.setBackgroundResource(R.mipmap.icon_run_tips_no);
                    }
                    if (TextUtils.equals("1", isNeedStartPoint)) {
                        startLayout.setVisibility(View.VISIBLE);
                        if (startDian.equals("1")) {
                            startIcon.setBackgroundResource(R.mipmap.icon_run_tips_yes);
                        } else {
                            startIcon.setBackgroundResource(R.mipmap.icon_run_tips_no);
                        }
                    } else {
                        startLayout.setVisibility(View.GONE);
                    }

                    if (TextUtils.equals("1", isNeedEndPoint)) {
                        endLayout.setVisibility(View.VISIBLE);
                        if (endDian.equals("1")) {
                            endIcon.setBackgroundResource(R.mipmap.icon_run_tips_yes);
                        } else {
                            endIcon.setBackgroundResource(R.mipmap.icon_run_tips_no);
                        }
                    } else {
                        endLayout.setVisibility(View.GONE);
                    }

                    // The nested branches reduce to this rule: a run passes when the basic checks
                    // hold, the start is lit if required and the end is lit if required.
                    if (totalDistance >= leastKm * 1000 && avgPace > minPace && avgPace < maxPace && stepRate > minStepRate && stepRate < maxStepRate && markedPoints.size() >= m) {
                        //满足最基本要求 再检查开始点和结束点
                        if (TextUtils.equals("1", isNeedStartPoint)) {
                            if (startDian.equals("1")) {
                                if (TextUtils.equals("1", isNeedEndPoint)) {
                                    if (endDian.equals("1")) {
                                        standardText.setText("本次跑步已满足要求");
                                        standardIcon.setBackgroundResource(R.mipmap.icon_run_standard_yes);
                                        standardText.setTextColor(0xFF45BC64);
                                    } else {
                                        standardText.setText("本次跑步未满足要求");
                                        standardIcon.setBackgroundResource(R.mipmap.icon_run_standard_no);
                                        standardText.setTextColor(0xFFDC5E4F);
                                    }
                                } else {
                                    standardText.setText("本次跑步已满足要求");
                                    standardIcon.setBackgroundResource(R.mipmap.icon_run_standard_yes);
                                    standardText.setTextColor(0xFF45BC64);
                                }
                            } else {
                                standardText.setText("本次跑步未满足要求");
                                standardIcon.setBackgroundResource(R.mipmap.icon_run_standard_no);
                                standardText.setTextColor(0xFFDC5E4F);
                            }
                        } else {
                            if (TextUtils.equals("1", isNeedEndPoint)) {
                                if (endDian.equals("1")) {
                                    standardText.setText("本次跑步已满足要求");
                                    standardIcon.setBackgroundResource(R.mipmap.icon_run_standard_yes);
                                    standardText.setTextColor(0xFF45BC64);
                                } else {
                                    standardText.setText("本次跑步未满足要求");
                                    standardIcon.setBackgroundResource(R.mipmap.icon_run_standard_no);
                                    standardText.setTextColor(0xFFDC5E4F);
                                }
                            } else {
                                standardText.setText("本次跑步已满足要求");
                                standardIcon.setBackgroundResource(R.mipmap.icon_run_standard_yes);
                                standardText.setTextColor(0xFF45BC64);
                            }
                        }
                    } else {
                        //不满足最基本要求
                        standardText.setText("本次跑步未满足要求");
                        standardIcon.setBackgroundResource(R.mipmap.icon_run_standard_no);
                        standardText.setTextColor(0xFFDC5E4F);
                    }
                    break;
            }
            // Resuming restarts tracking for the current mode and closes the popup.
            goOnText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setGoOnRun();
                    sendBottomTipsPop.this.dismiss();
                }
            });
            finishText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is debounced by a fixed key; it submits the distance in kilometres
                    // captured when the popup was created.
                    if (DelayUtils.isNotFastClick("SportMapActivity1971")) {
                        finishRun(distanceKm);
                    }
                }
            });
        }

        @Override
        public void onDismiss() {
            super.onDismiss();
        }

        @Override
        public void onShow() {
            super.onShow();
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.custom_run_bottom_popup_tips;
        }


    }

    /**
     * Whole and fractional text of the last pace, set by recordPoint; null until a pace has been
     * computed.
     */
    private String[] paceParts;


}
