/*
 * Image loader for XPopup image viewers, backed by Glide. One method downloads an image to a local
 * file, and the other loads it at its original size into an ImageView with a placeholder.
 */
package com.elnenix.tiyu.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.elnenix.tiyu.R;

import java.io.File;

public class ImageLoader implements XPopupImageLoader {
    public int cacheSize = 10 * 1024 * 1024;

    private RequestOptions buildRequestOptions() {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        return options;
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        try {
            // Waits on the Glide download future, which blocks the calling thread. Any failure is
            // printed and null is returned.
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView, @Nullable ProgressBar progressBar) {
        // Loads the image at its full original resolution rather than the view's size, and shows
        // the default image until it arrives.
        Glide.with(imageView).load(uri)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL)
                        .placeholder(R.mipmap.default_image))
                .into(imageView);
    }

}
