/*
 * Copies fifteen views of the join-club form into the activity's fields. They are a title text, a
 * post text, the club photo, title, address and number texts, a name text, two EditText fields for
 * phone and bz, an electronic photo image, team texts with their row container, and a type icon
 * and label. Unbind nulls all fifteen. The lookups run in order against one root view. A missing
 * or mistyped id stops construction partway, with earlier fields already set.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class JoinClubActivity_ViewBinding implements Unbinder {
  public JoinClubActivity target;

  @UiThread
  public JoinClubActivity_ViewBinding(JoinClubActivity target) {
    // Searches the window's decor view, so the content view must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinClubActivity_ViewBinding(JoinClubActivity target, View source) {
    this.target = target;

    // findViewById returns the first view found with this id. If the window holds more than one
    // tv_title, only that first match is bound.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvJoinClubPost = Utils.findRequiredViewAsType(source, R.id.tv_join_club_post, "field 'mTvJoinClubPost'", TextView.class);
    // Requires the layout to declare a RoundedImageView, or a subclass, at this id. Otherwise the
    // type check throws.
    target.mIvJoinClubPhoto = Utils.findRequiredViewAsType(source, R.id.iv_join_club_photo, "field 'mIvJoinClubPhoto'", RoundedImageView.class);
    target.mTvJoinClubTitle = Utils.findRequiredViewAsType(source, R.id.tv_join_club_title, "field 'mTvJoinClubTitle'", TextView.class);
    target.mTvJoinClubAddress = Utils.findRequiredViewAsType(source, R.id.tv_join_club_address, "field 'mTvJoinClubAddress'", TextView.class);
    target.mTvJoinClubNum = Utils.findRequiredViewAsType(source, R.id.tv_join_club_num, "field 'mTvJoinClubNum'", TextView.class);
    target.mTvJoinClubName = Utils.findRequiredViewAsType(source, R.id.tv_join_club_name, "field 'mTvJoinClubName'", TextView.class);
    // The two input fields are bound as EditText, so a plain TextView at these ids fails the type
    // check.
    target.mEtJoinClubPhone = Utils.findRequiredViewAsType(source, R.id.et_join_club_phone, "field 'mEtJoinClubPhone'", EditText.class);
    target.mEtJoinClubBz = Utils.findRequiredViewAsType(source, R.id.et_join_club_bz, "field 'mEtJoinClubBz'", EditText.class);
    target.mIvJoinClubElectronicPhoto = Utils.findRequiredViewAsType(source, R.id.iv_join_club_electronic_photo, "field 'mIvJoinClubElectronicPhoto'", ImageView.class);
    target.mTvJoinClubTeamBg = Utils.findRequiredViewAsType(source, R.id.tv_join_club_team_bg, "field 'mTvJoinClubTeamBg'", TextView.class);
    target.mTvJoinClubTeam = Utils.findRequiredViewAsType(source, R.id.tv_join_club_team, "field 'mTvJoinClubTeam'", TextView.class);
    // The team row's container is bound apart from its two text views.
    target.mLlJoinClubTeam = Utils.findRequiredViewAsType(source, R.id.ll_join_club_team, "field 'mLlJoinClubTeam'", LinearLayout.class);
    target.mIvJoinClubType = Utils.findRequiredViewAsType(source, R.id.iv_join_club_type, "field 'mIvJoinClubType'", ImageView.class);
    target.mTvJoinClubType = Utils.findRequiredViewAsType(source, R.id.tv_join_club_type, "field 'mTvJoinClubType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinClubActivity target = this.target;
    // Reaching this with a null target means unbind already ran once. It throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fifteen fields set in the constructor, so the activity holds no views after
    // unbind.
    target.mTvTitle = null;
    target.mTvJoinClubPost = null;
    target.mIvJoinClubPhoto = null;
    target.mTvJoinClubTitle = null;
    target.mTvJoinClubAddress = null;
    target.mTvJoinClubNum = null;
    target.mTvJoinClubName = null;
    target.mEtJoinClubPhone = null;
    target.mEtJoinClubBz = null;
    target.mIvJoinClubElectronicPhoto = null;
    target.mTvJoinClubTeamBg = null;
    target.mTvJoinClubTeam = null;
    target.mLlJoinClubTeam = null;
    target.mIvJoinClubType = null;
    target.mTvJoinClubType = null;
  }
}
