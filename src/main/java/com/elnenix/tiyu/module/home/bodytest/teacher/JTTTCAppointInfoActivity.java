/*
 * Shows one group body-test appointment to the teacher and lets them book it for chosen classes.
 * On start it reads the base URL, then loads the class list and the appointment details in two
 * separate requests. The details fill the project chips, the text fields and the booking button.
 * When the appointment can be booked, tapping the button opens a class-selection dialog over the
 * shared classList. A SelectionConfirmedEvent then collects the selected classes, asks for
 * confirmation and submits the booking. A successful booking posts "TctAppointAdd" on EventBus and
 * closes the screen.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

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
import com.elnenix.tiyu.bean.BodyTestAppointClassBean;
import com.elnenix.tiyu.bean.BodyTestAppointInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.listener.OnConfirmListener;
import com.elnenix.tiyu.module.home.bodytest.student.appoint.FlowLayout;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.TwoBtnDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import events.SelectionConfirmedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 体测老师端，集体体测预约信息
 */
public class JTTTCAppointInfoActivity extends BaseActivity{


    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_jtttc_appoint_info_sure)
    public TextView mTvJTTTCAppointInfoSure;
    @BindView(R.id.tv_body_test_appoint_info_flowlayout)
    public FlowLayout flowLayout;

    @BindView(R.id.tv_body_test_appoint_info_title)
    public TextView mTvInfoTitle;
    @BindView(R.id.tv_body_test_appoint_info_time)
    public TextView mTvInfoTime;
    @BindView(R.id.tv_body_test_appoint_info_loc)
    public TextView mTvInfoAddress;
    @BindView(R.id.tv_body_test_appoint_info_desc)
    public TextView mTvInfoRemark;
    public String baseUrl;
    /**
     * Null until the detail request succeeds. The button click and submitAppointment read its
     * reservation type and project list.
     */
    public BodyTestAppointInfoBean appointInfo;
    /**
     * Plan id passed in the "ID" intent extra by the list screen. It is sent as "id" in both load
     * requests and as "planId" on submit.
     */
    public String appointId;
    /**
     * The same list object is handed to the selection dialog, and onSelectClassEvent reads each
     * item's isSelected flag from it. loadClassList refills it in place rather than assigning a
     * new list.
     */
    public ArrayList<BodyTestAppointClassBean> classList = new ArrayList<>();
    public StringBuilder builder = new StringBuilder();

    @Override
    public int getLayoutId() {
        return R.layout.activity_jtttc_appoint_info;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        loadClassList();
        getData();
    }

    @Override
    public void initView() {
        mTvTitle.setText("预约体测");
        // Registered here and unregistered in onDestroy, so onSelectClassEvent only fires while
        // this activity exists.
        EventBus.getDefault().register(this);

        mEmptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view, null);
        appointId = getIntent().getStringExtra("ID");

        mTvJTTTCAppointInfoSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when both isNotFastClick checks, under two separate keys,
                // return true, and only for reservation type 1. Other types, and an appointment
                // that has not loaded yet, do nothing.
                if (DelayUtils.isNotFastClick("JTTTCAppointInfoActivity114")) {
                    if (DelayUtils.isNotFastClick("jtttc_select_class")) {
                        if (appointInfo != null && appointInfo.getReservationType() == 1) {
                            // With an empty list the click retries the class request instead of
                            // opening an empty dialog, and the user must tap again after the list
                            // arrives.
                            if (classList.size() == 0) {
                                ToastUtils.showShort("未获取到班级列表,请重新尝试");
                                loadClassList();
                            } else new JTTTCSelectClassDialog(JTTTCAppointInfoActivity.this, classList).show();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", appointId);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gettcAppointmentInfo(map),
            new BaseObserver<BaseBean<BodyTestAppointInfoBean>>(this, true, true) {
                @Override
                public void onSuccess(BaseBean<BodyTestAppointInfoBean> baseBean) {
                    if (baseBean == null) return;
                    if (200 == baseBean.getCode()) {
                        appointInfo = baseBean.getData();
                        if (appointInfo != null) {
                            // Each project becomes one TextView chip appended to the flow layout,
                            // in the order the server lists them.
                            List<BodyTestAppointInfoBean.ProjectListDTO> projectList = appointInfo.getProjectList();
                            for (BodyTestAppointInfoBean.ProjectListDTO dto : projectList) {
                                TextView textView = new TextView(JTTTCAppointInfoActivity.this);
                                textView.setText(dto.getName());
                                textView.setTextSize(14);
                                textView.setPadding(18, 10, 18, 10);
                                textView.setBackgroundResource(R.drawable.item_bg);
                                textView.setTextColor(Color.parseColor("#1A1A1A"));
                                flowLayout.addView(textView);
                            }
                            mTvInfoTitle.setText(appointInfo.getName());
                            // Shows the start and end joined by " - ". For example, the server
                            // strings 08:00 and 09:00 give "08:00 - 09:00".
                            mTvInfoTime.setText(appointInfo.getPStartTime() + " - " + appointInfo.getPEndTime());
                            mTvInfoAddress.setText(appointInfo.getAddress());
                            mTvInfoRemark.setText(appointInfo.getRemarks());
                            // The reservation type sets the button's colour and label. A value
                            // outside 1 to 4 leaves the button as the layout defines it.
                            int reservationType = appointInfo.getReservationType();
                            //预约按钮点击状态，1：预约，2：已预约；3：已过期；4：已约满
                            switch (reservationType) {
                                case 1://可预约
                                    mTvJTTTCAppointInfoSure.setBackgroundResource(R.drawable.bg_tc_appoint_state_blue_22);
                                    mTvJTTTCAppointInfoSure.setText("预约");
                                    break;
                                case 2:
                                    mTvJTTTCAppointInfoSure.setBackgroundResource(R.drawable.bg_tc_appoint_state_green_22);
                                    mTvJTTTCAppointInfoSure.setText("已预约");
                                    break;
                                case 3:
                                    mTvJTTTCAppointInfoSure.setBackgroundResource(R.drawable.bg_tc_appoint_state_gray_22);
                                    mTvJTTTCAppointInfoSure.setText("已过期");
                                    break;
                                case 4:
                                    mTvJTTTCAppointInfoSure.setBackgroundResource(R.drawable.bg_tc_appoint_state_gray_22);
                                    mTvJTTTCAppointInfoSure.setText("已约满");
                                    break;
                            }
                        }
                    } else ToastUtils.showShort(baseBean.getMsg());
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
    }


    /**
     * Runs on each SelectionConfirmedEvent posted while this activity is registered. It collects
     * the class code of every selected item in classList order and joins them with commas, so
     * selected codes c1 and c3 give "c1,c3". If nothing is selected it shows a toast and stops
     * before any dialog opens.
     */
    @Subscribe
    public void onSelectClassEvent(SelectionConfirmedEvent event) {
        List<String> classCodes = new ArrayList<>();
        for (int i = 0; i < classList.size(); i++) {
            BodyTestAppointClassBean item = classList.get(i);
            if (item.isSelected()) classCodes.add(item.getClassCode());
        }
        if (classCodes.size() == 0) {
            ToastUtils.showShort("请先选择班级");
            return;
        }
        String reservationNo = TextUtils.join(",", classCodes);
        showConfirmDialog(reservationNo);
    }

    /**
     * A booking cannot be undone, so the request is sent only from the dialog's confirm callback.
     */
    private void showConfirmDialog(String reservationNo) {
        new TwoBtnDialog(JTTTCAppointInfoActivity.this, "提示", "预约后不可取消，确定预约？",
            "确定", "取消",
            false, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                submitAppointment(reservationNo);
            }
        }).show();
    }

    /**
     * Builds the booking request from the loaded appointment, so appointInfo must already be set.
     * projectId is the comma-joined jc value of every project, so projects with jc 1 and 4 give
     * "1,4". planId is the appointment id, and reservationNo is the joined class codes.
     */
    private void submitAppointment(String reservationNo) {
        ArrayList<String> projects = new ArrayList<>();
        for (BodyTestAppointInfoBean.ProjectListDTO projectListDTO : appointInfo.getProjectList()) {
            projects.add(projectListDTO.getJc());
        }
        String projectIds = TextUtils.join(",", projects);
        HashMap<String, String> map = new HashMap<>();
        // 多个projectId用","分割
        map.put("projectId", projectIds);
        map.put("planId", appointId);
        map.put("reservationNo", reservationNo);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().tctAppointmentAdd(map),
            new BaseObserver<BaseBean>(this, true, true) {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    if (baseBean == null) return;
                    if (200 == baseBean.getCode()) {
                        // This plain string event makes a registered list screen reload before
                        // this screen finishes.
                        EventBus.getDefault().post("TctAppointAdd");
                        JTTTCAppointInfoActivity.this.finish();
                    } else ToastUtils.showShort(baseBean.getMsg());
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
    }


    /**
     * Fetches the classes for this appointment. On success it clears the list before refilling it,
     * so repeated loads replace the entries rather than append to them, and a null data payload
     * leaves the list empty. On a non-200 code it shows a toast only when the server message is
     * not empty.
     */
    private void loadClassList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", appointId);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTCClassList(map),
            new BaseObserver<BaseBean<List<BodyTestAppointClassBean>>>(JTTTCAppointInfoActivity.this, false) {
                @Override
                public void onSuccess(BaseBean<List<BodyTestAppointClassBean>> baseBean) {
                    if (baseBean == null) return;
                    if (baseBean.getCode() == 200) {
                        List<BodyTestAppointClassBean> list = baseBean.getData();
                        classList.clear();
                        if (list != null) classList.addAll(list);
                    } else {
                        String msg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(msg)) ToastUtils.showShort(msg);
                    }
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showShort(msg);
                }
            });

    }
}
