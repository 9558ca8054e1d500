/*
 * Holds the message EditText, close icon, agree text and title text of dialog_stadium_add_stu,
 * plus one bindable StadiumAddStuDialog.Presenter. The static inflate and bind methods resolve
 * against R.layout.dialog_stadium_add_stu through the data binding library and return the
 * layout-specific subclass. That subclass implements setPresenter, which stores the presenter and
 * schedules a rebind; getPresenter only returns the stored field. The overloads without a
 * component argument pass DataBindingUtil's default component on to the overloads that take one.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.student.bookvenue.StadiumAddStuDialog;

public abstract class DialogStadiumAddStuBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvTittle;

  /**
   * Write this through setPresenter rather than directly. Only the setter tells the binding that
   * the value changed.
   */
  @Bindable
  public StadiumAddStuDialog.Presenter mPresenter;

  /**
   * The four view references are final and assigned once here by the subclass.
   */
  public DialogStadiumAddStuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMsg, ImageView ivClose, TextView tvAgree, TextView tvTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMsg = etMsg;
    this.ivClose = ivClose;
    this.tvAgree = tvAgree;
    this.tvTittle = tvTittle;
  }

  @NonNull
  public static DialogStadiumAddStuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStadiumAddStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent. Its layout_ attributes are not applied, and the caller must
    // add it to the dialog.
    return ViewDataBinding.<DialogStadiumAddStuBinding>inflateInternal(inflater, R.layout.dialog_stadium_add_stu, null, false, component);
  }

  @NonNull
  public static DialogStadiumAddStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStadiumAddStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root before being returned.
    return ViewDataBinding.<DialogStadiumAddStuBinding>inflateInternal(inflater, R.layout.dialog_stadium_add_stu, root, attachToRoot, component);
  }

  public static DialogStadiumAddStuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStadiumAddStuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a dialog_stadium_add_stu inflation, because the lookup is keyed on
    // that layout id.
    return (DialogStadiumAddStuBinding)bind(component, view, R.layout.dialog_stadium_add_stu);
  }

  @Nullable
  public StadiumAddStuDialog.Presenter getPresenter() {
    // Returns null until setPresenter has been called.
    return mPresenter;
  }

  /**
   * The subclass stores the presenter and requests a rebind, so any layout expression that uses it
   * is refreshed on the next binding pass.
   */
  public abstract void setPresenter(@Nullable StadiumAddStuDialog.Presenter presenter);
}
