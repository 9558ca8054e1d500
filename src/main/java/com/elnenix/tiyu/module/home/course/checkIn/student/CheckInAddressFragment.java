/*
 * Runs a student's check-in screen: a map, today's date, the check-in area's name and a check-in
 * button that is clickable only while the device is inside the right geofence. Check-in details
 * arrive as a sticky EventBus event. With signAddr set, one circular fence of radius limits is
 * added at once; with a jwdList of areas instead, polygon fences are added on the first successful
 * location fix and the nearest area becomes currentId. The map's LocationSource starts an
 * AMapLocationClient whose listener moves the camera and feeds the location dot. Fence creation
 * results are drawn under lock, fence enter and leave broadcasts toggle the button, and a tap
 * posts the check-in.
 */
package com.elnenix.tiyu.module.home.course.checkIn.student;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.StudentCheckInInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 学生按地址签到，通过高德地理围栏判断当前是否可以签到
 */
public class CheckInAddressFragment extends BaseFragment {
    @BindView(R.id.ll_sign_in_top)
    public LinearLayout mLlSignInTop;
    @BindView(R.id.tv_sign_in_time)
    public TextView mTvSignInTime;
    @BindView(R.id.tv_sign_in_address)
    public TextView mTvSignInAddress;
    //地图
    @BindView(R.id.mapView_sign_in)
    public MapView mMapViewSignIn;
    //打卡
    @BindView(R.id.tv_sign_in_post)
    public TextView mTvSignInPost;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    /**
     * Taken from the MapView only once in initView; the null check there keeps a recreated view
     * from calling setupMap a second time on the same map.
     */
    public AMap aMap;
    /**
     * Saved in onCreate and handed to MapView.onCreate in initView, so the map can restore its own
     * saved state.
     */
    public Bundle mBundle = null;

    /**
     * 定位需要的声明
     */
    //定位请求间隔时间
    public final Long interval = 10000L;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption;
    //标识是否需要初始化围栏
    public boolean needFenceInit = true;
    //高德定位sdk的接口
    public LocationSource.OnLocationChangedListener locationChangedListener = null;
    //由定位获得的用于计算地图点的构建器，使地图可以缩到合适级别
    public LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    //高德地图定位SDK
    public AMapLocationClient locationClient;


    //地理围栏客户端
    public GeoFenceClient geoFenceClient;
    /**
     * The same action string is used to register geoFenceReceiver and to create the geofence
     * PendingIntent; the two must match or no fence events arrive.
     */
    public static final String GEOFENCE_ACTION = "com.example.geofence.multiple";
    public List<LatLng> latLngs = new ArrayList<LatLng>();
    //存放所有围栏的集合
    public List<GeoFence> fences = new ArrayList<>();
    //已经绘制过的围栏
    public HashMap<String, GeoFence> addedFences = new HashMap<String, GeoFence>();
    //签到点坐标
    public String signAddr;
    /**
     * Each area's clockCenter is "longitude,latitude" and its clockArea holds vertices in the same
     * order, joined by "|".
     */
    public ArrayList<StudentCheckInInfoBean.JwdListBean> jwdList = new ArrayList<>();
    //距离最近的考勤点id
    public String currentId;

    //围栏半径默认值
    public String limits = "100";
    /**
     * Set by onEvent and read by sendPost, which needs it for the request body.
     */
    public StudentCheckInInfoBean checkInInfo;
    /**
     * Keeps its previous value when limits matches none of the cases in the location listener.
     */
    public float zoom = 16f;
    public String address;
    public String baseUrl;
    /**
     * Overwritten for each area while fences are built; it only holds the last area's vertices.
     */
    public List<String> clockAreaParts;
    public double latitude;
    public double longitude;

