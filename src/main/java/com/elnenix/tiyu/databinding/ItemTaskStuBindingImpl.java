/*
 * Fills one student row from an observable score record and routes row clicks to a handler.
 * Setters and property notifications set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings then takes and clears those bits, reads only the getters they call for,
 * and updates the name, the student id and the arrow's visibility. The root gets a single click
 * listener that reads the current handler and record at click time. The handler is not observed,
 * so replacing it changes no view.
 */
package com.elnenix.tiyu.databinding;

import android.text.TextUtils;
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
import com.elnenix.tiyu.module.ai.adapter.TaskStuAdapter;
import com.elnenix.tiyu.module.ai.bean.AiScoreBean;

public class ItemTaskStuBindingImpl extends ItemTaskStuBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with layout ids but no bound expressions take slots 4 and 5. Slots 1 to 3 are tagged
    // bound views, and slot 0 is the root.
    sViewsWithIds.put(R.id.tv_first_name, 4);
    sViewsWithIds.put(R.id.tv_score, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // callbacks
  @Nullable
  public final View.OnClickListener mCallback;

  public ItemTaskStuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills a six-slot array, indexes 0 to 5, in one walk of the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemTaskStuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observable slot, slot 0, for the record. The handler has no slot.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.ivArrow.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvName.setTag(null);
    this.tvStuNo.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new OnClickListener(this, 1);
    // Overwrites the all-ones start value with 0x20. All three read masks and the click check
    // match that bit, so the first pass fills every view and attaches the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
    // presenter
    if (65 == variableId) {
      setPresenter((TaskStuAdapter.OnClick) variable);
    }
    // bean
    else if (8 == variableId) {
      setBean((AiScoreBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable TaskStuAdapter.OnClick Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x2 lies outside 0x3d and every view check in executeBindings, so this rebind changes
      // no view. The new handler takes effect on the next click through _internalCallbackOnClick.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  @Override
  public void setBean(@Nullable AiScoreBean Bean) {
    // Stops observing the previous record and starts observing this one in slot 0, so its property
    // changes reach onFieldChange.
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
        return onChangeBean((AiScoreBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(AiScoreBean Bean, int fieldId) {
    // whole bean
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // bean.studentName
    else if (fieldId == 98) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // bean.studentId
    else if (fieldId == 97) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // bean.id
    else if (fieldId == 42) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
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
    java.lang.String beanStudentId = null;
    java.lang.String beanId = null;
    int ivArrowAndroidVisibility = 0;
    boolean javaLangStringBeanIdEmpty = false;
    com.elnenix.tiyu.module.ai.bean.AiScoreBean bean = mBean;
    java.lang.String beanStudentName = null;

    // 0x3d combines the record bit 0x1, the full-refresh bit 0x20 and the property bits 0x4, 0x8
    // and 0x10. Each read mask adds one property: 0x29 adds studentId, 0x25 adds studentName, and
    // 0x31 adds id. For example, an id change sets 0x10, which matches only 0x31, so only the
    // arrow's visibility is recomputed.
    if ((dirtyFlags & 0x3dL) != 0) {


        if ((dirtyFlags & 0x29L) != 0) {
          if (bean != null) {
            // read bean.studentId
            beanStudentId = bean.getStudentId();
          }
        }
        if ((dirtyFlags & 0x25L) != 0) {
          if (bean != null) {
            // read bean.studentName
            beanStudentName = bean.getStudentName();
          }
        }
        if ((dirtyFlags & 0x31L) != 0) {
        if (bean != null) {
          // read bean.id
          beanId = bean.getId();
        }
        // read TextUtils.isEmpty(bean.id)
        javaLangStringBeanIdEmpty = TextUtils.isEmpty(beanId);
        if((dirtyFlags & 0x31L) != 0) {
          if(javaLangStringBeanIdEmpty) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }


        // read TextUtils.isEmpty(bean.id) ? View.INVISIBLE : View.VISIBLE
        ivArrowAndroidVisibility = ((javaLangStringBeanIdEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
      }
    }
    // batch finished
    if ((dirtyFlags & 0x20L) != 0) {

      // Runs only when 0x20 is set, so the listener is attached on the full refresh and not on
      // every record change.
      this.rootLayout.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      this.ivArrow.setVisibility(ivArrowAndroidVisibility);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      TextViewBindingAdapter.setText(this.tvName, beanStudentName);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      TextViewBindingAdapter.setText(this.tvStuNo, beanStudentId);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // presenter
    com.elnenix.tiyu.module.ai.adapter.TaskStuAdapter.OnClick presenter = mPresenter;
    // bean
    com.elnenix.tiyu.module.ai.bean.AiScoreBean bean = mBean;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // presenter != null
    presenterJavaLangObjectNull = (presenter) != (null);
    // Without a handler the click is ignored. The record is passed as it is and may be null.
    if (presenterJavaLangObjectNull) {


        presenter.onClick(callbackArg_0, bean);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): presenter
      flag 2 (0x4L): bean.studentName
      flag 3 (0x8L): bean.studentId
      flag 4 (0x10L): bean.id
      flag 5 (0x20L): null
      flag 6 (0x40L): TextUtils.isEmpty(bean.id) ? View.INVISIBLE : View.VISIBLE
      flag 7 (0x80L): TextUtils.isEmpty(bean.id) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
