/*
 * Connects BookVenueActivity's five view fields to the views with the matching ids, using Butter
 * Knife. The one-argument constructor searches the window's decor view. unbind sets those fields
 * to null and can be called only once.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class BookVenueActivity_ViewBinding implements Unbinder {
  public BookVenueActivity target;

  @UiThread
  public BookVenueActivity_ViewBinding(BookVenueActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookVenueActivity_ViewBinding(BookVenueActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given field description if the id is missing or the
    // view has a different type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvBookVenue = Utils.findRequiredViewAsType(source, R.id.iv_book_venue, "field 'mIvBookVenue'", RoundedImageView.class);
    target.mLlBookVenueMyOrder = Utils.findRequiredViewAsType(source, R.id.ll_book_venue_my_order, "field 'mLlBookVenueMyOrder'", LinearLayout.class);
    target.mRcvBookVenue = Utils.findRequiredViewAsType(source, R.id.rcv_book_venue, "field 'mRcvBookVenue'", RecyclerView.class);
    target.mFreshBookVenue = Utils.findRequiredViewAsType(source, R.id.fresh_book_venue, "field 'mFreshBookVenue'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookVenueActivity target = this.target;
    // A second unbind throws. The target is cleared before the fields are nulled, so the clearing
    // happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBookVenue = null;
    target.mLlBookVenueMyOrder = null;
    target.mRcvBookVenue = null;
    target.mFreshBookVenue = null;
  }
}
