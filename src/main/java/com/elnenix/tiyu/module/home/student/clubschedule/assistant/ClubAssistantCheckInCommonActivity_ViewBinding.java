/*
 * Connects ClubAssistantCheckInCommonActivity to its layout: the constructor looks up each
 * annotated view by id, stores it in the activity's fields and wires both not-signed-in controls
 * to onViewClicked. unbind reverses this by nulling those fields and detaching the click
 * listeners, and it may be called only once per binding.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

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

public class ClubAssistantCheckInCommonActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ClubAssistantCheckInCommonActivity target;

  /**
   * Kept only so unbind can detach the click listeners set on these views.
   */
  private View noCheckNextView;

  private View noCheckView;

  @UiThread
  public ClubAssistantCheckInCommonActivity_ViewBinding(
      ClubAssistantCheckInCommonActivity target) {
    // Binds against the window's decor view, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubAssistantCheckInCommonActivity_ViewBinding(
      final ClubAssistantCheckInCommonActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is absent or the view
    // has another type, so a layout change that drops an id breaks at bind time rather than later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtCheckInCommonSearch = Utils.findRequiredViewAsType(source, R.id.et_check_in_common_search, "field 'mEtCheckInCommonSearch'", EditText.class);
    target.mTvCheckInCommonNum = Utils.findRequiredViewAsType(source, R.id.tv_check_in_common_num, "field 'mTvCheckInCommonNum'", TextView.class);
    target.mRcvCheckInCommon = Utils.findRequiredViewAsType(source, R.id.rcv_check_in_common, "field 'mRcvCheckInCommon'", SwipeRecyclerView.class);
    target.mRefreshCheckInCommon = Utils.findRequiredViewAsType(source, R.id.refresh_check_in_common, "field 'mRefreshCheckInCommon'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_check_in_common_no_check_next, "field 'mIvCheckInCommonNoCheckNext' and method 'onViewClicked'");
    target.mIvCheckInCommonNoCheckNext = Utils.castView(view, R.id.iv_check_in_common_no_check_next, "field 'mIvCheckInCommonNoCheckNext'", ImageView.class);
    noCheckNextView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in_common_no_check, "field 'mTvCheckInCommonNoCheck' and method 'onViewClicked'");
    target.mTvCheckInCommonNoCheck = Utils.castView(view, R.id.tv_check_in_common_no_check, "field 'mTvCheckInCommonNoCheck'", TextView.class);
    noCheckView = view;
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
    ClubAssistantCheckInCommonActivity target = this.target;
    // A second call throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtCheckInCommonSearch = null;
    target.mTvCheckInCommonNum = null;
    target.mRcvCheckInCommon = null;
    target.mRefreshCheckInCommon = null;
    target.mIvCheckInCommonNoCheckNext = null;
    target.mTvCheckInCommonNoCheck = null;

    // Removing the listeners drops their references back to the activity.
    noCheckNextView.setOnClickListener(null);
    noCheckNextView = null;
    noCheckView.setOnClickListener(null);
    noCheckView = null;
  }
}
