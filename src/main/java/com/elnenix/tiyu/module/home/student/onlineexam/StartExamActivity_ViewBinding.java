/*
 * Wires StartExamActivity's views to its fields and routes clicks on five of them to its
 * onViewClicked method. Both constructors do all lookups up front from a root view, so a missing
 * or wrongly typed view fails at bind time rather than at first use. Views that get a listener are
 * also kept in this object's own fields, so unbind can detach those listeners after clearing the
 * activity's fields. unbind may run only once per binding.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class StartExamActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public StartExamActivity target;
    public View viewStartExamClose;
    public View viewStartExamPost;
    public View viewStartExamPreviousQuestion;
    public View viewStartExamNextQuestion;
    public View viewStartExamAnswerSheet;

    @UiThread
    public StartExamActivity_ViewBinding(StartExamActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's whole
        // window hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartExamActivity_ViewBinding(final StartExamActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and puts this description into the error
        // message; the text names both the field and the click method that depend on the view.
        view = Utils.findRequiredView(source, R.id.iv_start_exam_close, "field 'mIvStartExamClose' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws if the layout declares
        // another type under this id.
        target.mIvStartExamClose = Utils.castView(view, R.id.iv_start_exam_close, "field 'mIvStartExamClose'", ImageView.class);
        // Kept here, not only in the activity, so unbind can still remove the listener after the
        // activity field has been nulled.
        viewStartExamClose = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not reach
        // the handler twice; every bound view shares the one handler, which tells the views apart
        // by the View passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handler are found and type-checked in one call and are not stored
        // here, since unbind needs nothing from them but nulling the activity field.
        target.mTvStartExamCurrentQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_start_exam_current_question_num, "field 'mTvStartExamCurrentQuestionNum'", TextView.class);
        target.mTvStartExamAllQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_start_exam_all_question_num, "field 'mTvStartExamAllQuestionNum'", TextView.class);
        target.mTvStartExamTime = Utils.findRequiredViewAsType(source, R.id.tv_start_exam_time, "field 'mTvStartExamTime'", TextView.class);
        target.mVpStartExam = Utils.findRequiredViewAsType(source, R.id.vp_start_exam, "field 'mVpStartExam'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_start_exam_post, "field 'mTvStartExamPost' and method 'onViewClicked'");
        target.mTvStartExamPost = Utils.castView(view, R.id.tv_start_exam_post, "field 'mTvStartExamPost'", TextView.class);
        viewStartExamPost = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_start_exam_previous_question, "field 'mIvStartExamPreviousQuestion' and method 'onViewClicked'");
        target.mIvStartExamPreviousQuestion = Utils.castView(view, R.id.iv_start_exam_previous_question, "field 'mIvStartExamPreviousQuestion'", ImageView.class);
        viewStartExamPreviousQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_start_exam_next_question, "field 'mIvStartExamNextQuestion' and method 'onViewClicked'");
        target.mIvStartExamNextQuestion = Utils.castView(view, R.id.iv_start_exam_next_question, "field 'mIvStartExamNextQuestion'", ImageView.class);
        viewStartExamNextQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_exam_answer_sheet, "field 'mTvStartExamAnswerSheet' and method 'onViewClicked'");
        target.mTvStartExamAnswerSheet = Utils.castView(view, R.id.tv_start_exam_answer_sheet, "field 'mTvStartExamAnswerSheet'", TextView.class);
        viewStartExamAnswerSheet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StartExamActivity target = this.target;
        // A second unbind throws instead of silently passing, which exposes code paths that unbind
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding no longer refers to the activity even while the rest of the
        // cleanup runs.
        this.target = null;

        target.mIvStartExamClose = null;
        target.mTvStartExamCurrentQuestionNum = null;
        target.mTvStartExamAllQuestionNum = null;
        target.mTvStartExamTime = null;
        target.mVpStartExam = null;
        target.mTvStartExamPost = null;
        target.mIvStartExamPreviousQuestion = null;
        target.mIvStartExamNextQuestion = null;
        target.mTvStartExamAnswerSheet = null;

        // Removing each listener drops the anonymous listener's hold on the activity through its
        // captured target, in case the view outlives the activity.
        viewStartExamClose.setOnClickListener(null);
        viewStartExamClose = null;
        viewStartExamPost.setOnClickListener(null);
        viewStartExamPost = null;
        viewStartExamPreviousQuestion.setOnClickListener(null);
        viewStartExamPreviousQuestion = null;
        viewStartExamNextQuestion.setOnClickListener(null);
        viewStartExamNextQuestion = null;
        viewStartExamAnswerSheet.setOnClickListener(null);
        viewStartExamAnswerSheet = null;
    }
}
