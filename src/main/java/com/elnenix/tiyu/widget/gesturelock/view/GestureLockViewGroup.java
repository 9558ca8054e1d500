/*
 * Draws a three-by-three grid of circles and records the ones a finger passes through as digits
 * '1' to '9' in touch order. Touch events grow the path through hitTest. onDraw renders the
 * circles, connecting lines and a trailing line to the finger. ACTION_UP hands the path to
 * onInputComplete, which either compares it with savedPassword or runs the two-step setting flow
 * against firstInput. The clearPath runnable erases the path 300 ms after each gesture, and the
 * indicator, if set, shows the accepted first input.
 */
package com.elnenix.tiyu.widget.gesturelock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.elnenix.tiyu.widget.gesturelock.listener.GestureEventListener;
import com.elnenix.tiyu.widget.gesturelock.listener.GesturePasswordSettingListener;

/**
 * 九宫格手势密码。点按顺序记为 1-9 组成的字符串。
 * 有保存的密码（savePassword）时为验证模式，每画完一次回调 GestureEventListener；
 * 没有时（removePassword）为设置模式：画两次，一致则 onSuccess，不一致 onFail。
 * getPassword() 返回最后一次画出（设置模式下为确认后）的密码。
 */
public class GestureLockViewGroup extends RelativeLayout {

    public String savedPassword;
    public String firstInput;
    /**
     * In verify mode this holds the last input whether or not it matched; in setting mode it holds
     * only a confirmed input.
     */
    public String password = "";
    public StringBuilder path = new StringBuilder();
    /**
     * Negative coordinates mean no finger is down, and onDraw then leaves out the line to the
     * finger.
     */
    public float touchX = -1;
    public float touchY = -1;

    public GestureEventListener gestureEventListener;
    public GesturePasswordSettingListener settingListener;
    public LockIndicator indicator;

    public Paint circlePaint;
    public Paint selectedPaint;
    public Paint linePaint;

    /**
     * Posted after ACTION_UP, so the finished path stays visible briefly before it is erased.
     */
    public Runnable clearPath = new Runnable() {
        @Override
        public void run() {
            path.setLength(0);
            invalidate();
        }
    };

    public GestureLockViewGroup(Context context) {
        this(context, null);
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips its own onDraw by default; this turns drawing on so the grid is
        // painted.
        setWillNotDraw(false);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(4);
        circlePaint.setColor(Color.parseColor("#CCCCCC"));
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(Color.parseColor("#3E84FE"));
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(8);
        linePaint.setColor(Color.parseColor("#3E84FE"));
    }

    public void setGestureEventListener(GestureEventListener listener) {
        this.gestureEventListener = listener;
    }

    public void setGesturePasswordSettingListener(GesturePasswordSettingListener listener) {
        this.settingListener = listener;
    }

    public void setIndicator(LockIndicator indicator) {
        this.indicator = indicator;
    }

    public void savePassword(String password) {
        this.savedPassword = password;
    }

    /**
     * Switches to setting mode and forgets any half-finished first input, so the next gesture
     * starts the two-step flow over.
     */
    public void removePassword() {
        savedPassword = null;
        firstInput = null;
        password = "";
        if (indicator != null) {
            indicator.setPath("");
        }
    }

    public String getPassword() {
        return password;
    }

    /**
     * The grid is a square of the shorter side, centred in the view. At 900 x 1200 px each cell is
     * 300 px and the grid is shifted 150 px down, so index 4 (digit '5') is centred at (450, 600).
     */
    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int index) {
        return (getWidth() - cellSize() * 3) / 2f + (index % 3 + 0.5f) * cellSize();
    }

    private float centerY(int index) {
        return (getHeight() - cellSize() * 3) / 2f + (index / 3 + 0.5f) * cellSize();
    }

    /**
     * 触点落在某个圆内且这个点还没连过，就加入路径
     */
    private void hitTest(float x, float y) {
        // The hit radius is 30% of a cell, so neighbouring circles never overlap and one sample
        // adds at most one point. A point the finger skips over between two samples is not added.
        float radius = cellSize() * 0.3f;
        for (int i = 0; i < 9; i++) {
            char point = (char) ('1' + i);
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            // The indexOf check adds each point at most once, so a path is at most 9 digits long.
            if (dx * dx + dy * dy <= radius * radius && path.indexOf(String.valueOf(point)) < 0) {
                path.append(point);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Drops a pending clear from the previous gesture so it cannot erase the new path.
                removeCallbacks(clearPath);
                path.setLength(0);
                touchX = event.getX();
                touchY = event.getY();
                hitTest(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                hitTest(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                touchX = -1;
                touchY = -1;
                // onInputComplete ignores the empty path of a touch that hit no circle, but the
                // clear is still posted.
                onInputComplete(path.toString());
                postDelayed(clearPath, 300);
                break;
            case MotionEvent.ACTION_CANCEL:
                path.setLength(0);
                break;
        }
        invalidate();
        return true;
    }

    private void onInputComplete(String input) {
        if (input.isEmpty()) {
            return;
        }
        if (savedPassword != null) {
            password = input;
            if (gestureEventListener != null) {
                gestureEventListener.onGestureEvent(input.equals(savedPassword));
            }
        } else if (settingListener != null) {
            // A false return from onFirstInputComplete leaves firstInput null, so the next gesture
            // is again treated as a first input.
            if (firstInput == null) {
                if (settingListener.onFirstInputComplete(input.length())) {
                    firstInput = input;
                    if (indicator != null) {
                        indicator.setPath(input);
                    }
                }
            } else if (firstInput.equals(input)) {
                password = input;
                settingListener.onSuccess();
            } else {
                // firstInput is kept after a mismatch, so the next gesture is compared with the
                // same first input; only removePassword starts over.
                settingListener.onFail();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = cellSize() * 0.3f;
        for (int i = 0; i < 9; i++) {
            boolean selected = path.indexOf(String.valueOf((char) ('1' + i))) >= 0;
            // Selected points are drawn as filled dots one third of the circle radius.
            canvas.drawCircle(centerX(i), centerY(i), selected ? radius / 3 : radius, selected ? selectedPaint : circlePaint);
        }
        for (int i = 1; i < path.length(); i++) {
            // Subtracting '1' turns each digit back into its grid index 0 to 8.
            int from = path.charAt(i - 1) - '1';
            int to = path.charAt(i) - '1';
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), linePaint);
        }
        if (path.length() > 0 && touchX >= 0) {
            int last = path.charAt(path.length() - 1) - '1';
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
    }
}
