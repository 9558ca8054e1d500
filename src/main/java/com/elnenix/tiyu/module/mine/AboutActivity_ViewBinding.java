/*
 * Butter Knife view binding for AboutActivity: the constructor looks up each annotated view in the
 * given root, assigns it to the activity's field, and wires the two agreement rows to
 * onViewClicked. unbind is meant to be called once when the views go away; it clears the fields
 * and removes the click listeners, and a second call throws.
 */
package com.elnenix.tiyu.module.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View rlYhxyView;
    private View rlYszcView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // With no root given, lookups search the activity window's decor view, so the content view
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);

        View view;
        // Each row is looked up once as a plain View, then cast for the activity field and also
        // kept privately so unbind can later detach its listener.
        view = Utils.findRequiredView(source, R.id.rl_about_yhxy, "field 'mRlAboutYhxy' and method 'onViewClicked'");
        target.mRlAboutYhxy = Utils.castView(view, R.id.rl_about_yhxy, "field 'mRlAboutYhxy'", RelativeLayout.class);
        rlYhxyView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not open the page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_about_yszc, "field 'mRlAboutYszc' and method 'onViewClicked'");
        target.mRlAboutYszc = Utils.castView(view, R.id.rl_about_yszc, "field 'mRlAboutYszc'", RelativeLayout.class);
        rlYszcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mTvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'mTvAboutVersion'", TextView.class);
        target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_ad_switch, "field 'cbSwitch'", CheckBox.class);
        target.viewAdSwitch = Utils.findRequiredView(source, R.id.view_ad_switch, "field 'viewAdSwitch'");
    }

    @CallSuper
    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // target is nulled right after this check, so a repeated unbind fails loudly instead of
        // clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRlAboutYhxy = null;
        target.mRlAboutYszc = null;
        target.mTvAboutVersion = null;
        target.cbSwitch = null;
        target.viewAdSwitch = null;

        rlYhxyView.setOnClickListener(null);
        rlYhxyView = null;
        rlYszcView.setOnClickListener(null);
        rlYszcView = null;
    }
}
