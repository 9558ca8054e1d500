/*
 * Declares the view fields and presenter variable for the courseware PDF screen and provides
 * static inflate and bind factories for it. Each factory ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_courseware_pdf. The generated subclass fills the fields through
 * the constructor and implements setPresenter.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.courseware.CoursewarePdfActivity;
import com.elnenix.tiyu.module.courseware.pdfview.PDFView;
import com.elnenix.tiyu.widget.LoadingView;

public abstract class ActivityCoursewarePdfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LoadingView lvLoding;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvPageCnt;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewLoading;

  @NonNull
  public final RelativeLayout viewToolbar;

  /**
   * Assigned by the subclass's setPresenter and returned unchanged by getPresenter; it may be
   * null.
   */
  @Bindable
  public CoursewarePdfActivity.Presenter mPresenter;

  /**
   * Each located view is stored unchanged in its final field. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields the subclass tracks.
   */
  public ActivityCoursewarePdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, LoadingView lvLoding, ProgressBar pbLoad, PDFView pdfView, TextView tvNextPage,
      TextView tvPageCnt, TextView tvReload, TextView tvTitle, RelativeLayout viewLoading,
      RelativeLayout viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.lvLoding = lvLoding;
    this.pbLoad = pbLoad;
    this.pdfView = pdfView;
    this.tvNextPage = tvNextPage;
    this.tvPageCnt = tvPageCnt;
    this.tvReload = tvReload;
    this.tvTitle = tvTitle;
    this.viewLoading = viewLoading;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setPresenter(@Nullable CoursewarePdfActivity.Presenter presenter);

  @Nullable
  public CoursewarePdfActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityCoursewarePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil with no parent, so the root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoursewarePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCoursewarePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument component form below, and both are
    // fixed to the PDF layout resource.
    return ViewDataBinding.<ActivityCoursewarePdfBinding>inflateInternal(inflater, R.layout.activity_courseware_pdf, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCoursewarePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursewarePdfBinding>inflateInternal(inflater, R.layout.activity_courseware_pdf, null, false, component);
  }

  /**
   * Wraps an already inflated root view of this layout, using the default component.
   */
  public static ActivityCoursewarePdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursewarePdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_courseware_pdf, because bind picks the
    // binding class from the layout id.
    return (ActivityCoursewarePdfBinding)bind(component, view, R.layout.activity_courseware_pdf);
  }
}
