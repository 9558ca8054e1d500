/*
 * Binds a total score row: four bean properties fill four TextViews, and a tap on the root hands
 * the view and the current bean to the presenter. Each property has its own dirty bit, which
 * onChangeBean sets from the bean's field id. A single property change therefore re-reads and
 * rewrites one view, while a new bean or a full invalidate rewrites all four. executeBindings
 * consumes the bits under the lock, and the presenter is read only when a click arrives.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.generated.callback.OnClickListener;
import com.elnenix.tiyu.module.courseware.adapter.TotalScoreAdapter;
import com.elnenix.tiyu.module.courseware.bean.TotalScoreBean;

public class ItemTotalScoreBindingImpl extends ItemTotalScoreBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only tvFirstName and ivArrow are found by id, in slots 5 and 6. Slots 1 to 4 hold the text
    // views bound below and are not in this map; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_first_name, 5);
    sViewsWithIds.put(R.id.iv_arrow, 6);
  }

  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final TextView mboundView1;
  @NonNull
  public final TextView mboundView2;
  @Nullable
  public final View.OnClickListener mCallback10;

  public ItemTotalScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemTotalScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 2 and 3 have no field in the base class, so they are held here as mboundView1 and
    // mboundView2.
    this.mboundView1 = (TextView) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[3];
    this.mboundView2.setTag(null);
    this.tvScore.setTag(null);
    this.tvStuName.setTag(null);
    setRootTag(root);
    mCallback10 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask tested in executeBindings, so this one bit refreshes the
        // listener and all four texts.
        mDirtyFlags = 0x40L;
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
      setPresenter((TotalScoreAdapter.OnClick) variable);
    }
    else if (8 == variableId) {
      setBean((TotalScoreBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable TotalScoreAdapter.OnClick Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  @Override
  public void setBean(@Nullable TotalScoreBean Bean) {
    // Moves the change registration from any earlier bean to this one before storing it.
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
        return onChangeBean((TotalScoreBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(TotalScoreBean Bean, int fieldId) {
    // Each field id maps to one bit: 68 to 0x4 (realName), 97 to 0x8 (studentId), 14 to 0x10
    // (className) and 114 to 0x20 (totalScore). Field id 0 sets the bean bit and so refreshes all
    // four. Other ids return false and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 68) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 97) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 14) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 114) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one locked step keeps any bit raised during the writes
      // below for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String beanStudentId = null;
    TotalScoreBean Bean = mBean;
    String beanTotalScore = null;
    String beanRealName = null;
    String beanClassName = null;

    // 0x7d is the union of the four per-view masks, so all bean reads are skipped when only the
    // presenter bit 0x2 is set.
    if ((dirtyFlags & 0x7dL) != 0) {
      // Each mask is the bean bit 0x1, the full bit 0x40 and one property bit. For example, a
      // change to field 97 sets 0x8: 0x8 & 0x49 is non-zero, but 0x8 & 0x51, 0x61 and 0x45 are
      // zero. Only studentId is read and written.
      if ((dirtyFlags & 0x49L) != 0) {
        if (Bean != null) {
          // read Bean.studentId
          beanStudentId = Bean.getStudentId();
        }
      }
      if ((dirtyFlags & 0x51L) != 0) {
        if (Bean != null) {
          // read Bean.className
          beanClassName = Bean.getClassName();
        }
      }
      if ((dirtyFlags & 0x61L) != 0) {
        if (Bean != null) {
          // read Bean.totalScore
          beanTotalScore = Bean.getTotalScore();
        }
      }
      if ((dirtyFlags & 0x45L) != 0) {
        if (Bean != null) {
          // read Bean.realName
          beanRealName = Bean.getRealName();
        }
      }
    }
    if ((dirtyFlags & 0x40L) != 0) {
      this.mboundView0.setOnClickListener(mCallback10);
    }
    // A null bean leaves these locals null, so every selected text is set to null.
    if ((dirtyFlags & 0x49L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, beanStudentId);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, beanClassName);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.tvScore, beanTotalScore);
    }
    if ((dirtyFlags & 0x45L) != 0) {
      TextViewBindingAdapter.setText(this.tvStuName, beanRealName);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Presenter != null
    boolean PresenterJavaLangObjectNull = false;
    // One read of each field keeps the null check and the call on the same presenter.
    TotalScoreAdapter.OnClick Presenter = mPresenter;
    TotalScoreBean Bean = mBean;

    PresenterJavaLangObjectNull = (Presenter) != (null);
    if (PresenterJavaLangObjectNull) {
      Presenter.onClick(callbackArg_0, Bean);
    }
  }

  // dirty flags: 0x1 Bean, 0x2 Presenter, 0x4 Bean.realName, 0x8 Bean.studentId,
  // 0x10 Bean.className, 0x20 Bean.totalScore, 0x40 all bindings
  public long mDirtyFlags = 0xffffffffffffffffL;
}
