/*
 * Forwards a debounced click to TabActivity.clickFab: the DebouncingOnClickListener base calls
 * doClick, and the view binder passed to the constructor is not kept.
 */
package app.tab.detail.callback;

import android.view.View;

import com.syravia.android.searchpicturetool.tab.detail.TabActivity;
import com.syravia.android.searchpicturetool.tab.detail.TabActivity$$ViewBinder;

public class FabClickListener extends butterknife.internal.DebouncingOnClickListener  {

    public final TabActivity activity;

    public FabClickListener(TabActivity$$ViewBinder tabActivity$$ViewBinder,
                            TabActivity activity) {
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.clickFab(view);
    }

}
