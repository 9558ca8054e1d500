/*
 * Turns AppBarLayout offset callbacks into three states: expanded at offset 0, collapsed once the
 * offset reaches the total scroll range, idle in between. Subclasses get onStateChanged only on a
 * transition and onOffsetChanged with the state and collapse fraction on every callback.
 */
package com.elnenix.tiyu.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 状态监听器
 * 用于监听列表滚动折叠状态
 */

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as IDLE, so the first callback at offset 0 reports a change to EXPANDED.
     */
    public State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
        // Offsets are zero or negative, hence the absolute value; example: offset -150 with scroll
        // range 300 gives percent 0.5.
        onOffsetChanged(state, Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange()));
    }

    /**
     * 上下滑动的状态
     * 顶部 展开到关闭都在滑动中 关闭到最低都是滑动中
     *
     * @param state   当前AppBarLayout的状态
     * @param percent 拖动百分比
     */
    public abstract void onOffsetChanged(State state, float percent);

    /**
     * 状态切换监听
     *
     * @param state        IDLE 滑动中间  EXPANDED 完全展开   COLLAPSED关闭的
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public enum State {
        /**
         * 完全展开的
         */
        EXPANDED,
        /**
         * 关闭的
         */
        COLLAPSED,
        /**
         * 滑动过程中 不是展开与折叠
         */
        IDLE,
    }
}
