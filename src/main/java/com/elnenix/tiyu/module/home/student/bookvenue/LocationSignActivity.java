/*
 * Runs a location-based sign-in for a booked venue: the user must grant location permissions, take
 * a photo and stand inside the venue's geofence before the sign button is enabled. Each onResume
 * starts a chain. First come the foreground location permissions, then background location, then
 * loadVenueSignInfo. When the sign info arrives, the map and its my-location layer are set up,
 * which starts continuous location through locationSource. The first fix after the info is loaded
 * builds a polygon geofence, and GeoFenceClient broadcasts enter and leave events to
 * geoFenceReceiver, which toggles canSign. Signing compresses the photo, uploads it, and then
 * submits the sign record with the last fix's coordinates and address.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.BookVenueSuccessInfo;
import com.elnenix.tiyu.bean.PhotoPubBean;
import com.elnenix.tiyu.bean.VenueSignInfoBean;
import com.elnenix.tiyu.databinding.ActivityLocationSignBinding;
import com.elnenix.tiyu.event.VenueSignEvent;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.FileUtils;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 地点签到
 */
public class LocationSignActivity extends BaseBindingActivity {

    /**
     * Shared by the receiver's IntentFilter and GeoFenceClient.createPendingIntent, so the fence
     * broadcasts reach geoFenceReceiver.
     */
    private static final String GEOFENCE_ACTION = "com.example.geofence.multiple";
    private ActivityLocationSignBinding binding;
    private Bundle mBundle =null;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * 10,000 ms, used as the interval for both the location client and the my-location style.
     */
    private final Long locationInterval = 10*1000L;
    private AMap aMap;
    /**
     * Stays true until the first successful fix after signInfo is loaded; that fix builds the
     * geofence and clears the flag, so the fence is created only once per activity instance.
     */
    private boolean firstLocation = true;
    /**
     * Supplied by the map through LocationSource.activate; forwarding fixes to it moves the
     * location dot, and it is null after deactivate.
     */
    private LocationSource.OnLocationChangedListener locationListener = null;
    /**
     * Collects every fence vertex drawn and is never reset, so the camera bounds in drawFence
     * cover all fences drawn so far.
     */
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    private List<LatLng> fencePoints = new ArrayList<LatLng>();
    /**
     * baseUrl is used only for the photo upload; venueUrl and venueToken are used for loading the
     * sign info and submitting the sign.
     */
    private String signInfoId,baseUrl,venueUrl,venueToken;
    private BookVenueSuccessInfo bookVenueInfo;
    private List<String> signAreaParts;
    private VenueSignInfoBean signInfo;
    private List<GeoFence> geoFences = new ArrayList<>();
    /**
     * Maps a fence id to a fence already drawn, so drawNewFences skips fences it has drawn before.
     */
    private HashMap<String, GeoFence> addedFences = new HashMap<>();
    private String photoPath,address;
    /**
     * These hold the last successful fix; until one arrives they stay 0.0 and null, and submitSign
     * refuses to submit.
     */
    private double latitude,longitude;
    /**
     * Starts true and is changed only by enter and leave fence events. The sign button is enabled
     * only when this is true and a photo exists.
     */
    private boolean canSign = true;
    private TwoBtnDialog cameraPermissionDialog;
    private BasePopupView locationDeniedPopup, backgroundLocationDeniedPopup;
    private GeoFenceClient geoFenceClient;
    /**
     * Guards geoFences and addedFences while drawNewFences walks them.
     */
    private Object lock = new Object();
    /**
     * Starts the activity with the booking passed as a serializable extra under "bean", which
     * initView reads back.
     */
    public static void luach(Context context, BookVenueSuccessInfo bookVenueInfo) {
        Intent intent = new Intent(context, LocationSignActivity.class);
        intent.putExtra("bean", bookVenueInfo);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(GEOFENCE_ACTION);
        // RECEIVER_NOT_EXPORTED keeps other apps from sending to this receiver. It is unregistered
        // in onDestroy.
        ContextCompat.registerReceiver(this, geoFenceReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    BroadcastReceiver geoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Status values follow the inline notes. Only enter (1) and leave (2) change state,
            // and only when the broadcast's custom id matches signInfoId, the id the fence was
            // created with in createGeoFence.
            if (intent.getAction().equals(GEOFENCE_ACTION)) {
                Bundle bundle = intent.getExtras();
                String customId = bundle.getString("customId");
                String mFenceId = bundle.getString("fenceid");
                int status = bundle.getInt("event");
                StringBuffer sb = new StringBuffer();
                switch (status) {
                    case 4: // 定位失败
                        LogUtil.d("定位失败");
                        break;
                    case 3: // 停留在围栏内
                        LogUtil.d("停留在围栏内 ");
                        break;
                    case 2: // 离开围栏
                        if (TextUtils.equals(customId,""+signInfoId)){//自定义id一样,是同一个围栏
                            LogUtil.d("离开围栏 ");
                            canSign = false;
                            binding.tvSign.setEnabled(false);//不可签到
                        }
                        break;
                    case 1: // 进入围栏
                        if (TextUtils.equals(customId,""+signInfoId)){//自定义id一样,是同一个围栏
                            LogUtil.d("进入围栏 ");
                            canSign = true;
                            // Entering the fence re-enables the button only if a photo has already
                            // been taken; otherwise openCamera enables it later using canSign.
                            if (!TextUtils.isEmpty(photoPath)){
                                binding.tvSign.setEnabled(true);//可签到
                            }
                        }
                        break;
                    default:
                        break;
                }
                if (status != 4) {
                    if (!TextUtils.isEmpty(customId)) {
                        sb.append(" customId: " + customId);
                    }
                    sb.append(" fenceId: " + mFenceId);
                }
            }
        }
    };

