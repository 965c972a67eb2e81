/*
 * Keeps pull-to-refresh from intercepting touch moves once the finger drifts sideways past a
 * threshold, or while stopRefresh is set, so child views keep those gestures; all other events use
 * the parent's interception.
 */
package com.syravia.android.searchpicturetool.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

// 下拉刷新，横向滑动时不拦截触摸事件
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Added to 30 pixels to form the sideways threshold.
     */
    public int mTouchSlop;
    public float downX;

    public boolean stopRefresh;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each later move measures its sideways drift from this start point.
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (getStopRefresh()) {
                    return false;
                }
                float curX = ev.getX();
                //当X轴上有所偏移的时候，放弃响应触摸事件
                if (Math.abs(curX - downX) > mTouchSlop + 30) {
                    return false;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    public void setStopRefresh(boolean stopRefresh) {
        // While true, every move returns false before the drift check.
        this.stopRefresh = stopRefresh;
    }

    public boolean getStopRefresh() {
        return stopRefresh;
    }

    protected VerticalSwipeRefreshLayout() {
        super(null);
    }

    public VerticalSwipeRefreshLayout(Context context) {
        super(context);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
