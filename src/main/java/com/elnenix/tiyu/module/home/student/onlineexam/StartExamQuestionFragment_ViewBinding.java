/*
 * Finds the question title text and the options list in StartExamQuestionFragment's inflated
 * layout and assigns them to its fields, with no click handling. unbind nulls those fields and
 * throws if it is called a second time.
 */
package com.elnenix.tiyu.module.home.student.onlineexam;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class StartExamQuestionFragment_ViewBinding implements Unbinder {
    public StartExamQuestionFragment target;

    @UiThread
    public StartExamQuestionFragment_ViewBinding(StartExamQuestionFragment target, View source) {
        this.target = target;

        target.mTvFragmentStartExamTitle = Utils.findRequiredViewAsType(source, R.id.tv_fragment_start_exam_title, "field 'mTvFragmentStartExamTitle'", TextView.class);
        target.mRcvFragmentStartExamQuestion = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_start_exam_question, "field 'mRcvFragmentStartExamQuestion'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartExamQuestionFragment target = this.target;
        // A second call throws instead of silently doing nothing, since target is cleared on the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvFragmentStartExamTitle = null;
        target.mRcvFragmentStartExamQuestion = null;
    }
}
