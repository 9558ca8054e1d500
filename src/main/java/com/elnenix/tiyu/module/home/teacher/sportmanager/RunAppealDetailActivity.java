/*
 * Shows one student's run appeal and lets the user approve or refuse it. The appeal arrives in the
 * launching Intent. Its id is used to fetch the run record, whose fields fill the text views and
 * whose points are replayed on an AMap map. The load callback parses each "lng,lat" point into
 * allPoints and the shared bounds, then startReplay slides a flag marker along the route while a
 * custom renderer grows a green trail on each frame. When the move listener reports 0.0,
 * redrawRoute clears the map and draws the mask, the speed-coloured track, the checkpoint markers
 * chosen by record type, and the start and end markers. The Presenter, bound to the layout,
 * handles back, replay and the audit buttons; on code 200 an audit posts an EventBus string event
 * and closes the screen.
 */
package com.elnenix.tiyu.module.home.teacher.sportmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CustomRenderer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.NewRunRecordInfo;
import com.elnenix.tiyu.bean.TeacherRunAppealBean;
import com.elnenix.tiyu.databinding.ActivityRunAppealDetailBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.SubmitResonDialog;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.greenrobot.eventbus.EventBus;

public class RunAppealDetailActivity extends BaseBindingActivity {

    /**
     * Assigned only in initView, so every lifecycle forwarder below that touches binding.viewMap
     * needs initView to have run first.
     */
    public ActivityRunAppealDetailBinding binding;
    /**
     * Null when the Intent has no "bean" extra; initData then skips all loading.
     */
    public TeacherRunAppealBean appealBean;
    public String baseUrl;
    public AMap map;
    /**
     * Built once from every parsed point in the load callback and used by startMove to frame the
     * camera. It stays null if the record has no points.
     */
    public LatLngBounds bounds;
    public MovingPointOverlay movingOverlay;
    /**
     * Record type from getRaType(); redrawRoute picks the checkpoint drawer with it: "T1" for
     * runCard, "T4" for drawNumberedPoints, anything else for drawRandomPoints.
     */
    public String cardType="";
    public List<NewRunRecordInfo.ManageListBean> manageList;

    //轨迹点
    public int[] pointIcons = {R.mipmap.icn_point1, R.mipmap.icn_point2, R.mipmap.icn_point3, R.mipmap.icn_point4, R.mipmap.icn_point5, R.mipmap.icn_point6, R.mipmap.icn_point7, R.mipmap.icn_point8, R.mipmap.icn_point9};
    /**
     * Parallel to pointIcons and indexed by ManageListBean.getIndex() in drawNumberedPoints. Both
     * arrays hold nine entries, so a checkpoint index must be 0 to 8 or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] pointMarkIcons = {R.mipmap.icn_point_mark1, R.mipmap.icn_point_mark2, R.mipmap.icn_point_mark3, R.mipmap.icn_point_mark4, R.mipmap.icn_point_mark5, R.mipmap.icn_point_mark6, R.mipmap.icn_point_mark7, R.mipmap.icn_point_mark8, R.mipmap.icn_point_mark9};
    /**
     * Scratch buffers for drawRunTrack: points of the current run stretch and of the current pause
     * stretch. Each is emptied whenever its stretch is drawn.
     */
    public List<LatLng> runPoints = new ArrayList<>();
    public List<LatLng> pausePoints = new ArrayList<>();
    /**
     * A field rather than a local, so points added by an earlier load stay in it if the record is
     * loaded again.
     */
    public LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * True from startMove until redrawRoute finishes. rePlay refuses to start while it is set, and
     * the renderer only extends the trail while it is set.
     */
    public boolean isMoving = false;

    /**
     * Renderer state for the live trail: the highest route index already copied into trailPoints,
     * the points drawn so far, and the polyline currently on the map, which is replaced on each
     * frame.
     */
    public int lastIndex = 0;
    public List<LatLng> trailPoints = new ArrayList<>();
    public Polyline trailPolyline = null;
    public PolylineOptions currentPolylineOptions;

