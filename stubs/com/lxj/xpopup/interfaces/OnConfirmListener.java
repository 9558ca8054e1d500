// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener: the confirm button of asConfirm.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
