/*
 * Declares the views of the teacher PDF screen and its bindable Presenter, plus static factories
 * that inflate the activity_cw_teacher_pdf layout or bind an existing view from it. The concrete
 * subclass supplies setPresenter and the click wiring. Callers receive this abstract type from
 * inflate or bind and set the Presenter on it.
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
import com.elnenix.tiyu.module.courseware.CWTeacherPdfActivity;
import com.elnenix.tiyu.module.courseware.pdfview.PDFView;
import com.elnenix.tiyu.widget.LoadingView;

public abstract class ActivityCwTeacherPdfBinding extends ViewDataBinding {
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
   * Stored by ActivityCwTeacherPdfBindingImpl.setPresenter and read when a click arrives; it is
   * null until set.
   */
  @Bindable
  public CWTeacherPdfActivity.Presenter mPresenter;

  public ActivityCwTeacherPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, LoadingView lvLoding, ProgressBar pbLoad, PDFView pdfView,
      TextView tvNextPage, TextView tvPageCnt, TextView tvReload, TextView tvTitle,
      RelativeLayout viewLoading, RelativeLayout viewToolbar) {
    // _localFieldCount tells the base class how many observable fields to track. Each view
    // reference is fixed here and never reassigned.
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

  /**
   * ActivityCwTeacherPdfBindingImpl stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setPresenter(@Nullable CWTeacherPdfActivity.Presenter presenter);

  @Nullable
  public CWTeacherPdfActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityCwTeacherPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCwTeacherPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCwTeacherPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding for that layout, typed
    // as this class.
    return ViewDataBinding.<ActivityCwTeacherPdfBinding>inflateInternal(inflater, R.layout.activity_cw_teacher_pdf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCwTeacherPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached and without
    // parent layout params.
    return ViewDataBinding.<ActivityCwTeacherPdfBinding>inflateInternal(inflater, R.layout.activity_cw_teacher_pdf, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_cw_teacher_pdf.
   */
  public static ActivityCwTeacherPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCwTeacherPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ActivityCwTeacherPdfBinding)bind(component, view, R.layout.activity_cw_teacher_pdf);
  }
}
