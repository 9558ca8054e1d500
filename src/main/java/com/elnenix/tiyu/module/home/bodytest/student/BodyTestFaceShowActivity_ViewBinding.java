/*
 * Binds BodyTestFaceShowActivity's title text and face image by id and nulls both on unbind. When
 * only the activity is given, the search starts at its window decor view. Each lookup throws if
 * the view is missing or has the wrong type.
 */
package com.elnenix.tiyu.module.home.bodytest.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class BodyTestFaceShowActivity_ViewBinding implements Unbinder {
    public BodyTestFaceShowActivity target;

    @UiThread
    public BodyTestFaceShowActivity_ViewBinding(BodyTestFaceShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BodyTestFaceShowActivity_ViewBinding(BodyTestFaceShowActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'mIvFace'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BodyTestFaceShowActivity target = this.target;
        // unbind may run once, and the target is cleared before the fields, so a repeat call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mIvFace = null;
    }
}
