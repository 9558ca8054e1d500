/*
 * Connects VisitorMineFragment's layout to its fields. The constructor looks up each view by id,
 * casts it to the field's type and stores it. For the seven menu rows it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. The clickable views are kept in
 * private fields too, so unbind can detach their listeners after the fragment's fields are nulled.
 * unbind clears target first, so a second call throws IllegalStateException.
 */
package com.elnenix.tiyu.module.visitor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class VisitorMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private VisitorMineFragment target;

  private View viewMineSetting;

  private View viewMineOrder;

  private View viewMineAbout;

  private View viewMineChangePwd;

  private View viewMineUpdata;

  private View viewMineLogout;

  private View viewMineFeedback;

  @UiThread
  public VisitorMineFragment_ViewBinding(final VisitorMineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so a layout change surfaces at bind time instead of as a null field.
    target.mTvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'mTvMineName'", TextView.class);
    target.mTvMineId = Utils.findRequiredViewAsType(source, R.id.tv_mine_id, "field 'mTvMineId'", TextView.class);
    target.mMineUserIcon = Utils.findRequiredViewAsType(source, R.id.mine_user_icon, "field 'mMineUserIcon'", RoundedImageView.class);
    // Each row is found as a plain View first, so the same reference can be cast into the field
    // and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_mine_setting, "field 'mLlMineSetting' and method 'onViewClicked'");
    target.mLlMineSetting = Utils.castView(view, R.id.ll_mine_setting, "field 'mLlMineSetting'", LinearLayout.class);
    viewMineSetting = view;
    // DebouncingOnClickListener drops clicks that follow too closely, so a rapid double tap
    // reaches onViewClicked once. All rows share that method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_my_order, "field 'mLlMineMyOrder' and method 'onViewClicked'");
    target.mLlMineMyOrder = Utils.castView(view, R.id.ll_mine_my_order, "field 'mLlMineMyOrder'", LinearLayout.class);
    viewMineOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_about, "field 'mLlMineAbout' and method 'onViewClicked'");
    target.mLlMineAbout = Utils.castView(view, R.id.ll_mine_about, "field 'mLlMineAbout'", LinearLayout.class);
    viewMineAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_change_pwd, "field 'mLlMineChangePwd' and method 'onViewClicked'");
    target.mLlMineChangePwd = Utils.castView(view, R.id.ll_mine_change_pwd, "field 'mLlMineChangePwd'", LinearLayout.class);
    viewMineChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_updata, "field 'mLlMineUpdata' and method 'onViewClicked'");
    target.mLlMineUpdata = Utils.castView(view, R.id.ll_mine_updata, "field 'mLlMineUpdata'", LinearLayout.class);
    viewMineUpdata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_logout, "field 'mLlMineLogout' and method 'onViewClicked'");
    target.mLlMineLogout = Utils.castView(view, R.id.ll_mine_logout, "field 'mLlMineLogout'", LinearLayout.class);
    viewMineLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_feedback, "field 'mLlMineFeedback' and method 'onViewClicked'");
    target.mLlMineFeedback = Utils.castView(view, R.id.ll_mine_feedback, "field 'mLlMineFeedback'", LinearLayout.class);
    viewMineFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a repeated call is caught by the
    // check above.
    this.target = null;

    target.mTvMineName = null;
    target.mTvMineId = null;
    target.mMineUserIcon = null;
    target.mLlMineSetting = null;
    target.mLlMineMyOrder = null;
    target.mLlMineAbout = null;
    target.mLlMineChangePwd = null;
    target.mLlMineUpdata = null;
    target.mLlMineLogout = null;
    target.mLlMineFeedback = null;

    // Removing the listeners drops the anonymous listeners that hold target, so the views no
    // longer keep the fragment reachable.
    viewMineSetting.setOnClickListener(null);
    viewMineSetting = null;
    viewMineOrder.setOnClickListener(null);
    viewMineOrder = null;
    viewMineAbout.setOnClickListener(null);
    viewMineAbout = null;
    viewMineChangePwd.setOnClickListener(null);
    viewMineChangePwd = null;
    viewMineUpdata.setOnClickListener(null);
    viewMineUpdata = null;
    viewMineLogout.setOnClickListener(null);
    viewMineLogout = null;
    viewMineFeedback.setOnClickListener(null);
    viewMineFeedback = null;
  }
}
