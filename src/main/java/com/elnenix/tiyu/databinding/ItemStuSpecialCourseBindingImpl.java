/*
 * Keeps one student-score row in step with its model in both directions. Model setters and
 * observed property changes set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object's lock, reads only the getters the bits call for,
 * and writes the name, id, score text and unit visibility. Typed edits travel the other way,
 * through etInputWatcher into the model's setScore.
 */
package com.elnenix.tiyu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.scoremange.model.StuSpecialScoreModel;

public class ItemStuSpecialCourseBindingImpl extends ItemStuSpecialCourseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have layout ids but no binding expressions take slots 5 and 6 of the bindings
    // array. Slots 1 to 4 are bound views found through their layout tags, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_item, 5);
    sViewsWithIds.put(R.id.iv_header, 6);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This is the inverse half of the two-way score binding. After each text change it copies the
   * field's text into the model, and does nothing while no model is set.
   */
  public InverseBindingListener etInputWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of bean.score
      //         is {score}
      String score = TextViewBindingAdapter.getTextString(etInput);
      // bean
      StuSpecialScoreModel BeanObj = mBean;
      // bean != null
      boolean MBeanJavaLangObjectNull = false;
      // bean != null
      MBeanJavaLangObjectNull = (BeanObj) != (null);
      if (MBeanJavaLangObjectNull) {
        // bean.score = score
        BeanObj.setScore(score);
      }
    }
  };

  public ItemStuSpecialCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the inflated view tree once and fills a seven-slot array, indexes 0 to 6, with the
    // root, the tagged views and the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemStuSpecialCourseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 tells the base class there is one observable slot, slot 0, and it holds the model.
    super(bindingComponent, root, 1
        , (EditText) bindings[3]
        , (RoundedImageView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        );
    // Clears the lookup tags that mapBindings used to find these views.
    this.etInput.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvStuId.setTag(null);
    this.tvStuName.setTag(null);
    this.tvUnit.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x10. Every check in executeBindings
    // matches that bit, so the first pass fills all views and attaches the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // bean
    if (8 == variableId) {
      setBean((StuSpecialScoreModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable StuSpecialScoreModel Bean) {
    // Moves observation in slot 0 from the old model to the new one, so the new model's property
    // notifications reach onFieldChange.
    updateRegistration(0, Bean);
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0x1 is part of every read mask in executeBindings, so a new model refreshes all three
      // texts and the unit visibility.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // A true result tells the base class to schedule a rebind.
        return onChangeBean((StuSpecialScoreModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(StuSpecialScoreModel Bean, int fieldId) {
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
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // bean.studentId
    else if (fieldId == 97) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // bean.score
    else if (fieldId == 81) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside one lock means a change reported during this pass
      // sets fresh bits and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanStudentId = null;
    java.lang.String beanScore = null;
    int tvUnitAndroidVisibility = 0;
    com.elnenix.tiyu.module.scoremange.model.StuSpecialScoreModel bean = mBean;
    java.lang.String beanStudentName = null;
    boolean javaLangStringTvUnitAndroidStringMScoreUnitBeanScore = false;

    // Each read mask combines the model bit 0x1, the full-refresh bit 0x10 and one property bit:
    // 0x15 adds studentId, 0x19 adds score, and 0x13 adds studentName. For example, a score change
    // sets 0x8, which matches only 0x19, so only etInput and tvUnit are rewritten.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x15L) != 0) {
          if (bean != null) {
            // read bean.studentId
            beanStudentId = bean.getStudentId();
          }
        }
        if ((dirtyFlags & 0x19L) != 0) {
        if (bean != null) {
          // read bean.score
          beanScore = bean.getScore();
        }
        // read TextUtils.isEmpty(bean.score)
        javaLangStringTvUnitAndroidStringMScoreUnitBeanScore = TextUtils.isEmpty(beanScore);
        if((dirtyFlags & 0x19L) != 0) {
          if(javaLangStringTvUnitAndroidStringMScoreUnitBeanScore) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


        // read TextUtils.isEmpty(bean.score) ? View.GONE : View.VISIBLE
        tvUnitAndroidVisibility = ((javaLangStringTvUnitAndroidStringMScoreUnitBeanScore) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
        if ((dirtyFlags & 0x13L) != 0) {
          if (bean != null) {
            // read bean.studentName
            beanStudentName = bean.getStudentName();
          }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {

      // TextViewBindingAdapter.setText leaves the field alone when its text already matches. This
      // keeps text the user just typed, which the watcher has copied into the model, from being
      // written back and moving the cursor.
      TextViewBindingAdapter.setText(this.etInput, beanScore);
      this.tvUnit.setVisibility(tvUnitAndroidVisibility);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Runs only on passes that carry 0x10, so the watcher is attached on the full refresh rather
      // than on every model change.
      TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputWatcher);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      TextViewBindingAdapter.setText(this.tvStuId, beanStudentId);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      TextViewBindingAdapter.setText(this.tvStuName, beanStudentName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): bean.studentName
      flag 2 (0x4L): bean.studentId
      flag 3 (0x8L): bean.score
      flag 4 (0x10L): null
      flag 5 (0x20L): TextUtils.isEmpty(bean.score) ? View.GONE : View.VISIBLE
      flag 6 (0x40L): TextUtils.isEmpty(bean.score) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
