/*
 * Fills each comment row on the campus info detail screen from a CampusInfoBean comment entry:
 * author, time, text, like count and avatar. It shows the like icon and colour according to the
 * entry's "Y"/"N" status. A tap on the count flips that status and the count on the bean itself,
 * then reports the new state to the hosting activity through addThumbs. The activity is used for
 * Glide loads and resources as well as that callback.
 */
package com.elnenix.tiyu.module.home.campus;

import android.text.TextUtils;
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
import com.elnenix.tiyu.bean.CampusInfoBean;

import java.util.List;

/**
 * 校园资讯详情评论适配器
 */
public class CampusInfoDiscussAdapter extends BaseQuickAdapter<CampusInfoBean.CommunityCommentListBean, BaseViewHolder> {

    /**
     * Serves as the Glide context, the source of drawables and the receiver of like changes.
     */
    public CampusInfoActivity activity;

    public CampusInfoDiscussAdapter(int layoutResId, @Nullable List<CampusInfoBean.CommunityCommentListBean> data, CampusInfoActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, final CampusInfoBean.CommunityCommentListBean item) {
        // A null entry leaves the row's views unchanged, so they keep whatever a previous binding
        // put there.
        if (item != null){
            final TextView tv_thumbs = helper.getView(R.id.tv_rcv_campus_info_discuss_thumbs);
            helper.setText(R.id.tv_rcv_campus_info_discuss_name,item.getCreateBy())
                    .setText(R.id.tv_rcv_campus_info_discuss_time,item.getCreateTime())
                    .setText(R.id.tv_rcv_campus_info_discuss_content,item.getContent())
                    .setText(R.id.tv_rcv_campus_info_discuss_thumbs,item.getLikeNum()+"");
            // When there is no user object, the avatar is not loaded at all and the recycled image
            // stays.
            CampusInfoBean.CommunityCommentListBean.AppUserBeanX appUserBeanX = item.getAppUser();
            if (appUserBeanX != null){
                String avatarUrl = appUserBeanX.getAvatarUrl();
                // With no avatar URL the default photo is loaded, so a recycled row never keeps
                // the previous image.
                if (!TextUtils.isEmpty(avatarUrl)){
                    Glide.with(activity).load(avatarUrl).apply(MyApplication.getRequestOptions())
                            .into((ImageView) helper.getView(R.id.iv_rcv_campus_info_discuss_photo));
                } else {
                    Glide.with(activity).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions())
                            .into((ImageView) helper.getView(R.id.iv_rcv_campus_info_discuss_photo));
                }
            }
            // Any status other than exactly "Y", including null, is drawn as not liked.
            if (TextUtils.equals("Y",item.getIsStatus())){
                //y:已点赞，n：未点赞
                tv_thumbs.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.icon_campus_thumbs_select), null, null, null);
                tv_thumbs.setTextColor(0xff3E84FE);
            } else {
                tv_thumbs.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.mipmap.icon_campus_thumbs), null, null, null);
                tv_thumbs.setTextColor(0xff434343);
            }
            // A new listener replaces the old one on every bind, so a recycled row acts on its
            // current entry only.
            tv_thumbs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state is read when the user taps rather than when the row is bound, so
                    // repeated taps alternate correctly.
                    String isStatus = item.getIsStatus();
                    int likeNum = item.getLikeNum();
                    if (TextUtils.equals("Y",isStatus)){
                        //已经点赞了，变成未点赞
                        item.setIsStatus("N");
                        // For example, a liked entry with 5 likes becomes "N" with 4, and
                        // addThumbs receives the comment id and "N".
                        item.setLikeNum(--likeNum);
                        // Only the bean is updated here; the row's text and icon are not redrawn
                        // by this listener.
                        activity.addThumbs(item.getId(),"N");
                    } else {
                        item.setIsStatus("Y");
                        item.setLikeNum(++likeNum);
                        activity.addThumbs(item.getId(),"Y");
                    }
                }
            });

        }
    }

}
