/*
 * Exposes the views of the item_new_run_record layout as final fields and holds two bindable
 * variables, a RunRecordDownAdapter.OnClick presenter and a RankBean, for a concrete subclass to
 * bind. Callers get an instance through the inflate or bind factories, which all end in
 * ViewDataBinding with this layout's id. The subclass passes the views it has already located into
 * the constructor. The getters just read the fields, while the setters are abstract so that the
 * subclass decides what a change triggers.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.SportsRunRecordListBean;
import com.elnenix.tiyu.module.mine.runrecord.RunRecordDownAdapter;

public abstract class ItemNewRunRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvRcvNewRunRecordItemDay;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvRcvNewRunRecordMonth;

  @NonNull
  public final TextView tvRcvNewRunRecordMonthKm;

  /**
   * Backing field for the presenter variable; getPresenter returns it directly, and it stays null
   * until a setter assigns it.
   */
  @Bindable
  public RunRecordDownAdapter.OnClick mPresenter;

  @Bindable
  public SportsRunRecordListBean.RankBean mBean;

  /**
   * The views arrive already resolved, so each field is assigned once here; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for change listeners.
   */
  public ItemNewRunRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView rcvRcvNewRunRecordItemDay, TextView tv,
                                    TextView tvRcvNewRunRecordMonth, TextView tvRcvNewRunRecordMonthKm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvRcvNewRunRecordItemDay = rcvRcvNewRunRecordItemDay;
    this.tv = tv;
    this.tvRcvNewRunRecordMonth = tvRcvNewRunRecordMonth;
    this.tvRcvNewRunRecordMonthKm = tvRcvNewRunRecordMonthKm;
  }

  public abstract void setPresenter(@Nullable RunRecordDownAdapter.OnClick presenter);

  @Nullable
  public RunRecordDownAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  public abstract void setBean(@Nullable SportsRunRecordListBean.RankBean bean);

  @Nullable
  public SportsRunRecordListBean.RankBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemNewRunRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewRunRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewRunRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewRunRecordBinding>inflateInternal(inflater, R.layout.item_new_run_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewRunRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    return ViewDataBinding.<ItemNewRunRecordBinding>inflateInternal(inflater, R.layout.item_new_run_record, null, false, component);
  }

  public static ItemNewRunRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewRunRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_new_run_record.
    return (ItemNewRunRecordBinding)bind(component, view, R.layout.item_new_run_record);
  }
}