    public List<NewRunRecordInfo.PointsListBean> pointsList = new ArrayList<>();
    /**
     * One colour per status-1 point, kept in step with runPoints so that colorValues gives each
     * vertex its own colour.
     */
    public List<Integer> segmentColors = new ArrayList<>();
    /**
     * Filled in parallel in the load callback: allPoints holds the parsed route used for replay
     * and start/end markers, and speedTexts holds each point's speed as text at the same position.
     */
    public List<LatLng> allPoints = new ArrayList<>();
    public List<String> speedTexts = new ArrayList<>();

    /**
     * Puts the appeal in the Intent as a Serializable extra under "bean"; initView reads it back
     * with that same key.
     */
    public static void luach(Context pContext, TeacherRunAppealBean pBean) {
        Intent i = new Intent(pContext, RunAppealDetailActivity.class);
        i.putExtra("bean", pBean);
        pContext.startActivity(i);
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");

        // The cast needs the extra to be a TeacherRunAppealBean; a missing extra yields null
        // rather than an exception.
        appealBean = (TeacherRunAppealBean) getIntent().getSerializableExtra("bean");

        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_run_appeal_detail);
        // The layout's click bindings call into this Presenter, so back, replay and audit actions
        // all route through it.
        binding.setPresenter(new Presenter());

