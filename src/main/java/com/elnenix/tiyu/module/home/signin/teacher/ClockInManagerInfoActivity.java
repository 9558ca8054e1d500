/*
 * Shows one course's clock-in summary for a chosen month: a semicircle of the on-time share plus
 * the total and missing counts. initView reads the course id, title, year and month passed by the
 * list screen and points the calendar at that month. initData then loads the summary and starts
 * listening for calendar changes. The month arrows scroll the calendar, and its month callback
 * stores the new year and month and reloads. Tapping the semicircle opens the student list for the
 * course and the stored month.
 */
package com.elnenix.tiyu.module.home.signin.teacher;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.CalendarView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.ClockInManagerInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.SemicircleView;

import java.util.HashMap;

public class ClockInManagerInfoActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener {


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
    @BindView(R.id.semicircleView_clock_in_manager_info)
    public SemicircleView mSemicircleView_clock_in_manager_info;
    @BindView(R.id.tv_clock_in_manager_info_all_num)
    public TextView mTvClockInManagerInfoAllNum;
    @BindView(R.id.tv_clock_in_manager_info_loss_num)
    public TextView mTvClockInManagerInfoLossNum;

    public CalendarView calendarView;
    /**
     * year is digits and month is two-digit zero-padded text, as sent by the list screen or set in
     * onMonthChange; both go to the student screen.
     */
    public String year;
    public String month;
    public String baseUrl;
    public String courseId;
    /**
     * Reused for the outgoing student-screen intent, so after a tap it no longer holds the intent
     * that started this activity.
     */
    public Intent intent;
    public String title;

    public ClockInManagerInfoActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in_manager_info;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        initCalendarData();
    }

    @Override
    public void initView() {
        // initCalendarData reads the calendarView, year, month and courseId set here, so this
        // method must run first.
        baseUrl = Utils.getString(this, "BASEURL");
        intent = getIntent();
        courseId = intent.getStringExtra("ID");
        title = intent.getStringExtra("TYPE");
        year = intent.getStringExtra("YEAR");
        month = intent.getStringExtra("MONTH");
        // The month label shows the padded text from the extra, e.g. "03月", while onMonthChange
        // writes the unpadded number.
        mTvClockInManagerDateYear.setText(year + "年");
        mTvClockInManagerDateMonth.setText(month + "月");
        calendarView = new CalendarView(this);
        // Integer.parseInt accepts the padded month ("03" gives 3) but throws if YEAR or MONTH is
        // missing or not numeric.
        calendarView.scrollToCalendar(Integer.parseInt(year),Integer.parseInt(month),1);
        mTvTitle.setText(title);
        mSemicircleView_clock_in_manager_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(ClockInManagerInfoActivity.this, ClockInManagerStudentActivity.class);
                intent.putExtra("ID",courseId);
                // TYPE carries year and month as one string ending in e.g. "-03"; it follows the
                // latest onMonthChange.
                intent.putExtra("TYPE", year+"-"+month);
                intent.putExtra("NAME",title);
                startActivity(intent);
            }
        });
    }

    private void initCalendarData() {
        String it_month = String.valueOf(calendarView.getCurMonth());
        if (it_month.length()==1) {
            it_month = "0" + calendarView.getCurMonth();
        }
        // The first request uses the month from the intent, not the calendar's current month.
        String date = year + "-" + month + "-01";
        loadInfo(date);
        // Listeners are registered after the first load, so the initial month is fetched only by
        // the call above.
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnMonthChangeListener(this);
    }

    /**
     * 信息
     */
    private void loadInfo(String date){
        // Requests the summary for one course in the month beginning at date. On code 200 with
        // data it sets the semicircle and the counts; a non-200 code shows the server message.
        HashMap<String, String> params = new HashMap<>();
        params.put("nowTime",date);
        params.put("courseId",courseId);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService()
                .getClockInManagerInfo(params),
                new BaseObserver<BaseBean<ClockInManagerInfoBean>>(this,true,true) {
                    @Override
                    public void onSuccess(BaseBean<ClockInManagerInfoBean> stringBaseBean) {
                        if (stringBaseBean != null) {
                            int code = stringBaseBean.getCode();
                            if (200 == code) {
                                ClockInManagerInfoBean bean = stringBaseBean.getData();
                                if (bean != null) {
                                    int realNum;
                                    int lossNum;
                                    float allNum;
                                    realNum = bean.getUserNormalNum();
                                    lossNum = bean.getUserErrNum();
                                    String userNum = bean.getUserNum();
                                    float percentage;
                                    // An empty or null headcount leaves the views untouched; a
                                    // non-numeric one makes Float.parseFloat throw.
                                    if (!TextUtils.isEmpty(userNum)) {
                                        allNum = Float.parseFloat(userNum);
                                        // Float division: 18 on time out of "24" gives 0.75, shown
                                        // as 75. A zero headcount yields NaN or Infinity here
                                        // rather than throwing.
                                        percentage = realNum/allNum;
                                        float v = percentage*100;
                                        // The zero check keeps such values off the semicircle,
                                        // while the text counts below are still set.
                                        if (allNum != 0) {
                                            mSemicircleView_clock_in_manager_info.setShowProgress(v,realNum,lossNum);
                                        }
                                        mTvClockInManagerInfoAllNum.setText(userNum);
                                        // The label shows userNotSign, not the lossNum passed to
                                        // the semicircle.
                                        mTvClockInManagerInfoLossNum.setText(bean.getUserNotSign()+"");
                                    }
                                }
                            }else {
                                ToastUtils.showShort(stringBaseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @OnClick({R.id.iv_clock_in_manager_date_up, R.id.iv_clock_in_manager_date_next})
    public void onViewClicked(View view) {
        // The arrows only scroll the calendar; the reload happens in onMonthChange.
        switch (view.getId()) {
            case R.id.iv_clock_in_manager_date_up:
                calendarView.scrollToPre();
                break;
            case R.id.iv_clock_in_manager_date_next:
                calendarView.scrollToNext();
                break;
        }
    }

    @Override
    public void onYearChange(int year) {
        // Only the label changes; the stored year is updated in onMonthChange.
        mTvClockInManagerDateYear.setText(year + "年");
    }

    @Override
    public void onMonthChange(int year, int month) {
        mTvClockInManagerDateMonth.setText(month + "月");
        // Padded the same way as the list screen: month 9 becomes "09", so the request date ends
        // in "-09-01".
        String month_date = String.valueOf(month);
        if (month_date.length()==1) {
            month_date = "0" + month;
        }
        this.year = year + "";
        this.month = month_date;
        String date = year +"-"+ month_date +"-01";
        loadInfo(date);
    }
}
