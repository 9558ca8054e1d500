/*
 * Binds the layout views of CheckInCommonActivity to its public fields and sends clicks on two of
 * those views to its onViewClicked. The constructor finds each view by id, casts it and assigns
 * it. unbind later clears every field and listener, and a second unbind call throws.
 */
package com.elnenix.tiyu.module.home.course.checkIn.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.elnenix.tiyu.R;

public class CheckInCommonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  public CheckInCommonActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  public View viewNoCheckNext;

  public View viewNoCheck;

  @UiThread
  public CheckInCommonActivity_ViewBinding(CheckInCommonActivity target) {
    // The activity's decor view serves as the root to search for all ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInCommonActivity_ViewBinding(final CheckInCommonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is of another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtCheckInCommonSearch = Utils.findRequiredViewAsType(source, R.id.et_check_in_common_search, "field 'mEtCheckInCommonSearch'", EditText.class);
    target.mTvCheckInCommonNum = Utils.findRequiredViewAsType(source, R.id.tv_check_in_common_num, "field 'mTvCheckInCommonNum'", TextView.class);
    target.mRcvCheckInCommon = Utils.findRequiredViewAsType(source, R.id.rcv_check_in_common, "field 'mRcvCheckInCommon'", SwipeRecyclerView.class);
    target.mRefreshCheckInCommon = Utils.findRequiredViewAsType(source, R.id.refresh_check_in_common, "field 'mRefreshCheckInCommon'", SmartRefreshLayout.class);
    // The view is found first and cast after, because it both fills a field and gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_check_in_common_no_check_next, "field 'mIvCheckInCommonNoCheckNext' and method 'onViewClicked'");
    target.mIvCheckInCommonNoCheckNext = Utils.castView(view, R.id.iv_check_in_common_no_check_next, "field 'mIvCheckInCommonNoCheckNext'", ImageView.class);
    viewNoCheckNext = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap starts only one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in_common_no_check, "field 'mTvCheckInCommonNoCheck' and method 'onViewClicked'");
    target.mTvCheckInCommonNoCheck = Utils.castView(view, R.id.tv_check_in_common_no_check, "field 'mTvCheckInCommonNoCheck'", TextView.class);
    viewNoCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInCommonActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.mTvTitle = null;
    target.mEtCheckInCommonSearch = null;
    target.mTvCheckInCommonNum = null;
    target.mRcvCheckInCommon = null;
    target.mRefreshCheckInCommon = null;
    target.mIvCheckInCommonNoCheckNext = null;
    target.mTvCheckInCommonNoCheck = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // back into the activity.
    viewNoCheckNext.setOnClickListener(null);
    viewNoCheckNext = null;
    viewNoCheck.setOnClickListener(null);
    viewNoCheck = null;
  }
}
