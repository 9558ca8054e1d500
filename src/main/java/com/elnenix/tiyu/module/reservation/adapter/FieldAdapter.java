/*
 * Binds each reservation field row in a BaseQuickAdapter list with the field name, a status badge
 * and a selection icon. convert draws the badge with orange text and an orange outline when the
 * bean's status is "Y", and with grey text and a grey outline otherwise. Only in the "Y" case does
 * the bean's isUiChecked flag choose between the selected and unselected icon, so a row with any
 * other status always shows the unselected icon.
 */
package com.elnenix.tiyu.module.reservation.adapter;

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
import com.elnenix.tiyu.bean.ReservationPlaceBean;

import java.util.List;

public class FieldAdapter extends BaseQuickAdapter<ReservationPlaceBean, BaseViewHolder> {
    public int clickPos = -1;

    public FieldAdapter(int layoutResId, @Nullable List<ReservationPlaceBean> data) {
        super(layoutResId, data);
    }

    public void setClickPosition(int position){
        this.clickPos = position;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ReservationPlaceBean placeBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_rcv_book_venue_info_order_address_sel);
        TextView textView = baseViewHolder.getView(R.id.tv_rcv_book_venue_info_order_address_name);
        TextView tvStatus = baseViewHolder.getView(R.id.tv_rcv_book_venue_info_order_address_status);
        ShadowLayout mShadowLayout=baseViewHolder.getView(R.id.mShadowLayout);
        mShadowLayout.setClickable(false);
        textView.setText(placeBean.getFieldName());
        // TextUtils.equals handles null, so a null status does not equal "Y" and goes to the else
        // branch.
        if(TextUtils.equals("Y",placeBean.getStatus())){
            tvStatus.setText("可约");
            // A new drawable is built on every bind. The corner radius and the 1 dp stroke are
            // converted from dp to pixels so the badge scales with screen density.
            Drawable tab_background = new DrawableCreator.Builder()
                    .setCornersRadius(ConvertUtils.dp2px(8))
                    .setSolidColor(0XFFFFFFFF)
                    .setStrokeColor(0XFFF3B03D)
                    .setStrokeWidth(ConvertUtils.dp2px(1))
                    .build();
            tvStatus.setTextColor( 0XFFF3B03D);
            tvStatus.setBackground(tab_background);
                // Selection is read from the bean rather than from the adapter position, so the
                // icon follows the bean's flag each time the row is rebound.
                if(placeBean.isUiChecked()){
                    imageView.setBackgroundResource(R.mipmap.icon_book_venue_info_order_address_sel);
                }else{
                    imageView.setBackgroundResource(R.mipmap.icon_book_venue_info_order_address_unsel);
                }
        }else{
            // Any status other than "Y" forces the unselected icon whatever isUiChecked holds.
            imageView.setBackgroundResource(R.mipmap.icon_book_venue_info_order_address_unsel);
            tvStatus.setText("已满");
            Drawable tab_background = new DrawableCreator.Builder()
                    .setCornersRadius(ConvertUtils.dp2px(8))
                    .setSolidColor(0XFFFFFFFF)
                    .setStrokeColor(0XFFBBBBBB)
                    .setStrokeWidth(ConvertUtils.dp2px(1))
                    .build();
            // The grey text and stroke match each other, like the orange pair in the other branch.
            tvStatus.setTextColor( 0XFFBBBBBB);
            tvStatus.setBackground(tab_background);
        }
    }
}
