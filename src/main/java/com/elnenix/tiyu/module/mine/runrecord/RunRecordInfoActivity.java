/*
 * Shows the details of one run record. The record id arrives as the int extra "ID", initData reads
 * the stored base URL and requests the record, and onSuccess fills in the distance, time, speed,
 * duration and step views. It then picks a result banner from the valid flag and the appeal
 * status. The fetched record is kept in runRecord, which both the image click handler and the
 * appeal button read, and the appeal button opens SendRunAppealActivity for that record. The
 * activity registers with EventBus in initView, unregisters in onDestroy, and closes itself when
 * the String event "appeal" is posted.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.RunRecordInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.ImageLoader;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Supplies BaseActivity with a layout id, view setup, a data load and a null presenter; all
 * network work goes through addDisposable inside loadRunRecordInfo.
 */
public class RunRecordInfoActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_run_record_info_distance)
    public TextView mTvRunRecordInfoDistance;
    @BindView(R.id.tv_run_record_info_time)
    public TextView mTvRunRecordInfoTime;
    @BindView(R.id.tv_run_record_info_speed)
    public TextView mTvRunRecordInfoSpeed;
    @BindView(R.id.tv_run_record_info_usetime)
    public TextView mTvRunRecordInfoUsetime;
    @BindView(R.id.tv_run_record_info_step_number)
    public TextView mTvRunRecordInfoStepNumber;
    @BindView(R.id.tv_run_record_info_score)
    public TextView mTvRunRecordInfoScore;
    @BindView(R.id.tv_run_record_info_appeal_content)
    public TextView mTvRunRecordInfoAppealContent;
    @BindView(R.id.tv_run_record_info_appeal_state)
    public TextView mTvRunRecordInfoAppealState;
    @BindView(R.id.tv_run_record_info_appeal_to_newappeal)
    public TextView mTvRunRecordInfoAppealToNewappeal;
    @BindView(R.id.iv_run_record_info_state)
    public ImageView mIvRunRecordInfoState;
    @BindView(R.id.ll_run_record_info_reson)
    public LinearLayout mLlRunRecordInfoReson;
    @BindView(R.id.iv_run_record_info_appeal_image)
    public ImageView mIvRunRecordInfoAppealImage;
    @BindView(R.id.tv_run_record_info_appeal_exception_reason)
    public TextView mTvRunRecordInfoAppealExceptionReason;
    @BindView(R.id.tv_run_record_info_appeal_exception_explain)
    public TextView mTvRunRecordInfoAppealExceptionExplain;
    @BindView(R.id.tv_run_record_info_appeal_reason_no_pass)
    public TextView mTvRunRecordInfoAppealReasonNoPass;

    /**
     * Read from the intent in initView and sent as the "id" request parameter; it is 0 when the
     * extra is absent.
     */
    public int recordId;
    /**
     * Stays null until a successful response carries data, which is why the image click handler
     * checks it before use.
     */
    public RunRecordInfoBean runRecord;
    /**
     * RetrofitService.getInstance needs this value, so it is read before the request is built.
     */
    public String baseUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_run_record_info;
    }

    @Override
    public void initData() {

        // Must come before loadRunRecordInfo, because the request is built against this URL.
        baseUrl = Utils.getString(RunRecordInfoActivity.this, "BASEURL");
        loadRunRecordInfo();
    }

    @Override
    public void initView() {

        mTvTitle.setText("健跑详情");
        // Paired with the unregister in onDestroy; without this call onEvent would never receive
        // the "appeal" event.
        EventBus.getDefault().register(this);

        // The load in initData sends this value, so it has to be set before initData runs, or the
        // request goes out with 0.
        recordId = getIntent().getIntExtra("ID", 0);

        mIvRunRecordInfoAppealImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The click can arrive before the response, so a null runRecord makes it a no-op.
              // DelayUtils.isNotFastClick, keyed by this tag string, must also pass.
              if (runRecord != null && DelayUtils.isNotFastClick("RunRecordInfoActivity97")) {
                  String imageUrl = runRecord.getImageUrl();
                  if (!TextUtils.isEmpty(imageUrl)) {
                      // Opens an XPopup image viewer from the thumbnail with the same URL and the
                      // custom ImageLoader, and destroys it on dismiss. The long-press listener
                      // body is empty, so long presses do nothing.
                      new XPopup.Builder(RunRecordInfoActivity.this).isDestroyOnDismiss(true).asImageViewer(mIvRunRecordInfoAppealImage, imageUrl, true, Color.parseColor("#f1f1f1"), -1, 0, false, Color.BLACK, new ImageLoader()
                              , new OnImageViewerLongPressListener() {
                                  @Override
                                  public void onLongPressed(BasePopupView popupView, int position) {

                                  }
                              }).show();
                  }
              }
            }
        });


    }

    /**
     * Splits a second count into hours, minutes and seconds, and zero-pads each part below 10. For
     * example, 3725 gives hour 1, minute (3725 % 3600) / 60 = 2 and second 5, so "01:02:05". Hours
     * are not capped, so 360000 gives "100:00:00".
     */
    public String formatseconds(int seconds) {
        int hour = seconds / 3600;
        String hourStr = hour > 9 ? hour + "" : "0" + hour;
        int minute = (seconds % 3600) / 60;
        String minuteStr = minute > 9 ? minute + "" : "0" + minute;
        int second = seconds % 60;
        String secondStr = second > 9 ? second + "" : "0" + second;
        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

    /**
     * No presenter is used; the activity makes its own request in loadRunRecordInfo.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Builds a one-entry parameter map, id → recordId as text (42 becomes "42"), and subscribes
     * through addDisposable. On success the views are filled; onError is empty, so a failed
     * request leaves the layout's default content.
     */
    private void loadRunRecordInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", recordId + "");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRunRecordInfo(map), new BaseObserver<BaseBean<RunRecordInfoBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<RunRecordInfoBean> baseBean) {
                // A missing body or missing data skips every view update, leaving the layout
                // unchanged.
                if (baseBean != null) {
                    runRecord = baseBean.getData();
                    if (runRecord != null) {
                        //是否有效跑步记录,0无效，1有效
                        int valid = runRecord.getValid();
                        //(1：申诉成功，2：申诉失败，3：已申诉)
                        int appealStatus = runRecord.getAppealStatus();

                        double distance = runRecord.getDistance();
                        // Null speed and step values fall back to "0" and a null end time to "",
                        // so the setText calls below never print "null".
                        String speed = runRecord.getSpeed() == null ? "0" : runRecord.getSpeed();
                        int duration = runRecord.getDuration();
                        String stepNumber = runRecord.getStepByMin() == null ? "0" : runRecord.getStepByMin();
                        String createTime = runRecord.getEndTime() == null ? "" : runRecord.getEndTime();

                        // With an empty URL, Glide is not called and the image view keeps whatever
                        // the layout gives it.
                        String imageUrl = runRecord.getImageUrl();
                        if (!TextUtils.isEmpty(imageUrl)) {
                            Glide.with(RunRecordInfoActivity.this).load(imageUrl).apply(MyApplication.getRequestOptions()).into(mIvRunRecordInfoAppealImage);
                        }

                        // Plain double-to-string conversion, so 3.0 shows as "3.0" and 2.5 as
                        // "2.5", with no rounding.
                        mTvRunRecordInfoDistance.setText(distance + "");

                        mTvRunRecordInfoTime.setText("时间: " + createTime);
                        // A trailing apostrophe is appended, so "6.5" shows as 6.5' and a missing
                        // speed as 0'.
                        mTvRunRecordInfoSpeed.setText(speed + "\'");
                        mTvRunRecordInfoUsetime.setText(formatseconds(duration));
                        mTvRunRecordInfoStepNumber.setText(stepNumber);


                        // valid == 1 with appealStatus 1 gets the appeal-success layout, and any
                        // other status gets the plain qualified layout. valid == 0 splits on
                        // status 2, status 3 and anything else. Any other valid value matches no
                        // branch, so the result views keep their layout defaults.
                        if (valid == 1) {//有效的
                            if (appealStatus == 1) {//申诉成功
                                String noQualifiedReason = runRecord.getNoQualifiedReason() == null ? "" : runRecord.getNoQualifiedReason();
                                if (!TextUtils.isEmpty(noQualifiedReason)) {
                                    // Only the text before the first ';' is shown, followed by
                                    // "等;". For example, "A;B;C" becomes "A等;".
                                    String noQualifiedReasonContent = noQualifiedReason.split(";")[0];
                                    mTvRunRecordInfoAppealContent.setText(noQualifiedReasonContent + "等;");
                                }
                                mTvRunRecordInfoScore.setText("成绩合格");
                                mTvRunRecordInfoScore.setTextColor(Color.parseColor("#3E84FE"));
                                mIvRunRecordInfoState.setImageResource(R.mipmap.icon_run_record_info_failed);
                                mTvRunRecordInfoAppealState.setText("申诉成功");
                                mTvRunRecordInfoAppealState.setTextColor(Color.parseColor("#3E84FE"));
                                // A successful appeal has no rejection reason to show, so that
                                // line is hidden.
                                mTvRunRecordInfoAppealReasonNoPass.setVisibility(View.GONE);
                                // The reason and remark lines are shown only when the server sent
                                // text; otherwise they are collapsed with GONE.
                                String appealReason = runRecord.getAppealReason() == null ? "" : runRecord.getAppealReason();
                                if (appealReason == null || appealReason.isEmpty()) {
                                    mTvRunRecordInfoAppealExceptionReason.setVisibility(View.GONE);
                                } else {
                                    mTvRunRecordInfoAppealExceptionReason.setText("异常原因: " + appealReason);
                                }
                                String appealBz = runRecord.getAppealBz();
                                if (appealBz == null || appealBz.isEmpty()) {
                                    mTvRunRecordInfoAppealExceptionExplain.setVisibility(View.GONE);
                                } else {
                                    mTvRunRecordInfoAppealExceptionExplain.setText("异常说明: " + appealBz);
                                }
                            } else {
                                // A valid record without a successful appeal hides the whole
                                // reason block and shows a fixed encouragement message instead.
                                mTvRunRecordInfoScore.setText("成绩合格");
                                mLlRunRecordInfoReson.setVisibility(View.GONE);
                                mTvRunRecordInfoScore.setTextColor(Color.parseColor("#3E84FE"));
                                mIvRunRecordInfoState.setImageResource(R.mipmap.icon_run_record_info_success);
                                mTvRunRecordInfoAppealContent.setText("您已完成本次健跑,请继续加油!");
                                mTvRunRecordInfoAppealExceptionReason.setVisibility(View.GONE);
                                mTvRunRecordInfoAppealExceptionExplain.setVisibility(View.GONE);
                                mTvRunRecordInfoAppealReasonNoPass.setVisibility(View.GONE);
                            }
                        } else if (valid == 0) {//无效的
                            // A failed appeal shows the rejection reason when one is present and
                            // relabels the button with the appeal_another string resource.
                            if (appealStatus == 2) {//申诉失败
                                String noQualifiedReason = runRecord.getNoQualifiedReason();
                                if (!TextUtils.isEmpty(noQualifiedReason)) {
                                    String noQualifiedReasonContent = noQualifiedReason.split(";")[0];
                                    mTvRunRecordInfoAppealContent.setText(noQualifiedReasonContent + "等;");
                                }
                                mTvRunRecordInfoScore.setText("成绩不合格");
                                mTvRunRecordInfoScore.setTextColor(Color.parseColor("#DC5E4F"));
                                mIvRunRecordInfoState.setImageResource(R.mipmap.icon_run_record_info_failed);
                                mTvRunRecordInfoAppealState.setText("申诉失败");
                                mTvRunRecordInfoAppealToNewappeal.setText(R.string.appeal_another);
                                String appealReason = runRecord.getAppealReason();
                                if (appealReason == null || appealReason.isEmpty()) {
                                    mTvRunRecordInfoAppealExceptionReason.setVisibility(View.GONE);
                                } else {
                                    mTvRunRecordInfoAppealExceptionReason.setText("异常原因: " + appealReason);
                                }
                                String appealBz = runRecord.getAppealBz();
                                if (appealBz == null || appealBz.isEmpty()) {
                                    mTvRunRecordInfoAppealExceptionExplain.setVisibility(View.GONE);
                                } else {
                                    mTvRunRecordInfoAppealExceptionExplain.setText("异常说明: " + appealBz);
                                }
                                // The rejection reason appears only in this branch; the other
                                // branches hide it.
                                String appealFailedReason = runRecord.getAppealFailedReason();
                                if (appealFailedReason == null || appealFailedReason.isEmpty()) {
                                    mTvRunRecordInfoAppealReasonNoPass.setVisibility(View.GONE);
                                } else {
                                    mTvRunRecordInfoAppealReasonNoPass.setText("不通过原因: " + appealFailedReason);
                                }

                            } else if (appealStatus == 3) {//已申诉
                                // An appeal that is still pending shows the reason and remark,
                                // hides the rejection line, and leaves the button text as the
                                // layout defines it.
                                String noQualifiedReason = runRecord.getNoQualifiedReason();
                                if (!TextUtils.isEmpty(noQualifiedReason)) {
                                    String noQualifiedReasonContent = noQualifiedReason.split(";")[0];
                                    mTvRunRecordInfoAppealContent.setText(noQualifiedReasonContent + "等;");
                                }
                                mTvRunRecordInfoScore.setText("成绩不合格");
                                mTvRunRecordInfoScore.setTextColor(Color.parseColor("#DC5E4F"));
                                mIvRunRecordInfoState.setImageResource(R.mipmap.icon_run_record_info_failed);
                                mTvRunRecordInfoAppealState.setText("已申诉");
                                String appealReason = runRecord.getAppealReason();
                                if (appealReason == null || appealReason.isEmpty()) {
                                    mTvRunRecordInfoAppealExceptionReason.setVisibility(View.GONE);
                                } else {
                                    mTvRunRecordInfoAppealExceptionReason.setText("异常原因: " + appealReason);
                                }
                                String appealBz = runRecord.getAppealBz();
                                if (appealBz == null || appealBz.isEmpty()) {
                                    mTvRunRecordInfoAppealExceptionExplain.setVisibility(View.GONE);
                                } else {
                                    mTvRunRecordInfoAppealExceptionExplain.setText("异常说明: " + appealBz);
                                }
                                mTvRunRecordInfoAppealReasonNoPass.setVisibility(View.GONE);
                            } else {
                                // An invalid record with no appeal status matched above hides
                                // every appeal detail line and labels the button with the appeal
                                // string resource.
                                String noQualifiedReason = runRecord.getNoQualifiedReason();
                                if (!TextUtils.isEmpty(noQualifiedReason)) {
                                    String noQualifiedReasonContent = noQualifiedReason.split(";")[0];
                                    mTvRunRecordInfoAppealContent.setText(noQualifiedReasonContent + "等;");
                                }
                                mTvRunRecordInfoScore.setText("成绩不合格");
                                mTvRunRecordInfoScore.setTextColor(Color.parseColor("#DC5E4F"));
                                mIvRunRecordInfoState.setImageResource(R.mipmap.icon_run_record_info_failed);
                                mTvRunRecordInfoAppealToNewappeal.setText(R.string.appeal);
                                mTvRunRecordInfoAppealExceptionReason.setVisibility(View.GONE);
                                mTvRunRecordInfoAppealExceptionExplain.setVisibility(View.GONE);
                                mTvRunRecordInfoAppealReasonNoPass.setVisibility(View.GONE);
                            }

                        }

                        // The listener is set only after a record has loaded, so the button does
                        // nothing before that. It reads runRecord when clicked and forwards
                        // getId() to SendRunAppealActivity under "ID" as a String extra.
                        mTvRunRecordInfoAppealToNewappeal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String recordId = runRecord.getId();
                                Intent intent = new Intent(RunRecordInfoActivity.this, SendRunAppealActivity.class);
                                intent.putExtra("ID", recordId);
                                startActivity(intent);
                            }
                        });

                    }
                }
            }

            // Errors are ignored here, so the screen shows no data and no message of its own.
            @Override
            public void onError(String msg) {

            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate so that the layout is in place when the views are looked up.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this activity from EventBus so it no longer receives events after being
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted to the default EventBus; only the exact string "appeal" closes
     * the screen, and any other string is ignored.
     */
    @Subscribe
    public void onEvent(String event) {
        if ("appeal".equals(event)) {
            finish();
        }

    }
}
