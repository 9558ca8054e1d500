/*
 * Declares the typed binding for the item_appeal_list layout. It exposes six views to code, plus
 * three bindable values: a bean, a click presenter and a showUserPic flag, whose setters the
 * generated implementation supplies. The getters return the fields as last set, and null before
 * any setter runs. The inflate and bind overloads resolve to ViewDataBinding's inflateInternal or
 * bind with the item_appeal_list layout id, and the shorter ones use DataBindingUtil's default
 * component.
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

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.JTSAppealListBean;
import com.elnenix.tiyu.module.appeal.JTSAppealListAdapter;

public abstract class ItemAppealListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final TextView tvVenueName;

  /**
   * The implementation locates this container, like the five TextViews, by its resource id.
   */
  @NonNull
  public final LinearLayout viewTittle;

  @Bindable
  public JTSAppealListBean mBean;

  /**
   * The implementation calls this with the clicked view and the bean held at click time.
   */
  @Bindable
  public JTSAppealListAdapter.OnClick mPresenter;

  /**
   * A boxed Boolean, so null is a third state distinct from true and false.
   */
  @Bindable
  public Boolean mShowUserPic;

  /**
   * The implementation passes binding slots 6, 5, 3, 2, 4 and 1 for these views, in parameter
   * order.
   */
  public ItemAppealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppointmentTime, TextView tvPlaceName, TextView tvStatus, TextView tvTittle,
      TextView tvVenueName, LinearLayout viewTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvPlaceName = tvPlaceName;
    this.tvStatus = tvStatus;
    this.tvTittle = tvTittle;
    this.tvVenueName = tvVenueName;
    this.viewTittle = viewTittle;
  }

  public abstract void setBean(@Nullable JTSAppealListBean bean);

  @Nullable
  public JTSAppealListBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable JTSAppealListAdapter.OnClick presenter);

  @Nullable
  public JTSAppealListAdapter.OnClick getPresenter() {
    return mPresenter;
  }

  public abstract void setShowUserPic(@Nullable Boolean showUserPic);

  @Nullable
  public Boolean getShowUserPic() {
    return mShowUserPic;
  }

  @NonNull
  public static ItemAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's attach behaviour: true adds the inflated row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppealListBinding>inflateInternal(inflater, R.layout.item_appeal_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAppealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's own layout attributes have no parent to turn into layout
    // parameters at inflation.
    return ViewDataBinding.<ItemAppealListBinding>inflateInternal(inflater, R.layout.item_appeal_list, null, false, component);
  }

  public static ItemAppealListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppealListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_appeal_list layout.
    return (ItemAppealListBinding)bind(component, view, R.layout.item_appeal_list);
  }
}
