package com.syravia.android.searchpicturetool.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

// 大图翻页：当前页的图片放大后，横向拖动先交给图片
public class PinchImageViewPager extends ViewPager {

    /**
     * Page listener of the large-image screens (ViewPager's, under the name they implement).
     */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    /**
     * The image of the page on screen.
     */
    public PinchImageView mainPinchImageView;

    public PinchImageViewPager(Context context) {
        super(context);
    }

    public PinchImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMainPinchImageView(PinchImageView pinchImageView) {
        mainPinchImageView = pinchImageView;
    }

    /**
     * Pages are not turned while the image on screen is pinched, or while it can still move in the
     * direction of the drag (the pager asks its children through canScrollHorizontally).
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mainPinchImageView != null && PinchImageView.getState(mainPinchImageView) == PinchImageView.PINCH_MODE_SCALE) {
            return false;
        }
        if (ev.getPointerCount() > 1) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // ViewPager loses track of the pointer when a pinch ends with the other finger.
            return false;
        }
    }
}
