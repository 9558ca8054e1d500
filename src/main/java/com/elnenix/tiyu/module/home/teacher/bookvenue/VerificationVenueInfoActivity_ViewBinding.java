/*
 * Connects each view field of VerificationVenueInfoActivity to its view in the layout, then
 * releases them on unbind. The one-argument constructor searches the activity window's decor view.
 * The two-argument one finds each id, checks the view's class and stores it in the matching field.
 * It throws as soon as a view is absent or of another type. unbind clears the same fields and may
 * run only once.
 */
package com.elnenix.tiyu.module.home.teacher.bookvenue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class VerificationVenueInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    public VerificationVenueInfoActivity target;

    @UiThread
    public VerificationVenueInfoActivity_ViewBinding(VerificationVenueInfoActivity target) {
        // The decor view is the top of the window's view tree, so each id is searched across the
        // whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerificationVenueInfoActivity_ViewBinding(VerificationVenueInfoActivity target, View source) {
        this.target = target;

        // The text passed with each lookup names the field, so a failure message says which
        // binding broke. The first view that is missing or has the wrong type stops the
        // constructor.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvVerificationVenueInfoLogo = Utils.findRequiredViewAsType(source, R.id.iv_verification_venue_info_logo, "field 'mIvVerificationVenueInfoLogo'", RoundedImageView.class);
        target.mTvVerificationVenueInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_verification_venue_info_title, "field 'mTvVerificationVenueInfoTitle'", TextView.class);
        // The field name mtvVerificationVenueInfoTime differs in case from its neighbours. The
        // assignment must match the activity's field spelling exactly.
        target.mtvVerificationVenueInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_verification_venue_info_time, "field 'mtvVerificationVenueInfoTime'", TextView.class);
        target.mTvVerificationVenueInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_verification_venue_info_address, "field 'mTvVerificationVenueInfoAddress'", TextView.class);
        target.mIvVerificationVenueInfoStatus = Utils.findRequiredViewAsType(source, R.id.iv_verification_venue_info_status, "field 'mIvVerificationVenueInfoStatus'", ImageView.class);
        target.mTvVerificationVenueInfoOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_verification_venue_info_open_time, "field 'mTvVerificationVenueInfoOpenTime'", TextView.class);
        target.mTvVerificationVenueInfoAdmin = Utils.findRequiredViewAsType(source, R.id.tv_verification_venue_info_admin, "field 'mTvVerificationVenueInfoAdmin'", TextView.class);
        target.mTvVerificationVenueInfoExplain = Utils.findRequiredViewAsType(source, R.id.tv_verification_venue_info_explain, "field 'mTvVerificationVenueInfoExplain'", TextView.class);
        target.mTvVerificationVenueInfoYybh = Utils.findRequiredViewAsType(source, R.id.tv_verification_venue_info_yybh, "field 'mTvVerificationVenueInfoYybh'", TextView.class);
        target.mTvVerificationVenueInfoYyxm = Utils.findRequiredViewAsType(source, R.id.tv_verification_venue_info_yyxm, "field 'mTvVerificationVenueInfoYyxm'", TextView.class);
        target.mTvVerificationVenueInfoYydh = Utils.findRequiredViewAsType(source, R.id.tv_verification_venue_info_yydh, "field 'mTvVerificationVenueInfoYydh'", TextView.class);
        target.mTvVerificationVenueInfoYycd = Utils.findRequiredViewAsType(source, R.id.tv_verification_venue_info_yycd, "field 'mTvVerificationVenueInfoYycd'", TextView.class);
        target.mTvVerificationVenueInfoYysj = Utils.findRequiredViewAsType(source, R.id.tv_verification_venue_info_yysj, "field 'mTvVerificationVenueInfoYysj'", TextView.class);
        target.mTvVerificationVenueInfoHxr = Utils.findRequiredViewAsType(source, R.id.tv_verification_venue_info_hxr, "field 'mTvVerificationVenueInfoHxr'", TextView.class);
        target.mTvVerificationVenueInfoHxfs = Utils.findRequiredViewAsType(source, R.id.tv_verification_venue_info_hxfs, "field 'mTvVerificationVenueInfoHxfs'", TextView.class);
        target.mTvVerificationVenueInfoHxsj = Utils.findRequiredViewAsType(source, R.id.tv_verification_venue_info_hxsj, "field 'mTvVerificationVenueInfoHxsj'", TextView.class);
        // This is the block whose visibility VerificationVenueInfoActivity switches by booking
        // status.
        target.mLlVerificationVenueInfoHxxx = Utils.findRequiredViewAsType(source, R.id.ll_verification_venue_info_hxxx, "field 'mLlVerificationVenueInfoHxxx'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerificationVenueInfoActivity target = this.target;
        // A second unbind throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views. Any use of these
        // fields after unbind meets null.
        target.mTvTitle = null;
        target.mIvVerificationVenueInfoLogo = null;
        target.mTvVerificationVenueInfoTitle = null;
        target.mtvVerificationVenueInfoTime = null;
        target.mTvVerificationVenueInfoAddress = null;
        target.mIvVerificationVenueInfoStatus = null;
        target.mTvVerificationVenueInfoOpenTime = null;
        target.mTvVerificationVenueInfoAdmin = null;
        target.mTvVerificationVenueInfoExplain = null;
        target.mTvVerificationVenueInfoYybh = null;
        target.mTvVerificationVenueInfoYyxm = null;
        target.mTvVerificationVenueInfoYydh = null;
        target.mTvVerificationVenueInfoYycd = null;
        target.mTvVerificationVenueInfoYysj = null;
        target.mTvVerificationVenueInfoHxr = null;
        target.mTvVerificationVenueInfoHxfs = null;
        target.mTvVerificationVenueInfoHxsj = null;
        target.mLlVerificationVenueInfoHxxx = null;
    }
}
