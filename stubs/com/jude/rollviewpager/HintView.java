// Stand-in for Jude's RollViewPager library (com.jude.rollviewpager.HintView), written for this
// project from its callers: the library is served by no registry.
package com.jude.rollviewpager;

/**
 * The page hint (indicator) of a {@link RollPagerView}: a View that is told the current page.
 */
public interface HintView {
    /**
     * The library's HintView also declares initView(int length, int gravity), through which
     * RollPagerView tells the hint how many pages there are; this stub has only setCurrent, so a
     * hint is never told the page count.
     */
    void setCurrent(int current);
}
