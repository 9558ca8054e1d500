/*
 * Draws a 270-degree gauge: a faint background arc, a blue progress arc, the count in the middle,
 * a subtitle beneath and a pass or fail pill. setValues stores the numbers and starts two
 * one-second animators, one sweeping the progress angle and one counting the shown number; each
 * frame calls postInvalidate. onDraw rebuilds every paint before drawing arcs and then labels,
 * since drawing changes the shared paints' colors and sizes.
 */
package com.elnenix.tiyu.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * Describe : 带动画的圆弧进度视图
 */
public class ArcView extends View {
    // 声明一个画笔
    public Paint arcPaint;
    /**
     * Reused at three sizes and colors within one draw; only the reset in initPaints gives the
     * next frame's center number its large blue style again.
     */
    public Paint textPaint;
    public Paint qualifiedPaint;
    public Paint unqualifiedPaint;
    // 动画画布中心坐标
    public float centerX, centerY;

    //圆弧开始角度
    public float startAngle = 135;
    //圆弧到开始圆心的角度
    public float startSweep = 45;
    //圆弧圆心角
    public float totalSweep = 270;

    /**
     * Current animated progress angle, from 0 up to the target's share of totalSweep.
     */
    public float sweepAngle = 0;

    // 圆弧的宽度
    public float strokeWidth = 10;

    //圆弧底部标签
    public String subtitle = "";
    //标签flag
    public String statusFlag = "1";

    public String qualifiedText = "及格";

    public String unqualifiedText = "不及格";

    public int value;

    public int total;

