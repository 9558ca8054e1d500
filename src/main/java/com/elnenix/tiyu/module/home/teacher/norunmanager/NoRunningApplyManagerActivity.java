/*
 * Hosts three list pages of running-exemption applications in a ViewPager tied to a TabLayout,
 * each page being a NoRunningApplyManagerFragment built from its tab label. The header action
 * fetches a year list from the server, fills two parallel lists, and shows a wheel dialog over the
 * names. Confirming posts a sticky EventBusYear carrying the chosen entry's year value. Each
 * fragment subscribes to that event and reloads its first page for that year.
 */
package com.elnenix.tiyu.module.home.teacher.norunmanager;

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
import com.elnenix.tiyu.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoRunningApplyManagerActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_handle)
    public TextView mTvHandle;
    @BindView(R.id.tabLayout_no_running_apply_manager)
    public TabLayout mTabLayoutNoRunningApplyManager;
    @BindView(R.id.vp_no_running_apply_manager)
    public ViewPager mVpNoRunningApplyManager;

    /**
     * Starts as the current calendar year in initView and is replaced by the chosen entry's
     * getYear() on confirm; the fragments keep their own copy of the year.
     */
    public String year;
    /**
     * yearList and yearNames are parallel: both are cleared and refilled in the same order, so one
     * wheel position indexes the matching entry in each.
     */
    public ArrayList<AttendanceManagementSelectYearBean> yearList = new ArrayList<>();
    public ArrayList<String> yearNames = new ArrayList<>();
    public String baseUrl;


    @Override
    public int getLayoutId() {
        return R.layout.activity_no_running_apply_manager;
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
        mTvTitle.setText("申请列表");
        mTvHandle.setVisibility(View.VISIBLE);
        mTvHandle.setText("请选择学年学期");
        mTvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadYearList();
            }
        });

        year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        ArrayList<String> titles=new ArrayList<>();
        titles.add("全部");
        titles.add("待审核");
        titles.add("已审核");

        ArrayList<Fragment> fragments=new ArrayList<>();
        // Each label is both the tab title and the argument the fragment maps to a status filter,
        // so these strings must match the ones NoRunningApplyManagerFragment.initData compares
        // against.
        Fragment fragmentAll = NoRunningApplyManagerFragment.getInfoFragment("全部");
        Fragment fragmentA = NoRunningApplyManagerFragment.getInfoFragment("待审核");
        Fragment fragmentB = NoRunningApplyManagerFragment.getInfoFragment("已审核");

        fragments.add(fragmentAll);
        fragments.add(fragmentA);
        fragments.add(fragmentB);

        CommonViewPagerAdapter adapter=new CommonViewPagerAdapter(getSupportFragmentManager(),fragments,titles);
        mVpNoRunningApplyManager.setAdapter(adapter);
        mTabLayoutNoRunningApplyManager.setupWithViewPager(mVpNoRunningApplyManager);//将TabLayout和ViewPager关联起来。
        // With three pages, a limit of 3 keeps every fragment alive, so all of them stay
        // registered and reload when a year is posted.
        mVpNoRunningApplyManager.setOffscreenPageLimit(3);//设置viewPager缓存页面的个数
    }

    private void loadYearList() {
        // The base URL is read through Utils.getString on every call and also kept in the baseUrl
        // field.
        baseUrl = Utils.getString(this,"BASEURL");
        addDisposable(RetrofitService.getInstance(baseUrl).getApiService().getTeacherCourseYearList(),new BaseObserver<BaseBean<List<AttendanceManagementSelectYearBean>>>(this, true,true) {
            @Override
            public void onSuccess(BaseBean<List<AttendanceManagementSelectYearBean>> bean) {
                // Only a non-null body with code 200 and a non-empty list rebuilds the lists and
                // opens the dialog. An empty or null list shows a toast, and any other code shows
                // nothing.
                if (null!=bean){
                    if (200==bean.getCode()){
                        List<AttendanceManagementSelectYearBean> data = bean.getData();
                        if (null!=data&&!data.isEmpty()){
                        yearList.clear();
                        yearNames.clear();
                        yearList.addAll(data);
                        for (AttendanceManagementSelectYearBean dataBean : data) {
                            yearNames.add(dataBean.getName());
                        }

                        showYearDialog();
                        } else {
                            ToastUtils.showShort("暂无往年课程数据");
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

    private void showYearDialog() {
        Dialog dialog = Utils.setDialogLayout(this, R.layout.dialog_select);
        TextView tvCancle = dialog.findViewById(R.id.tv_dialog_select_class_cancle);
        TextView tvOk = dialog.findViewById(R.id.tv_dialog_select_class_ok);
        OptionWheelLayout wheelLayout = dialog.findViewById(R.id.wheel_option_select);
        wheelLayout.getWheelView().setData(yearNames);
        // Position 0 is preselected, so confirming without scrolling picks the first entry the
        // server returned.
        wheelLayout.setDefaultPosition(0);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header shows the entry's name, while the value sent to the fragments is its
                // year. Both come from the same wheel position because the two lists are parallel.
                String s = yearNames.get(wheelLayout.getWheelView().getCurrentPosition());

                year = yearList.get(wheelLayout.getWheelView().getCurrentPosition()).getYear();
                mTvHandle.setText(s);

                // Sticky posting keeps the last year in EventBus, so a fragment that registers
                // later still receives it when it registers.
                EventBus.getDefault().postSticky(new EventBusYear(year));

                dialog.cancel();
            }
        });
    }
}
