/*
 * Handles the only button of the members-only dialog that ShareHandler.share shows. First it
 * reports the share as failed to the caller's listener, when one was given. Then it asks the
 * VipApi service, obtained from ServiceLoader, to open its payment page.
 */
package app.share.panel.handler;

import android.content.Context;

import app.service.ServiceLoader;
import app.share.panel.model.ShareResultListener;
import vip.api.VipApi;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class MembershipDialogListener implements MaterialDialog.SingleButtonCallback {

    public final ShareResultListener resultListener;
    public final Context context;

    public MembershipDialogListener(ShareHandler shareHandler, ShareResultListener resultListener, Context context) {
        this.resultListener = resultListener;
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        if (resultListener != null)
            resultListener.onResult(false);
        ServiceLoader.getService(VipApi.class).openPaymentPage(context);
    }
}
