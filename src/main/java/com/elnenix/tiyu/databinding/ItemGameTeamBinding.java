/*
 * Declares the binding for the item_game_team layout, which has no bindable variables. It holds
 * only the name text view and the root LinearLayout. Its inflate and bind overloads create or
 * attach a concrete binding for R.layout.item_game_team. The binding never sets text on tvName, so
 * any value must be written to the view directly.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

public abstract class ItemGameTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Root of the layout, filled from slot 0 by the subclass.
   */
  @NonNull
  public final LinearLayout viewBg;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed.
   */
  public ItemGameTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, LinearLayout viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ItemGameTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id.
    return ViewDataBinding.<ItemGameTeamBinding>inflateInternal(inflater, R.layout.item_game_team, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameTeamBinding>inflateInternal(inflater, R.layout.item_game_team, null, false, component);
  }

  public static ItemGameTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from R.layout.item_game_team.
    return (ItemGameTeamBinding)bind(component, view, R.layout.item_game_team);
  }
}
