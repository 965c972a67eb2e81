package app.search.picture;

import ui.dialog.DialogResult;
import ui.dialog.MaterialDialog;

public class VipCancelListener implements MaterialDialog.Action {
    /**
     * The "maybe later" action does nothing, so the dialog just closes.
     */
    public VipCancelListener(VipManager vipManager) {
    }

    @Override
    public void onAction(MaterialDialog dialog, DialogResult which) {
    }
}
