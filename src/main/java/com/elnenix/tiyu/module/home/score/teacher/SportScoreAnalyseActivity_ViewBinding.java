/*
 * Connects the activity's annotated fields to the views in its layout. It also routes clicks on
 * the score text and the score icon to onViewClicked. The one-argument constructor searches under
 * the activity window's decor view, and the two-argument form does the lookups field by field.
 * unbind clears every bound field and both click listeners, and it may only be called once.
 */
package com.elnenix.tiyu.module.home.score.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.CircleProgressView;

public class SportScoreAnalyseActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null value also marks the bindings as
     * already cleared.
     */
    private SportScoreAnalyseActivity target;

    /**
     * Kept so that unbind can detach the click listener from this view.
     */
    private View scoreTextView;
    private View scoreIconView;

    @UiThread
    public SportScoreAnalyseActivity_ViewBinding(SportScoreAnalyseActivity target) {
        // Searching from the decor view means the activity's layout must already be set, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SportScoreAnalyseActivity_ViewBinding(final SportScoreAnalyseActivity target, View
            source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the id is absent or the view has another
        // type, and its message names the field.
        target.mTvTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mAnimatedPieViewSportScoreAnalyse =
                Utils.findRequiredViewAsType(source,
                        R.id.animatedPieView_sport_score_analyse, "field 'mAnimatedPieViewSportScoreAnalyse'", AnimatedPieView.class);
        target.mRcvSportScoreAnalyse = Utils.findRequiredViewAsType(source,
                R.id.rcv_sport_score_analyse, "field 'mRcvSportScoreAnalyse'", RecyclerView.class);
        target.mTvSportScoreAnalysePeopleNum = Utils.findRequiredViewAsType(source,
                R.id.tv_sport_score_analyse_people_num, "field 'mTvSportScoreAnalysePeopleNum'", TextView.class);
        target.mProgressViewSportScoreAnalyse =
                Utils.findRequiredViewAsType(source,
                        R.id.progress_view_sport_score_analyse, "field 'mProgressViewSportScoreAnalyse'", CircleProgressView.class);
        target.mTvSportScoreAnalyseYear = Utils.findRequiredViewAsType(source,
                R.id.tv_sport_score_analyse_year, "field 'mTvSportScoreAnalyseYear'", TextView.class);
        target.mTvSportScoreAnalyseCourse = Utils.findRequiredViewAsType(source,
                R.id.tv_sport_score_analyse_course, "field 'mTvSportScoreAnalyseCourse'", TextView.class);
        // The clickable view is fetched untyped first, so the same View can be cast into the field
        // and also given the listener.
        view = Utils.findRequiredView(source, R.id.tv_sport_score_analyse_score, "field 'mTvSportScoreAnalyseScore' and method 'onViewClicked'");
        target.mTvSportScoreAnalyseScore = Utils.castView(view, R.id.tv_sport_score_analyse_score, "field 'mTvSportScoreAnalyseScore'", TextView.class);
        scoreTextView = view;
        // The debouncing listener ignores a further click that arrives before it re-enables
        // clicks, so a fast double tap does not send two sort requests at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sport_score_analyse_score, "field 'mIvSportScoreAnalyseScore' and method 'onViewClicked'");
        target.mIvSportScoreAnalyseScore = Utils.castView(view, R.id.iv_sport_score_analyse_score, "field 'mIvSportScoreAnalyseScore'", ImageView.class);
        scoreIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SportScoreAnalyseActivity target = this.target;
        // A second call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings " +
                "already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mAnimatedPieViewSportScoreAnalyse = null;
        target.mRcvSportScoreAnalyse = null;
        target.mTvSportScoreAnalysePeopleNum = null;
        target.mProgressViewSportScoreAnalyse = null;
        target.mTvSportScoreAnalyseYear = null;
        target.mTvSportScoreAnalyseCourse = null;
        target.mTvSportScoreAnalyseScore = null;
        target.mIvSportScoreAnalyseScore = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // refer to the activity.
        scoreTextView.setOnClickListener(null);
        scoreTextView = null;
        scoreIconView.setOnClickListener(null);
        scoreIconView = null;
    }
}
