/*
 * Connects ClubCheckInCommonActivity to its layout. The constructor looks up each bound view under
 * a root view, assigns it to the activity's field and attaches click listeners that forward to
 * onViewClicked; unbind undoes all of this. The two clickable views are also kept here so their
 * listeners can be removed later.
 */
package com.elnenix.tiyu.module.home.teacher.clubschedule.checkin;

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

public class ClubCheckInCommonActivity_ViewBinding implements Unbinder {
  private ClubCheckInCommonActivity target;

  private View viewNoCheckNext;

  private View viewNoCheck;

  @UiThread
  public ClubCheckInCommonActivity_ViewBinding(ClubCheckInCommonActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubCheckInCommonActivity_ViewBinding(final ClubCheckInCommonActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not in the layout or the view has a different type, and
    // names the field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtCheckInCommonSearch = Utils.findRequiredViewAsType(source, R.id.et_check_in_common_search, "field 'mEtCheckInCommonSearch'", EditText.class);
    target.mTvCheckInCommonNum = Utils.findRequiredViewAsType(source, R.id.tv_check_in_common_num, "field 'mTvCheckInCommonNum'", TextView.class);
    target.mRcvCheckInCommon = Utils.findRequiredViewAsType(source, R.id.rcv_check_in_common, "field 'mRcvCheckInCommon'", SwipeRecyclerView.class);
    target.mRefreshCheckInCommon = Utils.findRequiredViewAsType(source, R.id.refresh_check_in_common, "field 'mRefreshCheckInCommon'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_check_in_common_no_check_next, "field 'mIvCheckInCommonNoCheckNext' and method 'onViewClicked'");
    target.mIvCheckInCommonNoCheckNext = Utils.castView(view, R.id.iv_check_in_common_no_check_next, "field 'mIvCheckInCommonNoCheckNext'", ImageView.class);
    viewNoCheckNext = view;
    // The debouncing listener ignores a click that comes right after an earlier one, so a quick
    // double tap opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in_common_no_check, "field 'mTvCheckInCommonNoCheck' and method 'onViewClicked'");
    target.mTvCheckInCommonNoCheck = Utils.castView(view, R.id.tv_check_in_common_no_check, "field 'mTvCheckInCommonNoCheck'", TextView.class);
    viewNoCheck = view;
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
    ClubCheckInCommonActivity target = this.target;
    // A second unbind throws instead of clearing again, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtCheckInCommonSearch = null;
    target.mTvCheckInCommonNum = null;
    target.mRcvCheckInCommon = null;
    target.mRefreshCheckInCommon = null;
    target.mIvCheckInCommonNoCheckNext = null;
    target.mTvCheckInCommonNoCheck = null;

    // Removing the listeners drops the references to the activity that they hold through target.
    viewNoCheckNext.setOnClickListener(null);
    viewNoCheckNext = null;
    viewNoCheck.setOnClickListener(null);
    viewNoCheck = null;
  }
}
