/*
 * Negative-button callback for the VIP dialog; its click handler runs no code and the constructor
 * keeps nothing.
 */
package app.search.picture;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class VipCancelListener implements MaterialDialog.SingleButtonCallback {
    public VipCancelListener(VipManager vipManager) {
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
    }
}
