/*
 * Connects a PersonalDataActivity to its views. The constructor looks up twenty-two views by id
 * and assigns them to the activity's fields, attaching no click listeners, and unbind nulls the
 * same twenty-two fields again. The one-argument constructor searches the activity's window decor
 * view, so the content view must already be set when it runs. Each binding object allows one
 * unbind; a second call throws IllegalStateException.
 */
package com.elnenix.tiyu.module.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null here signals that the bindings were already released.
     */
    public PersonalDataActivity target;

    @UiThread
    public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalDataActivity_ViewBinding(PersonalDataActivity target, View source) {
        this.target = target;

        // Text, image and layout views are cast to their concrete types through
        // findRequiredViewAsType.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPersonDataName = Utils.findRequiredViewAsType(source, R.id.tv_person_data_name, "field 'mTvPersonDataName'", TextView.class);
        target.mTvPersonDataAccount = Utils.findRequiredViewAsType(source, R.id.tv_person_data_account, "field 'mTvPersonDataAccount'", TextView.class);
        target.mIvPersonalDataPhoto = Utils.findRequiredViewAsType(source, R.id.iv_personal_data_photo, "field 'mIvPersonalDataPhoto'", RoundedImageView.class);
        target.mRlPersonalDataPhoto = Utils.findRequiredViewAsType(source, R.id.rl_personal_data_photo, "field 'mRlPersonalDataPhoto'", RelativeLayout.class);
        target.mTvPersonDataSchool = Utils.findRequiredViewAsType(source, R.id.tv_person_data_school, "field 'mTvPersonDataSchool'", TextView.class);
        target.mTvPersonDataMajor = Utils.findRequiredViewAsType(source, R.id.tv_person_data_major, "field 'mTvPersonDataMajor'", TextView.class);
        target.mTvPersonDataClass = Utils.findRequiredViewAsType(source, R.id.tv_person_data_class, "field 'mTvPersonDataClass'", TextView.class);
        target.mTvPersonDataNickName = Utils.findRequiredViewAsType(source, R.id.tv_person_data_nick_name, "field 'mTvPersonDataNickName'", TextView.class);
        target.mRlPersonDataNickName = Utils.findRequiredViewAsType(source, R.id.rl_person_data_nick_name, "field 'mRlPersonDataNickName'", RelativeLayout.class);
        target.mTvPersonDataDepatrment = Utils.findRequiredViewAsType(source, R.id.tv_person_data_depatrment, "field 'mTvPersonDataDepatrment'", TextView.class);
        target.mRlPersonDataMajor = Utils.findRequiredViewAsType(source, R.id.rl_person_data_major, "field 'mRlPersonDataMajor'", RelativeLayout.class);
        target.mRlPersonDataClass = Utils.findRequiredViewAsType(source, R.id.rl_person_data_class, "field 'mRlPersonDataClass'", RelativeLayout.class);
        target.mTvPersonDataXh = Utils.findRequiredViewAsType(source, R.id.tv_person_data_xh, "field 'mTvPersonDataXh'", TextView.class);
        target.mRlPersonDataPhone = Utils.findRequiredViewAsType(source, R.id.rl_person_data_phone, "field 'mRlPersonDataPhone'", RelativeLayout.class);
        target.mTvPersonDataPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_data_phone, "field 'mTvPersonDataPhone'", TextView.class);
        target.mTvPersonDataSex = Utils.findRequiredViewAsType(source, R.id.tv_person_data_sex, "field 'mTvPersonDataSex'", TextView.class);
        target.mRlPersonDataSchool = Utils.findRequiredViewAsType(source, R.id.rl_person_data_school, "field 'mRlPersonDataSchool'", RelativeLayout.class);
        // mViewQrcode and mIdentifyFace are kept as plain View, so any view type under these ids
        // is accepted.
        target.mViewQrcode = Utils.findRequiredView(source, R.id.view_qrcode, "field 'mViewQrcode'");
        target.mIdentifyFace = Utils.findRequiredView(source, R.id.view_identify_face, "field 'mIdentifyFace'");
        target.tvIdentifyFace = Utils.findRequiredViewAsType(source, R.id.tv_identify_face, "field 'tvIdentifyFace'", TextView.class);
        target.tvIdentifyFace1 = Utils.findRequiredViewAsType(source, R.id.tv_identify_face1, "field 'tvIdentifyFace1'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is taken into a local and the field nulled before clearing, so a second
        // unbind hits the null check and throws instead of silently repeating.
        PersonalDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No listeners were attached, so releasing the views only takes dropping these references.
        // That lets the old view hierarchy be reclaimed even if the activity object is still
        // referenced elsewhere.
        target.mTvTitle = null;
        target.mTvPersonDataName = null;
        target.mTvPersonDataAccount = null;
        target.mIvPersonalDataPhoto = null;
        target.mRlPersonalDataPhoto = null;
        target.mTvPersonDataSchool = null;
        target.mTvPersonDataMajor = null;
        target.mTvPersonDataClass = null;
        target.mTvPersonDataNickName = null;
        target.mRlPersonDataNickName = null;
        target.mTvPersonDataDepatrment  = null;
        target.mRlPersonDataMajor = null;
        target.mRlPersonDataClass = null;
        target.mTvPersonDataXh = null;
        target.mRlPersonDataPhone = null;
        target.mTvPersonDataPhone = null;
        target.mTvPersonDataSex = null;
        target.mRlPersonDataSchool = null;
        target.mViewQrcode = null;
        target.mIdentifyFace = null;
        target.tvIdentifyFace = null;
        target.tvIdentifyFace1 = null;
    }
}
