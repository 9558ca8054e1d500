/*
 * Implements PictureSelector's image engine with Glide behind a lazily created singleton. Every
 * method first checks the context with ActivityCompatHelper.assertValidRequest and does nothing
 * when the check fails; Glide.with throws for a destroyed activity, so the check must come first.
 * Thumbnails load at fixed square sizes with a placeholder, while full images load at the view's
 * size or within the given bounds.
 */
package com.elnenix.tiyu.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elnenix.tiyu.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * PictureSelector 的图片加载引擎 (Glide). GlideEngine next to it serves EasyPhotos, whose
 * ImageEngine is a different interface.
 */
public class NewGlideEngine implements ImageEngine {

    /**
     * The engine keeps no per-call state, so one instance serves every picker.
     */
    public static NewGlideEngine instance;

    public static NewGlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (NewGlideEngine.class) {
                if (instance == null) {
                    instance = new NewGlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // With no override, Glide sizes the load to the ImageView.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override limits decoding to maxWidth by maxHeight pixels, so large photos are not
        // decoded at full size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // asBitmap decodes a single still frame, so animated covers do not play; the cover is a
        // 180 px square, center-cropped first and then given 8 px rounded corners.
        Glide.with(context).asBitmap().load(url)
                .apply(new RequestOptions().override(180, 180)
                        .transform(new CenterCrop(), new RoundedCorners(8))
                        .placeholder(R.mipmap.default_image))
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells use a 200 px center-cropped square without rounded corners; the placeholder
        // shows until the image arrives.
        Glide.with(context).load(url)
                .apply(new RequestOptions().override(200, 200).centerCrop()
                        .placeholder(R.mipmap.default_image))
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Stops Glide from starting new loads for this context until resumeRequests is called.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Restarts the loads held back by pauseRequests for the same context.
        Glide.with(context).resumeRequests();
    }
}
