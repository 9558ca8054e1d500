/*
 * Shrinks a face photo until it is at most 150KB, reporting the result through a callback.
 * compressFaceImage first downscales the image to a width of 720 and re-encodes it as JPEG quality
 * 90. If the file is still too large, it hands it to Luban. If Luban's output is still over the
 * limit, compressToQuality steps the JPEG quality down until the output fits. Intermediate files
 * are named face_resize_ and face_quality_ and are written next to their input.
 * cleanupFaceTempFiles later deletes such files by name from the external files directory and from
 * a luban_disk_cache folder.
 */
package com.elnenix.tiyu.module.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FaceImageCompressor {

    public static final String TAG = "FaceImage";
    public static final int MAX_WIDTH = 720;
    /**
     * Equals 153600 bytes, and every check compares File.length() with <=, so a file of exactly
     * 153600 bytes is accepted.
     */
    public static final long MAX_SIZE_BYTES = 150 * 1024;   // ★ 150KB

    public interface CompressFaceCallback {
        void onSuccess(File file);
        void onError(Throwable e);
    }

    /**
     * Holds the application context instead of the caller's, so a long-lived compressor does not
     * keep a shorter-lived context such as an Activity alive.
     */
    public final Context appContext;

    public FaceImageCompressor(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * 逐级降低JPEG质量，直到输出 ≤150KB
     */
    private void compressToQuality(File sourceFile, CompressFaceCallback callback) {
        // Declared outside the try so the finally block can recycle the decoded bitmap on every
        // exit, including the early return for an undecodable file.
        Bitmap bitmap = null;
        try {

            bitmap = BitmapFactory.decodeFile(sourceFile.getAbsolutePath());
            if (bitmap == null) {
                callback.onError(new Exception("图片解析失败"));
                return;
            }

            // JPEG质量从高到低试
            int[] qualities = {80, 75, 70, 65, 60, 55, 50, 45, 40, 35, 30, 25, 20};

            // Qualities run from 80 down to 20 in steps of 5, 13 tries in all, and the first one
            // whose file fits wins, so the highest acceptable quality is kept.
            for (int quality : qualities) {

                // Each attempt gets its own name, such as face_quality_65_<millis>.jpg, in the
                // same directory as the input, so attempts never overwrite each other.
                File out = new File(
                        sourceFile.getParent(),
                        "face_quality_" + quality + "_" +
                                System.currentTimeMillis() + ".jpg"
                );

                FileOutputStream fos = null;
                try {

                    fos = new FileOutputStream(out);

                    boolean success = bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            quality,
                            fos
                    );

                    // Flushed before out.length() is read, so the measured size includes every
                    // byte the encoder wrote.
                    fos.flush();

                    // A failed encode removes its partial file and moves on to the next lower
                    // quality instead of aborting the whole loop.
                    if (!success) {
                        Log.e(TAG, "quality=" + quality + " 压缩失败");
                        if (out.exists()) {
                            out.delete();
                        }
                        continue;
                    }

                    long size = out.length();

                    Log.d(TAG,
                            "JPEG quality=" + quality +
                                    " -> " + (size / 1024) + "KB");

                    if (size <= MAX_SIZE_BYTES) {
                        Log.d(TAG,
                                "最终图片=" + (size / 1024) +
                                        "KB, quality=" + quality);

                        // The accepted file stays on disk and is handed to the caller, while every
                        // rejected attempt was deleted, so at most one face_quality_ file survives
                        // a run.
                        callback.onSuccess(out);
                        return;
                    }

                    if (out.exists()) {
                        out.delete();
                    }

                } finally {

                    // Runs once per attempt, including after continue and return, so no stream
                    // stays open between tries.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignore) {
                        }
                    }
                }
            }

            // Reached only when all 13 qualities either failed to encode or produced files over
            // the limit.
            callback.onError(
                    new Exception("图片无法压缩到150KB以内")
            );

        } catch (Exception e) {

            Log.e(TAG, "JPEG压缩失败", e);

            callback.onError(e);

        } finally {

            // Recycling happens after the callback has run, which is safe because the returned
            // file no longer depends on the bitmap.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
    /**
     * 删除临时文件
     */
    private void deleteTempFile(File file) {
        // A null file is ignored without logging.
        if (file == null) {
            return;
        }

        try {
            // Only existing regular files are deleted and directories are left alone; failures are
            // logged, not thrown, so a cleanup loop that calls this keeps going.
            if (file.exists() && file.isFile()) {
                String path = file.getAbsolutePath();
                boolean deleted = file.delete();
                if (deleted) {
                    Log.d(TAG, "删除临时文件成功: " + path);
                } else {
                    Log.w(TAG, "删除临时文件失败: " + path);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "删除临时文件异常: " + file.getAbsolutePath(), e);
        }
    }

    /**
     * 缩放图片到目标宽度，以JPEG(质量90)保存
     */
    private File resizeFaceImage(File sourceFile, int targetWidth) {
        // A null return means failure, which compressFaceImage turns into a "缩放失败" error.
        if (sourceFile == null || !sourceFile.exists()) {
            Log.e(TAG, "sourceFile不存在");
            return null;
        }

        Bitmap source = null;
        Bitmap scaled = null;
        FileOutputStream fos = null;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            source = BitmapFactory.decodeFile(
                    sourceFile.getAbsolutePath(),
                    options
            );

            if (source == null) {
                Log.e(TAG, "图片解析失败");
                return null;
            }

            int width = source.getWidth();
            int height = source.getHeight();

            Log.d(TAG, "原图尺寸: " + width + "x" + height);

            // Returns the caller's own file, not a copy, when no shrinking is needed, so the size
            // checks that follow measure the original bytes.
            if (width <= targetWidth) {
                return sourceFile;
            }

            // The height is scaled by the same ratio to keep the aspect ratio: for 1080x1920,
            // 720/1080 ≈ 0.6667, and 1920 × 0.6667 rounds to 1280.
            int targetHeight =
                    Math.round(height * (targetWidth * 1.0f / width));

            Log.d(TAG,
                    "缩放尺寸: " + width + "x" + height
                            + " -> " + targetWidth + "x" + targetHeight);

            // The true argument enables filtering, which gives a smoother result when downscaling.
            scaled = Bitmap.createScaledBitmap(
                    source,
                    targetWidth,
                    targetHeight,
                    true
            );

            if (scaled == null) {
                Log.e(TAG, "图片缩放失败");
                return null;
            }

            // The millisecond suffix keeps repeated runs from overwriting each other, and the
            // face_resize_ prefix is what cleanupFaceTempFiles matches.
            File out = new File(
                    sourceFile.getParent(),
                    "face_resize_" + System.currentTimeMillis() + ".jpg"
            );

            fos = new FileOutputStream(out);

            boolean success = scaled.compress(
                    Bitmap.CompressFormat.JPEG,
                    90,
                    fos
            );

            fos.flush();

            // A zero-length output counts as a failure even when compress reported success.
            if (!success || !out.exists() || out.length() <= 0) {
                Log.e(TAG, "缩放后的图片保存失败");
                if (out.exists()) {
                    out.delete();
                }
                return null;
            }

            Log.d(TAG, "缩放完成: " + out.getAbsolutePath()
                    + ", size=" + out.length() / 1024 + "KB");

            return out;

        } catch (Exception e) {
            Log.e(TAG, "resizeFaceImage失败", e);
            return null;
        } finally {
            // Closes the stream and recycles both bitmaps on every path, including the early
            // return of the unchanged source file.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignore) {
                }
            }
            if (scaled != null && !scaled.isRecycled()) {
                scaled.recycle();
            }
            if (source != null && !source.isRecycled()) {
                source.recycle();
            }
        }
    }

    /**
     * 清理人脸识别产生的临时图片。
     * 只清理外部存储目录下的特定文件，不影响其他模块的缓存。
     */
    public void cleanupFaceTempFiles() {
        // 清理 files 目录下的临时人脸图片
        try {
            // Each of the two directories is cleaned in its own try, so an error in the first does
            // not skip the second.
            File filesDir = appContext.getExternalFilesDir(null);
            if (filesDir == null) {
                Log.w(TAG, "getExternalFilesDir返回null");
            } else if (!filesDir.exists()) {
                Log.d(TAG, "files目录不存在，无需清理");
            } else if (!filesDir.isDirectory()) {
                Log.w(TAG, "files路径不是目录: " + filesDir.getAbsolutePath());
            } else {
                File[] files = filesDir.listFiles();
                if (files == null) {
                    Log.w(TAG, "files目录无法读取: " + filesDir.getAbsolutePath());
                } else {
                    // Only files directly inside the directory are checked, with no recursion;
                    // each file has its own try, so one failure does not stop the loop.
                    for (File file : files) {
                        if (file == null) continue;
                        try {
                            if (!file.isFile()) continue;
                            String name = file.getName();
                            // Only identify_face.jpg and face_resize_*.jpg are removed here, and
                            // other files in the directory are untouched.
                            if ("identify_face.jpg".equals(name)
                                    || (name.startsWith("face_resize_") && name.endsWith(".jpg"))) {
                                deleteTempFile(file);
                            }
                        } catch (Exception e) {
                            Log.w(TAG, "清理单个files文件失败: " + file.getAbsolutePath(), e);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "清理files目录失败", e);
        }

        // 清理 Luban 缓存目录下的临时压缩图片
        try {
            File cacheDir = appContext.getExternalCacheDir();
            if (cacheDir == null) {
                Log.w(TAG, "getExternalCacheDir返回null");
            } else {
                // This folder is the only place searched for face_quality_*.jpg leftovers.
                File lubanDir = new File(cacheDir, "luban_disk_cache");
                if (!lubanDir.exists()) {
                    Log.d(TAG, "Luban目录不存在，无需清理");
                } else if (!lubanDir.isDirectory()) {
                    Log.w(TAG, "Luban路径不是目录: " + lubanDir.getAbsolutePath());
                } else {
                    File[] lubanFiles = lubanDir.listFiles();
                    if (lubanFiles == null) {
                        Log.w(TAG, "Luban目录无法读取: " + lubanDir.getAbsolutePath());
                    } else {
                        for (File file : lubanFiles) {
                            if (file == null) continue;
                            try {
                                if (!file.isFile()) continue;
                                String name = file.getName();
                                if (name.startsWith("face_quality_") && name.endsWith(".jpg")) {
                                    deleteTempFile(file);
                                }
                            } catch (Exception e) {
                                Log.w(TAG, "清理单个Luban文件失败: " + file.getAbsolutePath(), e);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "清理Luban目录失败", e);
        }

        // Logged even when some deletions failed, since every failure above is only logged.
        Log.d(TAG, "人脸临时图片清理完成");
    }

    /**
     * 主流程
     */
    public void compressFaceImage(File sourceFile, CompressFaceCallback callback) {

        // The callback must be non-null, because it is called directly on every path.
        if (sourceFile == null || !sourceFile.exists()) {
            Log.e(TAG, "原始图片不存在");
            callback.onError(new Exception("原始图片不存在"));
            return;
        }

        Log.d(TAG, "开始处理，原图大小=" + (sourceFile.length() / 1024) + "KB");

        // The result may be sourceFile itself when it is already at most 720 pixels wide.
        File resizedFile = resizeFaceImage(sourceFile, MAX_WIDTH);
        if (resizedFile == null) {
            callback.onError(new Exception("图片缩放失败"));
            return;
        }

        Log.d(TAG, "缩放后=" + (resizedFile.length() / 1024) + "KB");

        if (resizedFile.length() <= MAX_SIZE_BYTES) {
            Log.d(TAG, "缩放后已经≤" + (MAX_SIZE_BYTES / 1024) + "KB，直接使用");
            callback.onSuccess(resizedFile);
            return;
        }

        // 使用 Luban 压缩
        Luban.with(appContext)
                .load(resizedFile)
                .ignoreBy(150) // 大于150KB才触发压缩
                .setCompressListener(new OnCompressListener() {

                    // The result is reported from these listener methods once launch() runs
                    // Luban's compression; onStart only logs.
                    @Override
                    public void onStart() {
                        Log.d(TAG, "Luban开始");
                    }

                    @Override
                    public void onSuccess(File file) {

                        // Luban's output either goes straight to the caller or, when it is still
                        // above 153600 bytes, into the quality-stepping loop, which reports to the
                        // same callback.
                        long size = file.length();

                        Log.d(TAG, "Luban完成: "
                                + file.getAbsolutePath()
                                + ", size=" + (file.length() / 1024) + "KB");

                        // 如果已经≤150KB，直接返回
                        if (size <= MAX_SIZE_BYTES) {
                            Log.d(TAG, "Luban后已经≤" + (MAX_SIZE_BYTES / 1024) + "KB，直接使用");
                            callback.onSuccess(file);
                            return;
                        }

                        // 超过150KB，继续压缩
                        compressToQuality(file, callback);
                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.e(TAG, "Luban失败", e);

                        // A Luban failure is passed on unchanged, without falling back to the
                        // quality loop.
                        callback.onError(e);
                    }
                })
                .launch();
    }
}
