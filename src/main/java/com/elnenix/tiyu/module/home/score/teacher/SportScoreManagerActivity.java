/*
 * Shows a teacher's score-management screen: it loads the available school years and terms, then
 * the score list for the chosen pair, and hands a row's bean to an input or analysis screen.
 * loadScoreYears fills three parallel lists (yearList, termList, yearTermLabels) and selects the
 * first entry, then calls loadScoreYearInfo. That call is repeated when a new pair is picked in
 * the bottom wheel dialog or on pull-to-refresh. selectedYear and selectedTerm are shared by the
 * dialog, the refresh handler and the analysis launch. The adapter from initView must exist before
 * any score response arrives, because the response handler calls adapter.setNewData.
 */
package com.elnenix.tiyu.module.home.score.teacher;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ScoreManagerYearBean;
import com.elnenix.tiyu.bean.ScoreManagerYearInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @功能介绍：体育成绩管理
 */
public class SportScoreManagerActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;//标题
    @BindView(R.id.tv_sport_score_manager_year)
    TextView mTvSportScoreManagerYear;//选择的年限
    @BindView(R.id.ll_sport_score_manager_year)
    LinearLayout mLlSportScoreManagerYear;
    @BindView(R.id.rcv_sport_score_manager)
    RecyclerView mRcvSportScoreManager;
    @BindView(R.id.refresh_sport_score_manager)
    SmartRefreshLayout mRefreshSportScoreManager;
    /**
     * Backed by scoreInfoList itself, so clearing and refilling that list changes what the adapter
     * shows.
     */
    private SportsScoreManagerAdapter adapter;
    private ArrayList<ScoreManagerYearInfoBean> scoreInfoList = new ArrayList<>();//成绩信息列表
    private String baseUrl;
    /**
     * yearList, termList and yearTermLabels are filled together in loadScoreYears, so one index
     * names the same year/term in all three.
     */
    private ArrayList<String> yearList = new ArrayList<>();//学年信息列表
    private ArrayList<String> termList = new ArrayList<>();//学期信息列表
    private String selectedYear;//选中学年
    private String selectedTerm;//选中学期
    private Dialog dialog;
    private String yearLabel;//选中的名称
    private ArrayList<String> yearTermLabels = new ArrayList<>();
    private Intent launchIntent;
    /**
     * Stays null until the first pull-to-refresh, so loads before then have no refresh animation
     * to finish.
     */
    private RefreshLayout refreshLayout;

    @Override
    public void initData() {
        // Read before loadScoreYears because both requests build their service from this stored
        // base URL.
        baseUrl = Utils.getString(this, "BASEURL");
        loadScoreYears();
    }

    @Override
    public void initView() {
        mTvTitle.setText("成绩管理");

        adapter = new SportsScoreManagerAdapter(R.layout.item_rcv_sport_score_manager, scoreInfoList);
        mRcvSportScoreManager.setAdapter(adapter);
        // Because the list is cleared before every reload, a reply with null or empty data leaves
        // the list empty and shows this view.
        adapter.setEmptyView(mEmptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_rcv_sport_score_manager_input:
                        //成绩录入
                        Intent intent = new Intent(SportScoreManagerActivity.this, SportsScoreInputActivity.class);
                        // The clicked position indexes scoreInfoList directly; the cast throws
                        // ClassCastException if the bean class is not Serializable.
                        intent.putExtra("BEAN", (Serializable) scoreInfoList.get(position));
                        startActivity(intent);
                        break;
                    case R.id.iv_rcv_sport_score_manager_info:
                    case R.id.tv_rcv_sport_score_manager_info:
                        //成绩分析
                        setLaunchIntent(new Intent(SportScoreManagerActivity.this, SportScoreAnalyseActivity.class));
                        getLaunchIntent().putExtra("BEAN", (Serializable) scoreInfoList.get(position));
                        // The analysis screen receives the current selection as the label
                        // ("TYPE"), xnYear ("YEAR") and xq ("XX"), all taken from the last
                        // confirmed pick.
                        getLaunchIntent().putExtra("TYPE", yearLabel);
                        getLaunchIntent().putExtra("YEAR", selectedYear);
                        getLaunchIntent().putExtra("XX", selectedTerm);
                        startActivity(getLaunchIntent());
                        break;
                }
            }
        });

        mLlSportScoreManagerYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no years loaded the wheel would be empty and the OK handler's list lookups
                // would fail, so the tap does nothing.
                if (yearList.isEmpty()) {
                    return;
                }

                // The key is the string concatenation "SportScoreManagerActivity114"; the dialog
                // opens only when DelayUtils.isNotFastClick accepts this key.
                if (DelayUtils.isNotFastClick("SportScoreManagerActivity" + 114)) {
                    //显示弹窗
                    showBottomDialog(R.layout.dialog_select);
                    TextView tv_dialog_select_class_cancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
                    TextView tv_dialog_select_class_ok = dialog.findViewById(R.id.tv_dialog_select_class_ok);
                    OptionWheelLayout wheelLayout = dialog.findViewById(R.id.wheel_option_select);
                    wheelLayout.getWheelView().setData(yearTermLabels);
                    // Each opening starts the wheel at the first entry, not at the current
                    // selection.
                    wheelLayout.setDefaultPosition(0);
                    tv_dialog_select_class_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });
                    tv_dialog_select_class_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The wheel shows yearTermLabels, so its position indexes all three
                            // parallel lists: position 1 gives yearList[1], yearTermLabels[1] and
                            // termList[1].
                            selectedYear = yearList.get(wheelLayout.getWheelView().getCurrentPosition());
                            yearLabel = yearTermLabels.get(wheelLayout.getWheelView().getCurrentPosition());
                            selectedTerm = termList.get(wheelLayout.getWheelView().getCurrentPosition());
                            // With an empty label the dialog stays open and no reload is sent.
                            if (!TextUtils.isEmpty(yearLabel)) {
                                mTvSportScoreManagerYear.setText(yearLabel);
                                dialog.cancel();
                                loadScoreYearInfo(selectedYear, selectedTerm);
                            }
                        }
                    });
                }
            }
        });

        mRefreshSportScoreManager.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The layout is kept so the load's success or error handler can call finishRefresh
                // on it.
                setRefreshLayout(refreshLayout);
                // Reloads the current pair; before the year list arrives both values are still
                // null and are sent as null params.
                loadScoreYearInfo(selectedYear, selectedTerm);
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; both requests go straight through RetrofitService.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_score_manager;
    }

    /**
     * 选择学年学期
     */
    private void loadScoreYears() {

        // Only code 200 counts as success; any other code shows the server message, and a null
        // body is ignored.
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getScoreYear(), new BaseObserver<BaseBean<List<ScoreManagerYearBean>>>(SportScoreManagerActivity.this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<ScoreManagerYearBean>> data) {
                if (data != null) {
                    if (200 == data.getCode()) {
                        List<ScoreManagerYearBean> yearBeans = data.getData();

                        // The lists are rebuilt only when the reply has entries, so an empty reply
                        // keeps whatever was loaded before.
                        if (yearBeans != null && !yearBeans.isEmpty()) {
                            yearList.clear();
                            termList.clear();
                            yearTermLabels.clear();
                            for (ScoreManagerYearBean bean : yearBeans) {
                                // Builds the label from xnYear and xq; for example, xnYear "Y" and
                                // xq 1 give "Y第1学期".
                                yearTermLabels.add(bean.getXnYear() + "第" + bean.getXq() + "学期");
                                yearList.add(bean.getXnYear());
                                termList.add(bean.getXq() + "");
                            }
                            // The first returned entry becomes the default selection and its
                            // scores load right away.
                            selectedYear = yearBeans.get(0).getXnYear();
                            selectedTerm = yearBeans.get(0).getXq() + "";
                            yearLabel = yearBeans.get(0).getXnYear() + "第" + yearBeans.get(0).getXq() + "学期";
                            mTvSportScoreManagerYear.setText(yearLabel);
                            loadScoreYearInfo(selectedYear, selectedTerm);
                        }

                        // The selector row is hidden when there are no years, which also stops the
                        // dialog from being reached.
                        if (yearList.isEmpty()) {
                            mLlSportScoreManagerYear.setVisibility(View.GONE);
                        } else {
                            mLlSportScoreManagerYear.setVisibility(View.VISIBLE);
                        }

                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 加载体育成绩管理
     */
    private void loadScoreYearInfo(String xnYear, String xq) {
        // The server receives the pair as the form keys "xnYear" and "xq".
        HashMap<String, String> params = new HashMap<>();
        params.put("xnYear", xnYear);
        params.put("xq", xq);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getScoreYearInfo(params), new BaseObserver<BaseBean<List<ScoreManagerYearInfoBean>>>(SportScoreManagerActivity.this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<ScoreManagerYearInfoBean>> data) {
                if (data != null) {
                    if (200 == data.getCode()) {
                        List<ScoreManagerYearInfoBean> infoBeans = data.getData();

                        // The list is cleared before the add, so a new pair never shows rows from
                        // the previous one.
                        scoreInfoList.clear();
                        if (infoBeans != null && !infoBeans.isEmpty()) {
                            scoreInfoList.addAll(infoBeans);
                        }
                        adapter.setNewData(scoreInfoList);
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                }
                // The refresh spinner stops on every outcome, including a non-200 code or a null
                // body; the error path below does the same.
                if (getRefreshLayout() != null) {
                    getRefreshLayout().finishRefresh();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                if (getRefreshLayout() != null) {
                    getRefreshLayout().finishRefresh();
                }
            }
        });
    }

    /**
     * 底部展示dialog
     *
     * @param layout 对话框布局
     */
    private void showBottomDialog(int layout) {
        // A new Dialog replaces the field on each call, so the OK and cancel handlers act on the
        // dialog opened last.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        dialog.setContentView(layout);
        //获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Stretches the dialog to the full display width so the bottom sheet spans the screen.
        p.width = d.getWidth(); // 宽度设置为屏幕
        dialogWindow.setAttributes(p);  //设置生效
        dialog.show();
        dialog.setCancelable(true);
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public Intent getLaunchIntent() {
        return launchIntent;
    }

    public void setLaunchIntent(Intent launchIntent) {
        this.launchIntent = launchIntent;
    }
}
