package app.account.callback;

import com.syravia.common.s.account.RegisterActivity;

import app.ui.dialog.ActionDialog;
import app.ui.dialog.DialogResult;

public class RegisterEmptyListener implements ActionDialog.Action {
    public RegisterEmptyListener(RegisterActivity activity) {
    }

    @Override
    public void onResult(ActionDialog dialog, DialogResult result) {
    }
}
