/*
 * Gives typed access to the four views of the rich text layout and holds two bindable variables, a
 * RichTxtActivity.Presenter and a String stored in mTittle. Instances come from inflate on
 * R.layout.activity_rich_txt or bind on an existing view, with the default-component overloads
 * forwarding to the component ones. Both setters are abstract, so assigning the variables and
 * updating views falls to a subclass.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.bodytest.student.RichTxtActivity;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ActivityRichTxtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewToolbar;

  @Bindable
  public RichTxtActivity.Presenter mPresenter;

  // Read back by getTittle; this class never assigns it, leaving that to the subclass's setTittle.
  @Bindable
  public String mTittle;

  // Stores the four view references as passed; _localFieldCount is handed to ViewDataBinding
  // unchanged.
  public ActivityRichTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TextView tvContent, TextView tvTitle, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setPresenter(@Nullable RichTxtActivity.Presenter presenter);

  @Nullable
  public RichTxtActivity.Presenter getPresenter() {
    return mPresenter;
  }

  // Abstract like setPresenter; the subclass decides how the value reaches the views.
  public abstract void setTittle(@Nullable String tittle);

  @Nullable
  public String getTittle() {
    return mTittle;
  }

  @NonNull
  public static ActivityRichTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRichTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRichTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRichTxtBinding>inflateInternal(inflater, R.layout.activity_rich_txt, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRichTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRichTxtBinding>inflateInternal(inflater, R.layout.activity_rich_txt, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityRichTxtBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as this layout and casts the result to this type.
    return (ActivityRichTxtBinding)bind(component, view, R.layout.activity_rich_txt);
  }

  public static ActivityRichTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
