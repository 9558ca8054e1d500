// Stand-in for AnimatedPieView's AnimatedPieViewConfig (com.razerdp.widget.animatedpieview, not
// served here): the slices and how the pie is drawn and animated. Sizes are in pixels, angles in
// degrees. Settings the stand-in does not draw (focus alpha, shadow, text gravity) are accepted.
package com.razerdp.widget.animatedpieview;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

import java.util.ArrayList;
import java.util.List;

public class AnimatedPieViewConfig {
    final List<IPieInfo> data = new ArrayList<>();
    final List<Boolean> autoDesc = new ArrayList<>();
    float startAngle = -90f;
    boolean animatePie = true;
    boolean drawText;
    boolean canTouch = true;
    boolean strokeMode = true;
    int strokeWidth = 80;
    long duration = 3000;
    float pieRadius;
    float textSize = 24f;
    int textMargin = 8;
    int guideLineMarginStart = 8;
    int textPointRadius = 4;
    float splitAngle;
    TimeInterpolator interpolator = new DecelerateInterpolator();
    boolean autoSize = true;
    float pieRadiusRatio = 0.85f;
    boolean animOnTouch = true;
    float floatExpandSize = 15f;

    /** Adds a slice; with autoDesc its text is the slice's share in percent instead of its desc. */
    public AnimatedPieViewConfig addData(IPieInfo info, boolean autoDesc) {
        data.add(info);
        this.autoDesc.add(autoDesc);
        return this;
    }

    public AnimatedPieViewConfig startAngle(float angle) {
        startAngle = angle;
        return this;
    }

    public AnimatedPieViewConfig animatePie(boolean animate) {
        animatePie = animate;
        return this;
    }

    public AnimatedPieViewConfig drawText(boolean draw) {
        drawText = draw;
        return this;
    }

    public AnimatedPieViewConfig canTouch(boolean can) {
        canTouch = can;
        return this;
    }

    public AnimatedPieViewConfig strokeMode(boolean stroke) {
        strokeMode = stroke;
        return this;
    }

    public AnimatedPieViewConfig strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public AnimatedPieViewConfig duration(long millis) {
        duration = millis;
        return this;
    }

    public AnimatedPieViewConfig pieRadius(float radius) {
        pieRadius = radius;
        return this;
    }

    public AnimatedPieViewConfig textSize(float size) {
        textSize = size;
        return this;
    }

    public AnimatedPieViewConfig textMargin(int margin) {
        textMargin = margin;
        return this;
    }

    public AnimatedPieViewConfig guideLineMarginStart(int margin) {
        guideLineMarginStart = margin;
        return this;
    }

    public AnimatedPieViewConfig setTextPointRadius(int radius) {
        textPointRadius = radius;
        return this;
    }

    public AnimatedPieViewConfig splitAngle(float angle) {
        splitAngle = angle;
        return this;
    }

    public AnimatedPieViewConfig textGravity(int gravity) {
        return this;
    }

    public AnimatedPieViewConfig interpolator(TimeInterpolator value) {
        interpolator = value;
        return this;
    }

    public AnimatedPieViewConfig autoSize(boolean auto) {
        autoSize = auto;
        return this;
    }

    public AnimatedPieViewConfig pieRadiusRatio(float ratio) {
        pieRadiusRatio = ratio;
        return this;
    }

    public AnimatedPieViewConfig animOnTouch(boolean animate) {
        animOnTouch = animate;
        return this;
    }

    public AnimatedPieViewConfig focusAlphaType(int type) {
        return this;
    }

    public AnimatedPieViewConfig focusAlpha(int alpha) {
        return this;
    }

    public AnimatedPieViewConfig floatShadowRadius(float radius) {
        return this;
    }

    public AnimatedPieViewConfig floatExpandSize(float size) {
        floatExpandSize = size;
        return this;
    }
}
