/*
 * Binds one teacher task row: the task bean fills tvTaskType with its category name, and a tap on
 * viewRoot hands the tapped view and the current bean to the presenter. Setters and bean change
 * events only raise bits in mDirtyFlags and request a rebind. executeBindings later takes the bits
 * under the lock and writes just the views those bits select. The presenter bit, 0x2, is in no
 * mask, since the presenter is read only when a click arrives.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;
import com.elnenix.tiyu.module.ai.adapter.TeacherTaskAdapter;
import com.elnenix.tiyu.module.ai.bean.AiTaskBean;

public class ItemTeacherClassTaskBindingImpl extends ItemTeacherClassTaskBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 2 to 6 are found by resource id. Slot 0 is the root and slot 1, tvTaskType, is not in
    // this map, so the array holds 7.
    sViewsWithIds.put(R.id.tv_task_target, 2);
    sViewsWithIds.put(R.id.tv_status, 3);
    sViewsWithIds.put(R.id.tv_task_info, 4);
    sViewsWithIds.put(R.id.tv_start_time, 5);
    sViewsWithIds.put(R.id.tv_end_time, 6);
  }

  @Nullable
  public final View.OnClickListener mCallback2;

  public ItemTeacherClassTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemTeacherClassTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.tvTaskType.setTag(null);
    this.viewRoot.setTag(null);
    setRootTag(root);
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing clears the all-ones start value. 0x8 alone is enough
        // because every test in executeBindings includes it.
        mDirtyFlags = 0x8L;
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
    if (65 == variableId) {
      setPresenter((TeacherTaskAdapter.OnClick) variable);
    }
    else if (8 == variableId) {
      setBean((AiTaskBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable TeacherTaskAdapter.OnClick Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  @Override
  public void setBean(@Nullable AiTaskBean Bean) {
    // Registers this binding on the new bean as local field 0, so the bean's property changes come
    // back through onFieldChange.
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
        return onChangeBean((AiTaskBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(AiTaskBean Bean, int fieldId) {
    // Field id 0 sets the same bit as replacing the bean, and field id 10 sets 0x4; both bits fall
    // inside the 0xd mask. Any other id returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 10) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing in one locked step keeps any bit raised during the writes below for
      // the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String beanCategoryName = null;
    AiTaskBean Bean = mBean;

    // 0xd is 0x1 | 0x4 | 0x8: a new bean, a category change or a full invalidate. Field 10 sets
    // 0x4, and 0x4 & 0xd is non-zero, so the name is re-read. A null bean writes null text.
    if ((dirtyFlags & 0xdL) != 0) {
      if (Bean != null) {
        // read Bean.categoryName
        beanCategoryName = Bean.getCategoryName();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.tvTaskType, beanCategoryName);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.viewRoot.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Presenter != null
    boolean PresenterJavaLangObjectNull = false;
    // Both fields are read once into locals, so the null check and the call see the same
    // presenter. A null bean is passed on unchanged.
    TeacherTaskAdapter.OnClick Presenter = mPresenter;
    AiTaskBean Bean = mBean;

    PresenterJavaLangObjectNull = (Presenter) != (null);
    if (PresenterJavaLangObjectNull) {
      Presenter.onClick(callbackArg_0, Bean);
    }
  }

  // dirty flags: 0x1 Bean, 0x2 Presenter, 0x4 Bean.categoryName, 0x8 all bindings
  public long mDirtyFlags = 0xffffffffffffffffL;
}
