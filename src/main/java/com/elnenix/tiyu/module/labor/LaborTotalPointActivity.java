/*
 * Shows the user's total reward credits and the attended activities behind them, both loaded by
 * one request in initData. initView binds the layout, the back presenter and an adapter that
 * loadTotalPoints later fills.
 */
package com.elnenix.tiyu.module.labor;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityLaborTotalPointBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.labor.adapter.LaborPointAdapter;
import com.elnenix.tiyu.module.labor.bean.LaborTotalPointsBean;
import com.elnenix.tiyu.utils.Utils;

public class LaborTotalPointActivity extends BaseBindingActivity  {
    /**
     * Read through Utils.getString under the key "BASEURL" and used to build the API service.
     */
    private String baseUrl;
    private LaborPointAdapter adapter;
    private ActivityLaborTotalPointBinding binding;

    public static void luach(Context activity){
        activity.startActivity(new Intent(activity, LaborTotalPointActivity.class));
    }

    @Override
    public void initView() {
        super.initView();
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_labor_total_point);
        binding.setPresenter(new Presenter());
        binding.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; loadTotalPoints fills it through refresh on success.
        adapter = new LaborPointAdapter();
        binding.setAdapter(adapter);


    }

    @Override
    public void initData() {
        loadTotalPoints();
    }

    public class Presenter {
        /**
         * Bound to the layout's back action; closes the screen.
         */
        public void back() {
            finish();
        }

    }
    //获取总共获得
    private void loadTotalPoints() {
        // On a 200 code, writes the total to tvPoint and hands the attended list to the adapter.
        // Any other code shows the server message only when it is non-empty, and a transport error
        // shows the error text; in both cases the screen is left unchanged.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getLaborTotalPoints(), new BaseObserver<BaseBean<LaborTotalPointsBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<LaborTotalPointsBean> response) {
                if(null!=response){
                    if (response.getCode() == 200) {
                        LaborTotalPointsBean data = response.getData();
                        binding.tvPoint.setText(data.getTotalRewardCredits());
                        adapter.refresh(data.getActivityAttendList());
                    } else {
                        String message;
                        if (!TextUtils.isEmpty(message = response.getMsg()))
                            ToastUtils.showShort(message);
                    }
                }
            }
            @Override
            public void onError(String errString) {
                ToastUtils.showShort(errString);
            }
        });
    }
}
