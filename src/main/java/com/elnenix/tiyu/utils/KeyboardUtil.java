/*
 * Detects the soft keyboard by listening to every global layout of an activity's decor view and
 * comparing the visible frame with the root height. The listener is called only when the state
 * changes, so it gets one call per show or hide. Each instance holds one registration: registering
 * replaces the old one, and unregistering drops the view reference.
 */
package com.elnenix.tiyu.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听: watches the visible part of the window; when it shrinks by more than a
 * quarter of the screen the keyboard counts as shown.
 */
public class KeyboardUtil {

    public interface KeyboardListener {
        void onKeyboardShow(int keyboardHeight);

        void onKeyboardHide();
    }

    public View rootView;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Holds the last state that was reported; it starts false, so the first report can only be a
     * shown keyboard.
     */
    public boolean keyboardShown = false;

    public void registerKeyboardListener(Activity activity, final KeyboardListener listener) {
        // Removes any earlier registration first, so one instance never has two layout listeners
        // at once.
        unregisterKeyboardListener();
        rootView = activity.getWindow().getDecorView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = rootView.getRootView().getHeight();
                // This is the height hidden below the visible frame; for example, a 2000 px root
                // with a frame bottom of 1200 gives 800, which is over 500, so the keyboard counts
                // as shown.
                int keyboardHeight = screenHeight - rect.bottom;
                // The zero check prevents a report during layouts that run before the root view
                // has a height.
                boolean shown = screenHeight > 0 && keyboardHeight > screenHeight / 4;
                if (shown != keyboardShown) {
                    keyboardShown = shown;
                    if (shown) {
                        listener.onKeyboardShow(keyboardHeight);
                    } else {
                        listener.onKeyboardHide();
                    }
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void unregisterKeyboardListener() {
        if (rootView != null && layoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        rootView = null;
        layoutListener = null;
    }
}
