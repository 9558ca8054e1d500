/*
 * Binds the five views of BookVenueSuccessActivity to its public fields with ButterKnife. The
 * constructor does the lookups and unbind clears the fields, in the same way as the booking detail
 * binding.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class BookVenueSuccessActivity_ViewBinding implements Unbinder {
  public BookVenueSuccessActivity target;

  @UiThread
  public BookVenueSuccessActivity_ViewBinding(BookVenueSuccessActivity target) {
    // Uses the decor view as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookVenueSuccessActivity_ViewBinding(BookVenueSuccessActivity target, View source) {
    this.target = target;

    // A missing id or an incompatible view type throws an exception naming the field given here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBookVenueSuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_success_time, "field 'mTvBookVenueSuccessTime'", TextView.class);
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mTvBookVenueSuccessCancle = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_success_cancle, "field 'mTvBookVenueSuccessCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookVenueSuccessActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and must not be used.
    target.mTvTitle = null;
    target.mTvBookVenueSuccessTime = null;
    target.mTvRule = null;
    target.mTvDetail = null;
    target.mTvBookVenueSuccessCancle = null;
  }
}
