/*
 * Fills the AI sports binding from its layout, keeps a bit mask of which inputs changed, and
 * applies only those changes when the library runs executeBindings. Each setter stores its value,
 * sets its bit under the object lock and requests a rebind. executeBindings takes the mask and
 * resets it to zero under the same lock, then updates the tip container's visibility and the click
 * listeners. The exit and finish views share listeners that pass a source id back to
 * _internalCallbackOnClick, which calls whichever presenter is current when the tap happens.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityAiSportsBindingImpl extends ActivityAiSportsBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each layout id to its slot in the bindings array; slots 4 to 10 are found by id, while
    // 0 to 3 hold the root and the views that carry binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_finder, 4);
    sViewsWithIds.put(R.id.overlay, 5);
    sViewsWithIds.put(R.id.tv_count, 6);
    sViewsWithIds.put(R.id.tv_timer, 7);
    sViewsWithIds.put(R.id.iv_human_pose, 8);
    sViewsWithIds.put(R.id.tv_countdown, 9);
    sViewsWithIds.put(R.id.tv_tip, 10);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView1;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback4;
  @Nullable
  public final android.view.View.OnClickListener mCallback5;

  public ActivityAiSportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The eleven slots match indices 0 through 10, which the other constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivityAiSportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[8]
        , (com.elnenix.tiyu.poseland.OverlayView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (androidx.camera.view.PreviewView) bindings[4]
        );
    // Clears the binding tags that mapping used to find these views.
    this.cameraContainer.setTag(null);
    // Slot 1 has no field in the base class, so it is kept here for the visibility binding in
    // executeBindings.
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvExit.setTag(null);
    this.tvFinishSports.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
    mCallback5 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
    // Without this first pass the views would keep their layout defaults until a setter ran.
    invalidateAll();
  }

  /**
   * Replaces the mask instead of OR-ing into it; 0x4 is inside mask 0x6, so a single full pass
   * refreshes both the visibility and the listeners.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (65 == variableId) {
      setPresenter((com.elnenix.tiyu.module.ai.AiSportsActivity.Presenter) variable);
    }
    else if (90 == variableId) {
      setShowPermissionTip((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable com.elnenix.tiyu.module.ai.AiSportsActivity.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // No block in executeBindings tests this bit, because the click handlers read mPresenter
      // only when a tap happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  @Override
  public void setShowPermissionTip(@Nullable Boolean showPermissionTip) {
    this.mShowPermissionTip = showPermissionTip;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask under the lock means a setter that races with this pass either
    // lands in this snapshot or leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean showPermissionTip = mShowPermissionTip;
    int showPermissionTipViewVISIBLEViewGONE = 0;

    // Mask 0x6 matches a tip change (0x2) or a full refresh (0x4). For example,
    // setShowPermissionTip(null) leaves 0x2, and 0x2 & 0x6 is non-zero, so the block runs and the
    // container becomes GONE.
    if ((dirtyFlags & 0x6L) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset flag hides the tip.
        boolean showPermissionTipUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showPermissionTip);
        if ((dirtyFlags & 0x6L) != 0) {
          if (showPermissionTipUnboxed) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }

        showPermissionTipViewVISIBLEViewGONE = ((showPermissionTipUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView1.setVisibility(showPermissionTipViewVISIBLEViewGONE);
    }
    // The listeners are attached only on a full pass, that is, the first pass or one after
    // invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      this.tvExit.setOnClickListener(mCallback4);
      this.tvFinishSports.setOnClickListener(mCallback5);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mPresenter is copied into a local once, so a concurrent setPresenter cannot null it between
    // the check and the call; a source id other than 1 or 2 does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.elnenix.tiyu.module.ai.AiSportsActivity.Presenter presenter = mPresenter;
        if (presenter != null) {
          presenter.back();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.elnenix.tiyu.module.ai.AiSportsActivity.Presenter presenter = mPresenter;
        if (presenter != null) {
          presenter.finishAiSport();
        }
        break;
      }
    }
  }
  // dirty flag bits: 0x1 presenter, 0x2 showPermissionTip, 0x4 static bindings
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
