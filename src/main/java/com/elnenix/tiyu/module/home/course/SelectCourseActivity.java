/*
 * Shows a weekly course picker: a horizontal strip of seven weekday chips above a list of class
 * sessions for the chosen day, with a notice line and pull-to-refresh. initView builds the chips
 * and both adapters. initData reads the server base URL and fires two requests: one for the
 * sessions of weekDay, and one for the weekdays that already hold a chosen course, which sets each
 * chip's marker. Tapping a chip changes weekDay and reloads only the sessions; pulling to refresh
 * or a "saveSelectCourse" EventBus post reloads both. The courses and dates lists are shared with
 * their adapters, so the callbacks update them in place.
 */
package com.elnenix.tiyu.module.home.course;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.SelectCourseDateBean;
import com.elnenix.tiyu.bean.SelectCourseListBean;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectCourseActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rcv_select_course)
    public RecyclerView mRcvSelectCourse;
    @BindView(R.id.rcv_select_date)
    public RecyclerView mRcvSelectDate;
    @BindView(R.id.tv_select_course_tip)
    public TextView mTvSelectCourseTip;
    @BindView(R.id.refresh_select_course)
    public SmartRefreshLayout mRefreshSelectCourse;

    /**
     * Holds the seven weekday entries; the same list backs dateAdapter, so flag changes made in
     * getSelectMarker show once the adapter redraws.
     */
    public SelectCourseDateAdapter dateAdapter;
    public ArrayList<SelectCourseDateBean> dates = new ArrayList<>();

    /**
     * Null until the first pull-to-refresh hands in the layout; the request callbacks end its
     * animation only when it is set.
     */
    public RefreshLayout refreshLayout;
    public SelectCourseAdapter courseAdapter;
    /**
     * Backs courseAdapter; getData clears and refills this same list rather than swapping in a new
     * one.
     */
    public ArrayList<SelectCourseListBean.CccListBean> courses = new ArrayList<>();
    public String baseUrl;

    /**
     * Value sent as classWeekDay; it starts equal to the first chip's value, matching
     * dateAdapter's default checked position 0.
     */
    public String weekDay = "星期一";

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; this activity issues its requests itself through RetrofitService.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_course;
    }

    @Override
    public void initData() {
        // Read first because both requests below build their service from baseUrl; their callbacks
        // also use the adapters and the dates list that initView creates.
        baseUrl = Utils.getString(this, "BASEURL");
        //1。获取选课的课程列表
        getData();
        //2。获取选课的日期标记
        getSelectMarker();
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("classWeekDay", weekDay);

        addDisposable(
                RetrofitService
                        .getInstance(baseUrl)
                        .getApiService()
                        .getSelectCourseList(params),
                new BaseObserver<BaseBean<SelectCourseListBean>>(this, true, true) {
                    @Override
                    public void onSuccess(BaseBean<SelectCourseListBean> bean) {
                        // A null body falls through to finishRefresh, so the refresh spinner still
                        // stops.
                        if (bean != null) {
                            if (200 == bean.getCode()) {
                                SelectCourseListBean data = bean.getData();
                                if (data != null) {
                                    mTvSelectCourseTip.setText(data.getNotice());
                                    List<SelectCourseListBean.CccListBean> cccList = data.getCccList();
                                    if (cccList != null) {
                                        // Clearing then adding keeps the list object courseAdapter
                                        // was built with; an empty cccList shows the inherited
                                        // empty view, given a white background here.
                                        courses.clear();
                                        courses.addAll(cccList);
                                        courseAdapter.setNewData(courses);
                                        courseAdapter.setEmptyView(mEmptyView);
                                        mEmptyView.setBackgroundColor(Color.WHITE);
                                    }
                                }
                            } else {
                                // On a non-200 code the previous day's sessions are cleared so
                                // none remain on screen, and the server message is toasted only if
                                // non-empty.
                                courses.clear();
                                courseAdapter.setNewData(courses);
                                String msg = bean.getMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Failures are toasted and the refresh is ended, but courses keeps its
                        // previous contents.
                        ToastUtils.showShort(errorMsg);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                }
        );
    }

    public void getSelectMarker() {
        addDisposable(
                RetrofitService
                        .getInstance(baseUrl)
                        .getApiService()
                        .getSelectCourseMark(),
                new BaseObserver<BaseBean<List<String>>>(this) {
                    @Override
                    public void onSuccess(BaseBean<List<String>> bean) {
                        if (bean == null) {
                            return;
                        }
                        if (200 == bean.getCode()) {
                            List<String> data = bean.getData();
                            if (data == null || data.isEmpty()) {
                                // With no marked days, every chip's flag is cleared before
                                // returning.
                                for (SelectCourseDateBean date : dates) {
                                    date.setFlag(false);
                                }
                                return;
                            }
                            //1.设置已选课的日期集合
                            for (SelectCourseDateBean date : dates) {
                                date.setFlag(false);
                            }
                            // Each returned value is compared with all seven entries; values
                            // matching none are ignored, and duplicates just set the same flag
                            // again.
                            for (String data1 : data) {
                                for (SelectCourseDateBean date : dates) {
                                    if (TextUtils.equals(data1, date.getValue())) {
                                        date.setFlag(true);
                                    }
                                }
                            }
                            // Rebinds the chips so the markers reflect the new flags.
                            dateAdapter.setNewData(dates);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {

                    }
                }
        );
    }

    @Override
    public void initView() {
        // Selected state lets the tip TextView run a marquee if its layout sets marquee
        // ellipsizing.
        mTvSelectCourseTip.setSelected(true);
        // Registered here and unregistered in onDestroy, so onEvent receives posts only during
        // that span.
        EventBus.getDefault().register(this);
        mTvTitle.setText("选课");
        //日期适配器
        dates.clear();
        // Each entry pairs a short chip label with the full weekday value that is sent as
        // classWeekDay and matched against the marker data.
        dates.add(new SelectCourseDateBean("周一", "星期一", false));
        dates.add(new SelectCourseDateBean("周二", "星期二", false));
        dates.add(new SelectCourseDateBean("周三", "星期三", false));
        dates.add(new SelectCourseDateBean("周四", "星期四", false));
        dates.add(new SelectCourseDateBean("周五", "星期五", false));
        dates.add(new SelectCourseDateBean("周六", "星期六", false));
        dates.add(new SelectCourseDateBean("周日", "星期日", false));
        dateAdapter = new SelectCourseDateAdapter(R.layout.item_rcv_select_course_date, dates);
        LinearLayoutManager dateManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the seven chips out in one row.
        dateManager.setOrientation(RecyclerView.HORIZONTAL);
        mRcvSelectDate.setLayoutManager(dateManager);
        mRcvSelectDate.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped chip, then reloads sessions for its value; the markers are
                // not refetched on a tap.
                dateAdapter.setChecked(position);
                String value = dates.get(position).getValue();
                weekDay = value;
                getData();
            }
        });

        //总体的课程安排表适配器
        courseAdapter = new SelectCourseAdapter(R.layout.item_rcv_select_course_class, courses);
        mRcvSelectCourse.setAdapter(courseAdapter);
        mRefreshSelectCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Kept so getData's callbacks can call finishRefresh; from then on every getData
                // call, including chip taps, also ends the refresh.
                refreshLayout = refreshlayout;
                getData();
                getSelectMarker();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 保存选课成功后刷新列表页
     *
     * @param msg
     */
    @Subscribe
    public void onEvent(String msg) {
        // Only the saveSelectCourse message triggers a reload; any other String posted on the
        // default bus is ignored.
        if ("saveSelectCourse".equals(msg)) {
            getData();
            getSelectMarker();
        }
    }
}
