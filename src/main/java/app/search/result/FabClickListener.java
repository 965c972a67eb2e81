/*
 * Forwards taps on the main floating button to the activity's clickFab, and ButterKnife's
 * debouncing base class drops rapid repeated clicks.
 */
package app.search.result;

import android.view.View;

import com.syravia.android.searchpicturetool.search.result.TipResultActivity;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity$$ViewBinder;

import butterknife.internal.DebouncingOnClickListener;

public class FabClickListener extends DebouncingOnClickListener {
    public final TipResultActivity activity;

    public FabClickListener(TipResultActivity$$ViewBinder tipResultActivity$$ViewBinder, TipResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View target) {
        activity.clickFab(target);
    }
}
