/*
 * Declares the view references and the bindable values for the school-selection layout. The
 * concrete binding class fills these through the constructor and through the abstract setters.
 * There are nine bindable values: three adapter and layout-manager pairs for three lists, a search
 * keyword, a flag that controls search mode, and a presenter. Getters return whatever the last
 * setter stored. The static inflate and bind helpers tie this type to
 * R.layout.activity_select_school, using the default binding component when none is given.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.login.SelectSchoolActivity;
import com.elnenix.tiyu.widget.IndexBar;
import com.elnenix.tiyu.widget.MyEditText;

public abstract class ActivitySelectSchoolBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final IndexBar indexSelect;

  @NonNull
  public final RecyclerView rvHotSchool;

  @NonNull
  public final RecyclerView rvSchool;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewHotTittle;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Adapter for rvHotSchool; mAdapter and mAdapterSearch serve rvSchool and rvSearch.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter1;

  @Bindable
  public RecyclerView.Adapter mAdapterSearch;

  /**
   * Kept in sync with etSearch in both directions by the concrete binding.
   */
  @Bindable
  public String mKeyword;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManagerSearch;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public RecyclerView.Adapter mAdapter;

  /**
   * Null is treated as false when bound, so the browse views show and the search list hides.
   */
  @Bindable
  public Boolean mSearchShow;

  /**
   * Layout manager for rvHotSchool; mLayoutManager and mLayoutManagerSearch serve rvSchool and
   * rvSearch.
   */
  @Bindable
  public RecyclerView.LayoutManager mLayoutManager1;

  @Bindable
  public SelectSchoolActivity.Presenter mPresenter;

  public ActivitySelectSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText etSearch, IndexBar indexSelect, RecyclerView rvHotSchool, RecyclerView rvSchool,
      RecyclerView rvSearch, TextView tvLeft, TextView tvRight, TextView tvTitle,
      TextView viewHotTittle, RelativeLayout viewToolbar) {
    // The local field count tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.indexSelect = indexSelect;
    this.rvHotSchool = rvHotSchool;
    this.rvSchool = rvSchool;
    this.rvSearch = rvSearch;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewHotTittle = viewHotTittle;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setAdapter1(@Nullable RecyclerView.Adapter adapter1);

  @Nullable
  public RecyclerView.Adapter getAdapter1() {
    return mAdapter1;
  }

  public abstract void setAdapterSearch(@Nullable RecyclerView.Adapter adapterSearch);

  @Nullable
  public RecyclerView.Adapter getAdapterSearch() {
    return mAdapterSearch;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  public abstract void setLayoutManagerSearch(
      @Nullable RecyclerView.LayoutManager layoutManagerSearch);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManagerSearch() {
    return mLayoutManagerSearch;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setSearchShow(@Nullable Boolean searchShow);

  @Nullable
  public Boolean getSearchShow() {
    return mSearchShow;
  }

  public abstract void setLayoutManager1(@Nullable RecyclerView.LayoutManager layoutManager1);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager1() {
    return mLayoutManager1;
  }

  public abstract void setPresenter(@Nullable SelectSchoolActivity.Presenter presenter);

  @Nullable
  public SelectSchoolActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivitySelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<ActivitySelectSchoolBinding>inflateInternal(inflater, R.layout.activity_select_school, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here and inflates R.layout.activity_select_school through
    // ViewDataBinding.
    return ViewDataBinding.<ActivitySelectSchoolBinding>inflateInternal(inflater, R.layout.activity_select_school, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivitySelectSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding produced for R.layout.activity_select_school to this type.
    return (ActivitySelectSchoolBinding)bind(component, view, R.layout.activity_select_school);
  }
}
