/*
 * Holds an unchanging pair of normalized coordinates; the counting rules read x for widths and y
 * for heights.
 */
package com.elnenix.tiyu.poseland.model;

/**
 * One pose landmark of a frame, x and y as fractions (0..1) of the image width and height; y grows
 * downwards.
 */
public class PoseLandMark {
    private float x;
    private float y;

    public PoseLandMark(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
