/*
 * Binds MainActivity's views from a root view into the activity's fields and sends clicks on five
 * views to target.onViewClicked, then undoes both in unbind. Every lookup goes through Butter
 * Knife's required-view helpers, so the layout must contain each id or construction throws. The
 * views that get click handlers are also kept in this class's own fields, so unbind can detach
 * their listeners after the activity's fields are nulled. unbind works once; a second call throws.
 */
package com.elnenix.tiyu.module;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.LoadingView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; set to null by unbind, which also marks the binding as
   * used up.
   */
  public MainActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same pattern applies to the four fields
   * below.
   */
  public View viewHome;

  public View viewMine;

  public View viewRunning;

  public View viewTask;

  public View viewMainMsg;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so the lookups only succeed once the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mVpActivityMain = Utils.findRequiredViewAsType(source, R.id.vp_activity_main, "field 'mVpActivityMain'", ViewPager.class);
    // The description string names both the field and the click method, so the message from a
    // missing view points at both; castView then checks that the view really is a RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_activity_main_home, "field 'mRbActivityMainHome' and method 'onViewClicked'");
    target.mRbActivityMainHome = Utils.castView(view, R.id.rb_activity_main_home, "field 'mRbActivityMainHome'", RadioButton.class);
    viewHome = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to the single shared
    // handler, which must tell the views apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_activity_main_mine, "field 'mRbActivityMainMine' and method 'onViewClicked'");
    target.mRbActivityMainMine = Utils.castView(view, R.id.rb_activity_main_mine, "field 'mRbActivityMainMine'", RadioButton.class);
    viewMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_activity_main_running, "field 'mRbActivityMainRunning' and method 'onViewClicked'");
    target.mRbActivityMainRunning = Utils.castView(view, R.id.rb_activity_main_running, "field 'mRbActivityMainRunning'", RadioButton.class);
    viewRunning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a click handler, so it has no entry in unbind's listener cleanup.
    target.mRbMsg = Utils.findRequiredViewAsType(source, R.id.rb_activity_main_msg, "field 'mRbMsg'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.rb_main_task, "field 'mRbTask' and method 'onViewClicked'");
    target.mRbTask = Utils.castView(view, R.id.rb_main_task, "field 'mRbTask'", RadioButton.class);
    viewTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvMsgCnt = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'mTvMsgCnt'", TextView.class);
    target.mViewWait = Utils.findRequiredView(source, R.id.view_wait, "field 'mViewWait'");
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoading'", LoadingView.class);
    // This view has a click handler but no field on the activity, so viewMainMsg is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.view_main_msg, "method 'onViewClicked'");
    viewMainMsg = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind hit the check above instead of
    // nulling twice.
    this.target = null;

    target.mVpActivityMain = null;
    target.mRbActivityMainHome = null;
    target.mRbActivityMainMine = null;
    target.mRbActivityMainRunning = null;
    target.mRbMsg = null;
    target.mRbTask = null;
    target.mTvMsgCnt = null;
    target.mViewWait = null;
    target.mLoading = null;

    // Removing the listeners stops these views from calling back into the activity once it is
    // unbound.
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewMine.setOnClickListener(null);
    viewMine = null;
    viewRunning.setOnClickListener(null);
    viewRunning = null;
    viewTask.setOnClickListener(null);
    viewTask = null;
    viewMainMsg.setOnClickListener(null);
    viewMainMsg = null;
  }
}
