/*
 * Shows the "my courses" page with a fixed title and a link that opens SelectCourseActivity.
 * initData loads nothing and no presenter is used, so the page does no network work of its own.
 */
package com.elnenix.tiyu.module.home.course;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;

public class MyCourseActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_my_course_to_select)
    public TextView mTvMyCourseToSelect;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        mTvTitle.setText("我的课程");

        mTvMyCourseToSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the course list on top of this page without finishing it, so Back returns
                // here.
                startActivity(new Intent(MyCourseActivity.this, SelectCourseActivity.class));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
