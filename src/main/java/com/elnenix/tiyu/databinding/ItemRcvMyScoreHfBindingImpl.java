/*
 * Fills the score-term row from a ScoreTermModel, configures its nested score list and forwards
 * root clicks to the presenter. Each setter and each bean property notification ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings then snapshots the bits and updates only the
 * views whose masks overlap them. The bean supplies the term, class-name and score-status strings,
 * while the adapter, layout manager and decoration are handed to AssistantBindingAdapter for
 * rvScore. The click listener is attached on passes started by invalidateAll and routes to
 * _internalCallbackOnClick.
 */
package com.elnenix.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnenix.tiyu.R;

public class ItemRcvMyScoreHfBindingImpl extends ItemRcvMyScoreHfBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no expression; each number is the view's slot in the
        // bindings array, and executeBindings never writes to any of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rcv_my_score_hf_total_score, 5);
        sViewsWithIds.put(R.id.tv_rcv_my_score_hf_tcf, 6);
        sViewsWithIds.put(R.id.tv_rcv_my_score_hf_kscjf, 7);
        sViewsWithIds.put(R.id.tv_rcv_my_score_hf_zxksf, 8);
        sViewsWithIds.put(R.id.tv_rcv_my_score_hf_jlbjf, 9);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvScoreStatus;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemRcvMyScoreHfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 term text, 2 status text, 3 course name, 4 rvScore, and 5 to 9 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemRcvMyScoreHfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvScoreStatus has no field on the base class, so it is reachable only through this
        // subclass.
        this.tvScoreStatus = (android.widget.TextView) bindings[2];
        this.tvScoreStatus.setTag(null);
        // The tags of the expression-bound views are reset to null once captured.
        this.rvScore.setTag(null);
        this.tvRcvMyScoreHfCourseName.setTag(null);
        this.tvRcvMyScoreHfXq.setTag(null);
        setRootTag(root);
        mCallback1 = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which draws the text, sets up the list and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask in executeBindings, so one full pass refreshes all bound
                // text, the list setup and the click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; each id equals the one its setter passes to
        // notifyPropertyChanged, for example 1 for the adapter.
        if (25 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.score.student.HfScoreAdapter.OnClick) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (47 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.module.home.score.model.ScoreTermModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            // 0x2 matches only the decoration mask 0x102, so changing the decoration leaves the
            // text and the adapter untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.score.student.HfScoreAdapter.OnClick Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in no mask, because the presenter is read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 matches only 0x108, so just the adapter is handed over again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // 0x10 matches only 0x110, so only the layout manager is reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setBean(@Nullable com.elnenix.tiyu.module.home.score.model.ScoreTermModel Bean) {
        // Registers the bean in observable slot 0 so its property notifications reach
        // onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is in all three text masks, so a new bean refreshes the term, the class name and
            // the status together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.module.home.score.model.ScoreTermModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.elnenix.tiyu.module.home.score.model.ScoreTermModel Bean, int fieldId) {
        // Property ids map to one text each: 126 to 0x20 (term), 83 to 0x40 (status), 14 to 0x80
        // (class name), and 0 means the whole bean changed. For example, 83 sets 0x40, which only
        // 0x141 matches, so only tvScoreStatus is reset. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and then clear under the lock; changes arriving mid-pass set new bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.String beanXnYear = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.lang.String beanClassName = null;
        com.elnenix.tiyu.module.home.score.model.ScoreTermModel bean = mBean;
        java.lang.String beanScoreStatus = null;

        // 0x1e1 joins the three text masks, so when only list settings changed the bean is not
        // read.
        if ((dirtyFlags & 0x1e1L) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {

                    // A null bean leaves all three strings null, and they are still passed to
                    // setText.
                    if (bean != null) {
                        // read bean.xnYear
                        beanXnYear = bean.getXnYear();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (bean != null) {
                        // read bean.className
                        beanClassName = bean.getClassName();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (bean != null) {
                        // read bean.scoreStatus
                        beanScoreStatus = bean.getScoreStatus();
                    }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreStatus, beanScoreStatus);
        }
        // On a pass where several bits are set together, as on a full pass, the adapter, layout
        // manager and decoration are applied in this order.
        if ((dirtyFlags & 0x108L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setAdapter(this.rvScore, adapter);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setLayoutManager(this.rvScore, layoutManager);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            com.elnenix.tiyu.base.AssistantBindingAdapter.setDecoration(this.rvScore, decoration);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The course-name view shows the bean's className, not a course field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRcvMyScoreHfCourseName, beanClassName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The view named for the term shows xnYear.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRcvMyScoreHfXq, beanXnYear);
        }
    }
    /**
     * Runs for each root click and reads presenter and bean at click time. It drops the click when
     * no presenter is set and passes a null bean through unchanged. sourceId is not checked
     * because only callback 1 exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // bean
        com.elnenix.tiyu.module.home.score.model.ScoreTermModel bean = mBean;
        // presenter
        com.elnenix.tiyu.module.home.score.student.HfScoreAdapter.OnClick presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClick(callbackArg, bean);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x100.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
