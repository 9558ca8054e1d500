/*
 * Connects ClubApplyExitStudentInfoActivity to its layout. The constructor looks up each annotated
 * view by id and stores it in the matching activity field. It also attaches debounced click
 * listeners to the reject and accept buttons, which forward to onViewClicked. unbind reverses this
 * by clearing the fields and detaching both listeners, and it can run only once per binding.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class ClubApplyExitStudentInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled; unbind sets it to null, which marks the binding as cleared.
     */
    private ClubApplyExitStudentInfoActivity target;

    /**
     * The reject and accept views are kept so unbind can still remove their listeners after the
     * activity fields are cleared.
     */
    private View nopassView;
    private View passView;

    @UiThread
    public ClubApplyExitStudentInfoActivity_ViewBinding(ClubApplyExitStudentInfoActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the activity's whole
        // view tree; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubApplyExitStudentInfoActivity_ViewBinding(final ClubApplyExitStudentInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is absent or the
        // view is not of the given class, so a layout missing one of these ids fails here rather
        // than at first use.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvClubApplyStudentInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_club_apply_student_info_photo, "field 'mIvClubApplyStudentInfoPhoto'", ImageView.class);
        target.mTvClubApplyStudentInfoName = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_name, "field 'mTvClubApplyStudentInfoName'", TextView.class);
        target.mTvClubApplyStudentInfoCode = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_code, "field 'mTvClubApplyStudentInfoCode'", TextView.class);
        target.mTvClubApplyStudentInfoClass = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_class, "field 'mTvClubApplyStudentInfoClass'", TextView.class);
        target.mTvClubApplyStudentInfoRegister = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_register, "field 'mTvClubApplyStudentInfoRegister'", TextView.class);
        target.mLlClubApplyStudentInfoRegister = Utils.findRequiredViewAsType(source, R.id.ll_club_apply_student_info_register, "field 'mLlClubApplyStudentInfoRegister'", LinearLayout.class);
        target.mTvClubApplyStudentInfoGrade = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_grade, "field 'mTvClubApplyStudentInfoGrade'", TextView.class);
        target.mTvClubApplyStudentInfoTeamTitle = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_team_title, "field 'mTvClubApplyStudentInfoTeamTitle'", TextView.class);
        target.mTvClubApplyStudentInfoTeam = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_team, "field 'mTvClubApplyStudentInfoTeam'", TextView.class);
        target.mTvClubApplyStudentInfoInfoCode = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_info_code, "field 'mTvClubApplyStudentInfoInfoCode'", TextView.class);
        target.mTvClubApplyStudentInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_club_apply_student_info_time, "field 'mTvClubApplyStudentInfoTime'", TextView.class);
        View view;
        // Each button is found as a plain view first, so the same view can be cast into its field
        // and also keep the click listener.
        view = Utils.findRequiredView(source, R.id.tv_club_apply_student_info_nopass, "field 'mTvClubApplyStudentInfoNopass' and method 'onViewClicked'");
        target.mTvClubApplyStudentInfoNopass = Utils.castView(view, R.id.tv_club_apply_student_info_nopass, "field 'mTvClubApplyStudentInfoNopass'", TextView.class);
        nopassView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has
        // moved on, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_club_apply_student_info_pass, "field 'mTvClubApplyStudentInfoPass' and method 'onViewClicked'");
        target.mTvClubApplyStudentInfoPass = Utils.castView(view, R.id.tv_club_apply_student_info_pass, "field 'mTvClubApplyStudentInfoPass'", TextView.class);
        passView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlClubApplyStudentInfo = Utils.findRequiredViewAsType(source, R.id.ll_club_apply_student_info, "field 'mLlClubApplyStudentInfo'", LinearLayout.class);
    }

    /**
     * Clearing target first makes a second call throw IllegalStateException. The fields are nulled
     * so the activity no longer holds its views, and the two stored buttons lose their listeners.
     * Overrides must call super.
     */
    @Override
    @CallSuper
    public void unbind() {
        ClubApplyExitStudentInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvTitle = null;
        target.mIvClubApplyStudentInfoPhoto = null;
        target.mTvClubApplyStudentInfoName = null;
        target.mTvClubApplyStudentInfoCode = null;
        target.mTvClubApplyStudentInfoClass = null;
        target.mTvClubApplyStudentInfoRegister = null;
        target.mLlClubApplyStudentInfoRegister = null;
        target.mTvClubApplyStudentInfoGrade = null;
        target.mTvClubApplyStudentInfoTeamTitle = null;
        target.mTvClubApplyStudentInfoTeam = null;
        target.mTvClubApplyStudentInfoInfoCode = null;
        target.mTvClubApplyStudentInfoTime = null;
        target.mTvClubApplyStudentInfoNopass = null;
        target.mTvClubApplyStudentInfoPass = null;
        target.mLlClubApplyStudentInfo = null;
        nopassView.setOnClickListener(null);
        nopassView = null;
        passView.setOnClickListener(null);
        passView = null;
    }
}
