package app.search.result;

import android.view.View;

import com.syravia.android.searchpicturetool.search.result.TipResultActivity;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity$$ViewBinder;

import u2bd.u2bb.u2bc_2;

/**
 * This forwards view-binder clicks to clickFab on the activity.
 */
public class FabClickListener extends u2bc_2 {
    public final TipResultActivity activity;

    public FabClickListener(TipResultActivity$$ViewBinder tipResultActivity$$ViewBinder, TipResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ʻ(View target) {
        activity.clickFab(target);
    }
}
