/*
 * Dialog button callback that, on any click, opens the payment page of the VipApi service found
 * through ServiceLoader, using the context captured at construction.
 */
package app.util;

import android.content.Context;

import app.service.ServiceLoader;
import vip.api.VipApi;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ContextActionHandler implements MaterialDialog.SingleButtonCallback {
    public final Context context;

    public ContextActionHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        ((VipApi) ServiceLoader.getService(VipApi.class)).openPaymentPage(this.context);
    }
}
