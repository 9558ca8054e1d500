/*
 * Base for a file cache that downloads a URL once into a per-type folder and hands the result to
 * every caller waiting on it. The in-flight task map and the waiter lists are both keyed by the
 * URL's MD5, so concurrent requests for one URL share a single download. getCacheResource
 * registers a waiter and calls cacheResource, which records the task and runs it on the shared
 * pool. The subclass's task callbacks then remove the task and drain the waiters through
 * callbackResource or callbackResourceInputStream. releaseCacheDirMemory trims the temporary
 * folder by age and size.
 */
package xyz.calretra.common.v2.cache2;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.calretra.common.v2.cache.LruCacheModel;
import xyz.calretra.common.v2.encrypt.impl.MD5Util;
import xyz.calretra.common.v2.persistent.file.FileUtils;
import xyz.calretra.common.v2.thread.pool.ScopeThreadPoolManager;
import xyz.calretra.common.v2.tool.date.DateUtil;
import xyz.calretra.common.v2.tool.str.StringUtil;

/**
 * 缓存的基类
 *
 */
public abstract class IBaseLruCache2 implements IResourceLruCache2 {
    /**
     * Guards the check-then-register sequence in getCacheResource; the subclass completion
     * callbacks take it too, so no waiter can be added between task removal and waiter dispatch.
     */
    public final Object lock = new Object();
    /**
     * In-flight downloads by task key; an entry here makes isCaching true and blocks a second
     * download until the subclass calls removeCacheTask.
     */
    public final Map<String, ResourceCacheTask<?>> cacheTaskHolder = new HashMap<>();
    /**
     * Waiters by task key; a dispatch empties the list but leaves the empty list in the map.
     */
    public final Map<String, List<IResourceCacheCallback>> callbackHolder = new HashMap<>();
    public final long M2BYTE = 1024 * 1024;
    /**
     * Evaluated while this base class is being constructed, before subclass fields are set, so
     * overrides of maxCacheSizeM must not read subclass instance state. The int is widened to long
     * before multiplying, e.g. 200 gives 209,715,200 bytes.
     */
    public final long mMaxCacheSizeByte = maxCacheSizeM() * M2BYTE;

    @Override
    public void cacheResource(Context context, String url, LruCacheModel cacheModel) {
        // A null model, or any other value, falls back to TEMPORARY.
        LruCacheType lruCacheType = LruCacheType.TEMPORARY;
        if (cacheModel == LruCacheModel.PERMANENT) {
            lruCacheType = LruCacheType.PERMANENT;
        } else if (cacheModel == LruCacheModel.TEMPORARY) {
            lruCacheType = LruCacheType.TEMPORARY;
        }

        cacheResource(context, url, lruCacheType);
    }

    /**
     * Starts a background download unless the URL is empty, the file is already present, a task
     * with the same key is in flight, or context is null.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void cacheResource(Context context, String url, LruCacheType cacheType) {
        //1.校验
        if (TextUtils.isEmpty(url)
                || hasCache(context, url, cacheType)
                || isCaching(url)
                || context == null) {
            return;
        }
        //2.名称生成
        String fileName = getCacheFileName(url);
        //3.获取路径
        File dir = getCacheDir(context, cacheType);
        if (dir == null) {
            return;
        }
        //4.缓存队列
        String taskKey = getCacheTaskKey(url);
        ResourceCacheTask resCacheTask = getResourceCacheTask(url, new File(dir, fileName), taskKey);

        // The task is registered before submission, so isCaching already reports true before the
        // task can finish and call removeCacheTask.
        putCacheTask(taskKey, resCacheTask);

        ScopeThreadPoolManager
                .getInstance()
                .getOrCreateImplement(context.getApplicationContext())
                .executeResourceCacheTask(resCacheTask);
    }

    @Override
    public void getCacheResource(Context context, String url, LruCacheModel cacheModel, IResourceCacheCallback callback, IResourceCachingCallback cachingCallback) {
        // Same mapping as the other deprecated overload: null or any other model becomes
        // TEMPORARY.
        LruCacheType lruCacheType = LruCacheType.TEMPORARY;
        if (cacheModel == LruCacheModel.PERMANENT) {
            lruCacheType = LruCacheType.PERMANENT;
        } else if (cacheModel == LruCacheModel.TEMPORARY) {
            lruCacheType = LruCacheType.TEMPORARY;
        }

        getCacheResource(context, url, lruCacheType, callback, cachingCallback);
    }

    @Override
    public void getCacheResource(Context context, String url, LruCacheType cacheType, IResourceCacheCallback callback, IResourceCachingCallback cachingCallback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String taskKey = getCacheTaskKey(url);
        // Under lock, the in-flight check, the file check and the waiter registration form one
        // step relative to the subclass callbacks, which also take lock before removing the task
        // and draining waiters; otherwise a waiter could be added just after a dispatch and never
        // be called.
        synchronized (lock) {
            if (isCaching(url)) {
                // Joins the running download: cachingCallback only learns that the request is
                // pending, and callback is called when the task ends.
                saveResCallback(taskKey, callback);
                if (cachingCallback != null) {
                    cachingCallback.onResourceCaching(url);
                }
            } else {
                File dir = getCacheDir(context, cacheType);
                if (dir == null) {
                    return;
                }

                String fileName = getCacheFileName(url);
                File destFile = new File(dir, fileName);

                // A file already on disk is delivered at once on the calling thread, and no task
                // is created.
                if (destFile.exists()) {
                    if (callback != null) {
                        callback.onCacheFile(taskKey, destFile);
                    }
                } else {
                    // The waiter is saved before the download starts, so a fast completion still
                    // finds it in callbackHolder.
                    saveResCallback(taskKey, callback);
                    cacheResource(context, url, cacheType);
                }
            }
        }
    }

    /**
     * Builds the subclass's download task. When it completes, it must call removeCacheTask and
     * then one of the callback methods for taskKey; otherwise later requests for the URL keep
     * joining a task that never ends.
     */
    public abstract ResourceCacheTask<?> getResourceCacheTask(String url, File destFile, String taskKey);

