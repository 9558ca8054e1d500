/*
 * Adapts the EasyPhotos ImageEngine interface to Glide, with one shared instance handed out by
 * getInstance. Three methods start asynchronous loads into an ImageView; getCacheBitmap instead
 * blocks until a bitmap is decoded.
 */
package com.elnenix.tiyu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    /**
     * Set lazily by the first getInstance call.
     */
    public static GlideEngine instance;

    public static GlideEngine getInstance() {
        if (instance == null) {
            // Locks only while unset; the inner check stops two threads that both saw null from
            // creating two instances.
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // Cross-fades from the placeholder to the loaded image.
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(uri).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // Loading as a bitmap shows a single still frame instead of animating.
        Glide.with(context).asBitmap().load(uri).into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int maxWidth, int maxHeight)
            throws Exception {
        // get() blocks the calling thread until Glide finishes, so call this off the main thread;
        // load failures surface as the thrown Exception.
        return Glide.with(context).asBitmap().load(uri).submit(maxWidth, maxHeight).get();
    }
}
