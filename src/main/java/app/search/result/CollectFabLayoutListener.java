/*
 * Places the collect button relative to the app bar once layout has given the app bar its real
 * height.
 */
package app.search.result;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import com.jude.utils.JUtils;

public class CollectFabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TipResultActivity activity;

    public CollectFabLayoutListener(TipResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first means the margin is set on the first layout pass only.
        activity.appBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int height = activity.appBarLayout.getHeight();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity.collectFab.getLayoutParams();
        // The collect button is placed 56 units, converted by JUtils.dip2px, above the bottom edge of
        // the app bar.
        lp.topMargin = height - JUtils.dip2px(56.0F);
        activity.collectFab.setLayoutParams(lp);
    }
}
