/*
 * Shows the activity_check_in_student_info layout with no data loading, view setup or presenter.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;

public class CheckInStudentInfoActivity extends BaseActivity {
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

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
