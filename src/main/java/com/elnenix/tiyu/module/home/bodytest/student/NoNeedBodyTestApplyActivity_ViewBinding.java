/*
 * Connects NoNeedBodyTestApplyActivity's layout to its fields, and sends clicks on the type row
 * and the year row to the activity's onViewClicked. The two-argument constructor looks up every
 * view in source. It throws if a required id is missing or a view has the wrong class. unbind
 * undoes all of this. It clears the activity's fields and detaches the two listeners, using
 * viewApplyType and viewApplyYear, which are kept only for that purpose. The binding is meant to
 * be constructed once and unbound once.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.elnenix.tiyu.R;

public class NoNeedBodyTestApplyActivity_ViewBinding implements Unbinder {
  public NoNeedBodyTestApplyActivity target;

  /**
   * Type row. This reference is held so that unbind can remove its click listener later.
   */
  public View viewApplyType;

  public View viewApplyYear;

  @UiThread
  public NoNeedBodyTestApplyActivity_ViewBinding(NoNeedBodyTestApplyActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoNeedBodyTestApplyActivity_ViewBinding(final NoNeedBodyTestApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvNoNeedBodyTestApplySelect = Utils.findRequiredViewAsType(source, R.id.snpl_no_need_body_test_apply_photos, "field 'mIvNoNeedBodyTestApplySelect'", BGASortableNinePhotoLayout.class);
    target.mTvNoNeedBodyTestApplySure = Utils.findRequiredViewAsType(source, R.id.tv_no_need_body_test_apply_sure, "field 'mTvNoNeedBodyTestApplySure'", TextView.class);
    target.mTvNoNeedBodyTestApplyType = Utils.findRequiredViewAsType(source, R.id.tv_no_need_body_test_apply_type, "field 'mTvNoNeedBodyTestApplyType'", TextView.class);
    target.mTvNoNeedBodyTestApplyYear = Utils.findRequiredViewAsType(source, R.id.tv_no_need_body_test_apply_year, "field 'mTvNoNeedBodyTestApplyYear'", TextView.class);
    target.mEtNoNeedBodyTestApplyContent = Utils.findRequiredViewAsType(source, R.id.et_no_need_body_test_apply_content, "field 'mEtNoNeedBodyTestApplyContent'", EditText.class);
    target.mEtNoNeedBodyTestApplyPhone = Utils.findRequiredViewAsType(source, R.id.et_no_need_body_test_apply_phone, "field 'mEtNoNeedBodyTestApplyPhone'", EditText.class);
    // Both rows call the same target.onViewClicked and pass the clicked view itself as its
    // argument.
    view = Utils.findRequiredView(source, R.id.ll_no_no_need_body_test_apply_type, "method 'onViewClicked'");
    viewApplyType = view;
    // The listener is debounced, so a burst of taps does not run onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_need_body_test_apply_year, "method 'onViewClicked'");
    viewApplyYear = view;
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
    NoNeedBodyTestApplyActivity target = this.target;
    // Clearing target first means a second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvNoNeedBodyTestApplySelect = null;
    target.mTvNoNeedBodyTestApplySure = null;
    target.mTvNoNeedBodyTestApplyType = null;
    target.mTvNoNeedBodyTestApplyYear = null;
    target.mEtNoNeedBodyTestApplyContent = null;
    target.mEtNoNeedBodyTestApplyPhone = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer refer to the activity.
    viewApplyType.setOnClickListener(null);
    viewApplyType = null;
    viewApplyYear.setOnClickListener(null);
    viewApplyYear = null;
  }
}
