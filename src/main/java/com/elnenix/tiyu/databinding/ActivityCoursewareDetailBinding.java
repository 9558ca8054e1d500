/*
 * Gives typed access to the views of the activity_courseware_detail layout, among them a
 * background image, a back icon, several text fields, a text view used as a button and two info
 * sections. It also declares two bindable variables, a courseware info bean and a presenter. A
 * subclass implements setBean and setPresenter so that each stores its value in the matching
 * public field, which the getters return unchanged. The static inflate and bind methods all pass
 * the same layout id to the data binding library, which builds the binding registered for that
 * layout.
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

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.CoursewareDetailActivity;
import com.elnenix.tiyu.module.courseware.bean.CoursewareInfoBean;

public abstract class ActivityCoursewareDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvFileCnt;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView viewBtn;

  @NonNull
  public final LinearLayout viewInfo1;

  @NonNull
  public final LinearLayout viewInfo2;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Null until setBean runs; getBean returns whatever was last stored here.
   */
  @Bindable
  public CoursewareInfoBean mBean;

  /**
   * Null until setPresenter runs; getPresenter returns it as stored.
   */
  @Bindable
  public CoursewareDetailActivity.Presenter mPresenter;

  /**
   * Stores the views a subclass located in the root. The final fields keep these references fixed
   * for the life of the binding.
   */
  public ActivityCoursewareDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivLeft, TextView tvFileCnt, TextView tvLable,
      TextView tvRemark, TextView tvTitle, TextView tvType, TextView viewBtn,
      LinearLayout viewInfo1, LinearLayout viewInfo2, RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivLeft = ivLeft;
    this.tvFileCnt = tvFileCnt;
    this.tvLable = tvLable;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewBtn = viewBtn;
    this.viewInfo1 = viewInfo1;
    this.viewInfo2 = viewInfo2;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setBean(@Nullable CoursewareInfoBean bean);

  @Nullable
  public CoursewareInfoBean getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable CoursewareDetailActivity.Presenter presenter);

  @Nullable
  public CoursewareDetailActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the library's default binding component and delegates to the deprecated overload below.
   */
  @NonNull
  public static ActivityCoursewareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoursewareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursewareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the activity_courseware_detail layout id.
    return ViewDataBinding.<ActivityCoursewareDetailBinding>inflateInternal(inflater, R.layout.activity_courseware_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCoursewareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCoursewareDetailBinding>inflateInternal(inflater, R.layout.activity_courseware_detail, null, false, component);
  }

  public static ActivityCoursewareDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursewareDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The layout id lets the library match the view to this
    // binding type before the cast.
    return (ActivityCoursewareDetailBinding)bind(component, view, R.layout.activity_courseware_detail);
  }
}
