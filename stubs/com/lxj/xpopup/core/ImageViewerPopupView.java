// Stand-in for XPopup's com.lxj.xpopup.core.ImageViewerPopupView (asImageViewer): one image shown over the
// whole window on the given background, loaded by the caller's XPopupImageLoader; a tap closes it and a
// long press goes to the caller's listener.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    private final Object url;
    private final int bgColor;
    private final XPopupImageLoader imageLoader;
    private final OnImageViewerLongPressListener longPressListener;

    public ImageViewerPopupView(@NonNull Context context, Object url, int bgColor, XPopupImageLoader imageLoader,
                                OnImageViewerLongPressListener longPressListener) {
        super(context);
        this.url = url;
        this.bgColor = bgColor;
        this.imageLoader = imageLoader;
        this.longPressListener = longPressListener;
    }

    @Override
    protected LayoutParams createContentParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected View createImplView() {
        // A plain ImageView, so there is no pinch zoom or paging as in XPopup's viewer, and the
        // position handed to the loader and listener is always 0.
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setBackgroundColor(bgColor);
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        image.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longPressListener != null) longPressListener.onLongPressed(ImageViewerPopupView.this, 0);
                return true;
            }
        });
        if (imageLoader != null && url != null) imageLoader.loadImage(0, url, image, null);
        return image;
    }
}
