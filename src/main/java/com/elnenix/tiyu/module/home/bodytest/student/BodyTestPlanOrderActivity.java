/*
 * Loads one plan's details from the server, shows them, lets the user pick one of its booking
 * slots and submits a booking for the chosen slot. initView reads the plan id and type from the
 * launching intent. initData reads the base URL and calls getData, whose response fills the text
 * views and two lists that line up index by index, bookingList and timeLabels. Clicking the
 * select-time row opens a one-column picker over timeLabels, and the choice sets selectedTimeId
 * and the slot's count texts. The confirm view then posts the booking through saveOrder, and the
 * screen closes when the server answers with code 200.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.BodyTestPlanOrderBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BodyTestPlanOrderActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_body_test_plan_order_title)
    public TextView mTvBodyTestPlanOrderTitle;
    @BindView(R.id.tv_body_test_plan_order_address)
    public TextView mTvBodyTestPlanOrderAddress;
    @BindView(R.id.tv_body_test_plan_order_time)
    public TextView mTvBodyTestPlanOrderTime;
    @BindView(R.id.tv_body_test_plan_order_project)
    public TextView mTvBodyTestPlanOrderProject;
    @BindView(R.id.tv_body_test_plan_order_remark)
    public TextView mTvBodyTestPlanOrderRemark;
    @BindView(R.id.ll_body_test_plan_order_select_time)
    public LinearLayout mLlBodyTestPlanOrderSelectTime;
    @BindView(R.id.tv_body_test_plan_order_num_limit)
    public TextView mTvBodyTestPlanOrderNumLimit;
    @BindView(R.id.tv_body_test_plan_order_num)
    public TextView mTvBodyTestPlanOrderNum;
    @BindView(R.id.tv_body_test_plan_order_sure)
    public TextView mTvBodyTestPlanOrderSure;
    @BindView(R.id.tv_body_test_plan_order_select_time)
    public TextView mTvBodyTestPlanOrderSelectTime;
    @BindView(R.id.tv_body_test_plan_order_name)
    public TextView mTvBodyTestPlanOrderName;


    /**
     * Server root read from stored settings in initData and passed to RetrofitService for both
     * requests.
     */
    public String baseUrl;
    public BodyTestPlanOrderBean orderBean;
    /**
     * Slots of the loaded plan; entry i is the slot whose label sits at timeLabels index i.
     */
    public List<BodyTestPlanOrderBean.PtbookingListBean> bookingList;

    public String planId;
    public String type;

    /**
     * One label per slot, in bookingList order; stays empty until getData succeeds with at least
     * one slot.
     */
    public ArrayList<String> timeLabels = new ArrayList<>();
    public OptionsPickerView timePicker;

    /**
     * Id of the slot picked in the picker; null until a pick is made, and the confirm click checks
     * it first.
     */
    public String selectedTimeId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_body_test_plan_order;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // getData reads planId and type, so initView must already have filled them from the intent
        // before this runs.
        baseUrl= Utils.getString(this,"BASEURL");
        getData();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();

        planId = intent.getStringExtra("ID");
        type = intent.getStringExtra("TYPE");

        mTvTitle.setText("体测计划");
    }

    private void getData(){

        // The request body is a JSON object with the keys id and type, both taken from the intent.
        Map<String,Object> map=new HashMap<>();
        map.put("id",planId);
        map.put("type",type);

        String json=GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getBodyTestPlanOrderInfo(body),new BaseObserver<BaseBean<BodyTestPlanOrderBean>>(this,true,true) {

            @Override
            public void onSuccess(BaseBean<BodyTestPlanOrderBean> bean) {
                // Only code 200 with a non-null data object updates the screen; any other code
                // shows the server's message, and a null response does nothing.
                if (bean!=null){
                    if (200==bean.getCode()){
                        orderBean=bean.getData();
                        if (orderBean!=null){
                            // Each null text from the server is shown as an empty string.
                            mTvBodyTestPlanOrderTitle.setText(orderBean.getPtTitle()==null?"":orderBean.getPtTitle());
                            mTvBodyTestPlanOrderAddress.setText(orderBean.getAddress()==null?"":orderBean.getAddress());
                            mTvBodyTestPlanOrderTime.setText(orderBean.getPtTime()==null?"":orderBean.getPtTime());
                            mTvBodyTestPlanOrderProject.setText(orderBean.getPtProject()==null?"":orderBean.getPtProject());
                            mTvBodyTestPlanOrderRemark.setText(orderBean.getRemarks()==null?"":orderBean.getRemarks());

                            bookingList=orderBean.getPtbookingList();

                            // Cleared before refilling so a repeated load does not append
                            // duplicate labels; with no slots the list stays empty and the picker
                            // will not open.
                            timeLabels.clear();
                            if (bookingList!=null&&!bookingList.isEmpty()){

                                for (BodyTestPlanOrderBean.PtbookingListBean ptbookingListBean : bookingList) {
                                    // Built in list order, so picker index i refers to bookingList
                                    // entry i; a slot with start 08:00 and end 09:00 becomes the
                                    // label "08:00至09:00".
                                    timeLabels.add(ptbookingListBean.getPtStartTime()+"至"+ptbookingListBean.getPtEndTime());
                                }
                            }
                        }

                    }else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String s) {
                ToastUtils.showShort(s);
            }
        });
    }


    @OnClick({R.id.ll_body_test_plan_order_select_time, R.id.tv_body_test_plan_order_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_body_test_plan_order_select_time:
                if (DelayUtils.isNotFastClick("BodyTestPlanOrderActivity171")){

                    // With no loaded slots the click does nothing, so a time cannot be chosen
                    // before getData has stored at least one slot.
                    if (timeLabels!=null&&!timeLabels.isEmpty()){

                        // A new picker is built on each click, so it always shows the current
                        // timeLabels.
                        timePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                                // options1 indexes both lists, which line up as built in getData;
                                // for a slot with a minimum of 10 and a maximum of 30 students the
                                // limit text reads "10~30人".
                                mTvBodyTestPlanOrderSelectTime.setText(timeLabels.get(options1));
                                mTvBodyTestPlanOrderNumLimit.setText(bookingList.get(options1).getSumMinstu()+"~"+bookingList.get(options1).getSumMaxstu()+"人");
                                mTvBodyTestPlanOrderNum.setText(bookingList.get(options1).getStusum()+"人");


                                // This id is the only value the confirm click checks before
                                // submitting.
                                selectedTimeId=bookingList.get(options1).getId();

                            }
                        })
                                .setCancelColor(0xFF262626)
                                .setSubmitColor(0xFF3E84FE)
                                .setTextColorCenter(0xFF3E84FE)
                                .build();
                        timePicker.setPicker(timeLabels);
                        timePicker.setTitleText("请选择时间");
                        timePicker.show();
                    }
                }
                break;
            case R.id.tv_body_test_plan_order_sure:
                // A null or empty id means no slot has been picked yet, so a hint asks the user to
                // choose a booking time first.
                if (selectedTimeId==null||selectedTimeId.isEmpty()){
                    ToastUtils.showShort("请先选择预约时间");
                }else {
                    if (DelayUtils.isNotFastClick("BodyTestPlanOrderActivity197")){

                        saveOrder();
                    }

                }
                break;
        }
    }

    private void saveOrder(){

        Map<String,Object> map=new HashMap<>();
        // orderBean is non-null here, since selectedTimeId can only be set from slots that getData
        // took from a non-null orderBean. The plan id sent is the server's id, not the intent's
        // planId.
        map.put("planId",orderBean.getId());
        map.put("planTimeId",selectedTimeId);
        map.put("type",type);

        String json=GsonUtils.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().saveBodyTestPlanOrder(body),new BaseObserver<BaseBean>(this,true) {

            @Override
            public void onSuccess(BaseBean bean) {
                if (bean!=null){
                    if (200==bean.getCode()){
                        ToastUtils.showShort("预约成功");

                        // Closing on success keeps the same screen from submitting a second
                        // booking; on any other code it stays open and shows the server's message.
                        finish();
                    }else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String s) {
                ToastUtils.showShort(s);
            }
        });

    }


}
