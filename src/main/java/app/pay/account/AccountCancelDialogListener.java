/*
 * When the dialog's single button is pressed, it closes the dialog and reports a failure to the
 * result callback. The failure message is the localized account-cancel-continue string, read
 * through the stored context.
 */
package app.pay.account;

import android.content.Context;

import app.account.share.ResourceIds2;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import vip.api.ResultCallback;

public class AccountCancelDialogListener implements MaterialDialog.SingleButtonCallback {
    public final ResultCallback callback;

    public final Context context;

    public AccountCancelDialogListener(VipModel outer, ResultCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction result) {
        dialog.dismiss();
        // A null callback is allowed, and the dialog still closes.
        if (callback != null) {
            callback.onFailure(context.getString(ResourceIds2.vip_account_cancel_continue));
        }
    }
}
