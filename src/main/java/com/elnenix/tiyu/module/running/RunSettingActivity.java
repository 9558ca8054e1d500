/*
 * Run settings screen with a row that opens RunPermissionActivity and two switches, screen-on and
 * voice. Each switch is mirrored to a stored boolean under the key "SCREEN_ON" or "VOICE" through
 * Utils. Each switch is set from its stored value before its listener is attached, and every later
 * toggle writes the new state straight back.
 */
package com.elnenix.tiyu.module.running;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.kyleduo.switchbutton.SwitchButton;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseActivity;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.utils.Utils;

public class RunSettingActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.ll_run_setting_permission)
    public LinearLayout mLlRunSettingPermission;
    @BindView(R.id.sb_run_setting_screen_on)
    public SwitchButton mSbRunSettingScreenOn;
    @BindView(R.id.sb_run_setting_speech)
    public SwitchButton mSbRunSettingSpeech;

    @Override
    public void initView() {
        mTvTitle.setText("运动设置");
        mLlRunSettingPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RunSettingActivity.this, RunPermissionActivity.class));
            }
        });
        // The switch is set before its listener is registered, so restoring the stored value does
        // not trigger a save.
        if (Utils.getBoolean_False(this,"SCREEN_ON")){
            mSbRunSettingScreenOn.setChecked(true);
        }else{
            mSbRunSettingScreenOn.setChecked(false);
        }
        mSbRunSettingScreenOn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches store the value of isChecked, and it is saved at once with no
                // confirm step.
                if (isChecked) {
                    Utils.saveBoolean(RunSettingActivity.this,"SCREEN_ON",true);
                } else {
                    Utils.saveBoolean(RunSettingActivity.this,"SCREEN_ON",false);
                }
            }
        });
        // Same load-then-listen order as the screen-on switch, for the "VOICE" key.
        if (Utils.getBoolean_False(this,"VOICE")){
            mSbRunSettingSpeech.setChecked(true);
        }else{
            mSbRunSettingSpeech.setChecked(false);
        }
        mSbRunSettingSpeech.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    Utils.saveBoolean(RunSettingActivity.this,"VOICE",true);
                }else{
                    Utils.saveBoolean(RunSettingActivity.this,"VOICE",false);
                }
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_run_setting;
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    @Override
    public void initData() {

    }
}
