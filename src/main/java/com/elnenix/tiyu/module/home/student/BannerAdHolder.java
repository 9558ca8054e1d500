/*
 * Holds the banner image, the advert container and the root view of one banner item, looked up
 * once by id so binding can reuse them.
 */
package com.elnenix.tiyu.module.home.student;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;

public class BannerAdHolder extends RecyclerView.ViewHolder {
    //bannerImage
    public ImageView ivBanner;
    //广告view
    public FrameLayout viewAd;
    //根View
    public View mRootView;

    public BannerAdHolder(@NonNull View itemView) {
        super(itemView);
        ivBanner = itemView.findViewById(R.id.iv_banner);
        viewAd = itemView.findViewById(R.id.viewAd);
        mRootView = itemView.findViewById(R.id.view_root);
    }
}
