/*
 * Binds fifteen view fields of the check-in type screen and sends clicks on four of them to the
 * activity's onViewClicked. Each clickable view is looked up, cast to its field type, kept in a
 * field of this class and given a debouncing click listener. The other views are only looked up
 * and typed. unbind uses the kept references to remove those four listeners. It can run only once,
 * because target is already null on a second call.
 */
package com.elnenix.tiyu.module.home.student.clubschedule.assistant;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.elnenix.tiyu.R;

public class ClubAssistantCheckInTypeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a repeated unbind throw IllegalStateException.
     */
    public ClubAssistantCheckInTypeActivity target;

    /**
     * These four fields keep the clickable views so that unbind can detach their listeners after
     * the activity's own fields are nulled.
     */
    public View addressRangeView;
    public View commonTimeView;
    public View startView;
    public View commonAddressView;

    @UiThread
    public ClubAssistantCheckInTypeActivity_ViewBinding(ClubAssistantCheckInTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubAssistantCheckInTypeActivity_ViewBinding(final ClubAssistantCheckInTypeActivity target, View source) {
        this.target = target;

        // view is reused for each clickable lookup. findRequiredView yields the raw view for the
        // listener, and castView checks and types it for the field.
        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRbCheckInTypeCommon = Utils.findRequiredViewAsType(source, R.id.rb_check_in_type_common, "field 'mRbCheckInTypeCommon'", RadioButton.class);
        target.mRbCheckInTypeBook = Utils.findRequiredViewAsType(source, R.id.rb_check_in_type_book, "field 'mRbCheckInTypeBook'", RadioButton.class);
        target.mRbCheckInTypeBluetooth = Utils.findRequiredViewAsType(source, R.id.rb_check_in_type_bluetooth, "field 'mRbCheckInTypeBluetooth'", RadioButton.class);
        target.mRgCheckInType = Utils.findRequiredViewAsType(source, R.id.rg_check_in_type, "field 'mRgCheckInType'", RadioGroup.class);
        // The quoted text names both the field and the click method, and appears in the exception
        // if this id is missing.
        view = Utils.findRequiredView(source, R.id.rl_check_in_type_common_address_range, "field 'mRlCheckInTypeCommonAddressRange' and method 'onViewClicked'");
        target.mRlCheckInTypeCommonAddressRange = Utils.castView(view, R.id.rl_check_in_type_common_address_range, "field 'mRlCheckInTypeCommonAddressRange'", RelativeLayout.class);
        addressRangeView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The second clickable view follows the same steps: raw lookup, typed cast, kept
        // reference, then the shared handler.
        view = Utils.findRequiredView(source, R.id.rl_check_in_type_common_time, "field 'mRlCheckInTypeCommonTime' and method 'onViewClicked'");
        target.mRlCheckInTypeCommonTime = Utils.castView(view, R.id.rl_check_in_type_common_time, "field 'mRlCheckInTypeCommonTime'", RelativeLayout.class);
        commonTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The third clickable view, a TextView, is bound the same way as the two layouts above.
        view = Utils.findRequiredView(source, R.id.tv_check_in_type_start, "field 'mTvCheckInTypeStart' and method 'onViewClicked'");
        target.mTvCheckInTypeStart = Utils.castView(view, R.id.tv_check_in_type_start, "field 'mTvCheckInTypeStart'", TextView.class);
        startView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvCheckInTypeRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_in_type_remark, "field 'mTvCheckInTypeRemark'", TextView.class);
        // The switch is only looked up and typed here; this class attaches no listener to it.
        target.mSbCheckInTypeCommonAddress = Utils.findRequiredViewAsType(source, R.id.sb_check_in_type_common_address, "field 'mSbCheckInTypeCommonAddress'", SwitchButton.class);
        target.mLlCheckInTypeCommon = Utils.findRequiredViewAsType(source, R.id.ll_check_in_type_common, "field 'mLlCheckInTypeCommon'", LinearLayout.class);
        target.mLlCheckInTypeCommonAddress = Utils.findRequiredViewAsType(source, R.id.ll_check_in_type_common_address, "field 'mLlCheckInTypeCommonAddress'", LinearLayout.class);
        // The fourth and last clickable view; the lookups that follow are plain typed ones.
        view = Utils.findRequiredView(source, R.id.tv_check_in_type_common_address, "field 'mTvCheckInTypeCommonAddress' and method 'onViewClicked'");
        target.mTvCheckInTypeCommonAddress = Utils.castView(view, R.id.tv_check_in_type_common_address, "field 'mTvCheckInTypeCommonAddress'", TextView.class);
        commonAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvCheckInTypeCommonRange = Utils.findRequiredViewAsType(source, R.id.tv_check_in_type_common_range, "field 'mTvCheckInTypeCommonRange'", TextView.class);
        target.mTvCheckInTypeCommonTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_type_common_time, "field 'mTvCheckInTypeCommonTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be nulled first, so a second unbind fails at the null
        // check instead of clearing again.
        ClubAssistantCheckInTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRbCheckInTypeCommon = null;
        target.mRbCheckInTypeBook = null;
        target.mRbCheckInTypeBluetooth = null;
        target.mRgCheckInType = null;
        target.mRlCheckInTypeCommonAddressRange = null;
        target.mRlCheckInTypeCommonTime = null;
        target.mTvCheckInTypeStart = null;
        target.mTvCheckInTypeRemark = null;
        target.mSbCheckInTypeCommonAddress = null;
        target.mLlCheckInTypeCommon = null;
        target.mLlCheckInTypeCommonAddress = null;
        target.mTvCheckInTypeCommonAddress = null;
        target.mTvCheckInTypeCommonRange = null;
        target.mTvCheckInTypeCommonTime = null;

        // Each kept view still holds a listener whose anonymous class captures target. Removing
        // the listener and nulling the field drops that link along with the view.
        addressRangeView.setOnClickListener(null);
        addressRangeView = null;
        commonTimeView.setOnClickListener(null);
        commonTimeView = null;
        startView.setOnClickListener(null);
        startView = null;
        commonAddressView.setOnClickListener(null);
        commonAddressView = null;
    }
}
