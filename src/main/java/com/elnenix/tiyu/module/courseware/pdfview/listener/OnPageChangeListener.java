package com.elnenix.tiyu.module.courseware.pdfview.listener;

/**
 * 翻页回调: onPageChanged(page, pageCount), page counted from 0.
 */
public interface OnPageChangeListener extends com.github.barteksc.pdfviewer.listener.OnPageChangeListener {
}
