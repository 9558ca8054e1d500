/*
 * Running screen fragment: it inflates fragment_running, and ButterKnife fills its start label,
 * done-distance label, ruler container and rank container. It creates no presenter, and its view,
 * data and immersion-bar hooks are empty, so nothing in this class sets the other fields.
 */
package com.elnenix.tiyu.module.running;

import android.content.Intent;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.core.BasePopupView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.BaseFragment;
import com.elnenix.tiyu.base.BasePresenter;
import com.elnenix.tiyu.bean.RunningTaskBean;

import java.text.DecimalFormat;

public class RunningFragment extends BaseFragment {

    @BindView(R.id.tv_running_start)
    public TextView mTvRunningStart;
    @BindView(R.id.tv_running_done_distance)
    public TextView mTvRunningDoneDistance;
    @BindView(R.id.ll_running_ruler)
    public LinearLayout mLlRunningRuler;
    @BindView(R.id.ll_running_rank)
    public LinearLayout mLlRunningRank;
    public int runningType;
    public RunningTaskBean runningTask;
    public String runningTitle;

    public boolean running;

    /**
     * Always two decimals: 3.456 becomes "3.46" and 3 becomes "3.00".
     */
    public DecimalFormat decimalFormat = new DecimalFormat( "0.00" );

    public MediaPlayer mediaPlayer = null;

    public BasePopupView popupView;

    public AssetManager assetManager;
    public Intent intent;

    public String taskName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_running;
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, so code running through the base class gets null here.
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initImmersionBar() {
    }
}
