/*
 * Attaches BodyTestInputActivity's annotated fields to views found by id. Taps on the class text
 * and the class icon are routed to the activity's onViewClicked. unbind reverses all of it. The
 * constructor must run before the activity reads those fields, and after unbind the fields are
 * null and must not be used. The two clickable views are kept in this object only so that unbind
 * can remove their listeners.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.widget.MyEditText;

public class BodyTestInputActivity_ViewBinding implements Unbinder {
    private BodyTestInputActivity target;

    /**
     * Kept so unbind can remove the click listener set on the class text.
     */
    private View viewInputClassText;
    /**
     * Kept so unbind can remove the click listener set on the class icon.
     */
    private View viewInputClassIcon;

    @UiThread
    public BodyTestInputActivity_ViewBinding(BodyTestInputActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BodyTestInputActivity_ViewBinding(final BodyTestInputActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener. The view is found
        // first as a plain View, then cast for the field.
        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvHandle = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'mTvHandle'", TextView.class);
        target.mRcvBodyTestInputStudent = Utils.findRequiredViewAsType(source, R.id.rcv_body_test_input_student, "field 'mRcvBodyTestInputStudent'", RecyclerView.class);
        target.mRcvBodyTestInputType = Utils.findRequiredViewAsType(source, R.id.rcv_body_test_input_type, "field 'mRcvBodyTestInputType'", RecyclerView.class);
        // The description names both the field and the method, so a missing view reports which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.tv_body_test_input_class, "field 'mTvBodyTestInputClass' and method 'onViewClicked'");
        target.mTvBodyTestInputClass = Utils.castView(view, R.id.tv_body_test_input_class, "field 'mTvBodyTestInputClass'", TextView.class);
        viewInputClassText = view;
        // DebouncingOnClickListener ignores clicks that follow too closely on one already handled,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The tapped view is passed on, so onViewClicked can tell the text and the icon
                // apart by id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_body_test_input_class, "field 'mIvBodyTestInputClass' and method 'onViewClicked'");
        target.mIvBodyTestInputClass = Utils.castView(view, R.id.iv_body_test_input_class, "field 'mIvBodyTestInputClass'", ImageView.class);
        viewInputClassIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Typed as MyEditText, so the layout's view with this id must be that class or a subclass.
        target.mEtBodyTestInputSearch = Utils.findRequiredViewAsType(source, R.id.et_body_test_input_search, "field 'mEtBodyTestInputSearch'", MyEditText.class);
        // Bound as a plain View, with no type check.
        target.viewBack = Utils.findRequiredView(source, R.id.iv_left, "field 'viewBack'");
        target.rgStuState = Utils.findRequiredViewAsType(source, R.id.view_stu_state, "field 'rgStuState'", RadioGroup.class);
        target.rbTestCnt = Utils.findRequiredViewAsType(source, R.id.rb_text_cnt, "field 'rbTestCnt'", RadioButton.class);
        target.rbUntestCnt = Utils.findRequiredViewAsType(source, R.id.rb_untext_cnt, "field 'rbUntestCnt'", RadioButton.class);
        target.rbUnneedCnt = Utils.findRequiredViewAsType(source, R.id.rb_unneed_cnt, "field 'rbUnneedCnt'", RadioButton.class);
        target.viewStuTop = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewStuTop'");
        target.viewSearch = Utils.findRequiredView(source, R.id.view_search, "field 'viewSearch'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BodyTestInputActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvHandle = null;
        target.mRcvBodyTestInputStudent = null;
        target.mRcvBodyTestInputType = null;
        target.mTvBodyTestInputClass = null;
        target.mIvBodyTestInputClass = null;
        target.mEtBodyTestInputSearch = null;
        target.viewBack = null;

        // Fields are nulled so the activity no longer holds the views after unbind.
        target.rgStuState = null;
        target.rbTestCnt = null;
        target.rbUntestCnt = null;
        target.rbUnneedCnt = null;
        target.viewStuTop = null;
        target.viewSearch = null;

        // Removing the listeners drops their reference to the activity, so these views no longer
        // call into it after unbind.
        viewInputClassText.setOnClickListener(null);
        viewInputClassText = null;
        viewInputClassIcon.setOnClickListener(null);
        viewInputClassIcon = null;
    }
}
