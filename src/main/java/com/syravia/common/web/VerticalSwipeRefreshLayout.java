/*
 * Swipe-to-refresh container that declines to intercept move events when refresh is switched off
 * or when the finger drifts too far sideways, leaving those gestures to its children; otherwise
 * the parent class decides. The X position recorded on ACTION_DOWN is the reference point for
 * every later move.
 */
package com.syravia.common.web;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    public int mTouchSlop;
    public float downX;

    public boolean stopRefresh;

    protected VerticalSwipeRefreshLayout() {
        super(null);
    }

    public VerticalSwipeRefreshLayout(Context context) {
        super(context);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isStopRefresh()) {
                    return false;
                }
                // Horizontal drift beyond mTouchSlop plus 30 px hands the gesture on; with
                // mTouchSlop 8, a move 39 px from downX returns false.
                if (Math.abs(event.getX() - downX) > mTouchSlop + 30) {
                    return false;
                }
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * 是否停止刷新
     */
    public void setStopRefresh(boolean stopRefresh) {
        this.stopRefresh = stopRefresh;
    }

    public boolean isStopRefresh() {
        return this.stopRefresh;
    }
}
