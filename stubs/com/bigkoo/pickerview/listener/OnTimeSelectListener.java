// Stand-in for the picker library's OnTimeSelectListener (com.bigkoo.pickerview, not served
// here): the date and time picked.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
