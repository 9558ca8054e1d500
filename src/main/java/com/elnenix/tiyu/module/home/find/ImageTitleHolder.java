/*
 * Keeps the image and title views of one banner page, so the banner's adapter can fill them on
 * each bind without searching the layout again.
 */
package com.elnenix.tiyu.module.home.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnenix.tiyu.R;

/**
 * Holder of one banner page (banner_image_title): the picture and its title.
 */
public class ImageTitleHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView title;

    public ImageTitleHolder(@NonNull View view) {
        super(view);
        imageView = view.findViewById(R.id.iv_banner_image_title);
        title = view.findViewById(R.id.tv_banner_image_title);
    }
}