    /**
     * Drawn in the center and stepped by the integer animator; it is also where the next count
     * animation starts.
     */
    public int displayValue;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /* 在实际使用時 这里数据初始化需要放到构造函数 因为ondraw 会调用多次*/
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        // Recreated every frame because drawArcProgress and drawLabels change the arc and text
        // paints.
        initPaints();
        drawArcProgress(canvas);
        drawLabels(canvas);

    }

    public void setValues(int value, int total, int target, String statusFlag, String subtitle) {
        this.subtitle = subtitle;
        this.statusFlag = statusFlag;
        this.total = total;
        this.value = value;
        // Clamped so the arc never passes its end; total 10 with target 15 becomes 10, a full
        // 270-degree sweep.
        int finalTarget = target > total ? total : target;
        // Example: target 6 of total 8 sweeps from 0 to 0.75 × 270 = 202.5 degrees while the
        // number counts to 6.
        startAnimation(0, (float) finalTarget / total * totalSweep, finalTarget, 1000);
    }

    private void initPaints() {
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setAntiAlias(true);    //抗锯齿
        arcPaint.setColor(Color.parseColor("#4D3E84FE"));  //画笔颜色
        // setAlpha replaces the alpha byte that the color string just set.
        arcPaint.setAlpha(100);
        arcPaint.setStrokeJoin(Paint.Join.ROUND);    // 设置线段连接处为圆角
        arcPaint.setStrokeCap(Paint.Cap.ROUND);          // 设置线冒样式，样式为圆形
        arcPaint.setStyle(Paint.Style.STROKE);           //设置空心
        arcPaint.setStrokeWidth(dp2px(strokeWidth)); //设置圆弧的宽度 圆环的粗细

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#3E84FE"));

        qualifiedPaint = new Paint();
        qualifiedPaint.setAntiAlias(true);
        qualifiedPaint.setColor(Color.parseColor("#1A45BC64"));

        unqualifiedPaint = new Paint();
        unqualifiedPaint.setAntiAlias(true);
        unqualifiedPaint.setColor(Color.parseColor("#1ADC5E4F"));


        textPaint.setTextAlign(Paint.Align.CENTER);// 设置居中
        // 字体大小按屏幕密度换算
        textPaint.setTextSize(dp2px(55));
    }

    /**
     * 绘制圆环进度
     */
    private void drawArcProgress(Canvas canvas) {

        // 设置当前画布内的图形的坐标
        // 画弧 第一个参数为圆弧所在的椭圆对象  第二个参数为 起始角度 第三个参数为扫过的圆弧的角度 第四个参数true的话 圆弧会和圆心连接加上两条连接后就封闭了
        RectF rectF = new RectF(strokeWidth + dp2px(5), strokeWidth + dp2px(5),
                getWidth() - strokeWidth - dp2px(5), getHeight() - strokeWidth);
        // The bounds are inset by strokeWidth plus 5dp on left, top and right, but only
        // strokeWidth at the bottom.
        canvas.drawArc(rectF, startAngle, totalSweep, false, arcPaint);
        // Switches the shared arc paint to the solid progress color after the background arc;
        // initPaints restores it next frame.
        arcPaint.setColor(Color.parseColor("#3E84FE"));
        canvas.drawArc(rectF, startAngle, sweepAngle, false, arcPaint);
    }

    /**
     * 绘制文字
     */
    private void drawLabels(Canvas canvas) {
        Rect bounds = new Rect();
        String valueText = String.valueOf(displayValue);
        textPaint.getTextBounds(valueText, 0, valueText.length(), bounds);
        // 设定文本绘制位置。参数为文本中心x坐标与baseline处的y坐标
        canvas.drawText(String.valueOf(displayValue), centerX, centerY, textPaint);

        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(dp2px(12));
        textPaint.getTextBounds(subtitle, 0, subtitle.length(), bounds);

        // Places the subtitle baseline two of its own text heights plus 10dp below the number's
        // baseline, using the 12dp bounds just measured.
        canvas.drawText(subtitle, centerX, centerY + bounds.height() * 2 + dp2px(10), textPaint);

        // The pill spans from centerX × 0.4 + 12dp to centerX × 1.6 − 12dp, around a line at 1.75
        // × centerY, with vertical extent taken from the subtitle's height.
        if (TextUtils.equals("1", statusFlag)) {
            // 画及格标签
            canvas.drawRoundRect(new RectF((float) (centerX - centerX * 0.6 + dp2px(12)),
                    (float) (centerY + centerY * 0.75 + bounds.height() + dp2px(2)),
                    (float) (centerX + centerX * 0.6 - dp2px(12)),
                    (float) (centerY + centerY * 0.75 - bounds.height())), 50, 50, qualifiedPaint);

            // 画及格文字
            textPaint.setColor(Color.parseColor("#45BC64"));
            textPaint.setTextSize(dp2px(14));
            textPaint.getTextBounds(qualifiedText, 0, qualifiedText.length(), bounds);
            // Baseline half a text height below the pill's center line, so the label sits roughly
            // centered in it.
            canvas.drawText(qualifiedText, centerX, (float) (centerY + centerY * 0.75 + bounds.height() * 0.5), textPaint);

        } else {
            // 画不及格标签
            canvas.drawRoundRect(new RectF((float) (centerX - centerX * 0.6 + dp2px(12)),
                    (float) (centerY + centerY * 0.75 + bounds.height() + dp2px(2)),
                    (float) (centerX + centerX * 0.6 - dp2px(12)),
                    (float) (centerY + centerY * 0.75 - bounds.height())), 50, 50, unqualifiedPaint);

            // 画不及格文字
            textPaint.setColor(Color.parseColor("#DC5E4F"));
            textPaint.setTextSize(dp2px(14));
            textPaint.getTextBounds(unqualifiedText, 0, unqualifiedText.length(), bounds);
            canvas.drawText(unqualifiedText, centerX, (float) (centerY + centerY * 0.75 + bounds.height() * 0.5), textPaint);
        }
    }

    public float dp2px(float dp) {
        // Uses the system display density, not the view's context resources.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * 开始动画
     */
    private void startAnimation(float startVal, float endVal, int target, int duration) {

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(startVal, endVal);
        valueAnimator.setDuration(duration);
        // 指定渐变从哪里开始 从 0 度到 实际扫过的角度,由进度比例*totalSweep决定
        valueAnimator.setTarget(sweepAngle);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // 动态改变圆弧的位置
                sweepAngle = (float) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });

        valueAnimator.start();

        // Counts from the last shown number, so a repeat setValues continues from where the
        // previous count stopped, while the arc always restarts at 0.
        ValueAnimator animator = ValueAnimator.ofInt(displayValue, target);
        animator.setDuration(1000);
        // Linear counting; the arc animator keeps the default accelerate-decelerate curve, so the
        // two do not move in lockstep.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                displayValue = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animator.start();
    }
}
