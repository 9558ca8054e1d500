// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnImageViewerLongPressListener: a long press on the viewed image.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface OnImageViewerLongPressListener {
    void onLongPressed(BasePopupView popupView, int position);
}
