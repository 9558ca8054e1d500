/*
 * Shows an announcement detail screen. initView only sets the title bar text, and nothing here
 * fills the bound title, time and content views.
 */
package com.elnenix.tiyu.module.mine;

import android.widget.TextView;

import butterknife.BindView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;

public class MessageInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_message_info_title)
    public TextView mTvMessageInfoTitle;
    @BindView(R.id.tv_message_info_time)
    public TextView mTvMessageInfoTime;
    @BindView(R.id.tv_message_info_content)
    public TextView mTvMessageInfoContent;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Title bar text meaning "announcement details".
        mTvTitle.setText("公告详情");
    }
}
