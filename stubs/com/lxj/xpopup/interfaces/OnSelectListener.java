// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSelectListener: the row picked in asBottomList.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
