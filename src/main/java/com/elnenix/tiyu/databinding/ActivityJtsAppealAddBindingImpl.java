/*
 * Keeps the appeal-submission form's views in step with a JTSAppealAddBean and sends its three
 * clicks to the Presenter. The bean and presenter setters set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under a lock and pushes only the
 * affected bean fields into the views. Edits flow the other way through three
 * InverseBindingListener fields that write the typed strings back into the bean. The bean is
 * observed as local field 0, so its property-change notices reach onFieldChange, which marks that
 * property's own bit.
 */
package com.elnenix.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnenix.tiyu.R;

public class ActivityJtsAppealAddBindingImpl extends ActivityJtsAppealAddBinding implements com.elnenix.tiyu.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions get slots 9 to 13, after slots 0 to 8 used by the root
        // and the bound views. That makes 14 slots, the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_toolbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.ll_create_name, 11);
        sViewsWithIds.put(R.id.ll_type_name, 12);
        sViewsWithIds.put(R.id.view_apply_photos, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener emailBindingListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etPhone and stores the text as bean.email; when mBean is
        // null the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of bean.email
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.elnenix.tiyu.bean.JTSAppealAddBean bean = mBean;
            if (bean != null) {
                bean.setEmail(text);
            }
        }
    };
    /**
     * Stores etTip's text into bean.desc on every edit, and does nothing while mBean is null.
     */
    public androidx.databinding.InverseBindingListener descBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.desc
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTip);
            com.elnenix.tiyu.bean.JTSAppealAddBean bean = mBean;
            if (bean != null) {
                bean.setDesc(text);
            }
        }
    };
    /**
     * Stores etTypeName's text into bean.contact on every edit, and does nothing while mBean is
     * null.
     */
    public androidx.databinding.InverseBindingListener contactBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.contact
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTypeName);
            com.elnenix.tiyu.bean.JTSAppealAddBean bean = mBean;
            if (bean != null) {
                bean.setContact(text);
            }
        }
    };
    /**
     * Bit meanings: 0x1 bean replaced or wholly changed, 0x4 presenter, 0x20 realName, 0x40 email,
     * 0x80 contact, 0x100 typeName, 0x200 desc, 0x400 full refresh. The initial all-ones value is
     * replaced by 0x400 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public ActivityJtsAppealAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-slot array, so the other constructor can
        // pick views by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityJtsAppealAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the bean in slot 0. The casts
        // must follow the parameter order of the superclass constructor, so slot numbers and
        // positions must stay aligned.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, giving them back a null tag.
        this.etPhone.setTag(null);
        this.etTip.setTag(null);
        this.etTypeName.setTag(null);
        this.ivLeft.setTag(null);
        this.llType.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCreateName.setTag(null);
        this.tvNoRunningApplyType.setTag(null);
        this.tvReservation.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        selectTypeClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id (1 back, 2 select type, 3 submit) that
        // _internalCallbackOnClick switches on.
        backClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 1);
        submitClickListener = new com.elnenix.tiyu.generated.callback.OnClickListener(this, 3);
        // Called last so that every view and listener field is set before the first full rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every mask in executeBindings, so the next pass rereads all
                // five bean fields and attaches the watchers and click listeners.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings to run later instead of updating the views right now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone presenter bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so callers can tell the variable
        // was not taken.
        if (25 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (65 == variableId) {
            setPresenter((com.elnenix.tiyu.module.appeal.JTSAppealAddActivity.Presenter) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (8 == variableId) {
            setBean((com.elnenix.tiyu.bean.JTSAppealAddBean) variable);
        }
        else if (105 == variableId) {
            setTimeadapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        // Stored without a dirty bit or a rebind, so a new decoration changes no view by itself;
        // the same holds for setAdapter and setTimeadapter.
        this.mDecoration = Decoration;
    }
    @Override
    public void setPresenter(@Nullable com.elnenix.tiyu.module.appeal.JTSAppealAddActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings reads 0x4; click listeners fetch mPresenter at click
            // time, so a new presenter takes effect without rebinding views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setBean(@Nullable com.elnenix.tiyu.bean.JTSAppealAddBean Bean) {
        // Moves observation of local field 0 to the new bean and drops the old one, so later
        // property changes of this bean reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is inside every text mask, so a new bean, or a null one, refreshes all five text
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTimeadapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Timeadapter) {
        this.mTimeadapter = Timeadapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is ever registered; any other id returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.elnenix.tiyu.bean.JTSAppealAddBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property id to its own dirty bit so only that view is refreshed; id 0 means the
     * whole bean changed and reuses 0x1. Returning true asks for a rebind.
     */
    private boolean onChangeBean(com.elnenix.tiyu.bean.JTSAppealAddBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bean.realName
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // bean.email
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // bean.contact
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // bean.typeName
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // bean.desc
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unknown property ids return false, so they trigger no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes arriving during this pass
            // set fresh bits and get their own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDesc = null;
        java.lang.String beanEmail = null;
        java.lang.String beanContact = null;
        java.lang.String beanTypeName = null;
        java.lang.String beanRealName = null;
        com.elnenix.tiyu.bean.JTSAppealAddBean bean = mBean;

        // 0x7e1 is the union of all five text masks. After setBean, flags 0x1 match every mask and
        // all five getters run; after only an email change, 0x40 matches only 0x441.
        if ((dirtyFlags & 0x7e1L) != 0) {
                // With a null bean all strings stay null, and the setText calls below then clear
                // the matching views.
                if (bean != null) {
                    // Each mask is that field's bit plus 0x400 and 0x1, e.g. 0x601 = desc 0x200 |
                    // 0x400 | 0x1.
                    if ((dirtyFlags & 0x601L) != 0) {
                        // read bean.desc
                        beanDesc = bean.getDesc();
                    }
                    if ((dirtyFlags & 0x441L) != 0) {
                        // read bean.email
                        beanEmail = bean.getEmail();
                    }
                    if ((dirtyFlags & 0x481L) != 0) {
                        // read bean.contact
                        beanContact = bean.getContact();
                    }
                    if ((dirtyFlags & 0x501L) != 0) {
                        // read bean.typeName
                        beanTypeName = bean.getTypeName();
                    }
                    if ((dirtyFlags & 0x421L) != 0) {
                        // read bean.realName
                        beanRealName = bean.getRealName();
                    }
                }
        }
        // TextViewBindingAdapter.setText skips text that is unchanged, so a string the inverse
        // listener just wrote back does not start a loop.
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, beanEmail);
        }
        // Watchers and click listeners do not depend on the bean, so they are attached only on a
        // full refresh, which happens once from the constructor.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailBindingListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descBindingListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTypeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactBindingListener);
            this.ivLeft.setOnClickListener(backClickListener);
            this.llType.setOnClickListener(selectTypeClickListener);
            this.tvReservation.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTip, beanDesc);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTypeName, beanContact);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateName, beanRealName);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoRunningApplyType, beanTypeName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The presenter is read at click time; while it is null, clicks do nothing.
        com.elnenix.tiyu.module.appeal.JTSAppealAddActivity.Presenter presenter = mPresenter;
        switch(sourceId) {
            case 1: {
                if (presenter != null) {
                    presenter.back();
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    presenter.selectType();
                }
                break;
            }
            case 3: {
                if (presenter != null) {
                    presenter.submit();
                }
                break;
            }
        }
    }
    // OnClick Listeners
    @Nullable
    public final android.view.View.OnClickListener selectTypeClickListener;
    /**
     * Both this field and submitClickListener are assigned once in the constructor and attached in
     * the full-refresh branch of executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;
}
