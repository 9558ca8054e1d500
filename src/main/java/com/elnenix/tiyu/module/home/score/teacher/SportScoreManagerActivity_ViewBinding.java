/*
 * Fills SportScoreManagerActivity's five view fields from the view tree, and unbind clears them
 * again. Each lookup finds the view by id and checks its type through findRequiredViewAsType.
 */
package com.elnenix.tiyu.module.home.score.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class SportScoreManagerActivity_ViewBinding implements Unbinder {

    private SportScoreManagerActivity target;

    @UiThread
    public SportScoreManagerActivity_ViewBinding(SportScoreManagerActivity target) {
        // Uses the window's decor view as the root, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SportScoreManagerActivity_ViewBinding(SportScoreManagerActivity target, View source) {
        this.target = target;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSportScoreManagerYear = Utils.findRequiredViewAsType(source, R.id.tv_sport_score_manager_year, "field 'mTvSportScoreManagerYear'", TextView.class);
        target.mLlSportScoreManagerYear = Utils.findRequiredViewAsType(source, R.id.ll_sport_score_manager_year, "field 'mLlSportScoreManagerYear'", LinearLayout.class);
        target.mRcvSportScoreManager = Utils.findRequiredViewAsType(source, R.id.rcv_sport_score_manager, "field 'mRcvSportScoreManager'", RecyclerView.class);
        target.mRefreshSportScoreManager = Utils.findRequiredViewAsType(source, R.id.refresh_sport_score_manager, "field 'mRefreshSportScoreManager'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SportScoreManagerActivity target = this.target;
        // A second unbind throws because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvSportScoreManagerYear = null;
        target.mLlSportScoreManagerYear = null;
        target.mRcvSportScoreManager = null;
        target.mRefreshSportScoreManager = null;
    }
}
