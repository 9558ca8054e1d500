/*
 * Connects BodyTestInputStudentInfoActivity's annotated view fields to the views with matching ids
 * in its layout, and nulls them again in unbind. No click listeners are attached, so unbind only
 * clears fields. Each lookup is a required one, so the screen fails at bind time if its layout
 * lacks any of these ids or holds a view of another type.
 */
package com.elnenix.tiyu.module.home.bodytest.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class BodyTestInputStudentInfoActivity_ViewBinding implements Unbinder {
    private BodyTestInputStudentInfoActivity target;

    @UiThread
    public BodyTestInputStudentInfoActivity_ViewBinding(BodyTestInputStudentInfoActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BodyTestInputStudentInfoActivity_ViewBinding(BodyTestInputStudentInfoActivity target, View source) {
        // The target is kept so unbind can later clear the same activity's fields.
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view has
        // another type, so the layout and the field types must change together.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvBodyTestInputStudentInfoName = Utils.findRequiredViewAsType(source, R.id.tv_body_test_input_student_info_name, "field 'mTvBodyTestInputStudentInfoName'", TextView.class);
        target.mTvBodyTestInputStudentCode = Utils.findRequiredViewAsType(source, R.id.tv_body_test_input_student_code, "field 'mTvBodyTestInputStudentCode'", TextView.class);
        target.mTvBodyTestInputStudentInfoClass = Utils.findRequiredViewAsType(source, R.id.tv_body_test_input_student_info_class, "field 'mTvBodyTestInputStudentInfoClass'", TextView.class);
        target.mRcvBodyTestInputStudentInfo = Utils.findRequiredViewAsType(source, R.id.rcv_body_test_input_student_info, "field 'mRcvBodyTestInputStudentInfo'", RecyclerView.class);
        target.mTvBodyTestInputStudentInfoSure = Utils.findRequiredViewAsType(source, R.id.tv_body_test_input_student_info_sure, "field 'mTvBodyTestInputStudentInfoSure'", TextView.class);
        target.mLlBodyTestInputStudentInfoScoreNo = Utils.findRequiredViewAsType(source, R.id.ll_body_test_input_student_info_score_no, "field 'mLlBodyTestInputStudentInfoScoreNo'", LinearLayout.class);
        target.mTvBodyTestInputStudentInfoScore = Utils.findRequiredViewAsType(source, R.id.tv_body_test_input_student_info_score, "field 'mTvBodyTestInputStudentInfoScore'", TextView.class);
        // Typed as RoundedImageView, so the layout's view with this id must be that class or a
        // subclass.
        target.mIvBodyTestInputStudentInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_body_test_input_student_info_photo, "field 'mIvBodyTestInputStudentInfoPhoto'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BodyTestInputStudentInfoActivity target = this.target;
        // A second unbind throws IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so the guard above trips on any later
        // call.
        this.target = null;

        target.mTvTitle = null;
        target.mTvBodyTestInputStudentInfoName = null;
        target.mTvBodyTestInputStudentCode = null;
        target.mTvBodyTestInputStudentInfoClass = null;
        target.mRcvBodyTestInputStudentInfo = null;
        target.mTvBodyTestInputStudentInfoSure = null;
        target.mLlBodyTestInputStudentInfoScoreNo = null;
        target.mTvBodyTestInputStudentInfoScore = null;
        target.mIvBodyTestInputStudentInfoPhoto = null;
    }
}
