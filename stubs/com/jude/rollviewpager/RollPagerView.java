// Stand-in for Jude's RollViewPager library (com.jude.rollviewpager.RollPagerView), written for
// this project from its callers: the library is served by no registry. Only the members the app
// calls are here.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * A ViewPager that turns to the next page by itself every few seconds while attached, with a hint
 * bar over its bottom edge that shows a {@link HintView} told the current page.
 */
public class RollPagerView extends RelativeLayout {
    private static final long PLAY_DELAY_MS = 3000;

    private final ViewPager viewPager;
    private final FrameLayout hintContainer;
    private HintView hintView;
    private PagerAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
            schedule();
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            showCurrent();
            schedule();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub reads no XML attributes: the play delay is fixed at PLAY_DELAY_MS and the hint bar
     * starts fully transparent. The library's RollPagerView takes its play delay and hint colour,
     * alpha and gravity from its rollviewpager_ attributes, and shows a default dot hint when none
     * is set. Here no hint is shown until setHintView is called.
     */
    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        hintContainer = new FrameLayout(context);
        LayoutParams hintParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        hintParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(hintContainer, hintParams);
        setHintAlpha(0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCurrent();
                schedule();
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        showCurrent();
        schedule();
    }

    /** Shows the hint (which must be a View) in the hint bar, in place of the one before. */
    public void setHintView(HintView hintView) {
        hintContainer.removeAllViews();
        this.hintView = hintView;
        if (hintView instanceof View) {
            View view = (View) hintView;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            hintContainer.addView(view, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        showCurrent();
    }

    /** Opacity (0-255) of the black hint bar's background. */
    public void setHintAlpha(int alpha) {
        hintContainer.setBackgroundColor(Color.argb(Math.max(0, Math.min(255, alpha)), 0, 0, 0));
    }

    private void showCurrent() {
        if (hintView != null && adapter != null && adapter.getCount() > 0) {
            hintView.setCurrent(viewPager.getCurrentItem() % adapter.getCount());
        }
    }

    private void schedule() {
        handler.removeCallbacks(roll);
        if (isAttachedToWindow() && adapter != null && adapter.getCount() > 1) {
            handler.postDelayed(roll, PLAY_DELAY_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(roll);
        super.onDetachedFromWindow();
    }
}
