/*
 * Runs the student sign-in screen. After the rail list loads from the server, it sets up the map
 * and a continuous location client. Each location fix picks the nearest rail center to frame the
 * camera and label the address, and the first fix registers every rail's polygon as a geofence.
 * Fence events arrive as broadcasts under GEOFENCE_ACTION and enable or disable the submit view
 * only for the rail id held in clockId. Submitting posts the stored fix's "longitude,latitude" and
 * address. Map lifecycle calls are forwarded from the fragment's own, and onDestroy releases the
 * receiver, the location client and each geofence client.
 */
package com.elnenix.tiyu.module.home.signin.student;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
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
import com.elnenix.tiyu.bean.SignInRailBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.LogUtil;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.Const;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 学生签到页面
 */
public class SignInFragment extends BaseFragment {
    /**
     * Action string both given to each GeoFenceClient's createPendingIntent and matched by
     * geoFenceReceiver; the two uses must stay equal or no fence event reaches the receiver.
     */
    public static final String GEOFENCE_ACTION = "com.example.geofence.multiple";
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.mapView_sign_in)
    public MapView mMapViewSignIn;
    @BindView(R.id.ll_sign_in_top)
    public LinearLayout mLlSignInTop;

    @BindView(R.id.tv_sign_in_post)
    public TextView mTvSignInPost;
    /**
     * Saved state captured in onCreate and handed to MapView.onCreate in initView, so onCreate
     * must have run before initView.
     */
    public Bundle mBundle = null;
    public AMap map;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Interval in milliseconds (10 seconds), shared by the location client option and the
     * my-location style.
     */
    public final Long interval = 10000L;
    /**
     * Last successful fix; onViewClicked reads a value of exactly 0 in either coordinate as no fix
     * yet.
     */
    public double latitude, longitude;
    /**
     * Cleared after the first fix that finds a non-empty railList, so geofences are registered
     * once per fragment instance.
     */
    public boolean firstLocation = true;
    public String address;
    public LocationSource.OnLocationChangedListener locationChangedListener = null;
    /**
     * Collects every polygon vertex drawn so far and is never reset, so each camera move frames
     * all fences drawn up to that point.
     */
    public LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    public List<LatLng> latLngList = new ArrayList();
    public GeoFenceClient geoFenceClient;
    private final List<GeoFenceClient> geoFenceClients = new ArrayList<>();
    public List<GeoFence> fences = new ArrayList<>();
    /**
     * Fence ids already drawn, which drawFences uses to skip fences reported again.
     */
    public HashMap<String, GeoFence> fenceMap = new HashMap();
    /**
     * Id of the rail nearest the latest fix; fence broadcasts whose customId differs leave the
     * submit view unchanged.
     */
    public String clockId;
    public ArrayList<SignInRailBean> railList = new ArrayList<>();
    @BindView(R.id.tv_sign_in_address)
    public TextView mTvSignInAddress;
    
    @BindView(R.id.tv_sign_in_time)
    public TextView mTvSignInTime;
    public String baseUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_in;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        //注册围栏广播接收者
        IntentFilter filter = new IntentFilter();
        filter.addAction(GEOFENCE_ACTION);
        // Registered before loadRailList starts the chain that creates fences, and unregistered in
        // onDestroy; RECEIVER_NOT_EXPORTED keeps other apps from delivering to it.
        ContextCompat.registerReceiver(getActivity(), geoFenceReceiver, filter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
        loadRailList();
    }

    @Override
    public void initView() {
        mTvTitle.setText("签到");
        // Submission starts disabled; only an enter event for the nearest rail's fence makes it
        // clickable.
        mTvSignInPost.setClickable(false);
        mMapViewSignIn.onCreate(mBundle);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        mTvSignInTime.setText(format.format(date));
    }

    @OnClick({R.id.tv_sign_in_post})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_sign_in_post) {
            // Blocks submission until a fix with an address has arrived.
            if (latitude == 0 || longitude == 0 || address == null) {
                ToastUtils.showShort("获取位置信息失败,请重新提交");
                return;
            }
            if (DelayUtils.isNotFastClick("SignInFragment557")) {
                // Longitude comes first, e.g. 120.1,30.2, the same lon,lat order the rail center
                // and area strings use.
                submitSignIn(longitude + "," + latitude, address);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = savedInstanceState;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapViewSignIn != null) {
            mMapViewSignIn.onDestroy();
        }
        // Unregistering throws if the receiver is not registered; that failure is ignored so
        // teardown continues.
        try {
            getActivity().unregisterReceiver(geoFenceReceiver);
        } catch (Throwable e) {
        }

        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // The last client is removed here and skipped in the loop, so each client in
        // geoFenceClients gets one removeGeoFence call.
        if (geoFenceClient != null) {
            geoFenceClient.removeGeoFence();
            }
        for (GeoFenceClient client : geoFenceClients) {
            if (client != geoFenceClient) {
                client.removeGeoFence();
            }
        }
        geoFenceClients.clear();

    }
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
     * When the map activates this source, the location client is started and its fixes are pushed
     * through the stored listener; deactivate stops and discards the client so a later activate
     * builds a fresh one.
     */
    public LocationSource locationSource = new LocationSource() {
        @Override
        public void activate(OnLocationChangedListener onLocationChangedListener) {
            locationChangedListener = onLocationChangedListener;
            startLocationClient();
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
    public List<String> clockAreaParts;

    public AMapLocationListener locationListener = (aMapLocation) -> {
        if (null == aMapLocation) {
            return;
        }
        // Error code 0 means success; any other code is only logged, and the previous fix stays
        // stored.
        if (aMapLocation.getErrorCode() == 0) {
            LogUtil.d("纬度信息为" + aMapLocation.getLatitude()
                    + "\n经度信息为" + aMapLocation.getLongitude()
                    + "......" + aMapLocation.getAddress());
            latitude=aMapLocation.getLatitude();
            longitude=aMapLocation.getLongitude();
            address=aMapLocation.getAddress();
            int level = 0;
            // Rail handling waits until loadRailList has filled railList; fixes before that only
            // update the stored position and the marker.
            if (railList != null && !railList.isEmpty()) {
                String center = railList.get(0).getClockCenter();
                String[] split = center.split(",");
                // Rail centers are "lon,lat" strings, so index 1 becomes latitude and index 0
                // longitude; a center without a comma throws here.
                LatLng tmpLatLng = new LatLng(Double.valueOf(split[1]), Double.valueOf(split[0]));
                float distance = AMapUtils.calculateLineDistance(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), tmpLatLng);
                // Starts from rail 0 and switches only on a strictly smaller distance, so ties
                // keep the lower index; distances 300, 120, 120 give level 1.
                for (int i = 0; i < railList.size(); i++) {
                    String center2 = railList.get(i).getClockCenter();
                    String[] split2 = center2.split(",");
                    LatLng tmpLatLng2 = new LatLng(Double.valueOf(split2[1]), Double.valueOf(split2[0]));
                    float tmpDistance = AMapUtils.calculateLineDistance(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), tmpLatLng2);
                    if (distance > tmpDistance) {
                        distance = tmpDistance;
                        level = i;
                    }
                }
                //画出最近的位置的 所有电子围栏
                SignInRailBean clockBean = railList.get(level);
                String clockCenter = clockBean.getClockCenter();
                String clockType = clockBean.getClockType();
                clockId = clockBean.getId();
                //移动到相应位置
                String[] split2 = clockCenter.split(",");
                // The rail's clockType string is parsed as the camera zoom level.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(split2[1]), Double.valueOf(split2[0])), Float.valueOf(clockType)));
                mTvSignInAddress.setText(clockBean.getClockAreaName());
                if (firstLocation) {
                    for (SignInRailBean bean : railList) {
                        String clockArea = bean.getClockArea();
                        List<DPoint> dPoints = new ArrayList<>();
                        if (clockArea != null && !clockArea.isEmpty()) {
                            // An area is a "|"-separated list of "lon,lat" vertices; a null or
                            // empty area still reaches addGeoFence, with no points.
                            clockAreaParts = Arrays.asList(clockArea.split("\\|"));
                            for (String s : clockAreaParts) {
                                String[] latlonStrs = s.split(",");
                                dPoints.add(new DPoint(Double.valueOf(latlonStrs[1]), Double.valueOf(latlonStrs[0])));
                            }
                        }
                        addGeoFence(dPoints, bean.getId());
                    }
                    firstLocation = false;
                }
            }
            // Forwarding moves the map's location marker; the listener is null after deactivate.
            if (null != locationChangedListener) {
                locationChangedListener.onLocationChanged(aMapLocation);
            }
        } else {
            String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
            LogUtil.e("AmapErr", errText);
        }
    };
    /**
     * Serializes drawFences runs triggered by fence-created callbacks.
     */
    public Object lock = new Object();



