package app.collect.item;

import android.content.Context;

import base.widget.dialog.DialogResult;
import base.widget.dialog.MaterialDialog;
import app.service.ServiceLoader;
import vip.api.VipApi;

/**
 * Dialog action that opens the VIP payment page through the service loader.
 */
public final class LoginActionListener implements MaterialDialog.Action {
    public final Context context;

    public LoginActionListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAction(MaterialDialog dialog, DialogResult which) {
        // Uses the context given at construction, so it must still be valid when the dialog button
        // is pressed.
        ServiceLoader.getService(VipApi.class).openPaymentPage(context);
    }
}
