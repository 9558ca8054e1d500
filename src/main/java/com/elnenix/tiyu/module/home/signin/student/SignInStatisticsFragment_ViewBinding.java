/*
 * Connects SignInStatisticsFragment's view fields to the views of its layout and releases them
 * again. The constructor looks up each id in the given root view and assigns the typed view to the
 * matching field. unbind sets every one of those fields back to null and may be called only once
 * per binding.
 */
package com.elnenix.tiyu.module.home.signin.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.elnenix.tiyu.R;

public class SignInStatisticsFragment_ViewBinding implements Unbinder {

  /**
   * Held until unbind so it can clear the fields; null afterwards marks the binding as released.
   */
  public SignInStatisticsFragment fragment;

  /**
   * Must run on the main thread; source must be the root view containing every listed id.
   */
  @UiThread
  public SignInStatisticsFragment_ViewBinding(SignInStatisticsFragment target, View source) {
    this.fragment = target;


    // findRequiredViewAsType throws when an id is missing or the view is not of the requested
    // class, and the quoted field name goes into that error message; fragment and target are the
    // same object here.
    fragment.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvFragmentSignStatisYear = Utils.findRequiredViewAsType(source, R.id.tv_fragment_sign_statis_year, "field 'mTvFragmentSignStatisYear'", TextView.class);
    target.mTvFragmentSignStatisMonth = Utils.findRequiredViewAsType(source, R.id.tv_fragment_sign_statis_month, "field 'mTvFragmentSignStatisMonth'", TextView.class);
    target.mCalendarViewFragmentSignStatis = Utils.findRequiredViewAsType(source, R.id.calendarView_fragment_sign_statis, "field 'mCalendarViewFragmentSignStatis'", CalendarView.class);
    target.mTvFragmentSignStatisOneTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_sign_statis_one_time, "field 'mTvFragmentSignStatisOneTime'", TextView.class);
    target.mTvFragmentSignStatisOneState = Utils.findRequiredViewAsType(source, R.id.tv_fragment_sign_statis_one_state, "field 'mTvFragmentSignStatisOneState'", TextView.class);
    target.mTvFragmentSignStatisOneAddress = Utils.findRequiredViewAsType(source, R.id.tv_fragment_sign_statis_one_address, "field 'mTvFragmentSignStatisOneAddress'", TextView.class);
    target.mTvFragmentSignStatisTwoTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_sign_statis_two_time, "field 'mTvFragmentSignStatisTwoTime'", TextView.class);
    target.mTvFragmentSignStatisTwoState = Utils.findRequiredViewAsType(source, R.id.tv_fragment_sign_statis_two_state, "field 'mTvFragmentSignStatisTwoState'", TextView.class);
    target.mTvFragmentSignStatisTwoAddress = Utils.findRequiredViewAsType(source, R.id.tv_fragment_sign_statis_two_address, "field 'mTvFragmentSignStatisTwoAddress'", TextView.class);
    target.mLlFragmentSignStatisFull = Utils.findRequiredViewAsType(source, R.id.ll_fragment_sign_statis_full, "field 'mLlFragmentSignStatisFull'", LinearLayout.class);
    target.mLlFragmentSignStatisEmpty = Utils.findRequiredViewAsType(source, R.id.ll_fragment_sign_statis_empty, "field 'mLlFragmentSignStatisEmpty'", LinearLayout.class);
    target.mIvFragmentSignStatisDateUp = Utils.findRequiredViewAsType(source, R.id.iv_fragment_sign_statis_date_up, "field 'mIvFragmentSignStatisDateUp'", ImageView.class);
    target.mIvFragmentSignStatisDateNext = Utils.findRequiredViewAsType(source, R.id.iv_fragment_sign_statis_date_next, "field 'mIvFragmentSignStatisDateNext'", ImageView.class);
    // mTv is bound like the others, so a layout without R.id.tv fails at binding time.
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInStatisticsFragment target = this.fragment;
    // A second call fails here, since the first call already set fragment to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;


    // Clearing each field drops the fragment's references to views of the released layout.
    target.mTvTitle = null;
    target.mTvFragmentSignStatisYear = null;
    target.mTvFragmentSignStatisMonth = null;
    target.mCalendarViewFragmentSignStatis = null;
    target.mTvFragmentSignStatisOneTime = null;
    target.mTvFragmentSignStatisOneState = null;
    target.mTvFragmentSignStatisOneAddress = null;
    target.mTvFragmentSignStatisTwoTime = null;
    target.mTvFragmentSignStatisTwoState = null;
    target.mTvFragmentSignStatisTwoAddress = null;
    target.mLlFragmentSignStatisFull = null;
    target.mLlFragmentSignStatisEmpty = null;
    target.mIvFragmentSignStatisDateUp = null;
    target.mIvFragmentSignStatisDateNext = null;
    target.mTv = null;
  }
}
