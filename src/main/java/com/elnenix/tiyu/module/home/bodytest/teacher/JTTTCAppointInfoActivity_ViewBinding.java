/*
 * Binds the seven views of the group appointment detail screen to its public fields, and releases
 * them on unbind. The single-argument constructor looks them up under the activity's window decor
 * view. Each lookup throws if the id is missing or the view is not of the expected class, such as
 * the FlowLayout that holds the project chips. unbind sets the same seven fields to null.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.module.home.bodytest.student.appoint.FlowLayout;

/**
 * 集体体测预约信息 view绑定
 */

public class JTTTCAppointInfoActivity_ViewBinding implements Unbinder {

    /**
     * Not null between construction and unbind.
     */
    public JTTTCAppointInfoActivity target;

    @UiThread
    public JTTTCAppointInfoActivity_ViewBinding(JTTTCAppointInfoActivity target) {

        // The lookups below search this decor view, so they only succeed once the activity's
        // layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JTTTCAppointInfoActivity_ViewBinding(JTTTCAppointInfoActivity target, View source) {

        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvJTTTCAppointInfoSure = Utils.findRequiredViewAsType(source, R.id.tv_jtttc_appoint_info_sure, "field 'mTvJTTTCAppointInfoSure'", TextView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_flowlayout, "field 'flowLayout'", FlowLayout.class);
        target.mTvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_title, "field 'mTvInfoTitle'", TextView.class);
        target.mTvInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_time, "field 'mTvInfoTime'", TextView.class);
        target.mTvInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_loc, "field 'mTvInfoAddress'", TextView.class);
        target.mTvInfoRemark = Utils.findRequiredViewAsType(source, R.id.tv_body_test_appoint_info_desc, "field 'mTvInfoRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        JTTTCAppointInfoActivity target = this.target;
        // Guards against a double unbind: the first call clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvJTTTCAppointInfoSure = null;
        target.flowLayout = null;
        target.mTvInfoTitle = null;
        target.mTvInfoTime = null;
        target.mTvInfoAddress = null;
        target.mTvInfoRemark = null;
    }
}
