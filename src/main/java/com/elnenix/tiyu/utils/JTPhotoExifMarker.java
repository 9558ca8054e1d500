/*
 * Rewrites a JPEG's EXIF user comment and reports the outcome as a boolean instead of throwing.
 */
package com.elnenix.tiyu.utils;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/**
 * Writes a mark into a JPEG's EXIF user comment, in place.
 */
public class JTPhotoExifMarker {

    /**
     * @return true when the mark was saved into the file
     */
    public static boolean addMarkToJPEGFile(File file, String mark) {
        if (file == null || !file.exists()) {
            return false;
        }
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            exif.setAttribute(ExifInterface.TAG_USER_COMMENT, mark);
            // saveAttributes rewrites the file in place and throws IOException for formats it
            // cannot write, which ends up as false.
            exif.saveAttributes();
            return true;
        } catch (IOException | RuntimeException e) {
            LogUtil.e("JTPhotoExifMarker", e.toString());
            return false;
        }
    }
}
