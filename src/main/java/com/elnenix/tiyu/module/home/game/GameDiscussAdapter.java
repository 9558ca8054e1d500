/*
 * Fills one discussion row per GameDiscussListBean: the user name, creation time and comment text
 * go into text views, and the avatar is loaded with Glide using the application's shared request
 * options. Null items are skipped, and null strings are shown as empty text.
 */
package com.elnenix.tiyu.module.home.game;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.GameDiscussListBean;

import java.util.List;

public class GameDiscussAdapter extends BaseQuickAdapter<GameDiscussListBean, BaseViewHolder> {
  public GameDiscussAdapter(int layoutResId, @Nullable List<GameDiscussListBean> data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, GameDiscussListBean item) {
    if (item != null) {
      // Null fields become "" so setText never receives null.
      String name = item.getUserName() == null ? "" : item.getUserName();
      String time = item.getCreateTime() == null ? "" : item.getCreateTime();
      String content = item.getCommit() == null ? "" : item.getCommit();
      String photo = item.getHeadImgUrl() == null ? "" : item.getHeadImgUrl();


      helper.setText(R.id.tv_rcv_game_discuss_name, name)
              .setText(R.id.tv_rcv_game_discuss_time, time)
              .setText(R.id.tv_rcv_game_discuss_content, content);

      // An empty or missing avatar URL loads the bundled default icon into the same image view, so
      // the row never keeps an unset image slot.
      if (!TextUtils.isEmpty(photo)) {
        Glide.with(mContext).load(photo).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_game_discuss_photo));
      } else {
        Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_game_discuss_photo));
      }

    }

  }
}
