/*
 * Fills the rows of a menu list from MyMenuBean items: it sets each title and loads each photo
 * with Glide. A count badge appears on the first row only. setRed stores the count and redraws all
 * rows so the badge updates.
 */
package com.elnenix.tiyu.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.MyMenuBean;

import java.util.List;

public class MineMenuAdapter extends BaseQuickAdapter<MyMenuBean, BaseViewHolder> {
    /**
     * Badge count for row 0; zero hides the badge.
     */
    public int mCount = 0;

    public MineMenuAdapter(int layoutResId, @Nullable List<MyMenuBean> data) {
        super(layoutResId, data);
    }

    public void setRed(int count) {
        mCount = count;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyMenuBean item) {
        // Rows are recycled, so badge visibility is set on every path; otherwise a reused holder
        // could keep a stale badge. Counts above 99 show as "99+", so 150 gives "99+" while 42
        // gives "42". Any other nonzero value, negative included, shows as plain digits.
        int pos = helper.getPosition();
        TextView textView = helper.getView(R.id.tv_rcv_mine_menu_count);
        if (pos == 0) {
            if (mCount == 0) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                if (mCount > 99) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("99+");
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(String.valueOf(mCount));
                }
            }
        } else {
            textView.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_rcv_mine_menu_name, item.getTitle());
        ImageView image = helper.getView(R.id.iv_rcv_mine_menu_icon);
        Glide.with(mContext).load(item.getPhoto()).apply(MyApplication.getRequestOptions()).into(image);
    }
}
