/*
 * Copies content referenced by a URI or a path into the app cache directory, manages those copies,
 * and reads text from assets. convertToSandboxPath is the entry point for copies: it resolves the
 * input to a URI, picks an image extension and hands off to copyUriToCache with a name prefixed
 * temp_. That prefix is what clearImageCache and clearOldImageCache look for when deleting.
 * readAssets is independent of the cache helpers.
 */
package com.elnenix.tiyu.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public class FileUtils {

    /**
     * 拷贝文件资源到缓存目录
     * @param context
     * @param uri
     * @param fileName
     * @return
     * @throws Exception
     */
    public static File copyUriToCache(Context context, Uri uri, String fileName) throws Exception {
        File cacheDir = context.getCacheDir();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // A file of the same name is overwritten. Data is streamed in 8 KB chunks, and any open or
        // read error propagates to the caller. A null stream from the resolver yields null.
        File outFile = new File(cacheDir, fileName);
        try (InputStream is = context.getContentResolver().openInputStream(uri);
             FileOutputStream fos = new FileOutputStream(outFile)) {
            if (is == null) return null;
            byte[] buffer = new byte[8192];
            int bytesRead;
            while ((bytesRead = is.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
            }
            fos.flush();
        }
        return outFile;
    }

    /**
     * 清理图片缓存
     * @param context 上下文
     */
    public static void clearImageCache(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) return;

        File[] files = cacheDir.listFiles();
        if (files == null) return;

        for (File file : files) {
            // Only files carrying the temp_ prefix given by convertToSandboxPath are removed;
            // other cache files stay.
            if(file.getName().startsWith("temp_")){
                file.delete();
            }
        }
    }

    /**
     * 清理旧图片缓存
     * @param context 上下文
     */
    public static void clearOldImageCache(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) return;

        File[] files = cacheDir.listFiles();
        if (files == null) return;

        long now = System.currentTimeMillis();
        for (File file : files) {
            // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, which fits in an int, so a temp_ file last
            // modified more than three days ago is deleted.
            if(file.getName().startsWith("temp_") && now - file.lastModified() > 3 * 24 * 60 * 60 * 1000){ // 3天前
                file.delete();
            }
        }
    }


    /**
     * 获取uri路径去缓存
     * @param context
     * @param rawPath
     * @return
     */
    public static String convertToSandboxPath(Context context, String rawPath) {
        if (TextUtils.isEmpty(rawPath)) {
            return null;
        }
        try {
            Uri fileUri = null;
            File file = new File(rawPath);
            if (file.exists()) {
                fileUri = Uri.fromFile(file);
            } else {
                if (rawPath.contains("://")) {
                    fileUri = Uri.parse(rawPath);
                } else {
                    return null;
                }
            }
            String ext = ".jpg";
            // The extension defaults to .jpg. A MIME type containing png or webp switches it, so
            // image/webp gives .webp, while image/heic or a failed lookup keeps .jpg.
            try {
                String mimeType = context.getContentResolver().getType(fileUri);
                if (mimeType != null) {
                    if (mimeType.contains("png")) ext = ".png";
                    else if (mimeType.contains("webp")) ext = ".webp";
                }
            } catch (Exception ignore) {}
            String fileName = "temp_" + UUID.randomUUID() + ext;
            File cacheFile = copyUriToCache(context, fileUri, fileName);
            if (cacheFile != null && cacheFile.exists()) {
                return cacheFile.getAbsolutePath();
            }
        } catch (Exception e) {
            // Any failure while resolving or copying is logged, and the method falls through to
            // return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取asset文件下面的字符串数据
     * @param context
     * @param url
     * @return
     */
    public static String readAssets(Context context, String url) {
        String fileContent = null;
        InputStream is = null;
        // Returns null when the asset cannot be opened or read; bytes are decoded with the
        // platform default charset.
        try {
            is = context.getAssets().open(url);
            if (is != null) {
                byte[] buff = new byte[1024];
                ByteArrayOutputStream bao = new ByteArrayOutputStream();
                for (int len = -1; (len = is.read(buff)) != -1; ) {
                    bao.write(buff, 0, len);
                }
                is.close();
                bao.close();
                fileContent = new String(bao.toByteArray());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileContent;
    }


}
