/*
 * Shows the details of one recorded run: loads the record by id from one of two endpoints, fills
 * the pace, cadence, distance, time and qualification or appeal views, and replays the route on an
 * AMap map. The replay drives a flag marker along the route for three seconds while a custom
 * renderer redraws the travelled trail on every frame. Four seconds after the replay starts, a
 * delayed task clears the map and draws the static speed-coloured track, the checkpoints for the
 * record's type, and the start and end markers. Point lists, the bounds builder and the moving
 * overlay are fields shared by these steps. An "appeal" event on EventBus reloads the record.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.CustomRenderer;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BasePointOverlay;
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
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.NewRunRecordInfo;
import com.elnenix.tiyu.bean.PointBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.SpanUtils;
import com.elnenix.tiyu.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 健跑详情
 */
public class NewRunRecordInfoActivity extends BaseActivity {

    private static final Log logger =LogFactory.getLog(NewRunRecordInfoActivity.class);

    /**
     * Rebuilt on every rendered frame while the replay runs, so it only ever describes the latest
     * travelled trail.
     */
    private PolylineOptions mPolylineOptions;

    /**
     * Never reset: every route point that is loaded is included here, and mBounds is rebuilt from
     * the whole accumulated set.
     */
    private LatLngBounds.Builder mLatLngBounds = new LatLngBounds.Builder();

    /**
     * Read by startPlayback to frame the camera, so it must be built before playback starts; the
     * point-loading code builds it just before that call.
     */
    private LatLngBounds mBounds;

    /**
     * Gates the per-frame trail drawing. It is set to true by startPlayback and to false by
     * stopPlayback or by the move listener when the marker reaches the end.
     */
    public boolean mIsMoving = false;

    @BindView(R.id.mapView_run_record_info)
    public MapView mMapViewRunRecordInfo;//地图

    /**
     * Taken from the map view in initView; every circle, polyline and marker on this screen is
     * added through it.
     */
    private AMap mAMap;

    @BindView(R.id.iv_run_record_info_state)
    public ImageView mIvRunRecordInfoState;//图标

    @BindView(R.id.tv_run_record_info_tips)
    public TextView mTvRunRecordInfoTips;//提示

    @BindView(R.id.tv_run_record_info_grade)
    public TextView mTvRunRecordInfoGrade;//成绩合不合格

    @BindView(R.id.iv_run_record_select)
    public ImageView mIvRunRecordSelect;//箭头

    @BindView(R.id.tv_run_record_info_appeal_content)
    public TextView mTvRunRecordInfoAppealContent;//不合格原因

    @BindView(R.id.ll_run_record_info_appeal_content)
    public LinearLayout mLlRunRecordInfoAppealContent;

    @BindView(R.id.tv_run_record_info_appeal_state)
    public TextView mTvRunRecordInfoAppealState;//申诉状态

    @BindView(R.id.tv_run_record_info_appeal_exception_reason)
    public TextView mTvRunRecordInfoAppealExceptionReason;//申诉原因

    @BindView(R.id.tv_run_record_info_appeal_exception_explain)
    public TextView mTvRunRecordInfoAppealExceptionExplain;//申诉说明

    @BindView(R.id.tv_run_record_info_appeal_reason_no_pass)
    public TextView mTvRunRecordInfoAppealReasonNoPass;//申诉不通过原因/详情

    @BindView(R.id.tv_run_record_info_speed)
    public TextView mTvRunRecordInfoSpeed;//配速

    @BindView(R.id.tv_run_record_info_step_number)
    public TextView mTvRunRecordInfoStepNumber;//步频

    @BindView(R.id.tv_run_record_info_km)
    public TextView mTvRunRecordInfoKm;//公里数

