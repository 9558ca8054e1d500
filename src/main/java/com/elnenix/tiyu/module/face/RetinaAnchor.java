/*
 * One prior box: centre and size in 640x640 input pixels, used to decode predictions.
 */
package com.elnenix.tiyu.module.face;

public class RetinaAnchor {
    public float centerX;
    public float centerY;
    public float width;
    public float height;
}
