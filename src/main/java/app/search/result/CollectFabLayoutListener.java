package app.search.result;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import u2c6.u2c9.u2be.u2bd_2;

public class CollectFabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TipResultActivity activity;

    public CollectFabLayoutListener(TipResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first so it runs once, at the first layout, when the app bar
        // height is known.
        activity.appBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int height = activity.appBarLayout.getHeight();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity.collectFab.getLayoutParams();
        // The collect button is placed 56 units, converted by u2bd_2.ʻ, above the bottom edge of
        // the app bar.
        lp.topMargin = height - u2bd_2.ʻ(56.0F);
        activity.collectFab.setLayoutParams(lp);
    }
}
