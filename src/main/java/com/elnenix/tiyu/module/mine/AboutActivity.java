/*
 * Shows the About screen: the app version, two rows that open the user agreement and privacy
 * policy pages in WebViewActivity, and an ad switch checkbox. Whether the switch row appears is
 * read from the stored AD_SWITCH_ENABLE flag. The checkbox starts from the stored NEW_AD_SWITCH
 * value and writes each later change back to the same key.
 */
package com.elnenix.tiyu.module.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.module.WebViewActivity;
import com.elnenix.tiyu.utils.Utils;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_about_yhxy)
    RelativeLayout mRlAboutYhxy;
    @BindView(R.id.rl_about_yszc)
    RelativeLayout mRlAboutYszc;
    @BindView(R.id.tv_about_version)
    TextView mTvAboutVersion;
    @BindView(R.id.cb_ad_switch)
    CheckBox cbSwitch;
    @BindView(R.id.view_ad_switch)
    View viewAdSwitch;

    private Intent intent;
    private int counter = 0;
    private boolean adSwitchFlag;
    private static final long CLICK_INTERVAL = 1000;
    private long lastClickTime = 0;
    private boolean newAdSwitch;

    @Override
    public void initData() {
        mTvAboutVersion.setText("v" + MyApplication.getAppVersionName());
    }

    @Override
    public void initView() {
        mTvTitle.setText("关于");
        boolean adSwitchEnabled = Utils.getBoolean_False(this, "AD_SWITCH_ENABLE");
        // GONE rather than INVISIBLE, so when the flag is off the switch row takes no space in the
        // layout.
        viewAdSwitch.setVisibility(adSwitchEnabled ? View.VISIBLE : View.GONE);
        newAdSwitch = Utils.getBooleanTrue(this, "NEW_AD_SWITCH");
        // The checkbox is set before the listener is attached, so loading the stored value does
        // not fire onCheckedChanged and write it straight back.
        cbSwitch.setChecked(newAdSwitch);
        cbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.d("snow", " switch  "+b);
                // Saved on every toggle, so the choice persists without any separate save step.
                Utils.saveBoolean(AboutActivity.this, "NEW_AD_SWITCH", b);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Each row builds a new Intent into the shared intent field, with the page address under "URL"
     * and the heading under "title"; only these two ids are routed here.
     */
    @OnClick({R.id.rl_about_yhxy, R.id.rl_about_yszc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_about_yhxy://用户协议
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("URL", "http://files.example/static/179/img/userAgreement.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.rl_about_yszc://隐私政策
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("URL", "http://files.example/static/179/img/privacyAgreement.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
        }
    }
}
