/*
 * Binds the views of the teacher profile screen into the fragment's fields and wires their clicks,
 * in the form ButterKnife's Unbinder expects. The constructor looks up each view in source by
 * resource id and assigns it to the fragment. The eight clickable rows are also kept in this
 * object's own fields so that unbind can later detach their listeners. Every row forwards its
 * click to the single fragment.onViewClicked, which therefore has to tell the rows apart by the
 * clicked view. unbind reverses the constructor and may run only once per binding.
 */
package com.elnenix.tiyu.module.mine.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class TeacherMineFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind nulls it; the null value is what marks this binding as
     * already cleared.
     */
    public TeacherMineFragment fragment;
    /**
     * Row views kept only so unbind can call setOnClickListener(null) on them; the fragment's own
     * fields hold the same views cast to LinearLayout.
     */
    public View settingView;
    public View runRecordView;
    public View aboutView;
    public View changePwdView;
    public View updataView;
    public View feedbackView;
    public View logoutView;
    public View campusView;

    /**
     * Must run on the UI thread. Each findRequired call throws when its id is absent from source,
     * naming the field in the description text passed with it, so the layout has to contain every
     * id listed here.
     */
    @UiThread
    public TeacherMineFragment_ViewBinding(final TeacherMineFragment fragment, View source) {
        this.fragment = fragment;

        fragment.mIvTeacherMineUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_teacher_mine_user_icon, "field 'mIvTeacherMineUserIcon'", RoundedImageView.class);
        fragment.mTvTeacherMineName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_mine_name, "field 'mTvTeacherMineName'", TextView.class);
        fragment.mTvTeacherMineId = Utils.findRequiredViewAsType(source, R.id.tv_teacher_mine_id, "field 'mTvTeacherMineId'", TextView.class);

        // The row is looked up once as a plain View, cast for the fragment field and retained in
        // settingView; the same three steps repeat for each clickable row below, reusing the local
        // view variable.
        View view = Utils.findRequiredView(source, R.id.ll_teacher_mine_setting, "field 'mLlTeacherMineSetting' and method 'onViewClicked'");
        fragment.mLlTeacherMineSetting = Utils.castView(view, R.id.ll_teacher_mine_setting, "field 'mLlTeacherMineSetting'", LinearLayout.class);
        settingView = view;
        // DebouncingOnClickListener swallows further clicks until the main thread re-enables it,
        // so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // The menu list is only looked up and assigned; no click handling is attached to it here.
        fragment.mRcvTeacherMineMenu = Utils.findRequiredViewAsType(source, R.id.rcv_teacher_mine_menu, "field 'mRcvTeacherMineMenu'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.ll_teacher_mine_run_record, "field 'mLlTeacherMineRunRecord' and method 'onViewClicked'");
        fragment.mLlTeacherMineRunRecord = Utils.castView(view, R.id.ll_teacher_mine_run_record, "field 'mLlTeacherMineRunRecord'", LinearLayout.class);
        runRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_teacher_mine_about, "field 'mLlTeacherMineAbout' and method 'onViewClicked'");
        fragment.mLlTeacherMineAbout = Utils.castView(view, R.id.ll_teacher_mine_about, "field 'mLlTeacherMineAbout'", LinearLayout.class);
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_teacher_mine_change_pwd, "field 'mLlTeacherMineChangePwd' and method 'onViewClicked'");
        fragment.mLlTeacherMineChangePwd = Utils.castView(view, R.id.ll_teacher_mine_change_pwd, "field 'mLlTeacherMineChangePwd'", LinearLayout.class);
        changePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_teacher_mine_updata, "field 'mLlTeacherMineUpdata' and method 'onViewClicked'");
        fragment.mLlTeacherMineUpdata = Utils.castView(view, R.id.ll_teacher_mine_updata, "field 'mLlTeacherMineUpdata'", LinearLayout.class);
        updataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_teacher_mine_feedback, "field 'mLlTeacherMineFeedback' and method 'onViewClicked'");
        fragment.mLlTeacherMineFeedback = Utils.castView(view, R.id.ll_teacher_mine_feedback, "field 'mLlTeacherMineFeedback'", LinearLayout.class);
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_teacher_mine_logout, "field 'mLlTeacherMineLogout' and method 'onViewClicked'");
        fragment.mLlTeacherMineLogout = Utils.castView(view, R.id.ll_teacher_mine_logout, "field 'mLlTeacherMineLogout'", LinearLayout.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

      // Same pattern as the rows above, with the result retained in campusView so unbind can
      // detach its listener.
      view  = Utils.findRequiredView(source, R.id.ll_mine_campus, "field 'mLlMineCampus' and method 'onViewClicked'");
        fragment.mLlMineCampus = Utils.castView(view,R.id.ll_mine_campus, "field 'mLlMineCampus'", LinearLayout.class);
        campusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        // Bound as a TextView and given no listener, so unbind only has to clear the field.
        fragment.mLlMineCampusLine = Utils.findRequiredViewAsType(source, R.id.ll_mine_campus_line, "field 'mLlMineCampusLine'", TextView.class);

        // Bound as a plain View without a cast, and no click listener is attached to it in this
        // class.
        fragment.mScanQrcode = Utils.findRequiredView(source,R.id.iv_teacher_mine_scan,"field 'mScanQrcode'");
    }

    /**
     * Releases every reference taken in the constructor; a second call finds fragment already null
     * and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        TeacherMineFragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated unbind hits the guard above even if a later
        // line here throws.
        fragment = null;

        target.mIvTeacherMineUserIcon = null;
        target.mTvTeacherMineName = null;
        target.mTvTeacherMineId = null;
        target.mLlTeacherMineSetting = null;
        target.mRcvTeacherMineMenu = null;
        target.mLlTeacherMineRunRecord = null;
        target.mLlTeacherMineAbout = null;
        target.mLlTeacherMineChangePwd = null;
        target.mLlTeacherMineUpdata = null;
        target.mLlTeacherMineFeedback = null;
        target.mLlTeacherMineLogout = null;
        target.mLlMineCampus=null;
        target.mLlMineCampusLine=null;
        target.mScanQrcode=null;
        // Detaching each listener drops the anonymous listener's captured reference to the
        // fragment, which would otherwise stay reachable through the views.
        settingView.setOnClickListener(null);
        settingView = null;
        runRecordView.setOnClickListener(null);
        runRecordView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        changePwdView.setOnClickListener(null);
        changePwdView = null;
        updataView.setOnClickListener(null);
        updataView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        campusView.setOnClickListener(null);
        campusView = null;

    }
}
