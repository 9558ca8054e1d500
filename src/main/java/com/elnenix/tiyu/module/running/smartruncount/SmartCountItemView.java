/*
 * Builds one row that shows a mark's name beside its segmented progress bar, laid out horizontally
 * and centered vertically. setModel fills both parts from a MarkConfigBean and rebuilds the bar's
 * segments, while refresh only passes the bean on to move the progress fill.
 */
package com.elnenix.tiyu.module.running.smartruncount;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenix.tiyu.bean.NewRunTaskBean;

public class SmartCountItemView extends LinearLayout{

    public TextView nameView;
    public SmartCountProgView progView;
    public SmartCountItemView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Truncates the scaled value, so at density 2.75 the 18dp bar height becomes 49 px, not 50.
     */
    private int dpToPx(int dpValue) {
        float scale = getResources().getDisplayMetrics().density; // 获取屏幕密度
        return (int) (scale * dpValue);
    }
    private void initViews() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = new TextView(getContext());
        nameView.setTextColor(Color.parseColor("#333333"));
        nameView.setTextSize(14);
        nameView.setMaxWidth( dpToPx( 36));
        addView(nameView);
        progView = new SmartCountProgView(getContext());
        // A width of zero with weight 1 lets the bar take all the width left after the name, which
        // is capped at 36dp.
        LayoutParams layoutParams = new LayoutParams(0, dpToPx(18), 1);
        layoutParams.leftMargin = dpToPx(2);
        addView(progView,layoutParams);
    }

    public void refresh(NewRunTaskBean.MarkConfigBean markConfigBean) {
        progView.refresh(markConfigBean);
    }
    public void setModel(NewRunTaskBean.MarkConfigBean markConfigBean) {
        nameView.setText(markConfigBean.getMarkName());
        progView.setModel(markConfigBean);

    }
}
