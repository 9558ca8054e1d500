package com.elnenix.tiyu.module.courseware.pdfview.listener;

/**
 * 滚动回调: onPageScrolled(page, positionOffset) while the document moves.
 */
public interface OnPageScrollListener extends com.github.barteksc.pdfviewer.listener.OnPageScrollListener {
}
