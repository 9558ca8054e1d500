/*
 * Shows the details of one plan: it reads an id from the launching intent, sends it as "id" to
 * gettcFocusPlanInfo on a service built from the stored base URL, and fills the title, time range,
 * address, remarks, a row of project chips and a status label from the reply. initView must set
 * focusPlanId before getData runs, or the request carries null. The success callback stores the
 * reply in planInfo and writes every view from it, all on the same activity.
 */
package com.elnenix.tiyu.module.home.bodytest.student.focusplan;

import android.graphics.Color;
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
import com.elnenix.tiyu.module.home.bodytest.student.appoint.FlowLayout;
import com.elnenix.tiyu.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JTSFocusPlanInfoActivity extends BaseActivity {

    /**
     * Read from stored settings under "BASEURL" in initData; getData builds its Retrofit service
     * from this, so it must be set first.
     */
    private String baseUrl;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Taken from the "ID" intent extra in initView and sent as the only request parameter; a
     * missing extra gives null.
     */
    String focusPlanId;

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
     * Data from the last reply with code 200; stays null until such a reply arrives.
     */
    BodyTestAppointInfoBean planInfo;

    private View emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jts_focus_plan_info;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(JTSFocusPlanInfoActivity.this, "BASEURL");
        getData();
    }

    @Override
    public void initView() {
        mTvTitle.setText("集中体测");
        emptyView = LayoutInflater.from(this).inflate(R.layout.rcv_empty_view, null);

        // getData reads this field when it builds its parameters, so this has to run before
        // getData.
        focusPlanId = getIntent().getStringExtra("ID");
    }

    /**
     * Builds one chip for the flow layout; setPadding takes pixels and setTextSize(float) takes
     * scaled pixels, so each chip gets 18 px left and right and 10 px top and bottom padding at
     * any screen density.
     */
    TextView buildFlexBoxText(String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(14);
        textView.setPadding(18, 10, 18, 10);
        textView.setBackgroundResource(R.drawable.item_bg);
        textView.setTextColor(Color.parseColor("#1A1A1A"));
        return textView;
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", focusPlanId);
        // The request is handed to addDisposable; a result arrives through onSuccess, and a failed
        // request or parse arrives through onError.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().gettcFocusPlanInfo(params), new BaseObserver<BaseBean<BodyTestAppointInfoBean>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<BodyTestAppointInfoBean> bodyTestReportBeanBaseBean) {
                if (bodyTestReportBeanBaseBean != null) {
                    // Only code 200 counts as success; any other code shows the server's message
                    // and leaves every view as it was.
                    if (200 == bodyTestReportBeanBaseBean.getCode()) {
                        planInfo = bodyTestReportBeanBaseBean.getData();
                        List<BodyTestAppointInfoBean.ProjectListDTO> projects;
                        if (planInfo != null) {
                            projects = planInfo.getProjectList();
                            // One chip per project, in list order, appended after any views the
                            // layout already holds.
                            for (BodyTestAppointInfoBean.ProjectListDTO projectListDTO : projects) {
                                flowLayout.addView(buildFlexBoxText(projectListDTO.getName()));
                            }
                            mTvInfoTitle.setText(planInfo.getName());
                            // With start "09:00" and end "11:00" the line reads "09:00 - 11:00".
                            mTvInfoTime.setText(planInfo.getPStartTime() + " - " + planInfo.getPEndTime());
                            mTvInfoAddress.setText(planInfo.getAddress());
                            mTvInfoRemark.setText(planInfo.getRemarks());
                            // A switch on a null String throws NullPointerException, so null
                            // becomes "", which matches no case. Any unmatched status leaves the
                            // button's background and text as the layout set them. T1 and T3 share
                            // the gray background and differ only in text, while T2 uses green.
                            switch (planInfo.getTimeStatus() == null ? "" : planInfo.getTimeStatus()) {
                                case "T1":
                                    mTvInfoButton.setBackgroundResource(R.drawable.bg_tc_appoint_state_gray_22);
                                    mTvInfoButton.setText("未开始");
                                    break;
                                case "T2":
                                    mTvInfoButton.setBackgroundResource(R.drawable.bg_tc_appoint_state_green_22);
                                    mTvInfoButton.setText("进行中");
                                    break;
                                case "T3":
                                    mTvInfoButton.setBackgroundResource(R.drawable.bg_tc_appoint_state_gray_22);
                                    mTvInfoButton.setText("已结束");
                                    break;
                            }
                        }
                    } else {
                        ToastUtils.showShort(bodyTestReportBeanBaseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String e) {
                // The error arrives as a ready message string and is shown as is.
                ToastUtils.showShort(e);
            }
        });
    }
}
