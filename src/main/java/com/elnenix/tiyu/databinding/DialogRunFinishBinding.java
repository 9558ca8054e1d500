/*
 * Binds the run-finish dialog layout by holding the nine views that binding expressions write to,
 * the six values the layout reads (bean, cheat flag, list adapter, item decoration, layout manager
 * and presenter), and static factories that inflate or attach the layout. The setters are abstract
 * so the implementing subclass can mark its dirty bits and schedule a rebind, while the getters
 * only return the last stored value. Callers inflate or bind first, then push values through the
 * setters, and the views change on the next binding pass.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.running.CheckRunStateDialog;
import com.elnenix.tiyu.module.running.model.RunStateBean;

public abstract class DialogRunFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheat;

  @NonNull
  public final ImageView ivStandard;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCheatMsg;

  @NonNull
  public final TextView tvPopRunTipsFinish;

  @NonNull
  public final TextView tvPopRunTipsGoOn;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final LinearLayout viewTittle;

  /**
   * These m-prefixed fields are written by the subclass setters, which also mark dirty bits;
   * assigning a field directly skips that marking, so the views would not refresh.
   */
  @Bindable
  public RecyclerView.Adapter mAdapter;

  @Bindable
  public RunStateBean mBean;

  @Bindable
  public Boolean mCheat;

  @Bindable
  public RecyclerView.ItemDecoration mDecoration;

  @Bindable
  public RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  public CheckRunStateDialog.Presenter mPresenter;

  /**
   * _localFieldCount is how many observable values the binding may subscribe to; the subclass
   * passes 1 because only the bean is watched for property changes.
   */
  public DialogRunFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheat, ImageView ivStandard, RecyclerView rvList, TextView tvCheatMsg,
      TextView tvPopRunTipsFinish, TextView tvPopRunTipsGoOn, TextView tvStandard,
      TextView tvTittle, LinearLayout viewTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheat = ivCheat;
    this.ivStandard = ivStandard;
    this.rvList = rvList;
    this.tvCheatMsg = tvCheatMsg;
    this.tvPopRunTipsFinish = tvPopRunTipsFinish;
    this.tvPopRunTipsGoOn = tvPopRunTipsGoOn;
    this.tvStandard = tvStandard;
    this.tvTittle = tvTittle;
    this.viewTittle = viewTittle;
  }

  public abstract void setBean(@Nullable RunStateBean bean);

  /**
   * Null is accepted here and is unboxed as false during binding, so a null cheat flag shows the
   * standard views.
   */
  public abstract void setCheat(@Nullable Boolean cheat);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

  public abstract void setPresenter(@Nullable CheckRunStateDialog.Presenter presenter);

  @Nullable
  public RunStateBean getBean() {
    return mBean;
  }

  @Nullable
  public Boolean getCheat() {
    return mCheat;
  }

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public RecyclerView.ItemDecoration getDecoration() {
    return mDecoration;
  }

  @Nullable
  public CheckRunStateDialog.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogRunFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRunFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRunFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the binding library, which inflates this layout id and returns the matching
    // concrete binding.
    return ViewDataBinding.<DialogRunFinishBinding>inflateInternal(inflater, R.layout.dialog_run_finish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRunFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRunFinishBinding>inflateInternal(inflater, R.layout.dialog_run_finish, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_run_finish, since the binding is looked up by
   * that layout id.
   */
  public static DialogRunFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRunFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRunFinishBinding)bind(component, view, R.layout.dialog_run_finish);
  }
}
