/*
 * Feeds a banner carousel from advert items, inflating one item layout per page. The first page
 * can host a ready-made advert View carried inside the bean, embedded in the holder's container.
 * Every other page hides that container and loads the advert's image URL into an ImageView. The
 * context field is captured when holders are created and used later when binding to resolve
 * background colors.
 */
package com.elnenix.tiyu.module.home.student;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.HomeBean;

import java.util.List;

public class AdBannerAdapter extends BannerAdapter<HomeBean.AdvertBean, BannerAdHolder> {

    /**
     * Set in onCreateHolder and read in onBindView, so a holder must be created before any bind
     * uses it.
     */
    public Context context;
    public AdBannerAdapter(List<HomeBean.AdvertBean> data) {
        super(data);
    }

    @Override
    public BannerAdHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_ad, parent, false);
        return new BannerAdHolder(view);
    }

    @Override
    public void onBindView(BannerAdHolder holder, HomeBean.AdvertBean advertBean, int position, int size) {
        if (advertBean == null) return;
        // An embedded view is used only at position 0. An item at another position, or a first
        // item without a banner view, falls through to the image branch.
        if (position == 0 && advertBean.getBannerView() != null) {
            holder.ivBanner.setVisibility(View.GONE);
            holder.viewAd.setVisibility(View.VISIBLE);
            holder.mRootView.setBackgroundColor(context.getResources().getColor(R.color.black10));
            // The banner view is stored without a View type in the bean, so it is cast here.
            View view = (View) advertBean.getBannerView();
            if (view == null) return;
            FrameLayout viewParent = (FrameLayout) view.getParent();
            // A view can have only one parent and adding it while attached elsewhere throws, so it
            // is detached from any other container before being attached here.
            if (view.getParent() != holder.viewAd) {
                if (viewParent != null) viewParent.removeView(view);
                // Clears any view left in the container from an earlier bind before the new one is
                // attached, so the container holds at most one advert view.
                holder.viewAd.removeAllViews();
                holder.viewAd.addView(view);
            }
        } else {
            holder.viewAd.setVisibility(View.GONE);
            holder.ivBanner.setVisibility(View.VISIBLE);
            // The image branch resets the background to transparent, undoing the black10 tint a
            // recycled position-0 holder may carry.
            holder.mRootView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            String imgUrl = advertBean.getImgUrl();
            // The load is tied to the application instance rather than to the holder's context.
            Glide.with(MyApplication.getInstance()).load(imgUrl).apply(MyApplication.getRequestOptions()).into(holder.ivBanner);
        }
    }
}
