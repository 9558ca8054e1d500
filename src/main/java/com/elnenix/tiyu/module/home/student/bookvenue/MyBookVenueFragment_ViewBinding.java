/*
 * Binds the two views of MyBookVenueFragment: the constructor finds each required view in the
 * source view by id and assigns it to the fragment's field. unbind sets both fields and the stored
 * target to null.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elnenix.tiyu.R;

public class MyBookVenueFragment_ViewBinding implements Unbinder {
  public MyBookVenueFragment target;

  @UiThread
  public MyBookVenueFragment_ViewBinding(MyBookVenueFragment target, View source) {
    this.target = target;

    target.mRcvMyBookVenue = Utils.findRequiredViewAsType(source, R.id.rcv_my_book_venue, "field 'mRcvMyBookVenue'", RecyclerView.class);
    target.mRefreshMyBookVenue = Utils.findRequiredViewAsType(source, R.id.refresh_my_book_venue, "field 'mRefreshMyBookVenue'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookVenueFragment target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvMyBookVenue = null;
    target.mRefreshMyBookVenue = null;
  }
}
