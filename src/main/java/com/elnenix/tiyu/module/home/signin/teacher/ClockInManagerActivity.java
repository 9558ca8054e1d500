/*
 * Shows a teacher's month-by-month list of courses with their clock-in counts and opens a detail
 * screen for each course. initView builds the calendar, adapter and listeners. initData reads the
 * server base URL, fills the year and month labels and loads the current month. The month arrows
 * scroll the calendar, and its month callback rebuilds the shared date string and reloads the
 * list, while pull-to-refresh reloads the same date. year, month and date hold the selected month
 * and are passed on to the detail screen.
 */
package com.elnenix.tiyu.module.home.signin.teacher;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClockInManagerListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClockInManagerActivity extends BaseActivity implements CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener{


    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_clock_in_manager_date_up)
    public ImageView mIvClockInManagerDateUp;
    @BindView(R.id.tv_clock_in_manager_date_year)
    public TextView mTvClockInManagerDateYear;
    @BindView(R.id.tv_clock_in_manager_date_month)
    public TextView mTvClockInManagerDateMonth;
    @BindView(R.id.iv_clock_in_manager_date_next)
    public ImageView mIvClockInManagerDateNext;
    @BindView(R.id.rcv_clock_in_manager)
    public RecyclerView mRcvClockInManager;
    @BindView(R.id.refresh_clock_in_manager)
    public SmartRefreshLayout mRefreshClockInManager;

    public ClockInManagerAdapter adapter;
    public CalendarView calendarView;
    /**
     * Mirrors the adapter's rows so a clicked position can be mapped back to its course; it is
     * refilled together with the adapter in loadClockInList.
     */
    public ArrayList<ClockInManagerListBean> listData = new ArrayList<>();
    public String baseUrl;
    /**
     * Set only by the pull-to-refresh listener, so it stays null until the first pull and the
     * finishRefresh calls are skipped until then.
     */
    public RefreshLayout refreshLayout;
    /**
     * year is plain digits and month is zero-padded to two digits; both go to the detail screen as
     * extras.
     */
    public String year;
    public String month;
    /**
     * First day of the selected month, sent as nowTime; pull-to-refresh reuses it.
     */
    public String date;

    public ClockInManagerActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in_manager;

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // Needs calendarView from initView. The month is padded to two digits: month 3 becomes
        // "03", so date ends in "-03-01".
        String month = String.valueOf(calendarView.getCurMonth());
        if (month.length()==1){
            month = "0" + month;
        }
        baseUrl = Utils.getString(this, "BASEURL");
        // The labels show the unpadded month, e.g. "3月", while the stored month keeps the padding.
        mTvClockInManagerDateYear.setText(calendarView.getCurYear() + "年");
        mTvClockInManagerDateMonth.setText(calendarView.getCurMonth() + "月");
        this.year = calendarView.getCurYear() + "";
        this.month = month;
        date = calendarView.getCurYear() + "-" + month + "-01";
        loadClockInList(date);
        // Listeners are attached after the first load, so the initial month is fetched only by the
        // explicit call above.
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnMonthChangeListener(this);

    }

    @Override
    public void initView() {
        mTvTitle.setText("打卡管理");
        calendarView = new CalendarView(this);
        adapter = new ClockInManagerAdapter(R.layout.item_rcv_clock_in_manager, listData);
        mRcvClockInManager.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The guard stops a tap from indexing an empty list; position is read from
                // listData, which holds the same rows as the adapter.
                if (listData!=null && !listData.isEmpty()) {
                    String courseId = listData.get(position).getCourseId();
                    Intent intent = new Intent(ClockInManagerActivity.this, ClockInManagerInfoActivity.class);
                    // These four extras are the ones ClockInManagerInfoActivity reads in initView;
                    // YEAR and MONTH must stay numeric strings because that screen parses them.
                    intent.putExtra("ID",courseId);
                    intent.putExtra("TYPE",listData.get(position).getName());
                    intent.putExtra("YEAR",year);
                    intent.putExtra("MONTH",month);
                    startActivity(intent);
                }
            }
        });
        mRefreshClockInManager.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Remembering the layout lets the request callbacks end this refresh animation.
                refreshLayout = layout;
                loadClockInList(date);
            }
        });
    }

    /**
     * 打卡列表
     */
    private void loadClockInList(String date){
        // Requests the course list for the month starting at date. The rows are replaced only when
        // the response code is 200 and data is non-null; otherwise the old rows stay, and a
        // non-200 code shows the server message.
        HashMap<String, String> params = new HashMap<>();
        params.put("nowTime",date);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                .getClockInManagerList(params),
                new BaseObserver<BaseBean<List<ClockInManagerListBean>>>(this,true,true) {
                    @Override
                    public void onSuccess(BaseBean<List<ClockInManagerListBean>> stringBaseBean) {
                        if (stringBaseBean != null) {
                            int code = stringBaseBean.getCode();
                            if (200 == code) {
                                List<ClockInManagerListBean> data = stringBaseBean.getData();
                                if (data != null) {
                                    listData.clear();
                                    listData.addAll(data);
                                    // The adapter gets the response list and listData gets a copy
                                    // of its items, so both index the same rows; the inherited
                                    // mEmptyView shows when the month has no courses.
                                    adapter.setNewData(data);
                                    adapter.setEmptyView(mEmptyView);
                                }
                            }else {
                                ToastUtils.showShort(stringBaseBean.getMsg());
                            }
                        }
                        // Called on success and on error so the spinner stops whatever the
                        // outcome.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    @Override
    public void onMonthChange(int year, int month) {
        mTvClockInManagerDateMonth.setText(month + "月");
        // Same padding rule as initData: month 11 stays "11", month 7 becomes "07".
        String canlenderMonth = String.valueOf(month);
        if (canlenderMonth.length()==1) {
            canlenderMonth = "0" + month;
        }
        this.year = year + "";
        this.month = canlenderMonth;
        date = year +"-"+ canlenderMonth +"-01";
        loadClockInList(date);
    }

    @Override
    public void onYearChange(int year) {
        // Only the label changes here; the stored year, the date and the reload are handled in
        // onMonthChange, which also receives the year.
        mTvClockInManagerDateYear.setText(year + "年");
    }

    @OnClick({R.id.iv_clock_in_manager_date_up, R.id.iv_clock_in_manager_date_next})
    public void onViewClicked(View view) {
        // The arrows only scroll the calendar; the month change callback does the reload.
        switch (view.getId()) {
            case R.id.iv_clock_in_manager_date_up:
                calendarView.scrollToPre();
                break;
            case R.id.iv_clock_in_manager_date_next:
                calendarView.scrollToNext();
                break;
        }
    }
}
