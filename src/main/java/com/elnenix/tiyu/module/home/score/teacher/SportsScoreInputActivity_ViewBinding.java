/*
 * Connects SportsScoreInputActivity's fields to views in its layout. Each field is found by id,
 * checked and cast to its declared type, then assigned. The three sort views get debounced click
 * listeners that all call onViewClicked, and the binder keeps those views so unbind can remove the
 * listeners. unbind clears every field and can succeed only once.
 */
package com.elnenix.tiyu.module.home.score.teacher;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class SportsScoreInputActivity_ViewBinding implements Unbinder {
    public SportsScoreInputActivity target;

    @UiThread
    public SportsScoreInputActivity_ViewBinding(SportsScoreInputActivity target) {
        // With no root view given, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SportsScoreInputActivity_ViewBinding(SportsScoreInputActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing or the view has the wrong type, and the quoted
        // text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSportsScoreInputSelectClass = Utils.findRequiredViewAsType(source, R.id.tv_sports_score_input_select_class, "field 'mTvSportsScoreInputSelectClass'", TextView.class);
        target.mIvSportsScoreInputSelectClass = Utils.findRequiredViewAsType(source, R.id.iv_sports_score_input_select_class, "field 'mIvSportsScoreInputSelectClass'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_sports_score_input_sort, "field 'mIvSportsScoreInputSort' and method 'onViewClicked'");
        target.mIvSportsScoreInputSort = Utils.castView(view, R.id.iv_sports_score_input_sort, "field 'mIvSportsScoreInputSort'", ImageView.class);
        // Kept so unbind can detach this listener later.
        ivSortView = view;
        // The debouncing wrapper drops a second click that lands before the first has been
        // handled, and then calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRcvSportsScoreInput = Utils.findRequiredViewAsType(source, R.id.rcv_sports_score_input, "field 'mRcvSportsScoreInput'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sports_score_input_sort, "field 'mTvSportsScoreInputSort' and method 'onViewClicked'");
        target.mTvSportsScoreInputSort = Utils.castView(view, R.id.tv_sports_score_input_sort, "field 'mTvSportsScoreInputSort'", TextView.class);
        tvSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sports_score_input_sort, "field 'mLlSportsScoreInputSort' and method 'onViewClicked'");
        target.mLlSportsScoreInputSort = Utils.castView(view, R.id.ll_sports_score_input_sort, "field 'mLlSportsScoreInputSort'", LinearLayout.class);
        llSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtSportScoreInputSearch = Utils.findRequiredViewAsType(source, R.id.et_sport_score_input_search, "field 'mEtSportScoreInputSearch'", EditText.class);
        target.mCbSportsScoreInput = Utils.findRequiredViewAsType(source, R.id.cb_sports_score_input, "field 'mCbSportsScoreInput'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SportsScoreInputActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvSportsScoreInputSelectClass = null;
        target.mIvSportsScoreInputSelectClass = null;
        target.mIvSportsScoreInputSort = null;
        target.mRcvSportsScoreInput = null;
        target.mTvSportsScoreInputSort = null;
        target.mLlSportsScoreInputSort = null;
        target.mEtSportScoreInputSearch = null;
        target.mCbSportsScoreInput = null;

        // Removing the listeners stops the views from holding a reference to the activity after
        // unbinding.
        ivSortView.setOnClickListener(null);
        ivSortView = null;
        tvSortView.setOnClickListener(null);
        tvSortView = null;
        llSortView.setOnClickListener(null);
        llSortView = null;
    }


    /**
     * Views that carry click listeners, kept from binding until unbind clears them.
     */
    public View ivSortView;
    public View tvSortView;
    public View llSortView;
}
