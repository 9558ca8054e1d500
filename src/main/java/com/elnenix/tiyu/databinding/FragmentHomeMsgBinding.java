/*
 * Gives typed access to the tab layout, title text and view pager in the fragment_home_msg layout,
 * and declares no bindable variables. The inflate overloads all end in inflateInternal with that
 * layout id and differ only in parent, attachment and binding component. bind wraps a view
 * hierarchy that was already inflated.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elnenix.tiyu.R;

public abstract class FragmentHomeMsgBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutSchoolNews;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpSchoolNews;

  /**
   * The view fields are set once here from views already found in the inflated layout and never
   * change afterwards.
   */
  public FragmentHomeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayoutSchoolNews, TextView tvTitle, ViewPager vpSchoolNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutSchoolNews = tabLayoutSchoolNews;
    this.tvTitle = tvTitle;
    this.vpSchoolNews = vpSchoolNews;
  }

  @NonNull
  public static FragmentHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMsgBinding>inflateInternal(inflater, R.layout.fragment_home_msg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters apply and the
   * caller must attach the root itself.
   */
  @NonNull
  public static FragmentHomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMsgBinding>inflateInternal(inflater, R.layout.fragment_home_msg, null, false, component);
  }

  public static FragmentHomeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the same layout id as inflate, so the view passed in must be the root of a
   * fragment_home_msg hierarchy.
   */
  @Deprecated
  public static FragmentHomeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeMsgBinding)bind(component, view, R.layout.fragment_home_msg);
  }
}
