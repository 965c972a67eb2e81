/*
 * Button callback for a MaterialDialog that opens the payment page through the VipApi service,
 * whichever button triggered it.
 */
package app.collect.item;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.service.ServiceLoader;
import vip.api.VipApi;

public final class DialogConfirmListener implements MaterialDialog.SingleButtonCallback {
    public final Context context;

    public DialogConfirmListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        ServiceLoader.getService(VipApi.class).openPaymentPage(context);
    }
}
