/*
 * Connects MessageInfoActivity's four text view fields to views found by id under a source view,
 * and unbind clears them again. The single-argument constructor uses the activity window's decor
 * view as the source. Each lookup fails when its id is missing or the view has the wrong type. A
 * second unbind throws because target is already null.
 */
package com.elnenix.tiyu.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class MessageInfoActivity_ViewBinding implements Unbinder {
    public MessageInfoActivity target;

    @UiThread
    public MessageInfoActivity_ViewBinding(MessageInfoActivity target) {
        // The decor view covers the whole activity tree, so the layout has to contain all four
        // ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageInfoActivity_ViewBinding(MessageInfoActivity target, View source) {
        this.target = target;


        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvMessageInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_info_title, "field 'mTvMessageInfoTitle'", TextView.class);
        target.mTvMessageInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_message_info_time, "field 'mTvMessageInfoTime'", TextView.class);
        target.mTvMessageInfoContent = Utils.findRequiredViewAsType(source, R.id.tv_message_info_content, "field 'mTvMessageInfoContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageInfoActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mTvTitle = null;
        target.mTvMessageInfoTitle = null;
        target.mTvMessageInfoTime = null;
        target.mTvMessageInfoContent = null;
    }
}
