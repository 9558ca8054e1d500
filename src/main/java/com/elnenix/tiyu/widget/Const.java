package com.elnenix.tiyu.widget;

import android.graphics.Color;

/**
 * 地图围栏的颜色
 */
public class Const {
    /**
     * 围栏边框
     */
    public static final int STROKE_COLOR = Color.argb(180, 63, 145, 252);
    /**
     * 围栏填充
     */
    public static final int FILL_COLOR = Color.argb(60, 63, 145, 252);
}
