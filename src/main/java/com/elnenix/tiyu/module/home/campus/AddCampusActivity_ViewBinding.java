/*
 * Connects AddCampusActivity's layout to its fields and click handler, and undoes that on unbind.
 * The text editor and photo grid are only looked up and cast. The close, send and rules views are
 * also kept in fields so their listeners can be removed later. Each of their clicks goes to the
 * activity's onViewClicked.
 */
package com.elnenix.tiyu.module.home.campus;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.elnenix.tiyu.R;

public class AddCampusActivity_ViewBinding implements Unbinder {
  public AddCampusActivity target;

  /**
   * Kept so unbind can detach the close button's listener. The same holds for sendView and
   * treatyView.
   */
  public View finishView;

  public View sendView;

  public View treatyView;

  @UiThread
  public AddCampusActivity_ViewBinding(AddCampusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCampusActivity_ViewBinding(final AddCampusActivity target, View source) {
    this.target = target;

    View view;
    target.mEtAddCampusPhotos = Utils.findRequiredViewAsType(source, R.id.et_add_campus_photos, "field 'mEtAddCampusPhotos'", EditText.class);
    target.mSnplAddCampusPhotos = Utils.findRequiredViewAsType(source, R.id.snpl_add_campus_photos, "field 'mSnplAddCampusPhotos'", BGASortableNinePhotoLayout.class);
    // The three clickable views are fetched as plain views first, so the same reference serves
    // both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_add_campus_finish, "field 'mIvAddCampusFinish' and method 'onViewClicked'");
    target.mIvAddCampusFinish = Utils.castView(view, R.id.iv_add_campus_finish, "field 'mIvAddCampusFinish'", ImageView.class);
    finishView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely. The
    // activity's DelayUtils checks add a second guard on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_campus_send, "field 'mTvAddCampusSend' and method 'onViewClicked'");
    target.mTvAddCampusSend = Utils.castView(view, R.id.tv_add_campus_send, "field 'mTvAddCampusSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_campus_treaty, "field 'mTvAddCampusTreaty' and method 'onViewClicked'");
    target.mTvAddCampusTreaty = Utils.castView(view, R.id.tv_add_campus_treaty, "field 'mTvAddCampusTreaty'", TextView.class);
    treatyView = view;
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
    AddCampusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAddCampusPhotos = null;
    target.mSnplAddCampusPhotos = null;
    target.mIvAddCampusFinish = null;
    target.mTvAddCampusSend = null;
    target.mTvAddCampusTreaty = null;

    // Listeners are cleared before the references are dropped, so the views no longer call back
    // into the activity.
    finishView.setOnClickListener(null);
    finishView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    treatyView.setOnClickListener(null);
    treatyView = null;
  }
}
