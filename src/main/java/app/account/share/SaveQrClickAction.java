package app.account.share;

import app.ui.dialog.DialogResult;
import app.ui.dialog.MaterialDialog;

/**
 * A dialog button that loads params.imagePath and passes the result to a ShareInfo.
 */
public class SaveQrClickAction implements MaterialDialog.Action {
    public final ShareParams params;
    public SaveQrClickAction(ShareParams params) {
        this.params = params;
    }
    @Override
    public void onClick(MaterialDialog materialDialog, DialogResult dialogResult) {
        ResultNavigator.navigate(params.context, params.imagePath, new ShareInfo(this));
    }
}
