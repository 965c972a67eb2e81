package app.account.share;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A dialog button that loads params.imagePath and passes the result to a ShareInfo.
 */
public class SaveQrClickAction implements MaterialDialog.SingleButtonCallback {
    public final ShareParams params;
    public SaveQrClickAction(ShareParams params) {
        this.params = params;
    }
    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        ResultNavigator.navigate(params.context, params.imagePath, new ShareInfo(this));
    }
}
