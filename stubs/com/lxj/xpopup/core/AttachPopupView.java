// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView: the impl layout placed next to popupInfo.atView
// (below it, or on the side popupPosition names; above it when there is no room below).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void doAttach() {
        if (popupInfo.atView == null) return;
        int[] at = new int[2];
        int[] me = new int[2];
        popupInfo.atView.getLocationOnScreen(at);
        getLocationOnScreen(me);
        int left = at[0] - me[0], top = at[1] - me[1];
        int right = left + popupInfo.atView.getWidth(), bottom = top + popupInfo.atView.getHeight();
        int w = implContainer.getWidth(), h = implContainer.getHeight();
        PopupPosition p = popupInfo.popupPosition;
        int x = left, y = bottom;
        if (p == PopupPosition.Left) {
            x = left - w;
            y = top;
        } else if (p == PopupPosition.Right) {
            x = right;
            y = top;
        } else if (p == PopupPosition.Top || (p == null && bottom + h > getHeight() && top >= h)) {
            y = top - h;
        }
        implContainer.setTranslationX(Math.max(0, Math.min(x, getWidth() - w)));
        implContainer.setTranslationY(Math.max(0, Math.min(y, getHeight() - h)));
    }
}
