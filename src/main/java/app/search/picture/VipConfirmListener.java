/*
 * Positive-button callback for the VIP dialog: a click asks the VipManager singleton to refresh
 * VIP state, using the Activity captured at construction as the context.
 */
package app.search.picture;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class VipConfirmListener implements MaterialDialog.SingleButtonCallback {

    public final Activity activity;

    public VipConfirmListener(VipManager vipManager, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        VipManager.getInstance().refreshVip(activity);
    }
}
