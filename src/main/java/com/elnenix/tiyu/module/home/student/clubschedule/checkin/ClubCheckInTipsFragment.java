/*
 * Page shown when there is nothing to check in; pulling down asks the host activity to load the
 * check-in info again.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.checkin;

import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BasePresenter;

/**
 * 签到列表为空或者是没有签到的课程时，显示提示信息
 */

public class ClubCheckInTipsFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.refresh_fragment_check_in_empty)
    public SmartRefreshLayout mRefreshFragmentCheckInEmpty;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_in_empty;
    }

    @Override
    public void initView() {
        mTvTitle.setText("签到");
    }

    @Override
    public void initData() {
        mRefreshFragmentCheckInEmpty.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ((ClubCheckInActivity) getActivity()).getCheckInInfo();
                // The spinner stops at once, without waiting for getCheckInInfo's result.
                refreshLayout.finishRefresh();
            }
        });
    }
}
