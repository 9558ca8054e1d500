/*
 * Binds the item_rcv_aisport_rank row layout to five typed views and one bindable AISportRankBean.
 * The static inflate and bind methods get an instance for that layout through ViewDataBinding.
 * ItemRcvAisportRankBindingImpl supplies setBean, and getBean returns whatever that setter stored.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.AISportRankBean;

public abstract class ItemRcvAisportRankBinding extends ViewDataBinding {
  /**
   * Views fixed at construction: a rounded photo, a rank image, and text views for distance, name
   * and rank.
   */
  @NonNull
  public final RoundedImageView ivRcvRankPhoto;

  @NonNull
  public final ImageView ivRcvRunkRank;

  @NonNull
  public final TextView tvRcvRunkDistance;

  @NonNull
  public final TextView tvRcvRunkName;

  @NonNull
  public final TextView tvRcvRunkRank;

  /**
   * Holds the row's bean; setBean writes it and getBean reads it back.
   */
  @Bindable
  public AISportRankBean mBean;

  /**
   * Receives the views in exactly this parameter order. The subclass maps its bindings slots to
   * match, so reordering these parameters means remapping the subclass call.
   */
  public ItemRcvAisportRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivRcvRankPhoto, ImageView ivRcvRunkRank, TextView tvRcvRunkDistance,
      TextView tvRcvRunkName, TextView tvRcvRunkRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRcvRankPhoto = ivRcvRankPhoto;
    this.ivRcvRunkRank = ivRcvRunkRank;
    this.tvRcvRunkDistance = tvRcvRunkDistance;
    this.tvRcvRunkName = tvRcvRunkName;
    this.tvRcvRunkRank = tvRcvRunkRank;
  }

  public abstract void setBean(@Nullable AISportRankBean bean);

  @Nullable
  public AISportRankBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters to the inflated row.
   */
  @NonNull
  public static ItemRcvAisportRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static ItemRcvAisportRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component overloads inflate item_rcv_aisport_rank through inflateInternal. The shorter
   * one passes a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemRcvAisportRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRcvAisportRankBinding>inflateInternal(inflater, R.layout.item_rcv_aisport_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRcvAisportRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRcvAisportRankBinding>inflateInternal(inflater, R.layout.item_rcv_aisport_rank, null, false, component);
  }

  /**
   * Attaches to an existing view from item_rcv_aisport_rank; the cast result is valid only for a
   * view of that layout.
   */
  public static ItemRcvAisportRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcvAisportRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRcvAisportRankBinding)bind(component, view, R.layout.item_rcv_aisport_rank);
  }
}
