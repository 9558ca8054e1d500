/*
 * Declares the typed view handle for item_stu_bodytest: five view fields, one bindable
 * TestStuModel, and inflate/bind factories. ViewDataBinding creates the concrete subclass for the
 * layout id and passes the views into this constructor. Callers assign the model through the
 * abstract setBean, so the subclass can observe it and refresh the text views.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.scoremange.model.TestStuModel;

public abstract class ItemStuBodytestBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final TextView tvStuId;

  @NonNull
  public final TextView tvStuName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final LinearLayout viewItem;

  /**
   * Read through getBean. Assign it only via setBean; writing the field directly skips observer
   * registration and the rebind request.
   */
  @Bindable
  public TestStuModel mBean;

  public ItemStuBodytestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivHeader, TextView tvStuId, TextView tvStuName, TextView tvUnit,
      LinearLayout viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvStuId = tvStuId;
    this.tvStuName = tvStuName;
    this.tvUnit = tvUnit;
    this.viewItem = viewItem;
  }

  public abstract void setBean(@Nullable TestStuModel bean);

  @Nullable
  public TestStuModel getBean() {
    return mBean;
  }

  @NonNull
  public static ItemStuBodytestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStuBodytestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStuBodytestBinding>inflateInternal(inflater, R.layout.item_stu_bodytest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStuBodytestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStuBodytestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must place getRoot() in a container.
    return ViewDataBinding.<ItemStuBodytestBinding>inflateInternal(inflater, R.layout.item_stu_bodytest, null, false, component);
  }

  public static ItemStuBodytestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStuBodytestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_stu_bodytest layout, or the cast fails.
    return (ItemStuBodytestBinding)bind(component, view, R.layout.item_stu_bodytest);
  }
}
