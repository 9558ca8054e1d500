/*
 * Builds a JPEG path named from the current time, down to the millisecond, in the app's external
 * pictures folder. When external storage is unavailable it falls back to a "pictures" folder under
 * internal files. Only the folder is created, never the file, and two calls within the same
 * millisecond return the same path.
 */
package com.elnenix.tiyu.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 照片文件工具
 */
public class PhotoBitmapUtils {

    /**
     * @return a new, time-stamped .jpg path in the app's pictures folder (the file is not created)
     */
    public static String getPhotoFileName(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date()) + ".jpg";
        return new File(dir, name).getAbsolutePath();
    }
}
