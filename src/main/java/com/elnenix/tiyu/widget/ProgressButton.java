/*
 * A circular press-and-hold button: pressing animates a progress arc from 0 to 100 around a
 * shrunken circle, reaching 100 calls the callback's onFinish, and releasing earlier calls
 * onFailed. The touch listener drives two ValueAnimators that both write the shared progress field
 * and call invalidate, and onDraw renders the circle, arc, icon and optional text from that field.
 * Each animator cancels the other before it starts, so only one writes progress at a time. The
 * finished flag blocks further progress updates after completion until the release clears it, and
 * faceLock freezes the button by ignoring touches and progress updates.
 */
package com.elnenix.tiyu.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.blankj.utilcode.util.ConvertUtils;
import com.elnenix.tiyu.R;

/**
 * 按下时绘制弧形进度条，进度满时回调onFinish，未完成就松开时回调onFailed。
 */

public class ProgressButton extends View {

    private static final String NONE = "";
    private static final int DEFAULT_CIRCLE_COLOR = 0xFFFFFFFF;
    private static final int DEFAULT_BACKGROUND_COLOR = 0xFFFFFFFF;
    private static final int DEFAULT_TEXT_COLOR = 0xFFFFFFFF;
    /**
     * Current fill on a 0 to maxProgress scale; zero selects the idle layout in onDraw.
     */
    public int    progress;
    public float  strokeWidth;
    public float  textWidth;
    public float  textHeight;
    public float  radius;
    /**
     * Derived in initAttributes from radius and strokeWidth rather than read from attributes.
     */
    public float  progressRadius;
    public float  ribbonRadius;
    public int    maxProgress  = 100;
    public int    circleColor;
    public int    progressColor;
    public int    centerX;
    public int    centerY;
    public int    textColor;
    public int    fillColor;
    public int    backgroundColor;
    public String text         = NONE;
    public Paint  textPaint;   // ->圆心文字画笔
    public Paint  circlePaint; // ->内圆画笔
    public Paint  ringPaint;   // ->圆环画笔
    public Paint  progressPaint; // ->圆环进度画笔
    public Paint  fillPaint; // ->填充画笔

    /**
     * While true, touches are consumed without effect and progress updates are dropped; it is set
     * through setFaceLock.
     */
    public boolean faceLock = false;

    public ValueAnimator progressAnimator;

    public ValueAnimator resetAnimator;


    public Drawable    icon;
    /**
     * Set true when progress reaches 100 and onFinish fires, and cleared on the following release;
     * while it is true, the progress animator stops writing progress.
     */
    public boolean     finished;
    public ProgressButtonFinishCallback callback;

    /**
     * These static helpers read or write the given button's fields, and the setters return the
     * value they were passed.
     */
    public static boolean isFaceLock(ProgressButton progressButton) {
        return progressButton.faceLock;
    }

    public static void animateProgress(ProgressButton progressButton, int progress) {
        progressButton.startProgressAnimation(progress);
    }

    public static boolean isFinished(ProgressButton progressButton) {
        return progressButton.finished;
    }

    public static boolean setFinished(ProgressButton progressButton, boolean finished) {
        progressButton.finished = finished;
        return finished;
    }

    public static ProgressButtonFinishCallback getCallback(ProgressButton progressButton) {
        return progressButton.callback;
    }

    public static int getProgress(ProgressButton progressButton) {
        return progressButton.progress;
    }

    public static int setProgress(ProgressButton progressButton, int progress) {
        progressButton.progress =progress;
        return progress;
    }

    public static void animateReset(ProgressButton progressButton, int progress) {
        progressButton.startResetAnimation(progress);
    }

    public interface ProgressButtonFinishCallback {
        void onFinish();
        void onFailed();
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs); // ->根据attr构造函数设置一些参数
        initPaints(); // ->初始化画笔

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true here and at the end consumes the whole gesture, so this view
                // keeps receiving the up or cancel event after the down.
                if (isFaceLock(ProgressButton.this)) {
                    return true;
                }
                switch (motionEvent.getAction()) {
                    // A press always targets 100, the only value at which onFinish fires.
                    case MotionEvent.ACTION_DOWN:
                        animateProgress(ProgressButton.this, 100);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // A release before completion reports failure, but only if a callback is
                        // registered.
                        if (!isFinished(ProgressButton.this)) {
                            if (getCallback(ProgressButton.this) != null) {
                                getCallback(ProgressButton.this).onFailed();
                            }
                        }else {
                            // finished is true here, so this clears it and lets the next press
                            // complete again.
                            setFinished(ProgressButton.this , !isFinished(ProgressButton.this));
                        }
                        // Runs on every release, animating from whatever progress was reached back
                        // down to zero.
                        animateReset(ProgressButton.this , getProgress(ProgressButton.this));
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Used when face lock turns on: stops both animators so neither writes progress again, then
     * redraws the idle state.
     */
    private void cancelAnimators() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (resetAnimator != null) {
            resetAnimator.cancel();
        }
        progress = 0;
        invalidate();

    }

