/*
 * Lets the user pick a place by panning a map under a fixed centre marker, then returns that
 * place's street address to the calling screen. Through activate, the map's location layer asks
 * for one high-accuracy fix. When the fix arrives the camera jumps there, and each finished camera
 * move reverse-geocodes the new centre and bounces the marker. The geocode result arrives
 * asynchronously and overwrites the shared address field, which the confirm button sends back with
 * RESULT_OK. The activity forwards its lifecycle calls to the MapView, and pausing tears down the
 * location client so the next activation builds a new one.
 */
package com.elnenix.tiyu.module.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;

/**
 * @describe：选择地图上的一个点
 */
public class SelectMapPointActivity extends BaseActivity implements LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.map_select_map_point)
    public MapView mMapSelectMapPoint;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_handle)
    public TextView mTvHandle;
    /**
     * Callback handed in by the map in activate; it draws the location dot, and deactivate sets it
     * to null so late fixes are ignored.
     */
    public LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Created lazily in activate and destroyed and nulled in deactivate, so at most one client
     * exists at a time.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public AMap map;
    public GeocodeSearch geocodeSearch;
    /**
     * Centre pin added once the map has loaded; it stays null until then, and startJumpAnimation
     * only logs while it is null.
     */
    public Marker screenMarker;
    /**
     * Latest street-plus-number text from reverse geocoding. It stays empty until the first
     * successful result and keeps its old value when a lookup fails, so confirming early returns
     * an empty string.
     */
    public String address = "";

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_map_point;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs the saved state passed to it here so it can restore its own state.
        mMapSelectMapPoint.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mTvTitle.setText("发生地点");
        mTvHandle.setVisibility(View.VISIBLE);
        mTvHandle.setText("确定");
        // init must run before the click handler can be useful, because it wires the camera
        // listener that keeps address up to date.
        init();
        mTvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns whatever address holds at the moment of the click; a lookup still in
                // flight is not awaited.
                Intent intent = new Intent();
                intent.putExtra("address", address);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapSelectMapPoint.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapSelectMapPoint.onPause();
        // Stops and destroys the location client on every pause; when the map re-activates the
        // source after resume, activate sees null and builds a fresh client.
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapSelectMapPoint.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapSelectMapPoint.onDestroy();
        // The client is usually already null here because onPause ran deactivate; the check skips
        // the second destroy in that case.
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // The map and its UI settings are set up only once; the listeners below are set again on
        // every call.
        if (map == null) {
            map = mMapSelectMapPoint.getMap();
            setupMapUi();
        }
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Each time the map comes to rest, for example after the location fix moves the
                // camera, the new centre is looked up and the marker bounces.
                reverseGeocode(cameraPosition.target);
                startJumpAnimation();
            }
        });
        map.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The pin is added only after load, because its pixel position comes from the
                // projection of the current camera target.
                addCenterMarker(null);
            }
        });
    }

    private void addCenterMarker(LatLng latlng) {
        LatLng target = map.getCameraPosition().target;
        Projection projection = map.getProjection();
        // Converts the camera's centre coordinate into screen pixels so the marker can be pinned
        // at that pixel spot.
        Point targetPixel = projection.toScreenLocation(target);
        screenMarker = map.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_select_map_dtz)));
        // Pinning the marker by pixels instead of by coordinate keeps it at the screen centre
        // while the map pans beneath it.
        screenMarker.setPositionByPixels(targetPixel.x, targetPixel.y);
        screenMarker.setZIndex(1f);
    }

    /**
     * Converts density-independent pixels to pixels, rounding to the nearest whole pixel: at
     * density 2.75, 125 dp gives 343.75 + 0.5 = 344.25, which becomes 344.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据经纬度获取详细地址对应地区名称说明.
     */
    private void reverseGeocode(LatLng latlng) {
        // The search object is created lazily and reused; if creating it throws, this lookup is
        // dropped and address keeps its previous value.
        if (geocodeSearch == null) {
            try {
                geocodeSearch = new GeocodeSearch(this);
            } catch (AMapException e) {
                e.printStackTrace();
                return;
            }

        }
        geocodeSearch.setOnGeocodeSearchListener(this);
        // Asks for the address around the point within a 1000 radius; the answer arrives later in
        // onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latlng.latitude, latlng.longitude), 1000, "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * 设置一些amap的属性
     */
    private void setupMapUi() {
        map.getUiSettings().setZoomControlsEnabled(false);
        map.setLocationSource(this);// 设置定位监听
        map.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        map.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型为定位模式，可以由定位、跟随或地图根据面向方向旋转几种
        map.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The listener is stored every time, but a client is built and started only when none
        // exists, so repeated activations do not start more than one.
        locationChangedListener = listener;
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                // When the client cannot be built, the method returns with locationClient still
                // null, so the next activation tries again.
                return;
            }
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置为高精度定位模式
            locationOption.setOnceLocation(true);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        Log.i("MY", "onLocationChanged");
        // A fix that arrives after deactivate has nulled the listener is dropped, with no dot and
        // no camera move.
        if (locationChangedListener != null) {
            if (amapLocation != null) {
                if (amapLocation != null
                        && amapLocation.getErrorCode() == 0) {
                    locationChangedListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                    // 设置当前地图显示为当前位置
                    LatLng latlng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    // Moving the camera to the fix at zoom 16 fires onCameraChangeFinish, which
                    // then geocodes the user's own position.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 16f));
                } else {
                    String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                    Log.e("AmapErr", errText);
                }
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only result code 1000 is accepted; any other code leaves address unchanged.
        if (rCode != 1000) {
            // 非正常返回 错误信息处理
            return;
        }
        // 正常返回 拼装逆地理编码结果
        address = result.getRegeocodeAddress().getStreetNumber().getStreet() + result.getRegeocodeAddress().getStreetNumber().getNumber();
    }

    /**
     * begin 跳动效果
     */
    public void startJumpAnimation() {
        //判空
        if (screenMarker != null) {
            // 根据屏幕距离计算需要移动的目标点
            final LatLng latLng = screenMarker.getPosition();
            // Works in screen space so the jump height is a fixed on-screen distance at any zoom
            // level.
            Point point = map.getProjection().toScreenLocation(latLng);
            // Screen y grows downward, so subtracting 125 dp puts the target above the pin, about
            // 344 px at density 2.75.
            point.y -= dpToPx(this, 125);
            LatLng target = map.getProjection().fromScreenLocation(point);
//使用TranslateAnimation,填写一个需要移动的目标点

            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        // The curve rises from 0 to 0.5 over the first half: input 0 gives 0, and
                        // input 0.25 gives 0.5 - 2*0.0625 = 0.375.
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        // The second half falls back to 0: input 0.75 gives 0.5 - sqrt(0.25*0.75)
                        // ≈ 0.067, and input 1 gives 0.5 - 0.5 = 0. The pin therefore rises
                        // halfway toward the target and lands back where it started.
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }

                }


            });
//整个移动所需要的时间
            animation.setDuration(600);
//设置动画
            screenMarker.setAnimation(animation);
//开始动画
            screenMarker.startAnimation();

        } else {
            Log.e("ama", "screenMarker is null");
        }
    }
    //end 跳动效果
}