    //高德定位sdk中的LocationSource
    public LocationSource locationSource = new LocationSource() {
        @Override
        public void activate(OnLocationChangedListener onLocationChangedListener) {
            // Kept so locationListener can pass each fix back to the map for the location dot.
            locationChangedListener = onLocationChangedListener;
            startLocating();
        }

        @Override
        public void deactivate() {
            // The listener is cleared first so a late fix is not forwarded, then the client is
            // stopped, destroyed and dropped; a later activate builds a new one.
            locationChangedListener = null;
            if (null != locationClient) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = null;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_in_address;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(GEOFENCE_ACTION);
        // RECEIVER_NOT_EXPORTED limits delivery of this action to broadcasts from within the app,
        // which includes the geofence PendingIntent.
        ContextCompat.registerReceiver(getActivity(), geoFenceReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void initView() {
        mTvTitle.setText("签到");
        baseUrl = Utils.getString(getContext(), "BASEURL");
        // The button starts disabled; onEvent or a fence entry broadcast is what enables it.
        mTvSignInPost.setClickable(false);
        // MapView.onCreate must run before getMap is called below.
        mMapViewSignIn.onCreate(mBundle);
        // Registering for a sticky subscriber delivers the last posted StudentCheckInInfoBean
        // immediately if one exists.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        mTvSignInTime.setText(format.format(date));
        //初始化地图
        if (aMap == null) {
            aMap = mMapViewSignIn.getMap();
            setupMap();
        }
        //判断gps状态
        if (!isLocServiceEnable(getContext())) {
            // Only a warning is shown; the map and location setup go ahead, and no fence can
            // trigger until a provider is on.
            Utils.showGPSDialog(getContext(), "请打开系统定位开关,否则将无法进行签到");
        }
    }

    /**
     * 判断系统定位服务是否开启
     *
     * @param context
     * @return GPS或网络定位任一开启时为true
     */
    public boolean isLocServiceEnable(Context context) {
        // True if either GPS or network location is enabled; example: GPS off and network on gives
        // true.
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * 同步绘制尚未绘制过的围栏
     */
    public void drawAllFences() {
        try {
            // Creation callbacks from several addPolygonFence calls can each run this method; the
            // lock keeps their walks over fences and addedFences from interleaving.
            synchronized (lock) {
                if (fences == null || fences.isEmpty()) {
                    return;
                }
                for (GeoFence fence : fences) {
                    // The id goes into addedFences only after drawing, so an id that is already
                    // stored is never drawn twice.
                    if (!addedFences.containsKey(fence.getFenceId())) {
                        drawFence(fence);
                        addedFences.put(fence.getFenceId(), fence);
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle mBundle) {
        super.onCreate(mBundle);
        // The state bundle is kept for initView, which runs later and forwards it to the MapView.
        this.mBundle = mBundle;
    }

    @Override
    public void onDestroyView() {
        // Tears down in reverse of setup: map, fence receiver, location client, geofences, then
        // EventBus.
        if (null != mMapViewSignIn) {
            mMapViewSignIn.onDestroy();
        }
        try {
            getActivity().unregisterReceiver(geoFenceReceiver);
        } catch (Throwable e) {

        }
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        if (geoFenceClient != null) {
            geoFenceClient.removeGeoFence();
        }
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
            // This clears every sticky event on the default bus, so a later screen does not
            // receive this check-in info again.
            EventBus.getDefault().removeAllStickyEvents();
        }
        super.onDestroyView();
    }

    /**
     * Delivered at once on registration when a sticky bean was already posted, so it can run
     * during initView.
     */
    @Subscribe(sticky = true)
    public void onEvent(StudentCheckInInfoBean bean) {
        if (bean != null) {
            checkInInfo = bean;
            // Status "A4" is treated as already checked in: the button is locked and no fence or
            // area is set up.
            if (TextUtils.equals("A4", bean.getStudStatus())) {
                //已签到
                mTvSignInPost.setClickable(false);
                mTvSignInPost.setText("已签到");
                mTvSignInPost.setBackgroundResource(R.drawable.shape_bg_uncheck);
            } else {
                // A non-empty signAddr selects single-fence mode; otherwise the areas in jwdList
                // are used.
                signAddr = checkInInfo.getSignAddr();
                limits = checkInInfo.getLimits();
                if (!TextUtils.isEmpty(signAddr)) {
                    //根据经纬度添加围栏
                    startFencing();
                } else {
                    // Areas are only copied here; their fences are added on the first fix, because
                    // choosing the nearest area needs the device's position.
                    List<StudentCheckInInfoBean.JwdListBean> jwdListBeans = checkInInfo.getJwdList();
                    if (jwdListBeans != null && !jwdListBeans.isEmpty()) {
                        jwdList.clear();
                        jwdList.addAll(jwdListBeans);
                    } else {
                        // With neither a fence point nor any area, the button is enabled right
                        // away with no position check.
                        mTvSignInPost.setClickable(true);
                        mTvSignInPost.setBackgroundResource(R.drawable.selector_login_btn);
                    }
                }
            }
        }
    }


    /**
     * 启动围栏
     */
    private void startFencing() {
        // Single-fence mode adds its circle immediately, since its centre and radius are already
        // known.
        addSignFence();
    }

    /**
     * 定位接口监听
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Error code 0 is the only case handled; every other code changes nothing.
            if (null == location) {
                return;
            }
            if (location.getErrorCode() == 0) {
                // Coordinates and address are kept in fields on every successful fix.
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                address = location.getAddress();
                if (jwdList != null && !jwdList.isEmpty()) {
                    // The first area's distance seeds the search and the loop then checks every
                    // area, index 0 included; strict greater-than keeps the earlier area on ties.
                    // Example: distances 120, 80, 80 m give index 1.
                    String pitchCenter = jwdList.get(0).getClockCenter();
                    String[] split = pitchCenter.split(",");
                    LatLng latLng = new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0]));
                    float distance = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()), latLng);
                    int index = 0;
                    for (int i = 0; i < jwdList.size(); i++) {
                        String pitchCenter1 = jwdList.get(i).getClockCenter();
                        String[] split1 = pitchCenter1.split(",");
                        LatLng latLng1 = new LatLng(Double.valueOf(split1[1]), Double.valueOf(split1[0]));
                        float distance1 = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()), latLng1);
                        if (distance > distance1) {
                            index = i;
                            distance = distance1;
                        }
                    }
                    //距离当前位置最近的考勤点
                    StudentCheckInInfoBean.JwdListBean jwdListBean = jwdList.get(index);
                    String clockCenter = jwdListBean.getClockCenter();
                    String clockType = jwdListBean.getClockType();
                    currentId = jwdListBean.getId();
                    String[] clockCenters = clockCenter.split(",");
                    // The camera centres on the nearest area rather than on the device, with
                    // clockType parsed as a float for the zoom level.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(clockCenters[1]), Double.valueOf(clockCenters[0])),
                            Float.valueOf(clockType)));
                    mTvSignInAddress.setText(jwdListBean.getClockAreaName());
                    //首次定位时为所有考勤点添加围栏
                    if (needFenceInit) {
                        //绘制围栏
                        for (StudentCheckInInfoBean.JwdListBean bean : jwdList) {
                            String clockArea = bean.getClockArea();
                            List<DPoint> dPointList = new ArrayList<>();
                            // Each "|" part becomes one vertex; example: "x1,y1|x2,y2|x3,y3" gives
                            // three DPoints built as (y, x), latitude second.
                            if (clockArea != null && !clockArea.isEmpty()) {
                                clockAreaParts = Arrays.asList(clockArea.split("\\|"));
                                for (String part : clockAreaParts) {
                                    String[] splitPoint = part.split(",");
                                    dPointList.add(new DPoint(Double.valueOf(splitPoint[1]), Double.valueOf(splitPoint[0])));
                                }
                            }
                            // The area id becomes the fence's customId, which returns in the
                            // broadcast and is compared with currentId.
                            addPolygonFence(dPointList, bean.getId());
                        }
                        needFenceInit = !needFenceInit;
                    }
                } else if (!TextUtils.isEmpty(signAddr)) {
                    //围栏中心点
                    String[] split = signAddr.split(",");
                    //地图展示的放大等级
                    switch (limits) {
                        case "100":
                            zoom = 17.5f;
                            break;
                        case "300":
                            zoom = 16f;
                            break;
                        case "500":
                            zoom = 15f;
                            break;
                        case "1000":
                            zoom = 14f;
                            break;
                        case "2000":
                            zoom = 13f;
                            break;
                    }
                    // In single-fence mode the camera stays on the fence centre, not on the
                    // device.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0])), zoom));
                } else {
                    // Without any fence data the camera follows the device at zoom 16.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16f));
                }
                // Passes the fix on to the map's location dot; this is null until the map has
                // called activate.
                if (null != locationChangedListener) {
                    locationChangedListener.onLocationChanged(location);
                }
            } else {
                String errText = "定位失败," + location.getErrorCode() + ": " + location.getErrorInfo();
            }
        }
    };

    /**
     * 根据围栏类型绘制圆覆盖物
     *
     * @param fence
     */
    private void drawCircleFence(GeoFence fence) {
        LatLng center = new LatLng(fence.getCenter().getLatitude(),
                fence.getCenter().getLongitude());
        // Stroke and fill share one color value, drawn 3 px wide.
        aMap.addCircle(new CircleOptions().center(center)
                .radius(fence.getRadius())
                .strokeColor(0x333E84FE)
                .fillColor(0x333E84FE)
                .strokeWidth(3f));
        // Only the centre goes into the bounds, not the radius, so the camera fit frames fence
        // centres and polygon vertices.
        boundsBuilder.include(center);
    }

    /**
     * 根据围栏的不同类形，绘制不同的覆盖物
     *
     * @param fence
     */
    private void drawFence(GeoFence fence) {
        // Types 0 and 2 are drawn as circles, 1 and 3 as polygons; any other type draws nothing.
        switch (fence.getType()) {
            case 0:
                drawCircleFence(fence);
                break;
            case 1:
                drawPolygonFence(fence);
                break;
            case 2:
                drawCircleFence(fence);
                break;
            case 3:
                drawPolygonFence(fence);
                break;
        }
        // The caller's drawFence runs once per new fence, so the camera re-fits after each one to
        // frame every fence drawn so far, with 150 px padding on each side.
        LatLngBounds bounds = boundsBuilder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
        latLngs.clear();
    }

    /**
     * 绘制每个多边形的的覆盖物
     *
     * @param fence
     */
    private void drawPolygonFence(GeoFence fence) {
        // A fence can hold several point rings; each becomes its own polygon.
        List<List<DPoint>> pointList = fence.getPointList();
        if (pointList != null && !pointList.isEmpty()) {
            List<LatLng> latLngs;
            for (List<DPoint> dPoints : pointList) {
                // A fresh list per ring keeps each polygon's vertices separate.
                latLngs = new ArrayList<>();
                PolygonOptions polygonOption = new PolygonOptions();
                for (DPoint dPoint : dPoints) {
                    latLngs.add(new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
                    boundsBuilder.include(new LatLng(dPoint.getLatitude(),
                            dPoint.getLongitude()));
                }
                polygonOption.addAll(latLngs);
                polygonOption.strokeColor(0x333E84FE).strokeWidth(3f).fillColor(0x333E84FE);
                aMap.addPolygon(polygonOption);
            }
        }
    }

    /**
     * 添加考勤围栏
     */
    private void addSignFence() {
        // A new client is created on every call, and the field then points to it.
        geoFenceClient = new GeoFenceClient(getContext());
        //设置希望侦测的围栏触发行为：进入、离开、停留
        geoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
        //创建pendingIntent
        geoFenceClient.createPendingIntent(GEOFENCE_ACTION);
        //点坐标
        String[] split = signAddr.split(",");
        // The "longitude,latitude" text is reversed into DPoint(latitude, longitude).
        DPoint dPoint = new DPoint(Double.valueOf(split[1]), Double.valueOf(split[0]));
        // The radius text is parsed into metres; example: "300" gives a 300 m circle, and a
        // non-numeric value throws NumberFormatException.
        geoFenceClient.addGeoFence(dPoint, Float.parseFloat(limits), "111");
        GeoFenceListener fenceListener = new GeoFenceListener() {
            @Override
            public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {
                if (GeoFence.ADDGEOFENCE_SUCCESS == errorCode) {
                    //创建围栏成功, 返回创建的GeoFence对象list
                    fences.clear();
                    // This callback's list replaces fences before drawing, and addedFences keeps
                    // anything already drawn from being drawn again.
                    fences.addAll(geoFenceList);
                    drawAllFences();
                }
            }
        };
        geoFenceClient.setGeoFenceListener(fenceListener);
    }

    /**
     * 添加多边形围栏
     */
    private void addPolygonFence(List<DPoint> pointList, String customId) {
        // One client is shared by all areas, so every polygon fence uses the same trigger actions
        // and PendingIntent.
        if (geoFenceClient == null) {
            geoFenceClient = new GeoFenceClient(getContext());
            //设置希望侦测的围栏触发行为：进入、离开、停留
            geoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
            //创建pendingIntent
            geoFenceClient.createPendingIntent(GEOFENCE_ACTION);
        }
        //多边形点集合
        geoFenceClient.addGeoFence(pointList, customId);
        // Each call sets a new listener on the shared client, so the listener from the latest call
        // is the one that receives callbacks.
        GeoFenceListener fenceListener = new GeoFenceListener() {
            @Override
            public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {
                if (GeoFence.ADDGEOFENCE_SUCCESS == errorCode) {
                    //创建围栏成功, 返回创建的GeoFence对象list
                    fences.clear();
                    fences.addAll(geoFenceList);
                    drawAllFences();
                }
            }
        };
        geoFenceClient.setGeoFenceListener(fenceListener);
    }

    /**
     * 地图属性设定
     */
    private void setupMap() {
        // Routes the map's location layer through locationSource, so the fragment's own client
        // supplies its fixes.
        aMap.setLocationSource(locationSource);
        //自定义定位蓝点图标
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_mylocation_point));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        // 自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(1);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // 设置定位蓝点的类型
        myLocationStyle.myLocationType(5);
        // 设置连续定位的间隔
        myLocationStyle.interval(interval);
        // Shows the icon set above at each fix, with a transparent stroke and fill for the
        // accuracy circle.
        myLocationStyle.showMyLocation(true);
        // 设置定位蓝点的Style
        aMap.setMyLocationStyle(myLocationStyle);
        //隐藏地图上的定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        //缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);
        //是否显示定位按钮
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 定位参数设置和开启
     */
    private void startLocating() {
        // Guards against a second client when activate is called again before deactivate.
        if (null == locationClient) {
            try {
                locationClient = new AMapLocationClient(getContext());
                locationOption = new AMapLocationClientOption();
                // 设置定位模式为高精度模式。
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 设置是否GPS优先
                locationOption.setGpsFirst(false);
                //定位超时时间
                locationOption.setHttpTimeOut(30000);
                // 设置定位间隔,单位毫秒
                locationOption.setInterval(interval);
                // 设置是否返回地址信息
                locationOption.setNeedAddress(true);
                // 设置是否只定位一次
                locationOption.setOnceLocation(false);
                // 设置是否只定位最新一次
                locationOption.setOnceLocationLatest(false);
                // 设置定位协议为HTTP
                AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
                // 设置是否使用传感器
                locationOption.setSensorEnable(false);
                // 设置是否进行WiFi扫描
                locationOption.setWifiScan(true);
                // 设置是否使用缓存
                locationOption.setLocationCacheEnable(true);
                //设置定位语言类型
                locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);
                locationClient.setLocationOption(locationOption);
                locationClient.setLocationListener(locationListener);
                // Fixes then arrive every interval at locationListener until deactivate or
                // onDestroyView stops the client.
                locationClient.startLocation();
            } catch (Exception e) {
                // Any failure while building the client is printed and locating stays off, so no
                // fix, camera move or polygon fence follows.
                e.printStackTrace();
            }
        }
    }

    /**
     * 自定义一个同步锁，防止多次进行同步操作
     */
    public Object lock = new Object();
    /**
     * 接收围栏状态变化的广播，根据状态切换签到按钮是否可用
     */
    public BroadcastReceiver geoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter already limits delivery to this action; the check is a second guard.
            if (action.equals(GEOFENCE_ACTION)) {
                Bundle bundle = intent.getExtras();
                // Keys read from the fence broadcast: "customId", "fenceid" and "event".
                String customId = bundle.getString("customId");
                String fenceId = bundle.getString("fenceid");
                //status标识的是当前的围栏状态：1进入，2离开，3停留，4定位失败
                int status = bundle.getInt("event");
                StringBuffer sb = new StringBuffer();
                switch (status) {
                    case 4:
                        LogUtil.d("定位失败");
                        break;
                    case 1:
                        // In multi-area mode only the nearest area's fence counts; example:
                        // currentId "7" and a broadcast with customId "9" changes nothing.
                        if (TextUtils.isEmpty(signAddr)) {
                            if (TextUtils.equals(customId, currentId)) {
                                LogUtil.d("进入围栏 ");
                                mTvSignInPost.setClickable(true);
                                mTvSignInPost.setBackgroundResource(R.drawable.selector_login_btn);
                            }
                        } else {
                            // In single-fence mode any entry event enables the button, since only
                            // one fence exists.
                            mTvSignInPost.setClickable(true);
                            mTvSignInPost.setBackgroundResource(R.drawable.selector_login_btn);
                        }
                        break;
                    case 2:
                        // Leaving mirrors entering: the same currentId match is required in
                        // multi-area mode before the button is disabled again.
                        if (TextUtils.isEmpty(signAddr)) {
                            if (TextUtils.equals(customId, currentId)) {
                                LogUtil.d("离开围栏 ");
                                mTvSignInPost.setClickable(false);
                                mTvSignInPost.setBackgroundResource(R.drawable.shape_bg_uncheck);
                            }
                        } else {
                            mTvSignInPost.setClickable(false);
                            mTvSignInPost.setBackgroundResource(R.drawable.shape_bg_uncheck);
                        }
                        break;
                    case 3:
                        LogUtil.d("停留在围栏内 ");
                        break;
                    default:
                        break;
                }
                if (status != 4) {
                    if (!TextUtils.isEmpty(customId)) {
                        sb.append(" customId: " + customId);
                    }
                    sb.append(" fenceId: " + fenceId);
                }
            }
        }
    };

    /**
     * 考勤打卡
     */
    @OnClick({R.id.tv_sign_in_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sign_in_post:
                //防止重复点击
                if (DelayUtils.isNotFastClick("CheckInAddressFragment684")) {
                    sendPost();
                }
                break;
        }
    }

    /**
     * 发送考勤打卡
     */
    public void sendPost() {
        HashMap<String, String> postMap = new HashMap<>();
        // checkInInfo is set by onEvent before any path that can make the button clickable.
        postMap.put("scheduleId", checkInInfo.getScheduleId());
        postMap.put("scheduleTime", checkInInfo.getScheduleTime());
        postMap.put("trId", checkInInfo.getId());
        postMap.put("classLesson", checkInInfo.getClassLesson());
        // The request type is always "T1" here.
        postMap.put("type", "T1");
        // addDisposable ties the request to the fragment's lifetime; both callbacks run against
        // the BaseObserver built with this fragment.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().postStudentCheckInData(postMap), new BaseObserver<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean bean) {
                if (bean != null) {
                    // Only code 200 locks the button as checked in, the same as status "A4" in
                    // onEvent; other codes only show the server message.
                    if (200 == bean.getCode()) {
                        //签到
                        mTvSignInPost.setClickable(false);
                        mTvSignInPost.setText("已签到");
                        mTvSignInPost.setBackgroundResource(R.drawable.shape_bg_uncheck);
                    } else {
                        String msg = bean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // An empty error message shows no toast.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The MapView needs each fragment lifecycle call forwarded to it; pause and resume follow
        // the fragment's own.
        mMapViewSignIn.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapViewSignIn.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map add its state to outState, which onCreate later hands back through mBundle.
        mMapViewSignIn.onSaveInstanceState(outState);
    }
}
