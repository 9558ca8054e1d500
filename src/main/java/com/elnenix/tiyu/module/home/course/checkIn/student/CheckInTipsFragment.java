/*
 * A plain check-in page that only inflates its layout and sets its title to 签到; it has no
 * presenter and loads no data.
 */
package com.elnenix.tiyu.module.home.course.checkIn.student;

import android.widget.TextView;

import butterknife.BindView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BasePresenter;

public class CheckInTipsFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_in_empty;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mTvTitle.setText("签到");
    }

    @Override
    public void initData() {

    }
}
