/*
 * Binds one venue row: the venue name, appointment time and address as text, with the venue logo
 * loaded through Glide. The logo load uses the application's shared request options.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.BookVenueListBean;

import java.util.List;

public class BookVenueAdapter extends BaseQuickAdapter<BookVenueListBean.CrsVenueInfoListBean, BaseViewHolder> {
    public BookVenueAdapter(int layoutResId, @Nullable List<BookVenueListBean.CrsVenueInfoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookVenueListBean.CrsVenueInfoListBean item) {
        helper.setText(R.id.tv_rcv_book_venue_title, item.getVenueName())
                .setText(R.id.tv_rcv_book_venue_time, item.getAppointmentTime())
                .setText(R.id.tv_rcv_book_venue_address, item.getVenueAddr());
        ImageView imageView = helper.getView(R.id.iv_rcv_book_venue);
        // The load is tied to the adapter's context, and the logo URL is passed to Glide exactly
        // as the bean holds it.
        Glide.with(mContext).load(item.getVenueLogo()).apply(MyApplication.getRequestOptions()).into(imageView);
    }
}
