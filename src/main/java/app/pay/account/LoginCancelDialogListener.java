/*
 * Pressing the dialog button closes the dialog and reports a failure to the login callback. The
 * failure message is the localized login-cancel string, so the caller learns that login was
 * declined.
 */
package app.pay.account;

import android.content.Context;

import app.account.share.ResourceIds2;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import vip.api.ResultCallback;

public class LoginCancelDialogListener implements MaterialDialog.SingleButtonCallback {
    public final ResultCallback loginCallback;

    public final Context context;

    public LoginCancelDialogListener(VipModel outer, ResultCallback loginCallback, Context context) {
        this.loginCallback = loginCallback;
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction result) {
        dialog.dismiss();
        // Without a callback, only the dismissal happens.
        if (loginCallback != null) {
            loginCallback.onFailure(context.getString(ResourceIds2.vip_login_cancel));
        }
    }
}
