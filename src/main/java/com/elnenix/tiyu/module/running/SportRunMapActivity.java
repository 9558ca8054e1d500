/*
 * Drives one run from start to submission. The start request returns a crsRunRecordId that every
 * later call carries. While the run is active and not paused, location fixes become points, and a
 * one-second tick advances runSeconds. Each accepted point adds to distance, redraws the track, is
 * stored in the local database and is queued in pendingPoints; queued points are sent in batches
 * whose reply can warn or end the run. Finishing goes finishRun, uploadPoints(true),
 * checkRunState, uploadFinish, and a failed submission is cached in MMKV. The running, paused and
 * finishing flags gate each step and keep it from happening twice.
 */
package com.elnenix.tiyu.module.running;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingRunActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.bean.NewRunTaskBean;
import com.elnenix.tiyu.bean.PathRecord;
import com.elnenix.tiyu.bean.RunStartBean;
import com.elnenix.tiyu.bean.SportRunEventBusMsg;
import com.elnenix.tiyu.bean.SportRunFailedListBean;
import com.elnenix.tiyu.dao.RunPointModel;
import com.elnenix.tiyu.dao.RunTaskModel;
import com.elnenix.tiyu.database.GreenDaoManager;
import com.elnenix.tiyu.databinding.ActivitySportRunMapBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnCancelCallback;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.module.NewWebViewActivity;
import com.elnenix.tiyu.module.running.RunDetector.JTDetector;
import com.elnenix.tiyu.module.running.RunDetector.MockLocationDetector;
import com.elnenix.tiyu.module.running.adapter.RunWarnAdapter;
import com.elnenix.tiyu.module.running.model.CanRerunBean;
import com.elnenix.tiyu.module.running.model.RunStateBean;
import com.elnenix.tiyu.module.running.model.RunTipModel;
import com.elnenix.tiyu.module.running.model.SportRunMapModel;
import com.elnenix.tiyu.module.running.model.UpPointModel;
import com.elnenix.tiyu.module.running.model.UpPointsModel;
import com.elnenix.tiyu.module.running.sport_motion.PathSmoothTool;
import com.elnenix.tiyu.utils.MmkvHelper;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.ProgressButton;
import com.elnenix.tiyu.widget.RunStartTipDialog;
import com.elnenix.tiyu.widget.TwoBtnDialog;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 跑步页面: 开始前提示与倒计时, 跑步中定位、里程、配速、步数、轨迹, 定时上传点位(作弊检测),
 * 暂停/继续, 锁屏, 达标后继续或结束, 结束上传(失败时存入待同步记录), 以及未完成记录的续跑。
 * 跑步数据同时存入本地数据库(RunTaskModel/RunPointModel), 跑步首页据此提示续跑。
 */
public class SportRunMapActivity extends BaseBindingRunActivity implements AMapLocationListener {

    /**
     * Result code set on every path through closeAndFinish, whether the submission succeeded or
     * was cached.
     */
    public static final int RESULT_RUN_FINISH = 2002;
    private static final int UPLOAD_POINT_COUNT = 10;     // 每积累10个点上传一次
    /**
     * Divided by 1000 in tickTask, giving 60, so refreshTime fires whenever runSeconds reaches a
     * multiple of 60.
     */
    private static final long REFRESH_TIME_INTERVAL = 60 * 1000;
    /**
     * Applied only while running and not paused, and only when the fix reports an accuracy; fixes
     * without one are kept.
     */
    private static final float MAX_ACCURACY = 50f;        // 精度差于50米的点不记录

    public ActivitySportRunMapBinding binding;
    public SportRunMapModel model = new SportRunMapModel();
    public RunWarnAdapter warnAdapter;

    public NewRunTaskBean.CralistBean bean;
    public String avoidId;
    public boolean reRun;
    public String baseUrl, account, schoolId;

    public AMap aMap;
    public AMapLocationClient locationClient;
    public MockLocationDetector mockDetector;
    public PathRecord pathRecord = new PathRecord();
    public PathSmoothTool smoothTool = new PathSmoothTool();
    public PolylineOptions polylineOptions;
    public LatLng lastLatLng;
    public Location lastLocation;

    /**
     * Set by the start response or restored on resume. While it is empty, finishRun closes without
     * submitting and uploadPoints sends nothing.
     */
    public String crsRunRecordId;
    /**
     * Null until saveTask or a resume sets it, and null again after clearLocalRecord; while it is
     * null, savePoint stores nothing.
     */
    public RunTaskModel taskModel;
    /**
     * running and paused gate the tick and point recording. finishing stops a second submission
     * from starting. standardTipShown limits the target-reached dialog to one showing.
     */
    public boolean running, paused, finishing, standardTipShown;
    public double distance;           // 米
    public long runSeconds;
    public int steps;
    /**
     * Last count reported by the mock detector; any value above zero marks every later point as
     * mock.
     */
    public int mockCount;
    public String recordStartTime;
    /**
     * Incremented by every buildPoints call, so batches, the breakpoint upload and the final point
     * list are numbered 1, 2, 3 in call order.
     */
    public int sequence;
    /**
     * pendingPoints holds only points not yet sent in a batch and is cleared when a batch goes
     * out. allPoints keeps every point of the run, restored ones included, for the final upload.
     */
    public List<UpPointModel> pendingPoints = new ArrayList<>();
    public List<UpPointModel> allPoints = new ArrayList<>();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DecimalFormat kmFormat = new DecimalFormat("0.00");
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public final Gson gson = new Gson();

