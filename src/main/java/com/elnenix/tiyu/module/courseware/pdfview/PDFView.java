/*
 * Adds load progress and a read limit to the barteksc PDF viewer. fromStream wraps the source so
 * that every byte the viewer pulls is counted and posted to the listener. limtJumpTo and the
 * moveTo override keep the reader within maxReadPage, while alreadyReadPage is only stored and
 * returned.
 */
package com.elnenix.tiyu.module.courseware.pdfview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 课件PDF阅读控件: the PDF viewer, plus the read limit of a courseware.
 * alreadyReadPage and maxReadPage count the pages read (page index + 1); the reader can jump or
 * scroll to the read pages and to the first unread one, not further.
 */
public class PDFView extends com.github.barteksc.pdfviewer.PDFView {

    /** 下载进度回调: bytes of the document read so far. */
    public interface ProgressListener {
        void onProgress(int progress);
    }

    /**
     * The stream may be read on a background thread while the document loads, so listener calls
     * are moved to the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int alreadyReadPage;
    private int maxReadPage;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    /**
     * Opens the document from a stream of the given length; the bytes read are reported to the
     * listener on the main thread while the document loads.
     */
    public Configurator fromStream(InputStream stream, final int total, final ProgressListener listener) {
        InputStream counting = new FilterInputStream(stream) {
            private int read;

            @Override
            public int read() throws IOException {
                int b = super.read();
                if (b >= 0) {
                    report(1);
                }
                return b;
            }

            @Override
            public int read(byte[] buffer, int offset, int count) throws IOException {
                int n = super.read(buffer, offset, count);
                if (n > 0) {
                    report(n);
                }
                return n;
            }

            private void report(int n) {
                read += n;
                // Clamped when the length is known: with total 1000 and 1200 bytes read, progress
                // is 1000; with a total of 0 or less, the raw count is reported.
                final int progress = total > 0 ? Math.min(read, total) : read;
                if (listener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(progress);
                        }
                    });
                }
            }
        };
        return fromStream(counting);
    }

    /** 限制跳页: jumps only to an existing page that is not past the read limit. */
    public void limtJumpTo(int page) {
        // page is a 0-based index; with maxReadPage 3, pages 0 to 3 are reachable and 4 is
        // ignored, as are indexes outside the document.
        if (page < 0 || page >= getPageCount() || page > maxReadPage) {
            return;
        }
        jumpTo(page);
    }

    public int getAlreadyReadPage() {
        return alreadyReadPage;
    }

    public void setAlreadyReadPage(int alreadyReadPage) {
        this.alreadyReadPage = alreadyReadPage;
    }

    public void setMaxReadPage(int maxReadPage) {
        this.maxReadPage = maxReadPage;
    }

    /** A move that would bring an unread page past the limit to the centre of the view is undone. */
    @Override
    public void moveTo(float offsetX, float offsetY, boolean moveHandle) {
        float oldX = getCurrentXOffset();
        float oldY = getCurrentYOffset();
        super.moveTo(offsetX, offsetY, moveHandle);
        // Moves are left alone when no document is loaded or the limit already covers the last
        // page; the rollback calls super.moveTo, so it does not run this check again.
        if (getPageCount() > 0 && maxReadPage < getPageCount() - 1 && pageAtCenter() > maxReadPage) {
            super.moveTo(oldX, oldY, moveHandle);
        }
    }

    private int pageAtCenter() {
        boolean vertical = isSwipeVertical();
        float offset = -(vertical ? getCurrentYOffset() : getCurrentXOffset());
        float length = vertical ? getHeight() : getWidth();
        // getPositionOffset() is offset / (document length - view length).
        float position = getPositionOffset();
        // At the start of the document the position is 0, and the division below would be
        // undefined, so page 0 is returned.
        if (position <= 0f) {
            return 0;
        }
        // Solves the relation above for the document length: offset 500, length 1000 and position
        // 0.25 give docLen 3000, so the centre maps to (500 + 500) / 3000 = 0.333.
        float docLen = offset / position + length;
        return getPageAtPositionOffset((offset + length / 2f) / docLen);
    }
}
