/*
 * Forwards a debounced click to MainActivity.clickFab and passes the clicked view through; the
 * butterknife base class's onClick calls doClick and ignores clicks arriving in quick succession.
 */
package app.main.action;

import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivity;
import com.syravia.android.searchpicturetool.main.MainActivity$$ViewBinder;

import butterknife.internal.DebouncingOnClickListener;

public class FabClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

    public FabClickListener(MainActivity$$ViewBinder viewBinder, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickFab(view);
    }
}
