/*
 * Binds and unbinds the single RecyclerView that ClubApplyStudentQuestionFragment reads through
 * mRcvClubApplyStudentQuestion. The constructor looks the view up inside the given source view,
 * and unbind() clears it so the fragment no longer holds the view.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class ClubApplyStudentQuestionFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment. It is non-null until unbind() runs, and unbind() uses it to detect a second
     * call.
     */
    public ClubApplyStudentQuestionFragment fragment;

    @UiThread
    public ClubApplyStudentQuestionFragment_ViewBinding(ClubApplyStudentQuestionFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mRcvClubApplyStudentQuestion = Utils.findRequiredViewAsType(source, R.id.rcv_club_apply_student_question, "field 'mRcvClubApplyStudentQuestion'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubApplyStudentQuestionFragment target = fragment;
        // A second unbind() fails loudly here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.mRcvClubApplyStudentQuestion = null;
    }
}
