/*
 * Dialog button callback that looks up the VIP service through the service loader and opens its
 * payment page with the context given at construction.
 */
package app.util;

import android.content.Context;

import app.service.ServiceLoader;
import vip.api.VipApi;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ContextAction implements MaterialDialog.SingleButtonCallback {
    /**
     * Passed to the payment page on every click; the dialog and the button pressed are ignored.
     */
    public final Context context;

    public ContextAction(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        ServiceLoader.getService(VipApi.class).openPaymentPage(context);
    }
}
