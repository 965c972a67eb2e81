/*
 * Sends a debounced click to MainActivity.onpenSelectionDialog without passing the clicked view;
 * the butterknife base class's onClick invokes doClick and discards clicks that come in quick
 * succession.
 */
package app.main.action;

import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivity;
import com.syravia.android.searchpicturetool.main.MainActivity$$ViewBinder;

import butterknife.internal.DebouncingOnClickListener;

public class SelectionDialogClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

    public SelectionDialogClickListener(MainActivity$$ViewBinder viewBinder, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
      activity.onpenSelectionDialog();
    }
}
