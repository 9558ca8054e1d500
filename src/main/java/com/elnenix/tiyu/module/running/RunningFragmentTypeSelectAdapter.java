/*
 * List adapter for picking a running type from plain strings. One row, chosen by clickPos, is
 * drawn as selected with a light background, blue text and a visible check icon, and every other
 * row is drawn plain.
 */
package com.elnenix.tiyu.module.running;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;

import java.util.List;

public class RunningFragmentTypeSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * No row has position -1, so at the start every row is drawn unselected.
     */
    public int clickPos = -1;

    /**
     * This only stores the index. Rows show the new highlight when they are next bound, so the
     * caller must refresh the list.
     */
    public void setClickPosition(int clickPos) {
        this.clickPos = clickPos;
    }

    public RunningFragmentTypeSelectAdapter(int layoutResId, @Nullable List<String> data) {
        super( layoutResId, data );
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String s) {
        LinearLayout ll = holder.getView( R.id.ll_rcv_run_fragment_type_select_bg );
        TextView tv = holder.getView( R.id.tv_rcv_run_fragment_type_select_name );
        ImageView iv = holder.getView( R.id.iv_rcv_run_fragment_type_select );
        tv.setText( s );
        // Both branches set the background, the text colour and the icon, because a recycled view
        // keeps whatever the row it last showed left behind.
        if (clickPos == holder.getPosition()) {
            ll.setBackgroundColor( 0xfff0f6ff );
            tv.setTextColor( 0xff3e84fe );
            iv.setVisibility( View.VISIBLE );
        } else {
            // Alpha 0x00 makes the background fully transparent.
            ll.setBackgroundColor( 0x00ffffff );
            tv.setTextColor( 0xff434343 );
            iv.setVisibility( View.GONE );
        }
    }
}
