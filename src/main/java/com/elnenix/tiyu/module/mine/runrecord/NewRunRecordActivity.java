/*
 * Shows sports records for one selected term: summary figures at the top, a horizontal strip of
 * months, and a vertical list of records grouped by month. initView reads settings and wires the
 * adapters and listeners, then initData fetches the term list, picks its first entry if no term is
 * chosen yet, and loads the run list from that response. The three tabs switch between the run
 * list and the daily or in-class task list, and the right-hand drawer picks another term and
 * reloads whichever tab is active. Every load empties and refills the shared monthList and hands
 * it to both adapters. Tapping a month scrolls the lower list to it, and scrolling the lower list
 * moves the highlight in the strip; selectedPosition and autoScrolling carry a two-step scroll
 * across the scroll listener.
 */
package com.elnenix.tiyu.module.mine.runrecord;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.RunRecordYearListBean;
import com.elnenix.tiyu.bean.SportsRunRecordListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description:新版运动记录
 */

public class NewRunRecordActivity extends BaseActivity {

    @BindView(R.id.iv_new_run_record_back)
    public ImageView mIvNewRunRecordBack;
    @BindView(R.id.iv_new_run_record_title_up)
    public ImageView mIvNewRunRecordTitleUp;
    @BindView(R.id.tv_new_run_record_title)
    public TextView mTvNewRunRecordTitle;
    @BindView(R.id.rl_new_run_record_title)
    public RelativeLayout mRlNewRunRecordTitle;
    @BindView(R.id.tv_new_run_record_km)
    public TextView mTvNewRunRecordKm;
    @BindView(R.id.tv_new_run_record_number)
    public TextView mTvNewRunRecordNumber;
    @BindView(R.id.tv_new_run_record_day)
    public TextView mTvNewRunRecordDay;
    @BindView(R.id.rcv_new_run_record_month)
    public RecyclerView mRcvNewRunRecordMonth;
    @BindView(R.id.rcv_new_run_record)
    public RecyclerView mRcvNewRunRecord;
    @BindView(R.id.tv_new_run_record_appeal)
    public TextView mTvNewRunRecordAppeal;
    @BindView(R.id.ll_new_run_record_wait_post)
    public LinearLayout mLlNewRunRecordWaitPost;
    @BindView(R.id.coordinatorLayout_new_run_record)
    public CoordinatorLayout mCoordinatorLayoutNewRunRecord;
    @BindView(R.id.app_bar_new_run_record)
    public AppBarLayout mAppBarNewRunRecord;
    @BindView(R.id.collapsing_new_run_record)
    public CollapsingToolbarLayout mCollapsingNewRunRecord;
    @BindView(R.id.tv_new_run_record_wait_title)
    public TextView mTvNewRunRecordWaitTitle;
    @BindView(R.id.tv_new_run_record_wait_send)
    public TextView mTvNewRunRecordWaitSend;
    @BindView(R.id.tv_run)
    public TextView mTvRunTag;
    @BindView(R.id.tv_daily)
    public TextView mTvDailyTag;
    @BindView(R.id.tv_class)
    public TextView mTvClassTag;
    @BindView(R.id.tv_daily_cnt)
    public TextView mTvCompleteDailyTastCnt;
    @BindView(R.id.tv_sport_type)
    public TextView mTvSportType;
    @BindView(R.id.tv_run_score)
    public TextView mTvScore;
    @BindView(R.id.view_score)
    public View mViewScore;
    @BindView(R.id.view_morning)
    public View mViewMorning;
    @BindView(R.id.view_run_info)
    public View mViewRunInfo;
    @BindView(R.id.view_ai_task_info)
    public View mAiTaskInfo;
    /**
     * Read in initView with Utils.getString under "BASEURL"; every request builds its Retrofit
     * service from it, so no load may start before initView has run.
     */
    public String baseUrl;
    public String isMorning;
    public String account;
    /**
     * Adapter of the month strip, created in initView over monthList; initListener dereferences
     * it, so the listeners can only be attached after it exists.
     */
    public NewRunRecordTopMonthAdapter topMonthAdapter;
    public RunRecordDownAdapter downAdapter;
    /**
     * One list shared by every load and both adapters: each successful response clears and refills
     * it in place, then the same instance goes to topMonthAdapter.setNewData and
     * downAdapter.refresh.
     */
    public ArrayList<SportsRunRecordListBean.RankBean> monthList = new ArrayList<>();
    /**
     * Term list from the last successful year fetch; null until then, and the drawer button
     * fetches again while it is null or empty.
     */
    public List<RunRecordYearListBean> yearList;
    /**
     * List read by the drawer's adapter and header; it is refilled in place from yearList, so the
     * list object given to the adapter stays the same.
     */
    public ArrayList<RunRecordYearListBean> drawerYearList = new ArrayList<>();
    /**
     * Drawer built on the first button press when years are cached and reused after that;
     * loadYearAndShowDrawer replaces it with a new one each time it succeeds.
     */
    public BasePopupView popupView;
    /**
     * Set with xq from the chosen term entry; loadAiTaskRecord is the only shown request that
     * sends them, as "xn" and "xq".
     */
    public String xnYear;
    public String xq;
    // 1、在校运动场跑  2、早锻
    public int listType = 1;
    // 第一次进入页面标识
    public boolean firstLoad = true;
    public Dialog dialog;
    public View contentView;
    public String sportType; // 健跑 日常 随堂
    /**
     * Value of the chosen term entry, sent as "tableName" by the run and morning requests;
     * loadRunRecordYear only picks a default while it is empty, so a term chosen in the drawer
     * survives a later year reload.
     */
    public String tableName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_run_record;
    }

    @Override
    public void initData() {
        // Only the term fetch starts here; the first list load is chained from its success, so
        // tableName is already set when the first list request goes out.
        loadRunRecordYear();
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter: each request goes straight through RetrofitService and is tracked with
        // addDisposable.
        return null;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.run_black_bg)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void initListener() {
        mTvNewRunRecordWaitSend.setOnClickListener(v -> {
            // Records posted from that screen come back as a "waitPost" event, which onEvent turns
            // into a reload of this list.
            startActivity(new Intent(NewRunRecordActivity.this, WaitPostRecordActivity.class));
        });
        topMonthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that arrive while the strip is being dragged or flung are ignored, so a tap
                // does not start a second scroll on top of a moving one.
                if (mRcvNewRunRecordMonth.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // fromClick marks that the highlight came from a tap; the lower list's touch
                // listener clears it as soon as that list is touched.
                topMonthAdapter.fromClick = true;
                topMonthAdapter.setChecked(position);
                //当前点击的月+年
                String clickYearMonth = topMonthAdapter.getData().get(position).getYear() + topMonthAdapter.getData().get(position).getMonth();
                // Linear search for the first lower row whose key matches; if no row matches,
                // nothing scrolls and only the highlight changes.
                for (int i = 0; i < downAdapter.getData().size(); i++) {
                    //下边list中的月+年
                    String monthAndYear = downAdapter.getData().get(i).getYear() + downAdapter.getData().get(i).getMonth();
                    if (TextUtils.equals(clickYearMonth, monthAndYear)) {
                        selectedPosition = i;
                        scrollToMonth(selectedPosition);
                        break;
                    }
                }
            }
        });
        mRcvNewRunRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final LinearLayoutManager layoutManager = (LinearLayoutManager) mRcvNewRunRecord.getLayoutManager();
                // 自动滚动
                if (autoScrolling) {
                    autoScrolling = false;
                    // 这里通过调用scrollBy滚动到recyclerView的第一个item
                    final int n = selectedPosition - layoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n <= layoutManager.getChildCount()) {
                        final View child = layoutManager.getChildAt(n);
                        // The bound check lets n reach getChildCount, where no child is attached;
                        // this null check covers that index.
                        if (child != null) {
                            final int y = child.getTop();
                            mRcvNewRunRecord.smoothScrollBy(0, y);
                        }
                    }
                } else { // 根据列表的滚动变化判断列表当前滚动到的年份
                    // Normal scrolling, including the smooth scroll started above, keeps the strip
                    // in step: the month of the first visible row is passed to setToPosition as a
                    // year-plus-month key.
                    final int itemPos = layoutManager.findFirstVisibleItemPosition();//获取可见的第一个item
                    List<SportsRunRecordListBean.RankBean> records = downAdapter.getData();
                    // With no records there is no row to read, so the strip is left as it is.
                    if (records != null && !records.isEmpty()) {
                        String currentMonthAndDay = downAdapter.getData().get(itemPos).getYear() + downAdapter.getData().get(itemPos).getMonth();
                        topMonthAdapter.setToPosition(currentMonthAndDay);
                    }
                }
            }
        });
        mRcvNewRunRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the lower list clears fromClick; returning false leaves the event
                // to the RecyclerView, so dragging still scrolls it.
                topMonthAdapter.fromClick = false;
                return false;
            }
        });
    }

    @Override
    public void initView() {
        baseUrl = Utils.getString(this, "BASEURL");
        isMorning = Utils.getString(this, "IS_MORNING");
        account = Utils.getString(this, "ACCOUNT");
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or events
        // would reach a destroyed activity.
        EventBus.getDefault().register(this);
        LinearLayoutManager mLayoutManagerTopMonth = new LinearLayoutManager(this);
        mLayoutManagerTopMonth.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcvNewRunRecordMonth.setLayoutManager(mLayoutManagerTopMonth);
        // 上面日期列表
        topMonthAdapter = new NewRunRecordTopMonthAdapter(R.layout.item_new_run_record_top_month, monthList);
        topMonthAdapter.bindToRecyclerView(mRcvNewRunRecordMonth);
        mRcvNewRunRecordMonth.setAdapter(topMonthAdapter);
        // 具体列表详情
        downAdapter = new RunRecordDownAdapter(this);
        mRcvNewRunRecord.setAdapter(downAdapter);
        // Called last because the listeners it attaches use both adapters created just above.
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(String str) {
        if ("waitPost".equals(str)) {
            loadRunRecordList();
        }
    }

    /**
     * Fetches task records for the chosen term: "日常" sends ruleType 1 and "随堂" sends ruleType 2,
     * while any other sportType sends no ruleType at all. On code 200 it fills the done count, the
     * task label and both month lists.
     */
    private void loadAiTaskRecord() {
        HashMap<String, String> params = new HashMap<>();
        if ("日常".equals(sportType)) {
            params.put("ruleType", "1");
        } else if ("随堂".equals(sportType)) {
            params.put("ruleType", "2");
        }
        params.put("xn", xnYear);
        params.put("xq", xq);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getAiSportRecord(params), new BaseObserver<BaseBean<SportsRunRecordListBean>>(this, true) {
            @Override
            public void onSuccess(BaseBean<SportsRunRecordListBean> baseBean) {
                if (null != baseBean) {
                    // Only code 200 counts as success; any other code shows the server message
                    // when it is non-empty, and a null body changes nothing.
                    if (baseBean.getCode() == 200) {
                        SportsRunRecordListBean data = baseBean.getData();
                        if (null != data) {
                            mTvCompleteDailyTastCnt.setText("" + data.getDoneCount());
                            if ("日常".equals(sportType)) {
                                mTvSportType.setText(" 次日常任务");
                            } else if ("随堂".equals(sportType)) {
                                mTvSportType.setText(" 次随堂任务");
                            }
                            List<SportsRunRecordListBean.RankBean> rank = data.getRank();
                            if (null != rank) {
                                // Each row of each month gets the current sportType, so every row
                                // carries the kind of task it was loaded for.
                                for (int i = 0; i < rank.size(); i++) {
                                    List<SportsRunRecordListBean.RankBean.RankListBean> rankList = rank.get(i).getRankList();
                                    for (int j = 0; j < rankList.size(); j++) {
                                        rankList.get(j).setSportType(sportType);
                                    }
                                }
                            }
                            monthList.clear();
                            // A null or empty rank leaves both adapters with an empty list rather
                            // than the months of the previous load.
                            if (null != rank && !rank.isEmpty()) {
                                monthList.addAll(rank);
                            }
                            topMonthAdapter.setNewData(monthList);
                            downAdapter.refresh(monthList);
                        }
                    } else {
                        String rtnMsg = baseBean.getMsg();
                        if (!TextUtils.isEmpty(rtnMsg)) {
                            ToastUtils.showShort(rtnMsg);
                        }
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
     * Fetches the term list, caches it, copies it into the drawer list, picks a default term when
     * none is chosen, resets the screen to the run list with a fixed title and no dropdown, and
     * then loads the runs. An empty term list shows "暂无数据" and loads no records.
     */
    private void loadRunRecordYear() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRunRecordYear(), new BaseObserver<BaseBean<List<RunRecordYearListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<RunRecordYearListBean>> baseBean) {
                if (null != baseBean) {
                    yearList = baseBean.getData();
                    drawerYearList.clear();
                    if (null != yearList && !yearList.isEmpty()) {
                        drawerYearList.addAll(yearList);
                        // The default is taken only while no term is set, and this is also the
                        // only place where sportType is reset to "健跑".
                        if (TextUtils.isEmpty(tableName)) {
                            tableName = yearList.get(0).getValue();
                            xnYear = yearList.get(0).getXnYear();
                            xq = yearList.get(0).getXq();
                            sportType = "健跑";
                        }
                        // Every successful year load forces listType 1, so the following load uses
                        // the run endpoint.
                        listType = 1;
                        mIvNewRunRecordTitleUp.setVisibility(View.GONE);
                        mTvNewRunRecordTitle.setClickable(false);
                        mTvNewRunRecordTitle.setText("运动记录");
                        // 健跑列表
                        loadRunRecordList();
                    } else {
                        ToastUtils.showShort("暂无数据");
                    }
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Two endpoints chosen by listType: 1 loads the run list and 2 loads the morning list, and any
     * other value sends no request. Both send tableName, or an empty string when it is unset, and
     * refill the summary and both month lists.
     */
    private void loadRunRecordList() {
        if (listType == 1) {
            HashMap<String, String> params = new HashMap<>();
            if (!TextUtils.isEmpty(tableName)) {
                params.put("tableName", tableName);
            } else {
                params.put("tableName", "");
            }
            addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRunRecordList(params), new BaseObserver<BaseBean<SportsRunRecordListBean>>(this, true, true) {
                @Override
                public void onSuccess(BaseBean<SportsRunRecordListBean> baseBean) {
                    if (null != baseBean) {
                        SportsRunRecordListBean data = baseBean.getData();
                        if (null != data) {
                            List<SportsRunRecordListBean.RankBean> rank = data.getRank();
                            mTvNewRunRecordKm.setText("" + data.getSumKm());
                            mTvNewRunRecordNumber.setText("" + data.getSumNumber());
                            // The morning count is written only when the flag is "Y"; otherwise
                            // the view is hidden and the day text keeps its old value.
                            if ("Y".equals(data.getIsMorning())) {
                                mTvNewRunRecordDay.setText("" + data.getMorningNum());
                                mViewMorning.setVisibility(View.VISIBLE);
                            } else {
                                mViewMorning.setVisibility(View.GONE);
                            }
                            // The score is shown only when isLiveStatus is "Y"; the morning branch
                            // below never touches the score view.
                            if ("Y".equals(data.getIsLiveStatus())) {
                                mTvScore.setText(data.getTotalScore());
                                mViewScore.setVisibility(View.VISIBLE);
                            } else {
                                mViewScore.setVisibility(View.GONE);
                            }
                            // Clearing before adding means a response without months empties both
                            // lists instead of leaving stale months on screen.
                            monthList.clear();
                            if (null != rank && !rank.isEmpty()) {
                                monthList.addAll(rank);
                            }
                            topMonthAdapter.setNewData(monthList);
                            downAdapter.refresh(monthList);
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        } else if (listType == 2) {
            HashMap<String, String> params = new HashMap<>();
            if (!TextUtils.isEmpty(tableName)) {
                params.put("tableName", tableName);
            } else {
                params.put("tableName", "");
            }
            addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getMorningRunRecordList(params), new BaseObserver<BaseBean<SportsRunRecordListBean>>(this, true, true) {
                @Override
                public void onSuccess(BaseBean<SportsRunRecordListBean> baseBean) {
                    if (null != baseBean) {
                        SportsRunRecordListBean data = baseBean.getData();
                        if (null != data) {
                            List<SportsRunRecordListBean.RankBean> rank = data.getRank();
                            mTvNewRunRecordKm.setText("" + data.getSumKm());
                            mTvNewRunRecordNumber.setText("" + data.getSumNumber());
                            // Same handling as the run branch, except that no score field is read.
                            if ("Y".equals(data.getIsMorning())) {
                                mTvNewRunRecordDay.setText("" + data.getMorningNum());
                                mViewMorning.setVisibility(View.VISIBLE);
                            } else {
                                mViewMorning.setVisibility(View.GONE);
                            }
                            monthList.clear();
                            if (null != rank && !rank.isEmpty()) {
                                monthList.addAll(rank);
                            }
                            topMonthAdapter.setNewData(monthList);
                            downAdapter.refresh(monthList);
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

    @OnClick({R.id.iv_new_run_record_back, R.id.tv_new_run_record_appeal, R.id.tv_run,R.id.tv_class, R.id.tv_daily})
    public void onViewClicked(View view) {
        // Each tab gives the selected label the filled background and dark text, turns the other
        // two into outlines, swaps the info panels, sets sportType and loads. The drawer later
        // reads sportType to decide which list to reload.
        switch (view.getId()) {
            case R.id.iv_new_run_record_back:
                finish();
                break;
            case R.id.tv_run:
                mTvRunTag.setTextColor(getResources().getColor(R.color.run_black_bg));
                mTvRunTag.setBackground(getResources().getDrawable(R.drawable.bg_white_r4_left));
                mTvDailyTag.setTextColor(getResources().getColor(R.color.white));
                mTvDailyTag.setBackground(getResources().getDrawable(R.drawable.bg_white_stroke));
                mTvClassTag.setTextColor(getResources().getColor(R.color.white));
                mTvClassTag.setBackground(getResources().getDrawable(R.drawable.bg_white_stroke_right_r4));
                mAiTaskInfo.setVisibility(View.GONE);
                mViewRunInfo.setVisibility(View.VISIBLE);
                sportType = "健跑";
                loadRunRecordList();
                break;
            case R.id.tv_class:
                mTvRunTag.setTextColor(getResources().getColor(R.color.white));
                mTvRunTag.setBackground(getResources().getDrawable(R.drawable.bg_white_stroke_left_r4));
                mTvDailyTag.setTextColor(getResources().getColor(R.color.white));
                mTvDailyTag.setBackground(getResources().getDrawable(R.drawable.bg_white_stroke));
                mTvClassTag.setTextColor(getResources().getColor(R.color.run_black_bg));
                mTvClassTag.setBackground(getResources().getDrawable(R.drawable.bg_white_r4_right));
                mViewRunInfo.setVisibility(View.GONE);
                mAiTaskInfo.setVisibility(View.VISIBLE);
                sportType = "随堂";
                loadAiTaskRecord();
                break;
            case R.id.tv_daily:
                mTvRunTag.setTextColor(getResources().getColor(R.color.white));
                mTvRunTag.setBackground(getResources().getDrawable(R.drawable.bg_white_stroke_left_r4));
                mTvDailyTag.setTextColor(getResources().getColor(R.color.run_black_bg));
                mTvDailyTag.setBackground(getResources().getDrawable(R.color.white));
                mTvClassTag.setTextColor(getResources().getColor(R.color.white));
                mTvClassTag.setBackground(getResources().getDrawable(R.drawable.bg_white_stroke_right_r4));
                mViewRunInfo.setVisibility(View.GONE);
                mAiTaskInfo.setVisibility(View.VISIBLE);
                sportType = "日常";
                loadAiTaskRecord();
                break;
            case R.id.tv_new_run_record_appeal:
                // With cached years, the drawer is built once and reused; without them the years
                // are fetched first, and the drawer opens only if that fetch returns entries.
                if (null != yearList && !yearList.isEmpty()) {
                    if (popupView == null) {
                        popupView = new XPopup.Builder(this)
                                .popupPosition(PopupPosition.Right)
                                .asCustom(new ListDrawerPopupView(this));
                    }
                    popupView.show();
                    // The refill happens in place after show, so the list object held by the
                    // drawer's adapter stays the same.
                    drawerYearList.clear();
                    drawerYearList.addAll(yearList);
                } else {
                    loadYearAndShowDrawer();
                }
                break;
        }
    }

    /**
     * Fetches the term list and opens a freshly built drawer on success; unlike loadRunRecordYear,
     * it leaves tableName, listType and the record lists unchanged.
     */
    private void loadYearAndShowDrawer() {
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getRunRecordYear(), new BaseObserver<BaseBean<List<RunRecordYearListBean>>>(this, true) {
            @Override
            public void onSuccess(BaseBean<List<RunRecordYearListBean>> baseBean) {
                if (null != baseBean) {
                    yearList = baseBean.getData();
                    drawerYearList.clear();
                    if (null != yearList && !yearList.isEmpty()) {
                        popupView = new XPopup.Builder(NewRunRecordActivity.this)
                                .popupPosition(PopupPosition.Right)
                                .asCustom(new ListDrawerPopupView(NewRunRecordActivity.this));
                        popupView.show();
                        drawerYearList.addAll(yearList);
                    } else {
                        ToastUtils.showShort("暂无数据");
                    }
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 点击时间轴，滚动到对应项，置顶
     * 先判断item是否是可见的,若可见,则采取调用scrollBy的方法使它自动滚动
     * 若不可见,先调用scrollToPosition滚动到指定位置,并记录下要滚动的position,之后在滚动监听里面再处理一次（见上面滚动监听）
     */
    public int selectedPosition;
    /**
     * Set only in scrollToMonth's off-screen case and cleared by the next onScrolled callback,
     * which performs the second scroll.
     */
    public boolean autoScrolling = false;

    /**
     * month is an adapter position in the lower list. Example with positions 4 to 9 visible: 2 is
     * scrolled to with scrollToPosition, 6 gets n = 2 and a smooth scroll by that child's top, and
     * 15 sets autoScrolling before scrollToPosition.
     */
    private void scrollToMonth(int month) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) mRcvNewRunRecord.getLayoutManager();
        //先拿到当前view的第一个可见项和最后一个可见项
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        //若点击的item小于第一个可见项,说明该item在当前view的上面,直接调用scrollToPosition滚动到该项即可实现置顶
        if (month <= firstItem) {
            // A target above the viewport is brought in at the top edge, so a single jump is
            // enough.
            layoutManager.scrollToPosition(month);
        } else if (month <= lastItem) { //若点击的item是可见的,采取调用scrollBy的方法使它自动滚动
            final int n = month - firstItem;
            if (0 <= n && n <= layoutManager.getChildCount()) {
                final View child = layoutManager.getChildAt(n);
                if (child != null) {
                    final int y = child.getTop();
                    mRcvNewRunRecord.smoothScrollBy(0, y);
                }
            }
        } else {//若点击的item不可见,并且item在当前view的下面；
            //那么我们先调用scrollToPosition滚动到递归对应的position,
            //另外记录下这个要滚动的position，再去RecycleView中设置监听，去二次滚动
            autoScrolling = true;
            // A target below the viewport is brought in at the bottom edge; the resulting
            // onScrolled call sees autoScrolling and lifts the row to the top.
            layoutManager.scrollToPosition(month);
        }
    }

    /**
     * Right-side drawer listing the terms; as an inner class it reads drawerYearList and writes
     * the activity's term fields directly.
     */
    public class ListDrawerPopupView extends DrawerPopupView {
        public ListDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.custom_run_record_list_drawer;
        }

        @Override
        public void onCreate() {
            ImageView mIvDrawerClose = findViewById(R.id.iv_custom_run_record_list_drawer_close);
            TextView mSelectName = findViewById(R.id.tv_custom_run_record_list_drawer_select_name);
            TextView mSelectTime = findViewById(R.id.tv_custom_run_record_list_drawer_select_time);
            mIvDrawerClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // 当前学年
            if (!drawerYearList.isEmpty()) {
                mSelectName.setText(drawerYearList.get(0).getKey());
                mSelectTime.setText(drawerYearList.get(0).getSjd());
            }
            // list部分
            RecyclerView mDrawerListRv = findViewById(R.id.rcv_custom_run_record_list_drawer);
            final CustomRunRecordYearAdapter runRecordYearAdapter = new CustomRunRecordYearAdapter(R.layout.item_rcv_run_record_select_year, drawerYearList);
            mDrawerListRv.setAdapter(runRecordYearAdapter);
            runRecordYearAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A pick sets tableName, xnYear and xq, updates the header, and reloads the
                    // active tab: "健跑" reloads the run list and any other sportType reloads the
                    // tasks. The drawer then closes.
                    tableName = drawerYearList.get(position).getValue();
                    xnYear = drawerYearList.get(position).getXnYear();
                    xq = drawerYearList.get(position).getXq();
                    mSelectName.setText(drawerYearList.get(position).getKey());
                    mSelectTime.setText(drawerYearList.get(position).getSjd());
                    if ("健跑".equals(sportType)) {
                        loadRunRecordList();
                    } else {
                        loadAiTaskRecord();
                    }
                    dismiss();
                }
            });
        }
    }

    public AlertDialog alertDialog;
    public Window window;

    /**
     * Builds a full-width dialog anchored to the top, with a transparent background and the
     * TopAnimation style, and keeps the dialog and its window in fields.
     */
    private Dialog showTopDialog(int layout) {
        alertDialog = new AlertDialog.Builder(this, R.style.MyDialog).create();
        alertDialog.show();
        alertDialog.setCancelable(true);
        // The layout is set after show because AlertDialog installs its own content when it is
        // first shown, which would replace a layout set earlier.
        alertDialog.setContentView(layout);
        window = alertDialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.TopAnimation);//添加动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return alertDialog;
    }

    /**
     * Returns the value of the chosen term; it is null until the term fetch succeeds or a term is
     * picked in the drawer.
     */
    public String getTableName() {
        return tableName;
    }
}
