/*
 * Lays out one SmartCountItemView per MarkConfigBean in a single horizontal row, each taking an
 * equal share of the width. The first non-empty call to setModelList creates and binds the rows.
 * Later calls only refresh each row's progress by position, so names and segment counts stay as
 * first set.
 */
package com.elnenix.tiyu.module.running.smartruncount;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.NewRunTaskBean;

import java.util.ArrayList;
import java.util.List;

public class SmartRunCountView extends LinearLayout {

    /**
     * Holds the rows in the order of the list that created them; the refresh branch matches beans
     * to rows by this index.
     */
    public List<SmartCountItemView> items = new ArrayList<>();

    public SmartRunCountView(Context context) {
        super(context);
        initViews();
    }

    public SmartRunCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private int dpToPx(int dpValue) {
        float scale = getResources().getDisplayMetrics().density; // 获取屏幕密度
        return (int) (scale * dpValue);
    }

    private void initViews() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.bg_white_r10_bottom);// 背景图
        setPadding(dpToPx(0), dpToPx(16), dpToPx(0), dpToPx(16));
    }

    public void setModelList(List<NewRunTaskBean.MarkConfigBean> modelList) {
        // An empty first list adds nothing and leaves items empty, so the next call builds the
        // rows again.
        if (items.isEmpty()) {
            for (int i = 0; i < modelList.size(); i++) {
                NewRunTaskBean.MarkConfigBean markConfigBean=modelList.get(i);
                SmartCountItemView smartCountItemView=new SmartCountItemView(getContext());
                LayoutParams layoutParams = new LayoutParams(0, dpToPx(20), 1);
                // Every row except the last gets a 10dp right gap, so no space trails after the
                // final row.
                if (i<modelList.size()-1) {
                    layoutParams.rightMargin = dpToPx(10);
                }
                addView(smartCountItemView,layoutParams);
                smartCountItemView.setModel(markConfigBean);
                items.add(smartCountItemView);
            }
        } else {
            for (int i = 0; i < modelList.size(); i++) {
                NewRunTaskBean.MarkConfigBean markConfigBean=modelList.get(i);
                SmartCountItemView smartCountItemView=items.get(i);
                smartCountItemView.refresh(markConfigBean);
            }
        }

    }

}
