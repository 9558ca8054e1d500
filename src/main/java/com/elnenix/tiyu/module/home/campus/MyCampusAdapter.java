/*
 * Binds each post row of item_campus from a CampusListBean.RowsBean: author avatar and name,
 * relative time, text, comment and like counts, like state and the photo grid. Like and delete
 * taps go back to the owning MyCampusActivity. A like tap flips the row's status and count in the
 * model at once, then calls addThumbs. A delete tap opens the activity's confirm dialog. The
 * activity also serves as the photo grid's delegate, so picture taps reach its preview code.
 */
package com.elnenix.tiyu.module.home.campus;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bumptech.glide.Glide;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.CampusListBean;
import com.elnenix.tiyu.utils.FormatCurrentData;
import com.elnenix.tiyu.widget.ExpandTextView;

import java.util.ArrayList;
import java.util.List;

public class MyCampusAdapter extends BGARecyclerViewAdapter<CampusListBean.RowsBean> {
    /**
     * The owning screen, used for drawable resources, as the grid delegate and for the like and
     * delete callbacks.
     */
    public MyCampusActivity activity;

    public MyCampusAdapter(RecyclerView recyclerView,MyCampusActivity activity) {
        super(recyclerView, R.layout.item_campus);
        this.activity = activity;
    }
    @Override
    public void fillData(BGAViewHolderHelper viewHolderHelper, int position, CampusListBean.RowsBean model) {
        //找到当前item中得九宫格控件
        BGANinePhotoLayout ninePhotoLayout=viewHolderHelper.getView(R.id.npl_rcv_campus_photos);
        //获取当前item的点赞图标的文本控件
        TextView tvThumbs = viewHolderHelper.getView(R.id.tv_rcv_campus_thumbs);
        TextView tvDelete = viewHolderHelper.getView(R.id.tv_rcv_campus_delete);
        // The delete action is shown on every row in this list.
        tvDelete.setVisibility(View.VISIBLE);
        //获取数据的广场基本对象
        CampusListBean.RowsBean.CrsSchoolCommunityBean crsSchoolCommunity = model.getCrsSchoolCommunity();
        //获取图片对象
        List<CampusListBean.RowsBean.CommunityImgListBean> communityImgList = model.getCommunityImgList();
        //找到文本控件
        ExpandTextView  tvFragmentCampusContent = viewHolderHelper.getView(R.id.tv_rcv_campus_content);
        // Content is read only when the post object exists; null or empty text hides the text
        // view.
        String content=crsSchoolCommunity!=null?crsSchoolCommunity.getContent():null;
        if (TextUtils.isEmpty(content)){
            tvFragmentCampusContent.setVisibility(View.GONE);
        }else{
            tvFragmentCampusContent.setVisibility(View.VISIBLE);
        }
        // Name, time, counts, avatar and like state are set only when the post object exists.
        if(crsSchoolCommunity!=null){
            //格式化时间
            String time = FormatCurrentData.getTimeRange(crsSchoolCommunity.getCreateTime());
            //获取app用户对象
            CampusListBean.RowsBean.CrsSchoolCommunityBean.AppUserBean appUser = crsSchoolCommunity.getAppUser();
            if (appUser!=null){
                //获取头像地址
                String url = appUser.getAvatarUrl();
                // An empty avatar URL loads the default photo, so the image view always gets a
                // fresh load when the user object exists.
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(mContext).load(url).apply(MyApplication.getRequestOptions()).into(viewHolderHelper.getImageView(R.id.iv_rcv_campus_photo));
                } else {
                    Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into(viewHolderHelper.getImageView(R.id.iv_rcv_campus_photo));
                }

            }

            //设置数据
            viewHolderHelper.setText(R.id.tv_rcv_campus_name,crsSchoolCommunity.getCreateBy())
                    .setText(R.id.tv_rcv_campus_time,time)
                    .setText(R.id.tv_rcv_campus_comment,crsSchoolCommunity.getCommentNum()+"")
                    .setText(R.id.tv_rcv_campus_thumbs,crsSchoolCommunity.getLikeNum()+"");
            String status = crsSchoolCommunity.getIsStatus();//点赞状态
             tvFragmentCampusContent.setText(content);//发送内容
            // "Y" means liked and gets the blue icon and text. Any other value, including null,
            // gets the plain icon and dark grey.
            if (TextUtils.equals("Y", status)) {
                Drawable drawable=activity.getResources().getDrawable(R.mipmap.icon_campus_thumbs_select);
                tvThumbs.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                tvThumbs.setTextColor(0xff3e84fe);

            } else {
                Drawable drawable=activity.getResources().getDrawable(R.mipmap.icon_campus_thumbs);
                tvThumbs.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                tvThumbs.setTextColor(0xff434343);

            }

        }
        //获取九宫格数据的图片地址
        ArrayList<String> urls = new ArrayList<>();
            urls.clear();
        // Collects the image URLs in list order for the grid.
        if (!communityImgList.isEmpty()){
            for(CampusListBean.RowsBean.CommunityImgListBean communityImgListBean:communityImgList){
                urls.add(communityImgListBean.getImgUrl());
            }
        }
        // With the activity as delegate, grid taps reach onClickNinePhotoItem.
        ninePhotoLayout.setDelegate(activity);
        ninePhotoLayout.setData(urls);
        // Toggles the like in the model before the request. For example, "N" with 4 likes becomes
        // "Y" with 5 and sends "Y", and "Y" with 5 becomes "N" with 4 and sends "N". The count on
        // screen changes when a 200 reply makes the activity redraw.
        tvThumbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            String isStatus=crsSchoolCommunity.getIsStatus();
            int likeNum=crsSchoolCommunity.getLikeNum();
                if (TextUtils.equals("Y", isStatus)) {
                    crsSchoolCommunity.setIsStatus("N");
                    crsSchoolCommunity.setLikeNum(--likeNum);
                    activity.addThumbs(crsSchoolCommunity.getId(),"N");

                } else {
                    crsSchoolCommunity.setIsStatus("Y");
                    crsSchoolCommunity.setLikeNum(++likeNum);
                    activity.addThumbs(crsSchoolCommunity.getId(),"Y");

                }
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it matches the campusList index that
                // deleteCampus removes.
                activity.showDeleteDialog(crsSchoolCommunity.getId(),viewHolderHelper.getPosition());
            }
        });
    }
}
