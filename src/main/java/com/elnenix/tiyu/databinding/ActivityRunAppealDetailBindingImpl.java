/*
 * Wires the four tappable views of the run-appeal detail screen (back arrow, replay image, agree
 * label and disagree label) to presenter actions. Each view gets its own listener with a distinct
 * source id, and every tap lands in _internalCallbackOnClick, which switches on that id and calls
 * the matching presenter method. mDirtyFlags bits record a new presenter or a full invalidate.
 * executeBindings attaches listeners only on a full invalidate, because the presenter is read when
 * a tap arrives rather than at bind time. The other views, including the map, are exposed as
 * fields and get no bound values here.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityRunAppealDetailBindingImpl extends ActivityRunAppealDetailBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 15 hold views found by id. Slots 0 to 4 hold the root, ivLeft, replayImage,
        // tvAgree and tvDisagree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 5);
        sViewsWithIds.put(R.id.tv_stu_name, 6);
        sViewsWithIds.put(R.id.tv_stu_id, 7);
        sViewsWithIds.put(R.id.tv_run_distance, 8);
        sViewsWithIds.put(R.id.tv_step_frequency, 9);
        sViewsWithIds.put(R.id.tv_pace, 10);
        sViewsWithIds.put(R.id.tv_duration, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_no_pass_reason, 13);
        sViewsWithIds.put(R.id.tv_appeal_reason, 14);
        sViewsWithIds.put(R.id.view_map, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Declared only on this class, not on the abstract binding, and it has no id entry, so it
     * comes from bindings slot 2.
     */
    @NonNull
    public final android.widget.ImageView replayImage;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener disagreeClickListener;
    @Nullable
    public final android.view.View.OnClickListener replayClickListener;
    @Nullable
    public final android.view.View.OnClickListener agreeClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public ActivityRunAppealDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indexes 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityRunAppealDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example,
        // tvAppealReason comes from slot 14 while tvDisagree comes from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.amap.api.maps.MapView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.ivLeft.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replayImage = (android.widget.ImageView) bindings[2];
        this.replayImage.setTag(null);
        this.tvAgree.setTag(null);
        this.tvDisagree.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        disagreeClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 4);
        replayClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        agreeClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        backClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        // Marks a full invalidate so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x2 alone makes executeBindings redo all of its
                // work.
                mDirtyFlags = 0x2L;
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
        // Only the presenter id is accepted; any other id returns false.
        if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.home.teacher.sportmanager.RunAppealDetailActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.home.teacher.sportmanager.RunAppealDetailActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so the rebind requested here changes no views.
            // The new presenter takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Trace: tapping tvDisagree fires disagreeClickListener, built with id 4, so case 4 runs
        // and calls appealRunRecord with "disagree". Ids that match no case fall through and do
        // nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.home.teacher.sportmanager.RunAppealDetailActivity.Presenter presenter = mPresenter;



                // mPresenter is read at tap time, and the tap is ignored if no presenter is set.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.back();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.home.teacher.sportmanager.RunAppealDetailActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.rePlay();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.home.teacher.sportmanager.RunAppealDetailActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.appealRunRecord("agree");
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.elnenix.tiyu.module.home.teacher.sportmanager.RunAppealDetailActivity.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.appealRunRecord("disagree");
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by a setter afterward survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are set only on a full invalidate. With flags 0x1 from setPresenter, 0x1 & 0x2
        // is zero and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivLeft.setOnClickListener(backClickListener);
            this.replayImage.setOnClickListener(replayClickListener);
            this.tvAgree.setOnClickListener(agreeClickListener);
            this.tvDisagree.setOnClickListener(disagreeClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