    @BindView(R.id.tv_run_record_info_start_time)
    public TextView mTvRunRecordInfoStartTime;//开始跑步时间

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_run_record_info_usetime)
    public TextView mTvRunRecordInfoUsetime;//用时

    /**
     * When the value is "1" the appeal button is hidden for an unqualified result.
     */
    private String isTeacherLook;
    private String recordId;
    /**
     * "R1" selects the morning-run endpoint in loadRunRecord; the value is also passed on to the
     * appeal screen.
     */
    private String isMorning;
    /**
     * Raw server points; drawTrack reads this field directly to colour each point by speed and run
     * status.
     */
    private List<NewRunRecordInfo.PointsListBean> points;
    private List<NewRunRecordInfo.ManageListBean> manageList;
    /**
     * Starts true, meaning the next tap on the arrow collapses the reason area; each tap flips it.
     */
    private boolean appealStatus = true;
    /**
     * Null until the first successful load; the appeal button handler reads its id.
     */
    private NewRunRecordInfo resultBean;
    /**
     * Chooses the extra content: "T0" shows the smart-run summary, while "T1", "T3" and "T4" each
     * pick a different way of drawing checkpoints after the replay.
     */
    private String raType;
    private String baseUrl;

    /**
     * Lays a translucent dark tint over the map. It is called from initView and again after the
     * delayed task clears the map, because clearing removes this circle too.
     */
    private void drawBackgroundCircle() {
        // A radius of 1e9 metres is far larger than the Earth's circumference, so the circle
        // covers the whole map from any centre.
        LatLng latLng = new LatLng(39.984059, 116.307771);
        // 添加圆形覆盖物
        mAMap.addCircle((new CircleOptions())
                .center(latLng) // 圆心
                .radius(1e9) // 半径（单位米）
                .fillColor(Color.argb(30, 0, 0, 0)) // 圆填充颜色
                .strokeColor(Color.argb(30, 0, 0, 0)) // 边框颜色
                .strokeWidth(1)); // 边框宽度
    }


    /**
     * Draws the static track from the points field as alternating runs. A run of status 1 points
     * becomes one gradient polyline with a colour for each point, chosen by its speed. A run of
     * status 2 points becomes a black dotted polyline. Points are buffered in currentSegmentPoints
     * and lastSegmentPoints. A change of status flushes the other buffer, and any leftover run is
     * drawn after the loop, so both buffers and segmentColors are empty when the method returns.
     * Points with any other status are skipped.
     */
    private void drawTrack(List<LatLng> points) {
        for (NewRunRecordInfo.PointsListBean pointstBea : this.points) {
            double speedTime = pointstBea.getSpeed();
            int runStatus = pointstBea.getRunStatus();
            // A status 1 point continues or starts a coloured run.
            if (runStatus == 1) {
                // 处理 runStatus == 1 的颜色映射
                if (speedTime <= 2.0) {
                    // The ladder gives each point exactly one colour from the first band that
                    // holds its speed. For example, 2.0 falls in the first band because of the <=
                    // test, 2.5 in the second, 3.0 in the third and 5.0 in the fourth band, which
                    // is [4, 6). A speed of 20 or more gets the last colour.
                    segmentColors.add(-1490894);
                } else if (speedTime > 2.0 && speedTime < 3.0) {
                    segmentColors.add(-857128910);
                } else if (speedTime >= 3.0 && speedTime < 4.0) {
                    segmentColors.add(-1712766926);
                } else if (speedTime >= 4.0 && speedTime < 6.0) {
                    segmentColors.add(1726562354);
                } else if (speedTime >= 6.0 && speedTime < 7.0) {
                    segmentColors.add(1727584328);
                } else if (speedTime >= 7.0 && speedTime < 8.0) {
                    segmentColors.add(-1711744952);
                } else if (speedTime >= 8.0 && speedTime < 9.0) {
                    segmentColors.add(-856106936);
                } else if (speedTime >= 9.0 && speedTime < 10.0) {
                    segmentColors.add(-468920);
                } else if (speedTime >= 10.0 && speedTime < 12.0) {
                    segmentColors.add(1295771240);
                } else if (speedTime >= 12.0 && speedTime < 15.0) {
                    segmentColors.add(-1724127640);
                } else if (speedTime >= 15.0 && speedTime < 20.0) {
                    segmentColors.add(-868489624);
                } else if (speedTime >= 20.0) {
                    segmentColors.add(-12851608);
                }

                // A pending dotted run is drawn before the coloured run grows, so the status 2
                // stretch shows as its own line.
                if (!lastSegmentPoints.isEmpty()) {
                    // 绘制所有黑色虚线
                    mAMap.addPolyline(new PolylineOptions()
                            .addAll(lastSegmentPoints)
                            .color(Color.BLACK) // 黑色虚线
                            .useGradient(true)
                            .setDottedLine(true) // 设置虚线
                            .width(18));
                    // Cleared so the same dotted points are not drawn again by the next flush or
                    // by the final flush after the loop.
                    lastSegmentPoints.clear();
                }

                // 提取经纬度并添加到当前段中
                String[] latLngStr = pointstBea.getPoint().split(",");
                // Point strings are "longitude,latitude": index 1 becomes the latitude and index 0
                // the longitude. A string without a comma or with a non-number throws here.
                LatLng latLng = new LatLng(Double.parseDouble(latLngStr[1]), Double.parseDouble(latLngStr[0]));
                // Added right after its colour, so colorValues always has exactly one entry per
                // vertex of the segment.
                currentSegmentPoints.add(latLng);

            } else if (runStatus == 2) {

                // Reaching a status 2 point ends the coloured run, and the run is drawn with its
                // collected colours.
                if (!currentSegmentPoints.isEmpty()) {
                    // 绘制当前颜色段
                    mAMap.addPolyline(new PolylineOptions()
                            .addAll(currentSegmentPoints)
                            .colorValues(new ArrayList<>(segmentColors))
                            .useGradient(true)
                            .width(18));
                    // Points and colours are cleared together so they stay index-aligned for the
                    // next run. The colour list was copied above, so the list handed to the
                    // options is separate from this shared one.
                    currentSegmentPoints.clear();
                    segmentColors.clear();
                }

                String[] latLngStr = pointstBea.getPoint().split(",");
                LatLng latLng = new LatLng(Double.parseDouble(latLngStr[1]), Double.parseDouble(latLngStr[0]));
                // Collected into the dotted-run buffer, which the next status 1 point or the final
                // flush draws.
                lastSegmentPoints.add(latLng);

            }
        }

        // 绘制最后一段的颜色区域
        if (!currentSegmentPoints.isEmpty()) {
            // The route may end inside a coloured run that no status 2 point has flushed, so it is
            // drawn here.
            mAMap.addPolyline(new PolylineOptions()
                    .addAll(currentSegmentPoints)
                    .colorValues(new ArrayList<>(segmentColors))
                    .useGradient(true)
                    .width(18));
            currentSegmentPoints.clear();
            segmentColors.clear();
        }

        // 绘制最后一段的虚线区域
        if (!lastSegmentPoints.isEmpty()) {
            // A dotted run still pending at the end of the route is drawn here with a width of 2,
            // unlike the width of 18 used for dotted runs inside the loop.
            mAMap.addPolyline(new PolylineOptions()
                    .addAll(lastSegmentPoints)
                    .color(Color.BLACK) // 黑色虚线
                    .useGradient(true)
                    .setDottedLine(true) // 设置虚线
                    .width(2));
            lastSegmentPoints.clear();
        }
    }

    /**
     * Builds the flag marker from a bitmap without setting a position; the moving overlay created
     * from it places it along the route.
     */
    private Marker createFlagMarker() {
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_record_info_flag);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bit));
        markerOptions.setFlat(true);
        return mAMap.addMarker(markerOptions);
    }

    /**
     * Stores the overlay in mMoveOverlay. configureMoveOverlay, startPlayback, the custom renderer
     * and the move listener all read it, so this must run before any of them.
     */
    private void createMoveOverlay(BasePointOverlay marker) {
        mMoveOverlay = new MovingPointOverlay(mAMap, marker);
    }

    /**
     * Requests the record for recordId and, on success, fills every view and starts the route
     * replay. It is called from initData and again on each "appeal" event, so each step that fills
     * a list clears it first. The request is registered through addDisposable.
     */
    private void loadRunRecord() {
        // tableName comes from the launching intent and is passed through to the server unchanged.
        String tableName = getIntent().getStringExtra("tableName");
        HashMap params = new HashMap<>();
        // Concatenating with an empty string turns a missing id into the text "null" rather than a
        // null value.
        params.put("id", recordId + "");
        params.put("tableName", tableName);

        //跑步详情。获取路径
        addDisposable(TextUtils.equals("R1", isMorning)
                ? RetrofitService.getInstance(baseUrl).getApiService().getRunRecordMorningInfo(params)
                : RetrofitService.getInstance(baseUrl).getApiService().getRunRecordInfo(params),
                new BaseObserver<BaseBean<NewRunRecordInfo>>(this, true, true) {

            // Nothing happens when the response is null or its data is null; any code other than
            // 200 only shows the server message.
            @Override
            public void onSuccess(BaseBean<NewRunRecordInfo> baseBean) {
                if (baseBean != null) {
                    if (200 == baseBean.getCode()) {
                        resultBean = baseBean.getData();
                        if (resultBean != null) {
                            points = resultBean.getPointsList();
                            raType = resultBean.getRaType();
                            if ("T0".equals(raType)) {
                                // For "T0" records the camera container is shown and filled from
                                // resultBean, which must already be set at this point.
                                cameraContainer.setVisibility(View.VISIBLE);
                                bindSmartRunSummary();
                            } else {
                                cameraContainer.setVisibility(View.GONE);
                            }

                            // The replay reads the first and last points, so it only starts when
                            // the server returned at least one point.
                            if (points != null && !points.isEmpty()) {
                                // Cleared so that a reload after an appeal does not append a
                                // second copy of the route.
                                routePoints.clear();
                                speedTexts.clear();
                                for (NewRunRecordInfo.PointsListBean po : points) {
                                    String[] latLngStr = po.getPoint().split(",");
                                    routePoints.add(new LatLng(Double.parseDouble(latLngStr[1]), Double.parseDouble(latLngStr[0])));
                                    speedTexts.add(po.getSpeed() + "");
                                    // Each point also widens the bounds that startPlayback uses to
                                    // frame the camera with 80 px of padding.
                                    mLatLngBounds.include(new LatLng(Double.parseDouble(latLngStr[1]), Double.parseDouble(latLngStr[0])));
                                }
                                mBounds = mLatLngBounds.build();
                                startRunAnimation(routePoints);
                            }
                            //打卡点
                            manageList = resultBean.getManageList();

                            mTvRunRecordInfoSpeed.setText(resultBean.getRecodePace() + "'");
                            mTvRunRecordInfoStepNumber.setText(resultBean.getRecodeCadence() + "");
                            mTvRunRecordInfoKm.setText(resultBean.getRecordMileage() + "");
                            mTvRunRecordInfoStartTime.setText("开始时间: " + resultBean.getRecordStartTime());
                            int duration = resultBean.getDuration();
                            // Duration is in seconds; for example, 3725 is shown as 01:02:05.
                            mTvRunRecordInfoUsetime.setText(formatseconds(duration));

                            // isQualified "1" means the run counts as passed. appealStatus "R1"
                            // marks an approved appeal, "R2" a rejected one and "R3" one still in
                            // progress; any other value means no appeal.
                            String result = resultBean.getIsQualified();
                            String appealType = resultBean.getAppealStatus();
                            //是否合格
                            if (TextUtils.equals("1", result)) {
                                // A passed run with an approved appeal shows the original failure
                                // reason, the appeal texts and the review note, and shows the
                                // arrow so the reason area can be folded.
                                if (TextUtils.equals("R1", appealType)) {
                                    String noFormatResult = resultBean.getNoQualifiedReason();
                                    if (!TextUtils.isEmpty(noFormatResult)) {
                                        mTvRunRecordInfoAppealContent.setText("不合格原因: " + noFormatResult);
                                    } else {
                                        mTvRunRecordInfoAppealContent.setText("不合格原因: " + "无");
                                    }
                                    //申诉原因
                                    String appealReason = resultBean.getAppealReason();
                                    if (appealReason != null && !appealReason.isEmpty()) {
                                        mTvRunRecordInfoAppealExceptionReason.setText("申诉原因: " + appealReason);
                                    } else {
                                        mTvRunRecordInfoAppealExceptionReason.setText("申诉原因: " + "无");
                                    }

                                    String appealContent = resultBean.getAppealContent();
                                    if (appealContent != null && !appealContent.isEmpty()) {
                                        mTvRunRecordInfoAppealExceptionExplain.setText("申诉说明: " + appealContent);
                                    } else {
                                        mTvRunRecordInfoAppealExceptionExplain.setText("申诉说明: " + "无");
                                    }
                                    mIvRunRecordSelect.setVisibility(View.VISIBLE);
                                    mTvRunRecordInfoGrade.setText("成绩合格");
                                    mTvRunRecordInfoGrade.setTextColor(Color.parseColor("#3E84FE"));
                                    mIvRunRecordInfoState.setImageResource(R.mipmap.icon_run_record_info_success);
                                    mTvRunRecordInfoTips.setText("申诉通过,您已完成本次健跑,请继续加油!");
                                    mTvRunRecordInfoAppealState.setVisibility(View.VISIBLE);
                                    mTvRunRecordInfoAppealToNewappeal.setVisibility(View.GONE);
                                    mTvRunRecordInfoAppealState.setText("申诉成功");
                                    mTvRunRecordInfoAppealState.setTextColor(Color.parseColor("#3E84FE"));
                                    mTvRunRecordInfoAppealReasonNoPass.setVisibility(View.VISIBLE);

                                    //申诉通过的说明
                                    String yesAppealReason = resultBean.getAppealAuditContent();
                                    if (yesAppealReason != null && !yesAppealReason.isEmpty()) {
                                        mTvRunRecordInfoAppealReasonNoPass.setText("申诉通过说明: " + yesAppealReason);
                                    } else {
                                        mTvRunRecordInfoAppealReasonNoPass.setText("申诉通过说明: " + "无");
                                    }
                                } else {
                                    // A passed run without an approved appeal hides every appeal
                                    // view and the arrow.
                                    mLlRunRecordInfoAppealContent.setVisibility(View.GONE);
                                    mTvRunRecordInfoAppealContent.setVisibility(View.GONE);
                                    mIvRunRecordSelect.setVisibility(View.GONE);
                                    mTvRunRecordInfoGrade.setText("成绩合格");
                                    mTvRunRecordInfoGrade.setTextColor(Color.parseColor("#3E84FE"));
                                    mIvRunRecordInfoState.setImageResource(R.mipmap.icon_run_record_info_success);
                                    mTvRunRecordInfoTips.setText("您已完成本次健跑,请继续加油!");
                                    mTvRunRecordInfoAppealState.setVisibility(View.GONE);
                                    mTvRunRecordInfoAppealToNewappeal.setVisibility(View.GONE);
                                    mTvRunRecordInfoAppealExceptionReason.setVisibility(View.GONE);
                                    mTvRunRecordInfoAppealExceptionExplain.setVisibility(View.GONE);
                                    mTvRunRecordInfoAppealReasonNoPass.setVisibility(View.GONE);
                                }
                            } else {
                                // Rejected appeal: failed state with the reason, the appeal texts
                                // and the rejection note. The review-note view keeps whatever
                                // visibility it had before.
                                if (TextUtils.equals("R2", appealType)) {
                                    String noFormatResult = resultBean.getNoQualifiedReason();
                                    if (!TextUtils.isEmpty(noFormatResult)) {
                                        mTvRunRecordInfoAppealContent.setText("不合格原因: " + noFormatResult);
                                    } else {
                                        mTvRunRecordInfoAppealContent.setText("不合格原因: " + "无");
                                    }

                                    mTvRunRecordInfoGrade.setText("成绩不合格");
                                    mTvRunRecordInfoGrade.setTextColor(Color.parseColor("#DC5E4F"));
                                    mIvRunRecordInfoState.setImageResource(R.mipmap.icon_run_record_info_failed);
                                    mTvRunRecordInfoTips.setText("当前健跑成绩不合格!");
                                    mTvRunRecordInfoAppealState.setVisibility(View.VISIBLE);
                                    mTvRunRecordInfoAppealState.setText("申诉失败");
                                    //申诉原因
                                    String appealReason = resultBean.getAppealReason();
                                    if (appealReason != null && !appealReason.isEmpty()) {
                                        mTvRunRecordInfoAppealExceptionReason.setText("申诉原因: " + appealReason);
                                    } else {
                                        mTvRunRecordInfoAppealExceptionReason.setText("申诉原因: " + "无");
                                    }

                                    String appealContent = resultBean.getAppealContent();
                                    if (appealContent != null && !appealContent.isEmpty()) {
                                        mTvRunRecordInfoAppealExceptionExplain.setText("申诉说明: " + appealContent);
                                    } else {
                                        mTvRunRecordInfoAppealExceptionExplain.setText("申诉说明: " + "无");
                                    }

                                    //申诉失败的说明
                                    String noAppealReason = resultBean.getAppealAuditContent();
                                    if (noAppealReason != null && !noAppealReason.isEmpty()) {
                                        mTvRunRecordInfoAppealReasonNoPass.setText("申诉不通过原因: " + noAppealReason);
                                    } else {
                                        mTvRunRecordInfoAppealReasonNoPass.setText("申诉不通过原因: " + "无");
                                    }
                                } else if (TextUtils.equals("R3", appealType)) {
                                    //申诉中
                                    String noFormatResult = resultBean.getNoQualifiedReason();
                                    // Appeal in progress: failed state with the reason and the
                                    // appeal texts, and the review-note view is hidden because no
                                    // decision exists yet.
                                    if (!TextUtils.isEmpty(noFormatResult)) {
                                        mTvRunRecordInfoAppealContent.setText("不合格原因: " + noFormatResult);
                                    } else {
                                        mTvRunRecordInfoAppealContent.setText("不合格原因: " + "无");
                                    }

                                    mTvRunRecordInfoGrade.setText("成绩不合格");
                                    mTvRunRecordInfoGrade.setTextColor(Color.parseColor("#DC5E4F"));
                                    mIvRunRecordInfoState.setImageResource(R.mipmap.icon_run_record_info_failed);
                                    mTvRunRecordInfoTips.setText("当前健跑成绩不合格!");
                                    mTvRunRecordInfoAppealState.setVisibility(View.VISIBLE);
                                    mTvRunRecordInfoAppealState.setText("已申诉");
                                    //申诉原因
                                    String appealReason = resultBean.getAppealReason();
                                    if (appealReason != null && !appealReason.isEmpty()) {
                                        mTvRunRecordInfoAppealExceptionReason.setText("申诉原因: " + appealReason);
                                    } else {
                                        mTvRunRecordInfoAppealExceptionReason.setText("申诉原因: " + "无");
                                    }
                                    mTvRunRecordInfoAppealExceptionReason.setVisibility(View.VISIBLE);

                                    String appealContent = resultBean.getAppealContent();
                                    if (appealContent != null && !appealContent.isEmpty()) {
                                        mTvRunRecordInfoAppealExceptionExplain.setText("申诉说明: " + appealContent);
                                    } else {
                                        mTvRunRecordInfoAppealExceptionExplain.setText("申诉说明: " + "无");
                                    }
                                    mTvRunRecordInfoAppealExceptionExplain.setVisibility(View.VISIBLE);
                                    mTvRunRecordInfoAppealReasonNoPass.setVisibility(View.GONE);
                                } else {
                                    // A failed run that was never appealed shows only the failure
                                    // reason and hides the appeal status, texts and review note.
                                    String noFormatResult = resultBean.getNoQualifiedReason();
                                    if (!TextUtils.isEmpty(noFormatResult)) {
                                        mTvRunRecordInfoAppealContent.setText("不合格原因: " + noFormatResult);
                                    } else {
                                        mTvRunRecordInfoAppealContent.setText("不合格原因: " + "无");
                                    }
                                    mTvRunRecordInfoGrade.setText("成绩不合格!");
                                    mTvRunRecordInfoGrade.setTextColor(Color.parseColor("#DC5E4F"));
                                    mTvRunRecordInfoTips.setText("当前健跑成绩不合格!");
                                    mIvRunRecordInfoState.setImageResource(R.mipmap.icon_run_record_info_failed);
                                    mTvRunRecordInfoAppealState.setVisibility(View.GONE);
                                    mTvRunRecordInfoAppealExceptionReason.setVisibility(View.GONE);
                                    mTvRunRecordInfoAppealExceptionExplain.setVisibility(View.GONE);
                                    mTvRunRecordInfoAppealReasonNoPass.setVisibility(View.GONE);
                                }
                                //首次申诉或再次申诉
                                if ("Y".equals(resultBean.getFirstStatus())) {
                                    // A first appeal always shows the button. After that it
                                    // becomes "appeal again" and is shown only when isCanStatus is
                                    // "Y".
                                    mTvRunRecordInfoAppealToNewappeal.setText(R.string.appeal);
                                    mTvRunRecordInfoAppealToNewappeal.setVisibility(View.VISIBLE);
                                } else {
                                    mTvRunRecordInfoAppealToNewappeal.setText(R.string.appeal_another);
                                    if ("Y".equals(resultBean.getIsCanStatus())) {
                                        mTvRunRecordInfoAppealToNewappeal.setVisibility(View.VISIBLE);
                                    } else {
                                        mTvRunRecordInfoAppealToNewappeal.setVisibility(View.GONE);

                                    }
                                }
                                //isViewAppeal 为 Y 时隐藏申诉相关内容
                                if ("Y".equals(resultBean.getIsViewAppeal())) {
                                    // Runs after the button logic above, so "Y" here hides the
                                    // button and all appeal views even where they were just shown.
                                    mTvRunRecordInfoAppealToNewappeal.setVisibility(View.GONE);
                                    mTvRunRecordInfoAppealState.setVisibility(View.GONE);
                                    mTvRunRecordInfoAppealExceptionReason.setVisibility(View.GONE);
                                    mTvRunRecordInfoAppealExceptionExplain.setVisibility(View.GONE);
                                    mTvRunRecordInfoAppealReasonNoPass.setVisibility(View.GONE);
                                }
                                //"isTeacherLook" 老师查看等于1的时候要隐藏申诉按钮
                                if (TextUtils.equals("1", isTeacherLook)) {
                                    // Checked last, so for a teacher viewing with "1" the button
                                    // stays hidden whatever the earlier checks decided.
                                    mTvRunRecordInfoAppealToNewappeal.setVisibility(View.GONE);
                                }
                            }

                        }
                    } else {
                        // A non-200 response leaves every view as it was and only shows the server
                        // message.
                        ToastUtils.showShort(baseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Network or parse failures only show a toast; the screen keeps its previous
                // contents.
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * Shows the identified count against the required count for "T0" records.
     */
    @BindView(R.id.tv_smart_run_cnt)
    TextView tvsmartRunCnt;

    /**
     * Holds one text view per checkpoint count, rebuilt on each load.
     */
    @BindView(R.id.flexContainer)
    FlexboxLayout flexbox;

    /**
     * Visible only when raType is "T0".
     */
    @BindView(R.id.camera_container)
    ConstraintLayout cameraContainer;

    /**
     * Fills the smart-run summary from resultBean. The identification count turns to the
     * completion colour only when the student's count reaches the total. Each checkpoint gets a
     * chip with its count against minDislikesAvg, coloured the same way.
     */
    private void bindSmartRunSummary() {


        int minDislikesAvg = resultBean.getSmartMinDislikesAvg();
        int stuIdentify = resultBean.getStuIdentify();
        int identifyCount = resultBean.getIdentifyCount();
        // Clamped so the display never exceeds the total; for example, 5 and 4 show as "4/4" in
        // the completion colour.
        if (stuIdentify > identifyCount) stuIdentify = identifyCount;

        String countText = String.format("%d/%d", stuIdentify, identifyCount);
        tvsmartRunCnt.setText(countText);
        if (stuIdentify == identifyCount) {
            tvsmartRunCnt.setTextColor(Color.parseColor("#45BC64"));
        } else {
            tvsmartRunCnt.setTextColor(Color.parseColor("#F3B03D"));
        }

        // Old chips are removed before the empty check, so a reload with no counts leaves the
        // container empty instead of stale.
        flexbox.removeAllViews();
        List<NewRunRecordInfo.MarkCountBean> markCounts = resultBean.getMarkCounts();
        if (markCounts == null || markCounts.isEmpty()) return;  // 数据为空，直接返回

        // 有数据才添加子项
        for (NewRunRecordInfo.MarkCountBean item : markCounts) {
            TextView textView = new TextView(this);

            textView.setTextSize(12);
            // The checkpoint count is paired with the shared required value; for example, a count
            // of 3 with a required value of 3 gives "3/3" in the completion colour, while 2 gives
            // "2/3" in the other colour.
            String num = item.getCount() + "/" + minDislikesAvg;
            String text = "(" + item.getMarkName() + ")打卡次数:" + num;
            // The full label, the fraction to style and the chosen colour are handed to
            // SpanUtils.mediumColorSpan.
            textView.setText(SpanUtils.mediumColorSpan(this, text, num, Color.parseColor(item.getCount() == minDislikesAvg ? "#45BC64" : "#F3B03D")));

            // 设置子项的 LayoutParams
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
            );
            // 设置子项起始端间距 8dp
            params.setMarginStart(dpToPx(8f));

            // Each chip gets a WRAP_CONTENT size and an 8 dp start margin, converted by dpToPx.
            textView.setLayoutParams(params);

            flexbox.addView(textView);
        }
    }

    @BindView(R.id.tv_run_record_info_appeal_to_newappeal)
    public TextView mTvRunRecordInfoAppealToNewappeal;//申诉/再次申诉按钮

    /**
     * Starts the replay for a non-empty route. It creates the flag marker and moving overlay,
     * starts a three-second smooth move with the camera fitted to mBounds, and sets a renderer
     * that redraws the travelled trail on every frame. After 4000 ms the whole map is rebuilt as a
     * static view. The move listener stops the per-frame drawing when the marker arrives.
     */
    private void startRunAnimation(List<LatLng> integralPoints) {
        int colorGreen = Color.argb(255, 0, 255, 0);
        int colorYellow = Color.argb(255, 255, 255, 0);
        int colorRed = Color.argb(255, 255, 0, 0);

        Random random = new Random();

        /**
         * 设置自定义标注物移动效果，参数1为对应的标注物Marker, 参数2为运动轨迹的坐标点链表
         */
        createMoveOverlay(createFlagMarker()); // 旗帜标记
        // Gives the overlay the route and its three-second duration before the move starts.
        configureMoveOverlay(mMoveOverlay, integralPoints);
        // Sets mIsMoving before the move begins so the renderer starts collecting points on the
        // first frame.
        startPlayback(); // 开始模拟运动

        // Posted on the main-looper handler, so the redraw runs on the UI thread. The 4000 ms
        // delay is longer than the three-second move, so the replay finishes before the map is
        // cleared.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 移除所有覆盖物后重新绘制轨迹
                mAMap.clear();
                // Clearing the map removed the tint circle, so it is drawn again before the track
                // so that the track lies above it.
                drawBackgroundCircle();
                // drawTrack reads the points field for its data.
                drawTrack(integralPoints);

                // A switch on a null String throws NullPointerException, so a null type is mapped
                // to an empty string, which matches no case and draws no checkpoints.
                switch (raType == null ? "" : raType) {
                    case "T1":
                        if (manageList != null && !manageList.isEmpty()) {
                            runCard();
                        }
                        break;
                    case "T3":
                        if (manageList != null && !manageList.isEmpty()) {
                            addNormalMarkers();
                        }
                       break;
                    case "T4":
                        if (manageList != null && !manageList.isEmpty()) {
                            addIndexedMarkers();
                        }
                       break;
                }
                // The route is known to be non-empty here, so index 0 and the last index exist;
                // for a one-point route both markers sit on the same spot.
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(integralPoints.get(0));
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_record_start_point)));
                markerOptions.setFlat(true);
                mAMap.addMarker(markerOptions);

                //结束点
                markerOptions.position(integralPoints.get(integralPoints.size() - 1));
                // The same options object is reused for the end marker; the start marker was
                // already added, so overwriting its position and icon only affects the second
                // marker.
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_record_info_end_point)));
                markerOptions.setFlat(true);
                mAMap.addMarker(markerOptions);
            }
        }, 4000);


        // 设置自定义渲染
        mAMap.setCustomRenderer(new CustomRenderer() {

            @Override
            public void OnMapReferencechanged() {

            }


            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {

            }

            // Runs on the map's render thread for every frame. While the replay is moving it
            // rebuilds the travelled trail from the route vertices passed so far plus the marker's
            // current position.
            @Override
            public void onDrawFrame(GL10 gl) {
                // 记录轨迹，收集走过的点

                if (mIsMoving) {
                    // When the overlay's vertex index moves forward, that route vertex is added
                    // once, so the trail bends at real route corners and not only at per-frame
                    // positions.
                    int count = mMoveOverlay.getIndex();
                    if (count > renderIndex) {
                        renderIndex = count;
                        travelledPoints.add(integralPoints.get(renderIndex));
                    }

                    // 将当前移动的位置添加进链表
                    travelledPoints.add(mMoveOverlay.getPosition());
                    // The previous frame's trail polyline is removed first, so only one trail line
                    // exists at a time.
                    if (mLocationMarker != null) {
                        mLocationMarker.remove();
                    }

                    mPolylineOptions = new PolylineOptions();
                    // The trail is rebuilt from the full travelled list on every frame with a
                    // single colour and a width of 16.
                    mLocationMarker = mAMap.addPolyline(mPolylineOptions.addAll(travelledPoints).useGradient(true).color(-12851608).width(16));
                    // 判断是否移动到终点
                    if (mMoveOverlay.getPosition() == integralPoints.get(integralPoints.size() - 1)) {
                        // The travelled points are cleared when the position object equals the
                        // last route point.
                        travelledPoints.clear();
                        trailSegments.clear();
                    }
                }
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {

            }
        });

        // The overlay reports the distance left; a value of 0 means the marker reached the end.
        mMoveOverlay.setMoveListener(new MovingPointOverlay.MoveListener() {
            @Override
            public void move(double distance) { // distance = 0 表示抵达终点
                // Stopping here keeps the renderer from adding more points after arrival, and
                // clearing the list drops the trail data. The delayed task later rebuilds the map.
                if (distance == 0) {
                    mIsMoving = false;
                    travelledPoints.clear();
                }
            }
        });
    }


    
    /**
     * Reused buffer for route points read from the assets file; it is cleared at the start of each
     * read.
     */
    private List<LatLng> loadedPoints = new ArrayList<>();
    private List<String> trailSegments = new ArrayList<>();
    /**
     * Trail points collected by the renderer during the replay; cleared on arrival.
     */
    private List<LatLng> travelledPoints = new ArrayList<>(); //轨迹点
    /**
     * Highest overlay vertex index already added to the trail; it only grows.
     */
    private int renderIndex = 0;
    private MovingPointOverlay mMoveOverlay; // 设置移动路线及相关信息
    /**
     * Bound to the main looper so the delayed map redraw runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the trail polyline added on the latest frame so the next frame can remove it.
     */
    public Polyline mLocationMarker = null; // 已走过的轨迹线
    /**
     * Route converted to LatLng, in server order; this is the list handed to the replay.
     */
    private List<LatLng> routePoints = new ArrayList<>();//路径点
    /**
     * Filled in step with routePoints, one speed text per point.
     */
    private List<String> speedTexts = new ArrayList<>(); // 速度值列表
    private float maxSpeed = 10f; 
    private float minSpeed = 3f; 
    private float speedUpdateInterval = 0.03f;
    private float speedChangeFactor = 0.33f;

    /**
     * Reads "points.json" from the assets into a byte buffer in 4096-byte chunks, parses it with
     * Gson into PointBean, and converts each coordinate pair into loadedPoints. Each point also
     * widens mLatLngBounds, and mBounds is rebuilt. Returns the shared loadedPoints list, or null
     * if anything throws; the streams are closed in every case.
     */
    private List<LatLng> loadRoutePointsFromAssets(Context context) {
        loadedPoints.clear();

        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;

        try {
            // 读取 JSON 文件内容
            inputStream = context.getAssets().open("points.json");
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }

            // 解析 JSON 数据
            String json = new String(outputStream.toByteArray());
            Gson gson = new Gson();
            PointBean jsonData = gson.fromJson(json, PointBean.class);

            // 遍历点集列表并添加到路径点列表
            for (List<Double> point : jsonData.getCoordinates()) {
                // Unlike the server strings, the first element of each pair is used as the
                // latitude and the second as the longitude.
                LatLng latlng = new LatLng(point.get(0), point.get(1));
                loadedPoints.add(latlng);
                mLatLngBounds.include(new LatLng(point.get(0), point.get(1)));
            }
            mBounds = mLatLngBounds.build();
            return loadedPoints;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
            }
        }

        // Reached only after an exception. loadedPoints may still hold the points added before the
        // failure.
        return null;
    }

    
    /**
     * One colour per buffered status 1 point, kept index-aligned with currentSegmentPoints.
     * drawTrack leaves it empty on return.
     */
    private List<Integer> segmentColors = new ArrayList<>();
    private List<LatLng> currentSegmentPoints = new ArrayList<>(); // 存储当前颜色段的点
    private List<LatLng> lastSegmentPoints = new ArrayList<>(); // 存储 runStatus 为 2 的点

    
    /**
     * Sets the route and a total duration of 3 seconds; the 4000 ms redraw in startRunAnimation
     * relies on the move finishing within that time.
     */
    private void configureMoveOverlay(MovingPointOverlay marker, List<LatLng> integralPoints) {
        // 设置移动或者层叠点，以及相关属性
        marker.setPoints(integralPoints);
        marker.setTotalDuration(3); // 平滑移动时间
    }

    
    /**
     * Needs mBounds to be built and mMoveOverlay to be created. The camera is fitted to the route
     * bounds with 80 px of padding while the marker starts moving.
     */
    private void startPlayback() {
        // 开始在地图边界范围平滑移动
        mIsMoving = true;
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mBounds, 80));
        mMoveOverlay.startSmoothMove();
    }

    /**
     * Clears the flag first so the renderer stops adding trail points, then halts the overlay.
     */
    private void stopPlayback() {
        // 停止平滑移动
        mIsMoving = false;
        mMoveOverlay.stopMove();
    }

    /**
     * Checkpoint drawing for "T3" records. "N" points get the not-marked icon and "Y" points the
     * marked icon. Any other value, including null, adds no marker. Point strings use the same
     * "longitude,latitude" order as route points.
     */
    private void addNormalMarkers() {
        for (int i = 0; i < manageList.size(); i++) {
            NewRunRecordInfo.ManageListBean manageBean = manageList.get(i);
            if (manageBean == null) {
                continue;//为空跳过当前循环
            }
            //添加经纬度
            MarkerOptions markerOptions = new MarkerOptions();
            String[] lngLat = manageBean.getPoint().split(",");
            LatLng latLng = new LatLng( Double.valueOf(lngLat[1]),Double.valueOf(lngLat[0]));
            String isMarked = manageBean.getMarked();
            int index = manageBean.getIndex();
            if (TextUtils.equals("N", isMarked)) {
                markerOptions.position(latLng);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_random_point_un)));
                markerOptions.setFlat(true);
                mAMap.addMarker(markerOptions);
            } else if (TextUtils.equals("Y", isMarked)) {
                markerOptions.position(latLng);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes)));
                markerOptions.setFlat(true);
                mAMap.addMarker(markerOptions);
            }
        }
    }

    /**
     * Checkpoint drawing for "T4" records, where each checkpoint shows its own number. The bean's
     * index picks one of nine icons from the array that matches its marked state, so the index
     * must be 0 to 8 or the array access throws.
     */
    private void addIndexedMarkers() {
        int[] resIds = {
                R.mipmap.icn_point1, R.mipmap.icn_point2, R.mipmap.icn_point3,
                R.mipmap.icn_point4, R.mipmap.icn_point5, R.mipmap.icn_point6,
                R.mipmap.icn_point7, R.mipmap.icn_point8, R.mipmap.icn_point9
        };

        int[] resIdsMark = {
                R.mipmap.icn_point_mark1, R.mipmap.icn_point_mark2, R.mipmap.icn_point_mark3,
                R.mipmap.icn_point_mark4, R.mipmap.icn_point_mark5, R.mipmap.icn_point_mark6,
                R.mipmap.icn_point_mark7, R.mipmap.icn_point_mark8, R.mipmap.icn_point_mark9
        };

        for (int i = 0; i < manageList.size(); i++) {
            NewRunRecordInfo.ManageListBean manageBean = manageList.get(i);
            if (manageBean == null) {
                continue;//为空跳过当前循环
            }
            //添加经纬度
            MarkerOptions markerOptions = new MarkerOptions();
            String[] lngLat = manageBean.getPoint().split(",");
            LatLng latLng = new LatLng( Double.valueOf(lngLat[1]),Double.valueOf(lngLat[0]));
            String isMarked = manageBean.getMarked();
            int index = manageBean.getIndex(); // 取得 index

            if (TextUtils.equals("N", isMarked)) {
                markerOptions.position(latLng);
                // Index 0 maps to the first icon, so index 2 shows icn_point3 while the point is
                // unmarked and icn_point_mark3 once it is marked.
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), resIds[index]))); // 未打卡图标
                markerOptions.setFlat(true);
                mAMap.addMarker(markerOptions);
            } else if (TextUtils.equals("Y", isMarked)) {
                markerOptions.position(latLng);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), resIdsMark[index]))); // 已打卡图标
                markerOptions.setFlat(true);
                mAMap.addMarker(markerOptions);
            }
        }
    }




    /**
     * Splits a count of seconds into two-digit hours, minutes and seconds. For example, 3725 gives
     * 1 hour, a remainder of 125, then 2 minutes and 5 seconds, which is "01:02:05". Hours above
     * 99 keep all their digits, so 360000 gives "100:00:00".
     */
    public String formatseconds(int value) {

        int theTime = value;
        int theHour = theTime / 3600; // 时
        String timehour;
        // Values up to 9 get a leading zero, so each part has at least two digits.
        if (theHour > 9) {
            timehour = theHour + "";
        } else {
            timehour = "0" + theHour;
        }

        int theRest = theTime % 3600;
        int theMinute = theRest / 60; // 分钟
        String timeminute;
        if (theMinute > 9) {
            timeminute = theMinute + "";
        } else {
            timeminute = "0" + theMinute;
        }

        int theSecond = theRest % 60; // 秒
        String timesecond;
        if (theSecond > 9) {
            timesecond = theSecond + "";
        } else {
            timesecond = "0" + theSecond;
        }

        return timehour + ":" + timeminute + ":" + timesecond;
    }

    /**
     * Reads the base URL before loading, because loadRunRecord builds its service from it. It also
     * wires the arrow toggle and the appeal button.
     */
    @Override
    public void initData() {
        // The value stored under "BASEURL" selects which server RetrofitService talks to.
        baseUrl = Utils.getString(NewRunRecordInfoActivity.this, "BASEURL");
        loadRunRecord();

        // Each tap shows or hides the failure reason area, swaps the arrow icon and flips
        // appealStatus.
        mIvRunRecordSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!appealStatus) {
                    mLlRunRecordInfoAppealContent.setVisibility(View.VISIBLE);
                    mTvRunRecordInfoAppealContent.setVisibility(View.VISIBLE);
                    mIvRunRecordSelect.setBackgroundResource(R.mipmap.icon_run_record_info_up);
                    appealStatus = !appealStatus;
                } else {
                    mLlRunRecordInfoAppealContent.setVisibility(View.GONE);
                    mTvRunRecordInfoAppealContent.setVisibility(View.GONE);
                    mIvRunRecordSelect.setBackgroundResource(R.mipmap.icon_run_record_info_down);
                    appealStatus = !appealStatus;
                }
            }
        });


        // Opens the appeal screen with the loaded record's id and morning flag; resultBean is set
        // only after a successful load.
        mTvRunRecordInfoAppealToNewappeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = resultBean.getId();
                Intent intent = new Intent(NewRunRecordInfoActivity.this, SendRunAppealActivity.class);
                intent.putExtra("ID", id);
                intent.putExtra("IS_MORNING", isMorning);
                startActivity(intent);
            }
        });
    }

    /**
     * Reads the intent extras that loadRunRecord and the appeal logic depend on, registers for
     * events and sets up the map with fixed orientation and the tint layer.
     */
    @Override
    public void initView() {
        mTvTitle.setText("健跑详情");
        Intent intent = getIntent();
        recordId = intent.getStringExtra("ID");
        isMorning = intent.getStringExtra("IS_MORNING");
        isTeacherLook = intent.getStringExtra("isTeacherLook");
        // Registered here and unregistered in onDestroy, so onEvent can reload the record while
        // the screen exists.
        EventBus.getDefault().register(this);

        // 获取 AMap 地图对象
        mAMap = mMapViewRunRecordInfo.getMap();
        // Tilt and rotation are turned off so the route always shows flat and north-up.
        mAMap.getUiSettings().setTiltGesturesEnabled(false); //禁用倾斜手势
        mAMap.getUiSettings().setRotateGesturesEnabled(false); //禁用旋转手势
        drawBackgroundCircle();

    }

    /**
     * The map view needs each activity lifecycle call forwarded to it, including this one with the
     * saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapViewRunRecordInfo.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters before the map view is destroyed, so no reload can start on a destroyed map.
        EventBus.getDefault().unregister(this);
        mMapViewRunRecordInfo.onDestroy();
    }

    /**
     * An "appeal" message reloads the record so the screen shows the status after a new appeal.
     * Any other string is ignored.
     */
    @Subscribe
    public void onEvent(String event) {
        if ("appeal".equals(event)) {//申诉
            loadRunRecord();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapViewRunRecordInfo.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapViewRunRecordInfo.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_run_record_info;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        mMapViewRunRecordInfo.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Checkpoint drawing for "T1" records. It follows the same rules as addNormalMarkers but uses
     * a different not-marked icon.
     */
    public void runCard() {
        for (int i = 0; i < manageList.size(); i++) {
            NewRunRecordInfo.ManageListBean manageBean = manageList.get(i);
            if (manageBean == null) {
                continue;//为空跳过当前循环
            }
            //添加经纬度
            MarkerOptions markerOptions = new MarkerOptions();
            String[] lngLat = manageBean.getPoint().split(",");
            LatLng latLng = new LatLng( Double.valueOf(lngLat[1]),Double.valueOf(lngLat[0]));
            String isMarked = manageBean.getMarked();
            int index = manageBean.getIndex();
            if (TextUtils.equals("N", isMarked)) {
                markerOptions.position(latLng);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_no)));
                markerOptions.setFlat(true);
                mAMap.addMarker(markerOptions);
            } else if (TextUtils.equals("Y", isMarked)) {
                markerOptions.position(latLng);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_run_yes)));
                markerOptions.setFlat(true);
                mAMap.addMarker(markerOptions);
            }
        }
    }

    /**
     * No presenter is used; data is loaded directly through RetrofitService.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Converts dp to whole pixels using the screen density. For example, 8 dp at a density of 1.33
     * gives 10.64 + 0.5 = 11.14, which becomes 11.
     */
    private int dpToPx(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);  // 0.5f 用于四舍五入
    }

}
