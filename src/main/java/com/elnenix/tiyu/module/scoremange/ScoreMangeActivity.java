/*
 * Entry screen for score management. On start it calls isScoreManageOpen once, keeps
 * getSpecialScoreStatus for later taps, and shows viewBodytest only when getPtStatus is "Y". The
 * Presenter handles the layout's taps. manageScore opens ChooseSpecialScoreClassActivity only when
 * the stored status is "1", while manageBodyTest opens SelectBodyTestClassActivity without
 * checking any status.
 */
package com.elnenix.tiyu.module.scoremange;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseBindingActivity;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.databinding.ActivityScoreMangeBinding;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.module.scoremange.model.ScoreManageModel;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

public class ScoreMangeActivity extends BaseBindingActivity {

    private String baseUrl;
    /**
     * Stays null until the first successful response, so a tap on manageScore before then shows
     * the not-open toast.
     */
    private String specialScoreStatus;
    private ActivityScoreMangeBinding binding;

    /**
     * A non-200 code or a network error only shows a toast, which leaves specialScoreStatus and
     * the view visibility unchanged.
     */
    private void loadScoreManageStatus() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().isScoreManageOpen(), new BaseObserver<BaseBean<ScoreManageModel>>(ScoreMangeActivity.this, true) {
            @Override
            public void onSuccess(BaseBean<ScoreManageModel> scoreManageModelBaseBean) {
                if (scoreManageModelBaseBean != null) {
                    if (scoreManageModelBaseBean.getCode() == 200) {
                        ScoreManageModel data = scoreManageModelBaseBean.getData();
                        specialScoreStatus = data.getSpecialScoreStatus();
                        // Calling equals on the literal handles a null status, and any value other
                        // than exactly "Y" hides the view.
                        if ("Y".equals(data.getPtStatus())) {
                            binding.viewBodytest.setVisibility(View.VISIBLE);
                        } else {
                            binding.viewBodytest.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showShort(scoreManageModelBaseBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    public static void luach(Context context) {
        Intent intent = new Intent(context, ScoreMangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        loadScoreManageStatus();
    }

    @Override
    public void initView() {
        super.initView();
        // baseUrl is stored before the layout is bound, because loadScoreManageStatus needs it for
        // its request.
        baseUrl = Utils.getString(this, "BASEURL");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score_mange);
        binding.setPresenter(new Presenter());
    }

    public class Presenter {
        public void back() {
            finish();
        }

        /**
         * 专项成绩管理
         */
        public void manageScore() {
            // Each button passes its own key to DelayUtils.isNotFastClick, and the action runs
            // only when that call returns true.
            if (DelayUtils.isNotFastClick("ScoreMangeActivity_manageScore")) {
                // Calling equals on the literal keeps a null status from throwing, so null, "0" or
                // any other value falls through to the long toast.
                if ("1".equals(specialScoreStatus)) {
                    ChooseSpecialScoreClassActivity.luach(ScoreMangeActivity.this);
                } else {
                    ToastUtils.showLong("专项成绩录入未开启");
                }
            }
        }

        /**
         * 体质成绩管理
         */
        public void manageBodyTest() {
            if (DelayUtils.isNotFastClick("ScoreMangeActivity_manageBodyTest")) {
                // This action does not depend on specialScoreStatus or on the fetched status at
                // all.
                SelectBodyTestClassActivity.luach(ScoreMangeActivity.this);
            }

        }
    }
}
