/*
 * Shows the first-run guide screen, which needs no presenter and loads no data. Its one button
 * sets the ISGUIDE flag, opens the identity selection screen and closes the guide.
 */
package com.elnenix.tiyu.module;

import android.content.Intent;
import android.view.View;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.utils.Utils;

/**
 * 首次启动的引导页：点击"立即体验"后记下 ISGUIDE，进入身份选择。
 */
public class GuideActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        findViewById(R.id.tv_guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.saveBoolean(GuideActivity.this, "ISGUIDE", true);
                startActivity(new Intent(GuideActivity.this, SelectUserActivity.class));
                // finish() removes the guide from the back stack, so Back on the selection screen
                // does not return here.
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