        map = binding.viewMap.getMap();
        // Tilt and rotation are turned off so the replay stays a flat, north-up view matching the
        // camera framing done in startMove.
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setTiltGesturesEnabled(false);//禁止倾斜手势
        uiSettings.setRotateGesturesEnabled(false);//禁止旋转手势
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AMap's MapView has to receive the Activity lifecycle calls; these forwarders pass
        // onCreate, save, resume, pause and destroy to binding.viewMap.
        binding.viewMap.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.viewMap.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.viewMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.viewMap.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.viewMap.onDestroy();
    }

    @Override
    public void initData() {
        if (null != appealBean) {
            // Sex "1" picks one icon; any other value, including null, picks the other.
            if (TextUtils.equals("1", appealBean.getSex())) {
                binding.tvStuName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_man), null);
            } else {
                binding.tvStuName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_check_in_bluebooth_women), null);
            }
            binding.tvStuName.setText(appealBean.getStudentName());
            binding.tvStuId.setText("学号：" + appealBean.getStudentId());
            // The record is fetched by the appeal's id, not by its runRecordId.
            loadRunRecordInfo(appealBean.getId());
        }
    }

    public class Presenter {

        public void back() {
            finish();
        }

        public void appealRunRecord(String btnType) {
            // Returns early when isNotFastClick reports false for the "appeal_run_record" key, so
            // rapid repeat taps open no second dialog.
            if (!DelayUtils.isNotFastClick("appeal_run_record")) {
                return;
            }
            // Any btnType other than "agree" takes the refusal path.
            if ("agree".equals(btnType)) {
                new TwoBtnDialog(RunAppealDetailActivity.this, "提示", "您是否确定将该学生的健跑申诉审核为同意？", "确定", "取消", true, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // "R1" is sent with no reason text, so the appealAuditContent field is
                        // left out of the request.
                        submitAppealAudit("R1", null);
                    }
                }).show();
            } else {
                new SubmitResonDialog(RunAppealDetailActivity.this,
                        "拒绝原因",
                        "请输入",
                        "提交",
                        "取消",
                        true,
                        new SubmitResonDialog.OnSubmit() {
                            @Override
                            public void onSubmit(String text) {
                                // An empty reason only shows a toast; nothing is submitted, so the
                                // user can type a reason and press submit again.
                                if (!TextUtils.isEmpty(text)) {
                                    submitAppealAudit("R2", text);
                                } else {
                                    ToastUtils.showLong("请填写拒绝原因");
                                }
                            }
                        }).show();
            }
        }

        public void rePlay() {
            if (!DelayUtils.isNotFastClick("replay_run_record")) {
                return;
            }
            // Ignored while a replay is running, so two overlays never animate at once.
            if (isMoving) {
                return;
            }
            // Clears every overlay before restarting; startReplay then builds a new marker,
            // overlay, renderer and move listener over the same allPoints.
            map.clear();
            startReplay(allPoints);
        }
    }


    private void loadRunRecordInfo(String id) {

        // This local map shadows the AMap field of the same name; it only holds request
        // parameters.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().crsReocordInfo(map),
                new BaseObserver<BaseBean<NewRunRecordInfo>>(this, true,true) {
                    @Override
                    public void onSuccess(BaseBean<NewRunRecordInfo> pNewRunRecordInfoBaseBean) {
                        // A null response or a non-200 code leaves the screen unfilled; a non-200
                        // code shows the server message instead.
                        if (pNewRunRecordInfoBaseBean == null) {
                            return;
                        }
                        if (200 == pNewRunRecordInfoBaseBean.getCode()) {
                            NewRunRecordInfo mRunRecordDataResultBean = pNewRunRecordInfoBaseBean.getData();
                            if (null != mRunRecordDataResultBean) {
                                pointsList = mRunRecordDataResultBean.getPointsList();
                                cardType = mRunRecordDataResultBean.getRaType();//类型
                                // When the list is null or empty, no bounds are built and no
                                // replay starts, but the text fields below are still filled.
                                if (pointsList != null && !pointsList.isEmpty()) {
                                    allPoints.clear();
                                    speedTexts.clear();
                                    for (NewRunRecordInfo.PointsListBean listBean : pointsList) {
                                        // Points arrive as "longitude,latitude", so split[1]
                                        // becomes the latitude and split[0] the longitude; for
                                        // example "116.3,39.9" gives LatLng(39.9, 116.3). A string
                                        // without a comma or with a non-numeric part throws here.
                                        String[] split = listBean.getPoint().split(",");
                                        LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                                        allPoints.add(latLng);
                                        speedTexts.add(listBean.getSpeed() + "");
                                        boundsBuilder.include(latLng);
                                    }
                                    // Bounds are built before startReplay because startMove
                                    // animates the camera to them right away.
                                    bounds = boundsBuilder.build();
                                    startReplay(allPoints);
                                }
                                manageList = mRunRecordDataResultBean.getManageList();
                                binding.tvPace.setText("跑步配速：" + mRunRecordDataResultBean.getRecodePace() + "'");
                                binding.tvStepFrequency.setText("跑步步频：" + mRunRecordDataResultBean.getRecodeCadence());
                                binding.tvRunDistance.setText("跑步里程：" + mRunRecordDataResultBean.getRecordMileage());
                                binding.tvTime.setText("时间: " + mRunRecordDataResultBean.getRecordStartTime() + "-" + mRunRecordDataResultBean.getRecordEndTime());
                                int runCourseMinute = mRunRecordDataResultBean.getDuration();

                                // getDuration() is passed to formatseconds, which treats it as a
                                // count of seconds.
                                binding.tvDuration.setText("跑步时长：" + formatseconds(runCourseMinute));

                                String noQualifiedReason = mRunRecordDataResultBean.getNoQualifiedReason();
                                if (!TextUtils.isEmpty(noQualifiedReason)) {
                                    binding.tvNoPassReason.setText(noQualifiedReason);
                                } else {
                                    binding.tvNoPassReason.setText("无");
                                }
                                String appealContent = mRunRecordDataResultBean.getAppealContent();
                                if (appealContent != null && !appealContent.isEmpty()) {
                                    binding.tvAppealReason.setText(appealContent);
                                }else{
                                    binding.tvAppealReason.setText("无");
                                }
                            }
                        } else {
                            ToastUtils.showShort(pNewRunRecordInfoBaseBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(String pS) {
                        ToastUtils.showShort(pS);
                    }
                });
    }

    /**
     * Splits a second count into hours, minutes and seconds, padding each part below 10 with a
     * leading zero. For example, 3725 gives hour 1, minute (3725 % 3600) / 60 = 2 and second 5, so
     * the result is "01:02:05". Hours above 99 simply print more digits.
     */
    public String formatseconds(int pDuration) {
        int hour = pDuration / 3600;
        String hourStr = hour > 9 ? hour + "" : "0" + hour;
        int minute = (pDuration % 3600) / 60;
        String minuteStr = minute > 9 ? minute + "" : "0" + minute;
        int second = pDuration % 60;
        String secondStr = second > 9 ? second + "" : "0" + second;
        return hourStr + ":" + minuteStr + ":" + secondStr;
    }




    private void submitAppealAudit(String btnType, String text) {
        HashMap<String, String> map = new HashMap<>();
        // Sends both the appeal id and its run record id together with the status code, R1 or R2,
        // chosen by the Presenter.
        map.put("id", appealBean.getId());
        map.put("runRecordId", appealBean.getRunRecordId());
        map.put("appealStatus", btnType);
        if (!TextUtils.isEmpty(text)) {
            map.put("appealAuditContent", text);
        }
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().appealRunRecord(map)
                , new BaseObserver<BaseBean>(RunAppealDetailActivity.this, true) {
                    @Override
                    public void onSuccess(BaseBean mBaseBean) {
                        if (mBaseBean != null) {
                            if (200 == mBaseBean.getCode()) {
                                // Posts the plain string "teacher_run_appeal" on the default bus,
                                // so subscribers receive a String event, and then this screen
                                // closes.
                                EventBus.getDefault().post("teacher_run_appeal");
                                RunAppealDetailActivity.this.finish();
                            } else {
                                // A non-200 reply keeps the screen open and shows the message only
                                // when one is present.
                                String msg = mBaseBean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String pS) {
                        ToastUtils.showShort(pS);
                    }
                });
    }

    private void drawMapMask() {
        // A circle of radius 1e9 metres around a fixed point covers the whole visible map, dimming
        // it with a 30-alpha black fill under the track and markers added after it.
        LatLng latLng = new LatLng(39.984059, 116.307771);
        // 添加中心固定的圆
        map.addCircle(new CircleOptions()
                .center(latLng)
                .radius(1000000000)
                .fillColor(Color.argb(30, 0, 0, 0))
                .strokeColor(Color.argb(30, 0, 0, 0))
                .strokeWidth(1));


    }

    //绘制跑步轨迹，按速度着色，暂停段用虚线
    private void drawRunTrack() {
        // Walks the points in order and splits them into stretches by runStatus: status 1 points
        // collect into runPoints with one colour each, status 2 points collect into pausePoints,
        // and any other status is skipped. A change of status draws the stretch that just ended.
        // For statuses 1,1,2,2,1, points 0 and 1 become a coloured line; at point 4, points 2 and
        // 3 are drawn dotted black, and point 4 starts a new run list. Stretches share no end
        // point, so a small gap separates them.
        for (NewRunRecordInfo.PointsListBean mPoint : pointsList) {
            double speed = mPoint.getSpeed();
            int runStatus = mPoint.getRunStatus();
            if (runStatus == 1) {
                // Bands go from faded to full: red for the lowest speeds, yellow from 6 to 10, and
                // green from 10 up. A speed of 0 or below uses the lowest band.
                if (speed <= 2) {
                    // Speed 3.5 fails the first two tests and adds 0x99E94032. Across the four red
                    // bands the alpha byte goes 0xFF, 0xCC, 0x99, 0x66 as speed rises.
                    segmentColors.add(0xFFE94032);
                } else if (speed > 2 && speed < 3) {
                    segmentColors.add(0xCCE94032);
                } else if (speed >= 3 && speed < 4) {
                    segmentColors.add(0x99E94032);
                } else if (speed >= 4 && speed < 6) {
                    segmentColors.add(0x66E94032);
                } else if (speed >= 6 && speed < 7) {
                    segmentColors.add(0x66F8D848);
                } else if (speed >= 7 && speed < 8) {
                    segmentColors.add(0x99F8D848);
                } else if (speed >= 8 && speed < 9) {
                    segmentColors.add(0xCCF8D848);
                } else if (speed >= 9 && speed < 10) {
                    segmentColors.add(0xFFF8D848);
                } else if (speed >= 10 && speed < 12) {
                    segmentColors.add(0x4D3BE668);
                } else if (speed >= 12 && speed < 15) {
                    segmentColors.add(0x993BE668);
                } else if (speed >= 15 && speed < 20) {
                    segmentColors.add(0xCC3BE668);
                } else if (speed >= 20) {
                    segmentColors.add(0xFF3BE668);
                }

                if (!pausePoints.isEmpty()) {
                    map.addPolyline(new PolylineOptions()
                            .addAll(pausePoints)
                            .color(Color.BLACK)
                            .useGradient(true)
                            .setDottedLine(true)
                            .width(18));
                    pausePoints.clear();
                }

                String[] split = mPoint.getPoint().split(",");

                LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                runPoints.add(latLng);
            } else if (runStatus == 2) {
                // The first pause point after running closes the run stretch. A copy of
                // segmentColors is passed, so the clear() that follows does not empty the colour
                // list the options hold.
                if (!runPoints.isEmpty()) {
                    map.addPolyline(new PolylineOptions()
                            .addAll(runPoints)
                            .colorValues(new ArrayList<>(segmentColors))
                            .useGradient(true)
                            .width(18));
                    runPoints.clear();
                    segmentColors.clear();
                }
                String[] split = mPoint.getPoint().split(",");
                LatLng latLng = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                pausePoints.add(latLng);
            }
        }
        // Draws whatever stretch is still open after the last point. A trailing pause stretch is
        // drawn only 2 wide here, unlike the 18 used inside the loop.
        if (!runPoints.isEmpty()) {
            map.addPolyline(new PolylineOptions()
                    .addAll(runPoints)
                    .colorValues(new ArrayList<>(segmentColors))
                    .useGradient(true)
                    .width(18));
            runPoints.clear();
            segmentColors.clear();
        }
        if (!pausePoints.isEmpty()) {
            map.addPolyline(new PolylineOptions()
                    .addAll(pausePoints)
                    .color(Color.BLACK)
                    .useGradient(true)
                    .setDottedLine(true)
                    .width(2));
            pausePoints.clear();
        }

    }

    /**
     * The marker is added without a position; the MovingPointOverlay built from it places and
     * moves it along the route.
     */
    private Marker addMovingMarker() {
        Bitmap bMap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_run_record_info_flag);
        BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bMap);
        MarkerOptions options = new MarkerOptions();
        options.icon(des);
        options.setFlat(true);
        return map.addMarker(options);
    }

    private void initMovingOverlay(BasePointOverlay icn_point_mark) {
        movingOverlay = new MovingPointOverlay(map, icn_point_mark);
    }

    /**
     * Runs from the move listener once the replay ends. It clears the animated trail and marker
     * and repaints the full record. The mask goes first so it sits under the later overlays.
     * Checkpoint markers are drawn only when manageList is non-empty. routePoints must hold at
     * least one point for the start and end markers.
     */
    private void redrawRoute(List<LatLng> routePoints) {
        map.clear();
        drawMapMask();
        drawRunTrack();
        switch (cardType) {
            case "T1":
                if (manageList != null && !manageList.isEmpty()) {
                    runCard();
                }
                break;
            case "T4":
                if (manageList != null && !manageList.isEmpty()) {
                    drawNumberedPoints();
                }
                break;
            default:
                if (manageList != null && !manageList.isEmpty()) {
                    drawRandomPoints();
                }
                break;
        }

        // One options object serves both markers; the position and icon are set again before the
        // second addMarker.
        MarkerOptions options = new MarkerOptions();

        // 添加起始点标记
        options.position(routePoints.get(0));
        Bitmap startPointBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_record_start_point);
        options.icon(BitmapDescriptorFactory.fromBitmap(startPointBitmap));
        options.setFlat(true);
        map.addMarker(options);

        // 添加终点标记
        options.position(routePoints.get(routePoints.size() - 1));
        Bitmap endPointBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_record_info_end_point);
        options.icon(BitmapDescriptorFactory.fromBitmap(endPointBitmap));
        options.setFlat(true);
        map.addMarker(options);

        // Clearing the flag here lets rePlay start again and stops the renderer from extending the
        // trail.
        isMoving = false;
    }

    /**
     * Wires a new moving marker to the route, starts the animation, and installs a renderer and
     * listener. These capture routePoints, so each replay works on the list it was given.
     */
    private void startReplay(List<LatLng> routePoints) {
        //初始图标图层
        Marker icn_point_mark = addMovingMarker();

        //将图标图层添加到地图中去移动
        initMovingOverlay(icn_point_mark);

        //设置移动轨迹和时长
        setupMovingPoints(movingOverlay, routePoints);

        //开始点图标移动
        startMove();

        //添加自定义渲染器
        map.setCustomRenderer(new CustomRenderer() {
            @Override
            public void onDrawFrame(GL10 gl) {

                // On each GL frame while moving, any route point the overlay has passed beyond
                // lastIndex is appended, then the current position is appended and the trail
                // polyline is rebuilt from trailPoints. Because the current position is added on
                // every frame, the trail keeps each frame's position as an extra vertex.
                if (isMoving) { //当动画是使用smoothMove()开启的
                    //获取当前移动后的点在移动轨迹中的位置
                    if (movingOverlay.getIndex() > lastIndex) {
                        //累加
                        lastIndex = movingOverlay.getIndex();
                        //获取历史轨迹中的点
                        trailPoints.add(routePoints.get(lastIndex));
                    }
                    //临时添加最后一个点
                    trailPoints.add(movingOverlay.getPosition());

                    if (trailPolyline != null) {
                        trailPolyline.remove();//删除先前的轨迹
                    }
                    // 创建PolylineOptions实例，设置渐变颜色属性
                    currentPolylineOptions = new PolylineOptions();
                    trailPolyline = map.addPolyline(currentPolylineOptions
                            .addAll(trailPoints)
                            .useGradient(true)
                            .color(0xFF3BE668)
                            .width(16));

                    //判断是否到了轨迹的终点
                    if (movingOverlay.getPosition() == routePoints.get(routePoints.size() - 1)) {
                        //清空历史轨迹中
                        trailPoints.clear();
                    }
                }
            }

            @Override
            public void OnMapReferencechanged() {

            }

            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {

            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {

            }
        });

        //监听点的移动
        movingOverlay.setMoveListener(new MovingPointOverlay.MoveListener() {
            @Override
            public void move(double v) {
                // A reported value of exactly 0.0 is treated as the end of the move: the trail is
                // dropped and the finished route is redrawn in full.
                if (v == 0.0) {
                    //清空历史轨迹中
                    trailPoints.clear();
                    //重新绘制地图
                    redrawRoute(routePoints);
                }
            }
        });
    }

    private void setupMovingPoints(MovingPointOverlay movingOverlay, List<LatLng> routePoints) {
        /*
        routePoints 组成航线轨迹颗点
        3，表示3秒左右移动完
        * */
        //  设置运动点的轨迹
        movingOverlay.setPoints(routePoints);
        //  设置行动轨迹的总时长
        movingOverlay.setTotalDuration(3);
    }


    private void startMove() {
        // Set before startSmoothMove so the very first frames the renderer sees already extend the
        // trail.
        isMoving = true;

        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 80));//第二个参数为四周留空宽度。

        movingOverlay.startSmoothMove();
    }

    //暂停一下轨迹运动
    private void stopMove() {
        // Clears the flag before stopping so the renderer stops adding trail points.
        isMoving = false;
        movingOverlay.stopMove();
    }


    /**
     * Draws a marker for each checkpoint flagged "N" or "Y", with a different icon for each; other
     * flag values and null entries get no marker. Like the other two checkpoint drawers, it parses
     * points as "longitude,latitude".
     */
    public void runCard() {
        for (int i = 0; i < manageList.size(); i++) {
            NewRunRecordInfo.ManageListBean mPoint = manageList.get(i);
            if (mPoint != null) {
                MarkerOptions options = new MarkerOptions();
                String[] split = mPoint.getPoint().split(",");
                double latitude = Double.valueOf(split[1]);
                double longitude = Double.valueOf(split[0]);
                LatLng latLng = new LatLng(latitude, longitude);
                String marked = mPoint.getMarked();
                mPoint.getIndex();
                if (TextUtils.equals("N", marked)) {
                    options.position(latLng);
                    Bitmap endPointBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_no);
                    options.icon(BitmapDescriptorFactory.fromBitmap(endPointBitmap));
                    options.setFlat(true);
                    map.addMarker(options);
                } else if (TextUtils.equals("Y", marked)) {
                    options.position(latLng);
                    Bitmap endPointBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes);
                    options.icon(BitmapDescriptorFactory.fromBitmap(endPointBitmap));
                    options.setFlat(true);
                    map.addMarker(options);
                }
            }
        }
    }

    /**
     * Same as runCard except that "N" checkpoints use the random-point icon; "Y" checkpoints share
     * runCard's icon.
     */
    private void drawRandomPoints() {
        for (int i = 0; i < manageList.size(); i++) {
            NewRunRecordInfo.ManageListBean mPoint = manageList.get(i);
            if (mPoint != null) {
                MarkerOptions options = new MarkerOptions();
                String[] split = mPoint.getPoint().split(",");
                double latitude = Double.valueOf(split[1]);
                double longitude = Double.valueOf(split[0]);
                LatLng latLng = new LatLng(latitude, longitude);
                String marked = mPoint.getMarked();
                mPoint.getIndex();
                if (TextUtils.equals("N", marked)) {
                    options.position(latLng);
                    Bitmap endPointBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_random_point_un);
                    options.icon(BitmapDescriptorFactory.fromBitmap(endPointBitmap));
                    options.setFlat(true);
                    map.addMarker(options);
                } else if (TextUtils.equals("Y", marked)) {
                    options.position(latLng);
                    Bitmap endPointBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes);
                    options.icon(BitmapDescriptorFactory.fromBitmap(endPointBitmap));
                    options.setFlat(true);
                    map.addMarker(options);
                }
            }
        }
    }

    /**
     * Picks each checkpoint's icon by its own getIndex() value: from pointIcons when flagged "N"
     * and from pointMarkIcons when flagged "Y". An index of 2, for example, uses the third icon of
     * either array.
     */
    private void drawNumberedPoints() {
        for (int i = 0; i < manageList.size(); i++) {
            NewRunRecordInfo.ManageListBean mPoint = manageList.get(i);
            if (mPoint != null) {
                MarkerOptions options = new MarkerOptions();
                String[] split = mPoint.getPoint().split(",");
                double latitude = Double.valueOf(split[1]);
                double longitude = Double.valueOf(split[0]);
                LatLng latLng = new LatLng(latitude, longitude);
                String marked = mPoint.getMarked();
                int index = mPoint.getIndex();
                if (TextUtils.equals("N", marked)) {
                    options.position(latLng);
                    Bitmap endPointBitmap = BitmapFactory.decodeResource(getResources(), pointIcons[index]);
                    options.icon(BitmapDescriptorFactory.fromBitmap(endPointBitmap));
                    options.setFlat(true);
                    map.addMarker(options);
                } else if (TextUtils.equals("Y", marked)) {
                    options.position(latLng);
                    Bitmap endPointBitmap = BitmapFactory.decodeResource(getResources(), pointMarkIcons[index]);
                    options.icon(BitmapDescriptorFactory.fromBitmap(endPointBitmap));
                    options.setFlat(true);
                    map.addMarker(options);
                }
            }
        }
    }

}
