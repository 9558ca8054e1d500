/*
 * Draws a rounded progress bar split into numbered cells of equal width, with a fill view behind a
 * row of white labels from 1 to needCount. setModel clears and rebuilds the labels, and both
 * setModel and refresh then resize the fill to markCount out of needCount of the measured width.
 * The width is read in a posted task, so the fill uses the view's width after it has been laid
 * out.
 */
package com.elnenix.tiyu.module.running.smartruncount;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnenix.tiyu.R;
import com.elnenix.tiyu.bean.NewRunTaskBean;

public class SmartCountProgView extends FrameLayout {
    public View progressBar;  // 进度条，填充颜色
    public LinearLayout segmentContainer;  // 分割区域容器

    public SmartCountProgView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // 初始化背景
        this.setBackgroundResource(R.drawable.bg_smart_bg);// 背景图
        // Clipping to the background's outline keeps the fill inside the rounded shape.
        setClipToOutline(true);
        // 初始化进度条
        progressBar = new View(getContext());
        progressBar.setBackgroundResource(R.drawable.bg_smart_progress);// 进度条背景
        LayoutParams progressParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);  // 初始宽度为0
        addView(progressBar, progressParams);

        // 初始化分割区域容器
        segmentContainer = new LinearLayout(getContext());
        segmentContainer.setOrientation(LinearLayout.HORIZONTAL);  // 水平布局
        LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(segmentContainer, containerParams);  // 将分割容器放在进度条之上
    }

    // 更新进度条的宽度
    private void updateProgress(NewRunTaskBean.MarkConfigBean markConfigBean) {
        int totalSegments=markConfigBean.getNeedCount();
        // A needCount of zero or less leaves the fill at its previous width, which also avoids
        // dividing by zero below.
        if (totalSegments<=0){
            return;
        }
        int featCount=markConfigBean.getMarkCount();
        // Counts above needCount are capped, so the fill never grows past the full width.
        featCount=Math.min(featCount,totalSegments);
        int finalFeatCount = featCount;
        post(() -> {
            int totalWidth = getWidth();  // 获取控件的总宽度
            // Integer math multiplies before dividing: a width of 300 px with 2 of 5 done gives
            // 300*2/5 = 120 px.
            int progressWidth = totalWidth * finalFeatCount / totalSegments;  // 按完成数计算进度条宽度
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) progressBar.getLayoutParams();
            params.width = progressWidth;  // 设置进度条的宽度
            progressBar.setLayoutParams(params);
        });
    }

    // 刷新进度条
    public void refresh(NewRunTaskBean.MarkConfigBean markConfigBean) {
        updateProgress(markConfigBean);
    }
    public void setModel(NewRunTaskBean.MarkConfigBean markConfigBean) {
        segmentContainer.removeAllViews();  // 清空之前的分割文本
        int totalSegments=markConfigBean.getNeedCount();
        // With a needCount of zero or less, no labels are added and the row stays empty.
        for (int i = 1; i <= totalSegments; i++) {
            TextView segmentText = new TextView(getContext());
            segmentText.setText(String.valueOf(i));  // 设置分割区域的文本
            segmentText.setTextColor(Color.WHITE);  // 设置文本颜色为白色
            segmentText.setTextSize(12);  // 设置文本大小
            segmentText.setGravity(Gravity.CENTER);  // 设置文本居中

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);  // 每段占相同比例
            segmentContainer.addView(segmentText, params);  // 将文本添加到容器中
        }
        // 刷新进度条
        updateProgress(markConfigBean);
    }
}