    @Override
    public void initView() {
        super.initView();
        // 初始化权限弹窗
        initPermissionDialogs();
        baseUrl = Utils.getString(this, "BASEURL");
        venueUrl = Utils.getString(this, "VenueURL");
        venueToken = Utils.getString(this, "VenueToken");
        // The binding is created here, and every later method that touches views depends on it.
        binding = DataBindingUtil.setContentView(LocationSignActivity.this, R.layout.activity_location_sign);
        binding.setPresenter(new Presenter());
        // Disabled until a photo is taken; openCamera and geoFenceReceiver decide when it becomes
        // enabled.
        binding.tvSign.setEnabled(false);
        // mBundle is assigned only in onRestoreInstanceState; otherwise the map view is created
        // with null.
        binding.viewMap.onCreate(mBundle);
        // Formats today's date as year, month and day followed by the Chinese unit characters, for
        // the header label.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date now = new Date(System.currentTimeMillis());
        String time = format.format(now);
        binding.tvDay.setText(time);
        //获取预约信息
        bookVenueInfo = (BookVenueSuccessInfo) getIntent().getSerializableExtra("bean");
    }

    /**
     * Both popups open the system settings page for deniedPermissions, which the matching onDenied
     * callback fills just before showing the popup.
     */
    private void initPermissionDialogs() {
        // 初始化前台定位权限拒绝弹窗
        locationDeniedPopup = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示",
                        "定位权限被拒绝，请手动授予定位权限并选择始终允许",
                        "取消", "去设置", 
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions.startPermissionActivity(LocationSignActivity.this, deniedPermissions);
                            }
                        }, null, false);

        // 初始化后台定位权限拒绝弹窗
        backgroundLocationDeniedPopup = new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示",
                        "后台定位权限被拒绝，请手动授予定位权限并选择始终允许",
                        "取消", "去设置",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions.startPermissionActivity(LocationSignActivity.this, deniedPermissions);
                            }
                        }, null, false);
    }

    public class Presenter{
        public void back() {
            finish();
        }

        /**
         * Rebuilds the permission list on each call. The explanation dialog appears only when the
         * camera is not yet granted, and confirming it requests the whole list; the camera opens
         * only if every permission in the list is granted.
         */
        public void takePhoto() {
            permissions.clear();
            permissions.add("android.permission.CAMERA");
            // Write-storage permission is requested only below Android 13 (TIRAMISU).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            if (!XXPermissions.isGranted(LocationSignActivity.this, "android.permission.CAMERA")) {
                cameraPermissionDialog = new TwoBtnDialog(LocationSignActivity.this, "提示",
                        "", "确认", "取消", true, new com.elnenix.tiyu.listener.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        XXPermissions.with(LocationSignActivity.this).permission(permissions)
                                .request((permissions1, allGranted) -> {
                                    if (allGranted) {
                                        openCamera();
                                    } else {
                                        ToastUtils.showShort(getResources().getString(R.string.new_camera_permission));
                                    }
                                });
                    }
                }, new OnCancelCallback() {
                    @Override
                    public void onCancel() {
                    }
                });
                cameraPermissionDialog.setContent(getResources().getString(R.string.camera_permission_reason));
                if (!cameraPermissionDialog.isShowing()) {
                    cameraPermissionDialog.show();
                }
            } else {
                openCamera();
            }
        }

        public void sign() {
            // Compression and upload start only when DelayUtils.isNotFastClick returns true for
            // this fixed key.
            if (DelayUtils.isNotFastClick("LocationSignActivity545")){
                compressAndUploadPhoto();
            }
        }
    }

    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Opens the camera for a single image. The result path is converted by
     * FileUtils.convertToSandboxPath, then shown in ivPic and stored as photoPath for
     * compressAndUploadPhoto.
     */
    private void openCamera() {
        PictureSelector.create(LocationSignActivity.this)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            String realPath = result.get(0).getAvailablePath();
                            photoPath = FileUtils.convertToSandboxPath(LocationSignActivity.this, realPath);
                            Glide.with(LocationSignActivity.this)
                                    .load(photoPath)
                                    .apply(MyApplication.getRequestOptions())
                                    .into(binding.ivPic);
                            // The button follows canSign, so a photo taken after leaving the fence
                            // leaves signing disabled.
                            binding.tvSign.setEnabled(canSign);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 压缩照片并上传
     */
    private void compressAndUploadPhoto() {
        // Compresses the photo with Luban; if compression fails, the uncompressed original is
        // uploaded instead, so both paths continue to uploadSignPhoto. An empty photoPath uploads
        // nothing and is only reported to the crash reporter.
        if (!TextUtils.isEmpty(photoPath)) {
            File file = new File(photoPath);
            Luban.with(this)
                    .load(file)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File compressFile) {
                            uploadSignPhoto(compressFile);
                        }

                        @Override
                        public void onError(Throwable e) {
                            uploadSignPhoto(file);
                        }
                    }).launch();
        }else {
            CrashReport
                    .postCatchedException(new Throwable("运动打卡_签到_压缩时picPath = null"));
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.mBundle = savedInstanceState;
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view keeps its own state in the same bundle.
        binding.viewMap.onSaveInstanceState(outState);
    }
    @Override
    public void onResume() {
        super.onResume();
        binding.viewMap.onResume();
        // Runs the permission chain on every resume, so after the grants the sign info is fetched
        // again each time the screen returns to the foreground.
        requestPermission();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.viewMap.onPause();

    }

    @Override
    public void onDestroy() {
        // Teardown order: destroy the map view, unregister the fence receiver, stop and destroy
        // the location client, then remove the geofences.
        super.onDestroy();
        if (binding.viewMap != null) {
            binding.viewMap.onDestroy();
        }
        unregisterReceiver(geoFenceReceiver);
        //销毁定位客户端，同时销毁本地定位服务。
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        if (geoFenceClient != null) {
            geoFenceClient.removeGeoFence();//停止定位并删除地理围栏
        }
    }

    private void setupMyLocation() {
        // Installing locationSource and then calling setMyLocationEnabled(true) at the end makes
        // the map call activate, which starts the location client.
        aMap.setLocationSource(locationSource);// 设置定位监听
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_mylocation_point));
        // 自定义精度圈边框,设置定位蓝点精度圆圈的边框颜色
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        // All four channels are 0, so the accuracy circle fill is fully transparent; the stroke is
        // also transparent.
        int a = 0; //透明度
        int r = 0; //红
        int g = 0; //绿
        int b = 0; //蓝
        // 自定义精度范围的圆形边框,fillColor ,设置定位蓝点精度圆圈的填充颜色的方法
        myLocationStyle.radiusFillColor(Color.argb(a,r,g,b));
        // 连续定位、蓝点不会移动到地图中心点，并且蓝点会跟随设备移动
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(locationInterval);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.strokeWidth(1f);// 设置圆形的边框粗细
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//隐藏地图右下角默认的定位按钮
        aMap.getUiSettings().setZoomControlsEnabled(false); //隐藏高德地图的缩放按钮
        aMap.getUiSettings().setCompassEnabled(false);//关闭指南针
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位
    }

    private LocationSource locationSource = new LocationSource() {
        @Override
        public void activate(OnLocationChangedListener onLocationChangedListener) {
            // The map hands over its listener here; startLocation does nothing if a client already
            // exists.
            locationListener = onLocationChangedListener;
            startLocation();
        }

        @Override
        public void deactivate() {
            // The client is destroyed and set to null so that a later activate passes
            // startLocation's null check and builds a fresh one.
            locationListener = null;
            if (null != locationClient) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = null;
        }
    };

    /**
     * 开始定位
     */
    private void startLocation() {
        // Ensures at most one client. If construction throws, the exception is only printed, so no
        // fixes arrive and no fence is ever built.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
                locationOption = new AMapLocationClientOption();
                // 高精度定位模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 不优先返回GPS定位结果
                locationOption.setGpsFirst(false);
                // 网络请求超时时间
                locationOption.setHttpTimeOut(30000);
                // 连续定位的间隔
                locationOption.setInterval(locationInterval);
                // 返回地址信息
                locationOption.setNeedAddress(true);
                // 连续定位
                locationOption.setOnceLocation(false);
                // 不等待wifi刷新
                locationOption.setOnceLocationLatest(false);
                // 网络协议类型
                AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
                // 不使用传感器
                locationOption.setSensorEnable(false);
                // WiFi 定位时强制刷新 WiFi
                locationOption.setWifiScan(true);
                // 开启定位缓存
                locationOption.setLocationCacheEnable(true);
                // 返回中文地址
                locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);
                // 不允许模拟定位
                locationOption.setMockEnable(false);
                locationClient.setLocationOption(locationOption);
                locationClient.setLocationListener(locationCallback);
                locationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives each continuous fix. Failed fixes are only logged; successful ones update the
     * stored position and address, center the map on the sign area, build the fence once and move
     * the location dot.
     */
    private AMapLocationListener locationCallback = location -> {
        if (location == null) {
            return;
        }
        String errText;
        if (location.getErrorCode() == 0) {
            LogUtil.d("纬度信息为" + location.getLatitude() + "\n"
                    + "经度信息为" + location.getLongitude() + "......" + location.getAddress());
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            address = location.getAddress();
            binding.tvCurrLocation.setText(address);
            // Until loadVenueSignInfo succeeds, fixes only update the address label and the
            // location dot.
            if (signInfo != null) {
                String area = signInfo.getSignCenter();
                String signType;
                // An empty signType falls back to "17". The value is parsed as a float and used as
                // the camera zoom.
                if (TextUtils.isEmpty(signInfo.getSignType())) {
                    signType = "17";
                } else {
                    signType = signInfo.getSignType();//配置缩放比例
                }
                String signType1 = signInfo.getSignType();
                signInfoId = signInfo.getId();//配置区域id
                // signCenter is "longitude,latitude", so index 1 is the latitude: "116.40,39.90"
                // centers the camera on LatLng(39.90, 116.40).
                String[] split = area.split(",");
                float zoom = Float.valueOf(signType).floatValue();
                //默认中心定位
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng
                        (Double.valueOf(split[1]), Double.valueOf(split[0])), zoom));
                binding.tvAddress.setText(signInfo.getSignAreaName());
                if (firstLocation) {
                    String rect1 = signInfo.getSignArea();
                    List<DPoint> latLngList = new ArrayList<>();
                    if (rect1 != null && !rect1.isEmpty()) {
                        // 按 | 分割成多个经纬度点字符串
                        signAreaParts = Arrays.asList(rect1.split("\\|"));
                        for (String part : signAreaParts) {
                            // 按逗号分割经纬度点
                            String[] coords = part.split(",");
                            latLngList.add(new DPoint(Double.valueOf(coords[1]), Double.valueOf(coords[0])));
                        }
                    }
                    // The fence's custom id is signInfo.getId(), the same value stored in
                    // signInfoId just above, which the receiver compares against.
                    createGeoFence(latLngList, signInfo.getId());
                    firstLocation = false;
                }
            }
            if (this.locationListener != null) {
                // Forwarding the fix is what moves the location dot on the map.
                this.locationListener.onLocationChanged(location);
            }
        } else {
            // The error code and message are logged only; the previous position stays in latitude
            // and longitude.
            errText = "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo();
            LogUtil.e("AmapErr", errText);
        }
    };

    /**
     * Draws each fence in geoFences that addedFences does not yet hold, then records it, so
     * repeated creation callbacks do not draw the same polygon twice. A Throwable raised while
     * drawing is swallowed.
     */
    private void drawNewFences(){
        try {
            synchronized (lock){
                if (geoFences == null || geoFences.isEmpty()){
                    return;
                }
                for (GeoFence fence : geoFences) {
                    if (addedFences.containsKey(fence.getFenceId())) {
                        continue;
                    }
                    drawFence(fence);
                    addedFences.put(fence.getFenceId(), fence);
                }
            }
        }catch (Throwable  throwable){
        }
    }
    private void createGeoFence(List<DPoint> latLngList, String customId) {
        // Builds a new client for this fence. The receiver gets one broadcast per enter, leave or
        // stay event through the pending intent registered with GEOFENCE_ACTION.
        geoFenceClient = new GeoFenceClient(this);
        // 触发进入、离开、停留三种围栏事件
        geoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
        geoFenceClient.createPendingIntent(GEOFENCE_ACTION);
        /*以下是传入多边形围栏*/
        geoFenceClient.addGeoFence(latLngList, customId + "");
        GeoFenceListener fenceListener = new GeoFenceListener() {
            @Override
            public void onGeoFenceCreateFinished(List<GeoFence> list, int errorCode, String customId) {
                if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {
                    geoFences.clear();
                    geoFences.addAll(list);
                    drawNewFences();
                }
            }
        };
        geoFenceClient.setGeoFenceListener(fenceListener);
    }

    /**
     * After drawing the polygons, fits the camera to every vertex gathered in boundsBuilder, with
     * 150 pixels of padding.
     */
    private void drawFence(GeoFence fence){
        drawPolygons(fence);
        LatLngBounds bounds = boundsBuilder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
        fencePoints.clear();
    }

    private void drawPolygons(GeoFence fence){
        // A fence may return several rings; each becomes its own polygon, and each vertex is also
        // added to boundsBuilder.
        List<List<DPoint>> polygon = fence.getPointList();
        if (polygon == null || polygon.isEmpty()){
            return;
        }
        for (List<DPoint> latitudes : polygon){
            List<LatLng> latLngList1 = new ArrayList<>();
            PolygonOptions polygonOptions = new PolygonOptions();
            for (DPoint dPoint : latitudes){
                latLngList1.add(new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
                boundsBuilder.include(new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
            }
            polygonOptions.addAll(latLngList1).strokeColor(0x333E84FE).
                    strokeWidth(3).fillColor(0x333E84FE);
            aMap.addPolygon(polygonOptions);
        }
    }

    /**
     * 签到提交接口
     */
    private void submitSign(String signAddr,String signLocation,String signImg){
        // A position of exactly 0.0 latitude or longitude, or a null address, means no successful
        // fix has happened yet, so the user is asked to submit again.
        if (latitude == 0.0 || longitude == 0.0 || address == null){
            ToastUtils.showShort("获取位置信息失败,请重新提交");
            return;
        }
        HashMap<String,String> param = new HashMap<>();
        // As called from uploadSignPhoto, signAddr carries the "longitude,latitude" string,
        // signLocation the geocoded address, and signImg the uploaded URL.
        param.put("signAddr",signAddr);
        param.put("signLocation",signLocation);
        param.put("signImg",signImg);
        // appointmentId comes from the booking passed in at launch.
        param.put("appointmentId",bookVenueInfo.getId());
        String signContent = binding.etRemark.getText().toString();
        param.put("signContent",signContent);
        param.put("token",venueToken);
        addDisposable(RetrofitService.getInstance(venueUrl)
                .getApiService().venueSignSubmit(param), new BaseObserver<BaseBean>(this,true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null){
                    // On code 200, posts a VenueSignEvent and the string
                    // "BookVenueSuccessInfoActivity" on EventBus so other screens can react, then
                    // finishes. The server's message is toasted whenever a response body is
                    // present.
                    if (200 == baseBean.getCode()){
                        ToastUtils.showShort("签到成功");
                        EventBus.getDefault().post(new VenueSignEvent());
                        EventBus.getDefault().post("BookVenueSuccessInfoActivity");
                        finish();
                    }
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 上传签到照片
     * @param compressFile
     */
    private void uploadSignPhoto(File compressFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("files", compressFile.getName(),
                    RequestBody.create(MediaType.parse("image/*"), compressFile));
        MultipartBody multipartBody = builder.build();
        addDisposable(RetrofitService.getInstance(baseUrl)
                .getApiService().uploadPhotoPubFile(multipartBody), new BaseObserver<PhotoPubBean>(this,true) {
            @Override
            public void onSuccess(PhotoPubBean baseBean) {
                if (baseBean != null){
                    if (200 == baseBean.getCode()){
                        // Only the first returned URL is submitted; a non-200 code or an empty
                        // list ends the flow silently.
                        List<String> list = baseBean.getUrl();
                        if (list != null && !list.isEmpty()){
                            // With longitude 116.4 and latitude 39.9, the first argument is
                            // "116.4,39.9".
                            submitSign(longitude+","+latitude,address,list.get(0));
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    // 处理定位权限请求
    private List<String> deniedPermissions = new ArrayList<>();
    private void requestPermission(){
        // Requests fine and coarse location together; background location is requested only when
        // both are granted.
        XXPermissions.with(this)
        .permission("android.permission.ACCESS_FINE_LOCATION")
        .permission("android.permission.ACCESS_COARSE_LOCATION")
        .request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    requestBackgroundLocation();
                } else {
                    ToastUtils.showShort("未授权定位权限");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // A permanent denial shows the settings popup for the denied permissions.
                // Otherwise a toast is shown, and the next onResume asks again.
                if (never) {
                    deniedPermissions.clear();
                    deniedPermissions.addAll(permissions);
                    locationDeniedPopup.show();
                } else {
                    ToastUtils.showShort("获取定位权限失败");
                }
            }
        });
    }

    // 处理后台定位权限请求
    private void requestBackgroundLocation() {
        // Sign info is loaded only after background location is granted, so without it the map,
        // location and fence never start.
        XXPermissions.with(this)
        .permission("android.permission.ACCESS_BACKGROUND_LOCATION")
        .request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    loadVenueSignInfo();
                } else {
                    ToastUtils.showShort("未授权后台定位权限");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    deniedPermissions.clear();
                    deniedPermissions.addAll(permissions);
                    backgroundLocationDeniedPopup.show();
                } else {
                    ToastUtils.showShort("获取后台定位权限失败");
                }
            }
        });
    }

    /**
     * 获取签到信息
     */
    private void loadVenueSignInfo() {
        // venueUrl is read from storage again right before the request, as in initView.
        venueUrl = Utils.getString(LocationSignActivity.this, "VenueURL");
        HashMap<String, String> param = new HashMap<>();
        // If the booking extra is missing, the request is sent with empty parameters.
        if (bookVenueInfo != null) {
            param.put("venueId", bookVenueInfo.getVenueId());
            param.put("appointmentId", bookVenueInfo.getId());
            param.put("token", venueToken);
        }
        addDisposable(RetrofitService.getInstance(venueUrl).getApiService().getVenueSignInfo(param), new BaseObserver<BaseBean<VenueSignInfoBean>>(this,true,true) {
                    @Override
                    public void onSuccess(BaseBean<VenueSignInfoBean> baseBean) {
                        if (baseBean != null) {
                            if (200 == baseBean.getCode()) {
                                // The map and my-location layer are set up only on the first
                                // successful load; later loads just replace signInfo.
                                if (aMap == null) {
                                    aMap = binding.viewMap.getMap();
                                    setupMyLocation();
                                }
                                signInfo = baseBean.getData();
                                // A sign info with no sign area cannot produce a geofence, so the
                                // screen shows an error and closes.
                                if (TextUtils.isEmpty(signInfo.getSignArea())){
                                    ToastUtils.showLong("出了点错误，请稍后再试");
                                    finish();
                                }
                            } else {
                                ToastUtils.showShort(baseBean.getMsg());
                            }
                        }
                    }
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
