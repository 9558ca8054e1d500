/*
 * Lists a teacher's courses for one year and opens an attendance statistics screen when a row is
 * tapped. The year starts as the current calendar year in initData and can be replaced by an
 * EventBusYear event. Each year change or pull-to-refresh calls getCourse, which sends the year to
 * getTeacherCourseList and refills courseList. courseList is the same list object handed to the
 * adapter, so click positions index straight into it. The fragment registers with EventBus in
 * initView and unregisters in onDestroy.
 */
package com.elnenix.tiyu.module.home.teacher.attendancemanagement;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.AttendanceManagementCourseListBean;
import com.elnenix.tiyu.event.EventBusYear;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AttendanceSportsCourseFragment extends BaseFragment {

    /**
     * Year string sent as the "year" parameter; null until initData or an EventBusYear event sets
     * it.
     */
    String year;
    String baseUrl;
    @BindView(R.id.rcv_attendance_course)
    RecyclerView mRcvAttendanceCourse;
    @BindView(R.id.refresh_attendance_course)
    SmartRefreshLayout mRefreshAttendanceCourse;

    private ArrayList<AttendanceManagementCourseListBean> courseList=new ArrayList<>();
    private AttendanceCourseAdapter adapter;

    /**
     * Null until the first pull-to-refresh. After that it is kept, so the responses to later loads
     * from any trigger also call finishRefresh on it.
     */
    private RefreshLayout refreshLayout;
    @Override
    public void initData() {
        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        // Loads only when no year is set yet. If a sticky EventBusYear event has already set one,
        // onEvent has already requested the list, and this check avoids a second request.
        if(year==null){
            year=String.valueOf(currentYear);
            getCourse();
        }
    }

    private void getCourse(){
        // Read through Utils.getString under "BASEURL" on every call, so a changed value applies
        // to the next load.
        baseUrl = Utils.getString(getContext(), "BASEURL");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("year",year);
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherCourseList(hashMap), new BaseObserver<BaseBean<List<AttendanceManagementCourseListBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<AttendanceManagementCourseListBean>> baseBean) {
                // Only a non-null response with code 200 replaces the list. Any other code leaves
                // the old rows on screen but still stops the refresh spinner below.
                if(baseBean!=null&&200==baseBean.getCode()){
                    List<AttendanceManagementCourseListBean> courseListBeans = baseBean.getData();
                    // Cleared and refilled in place, so the adapter keeps the same list reference.
                    // Null or empty data leaves the list empty, and the empty view shows.
                    courseList.clear();
                    if(courseListBeans!=null&&!courseListBeans.isEmpty()){
                        courseList.addAll(courseListBeans);
                    }
                    adapter.setNewData(courseList);
                    adapter.setEmptyView(mEmptyView);
                }
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }

            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Sticky, so the last posted EventBusYear is delivered as soon as this fragment registers, as
     * well as any later one. Each delivery with a non-null event replaces the year and reloads.
     */
    @Subscribe(sticky = true)
    public void onEvent(EventBusYear event){
        if(event!=null){
            year=event.getYear();
            getCourse();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendance_sports_course;
    }



    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The adapter shares courseList, so the click handler can read courseList.get(position)
        // directly.
        adapter = new AttendanceCourseAdapter(R.layout.item_rcv_attendance_course,courseList);
        mRcvAttendanceCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttendanceManagementCourseListBean courseListBean = courseList.get(position);
                // A classType equal to "2" opens AttendanceStatisticsActivity. Any other value,
                // null included, opens BigCourseAttendanceStatisticsActivity. Both receive the
                // whole bean under "BEAN", which AttendanceStatisticsActivity reads back with
                // getSerializableExtra.
                if (TextUtils.equals("2",courseListBean.getClassType())){
                    Intent intent=new Intent(getContext(), AttendanceStatisticsActivity.class);
                    intent.putExtra("BEAN",courseListBean);
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(getContext(), BigCourseAttendanceStatisticsActivity.class);
                    intent.putExtra("BEAN",courseListBean);
                    startActivity(intent);

                }
            }
        });
        mRefreshAttendanceCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Keeps the layout so the network callbacks can end its refresh animation.
                AttendanceSportsCourseFragment.this.refreshLayout=refreshLayout;
                getCourse();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initView so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
