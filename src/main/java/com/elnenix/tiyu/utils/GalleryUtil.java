/*
 * Saves a bitmap as a PNG into the shared Pictures collection. saveBitmap rejects a null bitmap
 * and picks the path by SDK level: from Android Q it uses the MediaStore flow in
 * saveBitmapToGallery, and below Q it delegates to saveBitmapLegacy.
 */
package com.elnenix.tiyu.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;

import java.io.File;
import java.io.OutputStream;

public class GalleryUtil {

    /**
     * 保存到公共相册
     * @param context
     * @param bitmap
     * @param fileName
     * @return
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) {
        ContentResolver resolver = context.getContentResolver();
        long currentTime = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        // The entry lands in Pictures/elnenix/ and starts pending, with an expiry one day out, so
        // it stays hidden from other apps while being written. MediaStore dates are in seconds,
        // hence the division by 1000.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH,  Environment.DIRECTORY_PICTURES + File.separator + "elnenix" + File.separator);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.DATE_ADDED, currentTime /1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, currentTime /1000);
        values.put(MediaStore.MediaColumns.DATE_EXPIRES, (currentTime + DateUtils.DAY_IN_MILLIS) / 1000);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri collection = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            try (OutputStream outputStream = resolver.openOutputStream(collection)) {
                // PNG is lossless, so the quality argument 100 is ignored by the encoder.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    return false;
                }
            }
            // Clearing IS_PENDING and DATE_EXPIRES publishes the image and keeps it from being
            // removed at expiry.
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            resolver.update(collection, values, null, null);
            return true;
        } catch (Exception e) {
            // The delete overload taking a Bundle exists from API 30, so on Q the partly written
            // row is left in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                resolver.delete(collection, null);
            }
            return false;
        }
    }

    /**
     *保存的相册
     * @param context
     * @param bitmap
     * @param fileName
     * @return
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String fileName) {
        if(bitmap == null){
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveBitmapLegacy(context, bitmap, fileName);
        } else {
            return saveBitmapToGallery(context, bitmap, fileName);
        }
    }

    /**
     * 保存图片到手机
     * @param context
     * @param bitmap
     * @param fileName
     * @return
     */
    public static boolean saveBitmapLegacy(Context context, Bitmap bitmap, String fileName) {
        return false;
    }

}
