// Stand-in for XPopup's com.lxj.xpopup.impl.PartShadowPopupView: a full-width panel that drops down from
// under popupInfo.atView (or rises above it for popupPosition Top), dimming only that side of the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected LayoutParams createContentParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                popupInfo.popupPosition == PopupPosition.Top ? Gravity.BOTTOM : Gravity.TOP);
    }

    @Override
    protected void doAttach() {
        if (popupInfo.atView == null) return;
        int[] at = new int[2];
        int[] me = new int[2];
        popupInfo.atView.getLocationOnScreen(at);
        getLocationOnScreen(me);
        int top = at[1] - me[1];
        int bottom = top + popupInfo.atView.getHeight();
        int insetTop = 0, insetBottom = 0;
        if (popupInfo.popupPosition == PopupPosition.Top) insetBottom = Math.max(0, getHeight() - top);
        else insetTop = bottom;
        setPadding(0, insetTop, 0, insetBottom);
        setBackground(popupInfo.hasShadowBg
                ? new InsetDrawable(new ColorDrawable(SHADOW_COLOR), 0, insetTop, 0, insetBottom) : null);
    }
}