    /**
     * A drawable that is not a bitmap is rendered into a new bitmap of its intrinsic size, and
     * ALPHA_8 keeps only the alpha channel. A new bitmap is made on every call, and onDraw calls
     * this each frame.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 初始化相关属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);
        // Defaults: radius 35dp, stroke 10px.
        radius = typedArray.getDimension(R.styleable.TasksCompletedView_tcvRadius, ConvertUtils.dp2px(35));
        strokeWidth = typedArray.getDimension(R.styleable.TasksCompletedView_tcvStrokeWidth, 10);
        circleColor = typedArray.getColor(R.styleable.TasksCompletedView_tcvCircleColor, DEFAULT_CIRCLE_COLOR);
        progressColor = typedArray.getColor(R.styleable.TasksCompletedView_tcvProgressColor, 0xCCCCCC);
        backgroundColor = typedArray.getColor(R.styleable.TasksCompletedView_tcvBackgroundColor, DEFAULT_BACKGROUND_COLOR);
        textColor = typedArray.getColor(R.styleable.TasksCompletedView_tcvTextColor, DEFAULT_TEXT_COLOR);
        fillColor = typedArray.getColor(R.styleable.TasksCompletedView_tcvFillColor, DEFAULT_BACKGROUND_COLOR);
        icon = typedArray.getDrawable(R.styleable.TasksCompletedView_tcvIcon);
        // getString can return null when the attribute is absent; onDraw checks text with
        // TextUtils.isEmpty, which covers null.
        text = typedArray.getString(R.styleable.TasksCompletedView_tcvText);

        // The arc's radius sits one and a half strokes out: with radius 105px and stroke 10px it
        // is 120px, so the 10px stroke spans 115 to 125px. That keeps it clear of the pressed
        // circle and puts its outer edge on ribbonRadius, 125px, the idle circle's size.
        progressRadius = (float) (radius + strokeWidth * 1.5);
        ribbonRadius = radius + strokeWidth * 2;
    }

    /**
     * 初始化相关画笔
     */
    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true); // ->抗锯齿
        circlePaint.setColor(circleColor); // ->内圆颜色
        circlePaint.setStyle(Paint.Style.FILL); // ->内圆填充

        // ->圆环进度画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true); // ->抗锯齿
        progressPaint.setColor(progressColor); // ->进度颜色
        progressPaint.setStyle(Paint.Style.STROKE); // ->描边
        progressPaint.setStrokeWidth(strokeWidth); // ->进度圆环宽度

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(circleColor);
        ringPaint.setStyle(Paint.Style.STROKE);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        // ->圆心文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true); // ->抗锯齿
        textPaint.setColor(textColor); // ->文字颜色
        textPaint.setStyle(Paint.Style.FILL); // ->实心
        textPaint.setTextSize(ConvertUtils.sp2px(14)); // ->文字大小
        final Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Line height measured at 14sp; onDraw uses it to offset the text below the center even
        // after switching to 12sp while pressed.
        textHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * Zeros progress without touching the animators; used when face lock turns off.
     */
    private void resetProgress() {
        progress = 0;
        this.invalidate();
    }

    private void startProgressAnimation(int progress) {
        // A running reset would keep writing progress alongside the new animation, so it is
        // cancelled first.
        if (resetAnimator != null && resetAnimator.isRunning()) {
            resetAnimator.cancel();
        }
        // Runs from 0 to the target in 800ms at a linear rate, so with target 100 progress rises
        // about one unit every 8ms.
        progressAnimator = ValueAnimator.ofInt(0, progress);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Updates stop once finished is set, so progress stays at 100 until the release
                // starts the reset.
                if (isFaceLock(ProgressButton.this) || isFinished(ProgressButton.this)) {
                    return;
                }
                setProgress(ProgressButton.this , ((Integer) valueAnimator.getAnimatedValue()));
                invalidate();
                // The animator ends exactly on its end value at the last frame, so this fires once
                // per press; without a callback, finished is never set.
                if (getProgress(ProgressButton.this) == 100 && !isFaceLock(ProgressButton.this) && getCallback(ProgressButton.this) != null) {
                    if (!isFinished(ProgressButton.this)) {
                        getCallback(ProgressButton.this).onFinish();
                        setFinished(ProgressButton.this , true);
                    }
                }
            }
        });

    progressAnimator.setInterpolator(new LinearInterpolator());
    progressAnimator.setDuration(800);
    progressAnimator.start();
    }

    private void startResetAnimation(int progress) {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // Animates from the reached progress down to 0 in 100ms; OvershootInterpolator passes the
        // end value, so progress can briefly go below zero, which onDraw draws with the idle icon
        // layout.
        resetAnimator = ValueAnimator.ofInt(progress, 0);
        resetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                setProgress(ProgressButton.this , ((Integer) valueAnimator.getAnimatedValue()));
                invalidate();
            }
        });
        resetAnimator.setInterpolator(new OvershootInterpolator());
        resetAnimator.setDuration(100);
        resetAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The center is recomputed on every frame, so it follows size changes.
        this.centerX = this.getWidth() / 2;
        this.centerY = this.getHeight() / 2;

        // The idle circle uses ribbonRadius; while pressed it shrinks to radius so the progress
        // arc fits around it.
        if (progress == 0) {
            canvas.drawCircle(centerX, centerY, ribbonRadius, circlePaint);
        } else {
            canvas.drawCircle(centerX, centerY, radius, circlePaint);
        }
        // Idle icon box above the center, radius/2 wide and tall: with radius 105px it spans
        // 26.25px either side of the center horizontally and runs from 52.5px above the center
        // down to the center.
        RectF rectF1 = new RectF();
        rectF1.left = centerX - (radius / 4);
        rectF1.top = centerY - (radius / 2);
        rectF1.bottom = centerY ;
        rectF1.right = centerX + (radius / 4);
        // The same box inset by 5px on each side, so the icon shrinks slightly while pressed.
        RectF rect = new RectF();
        rect.left = centerX - (radius / 4) + 5;
        rect.top = centerY - (radius / 2) + 5;
        rect.bottom = centerY - 5 ;
        rect.right = centerX + (radius / 4) - 5;
        if (progress > 0) {
            //当前进度扇形的圆心矩形
            RectF rectF = new RectF();
            rectF.left = (centerX - progressRadius);
            rectF.top = (centerY - progressRadius);
            rectF.right = (centerX + progressRadius);
            rectF.bottom = (centerY + progressRadius);
            // Starts at 12 o'clock (-90 degrees) and sweeps clockwise in proportion, so progress
            // 50 of 100 gives 180 degrees.
            canvas.drawArc(rectF, -90, ((float) progress / maxProgress) * 360, false, progressPaint);
            if (!TextUtils.isEmpty(text)) {
                String mText = text;
                textPaint.setTextSize(ConvertUtils.sp2px(12));
                canvas.drawBitmap(toBitmap(icon), null, rect, null);
                this.textWidth = textPaint.measureText(mText, 0, mText.length());
                // The text is centered horizontally, with its baseline one line height plus 10px
                // below the center, under the icon.
                canvas.drawText(mText, centerX - textWidth / 2, centerY + this.textHeight + 10 , textPaint);
            } else {
                // Without text, the icon fills the view but is inset to stay inside the ring: with
                // a 10px stroke the inset is 20px per side.
                rect = new RectF();
                rect.left = strokeWidth * 1.5f + 5;
                rect.top = strokeWidth * 1.5f + 5;
                rect.bottom = this.getHeight()- strokeWidth * 1.5f - 5;
                rect.right = this.getWidth() - strokeWidth * 1.5f - 5;
                canvas.drawBitmap(toBitmap(icon), null, rect, null);
            }
        } else {
            if (!TextUtils.isEmpty(text)) {
                String mText = text;
                textPaint.setTextSize(ConvertUtils.sp2px(14));
                canvas.drawBitmap(toBitmap(icon), null, rectF1, null);
                this.textWidth = textPaint.measureText(mText, 0, mText.length());
                canvas.drawText(mText, centerX- textWidth / 2, centerY + this.textHeight + 10, textPaint);
            } else {
                // Idle and without text, the icon fills the view less 2px per side.
                rect = new RectF();
                rect.left = 2;
                rect.top = 2;
                rect.bottom = this.getHeight() -2;
                rect.right = this.getWidth() -2;
                canvas.drawBitmap(toBitmap(icon), null, rect, null);
            }
        }

    }


    /**
     * Turning the lock on stops the animations and zeros progress; turning it off only zeros
     * progress and redraws.
     */
    public void setFaceLock(boolean faceLock) {
        this.faceLock = faceLock;
        if (faceLock) {
            cancelAnimators();
        } else {
            resetProgress();
        }
    }

    /**
     * Only one callback is kept, so a new one replaces the old, and null stops both notifications.
     */
    public void setListener(ProgressButtonFinishCallback callback) {
        this.callback = callback;
    }
}
