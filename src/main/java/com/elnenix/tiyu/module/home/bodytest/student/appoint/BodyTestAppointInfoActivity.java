/*
 * Shows one physical-test appointment plan and lets the student book it. initData reads the stored
 * base URL and calls getData, which requests the plan by appointId (taken from the "ID" intent
 * extra in initView). The response fills the title, time range, address and remarks, adds one chip
 * per project to the FlowLayout, and styles the action button by reservation type. A click opens a
 * confirmation dialog only for type 1. Confirming runs addAppointment, which posts the joined
 * project codes with the plan id; on code 200 it broadcasts "TcAppointAdd" over EventBus and
 * closes the screen.
 */
package com.elnenix.tiyu.module.home.bodytest.student.appoint;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BodyTestAppointInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BodyTestAppointInfoActivity extends BaseActivity {

    private String baseUrl;
    /**
     * Last plan loaded by getData; it is null until a successful response, and both the click
     * handler and addAppointment read it.
     */
    private BodyTestAppointInfoBean appointInfo;
    private View emptyView;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_body_test_appoint_info_flowlayout)
    FlowLayout flowLayout;
    @BindView(R.id.tv_body_test_appoint_info_title)
    TextView mTvInfoTitle;
    @BindView(R.id.tv_body_test_appoint_info_time)
    TextView mTvInfoTime;
    @BindView(R.id.tv_body_test_appoint_info_loc)
    TextView mTvInfoAddress;
    @BindView(R.id.tv_body_test_appoint_info_desc)
    TextView mTvInfoRemark;
    @BindView(R.id.tv_body_test_appoint_info_sure)
    TextView mTvInfoButton;

    /**
     * Plan id read from the "ID" intent extra; it is sent as "id" when loading and as "planId"
     * when booking.
     */
    private String appointId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_body_test_appoint_info;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; requests go directly through RetrofitService from this activity.
        return null;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", appointId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                .gettcAppointmentInfo(map), new BaseObserver<BaseBean<BodyTestAppointInfoBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<BodyTestAppointInfoBean> bodyTestAppointInfoBean) {
                // Only code 200 with non-null data updates the screen; any other code shows the
                // server message as a toast, and a null body does nothing.
                if (bodyTestAppointInfoBean != null) {
                    if (200 == bodyTestAppointInfoBean.getCode()) {
                        appointInfo = bodyTestAppointInfoBean.getData();
                        if (appointInfo != null) {
                            // Each project becomes a padded TextView chip, and FlowLayout wraps
                            // the chips onto new rows once a row's width is used up.
                            for (BodyTestAppointInfoBean.ProjectListDTO projectListDTO : appointInfo.getProjectList()) {
                                TextView tempView = new TextView(BodyTestAppointInfoActivity.this);
                                tempView.setText(projectListDTO.getName());
                                tempView.setTextSize(14);
                                // setPadding takes pixels, while setTextSize(float) above is in
                                // scaled sp units.
                                tempView.setPadding(18, 10, 18, 10);
                                tempView.setBackgroundResource(R.drawable.item_bg);
                                tempView.setTextColor(Color.parseColor("#1A1A1A"));
                                flowLayout.addView(tempView);
                            }
                            mTvInfoTitle.setText(appointInfo.getName());
                            // Start and end are joined with " - ", so a start of 08:00 and an end
                            // of 09:00 show as "08:00 - 09:00".
                            mTvInfoTime.setText(appointInfo.getPStartTime() + " - " + appointInfo.getPEndTime());
                            mTvInfoAddress.setText(appointInfo.getAddress());
                            mTvInfoRemark.setText(appointInfo.getRemarks());
                            // Reservation type picks the button background and label: 1 is blue
                            // and is the only type the click handler acts on, 2 is green, and 3
                            // and 4 share gray; other values keep the layout's default look.
                            switch (appointInfo.getReservationType()) {
                                case 1:
                                    mTvInfoButton.setBackgroundResource(R.drawable.bg_tc_appoint_state_blue_22);
                                    mTvInfoButton.setText("预约");
                                    break;
                                case 2:
                                    mTvInfoButton.setBackgroundResource(R.drawable.bg_tc_appoint_state_green_22);
                                    mTvInfoButton.setText("已预约");
                                    break;
                                case 3:
                                    mTvInfoButton.setBackgroundResource(R.drawable.bg_tc_appoint_state_gray_22);
                                    mTvInfoButton.setText("已过期");
                                    break;
                                case 4:
                                    mTvInfoButton.setBackgroundResource(R.drawable.bg_tc_appoint_state_gray_22);
                                    mTvInfoButton.setText("已约满");
                                    break;
                            }
                        }
                    } else {
                        ToastUtils.showShort(bodyTestAppointInfoBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void initView() {
        mTvTitle.setText("预约体测");
        emptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view, null);
        appointId = getIntent().getStringExtra("ID");

        // Clicks do nothing until a plan has loaded, and only reservation type 1 opens the
        // confirmation dialog.
        mTvInfoButton.setOnClickListener(v -> {
            if (appointInfo != null) {
                if (appointInfo.getReservationType() == 1) {
                    showConfirmDialog();
                }
            }
        });
    }

    private void showConfirmDialog() {
        // Only the confirm callback is supplied here, and it starts the booking request.
        TwoBtnDialog twoBtnDialog = new TwoBtnDialog(this, "提示", "预约后不可取消，确定预约？", "确定", "取消", false, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                addAppointment();
            }
        });
        twoBtnDialog.show();
    }

    private void addAppointment() {
        // Collects each project's getJc value in list order and joins them with commas, so codes
        // A, B and C are sent as "A,B,C".
        List<String> ids = new ArrayList<>();
        for (BodyTestAppointInfoBean.ProjectListDTO projectListDTO : appointInfo.getProjectList()) {
            ids.add(projectListDTO.getJc());
        }
        String projectIds = TextUtils.join(",", ids);
        HashMap<String, String> map = new HashMap<>();
        map.put("projectId", projectIds);
        map.put("planId", appointId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                .tcAppointmentAdd(map), new BaseObserver<BaseBean>(this, true, true) {
            @Override
            public void onSuccess(BaseBean tcAppointTimeBean) {
                if (tcAppointTimeBean != null) {
                    if (200 == tcAppointTimeBean.getCode()) {
                        // BodyTestAppointListActivity.onEvent checks for this exact string to
                        // reload its list before this screen closes.
                        EventBus.getDefault().post("TcAppointAdd");
                        finish();
                    } else {
                        ToastUtils.showShort(tcAppointTimeBean.getMsg());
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
