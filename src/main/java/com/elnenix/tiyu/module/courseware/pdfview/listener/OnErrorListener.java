package com.elnenix.tiyu.module.courseware.pdfview.listener;

/**
 * 加载失败回调: onError(Throwable) when the document can't be opened.
 */
public interface OnErrorListener extends com.github.barteksc.pdfviewer.listener.OnErrorListener {
}
