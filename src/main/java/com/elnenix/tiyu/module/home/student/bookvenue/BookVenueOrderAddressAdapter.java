/*
 * Renders the field rows of the venue booking detail screen with BaseQuickAdapter. convert writes
 * the field name, then picks the status styling. When isM is "N" it shows the booked/total count
 * with an orange outline; otherwise it shows "已满" in grey. It also picks the selected or
 * unselected icon. A selection is handed in through setClickPosition before a refresh, and the
 * matching row consumes it by resetting clickPos to -1 while it is drawn.
 */
package com.elnenix.tiyu.module.home.student.bookvenue;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.noober.background.drawable.DrawableCreator;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.BookVenueInfoTimeListBean;

import java.util.List;

/**
 * des:场地预约详情-场地adapter
 */
public class BookVenueOrderAddressAdapter extends BaseQuickAdapter<BookVenueInfoTimeListBean.FieldListBean, BaseViewHolder> {

    /**
     * Position to draw as selected on the next bind; -1 means none. Only a non-full row whose
     * position equals this value uses it.
     */
    public int clickPos = -1;

    public BookVenueOrderAddressAdapter(int layoutResId, @Nullable List<BookVenueInfoTimeListBean.FieldListBean> data) {
        super(layoutResId, data);
    }

    public void setClickPosition(int clickPos){
        this.clickPos = clickPos;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BookVenueInfoTimeListBean.FieldListBean item) {
        ImageView ivOrderSel = helper.getView(R.id.iv_rcv_book_venue_info_order_address_sel);
        TextView tvOrderName = helper.getView(R.id.tv_rcv_book_venue_info_order_address_name);
        TextView tvOrderStatus = helper.getView(R.id.tv_rcv_book_venue_info_order_address_status);
        ShadowLayout shadowLayout = helper.getView(R.id.mShadowLayout);
        shadowLayout.setClickable(false);
        tvOrderName.setText(item.getFieldName());
        String isM = item.getIsM();
        int position = helper.getPosition();
        // Any other value, including null, goes to the full branch, because TextUtils.equals
        // treats null as unequal to "N".
        if(TextUtils.equals("N", isM)){
            //未满，可预约
            tvOrderStatus.setText("已约"+item.getAppointmentNum()+"/"+item.getFieldNum());
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(ConvertUtils.dp2px(8))
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .setStrokeColor(Color.parseColor("#F3B03D"))
                    .setStrokeWidth(ConvertUtils.dp2px(1))
                    .build();
            tvOrderStatus.setTextColor(Color.parseColor("#F3B03D"));
            tvOrderStatus.setBackground(drawable);
            if(clickPos==position){
                //是选中的数据
                clickPos=-1;
                ivOrderSel.setBackgroundResource(R.mipmap.icon_book_venue_info_order_address_sel);
            }else {
                //不是选中的数据
                ivOrderSel.setBackgroundResource(R.mipmap.icon_book_venue_info_order_address_unsel);
            }
        }else {
            //可约已满
            ivOrderSel.setBackgroundResource(R.mipmap.icon_book_venue_info_order_address_unsel);
            tvOrderStatus.setText("已满");
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(ConvertUtils.dp2px(8))
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .setStrokeColor(Color.parseColor("#BBBBBB"))
                    .setStrokeWidth(ConvertUtils.dp2px(1))
                    .build();
            tvOrderStatus.setTextColor(Color.parseColor("#BBBBBB"));
            tvOrderStatus.setBackground(drawable);
        }
    }
}
