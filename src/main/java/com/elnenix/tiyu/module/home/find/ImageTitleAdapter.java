/*
 * Feeds a list of top items to a banner. Each page is inflated from banner_image_title and shows
 * the item's picture, loaded with Glide, and its title, or empty text when the title is null.
 */
package com.elnenix.tiyu.module.home.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.elnenix.tiyu.R;
import com.elnenix.tiyu.app.MyApplication;
import com.elnenix.tiyu.bean.SchoolFindListBean;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<SchoolFindListBean.TopListBean, ImageTitleHolder> {

    public ImageTitleAdapter(List<SchoolFindListBean.TopListBean> list) {
        super(list);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's pager attaches the page itself. Passing
        // parent still lets the layout's params be applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false);
        return new ImageTitleHolder(view);
    }

    @Override
    public void onBindView(ImageTitleHolder holder, SchoolFindListBean.TopListBean data, int position, int size) {
        // A null item leaves the recycled holder showing its previous picture and title.
        if (data != null) {
            String url = data.getPicture();
            // Glide is keyed to the application instance, so these loads follow the application's
            // lifecycle rather than the screen's.
            Glide.with(MyApplication.getInstance())
                    .load(url)
                    .apply(MyApplication.getRequestOptions())
                    .into(holder.imageView);
            holder.title.setText(data.getTitle() == null ? "" : data.getTitle());
        }
    }

}
