package app.search.picture;

import android.app.Activity;

import ui.dialog.DialogResult;
import ui.dialog.MaterialDialog;

public class VipConfirmListener implements MaterialDialog.Action {

    public final Activity activity;

    public VipConfirmListener(VipManager vipManager, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(MaterialDialog dialog, DialogResult which) {
        // Starts the VIP refresh for the stored activity, whatever button result is passed.
        VipManager.getInstance().refreshVip(activity);
    }
}
