/*
 * Button callback for a MaterialDialog that performs no action when pressed, so the button does
 * only what the dialog itself does.
 */
package app.account.callback;

import com.syravia.common.s.account.RegisterActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class RegisterEmptyListener implements MaterialDialog.SingleButtonCallback {
    public RegisterEmptyListener(RegisterActivity activity) {
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction result) {
    }
}
