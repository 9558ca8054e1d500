/*
 * Applies the bean, cheat flag, list settings and presenter to the run-finish dialog views by
 * tracking which values changed in a bit set and redrawing only the affected views. Each setter
 * stores its value, ORs in its own bit and requests a rebind; property changes on the observed
 * bean arrive through onFieldChange and set bits the same way. executeBindings then takes and
 * clears the bits under the object lock and tests masks to decide which views to touch. The cheat
 * flag switches between two mutually exclusive view groups, and the four button listeners route
 * clicks to the presenter by source id.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.base.AssistantBindingAdapter;
import com.elnenix.tiyu.generated.callback.OnClickListener;
import com.elnenix.tiyu.module.running.CheckRunStateDialog;
import com.elnenix.tiyu.module.running.model.RunStateBean;

public class DialogRunFinishBindingImpl extends DialogRunFinishBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 13 is found by view id because iv_standard receives no binding expression; slots 0
        // to 12 are the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_standard, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout layoutStandard;
    @NonNull
    public final LinearLayout layoutCheat;
    @NonNull
    public final TextView tvContinueRun;
    @NonNull
    public final TextView tvFinishRun;
    // listeners
    @Nullable
    public final View.OnClickListener popFinishCallback;
    @Nullable
    public final View.OnClickListener continueRunCallback;
    @Nullable
    public final View.OnClickListener finishRunCallback;
    @Nullable
    public final View.OnClickListener goOnCallback;

    public DialogRunFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots in total: indices 0 to 12 for tagged views plus index 13 for iv_standard.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogRunFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the bean is observed, registered as field
        // 0 in setBean.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[7]
            );
        // Tags are cleared once each view has been captured into a field, so the layout's binding
        // tags do not remain on the views.
        this.ivCheat.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutStandard = (LinearLayout) bindings[10];
        this.layoutStandard.setTag(null);
        this.layoutCheat = (LinearLayout) bindings[4];
        this.layoutCheat.setTag(null);
        this.tvContinueRun = (TextView) bindings[5];
        this.tvContinueRun.setTag(null);
        this.tvFinishRun = (TextView) bindings[6];
        this.tvFinishRun.setTag(null);
        this.rvList.setTag(null);
        this.tvCheatMsg.setTag(null);
        this.tvPopRunTipsFinish.setTag(null);
        this.tvPopRunTipsGoOn.setTag(null);
        this.tvStandard.setTag(null);
        this.tvTittle.setTag(null);
        this.viewTittle.setTag(null);
        // Links the root view back to this binding so later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // listeners
        popFinishCallback = new OnClickListener(this, 4);
        continueRunCallback = new OnClickListener(this, 1);
        finishRunCallback = new OnClickListener(this, 2);
        goOnCallback = new OnClickListener(this, 3);
        // Runs after the listeners exist, because the full rebind it schedules is what attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the field's all-ones start value with only
                // the invalidate bit 0x80; every mask in executeBindings includes 0x80, so a full
                // rebind refreshes every view.
                mDirtyFlags = 0x80L;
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
        if (25 == variableId) {
            setDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (65 == variableId) {
            setPresenter((CheckRunStateDialog.Presenter) variable);
        }
        else if (11 == variableId) {
            setCheat((Boolean) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (8 == variableId) {
            setBean((RunStateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable RunStateBean Bean) {
        // Registers the bean as local field 0 so its later property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCheat(@Nullable Boolean Cheat) {
        // Bit 0x8 falls in the 0x88 mask, so the next pass recomputes all seven visibilities.
        this.mCheat = Cheat;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDecoration(@Nullable RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable CheckRunStateDialog.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((RunStateBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(RunStateBean Bean, int fieldId) {
        // 0: the whole bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 58: bean.msg changed
        else if (fieldId == 58) {
            synchronized(this) {
                    // Bit 0x40 lies only in the 0xc1 mask, so a message change resets the two
                    // texts and leaves visibilities and the list alone.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so every view updated in this pass sees the same
        // values.
        RecyclerView.ItemDecoration decoration = mDecoration;
        Boolean cheat = mCheat;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        RecyclerView.Adapter adapter = mAdapter;
        String beanMsg = null;
        boolean isCheat = false;
        RunStateBean bean = mBean;
        int standardVisibility = 0;
        int cheatVisibility = 0;

        // Worked case: setCheat(true) leaves 0x8 set and isCheat true, so standardVisibility is
        // GONE and cheatVisibility VISIBLE; setCheat(null) unboxes to false and shows the standard
        // views instead.
        if ((dirtyFlags & 0x88L) != 0) {

                // read cheat
                isCheat = ViewDataBinding.safeUnbox(cheat);
            if((dirtyFlags & 0x88L) != 0) {
                if(isCheat) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                standardVisibility = isCheat ? View.GONE : View.VISIBLE;
                cheatVisibility = isCheat ? View.VISIBLE : View.GONE;
        }
        // Runs on a new bean, a msg change or a full invalidation; with a null bean, beanMsg stays
        // null and both texts are set to null.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (bean != null) {
                    // read bean.msg
                    beanMsg = bean.getMsg();
                }
        }
        // The groups are exclusive: ivCheat, layoutCheat, tvCheatMsg and tvTittle show only when
        // cheating, while layoutStandard, rvList and viewTittle show only otherwise.
        if ((dirtyFlags & 0x88L) != 0) {

            this.ivCheat.setVisibility(cheatVisibility);
            this.layoutStandard.setVisibility(standardVisibility);
            this.layoutCheat.setVisibility(cheatVisibility);
            this.rvList.setVisibility(standardVisibility);
            this.tvCheatMsg.setVisibility(cheatVisibility);
            this.tvTittle.setVisibility(cheatVisibility);
            this.viewTittle.setVisibility(standardVisibility);
        }
        // Listeners are attached only on a full invalidation because they never change; the
        // presenter is read at click time, so setPresenter needs no view update.
        if ((dirtyFlags & 0x80L) != 0) {

            this.tvContinueRun.setOnClickListener(continueRunCallback);
            this.tvFinishRun.setOnClickListener(finishRunCallback);
            this.tvPopRunTipsFinish.setOnClickListener(popFinishCallback);
            this.tvPopRunTipsGoOn.setOnClickListener(goOnCallback);
        }
        // Adapter, decoration and layout manager each have their own bit, so changing one
        // reapplies only that property to rvList.
        if ((dirtyFlags & 0xa0L) != 0) {

            AssistantBindingAdapter.setAdapter(this.rvList, adapter);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            AssistantBindingAdapter.setDecoration(this.rvList, decoration);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            AssistantBindingAdapter.setLayoutManager(this.rvList, layoutManager);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both texts show the same bean message; the cheat flag decides which of them is
            // visible.
            TextViewBindingAdapter.setText(this.tvCheatMsg, beanMsg);
            TextViewBindingAdapter.setText(this.tvStandard, beanMsg);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        CheckRunStateDialog.Presenter presenter = mPresenter;
        boolean presenterNotNull = false;

        // With a null presenter, every click does nothing instead of throwing.
        switch(sourceId) {
            case 1: {
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {

                    presenter.continueRun();
                }
                break;
            }
            case 2: {
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {

                    presenter.finishRun();
                }
                break;
            }
            case 3: {
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {

                    presenter.continueRun();
                }
                break;
            }
            case 4: {
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {

                    presenter.finishRun();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): decoration
        flag 2 (0x4L): presenter
        flag 3 (0x8L): cheat
        flag 4 (0x10L): layoutManager
        flag 5 (0x20L): adapter
        flag 6 (0x40L): bean.msg
        flag 7 (0x80L): null
        flags 8-11 (0x100L-0x800L): branches of safeUnbox(cheat)
    flag mapping end*/
}
