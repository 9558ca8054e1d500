/*
 * A builder that gathers all crop settings into one Bundle and copies it into the Intent for the
 * crop screen. The key constants are the contract that screen reads back. The usual order is of,
 * then any with methods, then start, and finally getOutput on the returned Intent.
 */
package com.elnenix.tiyu.facelandmarker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * 人脸照片裁剪：组装裁剪页 {@link MyUCropActivity} 的参数（原图、输出位置、比例、最大尺寸、手势），
 * 以请求码 {@link #REQUEST_CROP} 打开它，并从返回结果中取出裁剪后的图片 Uri。
 */
public class MyUCrop {
    // 69 为裁剪页面的请求码
    public static final int REQUEST_CROP = 69;

    /**
     * Package-private so the crop activity in this package reads the same keys.
     */
    static final String EXTRA_INPUT_URI = "com.elnenix.tiyu.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.elnenix.tiyu.ucrop.OutputUri";
    static final String EXTRA_ASPECT_RATIO_X = "com.elnenix.tiyu.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.elnenix.tiyu.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.elnenix.tiyu.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.elnenix.tiyu.ucrop.MaxSizeY";

    /**
     * Every with call writes into this one bundle, so a later call with the same key replaces the
     * earlier value.
     */
    private final Bundle mCropOptionsBundle = new Bundle();

    private MyUCrop(Uri source, Uri destination) {
        mCropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        mCropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static MyUCrop of(Uri source, Uri destination) {
        return new MyUCrop(source, destination);
    }

    /**
     * The crop screen turns the pair into x / y, for example 3 and 4 give 0.75; a non-positive
     * value on either side makes it pass 0 instead.
     */
    public MyUCrop withAspectRatio(float x, float y) {
        mCropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
        mCropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    /**
     * Sizes never set reach the crop screen as 0 through its getIntExtra default.
     */
    public MyUCrop withMaxResultSize(int width, int height) {
        mCropOptionsBundle.putInt(EXTRA_MAX_SIZE_X, width);
        mCropOptionsBundle.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public MyUCrop withOptions(Options options) {
        // putAll copies the option entries into the shared bundle, overwriting any keys already
        // there.
        mCropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, MyUCropActivity.class);
        intent.putExtras(mCropOptionsBundle);
        return intent;
    }

    public void start(Activity activity) {
        // The result arrives in the activity's onActivityResult under REQUEST_CROP.
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    /** 裁剪成功（RESULT_OK）时返回的图片 Uri，否则为 null。 */
    public static Uri getOutput(Intent intent) {
        // A null intent, as a cancel without data delivers, gives null instead of an exception.
        return intent == null ? null : intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static class Options {
        static final String EXTRA_ALLOWED_GESTURES = "com.elnenix.tiyu.ucrop.AllowedGestures";

        private final Bundle mOptionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return mOptionBundle;
        }

        /** 各页签允许的手势（缩放、旋转、全部）；本裁剪页支持拖动与双指缩放。 */
        public void setAllowedGestures(int tabScale, int tabRotate, int tabAspectRatio) {
            // The array order is scale, rotate, aspect-ratio tab.
            mOptionBundle.putIntArray(EXTRA_ALLOWED_GESTURES, new int[]{tabScale, tabRotate, tabAspectRatio});
        }
    }
}
