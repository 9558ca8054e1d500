/*
 * Connects a MineFragment to the views of its inflated layout. The constructor looks up each view
 * by resource id and stores it in the fragment's fields. It routes clicks on twelve of those views
 * to the fragment's single onViewClicked method through debounced listeners. Every view that
 * carries a listener is also kept in a field of this object, so unbind can detach that listener
 * later. unbind must be called once, after the fragment is done with its views: it nulls every
 * bound fragment field and listener reference, and a second call throws.
 */
package com.elnenix.tiyu.module.mine;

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

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as the marker that bindings
     * are already cleared.
     */
    public MineFragment target;

    /**
     * This field and the view fields after it hold each clickable view separately from the
     * fragment's fields. unbind clears the fragment's fields before it detaches listeners, and the
     * card view at the end has no fragment field at all.
     */
    public View viewLlMineSetting;

    public View viewLlMineRunRecord;

    public View viewLlMineMyOrder;

    public View viewLlMineAbout;

    public View viewLlMineChangePwd;

    public View viewLlMineUpdata;

    public View viewLlMineLogout;

    public View viewLlMineFeedback;

    public View viewLlMineCampus;

    public View viewLlMineRunReportCheat;

    public View viewLlGesture;

    public View viewCardviewMineRunRecord;


    /**
     * Must run on the UI thread with source as the fragment's root view. Every lookup is required,
     * so a layout that lacks any of these ids, or holds a view of another type under one, makes
     * the constructor throw, with the quoted field or method name in the message.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does lookup and cast in one step; it is used for views that need
        // no click listener.
        target.mTvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'mTvMineName'", TextView.class);
        target.mTvMineId = Utils.findRequiredViewAsType(source, R.id.tv_mine_id, "field 'mTvMineId'", TextView.class);
        target.mMineUserIcon = Utils.findRequiredViewAsType(source, R.id.mine_user_icon, "field 'mMineUserIcon'", RoundedImageView.class);
        target.mRcvMineMenu = Utils.findRequiredViewAsType(source, R.id.rcv_mine_menu, "field 'mRcvMineMenu'", RecyclerView.class);
        // Clickable views are first found as a plain View and then cast, so one reference can be
        // stored here, cast into the fragment field and given a listener. The local variable view
        // is reused for each clickable view below.
        View view = Utils.findRequiredView(source, R.id.ll_mine_setting, "field 'mLlMineSetting' and method 'onViewClicked'");
        target.mLlMineSetting = Utils.castView(view, R.id.ll_mine_setting, "field 'mLlMineSetting'", LinearLayout.class);
        viewLlMineSetting = view;
        // The debouncing listener ignores clicks that come in quick succession after one it has
        // just handled, so a double tap does not act twice. Every listener here passes the clicked
        // view itself to the same onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_run_record, "field 'mLlMineRunRecord' and method 'onViewClicked'");
        target.mLlMineRunRecord = Utils.castView(view, R.id.ll_mine_run_record, "field 'mLlMineRunRecord'", LinearLayout.class);
        viewLlMineRunRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_my_order, "field 'mLlMineMyOrder' and method 'onViewClicked'");
        target.mLlMineMyOrder = Utils.castView(view, R.id.ll_mine_my_order, "field 'mLlMineMyOrder'", LinearLayout.class);
        viewLlMineMyOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_about, "field 'mLlMineAbout' and method 'onViewClicked'");
        target.mLlMineAbout = Utils.castView(view, R.id.ll_mine_about, "field 'mLlMineAbout'", LinearLayout.class);
        viewLlMineAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_change_pwd, "field 'mLlMineChangePwd' and method 'onViewClicked'");
        target.mLlMineChangePwd = Utils.castView(view, R.id.ll_mine_change_pwd, "field 'mLlMineChangePwd'", LinearLayout.class);
        viewLlMineChangePwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_updata, "field 'mLlMineUpdata' and method 'onViewClicked'");
        target.mLlMineUpdata = Utils.castView(view, R.id.ll_mine_updata, "field 'mLlMineUpdata'", LinearLayout.class);
        viewLlMineUpdata = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_logout, "field 'mLlMineLogout' and method 'onViewClicked'");
        target.mLlMineLogout = Utils.castView(view, R.id.ll_mine_logout, "field 'mLlMineLogout'", LinearLayout.class);
        viewLlMineLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_feedback, "field 'mLlMineFeedback' and method 'onViewClicked'");
        target.mLlMineFeedback = Utils.castView(view, R.id.ll_mine_feedback, "field 'mLlMineFeedback'", LinearLayout.class);
        viewLlMineFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_campus, "field 'mLlMineCampus' and method 'onViewClicked'");
        target.mLlMineCampus = Utils.castView(view, R.id.ll_mine_campus, "field 'mLlMineCampus'", LinearLayout.class);
        viewLlMineCampus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_run_report_cheat, "field 'mLlMineRunReportCheat' and method 'onViewClicked'");
        target.mLlMineRunReportCheat = Utils.castView(view, R.id.ll_mine_run_report_cheat, "field 'mLlMineRunReportCheat'", LinearLayout.class);
        viewLlMineRunReportCheat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvMineRunTodayKm = Utils.findRequiredViewAsType(source, R.id.tv_mine_run_today_km, "field 'mTvMineRunTodayKm'", TextView.class);
        target.mTvSportsCnt = Utils.findRequiredViewAsType(source, R.id.tv_sports_cnt, "field 'mTvSportsCnt'", TextView.class);
        target.mTvAiTaskCnt = Utils.findRequiredViewAsType(source, R.id.tv_task_cnt, "field 'mTvAiTaskCnt'", TextView.class);
        // viewPermission is bound as a plain View with no cast and no listener; mScanQrcode below
        // is handled the same way.
        target.viewPermission = Utils.findRequiredView(source, R.id.view_permission, "field 'viewPermission'");
        // The gesture row is stored in the fragment as a plain View, so it needs no castView step,
        // but it still gets the shared click handler.
        view = Utils.findRequiredView(source, R.id.ll_gesture, "field 'viewGesture' and method 'onViewClicked'");
        target.viewGesture = view;
        viewLlGesture = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mScanQrcode = Utils.findRequiredView(source, R.id.iv_scan, "field 'mScanQrcode'");
        // The run-record card gets only a click listener. The fragment has no field for it, so
        // viewCardviewMineRunRecord is the only reference kept for unbinding.
        view = Utils.findRequiredView(source, R.id.cardview_mine_run_record, "method 'onViewClicked'");
        viewCardviewMineRunRecord = view;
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
        // The target is read into a local and the field nulled first, so a repeated unbind fails
        // at the null check instead of clearing twice.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's view references lets the old view hierarchy be reclaimed while
        // the fragment object itself lives on.
        target.mTvMineName = null;
        target.mTvMineId = null;
        target.mMineUserIcon = null;
        target.mRcvMineMenu = null;
        target.mLlMineSetting = null;
        target.mLlMineRunRecord = null;
        target.mLlMineMyOrder = null;
        target.mLlMineAbout = null;
        target.mLlMineChangePwd = null;
        target.mLlMineUpdata = null;
        target.mLlMineLogout = null;
        target.mLlMineFeedback = null;
        target.mLlMineCampus = null;
        target.mLlMineRunReportCheat = null;
        target.mTvMineRunTodayKm = null;
        target.mTvSportsCnt = null;
        target.mTvAiTaskCnt = null;
        target.viewPermission = null;
        target.viewGesture = null;
        target.mScanQrcode = null;

        // Each listener holds the fragment through the captured target, so it is removed from its
        // view before the reference is dropped. The constructor sets all of these fields, so none
        // is null here.
        viewLlMineSetting.setOnClickListener(null);
        viewLlMineSetting = null;
        viewLlMineRunRecord.setOnClickListener(null);
        viewLlMineRunRecord = null;
        viewLlMineMyOrder.setOnClickListener(null);
        viewLlMineMyOrder = null;
        viewLlMineAbout.setOnClickListener(null);
        viewLlMineAbout = null;
        viewLlMineChangePwd.setOnClickListener(null);
        viewLlMineChangePwd = null;
        viewLlMineUpdata.setOnClickListener(null);
        viewLlMineUpdata = null;
        viewLlMineLogout.setOnClickListener(null);
        viewLlMineLogout = null;
        viewLlMineFeedback.setOnClickListener(null);
        viewLlMineFeedback = null;
        viewLlMineCampus.setOnClickListener(null);
        viewLlMineCampus = null;
        viewLlMineRunReportCheat.setOnClickListener(null);
        viewLlMineRunReportCheat = null;
        viewLlGesture.setOnClickListener(null);
        viewLlGesture = null;
        viewCardviewMineRunRecord.setOnClickListener(null);
        viewCardviewMineRunRecord = null;
    }
}
