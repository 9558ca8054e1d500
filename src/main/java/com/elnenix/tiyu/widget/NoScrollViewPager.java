/*
 * A ViewPager whose swipe paging stays off until canScroll is set true, after which both touch
 * hooks defer to ViewPager. While paging is off, returning false keeps the pager from intercepting
 * or consuming touches, so page children still receive them.
 */
package com.elnenix.tiyu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * Defaults to false, so a new pager ignores swipes.
     */
    public boolean canScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCanScrollble() {
        return canScroll;
    }

    public void setCanScrollble(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * 设置不能滑动
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    /**
     * 设置不能滑动
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }
}
