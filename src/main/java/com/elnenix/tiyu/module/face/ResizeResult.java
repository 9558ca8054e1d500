/*
 * Holds a letterboxed square bitmap plus the scale and offsets for mapping results back.
 */
package com.elnenix.tiyu.module.face;

import android.graphics.Bitmap;

public class ResizeResult {
    public Bitmap bitmap;
    public float scale;
    public float xOffset;
    public float yOffset;
}
