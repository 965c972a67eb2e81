/*
 * Forwards taps on the collect control to the activity's collectSearchTip, passing the tapped
 * view.
 */
package app.search.result;

import android.view.View;

import com.syravia.android.searchpicturetool.search.result.TipResultActivity;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity$$ViewBinder;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so doClick runs once per
 * burst of taps.
 */
public class CollectClickListener extends DebouncingOnClickListener {
    public final TipResultActivity activity;

    public CollectClickListener(TipResultActivity$$ViewBinder tipResultActivity$$ViewBinder, TipResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View target) {
        activity.collectSearchTip(target);
    }
}
