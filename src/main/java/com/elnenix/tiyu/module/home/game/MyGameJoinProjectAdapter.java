/*
 * Lists the sports covered by one game entry, one name per row, and opens GameApplyInfoActivity
 * for the sport that is tapped. Each row's click listener captures its own item and passes it
 * along as the "BEAN" extra.
 */
package com.elnenix.tiyu.module.home.game;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.GameMyJoinListBean;

import java.util.List;

public class MyGameJoinProjectAdapter extends BaseQuickAdapter<GameMyJoinListBean.SportsEnrollBean, BaseViewHolder> {

    public MyGameJoinProjectAdapter(int layoutResId, @Nullable List<GameMyJoinListBean.SportsEnrollBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GameMyJoinListBean.SportsEnrollBean item) {
        if (item != null){
            // A null name shows as an empty label instead of "null".
            String sportsName = item.getSportsName() == null ? "" :item.getSportsName();
            helper.setText(R.id.tv_rcv_my_game_project_name,sportsName);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GameApplyInfoActivity.class);
                    // Passing the bean itself under the key "BEAN" means its class is Serializable
                    // or Parcelable, because putExtra accepts only such objects.
                    intent.putExtra("BEAN",item);
                    mContext.startActivity(intent);
                }
            });
        }



    }
}
