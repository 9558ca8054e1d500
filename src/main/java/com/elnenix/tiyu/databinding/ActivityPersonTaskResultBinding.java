/*
 * Abstract typed binding for the person task result layout: it exposes each view as a final field
 * and the Presenter as a bindable variable, and leaves setPresenter to the generated subclass. The
 * constructor only stores the views it receives; the subclass decides which slot of the view array
 * feeds each parameter. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_person_task_result
 * layout, and uses the default DataBindingComponent when none is passed.
 */
package com.elnenix.tiyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.elnenix.tiyu.module.ai.PersonTaskResultActivity;

public abstract class ActivityPersonTaskResultBinding extends ViewDataBinding {

    @NonNull
    public final Banner bannerPic;
    @NonNull
    public final RoundLinesIndicator indicator;
    @NonNull
    public final RoundedImageView ivHeader;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRank;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvStuNo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RelativeLayout viewToolbar;

    /**
     * Only the subclass setPresenter writes this field, and it also flags a rebind and notifies
     * listeners; assigning the field directly skips both.
     */
    @Bindable
    public PersonTaskResultActivity.Presenter mPresenter;

    /**
     * _localFieldCount is the number of observed variables the subclass tracks; it goes straight
     * to ViewDataBinding unchanged.
     */
    public ActivityPersonTaskResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner bannerPic
        , RoundLinesIndicator indicator
        , RoundedImageView ivHeader
        , ImageView ivLeft
        , ImageView ivRank
        , TextView tvName
        , TextView tvRank
        , TextView tvScore
        , TextView tvStuNo
        , TextView tvTitle
        , RelativeLayout viewToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPic = bannerPic;
        this.indicator = indicator;
        this.ivHeader = ivHeader;
        this.ivLeft = ivLeft;
        this.ivRank = ivRank;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.tvStuNo = tvStuNo;
        this.tvTitle = tvTitle;
        this.viewToolbar = viewToolbar;
    }

    /**
     * Abstract so the generated subclass can set its dirty bit and fire notifyPropertyChanged
     * along with the assignment.
     */
    public abstract void setPresenter(@Nullable PersonTaskResultActivity.Presenter Presenter);

    @Nullable
    public PersonTaskResultActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityPersonTaskResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonTaskResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so no layout parameters come from a parent view.
        return ViewDataBinding.<ActivityPersonTaskResultBinding>inflateInternal(inflater, com.elnenix.tiyu.R.layout.activity_person_task_result, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityPersonTaskResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityPersonTaskResultBinding>inflateInternal(inflater, com.elnenix.tiyu.R.layout.activity_person_task_result, root, attachToRoot, component);
    }
    public static ActivityPersonTaskResultBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonTaskResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses which binding class is created, and the cast relies on that class
        // being this type.
        return (ActivityPersonTaskResultBinding)bind(component, view, com.elnenix.tiyu.R.layout.activity_person_task_result);
    }
}
