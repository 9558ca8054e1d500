/*
 * Shows one student's body test data using ButterKnife-bound views and a BaseQuickAdapter list.
 * initView reads the test id from the "ID" extra and attaches the adapter to the shared
 * scoreInfoList. initData reads the base URL and calls getData, which posts {"id": id} as JSON. On
 * a 200 reply getData refills the list and writes the name, student code, class, grade badge and
 * total score into the bound views. getData depends on initView having set bodyTestId and adapter
 * first.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.noober.background.drawable.DrawableCreator;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.MyBodyTestInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyBodyTestInfoActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_my_body_test_info)
    public RecyclerView mRcvMyBodyTestInfo;
    @BindView(R.id.tv_my_body_test_info_name)
    public TextView mTvMyBodyTestInfoName;
    @BindView(R.id.tv_my_body_test_info_code)
    public TextView mTvMyBodyTestInfoCode;
    @BindView(R.id.tv_my_body_test_info_class)
    public TextView mTvMyBodyTestInfoClass;
    @BindView(R.id.tv_my_body_test_info_dj)
    public TextView mTvMyBodyTestInfoDj;
    @BindView(R.id.tv_my_body_test_info_score)
    public TextView mTvMyBodyTestInfoScore;
    @BindView(R.id.tv_my_body_test_info_score1)
    public TextView mTvMyBodyTestInfoScore1;

    /**
     * The adapter is built on this same list object, and getData clears and refills it in place.
     */
    public ArrayList<MyBodyTestInfoBean.ScoreInfoBean> scoreInfoList = new ArrayList<>();
    public MyBodyTestInfoAdapter adapter;

    public String bodyTestId;
    public String baseUrl;

    @Override
    public BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_body_test_info;
    }

    @Override
    public void initData() {
        // getData needs baseUrl for the request, so it is read just before the call.
        baseUrl = Utils.getString(this,"BASEURL");
        getData();//获取个人体测数据
    }

    @Override
    public void initView() {
        mTvTitle.setText("我的体测");
        Intent intent = getIntent();
        // getData reads this field, so a missing extra sends a null id.
        bodyTestId = intent.getStringExtra("ID");
        adapter = new MyBodyTestInfoAdapter(R.layout.item_rcv_my_body_test_info, scoreInfoList);
        mRcvMyBodyTestInfo.setAdapter(adapter);
    }

    //获取信息
    private void getData() {
        Map<String, Object>params = new HashMap<>();
        params.put("id", bodyTestId);
        String json = GsonUtils.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMyBodyTestInfo(requestBody),new BaseObserver<BaseBean<MyBodyTestInfoBean>>(this,true,true){
            @Override
            public void onSuccess(BaseBean<MyBodyTestInfoBean> bean) {

                if (bean != null) {
                    if (200 == bean.getCode()) {
                        MyBodyTestInfoBean testInfoBean = bean.getData();
                        if (testInfoBean != null) {
                            List<MyBodyTestInfoBean.ScoreInfoBean> scoreInfo = testInfoBean.getScoreInfo();
                            // The list is cleared and then refilled with the new items, so a
                            // second load replaces the old rows rather than adding to them.
                            scoreInfoList.clear();
                            scoreInfoList.addAll(scoreInfo);
                            // After the list refresh, a null name, code, class or level is shown
                            // as empty text.
                            adapter.setNewData(scoreInfoList);

                            //姓名
                            mTvMyBodyTestInfoName.setText(testInfoBean.getUserName() == null ? "" : testInfoBean.getUserName());

                            //学号
                            mTvMyBodyTestInfoCode.setText(testInfoBean.getUserCode() == null ? "" : testInfoBean.getUserCode());

                            //班级
                            mTvMyBodyTestInfoClass.setText(testInfoBean.getClassName() == null ? "" : testInfoBean.getClassName());

                            //等级
                            String colour = testInfoBean.getTotalColour() == null ? "#67C23A" : testInfoBean.getTotalColour();
                            // Null and empty colours both fall back to "#67C23A".
                            if (TextUtils.isEmpty(colour)) {
                                colour = "#67C23A";
                            }
                            // All four corners of the grade badge are rounded to 2dp and filled
                            // with the chosen colour.
                            Drawable drawable = new DrawableCreator.Builder().setCornersRadius(ConvertUtils.dp2px(2f)).setSolidColor(Color.parseColor(colour)).build();
                            mTvMyBodyTestInfoDj.setBackground(drawable);
                            mTvMyBodyTestInfoDj.setText(testInfoBean.getTotalLevel() == null ? "" : testInfoBean.getTotalLevel());

                            //总分
                            mTvMyBodyTestInfoScore.setText(testInfoBean.getTotalScore() + "");
                        }
                    } else {
                        // A non-200 reply shows the server message and leaves the views unchanged.
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Shows the error text that BaseObserver passes in.
                ToastUtils.showShort(error);
            }
        });
    }

}
