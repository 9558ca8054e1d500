/*
 * Binds the seven view fields of the plan details activity to views in its layout by id, and
 * clears them again on unbind. The one-argument constructor looks them up under the window's decor
 * view, and unbind works only once.
 */
package com.elnenix.tiyu.module.home.bodytest.student.focusplan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.bodytest.student.appoint.FlowLayout;

public class JTSFocusPlanInfoActivity_ViewBinding implements Unbinder {
    private JTSFocusPlanInfoActivity target;

    @UiThread
    public JTSFocusPlanInfoActivity_ViewBinding(JTSFocusPlanInfoActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JTSFocusPlanInfoActivity_ViewBinding(JTSFocusPlanInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted field text names the field in that error.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_flowlayout, "field 'flowLayout'", FlowLayout.class);
        target.mTvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_title, "field 'mTvInfoTitle'", TextView.class);
        target.mTvInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_time, "field 'mTvInfoTime'", TextView.class);
        target.mTvInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_loc, "field 'mTvInfoAddress'", TextView.class);
        target.mTvInfoRemark = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_desc, "field 'mTvInfoRemark'", TextView.class);
        target.mTvInfoButton = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_sure, "field 'mTvInfoButton'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JTSFocusPlanInfoActivity target = this.target;
        // The first call clears target, so a second call fails here instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the binding is
        // released.
        target.mTvTitle = null;
        target.flowLayout = null;
        target.mTvInfoTitle = null;
        target.mTvInfoTime = null;
        target.mTvInfoAddress = null;
        target.mTvInfoRemark = null;
        target.mTvInfoButton = null;
    }
}
