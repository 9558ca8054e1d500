/*
 * Shows a student's monthly sign-in record on a calendar and the details of a chosen day. When the
 * fragment becomes visible, or the calendar moves to another month, it requests that month's
 * records with a year-MM-01 signTime. It copies them into statisticsList and marks each day whose
 * isSign is "0" or "1" in one of two colors. Each mark's scheme text is that record's index in
 * statisticsList, which onCalendarSelect parses back to fill the first and second sign-in rows.
 * The calendar listeners are attached only after a successful response, and needScrollToToday
 * makes the calendar jump to today once per visible period.
 */
package com.elnenix.tiyu.module.home.signin.student;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.SignInStatisticsInfoBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;
import com.elnenix.tiyu.widget.SimpleMonthView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 学生签到统计页面
 **/
public class SignInStatisticsFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener {

    /**
     * The view fields below are assigned by SignInStatisticsFragment_ViewBinding from these layout
     * ids and set back to null by its unbind.
     */
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_fragment_sign_statis_year)
    public TextView mTvFragmentSignStatisYear;
    @BindView(R.id.tv_fragment_sign_statis_month)
    public TextView mTvFragmentSignStatisMonth;
    @BindView(R.id.calendarView_fragment_sign_statis)
    public CalendarView mCalendarViewFragmentSignStatis;
    @BindView(R.id.tv_fragment_sign_statis_one_time)
    public TextView mTvFragmentSignStatisOneTime;
    @BindView(R.id.tv_fragment_sign_statis_one_state)
    public TextView mTvFragmentSignStatisOneState;
    @BindView(R.id.tv_fragment_sign_statis_one_address)
    public TextView mTvFragmentSignStatisOneAddress;
    @BindView(R.id.tv_fragment_sign_statis_two_time)
    public TextView mTvFragmentSignStatisTwoTime;
    @BindView(R.id.tv_fragment_sign_statis_two_state)
    public TextView mTvFragmentSignStatisTwoState;
    @BindView(R.id.tv_fragment_sign_statis_two_address)
    public TextView mTvFragmentSignStatisTwoAddress;
    @BindView(R.id.ll_fragment_sign_statis_full)
    public LinearLayout mLlFragmentSignStatisFull;
    @BindView(R.id.ll_fragment_sign_statis_empty)
    public LinearLayout mLlFragmentSignStatisEmpty;
    @BindView(R.id.iv_fragment_sign_statis_date_up)
    public ImageView mIvFragmentSignStatisDateUp;
    @BindView(R.id.iv_fragment_sign_statis_date_next)
    public ImageView mIvFragmentSignStatisDateNext;
    @BindView(R.id.tv)
    public TextView mTv;

    /**
     * Read from local storage under the key "BASEURL" before every request, so a changed value
     * applies from the next load on.
     */
    public String baseUrl;
    /**
     * Holds the records of the last non-empty month loaded; the scheme text on each marked day is
     * an index into this list, so its order must match the marks currently shown.
     */
    public ArrayList<SignInStatisticsInfoBean> statisticsList=new ArrayList<>();

    /**
     * Stays true until the first successful load after the fragment becomes visible;
     * setUserVisibleHint sets it back to true.
     */
    public Boolean needScrollToToday=true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_statis;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; requests go straight through RetrofitService in
        // loadSignInStatistics.
        return null;
    }

    @Override
    public void initView() {
        mTvTitle.setText("统计");

        // The two arrows page the calendar one month forward or back.
        mIvFragmentSignStatisDateNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarViewFragmentSignStatis.scrollToNext();
            }
        });

        mIvFragmentSignStatisDateUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarViewFragmentSignStatis.scrollToPre();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Builds one day mark; loadSignInStatistics calls it twice with the same arguments, so one
     * copy's toString() keys the map and the other is stored as the value.
     */
    private Calendar buildCalendar(int year,int month,int day,int schemeSolidColor,String schemeText){
        Calendar calendar=new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(schemeSolidColor);
        calendar.setScheme(schemeText);
        return calendar;
    }


    /**
     * 加载签到统计数据
     */
    private void loadSignInStatistics(String time){
        // The request sends a single field, signTime, which callers always set to the first day of
        // the wanted month.
        baseUrl = Utils.getString(getContext(), "BASEURL");
        HashMap<String, String> map = new HashMap<>();
        map.put("signTime", time);

        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getSignInDateInfo(map), new BaseObserver<BaseBean<List<SignInStatisticsInfoBean>>>(SignInStatisticsFragment.this, true) {

            @Override
            public void onSuccess(BaseBean<List<SignInStatisticsInfoBean>> bean) {
                // A null bean is ignored silently, and a code other than 200 only shows the
                // server's message, leaving the marks and statisticsList as they were.
                if (null != bean) {
                    if (200 == bean.getCode()) {

                        List<SignInStatisticsInfoBean> data = bean.getData();
                        Map<String, Calendar> schemMap = new HashMap<>();

                        // With a null or empty list, statisticsList keeps its old entries but
                        // schemMap stays empty, so the calendar is given no marks for this load.
                        if (null!=data && !data.isEmpty()){
                            statisticsList.clear();
                            statisticsList.addAll(data);

                            //遍历当前时间段每一天的签到情况，按未签/已签设置不同颜色的标记，并把其存到schemMap集合里；scheme存该天在列表中的下标
                            for (int i=0;i<data.size();i++){
                                String signTime = statisticsList.get(i).getSignTime();

                                if (!TextUtils.isEmpty(signTime)){
                                    // signTime is expected as year-month-day with numeric parts;
                                    // the first three pieces go to Integer.parseInt, and the
                                    // length check only rules out an empty split.
                                    String[] strings = signTime.split("-");
                                    if (null!=strings && strings.length>0){
                                        // Only "0" and "1" produce a mark; any other value leaves
                                        // the day unmarked, and selecting that day shows the empty
                                        // panel.
                                        String isSign = statisticsList.get(i).getIsSign(); //0未签到 1已签到
                                        if (null!=isSign && TextUtils.equals("0",isSign)){ //未签到的标记
                                            // Example: if record 3 is not signed, its day gets
                                            // scheme text "3" in the unsigned color, and selecting
                                            // it later reads statisticsList.get(3).
                                            schemMap.put(buildCalendar(Integer.parseInt(strings[0]),Integer.parseInt(strings[1]),Integer.parseInt(strings[2]),-806851,i+"").toString(),buildCalendar(Integer.parseInt(strings[0]),Integer.parseInt(strings[1]),Integer.parseInt(strings[2]),-806851,i+""));
                                        }else if (null!=isSign && TextUtils.equals("1",isSign)){ //已签到的标记
                                            schemMap.put(buildCalendar(Integer.parseInt(strings[0]),Integer.parseInt(strings[1]),Integer.parseInt(strings[2]),-12679938,i+"").toString(),buildCalendar(Integer.parseInt(strings[0]),Integer.parseInt(strings[1]),Integer.parseInt(strings[2]),-12679938,i+""));
                                        }
                                    }
                                }
                            }
                        }

                        //更新日历
                        mCalendarViewFragmentSignStatis.setSchemeDate(schemMap);
                        //设置日历显示风格
                        mCalendarViewFragmentSignStatis.setMonthView(SimpleMonthView.class);
                        //设置回调
                        mCalendarViewFragmentSignStatis.setOnYearChangeListener(SignInStatisticsFragment.this);
                        // Listeners are attached only here, so month and year changes are not
                        // reported until a request has succeeded with code 200.
                        mCalendarViewFragmentSignStatis.setOnMonthChangeListener(SignInStatisticsFragment.this);
                        mCalendarViewFragmentSignStatis.setOnCalendarSelectListener(SignInStatisticsFragment.this);

                        //滚动到今日
                        if (needScrollToToday){
                            // Scrolls once per visible period; clearing the flag keeps later month
                            // loads on the page the user moved to.
                            mCalendarViewFragmentSignStatis.scrollToCalendar(mCalendarViewFragmentSignStatis.getCurYear(), mCalendarViewFragmentSignStatis.getCurMonth(), mCalendarViewFragmentSignStatis.getCurDay());
                            needScrollToToday=false;
                        }

                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // A failed request only shows a toast; the calendar keeps its previous marks.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Fills the detail panel for the chosen day from the record indexed by its scheme text; a day
     * without scheme text shows the empty panel and a toast instead.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        String scheme = calendar.getScheme();
        mLlFragmentSignStatisFull.setVisibility(View.VISIBLE);
        mLlFragmentSignStatisEmpty.setVisibility(View.GONE);
        if (null!=scheme && !scheme.isEmpty()){
            //scheme不为空，有签到记录
            int i = Integer.parseInt(scheme);
            String signOneLocation = statisticsList.get(i).getSignOneLocation();
            String signOneTime = statisticsList.get(i).getSignOneTime();
            // A sign-in slot counts as missed when either its place or its time is null; an empty
            // string still counts as signed.
            if (null==signOneLocation || null==signOneTime){
                mTvFragmentSignStatisOneTime.setText("未签到 ");
                mTvFragmentSignStatisOneState.setVisibility(View.VISIBLE);
                mTvFragmentSignStatisOneAddress.setVisibility(View.GONE);
            }else {
                mTvFragmentSignStatisOneTime.setText("第一次签到 " + signOneTime);
                mTvFragmentSignStatisOneState.setVisibility(View.GONE);
                mTvFragmentSignStatisOneAddress.setText(signOneLocation);
                mTvFragmentSignStatisOneAddress.setVisibility(View.VISIBLE);
            }

            String signTwoLocation = statisticsList.get(i).getSignTwoLocation();
            String signTwoTime = statisticsList.get(i).getSignTwoTime();
            // The second slot follows the same rule, independently of the first.
            if (null==signTwoLocation || null==signTwoTime){
                mTvFragmentSignStatisTwoTime.setText("未签到 ");
                mTvFragmentSignStatisTwoState.setVisibility(View.VISIBLE);
                mTvFragmentSignStatisTwoAddress.setVisibility(View.GONE);
            }else {
                mTvFragmentSignStatisTwoTime.setText("第二次签到 " + signTwoTime);
                mTvFragmentSignStatisTwoState.setVisibility(View.GONE);
                mTvFragmentSignStatisTwoAddress.setText(signTwoLocation);
                mTvFragmentSignStatisTwoAddress.setVisibility(View.VISIBLE);
            }

        }else {
            ToastUtils.showShort("暂无打卡记录");
            mLlFragmentSignStatisFull.setVisibility(View.GONE);
            mLlFragmentSignStatisEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Updates the month label and loads that month's records, which replace the marks and, if not
     * empty, statisticsList.
     */
    @Override
    public void onMonthChange(int year, int month) {
        mTvFragmentSignStatisMonth.setText(month+"月");

        //获取指定月所有数据
        String monthText = String.valueOf(month);
        // Pads the month to two digits, so month 3 becomes "03" and month 11 stays "11", giving
        // year-MM-01.
        String paddedMonth = monthText.length()==1?"0"+month:monthText;
        loadSignInStatistics(year+"-"+paddedMonth+"-01");
    }

    @Override
    public void onYearChange(int year) {
        // Only the year label changes here; records are loaded per month in onMonthChange.
        mTvFragmentSignStatisYear.setText(year+"年");
    }


    /**
     * Each time the fragment becomes visible, it re-arms the scroll to today and reloads the
     * calendar's current month; becoming hidden does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            needScrollToToday=true;
            //获取当前日期，
            String monthText = String.valueOf(mCalendarViewFragmentSignStatis.getCurMonth());
            String paddedMonth = monthText.length()==1?"0"+monthText:monthText;
            //然后去获取指定月所有数据
            loadSignInStatistics(mCalendarViewFragmentSignStatis.getCurYear()+"-"+paddedMonth+"-01");

            // The labels are set directly because the month and year listeners may not be attached
            // until the request succeeds.
            mTvFragmentSignStatisYear.setText(mCalendarViewFragmentSignStatis.getCurYear()+"年");
            mTvFragmentSignStatisMonth.setText(mCalendarViewFragmentSignStatis.getCurMonth()+"月");
        }
    }

}
