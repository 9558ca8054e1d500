/*
 * Runs the map screen for a student's club check-in, tracks the device's position and turns the
 * check-in button on or off from geofence events. The map asks for location through
 * locationSource, which starts an AMapLocationClient whose fixes go to locationListener to move
 * the camera and feed the position marker. A sticky StudentCheckInInfoBean delivered to onEvent
 * picks the mode: already signed, one circular fence around signAddr, or a list of clock areas
 * (jwdList) that become polygon fences on the first good fix. Fence-creation callbacks fill fences
 * and call drawAllFences, while enter and leave broadcasts on GEOFENCE_ACTION reach
 * geofenceReceiver and toggle mTvSignInPost. Clicking the enabled button posts the check-in
 * through sendPost.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.checkin;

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
 * description: 签到地址
 */

public class ClubCheckInAddressFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_sign_in_address)
    public TextView mTvSignInAddress;
    @BindView(R.id.tv_sign_in_time)
    public TextView mTvSignInTime;
    /**
     * Acts as the check-in button; its clickable state and background are switched by onEvent,
     * geofenceReceiver and the sendPost result.
     */
    @BindView(R.id.tv_sign_in_post)
    public TextView mTvSignInPost;
    @BindView(R.id.mapView_sign_in)
    public MapView mMapViewSignIn;
    @BindView(R.id.ll_sign_in_top)
    public LinearLayout mLlSignInTop;
    public AMap aMap;
    /**
     * Gets the savedInstanceState captured in onCreate, which is null on a fresh start, and is
     * handed to MapView.onCreate in initView.
     */
    public Bundle mBundle = null;//保存地图当前的状态
    public String baseUrl;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Together with latitude and longitude, holds the last successful fix written by
     * locationListener.
     */
    public String address;
    public double latitude;
    public double longitude;
    /**
     * Ten seconds, used both as the marker refresh interval in setupMyLocation and as the client
     * interval in startLocation.
     */
    public final Long interval = 10 * 1000L;

    /**
     * Always points to the most recently created client, either the circular one from
     * addRadiusFence or the last polygon one from addPolygonFence.
     */
    public GeoFenceClient geoFenceClient;// 地理围栏客户端
    /**
     * Keeps every polygon client so onDestroy can remove all of their fences, not only the one
     * geoFenceClient still references.
     */
    private final List<GeoFenceClient> polygonFenceClients = new ArrayList<>();
    /**
     * Must match both the pending intent action given to each GeoFenceClient and the IntentFilter
     * in initData, or fence events never reach geofenceReceiver.
     */
    public static final String GEOFENCE_ACTION = "com.example.geofence.multiple";
    /**
     * Cleared after the first successful fix with a non-empty jwdList, so polygon fences are
     * created only once per fragment.
     */
    public boolean needFenceInit = true;

    /**
     * Set by the map in activate and cleared in deactivate; each fix is forwarded to it so the map
     * draws the position marker.
     */
    public LocationSource.OnLocationChangedListener locationChangedListener = null;
    /**
     * Never reset, so every drawFence call fits the camera to all fence points drawn so far, not
     * just the newest fence.
     */
    public LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    public List<LatLng> latLngs = new ArrayList<>();
    /**
     * Replaced by the list from each fence-creation callback; fenceMap, not this list, remembers
     * what has been drawn.
     */
    public List<GeoFence> fences = new ArrayList<>();
    /**
     * Keyed by fence id so drawAllFences draws each fence once even when later callbacks repeat
     * it.
     */
    public HashMap<String, GeoFence> fenceMap = new HashMap<>();
    public StudentCheckInInfoBean signInInfo;
    public String signAddr;
    /**
     * Radius in meters as text, replaced by onEvent; it picks the zoom level and is parsed as the
     * circular fence radius.
     */
    public String limit = "100";
    public ArrayList<StudentCheckInInfoBean.JwdListBean> jwdList = new ArrayList<>();
    /**
     * Only overwritten when limit matches one of the five known radii; any other value keeps the
     * previous zoom.
     */
    public float zoom = 16f;
    public List<String> clockAreaParts;
    /**
     * Id of the clock point nearest the last fix; geofenceReceiver reacts to polygon events only
     * when their customId equals it.
     */
    public String clockId;

    /**
     * setMyLocationEnabled(true) in setupMyLocation makes the map call activate, which starts
     * location updates; deactivate destroys the client and nulls it so the next activate builds a
     * fresh one.
     */
    public LocationSource locationSource = new LocationSource() {
        @Override
        public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
            locationChangedListener = onLocationChangedListener;
            startLocation();
        }

        @Override
        public void deactivate() {
            locationChangedListener = null;
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = null;
        }
    };

    /**
     * Each fix aims the camera at the nearest clock point, the single sign address, or the device
     * itself, in that order of preference, then forwards the fix to the map.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null == loc) {
                return;
            }
            // An error code of 0 marks a usable fix; anything else leaves the camera and fences
            // untouched.
            if (loc.getErrorCode() == 0) {
                latitude = loc.getLatitude();
                longitude = loc.getLongitude();
                address = loc.getAddress();
                if (jwdList != null && !jwdList.isEmpty()) {
                    // Clock centers are stored as "longitude,latitude", so index 1 is the
                    // latitude; "116.40,39.90" becomes LatLng(39.90, 116.40).
                    String[] split1 = jwdList.get(0).getClockCenter().split(",");
                    LatLng latLng1 = new LatLng(Double.valueOf(split1[1]), Double.valueOf(split1[0]));
                    //最短距离
                    float distance = AMapUtils.calculateLineDistance(new LatLng(loc.getLatitude(), loc.getLongitude()), latLng1);
                    int j = 0;
                    for (int i = 0; i < jwdList.size(); i++) {
                        String[] split = jwdList.get(i).getClockCenter().split(",");
                        LatLng latLng2 = new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0]));
                        float lineDistance = AMapUtils.calculateLineDistance(new LatLng(loc.getLatitude(), loc.getLongitude()), latLng2);
                        if (distance > lineDistance) {
                            distance = lineDistance;
                            j = i;
                        }
                    }
                    StudentCheckInInfoBean.JwdListBean jwdListBean = jwdList.get(j);
                    String clockCenter = jwdListBean.getClockCenter();
                    String clockType = jwdListBean.getClockType();
                    clockId = jwdListBean.getId();
                    String[] split = clockCenter.split(",");//经度又写后面了
                    // clockType is parsed as the zoom level for this point, so a non-numeric value
                    // throws NumberFormatException here.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0])), Float.valueOf(clockType)));
                    mTvSignInAddress.setText(jwdListBean.getClockAreaName());
                    // Every clock area becomes its own polygon fence with the area's id as
                    // customId; clockArea is "|"-separated "longitude,latitude" pairs, and an
                    // empty area still calls addPolygonFence with an empty list.
                    if (needFenceInit) {
                        for (StudentCheckInInfoBean.JwdListBean jwdListBean1 : jwdList) {
                            String clockArea = jwdListBean1.getClockArea();
                            List<DPoint> list = new ArrayList<>();
                            if (clockArea != null && !clockArea.isEmpty()) {
                                clockAreaParts = Arrays.asList(clockArea.split("\\|"));
                                for (String part : clockAreaParts) {
                                    String[] points = part.split(",");
                                    list.add(new DPoint(Double.valueOf(points[1]), Double.valueOf(points[0])));
                                }
                            }
                            addPolygonFence(list, jwdListBean1.getId());
                        }
                        needFenceInit = false;
                    }
                } else if (!TextUtils.isEmpty(signAddr)) {
                    String[] split = signAddr.split(",");
                    switch (limit) {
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
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0])), zoom));
                } else {
                    // With no clock points and no sign address, the camera simply follows the
                    // device at zoom 16.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(loc.getLatitude(), loc.getLongitude()), 16f));
                }
                // Without this forwarding, the map's position marker would not move.
                if (locationChangedListener != null) {
                    locationChangedListener.onLocationChanged(loc);
                }
            } else {
                String errorText = "定位失败," + loc.getErrorCode() + ": " + loc.getErrorInfo();
            }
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
    public void initView() {
        // MapView.onCreate must run before getMap. EventBus registration delivers any pending
        // sticky StudentCheckInInfoBean to onEvent immediately, before the map is fetched.
        mTvTitle.setText("签到");
        baseUrl = Utils.getString(getContext(), "BASEURL");
        // Stays disabled until onEvent or a fence entry enables it.
        mTvSignInPost.setClickable(false);
        mMapViewSignIn.onCreate(mBundle);// 必须要写

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        mTvSignInTime.setText(formatter.format(date));

        // The null check keeps the location source and style from being set up again if initView
        // runs with the map already assigned.
        if (aMap == null) {
            aMap = mMapViewSignIn.getMap();
            setupMyLocation();
        }

        // Only warns the user; location setup has already run either way.
        boolean locServiceEnable = isLocServiceEnable(getContext());
        if (!locServiceEnable) {
            Utils.showGPSDialog(getContext(), "请打开系统定位开关,否则将无法进行签到");
        }
    }

    /**
     * Returns true when either the GPS or the network provider is enabled; for example, network
     * only still counts as enabled.
     */
    public boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }

        return false;
    }

    @Override
    public void initData() {
        // Registered on the activity as not exported, so it takes only broadcasts from inside the
        // app, such as the fence pending intents; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction(GEOFENCE_ACTION);
        ContextCompat.registerReceiver(getActivity(), geofenceReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Used only in single-address mode, where the whole check-in zone is one circle.
     */
    private void startGeoFence() {
        // 画圆形
        addRadiusFence();
    }

    /**
     * Only the circle's center is added to boundsBuilder, so the camera fit for a lone circle is
     * framed by its center point plus padding, not its radius.
     */
    private void drawCircleFence(GeoFence fence) {
        LatLng center = new LatLng(fence.getCenter().getLatitude(),
                fence.getCenter().getLongitude());
        aMap.addCircle(new CircleOptions().center(center)
                .radius(fence.getRadius()).strokeColor(0x333e84fe)
                .fillColor(0x333e84fe).strokeWidth(3f));
        boundsBuilder.include(center);
    }

    /**
     * 根据不同的围栏类型绘制不同的图形
     */
    private void drawFence(GeoFence fence) {
        // Types 0 and 2 are drawn as circles and 1 and 3 as polygons; other types draw nothing but
        // still refit the camera.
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
            default:
                break;
        }
        LatLngBounds bounds = boundsBuilder.build();
        // Refits the camera with 150 pixels of padding to the bounds of every fence drawn so far.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
        latLngs.clear();
    }

    /**
     * A fence can carry several point lists; each becomes its own polygon, and every vertex widens
     * the camera bounds.
     */
    private void drawPolygonFence(GeoFence fence) {
        List<List<DPoint>> polygonPointsList = fence.getPointList();
        if (polygonPointsList != null && !polygonPointsList.isEmpty()) {
            for (List<DPoint> dPointList : polygonPointsList) {
                List<LatLng> latLngList = new ArrayList<>();

                PolygonOptions polygonOptions = new PolygonOptions();
                for (DPoint dPoint : dPointList) {
                    latLngList.add(new LatLng(dPoint.getLatitude(), dPoint
                            .getLongitude()));
                    boundsBuilder.include(new LatLng(dPoint.getLatitude(), dPoint
                            .getLongitude()));
                }
                polygonOptions.addAll(latLngList);
                polygonOptions.strokeColor(0x333e84fe).strokeWidth(3f)
                        .fillColor(0x333e84fe);
                aMap.addPolygon(polygonOptions);
            }
        }
    }

    /**
     * Enter, leave and stay events are enabled and sent as GEOFENCE_ACTION broadcasts. signAddr is
     * "longitude,latitude", the radius is limit in meters ("300" gives 300f), and a null or
     * non-numeric limit makes Float.parseFloat throw. The fence's customId is the literal "111".
     */
    private void addRadiusFence() {
        geoFenceClient = new GeoFenceClient(this.getContext());
        geoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
        geoFenceClient.createPendingIntent(GEOFENCE_ACTION);

        // 创建圆形地理围栏
        String[] split = signAddr.split(",");
        DPoint dPoint = new DPoint(Double.valueOf(split[1]), Double.valueOf(split[0]));
        geoFenceClient.addGeoFence(dPoint, Float.parseFloat(limit), "111");

        GeoFenceListener fenceListener = new GeoFenceListener() {

            @Override
            public void onGeoFenceCreateFinished(
                    List<GeoFence> geoFenceList, int errorCode, String customId) {
                if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {    //判断围栏是否创建成功
                    fences.clear();
                    fences.addAll(geoFenceList);
                    drawAllFences();
                }
            }
        };

        geoFenceClient.setGeoFenceListener(fenceListener);//设置添加围栏的监听
    }

    /**
     * One client per clock area, tracked in polygonFenceClients; the area id given as customId
     * comes back in broadcasts for comparison with clockId.
     */
    private void addPolygonFence(List<DPoint> gpsList, String id) {
        geoFenceClient = new GeoFenceClient(this.getContext());
        polygonFenceClients.add(geoFenceClient);
        geoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
        geoFenceClient.createPendingIntent(GEOFENCE_ACTION);
        // 创建多边形地理围栏
        geoFenceClient.addGeoFence(gpsList, id);

        GeoFenceListener fenceListener = new GeoFenceListener() {

            @Override
            public void onGeoFenceCreateFinished(
                    List<GeoFence> geoFenceList, int errorCode, String customId) {
                if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {    //判断围栏是否创建成功
                    // Each client's callback replaces fences with only its own result; fences
                    // drawn by earlier callbacks stay on the map through fenceMap.
                    fences.clear();
                    fences.addAll(geoFenceList);
                    drawAllFences();
                }
            }
        };

        geoFenceClient.setGeoFenceListener(fenceListener);//设置添加围栏的监听
    }

    /**
     * Guards the walk over fences and the writes to fenceMap, since creation callbacks from
     * several clients all land in drawAllFences.
     */
    public Object lock = new Object();

    /**
     * Draws only fences whose id is not yet in fenceMap and records them afterwards. Any exception
     * during drawing, such as from building the camera bounds, is swallowed, so later fences in
     * that batch are skipped.
     */
    public void drawAllFences() {
        try {
            synchronized (lock) {
                if (fences == null || fences.isEmpty()) {
                    return;
                }
                for (GeoFence fence : fences) {
                    if (fenceMap.containsKey(fence.getFenceId())) {
                        continue;
                    }
                    drawFence(fence);
                    fenceMap.put(fence.getFenceId(), fence);
                }
            }
        } catch (Throwable e) {

        }
    }

    /**
     * The location source must be set before setMyLocationEnabled(true), because enabling is what
     * triggers locationSource.activate and so startLocation. Transparent stroke and fill leave
     * only the icon visible.
     */
    private void setupMyLocation() {
        aMap.setLocationSource(locationSource); //设置定位监听
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_mylocation_point));
        myLocationStyle.strokeColor(Color.TRANSPARENT);//边框设置为透明
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//填充颜色
        myLocationStyle.myLocationType(5);//连续定位
        myLocationStyle.interval(interval);// 设置连续定位模式下的定位间隔
        myLocationStyle.showMyLocation(true); //是否显示定位小蓝点
        myLocationStyle.strokeWidth(1f);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setCompassEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
    }

    /**
     * Creates the client only once; a second activate while it exists does nothing. Any exception
     * during setup is printed and location simply does not start.
     */
    private void startLocation() {
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this.getContext());
                locationOption = new AMapLocationClientOption();
                //设置定位模式为高精度模式
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置是否gps优先
                locationOption.setGpsFirst(false);
                //设置网络请求超时时间
                locationOption.setHttpTimeOut(30000);
                //设置定位间隔,单位毫秒
                locationOption.setInterval(interval);
                //设置是否返回地址信息
                locationOption.setNeedAddress(true);
                //设置是否只定位一次
                locationOption.setOnceLocation(false);
                //设置单次定位是否取最新结果
                locationOption.setOnceLocationLatest(false);
                //设置定位请求协议
                AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
                //设置是否使用传感器。
                locationOption.setSensorEnable(false);
                //设置是否开启wifi扫描
                locationOption.setWifiScan(true);
                //设置是否使用缓存定位
                locationOption.setLocationCacheEnable(true);
                //设置逆地理信息的语言
                locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);
                //给定位客户端对象设置定位参数
                locationClient.setLocationOption(locationOption);
                //设置定位回调监听
                locationClient.setLocationListener(locationListener);
                //启动定位
                locationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the saved state so initView can pass it to MapView.onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBundle = savedInstanceState;
    }

    /**
     * Tears down in order: map, receiver (a failure here, for example if it was never registered,
     * is ignored), location client, then the fence clients. Polygon clients other than
     * geoFenceClient are removed in the loop, and geoFenceClient is removed once afterwards.
     * Unregistering also clears every sticky EventBus event, so a new instance will not receive
     * this bean again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapViewSignIn != null) {
            mMapViewSignIn.onDestroy();// 必须要写
        }
        try {
            getActivity().unregisterReceiver(geofenceReceiver);
        } catch (Throwable e) {
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }

        for (GeoFenceClient client : polygonFenceClients) {
            if (client != geoFenceClient) {
                client.removeGeoFence();
            }
        }
        polygonFenceClients.clear();

        if (geoFenceClient != null) {
            geoFenceClient.removeGeoFence();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    /**
     * Sticky, so a bean posted before this fragment registered is still delivered. Status "A4"
     * shows the signed state. Otherwise, a sign address starts the circular fence, a clock list is
     * copied for locationListener to fence on the next fix, and having neither enables the button
     * at once.
     */
    @Subscribe(sticky = true)
    public void onEvent(StudentCheckInInfoBean bean) {
        if (bean != null) {
            signInInfo = bean;
            if (TextUtils.equals("A4", signInInfo.getStudStatus())) {
                mTvSignInPost.setClickable(false);
                mTvSignInPost.setText("已签到");
                mTvSignInPost.setBackgroundResource(R.drawable.shape_bg_uncheck);
            } else {
                signAddr = signInInfo.getSignAddr();
                // Must be set before startGeoFence, because addRadiusFence parses limit as the
                // radius.
                limit = signInInfo.getLimits();
                if (!TextUtils.isEmpty(signAddr)) {
                    startGeoFence();
                } else {
                    List<StudentCheckInInfoBean.JwdListBean> jwdLists = signInInfo.getJwdList();
                    if (jwdLists != null && !jwdLists.isEmpty()) {
                        jwdList.clear();
                        jwdList.addAll(jwdLists);
                    } else {
                        mTvSignInPost.setClickable(true);
                        mTvSignInPost.setBackgroundResource(R.drawable.selector_login_btn);
                    }
                }
            }
        }
    }

    /**
     * MapView must receive the host's pause, resume and save-state calls to manage its rendering
     * and state.
     */
    @Override
    public void onPause() {
        super.onPause();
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
        mMapViewSignIn.onSaveInstanceState(outState);
    }

    /**
     * Per its log lines, event 1 is entry and 2 is exit. In polygon mode (no signAddr), only
     * events whose customId matches the nearest clockId toggle the button, so entering a farther
     * area does nothing. In circular mode, every entry or exit toggles it.
     */
    public BroadcastReceiver geofenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //接收广播
            if (intent.getAction().equals(GEOFENCE_ACTION)) {
                Bundle bundle = intent.getExtras();
                String customId = bundle.getString("customId");
                String fenceId = bundle.getString("fenceid");
                //status标识的是当前的围栏状态，不是围栏行为
                int status = bundle.getInt("event");
                StringBuffer sb = new StringBuffer();
                switch (status) {
                    case 4:
                        LogUtil.d("定位失败");
                        break;

                    case 1:
                        if (TextUtils.isEmpty(signAddr)) {
                            if (TextUtils.equals(customId, clockId)) {
                                LogUtil.d("进入围栏 ");
                                mTvSignInPost.setClickable(true);
                                mTvSignInPost.setBackgroundResource(R.drawable.selector_login_btn);
                            }
                        } else {
                            mTvSignInPost.setClickable(true);
                            mTvSignInPost.setBackgroundResource(R.drawable.selector_login_btn);
                        }
                        break;
                    case 2:
                        if (TextUtils.isEmpty(signAddr)) {
                            if (TextUtils.equals(customId, clockId)) {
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
     * DelayUtils debounces by this key so quick double taps send a single check-in.
     */
    @OnClick({R.id.tv_sign_in_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sign_in_post:
                if (DelayUtils.isNotFastClick("ClubCheckInAddressFragment681")) {
                    sendPost();
                }
                break;
        }
    }

    /**
     * Reads signInInfo, which onEvent sets; the button is only enabled on paths that follow that
     * assignment. The request always sends type "T1" with the schedule, time, record id and lesson
     * from the bean.
     */
    public void sendPost() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("scheduleId", signInInfo.getScheduleId());
        paramsMap.put("scheduleTime", signInInfo.getScheduleTime());
        paramsMap.put("trId", signInInfo.getId());
        paramsMap.put("classLesson", signInInfo.getClassLesson());
        paramsMap.put("type", "T1");

        // A code of 200 locks the button into the signed state. Any other code shows the server
        // message if one is present, and a transport error shows its message the same way.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().postStudentClubCheckInData(paramsMap), new BaseObserver<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        mTvSignInPost.setClickable(false);
                        mTvSignInPost.setText("已签到");
                        mTvSignInPost.setBackgroundResource(R.drawable.shape_bg_uncheck);
                    } else {
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showShort(msg);
                        }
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
}
