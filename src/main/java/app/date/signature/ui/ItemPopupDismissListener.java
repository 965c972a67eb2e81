/*
 * When an item's popup menu closes, sets the activity window back to full opacity and adds the
 * dim-behind flag.
 */
package app.date.signature.ui;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupMenu;

import com.syravia.android.searchpicturetool.date.DateSignatureAdapter;

public class ItemPopupDismissListener implements PopupMenu.OnDismissListener {
    public final Activity activity;

    public ItemPopupDismissListener(DateSignatureAdapter adapter, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(PopupMenu menu) {
        // The changed attributes take effect only when written back with setAttributes below.
        WindowManager.LayoutParams attributes = activity.getWindow()
                .getAttributes();
        attributes.alpha = 1.0f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(attributes);
    }
}
