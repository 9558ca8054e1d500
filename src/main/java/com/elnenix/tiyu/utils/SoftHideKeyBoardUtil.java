/*
 * Shrinks an activity's root content view while the soft keyboard covers more than a quarter of
 * the window, and restores it when the keyboard closes. A global-layout listener records the
 * first-seen height and then, on each layout pass, compares the visible window bottom with the
 * last one seen, rewriting the layout height only when that bottom moves.
 */
package com.elnenix.tiyu.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.EventBus;

public class SoftHideKeyBoardUtil {

    public View contentView;
    /**
     * Added to the shrunk height on KitKat and later; it defaults to 0 and nothing in this class
     * assigns it.
     */
    public int navBarHeight;
    /**
     * Starts at 0, so the first layout pass always counts as a change and runs the height logic
     * once.
     */
    public int previousBottom;
    public int fullHeight;
    public FrameLayout.LayoutParams contentParams;
    public boolean firstLayout = true;

    public SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 第一次布局时记录内容视图的完整高度
                if (firstLayout) {
                    fullHeight = contentView.getHeight();

                    firstLayout = false;
                }

                adjustForKeyboard();
            }
        });

        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        // The instance is not stored; the listener it registers on the view tree observer keeps it
        // reachable.
        new SoftHideKeyBoardUtil(activity);
    }

    private int getVisibleBottom() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom; // 获取可见矩形的底边。
    }

    private void adjustForKeyboard() {
        int vBottom = getVisibleBottom();
        if (vBottom != previousBottom) {
            int newHeight = contentView.getRootView().getHeight(); // 此布局的根将具有可用的最大高度（键盘下方）
            int diff = newHeight - vBottom;
            // Example: root height 2000 and visible bottom 1200 give diff 800, above 500, so the
            // height becomes 1200 plus navBarHeight and the keyboard event is posted; a 100 px gap
            // from a system bar stays under the threshold and restores fullHeight.
            if (diff > (newHeight) / 4) { // 如果有超过1/4的屏幕我们假设它是键盘
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentParams.height = newHeight - diff + navBarHeight;
                } else {
                    contentParams.height = newHeight - diff;
                }
                //将键盘打开状态发送到activity
                EventBus.getDefault().post("aq_et_keyboard");
            } else {
                // 键盘收起，恢复原高度
                contentParams.height = fullHeight;
            }
            contentView.requestLayout();
            previousBottom = vBottom;
        }
    }
}
