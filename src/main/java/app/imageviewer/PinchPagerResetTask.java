/*
 * Runnable that, when run, sets the given pager's state to 0 through the static setState and then
 * calls reset on it.
 */
package app.imageviewer;

import com.syravia.android.searchpicturetool.widget.PinchImageViewPager;

/**
 * 重置可捏合查看的图片查看器
 */
public class PinchPagerResetTask implements Runnable{
    public final PinchImageViewPager pager;

    public PinchPagerResetTask(PinchImageViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        PinchImageViewPager.setState(pager, 0);
        pager.reset();
    }
}
