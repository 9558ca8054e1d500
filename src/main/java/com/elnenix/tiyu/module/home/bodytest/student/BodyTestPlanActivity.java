/*
 * Shows one body-test plan. It reads the plan id and type from the launching intent and posts them
 * as JSON to the plan-info endpoint. The response fills the text fields and supplies the plan's
 * time arrangements, which are listed in a RecyclerView. initView must run before initData, since
 * the request needs planId and planType and the response feeds timeAdapter, all of which are set
 * up in initView.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BodyTestPlanInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BodyTestPlanActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_body_test_plan_order_name)
    public TextView mTvBodyTestPlanOrderName;
    @BindView(R.id.tv_body_test_plan_order_title)
    public TextView mTvBodyTestPlanOrderTitle;
    @BindView(R.id.tv_body_test_plan_order_address)
    public TextView mTvBodyTestPlanOrderAddress;
    @BindView(R.id.tv_body_test_plan_order_project)
    public TextView mTvBodyTestPlanOrderProject;
    @BindView(R.id.tv_body_test_plan_order_remark)
    public TextView mTvBodyTestPlanOrderRemark;
    @BindView(R.id.tv_body_test_plan_order_time)
    public TextView mTvBodyTestPlanOrderTime;
    @BindView(R.id.rcv_body_test_plan)
    public RecyclerView mRcvBodyTestPlan;

    /**
     * Read from the intent extras "ID" and "TYPE" in initView and sent as the request's "id" and
     * "type".
     */
    public String planId;
    public String planType;

    public String baseUrl;
    public BodyTestPlanInfoBean planInfo;
    /**
     * The same list instance is given to timeAdapter at construction, so this list is what the
     * adapter holds.
     */
    public ArrayList<BodyTestPlanInfoBean.PtPlanArrangeBean> arrangeList = new ArrayList<>();
    public BodyTestPlanTimeAdapter timeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_test_plan;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        baseUrl = Utils.getString(this, "BASEURL");
        getData();
    }

    private void getData(){
        Map<String, String> map = new HashMap<>();
        map.put("id", planId);
        map.put("type", planType);
        String body = GsonUtils.toJson(map);
        // Sends the map as a JSON body, for example {"id":"12","type":"1"} for id "12" and type
        // "1".
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getBodyTestPlanInfo(requestBody), new BaseObserver<BaseBean<BodyTestPlanInfoBean>>(this,true,true) {
            @Override
            public void onSuccess(BaseBean<BodyTestPlanInfoBean> bean) {
                if (bean != null) {
                    if (200 == bean.getCode()) {
                        planInfo = bean.getData();
                        if(planInfo!=null){
                            // Null response fields are shown as empty text rather than the string
                            // "null".
                            mTvBodyTestPlanOrderName.setText(planInfo.getTypeName()==null?"":planInfo.getTypeName());
                            mTvBodyTestPlanOrderTitle.setText(planInfo.getPtTitle()==null?"":planInfo.getPtTitle());
                            mTvBodyTestPlanOrderAddress.setText(planInfo.getAddress()==null?"":planInfo.getAddress());
                            mTvBodyTestPlanOrderProject.setText(planInfo.getPtProject()==null?"":planInfo.getPtProject());
                            mTvBodyTestPlanOrderRemark.setText(planInfo.getRemarks()==null?"":planInfo.getRemarks());
                            List<BodyTestPlanInfoBean.PtPlanArrangeBean> ptPlanArrange = planInfo.getPtPlanArrange();
                            // arrangeList is cleared on every successful response with data, but
                            // the adapter is handed the refilled list only when the response has
                            // at least one arrangement.
                            arrangeList.clear();
                            if(ptPlanArrange!=null&&!ptPlanArrange.isEmpty()){
                                arrangeList.addAll(ptPlanArrange);
                                timeAdapter.setNewData(arrangeList);
                            }
                        }
                    } else {
                        // A non-200 code shows the server's message; a null bean is ignored
                        // without any message.
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        planId = intent.getStringExtra("ID");
        planType = intent.getStringExtra("TYPE");
        mTvTitle.setText("体测计划");
        // Built over arrangeList, the same list that getData later clears and refills.
        timeAdapter = new BodyTestPlanTimeAdapter(R.layout.item_body_test_plan_time,arrangeList);
        mRcvBodyTestPlan.setAdapter(timeAdapter);
    }
}
