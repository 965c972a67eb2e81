/*
 * Extends ViewPager with endless looping and timed paging. setAdapter wraps a multi-page adapter
 * in LoopAdapter, which repeats its pages LOOP_ROUNDS times and starts in the middle, so the user
 * can swipe far in either direction. A single Runnable drives auto scroll; posting always goes
 * through restartTimer, which removes any pending post first, so at most one is queued, while
 * touches, detaching and hiding only remove it.
 */
package com.syravia.base.ui.slider;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewPager for banners. With infinite paging (on by default) the pages repeat endlessly in both
 * directions; with auto scroll it moves to the next page every slider duration, pausing while the
 * user touches it and while it is off screen.
 */
public class SimpleViewPager extends ViewPager {

    /**
     * Example: 5 real pages give 5000 positions, starting at 2500.
     */
    private static final int LOOP_ROUNDS = 1000;

    private boolean infiniteEnable = true;
    private boolean autoScroll;
    private long sliderDuration = 4000L;
    /**
     * One shared instance, so removeCallbacks cancels exactly the post made by restartTimer.
     */
    private final Runnable nextPageTask = new Runnable() {
        @Override
        public void run() {
            showNextPage();
        }
    };

    public SimpleViewPager(Context context) {
        super(context);
    }

    public SimpleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes effect for the next setAdapter call. */
    public void setInfiniteEnable(boolean infiniteEnable) {
        this.infiniteEnable = infiniteEnable;
    }

    /** Time each page stays before auto scroll moves on, in milliseconds. */
    public void setSliderDuration(long duration) {
        // Values below 500 ms are raised to 500, so 100 becomes 500.
        this.sliderDuration = Math.max(500L, duration);
        if (autoScroll) {
            restartTimer();
        }
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        if (autoScroll) {
            restartTimer();
        } else {
            removeCallbacks(nextPageTask);
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        setAutoScroll(autoPlay);
    }

    public void stopAutoScroll() {
        setAutoScroll(false);
    }

    public void setPageTransformer(PageTransformer transformer) {
        setPageTransformer(false, transformer);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // With looping, getAdapter returns the LoopAdapter rather than the adapter given here; the
        // first setCurrentItem jumps to the middle without animation.
        if (infiniteEnable && adapter != null) {
            LoopAdapter loop = new LoopAdapter(adapter);
            super.setAdapter(loop);
            setCurrentItem(loop.startPosition(), false);
        } else {
            super.setAdapter(adapter);
        }
        if (autoScroll) {
            restartTimer();
        }
    }

    private void showNextPage() {
        PagerAdapter adapter = getAdapter();
        // With fewer than two pages nothing moves and the task is not posted again, so auto scroll
        // rests until something else calls restartTimer.
        if (!autoScroll || adapter == null || adapter.getCount() < 2) {
            return;
        }
        int next = getCurrentItem() + 1;
        // At the end of the positions, a LoopAdapter jumps without animation back to the middle,
        // for example from 4999 (real page 4 of 5) to 2500 (real page 0); a plain adapter scrolls
        // back to page 0 with animation.
        if (next >= adapter.getCount()) {
            next = adapter instanceof LoopAdapter ? ((LoopAdapter) adapter).startPosition() : 0;
            setCurrentItem(next, !(adapter instanceof LoopAdapter));
        } else {
            setCurrentItem(next, true);
        }
        // Posting again here gives each page, including the one just reached, a full slider
        // duration.
        restartTimer();
    }

    private void restartTimer() {
        removeCallbacks(nextPageTask);
        // Nothing is posted without a window token; once the view is attached, onAttachedToWindow
        // posts again.
        if (autoScroll && getWindowToken() != null) {
            postDelayed(nextPageTask, sliderDuration);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A finger down cancels the pending move and lifting or cancelling starts a full duration
        // again, so the page never moves on by itself during a drag.
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(nextPageTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartTimer();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPageTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any visibility other than VISIBLE removes the pending move.
        if (visibility == VISIBLE) {
            restartTimer();
        } else {
            removeCallbacks(nextPageTask);
        }
    }

    /** Repeats the pages of another adapter many times over; a single page is not repeated. */
    static class LoopAdapter extends PagerAdapter {
        final PagerAdapter real;

        LoopAdapter(PagerAdapter real) {
            this.real = real;
            // Passes the real adapter's changes on, so the pager counts its pages again when the
            // real data changes.
            real.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        int realCount() {
            return real.getCount();
        }

        int toReal(int position) {
            int count = realCount();
            // Example: with 5 real pages, position 2503 shows page 3; with no pages every position
            // maps to 0.
            return count == 0 ? 0 : position % count;
        }

        /** A position in the middle that shows the first real page. */
        int startPosition() {
            int count = realCount();
            // count times 500 is a multiple of count, so it maps to real page 0; for 5 pages that
            // is 2500.
            return count < 2 ? 0 : count * (LOOP_ROUNDS / 2);
        }

        @Override
        public int getCount() {
            int count = realCount();
            // Zero or one page keeps the real count, so a lone page is not repeated and can't be
            // swiped.
            return count < 2 ? count : count * LOOP_ROUNDS;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return real.instantiateItem(container, toReal(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            real.destroyItem(container, toReal(position), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return real.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            real.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            real.finishUpdate(container);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            real.setPrimaryItem(container, toReal(position), object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Always POSITION_NONE, so every data change makes the pager destroy and rebuild all
            // the pages it holds.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return real.getPageTitle(toReal(position));
        }

        @Override
        public float getPageWidth(int position) {
            return real.getPageWidth(toReal(position));
        }
    }
}
