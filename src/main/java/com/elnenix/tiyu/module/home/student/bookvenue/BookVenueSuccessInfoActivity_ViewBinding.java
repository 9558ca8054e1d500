/*
 * Connects the booking-details activity to its layout. The second constructor looks up each view
 * by id under a root view, stores it in the activity's matching field, and gives the phone and
 * cancel views debounced click listeners that call the activity's onViewClicked. unbind later
 * clears those fields and listeners. The binding expects to be constructed once and unbound once.
 * A second unbind fails, because target is already null.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;

public class BookVenueSuccessInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads null here as "already cleared".
   */
  public BookVenueSuccessInfoActivity target;

  /**
   * The phone view is also kept here so that unbind can detach its listener after the activity's
   * own field has been set to null.
   */
  public View cgPhoneView;

  /**
   * The cancel view is held for the same reason as cgPhoneView.
   */
  public View cancelView;

  @UiThread
  public BookVenueSuccessInfoActivity_ViewBinding(BookVenueSuccessInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookVenueSuccessInfoActivity_ViewBinding(final BookVenueSuccessInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong class. The quoted
    // description goes into that exception's message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_handle, "field 'tvCancel'", TextView.class);
    target.mIvBookVenueSuccessInfoLogo = Utils.findRequiredViewAsType(source, R.id.iv_book_venue_success_info_logo, "field 'mIvBookVenueSuccessInfoLogo'", RoundedImageView.class);
    target.mTvBookVenueSuccessInfoCdName = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_success_info_cd_name, "field 'mTvBookVenueSuccessInfoCdName'", TextView.class);
    target.mTvBookVenueSuccessInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_success_info_time, "field 'mTvBookVenueSuccessInfoTime'", TextView.class);
    target.mTvBookVenueSuccessInfoCdAddress = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_success_info_cd_address, "field 'mTvBookVenueSuccessInfoCdAddress'", TextView.class);
    target.mTvBookVenueSuccessInfoCgName = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_success_info_cg_name, "field 'mTvBookVenueSuccessInfoCgName'", TextView.class);
    // Looks up the view without a type first and casts it in a separate step, so one View
    // reference can fill the field and also take the listener.
    view = Utils.findRequiredView(source, R.id.tv_book_venue_success_info_cg_phone, "field 'mTvBookVenueSuccessInfoCgPhone' and method 'onViewClicked'");
    target.mTvBookVenueSuccessInfoCgPhone = Utils.castView(view, R.id.tv_book_venue_success_info_cg_phone, "field 'mTvBookVenueSuccessInfoCgPhone'", TextView.class);
    cgPhoneView = view;
    // The debouncing listener drops rapid repeat clicks. Both clickable views go to the same
    // onViewClicked, which must tell them apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBookVenueSuccessInfoCgTime = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_success_info_cg_time, "field 'mTvBookVenueSuccessInfoCgTime'", TextView.class);
    target.mTvBookVenueSuccessInfoCgAddress = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_success_info_cg_address, "field 'mTvBookVenueSuccessInfoCgAddress'", TextView.class);
    target.mTvBookVenueSuccessInfoZysx = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_success_info_zysx, "field 'mTvBookVenueSuccessInfoZysx'", TextView.class);
    target.mTvBookVenueSuccessInfoCgsm = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_success_info_cgsm, "field 'mTvBookVenueSuccessInfoCgsm'", TextView.class);
    target.mTvBookVenueSuccessInfoYybh = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_success_info_yybh, "field 'mTvBookVenueSuccessInfoYybh'", TextView.class);
    target.mTvBookVenueSuccessInfoYyxm = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_success_info_yyxm, "field 'mTvBookVenueSuccessInfoYyxm'", TextView.class);
    target.mTvBookVenueSuccessInfoYydh = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_success_info_yydh, "field 'mTvBookVenueSuccessInfoYydh'", TextView.class);
    target.mTvBookVenueSuccessInfoYysj = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_success_info_yysj, "field 'mTvBookVenueSuccessInfoYysj'", TextView.class);
    // The cancel view gets the same lookup, cast and listener pattern as the phone view.
    view = Utils.findRequiredView(source, R.id.tv_book_venue_success_info_cancle, "field 'mTvBookVenueSuccessInfoCancle' and method 'onViewClicked'");
    target.mTvBookVenueSuccessInfoCancle = Utils.castView(view, R.id.tv_book_venue_success_info_cancle, "field 'mTvBookVenueSuccessInfoCancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlBookVenueSuccessInfoCgsm = Utils.findRequiredViewAsType(source, R.id.ll_book_venue_success_info_cgsm, "field 'mLlBookVenueSuccessInfoCgsm'", LinearLayout.class);
    target.mTvBookVenueSuccessInfoWdbz = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_success_info_wdbz, "field 'mTvBookVenueSuccessInfoWdbz'", TextView.class);
    target.mIvInPic = Utils.findRequiredViewAsType(source, R.id.iv_in_pic, "field 'mIvInPic'", ImageView.class);
    target.mTvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'mTvInTime'", TextView.class);
    target.mIvInSatue = Utils.findRequiredViewAsType(source, R.id.iv_in_satue, "field 'mIvInSatue'", ImageView.class);
    target.mIvOutPic = Utils.findRequiredViewAsType(source, R.id.iv_out_pic, "field 'mIvOutPic'", ImageView.class);
    target.mTvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'mTvOutTime'", TextView.class);
    target.mIvOutSatue = Utils.findRequiredViewAsType(source, R.id.iv_out_satue, "field 'mIvOutSatue'", ImageView.class);
    // view_in and view_out are bound as plain View with no cast, so any view class in the layout
    // is accepted.
    target.view_in = Utils.findRequiredView(source, R.id.view_in, "field 'view_in'");
    target.view_out = Utils.findRequiredView(source, R.id.view_out, "field 'view_out'");
    target.mTvCompanyStus = Utils.findRequiredViewAsType(source, R.id.tv_company_person, "field 'mTvCompanyStus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookVenueSuccessInfoActivity target = this.target;
    // Guards against a double unbind. The first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are released, so any later unbind call hits the guard
    // above.
    this.target = null;

    target.mTvTitle = null;
    target.tvCancel = null;
    target.mIvBookVenueSuccessInfoLogo = null;
    target.mTvBookVenueSuccessInfoCdName = null;
    target.mTvBookVenueSuccessInfoTime = null;
    target.mTvBookVenueSuccessInfoCdAddress = null;
    target.mTvBookVenueSuccessInfoCgName = null;
    target.mTvBookVenueSuccessInfoCgPhone = null;
    target.mTvBookVenueSuccessInfoCgTime = null;
    target.mTvBookVenueSuccessInfoCgAddress = null;
    target.mTvBookVenueSuccessInfoZysx = null;
    target.mTvBookVenueSuccessInfoCgsm = null;
    target.mTvBookVenueSuccessInfoYybh = null;
    target.mTvBookVenueSuccessInfoYyxm = null;
    target.mTvBookVenueSuccessInfoYydh = null;
    target.mTvBookVenueSuccessInfoYysj = null;
    target.mTvBookVenueSuccessInfoCancle = null;
    target.mLlBookVenueSuccessInfoCgsm = null;
    target.mTvBookVenueSuccessInfoWdbz = null;
    target.mIvInPic = null;
    target.mTvInTime = null;
    target.mIvInSatue = null;
    target.mIvOutPic = null;
    target.mTvOutTime = null;
    target.mIvOutSatue = null;
    target.view_in = null;
    target.view_out = null;
    target.mTvCompanyStus = null;

    // Listeners are removed through the saved references, because the activity's fields were
    // nulled above. This stops the listeners from keeping the activity reachable.
    cgPhoneView.setOnClickListener(null);
    cgPhoneView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