    /**
     * 获取最大缓存值
     *
     * @return 最大缓存值-M
     */
    public abstract int maxCacheSizeM();

    /**
     * 获取cache文件夹
     *
     * @param type 临时/固定
     * @return 临时/固定文件夹
     */
    public abstract File getCacheDir(Context context, LruCacheType type);

    /**
     * Returns the URL's MD5, with the URL's suffix when it has one; subclasses may override this.
     */
    public String getCacheFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String suffixes = StringUtil.getFileSuffixFromURL(url);
        if (!TextUtils.isEmpty(suffixes)) {
            suffixes = "." + suffixes;
            return MD5Util.md5(url) + suffixes;
        } else {
            return MD5Util.md5(url);
        }
    }

    @Override
    public void releaseCacheDirMemory(Context context) {
        // Only the TEMPORARY folder is trimmed; PERMANENT files are never removed here.
        File cacheDir = getCacheDir(context, LruCacheType.TEMPORARY);
        if (cacheDir != null) {
            clearResource(context, cacheDir);
        }
    }

    private void clearResource(Context context, File dir) {
        // The delete task gets the byte limit derived from maxCacheSizeM and runs on the same pool
        // as the downloads.
        CacheResDelTask cacheResDelTask = new CacheResDelTask(dir, mMaxCacheSizeByte);
        ScopeThreadPoolManager
                .getInstance()
                .getOrCreateImplement(context.getApplicationContext())
                .executeResourceCacheTask(cacheResDelTask);
    }

    private boolean hasCache(Context context, String url, LruCacheType cacheType) {
        File dir = getCacheDir(context, cacheType);
        if (dir == null) {
            return false;
        }
        // A missing folder counts as no cache; the file lookup itself is left to
        // FileUtils.hasFile.
        if (!dir.exists()) {
            return false;
        }

        String fileName = getCacheFileName(url);
        return FileUtils.hasFile(dir, fileName);
    }

    private boolean isCaching(String url) {
        // Synchronizes on the map itself rather than on lock, so cacheResource can check it
        // without holding lock.
        synchronized (cacheTaskHolder) {
            String taskKey = getCacheTaskKey(url);
            return cacheTaskHolder.containsKey(taskKey);
        }
    }

    private void putCacheTask(String taskKey, ResourceCacheTask<?> task) {
        synchronized (cacheTaskHolder) {
            cacheTaskHolder.put(taskKey, task);
        }
    }

    public String getCacheTaskKey(String url) {
        return MD5Util.md5(url);
    }

    public void removeCacheTask(String taskKey) {
        synchronized (cacheTaskHolder) {
            cacheTaskHolder.remove(taskKey);
        }
    }

    public void callbackResource(String taskKey, File cacheFile) {
        List<IResourceCacheCallback> backList = null;
        synchronized (callbackHolder) {
            List<IResourceCacheCallback> callbacks = callbackHolder.get(taskKey);
            if (callbacks != null) {
                // The waiters are copied and cleared under the monitor and called after it is
                // released, so each saved waiter is notified once per drain and a waiter added
                // later waits for the next download.
                backList = new ArrayList<>(callbacks);
                callbacks.clear();
            }
        }
        if (backList == null) {
            return;
        }
        for (IResourceCacheCallback callback : backList) {
            if (callback != null) {
                // A null or missing file becomes onCacheException, as for a failed download; null
                // entries stored by saveResCallback are skipped.
                if (cacheFile == null || !cacheFile.exists()) {
                    callback.onCacheException(taskKey);
                } else {
                    callback.onCacheFile(taskKey, cacheFile);
                }
            }
        }
    }

    /**
     * The InputStream can be read only once, so only the first waiting callback gets it; later
     * ones get the cache file through onCacheFile, as on a cache hit, when it exists by then, else
     * the same stream.
     */
    public void callbackResourceInputStream(String taskKey, InputStream inputStream, File cacheFile) {
        List<IResourceCacheCallback> backList = null;
        synchronized (callbackHolder) {
            List<IResourceCacheCallback> callbacks = callbackHolder.get(taskKey);
            if (callbacks != null) {
                backList = new ArrayList<>(callbacks);
                callbacks.clear();
            }
        }
        if (backList == null) {
            return;
        }
        boolean delivered = false;
        for (IResourceCacheCallback callback : backList) {
            if (callback != null) {
                // A null stream fails every waiter. E.g. three waiters with the file already on
                // disk: the first gets the stream and the other two get onCacheFile; without the
                // file, all three get the same stream object.
                if (inputStream == null) {
                    callback.onCacheException(taskKey);
                } else if (delivered && cacheFile != null && cacheFile.exists()) {
                    callback.onCacheFile(taskKey, cacheFile);
                } else {
                    callback.onCacheInputStream(taskKey, inputStream, cacheFile);
                    delivered = true;
                }
            }
        }
    }

    private void saveResCallback(String taskKey, IResourceCacheCallback callback) {
        synchronized (callbackHolder) {
            List<IResourceCacheCallback> callbacks = callbackHolder.get(taskKey);
            // Duplicates are kept, so a callback added twice is called twice; null callbacks are
            // stored but skipped at dispatch.
            if (callbacks == null) {
                callbacks = new ArrayList<>();
            }
            callbacks.add(callback);
            callbackHolder.put(taskKey, callbacks);
        }
    }

    public interface LruCacheHttpRespCallback<T> {
        void onCacheReady(String taskKey, T inputStream);

        void onCacheException(String taskKey);
    }

    /**
     * Runnable for one URL and its target file; subclasses report the outcome through
     * mHttpRespCallback, which must be set before the task runs.
     */
    public static abstract class ResourceCacheTask<T> implements Runnable {
        public final String mURL;
        public final File mCacheFile;
        public final String mTaskKey;
        public LruCacheHttpRespCallback<T> mHttpRespCallback;

        public ResourceCacheTask(String url, File cacheFile, String taskKey) {
            this.mURL = url;
            this.mCacheFile = cacheFile;
            this.mTaskKey = taskKey;
        }

        public void setHttpResponseCallback(LruCacheHttpRespCallback<T> callback) {
            this.mHttpRespCallback = callback;
        }
    }

    /**
     * Trims one folder: it first removes files past the expiry cutoff, then, if the folder still
     * exceeds the byte limit, deletes the older half of its entries by modification time.
     */
    public static class CacheResDelTask implements Runnable {
        /**
         * 过期时间：1周
         */
        public final int mExpireDays = 7;
        public final File mCacheDir;
        public final long mMaxCacheSizeByte;

        private CacheResDelTask(File cacheDir, long maxCacheSizeByte) {
            this.mCacheDir = cacheDir;
            this.mMaxCacheSizeByte = maxCacheSizeByte;
        }

        @Override
        public void run() {
            if (mCacheDir == null || !mCacheDir.exists() || !mCacheDir.isDirectory()) {
                return;
            }
            deleteExpire();
            deleteOverMemory();
        }

        private void deleteExpire() {
            // The cutoff comes from DateUtil for mExpireDays, and FileUtils picks the files it
            // filters out by that cutoff.
            long expireTime = DateUtil.getTimeMillisBeforeDay(mExpireDays);
            File[] expireFiles = FileUtils.filterFileByExpire(mCacheDir, expireTime);
            if (expireFiles != null && expireFiles.length > 0) {
                deleteFiles(expireFiles);
            }
        }

        private void deleteOverMemory() {
            // Measured after deleteExpire, so files already removed for age do not count toward
            // the limit.
            long dirSize = FileUtils.getFolderSizeByte(mCacheDir);
            if (dirSize > mMaxCacheSizeByte) {

                List<File> fileList = new ArrayList<>();
                File[] files = mCacheDir.listFiles();
                if (files == null) {
                    return;
                }
                Collections.addAll(fileList, files);
                // Compares the timestamps directly instead of subtracting them, so a large gap
                // cannot overflow the int result.
                Collections.sort(fileList, (file1, file2) -> {
                    if (file1.lastModified() > file2.lastModified()) {
                        return 1;
                    }
                    if (file1.lastModified() == file2.lastModified()) {
                        return 0;
                    }
                    return -1;
                });
                // Oldest first. One pass deletes the first size / 2 entries, e.g. 5 files gives 2;
                // with one file nothing is deleted, and the directory may still exceed the limit.
                int size = fileList.size() / 2;
                if (size > 0) {
                    File[] delFiles = new File[size];
                    for (int i = 0; i < size; i++) {
                        delFiles[i] = fileList.get(i);
                    }
                    deleteFiles(delFiles);
                }
            }

        }

        private void deleteFiles(File[] files) {
            if (files != null) {
                for (File file : files) {
                    // The boolean result of delete is ignored; a file that cannot be deleted stays
                    // in place.
                    file.delete();
                }
            }
        }
    }
}
