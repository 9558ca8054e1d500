/*
 * Binds one campus-circle post per row of item_campus: the author's avatar, name, relative post
 * time, comment and like counts, the text body and a grid of photos. The like control is drawn
 * from the post's isStatus flag, where "Y" means liked. Tapping it flips that flag and the like
 * count on the row object, then passes the post id and the new flag to the fragment's addThumbs,
 * which redraws the list once the server answers with code 200. Photo taps reach the fragment,
 * which is set as the photo grid's delegate.
 */
package com.elnenix.tiyu.module.home.campus;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

/**
*主页-校园圈 列表适配器
* */
public class CampusAdapter extends BGARecyclerViewAdapter<CampusListBean.RowsBean>  {

    /**
     * Receives like requests and photo-grid taps, and supplies the resources used for the like
     * icons.
     */
    public CampusFragment fragment;

    public CampusAdapter(RecyclerView recyclerView,CampusFragment fragment) {
        // Every row inflates item_campus; BGA finds its child views by id through the helper
        // passed to fillData.
        super(recyclerView, R.layout.item_campus);
        this.fragment = fragment;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void fillData(BGAViewHolderHelper helper, int position, CampusListBean.RowsBean rowsBean) {

        BGANinePhotoLayout ninePhotoLayout = helper.getView(R.id.npl_rcv_campus_photos);
        TextView tvThumbsTitle = helper.getView(R.id.tv_rcv_campus_thumbs);
        final CampusListBean.RowsBean.CrsSchoolCommunityBean rcv = rowsBean.getCrsSchoolCommunity();
        List<CampusListBean.RowsBean.CommunityImgListBean> imgList = rowsBean.getCommunityImgList();
        ExpandTextView expandTextView = helper.getView(R.id.tv_rcv_campus_content);

        String content = rcv != null ? rcv.getContent() : null;
        // A null post object and empty text both end up here, so the body view is hidden for
        // either.
        if (TextUtils.isEmpty(content)){
            expandTextView.setVisibility(View.GONE);
        }else {
            expandTextView.setVisibility(View.VISIBLE);
        }
        if (rcv != null){
            String createTime = rcv.getCreateTime();
            CampusListBean.RowsBean.CrsSchoolCommunityBean.AppUserBean appUser = rcv.getAppUser();
            String  time = "";

            // With no appUser no image load is made, so the avatar view is left as it was.
            if (appUser != null){
                String avatar = appUser.getAvatarUrl();
                if (!TextUtils.isEmpty(avatar)){
                    Glide.with(mContext)
                            .load(avatar)
                            .apply(MyApplication.getRequestOptions())
                            .into((ImageView) helper.getView(R.id.iv_rcv_campus_photo));
                } else {
                    // A user without an avatar URL gets the bundled default photo, loaded with the
                    // same request options as a real avatar.
                    Glide.with(mContext).load(R.mipmap.icon_default_photo).apply(MyApplication.getRequestOptions()).into((ImageView) helper.getView(R.id.iv_rcv_campus_photo));
                }
            }

            // An empty createTime leaves time as "", so the time label is cleared rather than
            // formatted.
            if (!TextUtils.isEmpty(createTime)){
                time = FormatCurrentData.getTimeRange(createTime);
            }

            // The counts are joined to "" to pass them as text, so an int is never taken for a
            // resource id.
            helper.setText(R.id.tv_rcv_campus_name,rcv.getCreateBy())
                    .setText(R.id.tv_rcv_campus_time,time)
                    .setText(R.id.tv_rcv_campus_comment,""+ rcv.getCommentNum())
                    .setText(R.id.tv_rcv_campus_thumbs,""+rcv.getLikeNum());

            String isStatus = rcv.getIsStatus();


            expandTextView.setText(content);



            // Only the exact string "Y" shows the selected icon in blue; "N", null or any other
            // value shows the grey icon.
            if (TextUtils.equals("Y",isStatus)){
                Drawable drawableThumbs = fragment.getResources().getDrawable(R.mipmap.icon_campus_thumbs_select );
                tvThumbsTitle.setCompoundDrawablesWithIntrinsicBounds(drawableThumbs, null, null, null);
                tvThumbsTitle.setTextColor(0xFF3E84FE);
            }else {
                Drawable drawableThumbs = fragment.getResources().getDrawable(R.mipmap.icon_campus_thumbs);
                tvThumbsTitle.setCompoundDrawablesWithIntrinsicBounds(drawableThumbs, null, null, null);
                tvThumbsTitle.setTextColor(0xFF434343);
            }
        }


        // A new list is built on each bind, so no URLs carry over between recycled rows, and a
        // post with no images gives the grid an empty list.
        ArrayList<String> strList = new ArrayList<>();
        strList.clear();
        if (!imgList.isEmpty()){
            for (CampusListBean.RowsBean.CommunityImgListBean imgListBean :imgList){
                strList.add(imgListBean.getImgUrl());
            }
        }
        // Taps on a photo are sent to the fragment's onClickNinePhotoItem, which opens the
        // preview.
        ninePhotoLayout.setDelegate(fragment);
        ninePhotoLayout.setData(strList);


        // The toggle changes only the row object here; the label is redrawn when addThumbs gets
        // code 200 and calls notifyDataSetChanged.
        tvThumbsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String flag = rcv.getIsStatus();
                int thumbsNum = rcv.getLikeNum();

                // Example: a post liked with likeNum 5 becomes "N" with 4 and sends "N"; an
                // unliked post with 5 becomes "Y" with 6 and sends "Y".
                if (TextUtils.equals("Y",flag)){
                    rcv.setIsStatus("N");
                    rcv.setLikeNum(--thumbsNum);
                    fragment.addThumbs(rcv.getId(),"N");
                }else {
                    rcv.setIsStatus("Y");
                    rcv.setLikeNum(++thumbsNum);
                    fragment.addThumbs(rcv.getId(),"Y");
                }
            }
        });
    }



}
