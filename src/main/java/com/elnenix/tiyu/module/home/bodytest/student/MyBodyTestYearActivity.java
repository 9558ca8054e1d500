/*
 * Shows a student's body-test scores, one row per year, with a header image, a plan-application
 * row and a test-time label. initData reads the stored base URL and then loads the list. A
 * successful load stores the response in bodyTest, refills the shared scoreList and updates the
 * header and plan views. The click handlers and the popup all read bodyTest, which stays null
 * until a load returns code 200 with data, so taps made before then either do nothing or show a
 * toast. Tapping a row whose status is "1" opens its result page; the handle button opens a popup
 * with links to the scoring standard and the exemption list.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.MyBodyTestListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyBodyTestYearActivity extends BaseActivity {

    @BindView(R.id.iv_my_body_test_year_head)
    public RoundedImageView  mIvMyBodyTestYearHead;
    @BindView(R.id.tv_title)
    public TextView        mTvTitle;
    @BindView(R.id.rcv_my_body_test_year)
    public RecyclerView    mRcvMyBodyTestYear;
    @BindView(R.id.ll_my_body_test_year_plan_apply)
    public LinearLayout    mLlMyBodyTestYearPlanApply;
    @BindView(R.id.tv_my_body_test_year_plan_look)
    public TextView        mTvMyBodyTestYearPlanLook;
    @BindView(R.id.tv_my_body_test_year_plan_tips)
    public TextView        mTvMyBodyTestYearPlanTips;
    //接口基地址
    public String baseUrl;
    //成绩列表集合
    public ArrayList<MyBodyTestListBean.MyScoreAllBean> scoreList = new ArrayList<>();
    //我的体测列表数据
    public MyBodyTestListBean                           bodyTest;
    //成绩列表适配器
    public MyBodyTestYearAdapter                        adapter;

    /**
     * Shared by every navigation in the activity and the popup; each tap builds a new Intent here,
     * so the field only holds the most recent one.
     */
    public Intent jumpIntent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_body_test_year;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mTvTitle.setText("成绩查询");
        //初始化适配器
        adapter = new MyBodyTestYearAdapter(R.layout.item_rcv_my_body_test_year,scoreList);
        mRcvMyBodyTestYear.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only status "1" rows, which hold a real score, open the result page; taps on "2"
                // or "3" rows are ignored, and the adapter also hides the arrow for those rows.
                if (TextUtils.equals("1",scoreList.get(position).getStatus())){
                    BodyTestResultActivity.luach(MyBodyTestYearActivity.this,scoreList.get(position).getId());
                }
            }
        });
    }

    /**
     * 加载我的体测列表数据
     */
    private void loadBodyTestList() {
        // The request is built against baseUrl, so initData must set it before this runs.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMyBodyTestList(),
                new BaseObserver<BaseBean<MyBodyTestListBean>>(MyBodyTestYearActivity.this,true,true) {
                    @Override
                    public void onSuccess(BaseBean<MyBodyTestListBean> bean) {
                        if (bean != null){
                            // Only code 200 counts as success; any other code shows the server's
                            // message, and a null bean is dropped without feedback.
                            if (200 == bean.getCode()){
                                bodyTest = bean.getData();
                                //设置成绩列表数据
                                if (bodyTest != null) {
                                    List<MyBodyTestListBean.MyScoreAllBean> myScoreAll = bodyTest.getMyScoreAll();
                                    // Clearing before addAll makes each reload replace the rows
                                    // instead of appending to them; a null myScoreAll leaves the
                                    // list empty.
                                    scoreList.clear();
                                    if (myScoreAll != null) {
                                        scoreList.addAll(myScoreAll);
                                    }
                                    adapter.setNewData(scoreList);
                                    //显示顶部的广告图片
                                    List<MyBodyTestListBean.AdvertListBean> advert = bodyTest.getAdvert();
                                    if (advert != null && !advert.isEmpty()) {
                                        // Only the first advert's image is shown; when there are
                                        // no adverts the header keeps whatever image it already
                                        // had.
                                        Glide.with(MyBodyTestYearActivity.this)
                                                .load(advert.get(0).getImgUrl())
                                                .apply(MyApplication.getRequestOptions())
                                                .into(mIvMyBodyTestYearHead);
                                    }
                                    MyBodyTestListBean.PtplanBean ptplan = bodyTest.getPtplan();
                                    // The plan row is shown only when a plan exists, and a null
                                    // plan name is shown as an empty string.
                                    if (ptplan != null) {
                                        mLlMyBodyTestYearPlanApply.setVisibility(View.VISIBLE);
                                        mTvMyBodyTestYearPlanTips.setText(ptplan.getName() == null ? "" : ptplan.getName());
                                    } else {
                                        mLlMyBodyTestYearPlanApply.setVisibility(View.GONE);
                                    }
                                    String ptTime = bodyTest.getPtTime();
                                    // A null or empty test time hides the label completely rather
                                    // than showing blank text.
                                    if (ptTime == null || ptTime.isEmpty()) {
                                        mTvMyBodyTestYearPlanLook.setVisibility(View.GONE);
                                    } else {
                                        mTvMyBodyTestYearPlanLook.setVisibility(View.VISIBLE);
                                        mTvMyBodyTestYearPlanLook.setText(ptTime);
                                    }

                                }
                            }else {
                                ToastUtils.showShort(bean.getMsg());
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
    public void initData() {
        // Reads the value stored under "BASEURL"; this has to happen before loadBodyTestList,
        // which builds its request from this field.
        baseUrl = Utils.getString(this, "BASEURL");
        loadBodyTestList();
    }

    @OnClick({R.id.ll_my_body_test_year_plan_apply, R.id.tv_my_body_test_year_plan_look,R.id.tv_handle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_body_test_year_plan_apply:
                // Before a successful load bodyTest is null, so taps on the plan row do nothing
                // until then.
                if (bodyTest != null) {
                    int type = bodyTest.getPtplan().getType();
                    // Type 1 opens the plan screen and type 2 opens the order screen; any other
                    // type does nothing. Both screens get the plan id and the type as a string, so
                    // type 2 is sent as "2".
                    if (type == 1) {
                        jumpIntent = new Intent(MyBodyTestYearActivity.this, BodyTestPlanActivity.class);
                        jumpIntent.putExtra("ID",bodyTest.getPtplan().getId());
                        jumpIntent.putExtra("TYPE",type+"");
                        startActivity(jumpIntent);
                    } else if (type == 2) {
                        jumpIntent = new Intent(MyBodyTestYearActivity.this, BodyTestPlanOrderActivity.class);
                        jumpIntent.putExtra("ID",bodyTest.getPtplan().getId());
                        jumpIntent.putExtra("TYPE",type+"");
                        startActivity(jumpIntent);
                    }
                }
                break;
            case R.id.tv_handle:
                // The popup is anchored to the tapped handle view, so it opens next to that
                // button.
                new XPopup.Builder(MyBodyTestYearActivity.this)
                        .atView(view)
                        .asCustom(new CustomAttachPopup(MyBodyTestYearActivity.this))
                        .show();
                break;
        }
    }

    /**
     * 自定义Popup
     */
    public class CustomAttachPopup extends AttachPopupView {
        public CustomAttachPopup(@NonNull Context context) {
            super(context);
        }
        @Override
        public int getImplLayoutId() {
            return R.layout.custom_attach_popup_body_test_input_switch;
        }
        @Override
        public void doAttach() {
            super.doAttach();
        }
        @Override
        public void onCreate() {
            super.onCreate();
            TextView switchStudentView = findViewById(R.id.tv_popup_body_test_input_switch_student);
            TextView switchTypeView = findViewById(R.id.tv_popup_body_test_input_switch_type);
            // The popup layout's two text views are given fixed labels here, whatever text the
            // layout itself declares.
            switchStudentView.setText("体测评分标准");
            switchTypeView.setText("免测申请");
            switchStudentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns before dismiss(), so when no data has loaded yet the popup stays
                    // open and only the toast appears.
                    if (bodyTest==null){
                        ToastUtils.showShort("暂无体测评分标准");
                        return;
                    }
                    jumpIntent = new Intent(MyBodyTestYearActivity.this,WebViewActivity.class);
                    // The scoring-standard page URL comes from the loaded data and is passed with
                    // a fixed title.
                    jumpIntent.putExtra("URL",bodyTest.getTcbz());
                    jumpIntent.putExtra("title","体测评分标准");
                    startActivity(jumpIntent);
                    dismiss();
                }
            });
            switchTypeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The exemption list needs no value from bodyTest, only a finished load; the
                    // popup is dismissed in both branches.
                    if (bodyTest != null) {
                        Intent intent = new Intent(MyBodyTestYearActivity.this,NoNeedBodyTestListActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort("服务器异常...");
                    }
                    dismiss();
                }
            });
        }
    }
}
