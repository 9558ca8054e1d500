/*
 * Fills the AI task detail binding from its layout and keeps a bit mask of changed inputs, so that
 * each executeBindings pass touches only the affected views. The setters for presenter, empty
 * flag, layout manager, load-more listener and adapter each set their own bit and request a
 * rebind. In executeBindings, each bit is tested together with the static bit 0x40, so a full
 * refresh applies everything and a single change applies one thing. The back, replay and start
 * views share listeners whose source ids lead _internalCallbackOnClick to the presenter that is
 * current at tap time. The bean sits in observable slot 0, handled by onFieldChange.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.elnenix.tiyu.R;

public class ActivityAiTaskDetailBindingImpl extends ActivityAiTaskDetailBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 7 to 17 are found by these ids, while slots 0 to 6 hold the root and the views that
    // carry binding tags.
    sViewsWithIds.put(R.id.view_toolbar, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.player, 9);
    sViewsWithIds.put(R.id.view_replay, 10);
    sViewsWithIds.put(R.id.tv_replay_tip, 11);
    sViewsWithIds.put(R.id.sv_content, 12);
    sViewsWithIds.put(R.id.tv_rule_content, 13);
    sViewsWithIds.put(R.id.tv_action_rule, 14);
    sViewsWithIds.put(R.id.tv_notice, 15);
    sViewsWithIds.put(R.id.tv_rank_tittle, 16);
    sViewsWithIds.put(R.id.tv, 17);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView6;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  public ActivityAiTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The eighteen slots cover indices 0 through 17, which the other constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public ActivityAiTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the bean, the only slot onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.elnenix.tiyu.module.courseware.player.EmptyControlVideo) bindings[9]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[7]
        );
    this.ivLeft.setTag(null);
    this.ivReplay.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 6 has no field in the base class; it only carries the click that starts the AI sport.
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.rlRefresh.setTag(null);
    this.rvList.setTag(null);
    this.viewEmpty.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
    mCallback2 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
    // Without this first pass the listeners, adapter and visibility would stay unset until a
    // setter ran.
    invalidateAll();
  }

  /**
   * Sets only 0x40, and every mask tested in executeBindings includes 0x40, so a full pass reaches
   * every binding.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setPresenter((com.elnenix.tiyu.module.ai.AiTaskDetailActivity.Presenter) variable);
    }
    else if (44 == variableId) {
      setIsEmpty((Boolean) variable);
    }
    else if (47 == variableId) {
      setLayoutManager((RecyclerView.LayoutManager) variable);
    }
    else if (50 == variableId) {
      setLoadMoreListener((OnLoadMoreListener) variable);
    }
    else if (1 == variableId) {
      setAdapter((RecyclerView.Adapter) variable);
    }
    else if (8 == variableId) {
      setBean((com.elnenix.tiyu.module.ai.bean.AiTaskDetailBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable com.elnenix.tiyu.module.ai.AiTaskDetailActivity.Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // No block in executeBindings tests this bit, because the click handlers read mPresenter
      // when tapped.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  /**
   * Each of these setters sets a bit that executeBindings pairs with 0x40: 0x4 in 0x44 for
   * visibility, 0x8 in 0x48 for the layout manager, 0x10 in 0x50 for load-more and 0x20 in 0x60
   * for the adapter.
   */
  @Override
  public void setIsEmpty(@Nullable Boolean isEmpty) {
    this.mIsEmpty = isEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Override
  public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
    this.mLayoutManager = layoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener) {
    this.mLoadMoreListener = loadMoreListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
    this.mAdapter = adapter;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setBean(@Nullable com.elnenix.tiyu.module.ai.bean.AiTaskDetailBean bean) {
    this.mBean = bean;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBean((com.elnenix.tiyu.module.ai.bean.AiTaskDetailBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(com.elnenix.tiyu.module.ai.bean.AiTaskDetailBean Bean, int fieldId) {
    // Only field id 0 sets the bean bit and reports a change; any other field id returns false.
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
    // Copying and clearing the mask under the lock lets a racing setter either land in this
    // snapshot or leave its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These locals are written to views only inside the block that reads them, so their defaults
    // never reach a view.
    boolean isEmpty = false;
    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = null;
    com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = null;
    androidx.recyclerview.widget.RecyclerView.Adapter adapter = null;
    int isEmptyViewGONEViewVISIBLE = 0;
    java.lang.Boolean isEmpty1 = mIsEmpty;
    int rvListViewGONEViewVISIBLE = 0;

    // For example, after setAdapter alone the mask is 0x20, so only the 0x60 checks pass and only
    // the adapter is read and applied, while after invalidateAll (0x40) all four reads run.
    if ((dirtyFlags & 0x48L) != 0) {

        // read layoutManager
        layoutManager = mLayoutManager;
    }
    if ((dirtyFlags & 0x50L) != 0) {

        // read loadMoreListener
        loadMoreListener = mLoadMoreListener;
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // read adapter
        adapter = mAdapter;
    }
    if ((dirtyFlags & 0x44L) != 0) {

          // read isEmpty
          isEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty1);
        if((dirtyFlags & 0x44L) != 0) {
          if(isEmpty) {
                  dirtyFlags |= 0x100L;
              dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x80L;
              dirtyFlags |= 0x200L;
          }
        }

          // With isEmpty null or false, the first value is VISIBLE and goes to rvList, and the
          // second is GONE and goes to viewEmpty; true reverses both.
          isEmptyViewGONEViewVISIBLE = ((isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            rvListViewGONEViewVISIBLE = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // the list hides and the empty view shows when there is no data
    if ((dirtyFlags & 0x44L) != 0) {
      this.rvList.setVisibility(isEmptyViewGONEViewVISIBLE);
      this.viewEmpty.setVisibility(rvListViewGONEViewVISIBLE);
    }
    // The click listeners are attached only on a full pass, that is, the first pass or one after
    // invalidateAll.
    if ((dirtyFlags & 0x40L) != 0) {
      this.ivLeft.setOnClickListener(mCallback2);
      this.ivReplay.setOnClickListener(mCallback1);
      this.mboundView6.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      // Passes the stored listener as it is, including null when none was set.
      com.elnenix.tiyu.base.AssistantBindingAdapter.setOnLoadMoreListener(this.rlRefresh, loadMoreListener);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      // The adapter and the layout manager have separate checks, so changing one does not reapply
      // the other.
      com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvList, adapter);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mPresenter is copied into a local so a concurrent setPresenter cannot null it between the
    // check and the call; a source id outside 1 to 3 does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.elnenix.tiyu.module.ai.AiTaskDetailActivity.Presenter presenter = mPresenter;
        if (presenter != null) {
          presenter.back();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.elnenix.tiyu.module.ai.AiTaskDetailActivity.Presenter presenter = mPresenter;
        if (presenter != null) {
          presenter.rePlay();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.elnenix.tiyu.module.ai.AiTaskDetailActivity.Presenter presenter = mPresenter;
        if (presenter != null) {
          presenter.startAiSport();
        }
        break;
      }
    }
  }
  // dirty flag bits: 0x1 bean, 0x2 presenter, 0x4 isEmpty, 0x8 layoutManager,
  // 0x10 loadMoreListener, 0x20 adapter, 0x40 static bindings
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
