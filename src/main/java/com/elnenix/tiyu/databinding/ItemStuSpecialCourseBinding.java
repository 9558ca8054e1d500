/*
 * Holds the views of the item_stu_special_course layout and the student score model bound to them,
 * and supplies static factories that inflate or attach that layout. Callers get an instance from
 * inflate or bind, which let the data binding runtime create the concrete subclass. They then hand
 * it a model through setBean, and the subclass copies the model's values into the views declared
 * here.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.scoremange.model.StuSpecialScoreModel;

public abstract class ItemStuSpecialCourseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final TextView tvStuId;

  @NonNull
  public final TextView tvStuName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final LinearLayout viewItem;

  /**
   * Set this through setBean rather than directly, because only setBean marks the views for a
   * refresh and starts observing the model.
   */
  @Bindable
  public StuSpecialScoreModel mBean;

  /**
   * The view arguments arrive already located in the inflated layout by the subclass. The local
   * field count tells the base class how many observable objects this binding watches.
   */
  public ItemStuSpecialCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, RoundedImageView ivHeader, TextView tvStuId, TextView tvStuName,
      TextView tvUnit, LinearLayout viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivHeader = ivHeader;
    this.tvStuId = tvStuId;
    this.tvStuName = tvStuName;
    this.tvUnit = tvUnit;
    this.viewItem = viewItem;
  }

  /**
   * Implemented by the subclass, which also registers for the model's property change
   * notifications.
   */
  public abstract void setBean(@Nullable StuSpecialScoreModel bean);

  @Nullable
  public StuSpecialScoreModel getBean() {
    return mBean;
  }

  @NonNull
  public static ItemStuSpecialCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component. With attachToRoot false, the parent
    // only supplies layout parameters, which is the usual choice inside a list adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStuSpecialCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStuSpecialCourseBinding>inflateInternal(inflater, R.layout.item_stu_special_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStuSpecialCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStuSpecialCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the returned root gets no layout parameters from a
    // container and is not attached anywhere.
    return ViewDataBinding.<ItemStuSpecialCourseBinding>inflateInternal(inflater, R.layout.item_stu_special_course, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_stu_special_course.
   */
  public static ItemStuSpecialCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStuSpecialCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStuSpecialCourseBinding)bind(component, view, R.layout.item_stu_special_course);
  }
}