    /**
     * 每秒计时一次, 每分钟向服务器刷新一次跑步时间
     */
    public final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself every second for the life of the page, but counts only while
            // running and not paused. Time before the start, during pauses and during the finish
            // check is therefore not counted.
            if (running && !paused) {
                runSeconds++;
                if (runSeconds % (REFRESH_TIME_INTERVAL / 1000) == 0) {
                    refreshTime();
                }
                // raMaxTime is compared directly with runSeconds; zero or a missing bean means
                // there is no limit.
                long maxTime = bean == null ? 0 : bean.getRaMaxTime();
                if (maxTime > 0 && runSeconds >= maxTime) {
                    endRun("maxTime", "跑步时间已超过最长时间，本次跑步已结束");
                    // Returning here skips the repost, so the tick stops for good once the time
                    // limit has ended the run.
                    return;
                }
                showRunData();
            }
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sport_run_map);
        binding.setBean(model);
        binding.setPresenter(new Presenter());
        // Tapping a warning only removes it from the list.
        warnAdapter = new RunWarnAdapter(new RunWarnAdapter.OnWarnClick() {
            @Override
            public void onWarnClick(View view, CanRerunBean warn) {
                warnAdapter.removeData(warn);
            }
        });
        binding.setAdapter(warnAdapter);
        binding.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initView() {
        // The MapView needs its onCreate before getMap; resume, pause and destroy are forwarded in
        // the lifecycle methods below.
        binding.viewMap.onCreate(null);
        aMap = binding.viewMap.getMap();
        // Pause, unlock and finish all need a completed long press on a ProgressButton; onFailed
        // only shows a toast asking for one.
        binding.ivPause.setListener(new ProgressButton.ProgressButtonFinishCallback() {
            @Override
            public void onFinish() {
                pauseRun();
            }

            @Override
            public void onFailed() {
                ToastUtils.showShort("长按暂停");
            }
        });
        binding.pbUnlock.setListener(new ProgressButton.ProgressButtonFinishCallback() {
            @Override
            public void onFinish() {
                model.setLock(false);
            }

            @Override
            public void onFailed() {
                ToastUtils.showShort("长按解锁");
            }
        });
        binding.pbSportRunMapHideFinish.setListener(new ProgressButton.ProgressButtonFinishCallback() {
            @Override
            public void onFinish() {
                finishRun();
            }

            @Override
            public void onFailed() {
                ToastUtils.showShort("长按结束");
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        bean = (NewRunTaskBean.CralistBean) intent.getSerializableExtra("BEAN");
        avoidId = intent.getStringExtra("avoidId");
        reRun = intent.getBooleanExtra("re_run", false);
        baseUrl = Utils.getString(this, "BASEURL");
        account = Utils.getString(this, "ACCOUNT");
        schoolId = Utils.getString(this, "SCHOOL_ID");
        // Most methods read bean fields, so without one the page closes before location, tips or
        // the tick are started.
        if (bean == null) {
            ToastUtils.showShort("所选跑区暂无跑步任务");
            finish();
            return;
        }
        binding.tvTittle.setText(bean.getRaName());
        binding.tvSportRunMapHideTitle.setText(bean.getRaName());
        if (bean.getMarkConfigs() != null && !bean.getMarkConfigs().isEmpty()) {
            binding.smartRunView.setModelList(bean.getMarkConfigs());
        }
        // Starting value only; the first successful location fix turns it on.
        model.setGpsEnable(isGpsEnable());
        model.setInRunTask(false);
        getRunStartRemake();
        startLocation();
        // A resumed run is restored here, before the first tick, and left paused until the user
        // continues.
        if (reRun) {
            resumeUnfinishedRun();
        }
        // The first tick runs one second from now and then keeps reposting itself.
        handler.postDelayed(tickTask, 1000);
    }

    public boolean isGpsEnable() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 开跑前的注意事项与跑步规则
     */
    public void getRunStartRemake() {
        HashMap<String, String> map = new HashMap<>();
        map.put("raId", bean.getId());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRunStartRemake(map), new BaseObserver<BaseBean<RunTipModel>>(this) {
            @Override
            public void onSuccess(BaseBean<RunTipModel> baseBean) {
                // Only a 200 reply with data updates the tips. Errors are ignored, which leaves
                // the start dialog with an empty notice.
                if (baseBean != null && baseBean.getCode() == 200 && baseBean.getData() != null) {
                    RunTipModel tip = baseBean.getData();
                    model.setTipNotice(tip.getAttentionItem());
                    if (tip.getRunningRules() != null) {
                        // The rules are joined one per line.
                        model.setTipRule(TextUtils.join("\n", tip.getRunningRules()));
                        binding.tvRuleContent.setText(model.getTipRule());
                    }
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    // ---------------- 计步 (StepService: 计步传感器, 没有时用加速度计) ----------------

    public int stepBase;          // 续跑时已有的步数
    public boolean stepBound;
    public final ServiceConnection stepConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ((StepService.StepBinder) service).getService().registerCallback(new UpdateUiCallBack() {
                @Override
                public void updateUi(int stepSum) {
                    // The service reports steps counted since binding, so adding stepBase keeps
                    // steps restored by a resume. For example, 2000 restored plus 150 new gives
                    // 2150.
                    steps = stepBase + stepSum;
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public void bindStepService() {
        if (!stepBound) {
            // The base is whatever steps holds at bind time: 0 for a new run, or the restored
            // count after a resume.
            stepBase = steps;
            // stepBound records whether bindService succeeded. It both prevents a second bind and
            // decides whether onDestroy unbinds.
            stepBound = bindService(new Intent(this, StepService.class), stepConnection, BIND_AUTO_CREATE);
        }
    }

    // ---------------- 定位 ----------------

    public void startLocation() {
        // Fixes are requested every 2000 ms in high-accuracy mode without address lookup. If the
        // client cannot be created or started, only a toast is shown; the mock detector below
        // starts either way.
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setInterval(2000);
            option.setNeedAddress(false);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        } catch (Exception e) {
            ToastUtils.showShort("定位启动失败");
        }
        mockDetector = new MockLocationDetector(this);
        mockDetector.setListener(new MockLocationDetector.OnMockLocationListener() {
            @Override
            public void onMockLocation(boolean isMock, int count, Location location) {
                // Only the count is kept; isMock and the location are not used.
                mockCount = count;
            }
        });
        mockDetector.start();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Failed fixes, those with a non-zero error code, are dropped entirely and do not update
        // lastLocation.
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        // A good fix shows that positioning works, so the GPS flag is turned on even if the
        // provider check in initData reported it off.
        if (!model.isGpsEnable()) {
            model.setGpsEnable(true);
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
        }
        // Stored before the running check, so requestRunStart and the locate button can use the
        // latest fix even before the run begins.
        lastLocation = location;
        if (!running || paused) {
            return;
        }
        // For example, a fix reporting 65 m accuracy is skipped, while one reporting 30 m is
        // recorded.
        if (location.hasAccuracy() && location.getAccuracy() > MAX_ACCURACY) {
            return;
        }
        // A point counts as mock when either the fix itself or the detector's count says so.
        recordPoint(latLng, location.isFromMockProvider() || mockCount > 0);
    }

    /**
     * 记录一个跑步点: 累计里程、画轨迹、存库、积满一批后上传
     */
    public void recordPoint(LatLng latLng, boolean isMock) {
        // The first point after a start or a continue has no previous point, so it adds no
        // distance.
        if (lastLatLng != null) {
            float[] result = new float[1];
            // distanceBetween writes the distance in metres into result[0].
            Location.distanceBetween(lastLatLng.latitude, lastLatLng.longitude, latLng.latitude, latLng.longitude, result);
            distance += result[0];
        }
        lastLatLng = latLng;
        pathRecord.addpoint(latLng);
        drawPath();
        showRunData();

        UpPointModel point = new UpPointModel();
        // Stored as "longitude,latitude"; resumeUnfinishedRun splits in that same order.
        point.setPoint(latLng.longitude + "," + latLng.latitude);
        point.setRunMileage(distance);
        point.setRunStatus("1");
        point.setRunTime(runSeconds);
        point.setTs(System.currentTimeMillis() + "");
        point.setSpeed(getPace());
        point.setIsRunMock(isMock ? "Y" : "N");
        point.setIsFence("Y");
        point.setRunStep(steps);
        pendingPoints.add(point);
        allPoints.add(point);
        // Each point is written at once, so resumeUnfinishedRun can rebuild the track and counters
        // from the database.
        savePoint(point, isMock);

        // Mileage limits are in kilometres while distance is in metres, hence the division by
        // 1000; for example, a 5 km maximum ends the run at 5000 m. This check runs before the
        // batch upload, and points still queued reach the server inside allPoints in uploadFinish.
        Double max = bean.getRaSingleMileageMax();
        if (max != null && max > 0 && distance / 1000 >= max) {
            endRun("maxDistance", "跑步里程已超过单次最大里程，本次跑步已结束");
            return;
        }
        // Every 10th queued point triggers a batch; pause and finish also flush smaller batches.
        if (pendingPoints.size() >= UPLOAD_POINT_COUNT) {
            uploadPoints(false);
        }
        // Shown once per run, when the minimum mileage is first reached. A resume that has already
        // passed the minimum sets the flag beforehand.
        if (!standardTipShown && bean.getRaSingleMileageMin() > 0 && distance / 1000 >= bean.getRaSingleMileageMin()) {
            standardTipShown = true;
            showStandardDialog();
        }
    }

    public void drawPath() {
        if (aMap == null) {
            return;
        }
        // The whole recorded path is smoothed on every call and added as a new polyline; fewer
        // than two smoothed points give no line.
        List<LatLng> smoothed = smoothTool.pathOptimize(pathRecord.getPathline());
        if (smoothed.size() < 2) {
            return;
        }
        polylineOptions = new PolylineOptions().width(12).color(Color.parseColor("#3E84FE")).addAll(smoothed);
        aMap.addPolyline(polylineOptions);
    }

    /**
     * 配速: 每公里分钟数, 如 5.50 表示 5 分 30 秒
     */
    public String getPace() {
        // Example: 1650 s over 5000 m gives 1650 / 60 / 5 = 5.5 min/km, so min is 5, sec is 30 and
        // the result is "5.50". No counted time, or under 10 m of distance, gives "0.00".
        double km = distance / 1000;
        if (runSeconds <= 0 || km < 0.01) {
            return "0.00";
        }
        double pace = runSeconds / 60.0 / km;
        int min = (int) pace;
        int sec = (int) Math.round((pace - min) * 60);
        // A remainder that rounds to 60 seconds carries into the minute.
        if (sec == 60) {
            min++;
            sec = 0;
        }
        // The part after the dot is the seconds as hundredths of a minute, computed as sec * 100 /
        // 60 with integer division; for example, 45 s becomes 75.
        return String.format(Locale.CHINA, "%d.%02d", min, sec * 100 / 60);
    }

    public String getPaceText() {
        // Turns the hundredths back into seconds: "5.50" splits into 5 and 50, and 50 * 0.6 = 30
        // gives 5'30''. The cast truncates, so 59 s, stored as 98, shows as 58.
        String[] parts = getPace().split("\\.");
        return parts[0] + "'" + (int) (Integer.parseInt(parts[1]) * 0.6) + "''";
    }

    public void showRunData() {
        // Distance is shown in kilometres with two decimals here and as whole metres further down.
        String km = kmFormat.format(distance / 1000);
        binding.tvSportRunMapKm.setText(km);
        binding.tvSportRunMapHideKm.setText(km);
        binding.tvSportRunMapSpeed.setText(getPaceText());
        binding.tvSportRunMapHideSpeed.setText(getPaceText());
        binding.tvSportRunMapStepNumber.setText(String.valueOf(steps));
        binding.tvHideStep.setText(String.valueOf(steps));
        binding.tvTotalMetre.setText(String.valueOf((int) distance));
        // Progress is the percentage of the minimum mileage. Distance in metres / 10 / km equals
        // distance / 1000 / km * 100; for example, 1000 m against 2 km gives 50, and the value is
        // capped at 100.
        double min = bean.getRaSingleMileageMin();
        if (min > 0) {
            binding.pbRunInfo.setProgress((int) Math.min(100, distance / 10 / min));
        }
    }

    // ---------------- 本地记录 ----------------

    public void saveTask() {
        // Creates a new local record with zeroed counters; the generated row id is kept so each
        // point can link to it through setTaskId.
        taskModel = new RunTaskModel();
        taskModel.setCrsRunRecordId(crsRunRecordId);
        taskModel.setUserName(account);
        taskModel.setSchoolId(schoolId);
        taskModel.setRecordStartTime(recordStartTime);
        taskModel.setRaIsStartPoint(bean.getRaIsStartPoint());
        taskModel.setRaIsEndPoint(bean.getRaIsEndPoint());
        taskModel.setRaRunArea(bean.getRaRunArea());
        taskModel.setRaId(bean.getId());
        taskModel.setRaType(bean.getRaType());
        taskModel.setRunTime(0);
        taskModel.setRunStep(0);
        taskModel.setMockPointCnt(0);
        taskModel.setNeedFace(bean.getRunFaceStatus());
        taskModel.setId(GreenDaoManager.getInstance().insertTaskData(taskModel));
    }

    public void savePoint(UpPointModel point, boolean isMock) {
        // Points arriving with no local record, because none was started or it was already
        // cleared, are not persisted.
        if (taskModel == null) {
            return;
        }
        RunPointModel pointModel = new RunPointModel();
        pointModel.setPoint(point.getPoint());
        pointModel.setSpeed(point.getSpeed());
        pointModel.setRunStatus(point.getRunStatus());
        pointModel.setRunTime(point.getRunTime() + "");
        pointModel.setIsFence(point.getIsFence());
        pointModel.setRunStep(point.getRunStep() + "");
        pointModel.setRunMileage(point.getRunMileage() + "");
        pointModel.setIsMock(isMock);
        pointModel.setTs(point.getTs());
        pointModel.setTaskId(taskModel.getId());
        GreenDaoManager.getInstance().insertPointData(pointModel);
        // After every point the task row gets the current time, steps and mock count, so a resume
        // restores the counters as of the last stored point.
        taskModel.setRunTime((int) runSeconds);
        taskModel.setRunStep(steps);
        taskModel.setMockPointCnt(mockCount);
        GreenDaoManager.getInstance().updateTaskData(taskModel);
    }

    /**
     * 续跑: 从本地数据库取回最后一条未完成记录, 恢复里程、时间、步数与轨迹, 补传断点
     */
    public void resumeUnfinishedRun() {
        // When several unfinished records match this area, account and school, the last one in the
        // returned list is resumed.
        List<RunTaskModel> unfinish = GreenDaoManager.getInstance().queryUnfinishRecord(bean.getId(), account, schoolId);
        if (unfinish == null || unfinish.isEmpty()) {
            ToastUtils.showShort("没有可续跑的记录");
            return;
        }
        taskModel = unfinish.get(unfinish.size() - 1);
        crsRunRecordId = taskModel.getCrsRunRecordId();
        recordStartTime = taskModel.getRecordStartTime();
        // Null counters are read as zero.
        runSeconds = taskModel.getRunTime() == null ? 0 : taskModel.getRunTime();
        steps = taskModel.getRunStep() == null ? 0 : taskModel.getRunStep();
        List<RunPointModel> points = taskModel.getRunPoints();
        if (points != null) {
            for (RunPointModel p : points) {
                // Points were stored as "longitude,latitude", so index 1 is the latitude.
                String[] lngLat = p.getPoint().split(",");
                LatLng latLng = new LatLng(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]));
                pathRecord.addpoint(latLng);
                lastLatLng = latLng;
                // Each point carries the cumulative mileage, so after the loop distance equals
                // that of the last stored point; nothing is recomputed.
                distance = Double.parseDouble(p.getRunMileage());
                UpPointModel up = new UpPointModel();
                up.setPoint(p.getPoint());
                up.setRunMileage(distance);
                up.setRunStatus(p.getRunStatus());
                up.setRunTime(Long.parseLong(p.getRunTime()));
                up.setTs(p.getTs());
                up.setSpeed(p.getSpeed());
                up.setIsRunMock(p.getIsMock() ? "Y" : "N");
                up.setIsFence(p.getIsFence());
                up.setRunStep(Integer.parseInt(p.getRunStep()));
                // Restored points go only into allPoints. They are sent once below and again in
                // the final upload, never in regular batches.
                allPoints.add(up);
            }
        }
        // Keeps the target dialog from appearing again when the restored distance already meets
        // the minimum.
        standardTipShown = bean.getRaSingleMileageMin() > 0 && distance / 1000 >= bean.getRaSingleMileageMin();
        // 断点续传: 把本地保存的点位整段补传给服务器
        UpPointsModel upPoints = buildPoints(allPoints);
        // The reply is ignored. buildPoints also advances sequence here.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().splitPointBreakpoint(jsonBody(gson.toJson(upPoints))), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean baseBean) {
            }

            @Override
            public void onError(String msg) {
            }
        });
        // The run comes back as running but paused, so the tick and location recording wait for
        // goOnRun; the pause panel offers the continue button.
        running = true;
        paused = true;
        model.setInRunTask(true);
        bindStepService();
        drawPath();
        showRunData();
        showPausePanel(true);
    }

    // ---------------- 开始 / 暂停 / 继续 / 结束 ----------------

    public void startRun() {
        // The start is refused here without any message when JTDetector.isEnabled returns false
        // for avoidId.
        if (!JTDetector.isEnabled(this, avoidId)) {
            return;
        }
        // The model's GPS flag turns on with the first good fix, so the start waits for one.
        if (!model.isGpsEnable()) {
            ToastUtils.showShort("正在获取GPS信号，请稍候");
            return;
        }
        binding.flCountTimer.setVisibility(View.VISIBLE);
        // Counts 3, 2, 1 one second apart and then asks the server to start the run.
        countDown(3);
    }

    public void countDown(final int n) {
        if (n <= 0) {
            binding.flCountTimer.setVisibility(View.GONE);
            requestRunStart();
            return;
        }
        binding.tvNumberAnim.setText(String.valueOf(n));
        // Each step posts the next on the main handler; onDestroy removes pending steps along with
        // the tick.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countDown(n - 1);
            }
        }, 1000);
    }

    public void requestRunStart() {
        HashMap<String, String> map = new HashMap<>();
        map.put("raId", bean.getId());
        map.put("userName", account);
        map.put("schoolId", schoolId);
        map.put("raType", bean.getRaType());
        map.put("deviceId", MyApplication.getDeviceId_2());
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().runToStart(map), new BaseObserver<BaseBean<RunStartBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<RunStartBean> baseBean) {
                if (baseBean == null) {
                    return;
                }
                // A run begins only with a non-empty crsRunRecordId. Otherwise the server message
                // is shown and no state changes, so the user can try again.
                if (baseBean.getCode() == 200 && baseBean.getData() != null && !TextUtils.isEmpty(baseBean.getData().getCrsRunRecordId())) {
                    crsRunRecordId = baseBean.getData().getCrsRunRecordId();
                    // The start time is the device clock when the reply arrives, formatted as
                    // yyyy-MM-dd HH:mm:ss.
                    recordStartTime = timeFormat.format(new Date());
                    // saveTask copies crsRunRecordId and recordStartTime, so it must come after
                    // both are set.
                    saveTask();
                    running = true;
                    paused = false;
                    model.setInRunTask(true);
                    bindStepService();
                    binding.tvSportRunMapTime.setBase(SystemClock.elapsedRealtime());
                    binding.tvSportRunMapTime.start();
                    // The latest fix becomes the starting point at once, without the accuracy
                    // filter that later fixes go through.
                    if (lastLocation != null) {
                        recordPoint(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), mockCount > 0);
                    }
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public void pauseRun() {
        // Ignored before the start, during a finish (when running is false) and when already
        // paused.
        if (!running || paused) {
            return;
        }
        paused = true;
        binding.tvSportRunMapTime.stop();
        // Queued points are flushed before the server is told the run is paused.
        uploadPoints(false);
        pauseOrGoon("1");
        showPausePanel(true);
    }

    public void goOnRun() {
        if (!running || !paused) {
            return;
        }
        paused = false;
        // The chronometer base is moved back by the counted seconds, so its display continues from
        // runSeconds instead of zero; for example, 600 s shows 10:00.
        binding.tvSportRunMapTime.setBase(SystemClock.elapsedRealtime() - runSeconds * 1000);
        binding.tvSportRunMapTime.start();
        // 暂停期间的位移不计入里程: 从下一次定位重新连线
        lastLatLng = null;
        pauseOrGoon("2");
        showPausePanel(false);
    }

    public void showPausePanel(boolean show) {
        binding.rlSportRunMapHide.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tvSportRunMapHidePauseTips.setText(show ? "已暂停" : "");
        binding.ivContinue.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * status: 1 暂停, 2 继续
     */
    public void pauseOrGoon(String status) {
        // runTime tells the server how many seconds had been counted at the switch; replies and
        // errors are ignored.
        HashMap<String, String> map = new HashMap<>();
        map.put("crsRunRecordId", crsRunRecordId);
        map.put("status", status);
        map.put("runTime", runSeconds + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().pauseOrGoon(map), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean baseBean) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Called from the tick every 60 counted seconds; the reply is ignored.
     */
    public void refreshTime() {
        HashMap<String, String> map = new HashMap<>();
        map.put("crsRunRecordId", crsRunRecordId);
        map.put("runTime", runSeconds + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().refreshTime(map), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean baseBean) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * 达到单次最低里程: 可以结束, 也可以继续跑
     */
    public void showStandardDialog() {
        // Confirm ends the run through the normal finish path. Cancel keeps the run going and
        // tells the server it continues after reaching the target.
        new TwoBtnDialog(this, "提示", "本次跑步已达标，是否继续跑步？", "结束跑步", "继续跑步", true,
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finishRun();
                    }
                }, new OnCancelCallback() {
            @Override
            public void onCancel() {
                HashMap<String, String> map = new HashMap<>();
                map.put("crsRunRecordId", crsRunRecordId);
                addDisposable(RetrofitService.getInstance(baseUrl).getApiService().goonAfterStandard(map), new BaseObserver<BaseBean>(SportRunMapActivity.this) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
            }
        }).show();
    }

    public UpPointsModel buildPoints(List<UpPointModel> list) {
        // The counters are read at call time, so each batch carries the run totals reached so far,
        // not just those of its own points.
        UpPointsModel points = new UpPointsModel(crsRunRecordId, account, schoolId);
        points.mileage = distance;
        points.runSteps = steps;
        points.times = runSeconds;
        points.simulateNum = mockCount;
        points.sequence = ++sequence;
        points.deviceId = MyApplication.getDeviceId_2();
        points.setCardPointList(list);
        return points;
    }

    public RequestBody jsonBody(String json) {
        // Sends the JSON text as the request body with a UTF-8 JSON content type.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    /**
     * 上传积累的点位; 服务器据此判断是否作弊或超限, 返回的提示显示在警告列表里
     */
    public void uploadPoints(final boolean thenFinish) {
        // With nothing queued or no record id, no request is made; a finish then goes straight to
        // the standard check.
        if (pendingPoints.isEmpty() || TextUtils.isEmpty(crsRunRecordId)) {
            if (thenFinish) {
                checkRunState();
            }
            return;
        }
        // The queue is copied and cleared before the request, so points recorded while it is in
        // flight start the next batch. A failed batch is not requeued, but its points stay in
        // allPoints for the final upload.
        UpPointsModel points = buildPoints(new ArrayList<>(pendingPoints));
        pendingPoints.clear();
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().runNewSendPoint(jsonBody(gson.toJson(points))), new BaseObserver<BaseBean<CanRerunBean>>(this) {
            @Override
            public void onSuccess(BaseBean<CanRerunBean> baseBean) {
                if (baseBean != null && baseBean.getCode() == 200 && baseBean.getData() != null) {
                    CanRerunBean result = baseBean.getData();
                    // A reply with no type, or with code "1", needs no action. The type "warn"
                    // adds a line to the warning list, and any other type ends the run.
                    if (!TextUtils.isEmpty(result.getType()) && !"1".equals(result.getCode())) {
                        if ("warn".equals(result.getType())) {
                            warnAdapter.addData(result);
                        } else {
                            // During a finish, finishing is already true, so endRun will not
                            // submit. uploadFinish is called here instead, skipping the standard
                            // check.
                            endRun(result.getType(), result.getMsg());
                            if (thenFinish) {
                                uploadFinish();
                            }
                            return;
                        }
                    }
                }
                if (thenFinish) {
                    checkRunState();
                }
            }

            @Override
            public void onError(String msg) {
                // A failed batch does not block the finish.
                if (thenFinish) {
                    checkRunState();
                }
            }
        });
    }

    public void finishRun() {
        // Prevents a second press or dialog confirm from starting another finish while one is in
        // progress.
        if (finishing) {
            return;
        }
        // Nothing was started on the server, so there is nothing to submit.
        if (TextUtils.isEmpty(crsRunRecordId)) {
            finish();
            return;
        }
        finishing = true;
        // Clearing running stops the tick and point recording while the remaining finish steps
        // run.
        running = false;
        binding.tvSportRunMapTime.stop();
        uploadPoints(true);
    }

    /**
     * 结束前询问是否达标; 未达标时确认后仍按未达标结束
     */
    public void checkRunState() {
        HashMap<String, String> map = finishMap();
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().checkRunState(jsonBody(gson.toJson(map))), new BaseObserver<BaseBean<RunStateBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<RunStateBean> baseBean) {
                RunStateBean state = baseBean == null ? null : baseBean.getData();
                // Only a non-standard result that comes with a message asks the user. A standard
                // result, missing data or a request error goes straight to submission.
                if (state != null && !"Y".equals(state.getIsStandard()) && !TextUtils.isEmpty(state.getMsg())) {
                    new TwoBtnDialog(SportRunMapActivity.this, "提示", state.getMsg(), "结束跑步", "继续跑步", true,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    uploadFinish();
                                }
                            }, new OnCancelCallback() {
                        @Override
                        public void onCancel() {
                            // Choosing to continue undoes finishRun: recording resumes, a later
                            // finish is allowed again, and the chronometer restarts.
                            finishing = false;
                            running = true;
                            binding.tvSportRunMapTime.start();
                        }
                    }).show();
                } else {
                    uploadFinish();
                }
            }

            @Override
            public void onError(String msg) {
                uploadFinish();
            }
        });
    }

    public HashMap<String, String> finishMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("crsRunRecordId", crsRunRecordId);
        map.put("userName", account);
        map.put("schoolId", schoolId);
        map.put("raId", bean.getId());
        // Mileage is sent in kilometres with two decimals; for example, 5234 m becomes "5.23".
        map.put("recordMileage", kmFormat.format(distance / 1000));
        map.put("recordStartTime", recordStartTime == null ? "" : recordStartTime);
        map.put("recordEndTime", timeFormat.format(new Date()));
        map.put("duration", runSeconds + "");
        map.put("recodePace", getPace());
        // Cadence is steps per minute using integer division; for example, 3000 steps over 1200 s
        // gives 150. With no counted time it is "0".
        map.put("recodeCadence", runSeconds > 0 ? (steps * 60 / runSeconds) + "" : "0");
        map.put("runStep", steps + "");
        map.put("simulateNum", mockCount + "");
        return map;
    }

    /**
     * 上传结束记录; 失败时存入待同步记录(RUN_CACHE), 可在"待同步记录"里重新上传
     */
    public void uploadFinish() {
        // Both payloads are built before the request, so the copy cached on failure matches what
        // was sent. buildPoints advances sequence here even though the point JSON is used only on
        // failure.
        final String finishJson = gson.toJson(finishMap());
        final String pointJson = gson.toJson(buildPoints(allPoints));
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().runToFinish(jsonBody(finishJson)), new BaseObserver<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // Any non-200 reply is handled like a network error: the run is cached and the
                // page still closes with RESULT_RUN_FINISH.
                if (baseBean != null && baseBean.getCode() == 200) {
                    ToastUtils.showShort("提交成功");
                    clearLocalRecord();
                    closeAndFinish(RESULT_RUN_FINISH);
                } else {
                    saveFailed(pointJson, finishJson);
                    ToastUtils.showShort(baseBean == null ? "提交失败" : baseBean.getMsg());
                    closeAndFinish(RESULT_RUN_FINISH);
                }
            }

            @Override
            public void onError(String msg) {
                saveFailed(pointJson, finishJson);
                ToastUtils.showShort("提交失败，已保存到待同步记录");
                closeAndFinish(RESULT_RUN_FINISH);
            }
        });
    }

    public void saveFailed(String pointJson, String finishJson) {
        // Failed runs are appended to a per-account list keyed "RUN_CACHE" plus the account. Each
        // entry holds the point JSON, the finish JSON and the area name.
        List<SportRunFailedListBean> list = MmkvHelper.getInstance().getTList("RUN_CACHE" + account, SportRunFailedListBean.class);
        list.add(new SportRunFailedListBean(pointJson, finishJson, bean.getRaName()));
        MmkvHelper.getInstance().saveList("RUN_CACHE" + account, list);
        // The local record is removed once the run is cached, so it is not also offered for
        // resuming.
        clearLocalRecord();
    }

    public void clearLocalRecord() {
        // Deletes every local task for this area, account and school, not only taskModel. Clearing
        // taskModel stops later savePoint calls from writing.
        GreenDaoManager.getInstance().deleteTaskData(bean.getId(), account, schoolId);
        taskModel = null;
    }

    /**
     * 服务器判定需结束(超时、超距、作弊、人脸失败等): 通知跑步首页并关闭本页
     */
    public void endRun(String type, String tips) {
        // The event carries the end type and message to its subscribers. The finishing check
        // prevents a second submission when a finish is already under way.
        running = false;
        EventBus.getDefault().post(new SportRunEventBusMsg(type, tips));
        if (!finishing) {
            finishing = true;
            uploadFinish();
        }
    }

    public void closeAndFinish(int resultCode) {
        // The SSE close request is not awaited; the result is set and the page finishes at once.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().closeSseLink(), new BaseObserver<BaseBean>(this) {
            @Override
            public void onSuccess(BaseBean baseBean) {
            }

            @Override
            public void onError(String msg) {
            }
        });
        setResult(resultCode);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is blocked while a run is active, paused runs included. During a finish running is
        // false, so back works then.
        if (running) {
            ToastUtils.showShort("请先结束跑步");
            return;
        }
        super.onBackPressed();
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
        // Removes the tick and any pending countdown step, so nothing runs after destruction.
        handler.removeCallbacksAndMessages(null);
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        if (mockDetector != null) {
            mockDetector.stop();
        }
        // Unbinds only when bindService had succeeded.
        if (stepBound) {
            unbindService(stepConnection);
            stepBound = false;
        }
        binding.viewMap.onDestroy();
        super.onDestroy();
    }

    /**
     * 页面点击事件(布局中绑定)
     */
    public class Presenter {

        public void closeRunLimitTip() {
            binding.viewRunLimitWarn.setVisibility(View.GONE);
        }

        public void location() {
            if (lastLocation != null && aMap != null) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 17));
            }
        }

        public void lock() {
            model.setLock(true);
        }

        public void cancelRun() {
            // Closes the page directly, without the checks in finishRun or onBackPressed.
            finish();
        }

        public void getRule() {
            // Opens the rule page only when the area provides a URL.
            if (!TextUtils.isEmpty(bean.getRunRuleUrl())) {
                Intent intent = new Intent(SportRunMapActivity.this, NewWebViewActivity.class);
                intent.putExtra("URL", bean.getRunRuleUrl());
                intent.putExtra("title", "跑步规则");
                startActivity(intent);
            }
        }

        public void onStartRun() {
            // startRun runs only after the notice dialog is confirmed. The notice comes from
            // getRunStartRemake and is empty if that request has not returned.
            new RunStartTipDialog(SportRunMapActivity.this, "开始跑步", model.getTipNotice() == null ? "" : model.getTipNotice(), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    startRun();
                }
            }, new OnCancelCallback() {
                @Override
                public void onCancel() {
                }
            }).show();
        }

        public void setting() {
            startActivity(new Intent(SportRunMapActivity.this, RunSettingActivity.class));
        }

        public void goOnRun() {
            SportRunMapActivity.this.goOnRun();
        }
    }
}
