/*
 * Button handler that closes the dialog and then opens the account entrance screen, passing it the
 * context and result callback so that the login outcome reaches the original caller.
 */
package app.pay.account;

import android.content.Context;

import com.syravia.common.s.account.AccountEntranceActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import vip.api.ResultCallback;

public class AccountLoginDialogListener implements MaterialDialog.SingleButtonCallback {
    public final Context context;

    public final ResultCallback callback;

    public AccountLoginDialogListener(VipModel outer, Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction result) {
        dialog.dismiss();
        // The callback is passed on as given, with no null check here.
        AccountEntranceActivity.start(context, callback);
    }
}
