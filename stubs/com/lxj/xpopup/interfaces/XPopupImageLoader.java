// Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupImageLoader: how the image viewer loads its picture.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView, ProgressBar progressBar);

    File getImageFile(Context context, Object uri);
}
