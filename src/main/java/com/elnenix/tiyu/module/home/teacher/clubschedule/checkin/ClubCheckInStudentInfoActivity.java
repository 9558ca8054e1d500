/*
 * Screen with a fixed layout, activity_check_in_student_info, no presenter, and empty initData and
 * initView, so it shows only what that layout defines.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;

public class ClubCheckInStudentInfoActivity extends BaseActivity {

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_student_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
