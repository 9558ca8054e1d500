/*
 * Re-exports the PDF viewer library's WIDTH fit policy under this package; the class cannot be
 * instantiated.
 */
package com.elnenix.tiyu.module.courseware.pdfview.util;

/**
 * 页面适配方式, as the viewer's configurator takes it.
 */
public final class FitPolicy {

    /** 按宽度适配 */
    public static final com.github.barteksc.pdfviewer.util.FitPolicy WIDTH = com.github.barteksc.pdfviewer.util.FitPolicy.WIDTH;

    private FitPolicy() {
    }
}
