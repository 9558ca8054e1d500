/*
 * Binds a term course row whose only dynamic behaviour is a click: a tap on the root
 * ConstraintLayout passes the view and the current bean to the presenter. The bean is registered
 * for change events, and both setters raise dirty bits and request a rebind. executeBindings acts
 * only on the full-invalidate bit, so no view text is driven from the bean here.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.TermCourseBean;
import com.elnenix.tiyu.generated.callback.OnClickListener;
import com.elnenix.tiyu.module.signin.adapter.TermCourseAdapter;

public class ItemTermCourseBindingImpl extends ItemTermCourseBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // All four child views are found by resource id in slots 1 to 4. Slot 0 is the root, giving an
    // array of 5.
    sViewsWithIds.put(R.id.tv_course_name, 1);
    sViewsWithIds.put(R.id.tv_show_detail, 2);
    sViewsWithIds.put(R.id.view_line, 3);
    sViewsWithIds.put(R.id.tv_sign_cnt, 4);
  }

  @NonNull
  public final ConstraintLayout mboundView0;
  @Nullable
  public final View.OnClickListener mCallback8;

  public ItemTermCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemTermCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (View) bindings[3]
        );
    // The root is kept here as mboundView0 because the base class stores no field for it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Built once and reused; source id 1 is not examined by _internalCallbackOnClick.
    mCallback8 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit and the only one executeBindings tests, so it alone
        // brings the click listener back.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 65 routes to the presenter and 8 to the bean. Any other id reports false, so the
    // caller knows nothing was set.
    if (65 == variableId) {
      setPresenter((TermCourseAdapter.OnClick) variable);
    }
    else if (8 == variableId) {
      setBean((TermCourseBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable TermCourseAdapter.OnClick Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  @Override
  public void setBean(@Nullable TermCourseBean Bean) {
    // Registration happens before the field is assigned, moving the change listener from any
    // previous bean to this one.
    updateRegistration(0, Bean);
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBean((TermCourseBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(TermCourseBean Bean, int fieldId) {
    // Field id 0 sets the bean bit. Every other id returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // The bean and presenter bits are cleared by the swap above without writing any view; the bean
    // is consumed only at click time.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback8);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Presenter != null
    boolean PresenterJavaLangObjectNull = false;
    // Locals fix one presenter for both the null check and the call.
    TermCourseAdapter.OnClick Presenter = mPresenter;
    TermCourseBean Bean = mBean;

    PresenterJavaLangObjectNull = (Presenter) != (null);
    if (PresenterJavaLangObjectNull) {
      Presenter.onClick(callbackArg_0, Bean);
    }
  }

  // dirty flags: 0x1 Bean, 0x2 Presenter, 0x4 all bindings
  public long mDirtyFlags = 0xffffffffffffffffL;
}
