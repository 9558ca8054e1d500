/*
 * Attaches the fields of the add-member form in ClubManagerAddMemberActivity, covering the club
 * header, team and rank pickers, the text inputs, the electronic-photo image and the post button.
 * Four of the views also forward taps to the activity's single onViewClicked(View), so that method
 * must tell them apart by the view passed in. The binder keeps those four views in its own fields
 * so unbind() can detach their listeners after clearing the activity's fields.
 */
package com.elnenix.tiyu.module.home.club.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class ClubManagerAddMemberActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity. It is non-null from construction until unbind(), and a null value means the
     * bindings are already cleared.
     */
    public ClubManagerAddMemberActivity activity;
    /**
     * The four View fields hold the clickable views so unbind() can remove their listeners. Each
     * listener captures the activity.
     */
    public View teamView;
    public View rankView;
    public View electronicPhotoView;
    public View postView;

    @UiThread
    public ClubManagerAddMemberActivity_ViewBinding(ClubManagerAddMemberActivity activity) {
        // Searches from the window's decor view, so the ids may sit anywhere in the activity's
        // layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ClubManagerAddMemberActivity_ViewBinding(final ClubManagerAddMemberActivity activity, View source) {
        this.activity = activity;
        // Each plain lookup throws if the id is missing or the view has an unexpected type. The
        // quoted text names the field in that error.
        activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        activity.mIvClubManagerAddMemberClubPhoto = Utils.findRequiredViewAsType(source, R.id.iv_club_manager_add_member_club_photo, "field 'mIvClubManagerAddMemberClubPhoto'", RoundedImageView.class);
        activity.mTvClubManagerAddMemberClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_manager_add_member_club_name, "field 'mTvClubManagerAddMemberClubName'", TextView.class);
        activity.mTvClubManagerAddMemberClubAddress = Utils.findRequiredViewAsType(source, R.id.tv_club_manager_add_member_club_address, "field 'mTvClubManagerAddMemberClubAddress'", TextView.class);
        activity.mTvClubManagerAddMemberClubNum = Utils.findRequiredViewAsType(source, R.id.tv_club_manager_add_member_club_num, "field 'mTvClubManagerAddMemberClubNum'", TextView.class);
        activity.mIvClubManagerAddMemberClubRegisterType = Utils.findRequiredViewAsType(source, R.id.iv_club_manager_add_member_club_register_type, "field 'mIvClubManagerAddMemberClubRegisterType'", ImageView.class);
        activity.mTvClubManagerAddMemberClubRegisterType = Utils.findRequiredViewAsType(source, R.id.tv_club_manager_add_member_club_register_type, "field 'mTvClubManagerAddMemberClubRegisterType'", TextView.class);
        activity.mTvJoinClubTeamBg = Utils.findRequiredViewAsType(source, R.id.tv_join_club_team_bg, "field 'mTvJoinClubTeamBg'", TextView.class);
        activity.mTvClubManagerAddMemberClubTeam = Utils.findRequiredViewAsType(source, R.id.tv_club_manager_add_member_club_team, "field 'mTvClubManagerAddMemberClubTeam'", TextView.class);
        View view;
        // Clickable views are first found as plain Views and then cast. This keeps the untyped
        // reference for listener removal while giving the activity its typed field.
        view = Utils.findRequiredView(source, R.id.ll_club_manager_add_member_club_team, "field 'mLlClubManagerAddMemberClubTeam' and method 'onViewClicked'");
        activity.mLlClubManagerAddMemberClubTeam = Utils.castView(view, R.id.ll_club_manager_add_member_club_team, "field 'mLlClubManagerAddMemberClubTeam'", LinearLayout.class);
        teamView = view;
        // The debouncing listener drops a second click that arrives before the previous one has
        // been released, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same method with itself as the argument, and
                // branching happens in the activity.
                activity.onViewClicked(v);
            }
        });
        activity.mTvClubManagerAddMemberClubRank = Utils.findRequiredViewAsType(source, R.id.tv_club_manager_add_member_club_rank, "field 'mTvClubManagerAddMemberClubRank'", TextView.class);
        // The rank row is bound like the team row: the same cast-then-listen steps and the same
        // shared click method.
        view = Utils.findRequiredView(source, R.id.ll_club_manager_add_member_club_rank, "field 'mLlClubManagerAddMemberClubRank' and method 'onViewClicked'");
        activity.mLlClubManagerAddMemberClubRank = Utils.castView(view, R.id.ll_club_manager_add_member_club_rank, "field 'mLlClubManagerAddMemberClubRank'", LinearLayout.class);
        rankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.mEtClubManagerAddMemberClubCode = Utils.findRequiredViewAsType(source, R.id.et_club_manager_add_member_club_code, "field 'mEtClubManagerAddMemberClubCode'", EditText.class);
        activity.mEtClubManagerAddMemberClubName = Utils.findRequiredViewAsType(source, R.id.et_club_manager_add_member_club_name, "field 'mEtClubManagerAddMemberClubName'", EditText.class);
        activity.mEtClubManagerAddMemberClubPhone = Utils.findRequiredViewAsType(source, R.id.et_club_manager_add_member_club_phone, "field 'mEtClubManagerAddMemberClubPhone'", EditText.class);
        // The electronic-photo image is clickable too, and its taps go to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_club_manager_add_member_club_electronic_photo, "field 'mIvClubManagerAddMemberClubElectronicPhoto' and method 'onViewClicked'");
        activity.mIvClubManagerAddMemberClubElectronicPhoto = Utils.castView(view, R.id.iv_club_manager_add_member_club_electronic_photo, "field 'mIvClubManagerAddMemberClubElectronicPhoto'", ImageView.class);
        electronicPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.mEtClubManagerAddMemberClubBz = Utils.findRequiredViewAsType(source, R.id.et_club_manager_add_member_club_bz, "field 'mEtClubManagerAddMemberClubBz'", EditText.class);
        // The post view is the fourth and last clickable view. Its reference is kept in postView
        // for unbind().
        view = Utils.findRequiredView(source, R.id.tv_club_manager_add_member_club_post, "field 'mTvClubManagerAddMemberClubPost' and method 'onViewClicked'");
        activity.mTvClubManagerAddMemberClubPost = Utils.castView(view, R.id.tv_club_manager_add_member_club_post, "field 'mTvClubManagerAddMemberClubPost'", TextView.class);
        postView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubManagerAddMemberActivity target = activity;
        // A repeated unbind() throws here before touching the already-nulled listener views, which
        // would otherwise cause a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        // Every bound field of the activity is nulled so the activity no longer holds views after
        // unbinding.
        target.mTvTitle = null;
        target.mIvClubManagerAddMemberClubPhoto = null;
        target.mTvClubManagerAddMemberClubName = null;
        target.mTvClubManagerAddMemberClubAddress = null;
        target.mTvClubManagerAddMemberClubNum = null;
        target.mIvClubManagerAddMemberClubRegisterType = null;
        target.mTvClubManagerAddMemberClubRegisterType = null;
        target.mTvJoinClubTeamBg = null;
        target.mTvClubManagerAddMemberClubTeam = null;
        target.mLlClubManagerAddMemberClubTeam = null;
        target.mTvClubManagerAddMemberClubRank = null;
        target.mLlClubManagerAddMemberClubRank = null;
        target.mEtClubManagerAddMemberClubCode = null;
        target.mEtClubManagerAddMemberClubName = null;
        target.mEtClubManagerAddMemberClubPhone = null;
        target.mIvClubManagerAddMemberClubElectronicPhoto = null;
        target.mEtClubManagerAddMemberClubBz = null;
        target.mTvClubManagerAddMemberClubPost = null;

        // Removing each listener breaks the link from the view back to the activity. The binder's
        // own reference is dropped afterwards.
        teamView.setOnClickListener(null);
        teamView = null;
        rankView.setOnClickListener(null);
        rankView = null;
        electronicPhotoView.setOnClickListener(null);
        electronicPhotoView = null;
        postView.setOnClickListener(null);
        postView = null;
    }
}
