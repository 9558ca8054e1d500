/*
 * Binds news items to list rows: the title, the creation time, a read count, and a picture that
 * Glide loads into a rounded image view. A missing title or time is shown as empty text. Counts of
 * 10,000 or more are shown in units of 万 with one decimal.
 */
package com.elnenix.tiyu.module.home.find;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.SchoolFindListBean;

import java.text.DecimalFormat;
import java.util.List;

public class FindNewsAdapter extends BaseQuickAdapter<SchoolFindListBean.AppNewsListBean, BaseViewHolder> {

    /**
     * The pattern "0.0" keeps exactly one fraction digit. For example, 12345 reads becomes 1.2345
     * and is shown as "1.2". One instance is shared by all rows.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("0.0");

    public FindNewsAdapter(int layoutResId, @Nullable List<SchoolFindListBean.AppNewsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SchoolFindListBean.AppNewsListBean item) {
        // A null item skips all binding, so a recycled row keeps whatever it showed last.
        if (item != null) {
            int read = item.getRead();
            Float readf = Float.valueOf(read);
            String strTitle = item.getTitle() == null ? "" : item.getTitle();
            String strTime = item.getStrCreatedTime() == null ? "" : item.getStrCreatedTime();
            // Below 10000 the raw int is shown, so 9999 becomes "9999人阅读". At exactly 10000 the
            // else branch gives "1.0万人阅读".
            if (readf < 10000) {
                helper.setText(R.id.tv_rcv_home_news_title, strTitle)
                        .setText(R.id.tv_rcv_home_news_time, strTime)
                        .setText(R.id.tv_rcv_home_news_read, read + "人阅读");
            } else {
                String format = decimalFormat.format(readf / 10000f);
                helper.setText(R.id.tv_rcv_home_news_title, strTitle)
                        .setText(R.id.tv_rcv_home_news_time, strTime)
                        .setText(R.id.tv_rcv_home_news_read, format + "万人阅读");
            }
            String strPhoto = item.getPicture();
            RoundedImageView imageView = helper.getView(R.id.iv_rcv_home_news_photo);
            // The load is tied to the adapter's context and uses the shared request options from
            // MyApplication.
            Glide.with(mContext)
                    .load(strPhoto)
                    .apply(MyApplication.getRequestOptions())
                    .into(imageView);
        }
    }


}