public BroadcastReceiver geoFenceReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
        // customId is the rail id passed to addGeoFence, and event carries the status switched on
        // below.
        if (intent.getAction().equals(GEOFENCE_ACTION)) {
            Bundle bundle = intent.getExtras();
            String customId = bundle.getString("customId");
            String fenceId = bundle.getString("fenceid");
            int status = bundle.getInt("event");
            StringBuffer s = new StringBuffer();
            // Going by the log texts, 1 is enter, 2 leave, 3 stay and 4 location failure. Only
            // enter and leave for the rail in clockId change the submit view, so after the nearest
            // rail changes the view keeps its last state until that rail's fence reports.
            switch (status) {
                case 4:
                    LogUtil.d("定位失败");
                    break;
                case 3:
                    LogUtil.d("停留在围栏内 ");
                    break;
                case 2:
                    if(TextUtils.equals(customId,clockId)){
                        LogUtil.d("离开围栏 ");
                        mTvSignInPost.setClickable(false);
                        mTvSignInPost.setBackgroundResource(R.drawable.shape_bg_uncheck);
                    }
                    break;
                case 1:
                    if(TextUtils.equals(customId,clockId)){
                        LogUtil.d("进入围栏 ");
                        mTvSignInPost.setClickable(true);
                        mTvSignInPost.setBackgroundResource(R.drawable.selector_login_btn);
                    }
                    break;
                default:
                    break;
            }
            if (status != 4) {
                if (!TextUtils.isEmpty(customId)) {
                    s.append(" customId: " + customId);
                }
                s.append(" fenceId: " + fenceId);
            }
        }
    }
};

    /**
     * A new GeoFenceClient is created per rail. The field keeps the last one, and every client is
     * also kept in geoFenceClients so onDestroy can call removeGeoFence on each of them.
     */
    private void addGeoFence(List<DPoint> dPoints, String id) {
        geoFenceClient = new GeoFenceClient(getContext());
        geoFenceClients.add(geoFenceClient);
        //触发方式：进入、离开、停留
        geoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
        //创建一个PendingIntent
        geoFenceClient.createPendingIntent(GEOFENCE_ACTION);
        // The rail id becomes the custom id returned in both the create callback and every
        // broadcast for this fence.
        geoFenceClient.addGeoFence(dPoints, id);
        GeoFenceListener fenceListener = new GeoFenceListener() {
            @Override
            public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {
                // fences is replaced with this client's result alone; drawFences then skips ids
                // already in fenceMap, so fences from earlier clients stay on the map.
                if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {
                    fences.clear();
                    fences.addAll(geoFenceList);
                    //在地图上绘制围栏，并移动视角。
                    drawFences();
                }
            }
        };
        geoFenceClient.setGeoFenceListener(fenceListener);
    }


    /**
     * Draws each fence in fences at most once, keyed by fence id; any exception is swallowed, and
     * fences after the failing one are left undrawn in that call.
     */
    public void drawFences() {
        try {
            synchronized (lock) {
                if (fences == null || fences.isEmpty()) {
                    return;
                }
                for (GeoFence fence : fences) {
                    if (fenceMap.containsKey(fence.getFenceId())) {//不可以画重复的。
                        continue;
                    }
                    //画出围栏
                    moveCameraToFence(fence);
                    fenceMap.put(fence.getFenceId(), fence);
                }
            }
        } catch (Throwable e) {

        }

    }


    private void loadRailList() {
        // The base URL read from stored settings is kept for submitSignIn as well.
        baseUrl = Utils.getString(getContext(), "BASEURL");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getSignInRailList(),
                new BaseObserver<BaseBean<List<SignInRailBean>>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<List<SignInRailBean>> data) {
                        if (data != null) {
                            if (200 == data.getCode()) {
                                // The map is set up only on the first successful load, so a reload
                                // does not install the location source again.
                                if (map == null) {
                                    //初始化地图对象
                                    map = mMapViewSignIn.getMap();
                                    //设置定位蓝点
                                    setupMyLocation();
                                }
                                List<SignInRailBean> dataBeans = data.getData();
                                // A null data list keeps the previous railList.
                                if (dataBeans != null) {
                                    railList.clear();
                                    railList.addAll(dataBeans);
                                }
                            } else {
                                ToastUtils.showShort(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void setupMyLocation() {
        // Set before setMyLocationEnabled so the map takes its fixes from locationSource.
        map.setLocationSource(locationSource);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_mylocation_point));
        // Transparent stroke and fill hide the accuracy circle, leaving only the icon.
        myLocationStyle.strokeColor(0x00000000);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(interval);// 设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.showMyLocation(true);
        myLocationStyle.strokeWidth(1f);
        map.setMyLocationStyle(myLocationStyle);
        map.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        map.getUiSettings().setZoomControlsEnabled(false);// 设置缩放按钮是否显示
        map.getUiSettings().setCompassEnabled(false);// 设置指南针是否显示
        //设置定位蓝点是否可见
        map.setMyLocationEnabled(true);

    }

    private void startLocationClient() {
        // At most one client exists at a time; activate does nothing while a client is alive.
        if (null == locationClient) {
            try {
                locationClient = new AMapLocationClient(getContext());
                locationOption = new AMapLocationClientOption();
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationOption.setGpsFirst(false);
                // Network timeout of 30 seconds; continuous mode with address lookup, so each fix
                // carries the address later submitted.
                locationOption.setHttpTimeOut(30000);
                locationOption.setInterval(interval);
                locationOption.setNeedAddress(true);
                locationOption.setOnceLocation(false);
                locationOption.setOnceLocationLatest(false);
                // This setter is static, so the protocol applies to every location client in the
                // process.
                AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
                locationOption.setSensorEnable(false);
                locationOption.setWifiScan(true);
                locationOption.setLocationCacheEnable(true);
                locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);
                //给定位客户端对象设置定位参数
                locationClient.setLocationOption(locationOption);
                locationClient.setLocationListener(locationListener);
                //开始定位。
                locationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 提交签到信息至后台
     *
     * @param lonLan  经纬度 "longitude,latitude"
     * @param address 地址
     */
    private void submitSignIn(String lonLan, String address) {
        // This local map shadows the AMap field of the same name.
        HashMap<String, String> map = new HashMap<>();
        map.put("signAddr", lonLan);
        map.put("signLocation", address);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().saveSignInAddress(map),
                new BaseObserver<BaseBean>(this, true) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean != null) {
                            // On code 200 two toasts are shown in turn, the fixed success text and
                            // then the server message; any other code shows only the message.
                            if (200 == bean.getCode()) {
                                ToastUtils.showShort("签到成功");
                            }
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 绘制多边形围栏并移动地图视角
     *
     * @param fence
     */
    private void moveCameraToFence(GeoFence fence) {
        addFencePolygons(fence);
        // The bounds cover every vertex drawn so far, not just this fence's; 150 is the padding in
        // pixels.
        LatLngBounds bounds = boundsBuilder.build();
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150));
        latLngList.clear();
    }

    private void addFencePolygons(GeoFence fence) {
        // A fence can hold several point lists; each becomes its own polygon, and every vertex is
        // also added to boundsBuilder.
        List<List<DPoint>> path = fence.getPointList();
        if (path == null || path.isEmpty()) {
            return;
        }
        for (List<DPoint> pointList : path) {
            List<LatLng> latLngs = new ArrayList<>();
            PolygonOptions polygonOption = new PolygonOptions();
            for (DPoint point : pointList) {
                latLngs.add(new LatLng(point.getLatitude(), point.getLongitude()));
                boundsBuilder.include(
                        new LatLng(point.getLatitude(), point.getLongitude()));
            }
            polygonOption.addAll(latLngs);
            polygonOption.strokeColor(859735294).strokeWidth(3.0F).fillColor(859735294);

            map.addPolygon(polygonOption);
        }
    }

    private void addFenceCircle(GeoFence fence) {
        LatLng center = new LatLng(fence.getCenter().getLatitude(), fence.getCenter().getLongitude());
        map.addCircle(new CircleOptions().center(center).radius(fence.getRadius())
                .strokeColor(Const.STROKE_COLOR)
                .fillColor(Const.FILL_COLOR).strokeWidth(3.0F));
        boundsBuilder.include(center);

    }
}
