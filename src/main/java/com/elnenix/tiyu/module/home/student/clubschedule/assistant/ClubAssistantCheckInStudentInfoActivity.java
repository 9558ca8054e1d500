/*
 * Student attendance detail screen that only supplies its layout resource; it returns a null
 * presenter, and its view and data setup hooks do nothing.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;

/**
 * 学生考勤详情
 */

public class ClubAssistantCheckInStudentInfoActivity extends BaseActivity {

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_in_student_info;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
