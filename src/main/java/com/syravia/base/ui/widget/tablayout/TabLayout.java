package com.syravia.base.ui.widget.tablayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.tablayout.Interpolators;
import app.ui.tablayout.TabScrollListener;

/**
 * Scrollable row of text tabs with an indicator under the selected one. Selecting a tab scrolls
 * the row (animated by app.ui.tablayout.TabScrollListener) so the tab comes to the middle. It can
 * follow a ViewPager, one tab per page.
 */
public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private final TabStrip strip;
    private int selectedPosition = -1;
    private int selectedColor = 0xFF2196F3;
    private int normalColor = Color.GRAY;
    private ValueAnimator scrollAnimator;
    private OnTabSelectedListener listener;
    private ViewPager viewPager;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void addTab(CharSequence text) {
        final int position = strip.getChildCount();
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = dp(12);
        tab.setPadding(pad, 0, pad, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                } else {
                    selectTab(position);
                }
            }
        });
        strip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        if (selectedPosition < 0) {
            selectTab(0);
        } else {
            updateTabColors();
        }
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        selectedPosition = -1;
    }

    public int getTabCount() {
        return strip.getChildCount();
    }

    public void selectTab(int position) {
        if (position < 0 || position >= strip.getChildCount()) {
            return;
        }
        boolean changed = position != selectedPosition;
        selectedPosition = position;
        updateTabColors();
        strip.invalidate();
        animateToTab(position);
        if (changed && listener != null) {
            listener.onTabSelected(position);
        }
    }

    /** One tab per page titled by the adapter's page titles, kept in step with the pager. */
    public void setupWithViewPager(ViewPager pager) {
        this.viewPager = pager;
        removeAllTabs();
        if (pager == null) {
            return;
        }
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                addTab(title == null ? String.valueOf(i + 1) : title);
            }
        }
        selectTab(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    private void updateTabColors() {
        for (int i = 0; i < strip.getChildCount(); i++) {
            ((TextView) strip.getChildAt(i)).setTextColor(i == selectedPosition ? selectedColor : normalColor);
        }
    }

    /** Scrolls so the tab at position is centred, or as near as the row allows. */
    private void animateToTab(int position) {
        View tab = strip.getChildAt(position);
        if (tab == null || getWidth() == 0) {
            return;
        }
        int target = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
        target = Math.max(0, Math.min(strip.getWidth() - getWidth(), target));
        if (target == getScrollX()) {
            return;
        }
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        scrollAnimator = ValueAnimator.ofInt(getScrollX(), target);
        scrollAnimator.setInterpolator(Interpolators.FAST_OUT_SLOW_IN);
        scrollAnimator.setDuration(250);
        scrollAnimator.addUpdateListener(new TabScrollListener(this));
        scrollAnimator.start();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The row of tabs; draws the indicator under the selected one. */
    private class TabStrip extends LinearLayout {
        final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
            indicatorPaint.setColor(selectedColor);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View tab = getChildAt(selectedPosition);
            if (tab != null) {
                canvas.drawRect(tab.getLeft(), getHeight() - dp(2), tab.getRight(), getHeight(), indicatorPaint);
            }
        }
    }
}
