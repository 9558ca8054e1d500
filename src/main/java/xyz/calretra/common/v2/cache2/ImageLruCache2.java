/*
 * Application-wide image cache built on IBaseLruCache2. Files live in two folders under the app's
 * cache directory, are named by the URL's MD5 with no suffix, and the temporary folder is trimmed
 * to 200 MB. Each download task fetches its URL through CommonRequestBuilder and reports back
 * through a callback. That callback, while holding lock, drops the in-flight task and then
 * notifies every waiter.
 */
package xyz.calretra.common.v2.cache2;

import android.content.Context;

import java.io.File;
import java.io.InputStream;

import xyz.calretra.common.v2.conn.IBaseHttpInputStreamCallback;
import xyz.calretra.common.v2.conn.IBaseHttpResponse;
import xyz.calretra.common.v2.conn.IHttpRequestError;
import xyz.calretra.common.v2.conn.http.CommonRequestBuilder;
import xyz.calretra.common.v2.encrypt.impl.MD5Util;

/**
 * 缩略图缓存
 *
 */
public class ImageLruCache2 extends IBaseLruCache2 {
    public static final String IMAGE_PERMANENT_DIR = "Image_permanent" + File.separator;
    public static final String IMAGE_TEMPORARY_DIR = "Image_temporary" + File.separator;

    private ImageLruCache2() {
        // Rejects a second construction, for example through reflection, once the holder has its
        // instance.
        if (InstanceHolder.instance != null) {
            throw new RuntimeException("Singleton ...");
        }
    }

    public static ImageLruCache2 getInstance() {
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        public static ImageLruCache2 instance = new ImageLruCache2();
    }

    @Override
    public ResourceCacheTask<?> getResourceCacheTask(String url, File cacheFile, String taskKey) {
        ResourceCacheTask<InputStream> imageTask = new ImageResourceCacheTask(url, cacheFile, taskKey);
        // The anonymous callback uses the enclosing cache's lock and helpers, and it captures
        // cacheFile so waiters learn where the image is stored.
        imageTask.setHttpResponseCallback(new LruCacheHttpRespCallback<InputStream>() {
            @Override
            public void onCacheReady(String taskKey, InputStream inputStream) {
                synchronized (lock) {
                    // The task is removed before dispatch, under lock. A getCacheResource call
                    // that runs after this block therefore either finds the file or starts a new
                    // download, and never joins a finished task.
                    removeCacheTask(taskKey);
                    callbackResourceInputStream(taskKey, inputStream, cacheFile);
                }
            }

            @Override
            public void onCacheException(String taskKey) {
                synchronized (lock) {
                    removeCacheTask(taskKey);
                    // A null file makes callbackResource send onCacheException to every waiter.
                    callbackResource(taskKey, null);
                }
            }
        });
        return imageTask;
    }

    @Override
    public int maxCacheSizeM() {
        // Called during base class construction to size the limit, so it returns a constant.
        return 200;
    }

    @Override
    public String getCacheFileName(String imageURL) {
        // Overrides the base naming so no URL suffix is added; every name is the bare MD5.
        return MD5Util.md5(imageURL);
    }

    @Override
    public File getCacheDir(Context context, LruCacheType type) {
        if (context == null) {
            return null;
        }
        // Any type other than the two constants, such as null, leaves dir null, and callers then
        // skip caching.
        File dir = null;
        if (type == LruCacheType.PERMANENT) {
            dir = new File(context.getCacheDir(), IMAGE_PERMANENT_DIR);
        }
        if (type == LruCacheType.TEMPORARY) {
            dir = new File(context.getCacheDir(), IMAGE_TEMPORARY_DIR);
        }
        if (dir != null) {
            try {
                // Only a SecurityException turns the result into null; a folder that mkdirs fails
                // to create is still returned.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } catch (SecurityException e) {
                dir = null;
            }
        }
        return dir;
    }

    public static class ImageResourceCacheTask extends ResourceCacheTask<InputStream> {

        public ImageResourceCacheTask(String url, File cacheFile, String taskKey) {
            super(url, cacheFile, taskKey);
        }

        @Override
        public void run() {
            final IBaseHttpInputStreamCallback inputStreamCallback = new IBaseHttpInputStreamCallback() {
                @Override
                public void onInputStream(InputStream inputStream) {
                    if (mHttpRespCallback != null) {
                        mHttpRespCallback.onCacheReady(mTaskKey, inputStream);
                    }
                }

                @Override
                public void failCallback(IHttpRequestError httpRequestError) {
                    if (mHttpRespCallback != null) {
                        mHttpRespCallback.onCacheException(mTaskKey);
                    }
                }

                // Results arrive only through onInputStream and failCallback, so this callback is
                // left empty.
                @Override
                public void successCallback(IBaseHttpResponse httpResponse) {
                }
            };
            CommonRequestBuilder requestBuilder = new CommonRequestBuilder()
                    .autoRedirected(true)
                    .concern(inputStreamCallback);
            requestBuilder.cacheImage(mURL);
            // run() is called directly, so the request executes on the pool thread that is already
            // running this task.
            requestBuilder.performLocalIO().run();
        }
    }
}
