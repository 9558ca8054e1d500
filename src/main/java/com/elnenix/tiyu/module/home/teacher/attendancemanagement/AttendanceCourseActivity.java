/*
 * Hosts two course lists in tabs and lets the teacher pick a school year from the title bar.
 * Tapping the handle text fetches the available years, and the result fills two parallel lists and
 * opens a wheel dialog. Confirming a choice shows the year's name and posts a sticky year event.
 * The club fragment receives that event, including one created after the post, and reloads for the
 * chosen year.
 */
package com.elnenix.tiyu.module.home.teacher.attendancemanagement;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.adapter.CommonViewPagerAdapter;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BaseBean;
import com.elnenix.tiyu.base.BaseObserver;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.AttendanceManagementSelectYearBean;
import com.elnenix.tiyu.event.EventBusYear;
import com.elnenix.tiyu.http.RetrofitService;
import com.elnenix.tiyu.utils.DelayUtils;
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttendanceCourseActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_handle)
    public TextView mTvHandle;
    @BindView(R.id.tabLayout_attendance_course)
    public TabLayout mTabLayoutAttendanceCourse;
    @BindView(R.id.vp_attendance_course)
    public ViewPager mVpAttendanceCourse;
    /**
     * Each bean here sits at the same index as its name in yearNames. The dialog relies on that to
     * map a wheel position back to a year.
     */
    public ArrayList<AttendanceManagementSelectYearBean> yearList = new ArrayList<>();
    public ArrayList<String> yearNames = new ArrayList<>();
    public String baseUrl;
    /**
     * Holds the year value of the last confirmed choice, not its display name.
     */
    public String year;

    @Override
    public int getLayoutId() {
        return R.layout.activity_attendance_course;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("");
        mTvHandle.setVisibility(View.VISIBLE);
        mTvHandle.setText("请选择学年学期");
        mTvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are filtered under this fixed key, so only spaced taps start
                // another year request.
                if (DelayUtils.isNotFastClick("AttendanceCourseActivity76")) {
                    loadYears();
                }
            }
        });
        // Tab titles and fragments are added in the same order, so the first title labels the
        // first fragment and the second title labels the club fragment.
        ArrayList<String> tabTitleList = new ArrayList<>();
        tabTitleList.add("准会员");
        tabTitleList.add("俱乐部");

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        AttendanceSportsCourseFragment attendanceSportsCourseFragment = new AttendanceSportsCourseFragment();
        AttendanceClubCourseFragment attendanceClubCourseFragment = new AttendanceClubCourseFragment();
        fragmentList.add(attendanceSportsCourseFragment);
        fragmentList.add(attendanceClubCourseFragment);
        CommonViewPagerAdapter commonViewPagerAdapter = new CommonViewPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitleList);
        mVpAttendanceCourse.setAdapter(commonViewPagerAdapter);
        // The tab layout takes one tab per pager page and uses the adapter's titles.
        mTabLayoutAttendanceCourse.setupWithViewPager(mVpAttendanceCourse);
    }

    private void loadYears() {
        baseUrl = Utils.getString(this, "BASEURL");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherCourseYearList(), new BaseObserver<BaseBean<List<AttendanceManagementSelectYearBean>>>(this, true, true) {
            @Override
            public void onSuccess(BaseBean<List<AttendanceManagementSelectYearBean>> bean
            ) {
                // A response that is not code 200 does nothing, with no message and no dialog.
                if (bean != null && 200 == bean.getCode()) {
                    List<AttendanceManagementSelectYearBean> yearBeans = bean.getData();
                    // With no years returned, a message is shown, no dialog opens, and the earlier
                    // lists stay as they were.
                    if (yearBeans == null || yearBeans.isEmpty()) {
                        ToastUtils.showShort("暂无往年课程数据");
                    } else {
                        // Both lists are cleared and refilled from the same loop so their indexes
                        // stay aligned and repeated opens add no duplicates.
                        yearList.clear();
                        yearNames.clear();
                        yearList.addAll(yearBeans);
                        for (AttendanceManagementSelectYearBean yearBean : yearBeans) {
                            yearNames.add(yearBean.getName());
                        }
                        showYearDialog();
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void showYearDialog() {
        final Dialog dialog = Utils.setDialogLayout(this, R.layout.dialog_select);
        TextView mTvDialogSelectClassCancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView mTvDialogSelectClassOk = dialog.findViewById(R.id.tv_dialog_select_class_ok);

        final OptionWheelLayout mWheelOptionSelect = dialog.findViewById(R.id.wheel_option_select);
        mWheelOptionSelect.getWheelView().setData(yearNames);
        // The wheel always opens on the first returned year, not on the year chosen before.
        mWheelOptionSelect.setDefaultPosition(0);

        mTvDialogSelectClassCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        mTvDialogSelectClassOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and year are read at the same wheel position. For example, position 2 takes
                // the third name and the third bean's year.
                String name = yearNames.get(mWheelOptionSelect.getWheelView().getCurrentPosition());
                year = yearList.get(mWheelOptionSelect.getWheelView().getCurrentPosition()).getYear();
                mTvHandle.setText(name);
                // Posting sticky keeps the event stored, so a fragment that registers later still
                // receives the chosen year.
                EventBus.getDefault().postSticky(new EventBusYear(year));
                dialog.cancel();
            }
        });
    }
}
