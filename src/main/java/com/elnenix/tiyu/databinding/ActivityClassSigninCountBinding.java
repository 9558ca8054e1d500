/*
 * Holds the views of the activity_class_signin_count layout as final fields, along with six
 * bindable values whose getters return the fields and whose setters are left abstract for the
 * implementing subclass. The static inflate and bind methods create or attach an instance for that
 * layout. The overloads without a component use the default from DataBindingUtil.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.signin.ClassSignCountActivity;
import com.elnenix.tiyu.widget.MyEditText;

public abstract class ActivityClassSigninCountBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCnt;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Bindable values should be written through their setters: the subclass applies a value only
   * when its dirty bit is set, so assigning a field directly shows nothing until some other bit
   * triggers a pass.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RecyclerView.ItemDecoration mDecoration;

  /**
   * The subclass treats null as false, which shows the list and hides viewEmpty.
   */
  @Bindable
  public Boolean mIsEmpty;

  /**
   * Two-way with etSearch: the subclass writes each text change back through setKeyword.
   */
  @Bindable
  public String mKeyword;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public ClassSignCountActivity.Presenter mPresenter;

  /**
   * _localFieldCount is passed on to the base class; the subclass passes 0.
   */
  public ActivityClassSigninCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etSearch, ImageView ivLeft, RecyclerView rvList, TextView tv, TextView tvTitle,
      TextView tvTotalCnt, LinearLayout viewEmpty, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivLeft = ivLeft;
    this.rvList = rvList;
    this.tv = tv;
    this.tvTitle = tvTitle;
    this.tvTotalCnt = tvTotalCnt;
    this.viewEmpty = viewEmpty;
    this.viewToolbar = viewToolbar;
  }

  /**
   * Implementations store the value, mark its dirty bit, notify listeners and request a rebind.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration Decoration);

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  public abstract void setIsEmpty(@Nullable Boolean IsEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setKeyword(@Nullable String Keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setPresenter(@Nullable ClassSignCountActivity.Presenter Presenter);

  @Nullable
  public ClassSignCountActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default component; the layout is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityClassSigninCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static ActivityClassSigninCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassSigninCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassSigninCountBinding>inflateInternal(inflater, R.layout.activity_class_signin_count, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClassSigninCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassSigninCountBinding>inflateInternal(inflater, R.layout.activity_class_signin_count, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from this layout; the cast below throws if the binding
   * found is of another type.
   */
  public static ActivityClassSigninCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassSigninCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClassSigninCountBinding)bind(component, view, R.layout.activity_class_signin_count);
  }
}
