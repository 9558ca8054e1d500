/*
 * Binds the fragment's one RecyclerView by id from a caller-supplied root view and nulls it on
 * unbind. The lookup throws if the id is missing or the view is not a RecyclerView. A second
 * unbind call throws as well.
 */
package com.elnenix.tiyu.module.home.club.student;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class ClubPhotoFragment_ViewBinding implements Unbinder {
  public ClubPhotoFragment target;

  @UiThread
  public ClubPhotoFragment_ViewBinding(ClubPhotoFragment target, View source) {
    this.target = target;

    target.mRcvFragmentClubPhoto = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_club_photo, "field 'mRcvFragmentClubPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvFragmentClubPhoto = null;
  }
}
