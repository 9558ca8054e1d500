/*
 * Connects BookVenueInfoActivity to its layout views with ButterKnife. The constructor looks up
 * each required view by resource id inside a source view and assigns it straight to the matching
 * public field of the activity. unbind later clears those same fields. The one-argument
 * constructor uses the window's decor view as the source, so it must run after the activity's
 * content view is set; otherwise the lookups find nothing. unbind may be called once per binding,
 * and a second call throws.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.elnenix.tiyu.R;

public class BookVenueInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind resets this to null, and that null is how a repeated
   * unbind is detected.
   */
  public BookVenueInfoActivity target;

  /**
   * Convenience form for an activity: the search for every id below covers the whole window
   * content.
   */
  @UiThread
  public BookVenueInfoActivity_ViewBinding(BookVenueInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the activity and any view that contains the layout, so the bound views can be looked up
   * inside a view other than the decor view.
   */
  @UiThread
  public BookVenueInfoActivity_ViewBinding(BookVenueInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field from its message string when the id is
    // missing from source or the view has an incompatible type. Every id here must therefore exist
    // in the layout held by source. The fields are assigned directly, so their names must match
    // the activity's fields exactly.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBannerBookVenueInfo = Utils.findRequiredViewAsType(source, R.id.banner_book_venue_info, "field 'mBannerBookVenueInfo'", Banner.class);
    target.mTvBookVenueInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_info_title, "field 'mTvBookVenueInfoTitle'", TextView.class);
    target.mIvBookVenueInfoPhone = Utils.findRequiredViewAsType(source, R.id.iv_book_venue_info_phone, "field 'mIvBookVenueInfoPhone'", ImageView.class);
    target.mTvBookVenueInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_info_time, "field 'mTvBookVenueInfoTime'", TextView.class);
    target.mTvBookVenueInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_info_address, "field 'mTvBookVenueInfoAddress'", TextView.class);
    target.mTvBookVenueInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_info_order_time, "field 'mTvBookVenueInfoOrderTime'", TextView.class);
    target.mIvBookVenueInfoOrderCalendar = Utils.findRequiredViewAsType(source, R.id.iv_book_venue_info_order_calendar, "field 'mIvBookVenueInfoOrderCalendar'", ImageView.class);
    target.mRcvBookVenueInfoTime = Utils.findRequiredViewAsType(source, R.id.rcv_book_venue_info_time, "field 'mRcvBookVenueInfoTime'", RecyclerView.class);
    target.mRcvBookVenueInfoAddress = Utils.findRequiredViewAsType(source, R.id.rcv_book_venue_info_address, "field 'mRcvBookVenueInfoAddress'", RecyclerView.class);
    target.mTvBookVenueInfoSure = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_info_sure, "field 'mTvBookVenueInfoSure'", TextView.class);
    target.mTvBookVenueInfoNotice = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_info_notice, "field 'mTvBookVenueInfoNotice'", TextView.class);
    target.mLlBookVenueInfoRemark = Utils.findRequiredViewAsType(source, R.id.ll_book_venue_info_remark, "field 'mLlBookVenueInfoRemark'", LinearLayout.class);
    target.mTvBookVenueInfoRemark = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_info_remark, "field 'mTvBookVenueInfoRemark'", TextView.class);
    target.mEtBookVenueInfoOrderName = Utils.findRequiredViewAsType(source, R.id.et_book_venue_info_order_name, "field 'mEtBookVenueInfoOrderName'", TextView.class);
    target.mEtBookVenueInfoOrderPhone = Utils.findRequiredViewAsType(source, R.id.et_book_venue_info_order_phone, "field 'mEtBookVenueInfoOrderPhone'", EditText.class);
    target.mTvBookVenueInfoAddressTips = Utils.findRequiredViewAsType(source, R.id.tv_book_venue_info_address_tips, "field 'mTvBookVenueInfoAddressTips'", TextView.class);
    target.mEtBookVenueInfoRemark = Utils.findRequiredViewAsType(source, R.id.et_book_venue_info_remark, "field 'mEtBookVenueInfoRemark'", EditText.class);
    target.mRvAddStu = Utils.findRequiredViewAsType(source, R.id.rv_add_stu, "field 'mRvAddStu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the views can still be nulled after
    // this binding has dropped the activity.
    BookVenueInfoActivity target = this.target;
    // After the first call this.target is null, so a second unbind fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its views; from here on none
    // of these fields may be used. This list has to mirror the assignments in the constructor, or
    // a view stays referenced after unbind.
    target.mTvTitle = null;
    target.mBannerBookVenueInfo = null;
    target.mTvBookVenueInfoTitle = null;
    target.mIvBookVenueInfoPhone = null;
    target.mTvBookVenueInfoTime = null;
    target.mTvBookVenueInfoAddress = null;
    target.mTvBookVenueInfoOrderTime = null;
    target.mIvBookVenueInfoOrderCalendar = null;
    target.mRcvBookVenueInfoTime = null;
    target.mRcvBookVenueInfoAddress = null;
    target.mTvBookVenueInfoSure = null;
    target.mTvBookVenueInfoNotice = null;
    target.mLlBookVenueInfoRemark = null;
    target.mTvBookVenueInfoRemark = null;
    target.mEtBookVenueInfoOrderName = null;
    target.mEtBookVenueInfoOrderPhone = null;
    target.mTvBookVenueInfoAddressTips = null;
    target.mEtBookVenueInfoRemark = null;
    target.mRvAddStu = null;
  }
}
