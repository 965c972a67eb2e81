package app.util;

import android.content.Context;

import app.service.ServiceLoader;
import vip.api.VipApi;

import com.dialogs.material.DialogResult;
import com.dialogs.material.MaterialDialog;

/**
 * Dialog action that opens the payment page through the VipApi service found by ServiceLoader.
 */
public final class ContextAction implements MaterialDialog.Action {
    public final Context context;

    public ContextAction(Context context) {
        this.context = context;
    }

    @Override
    public void execute(MaterialDialog materialDialog, DialogResult dialogResult) {
        ServiceLoader.getService(VipApi.class).openPaymentPage(context);
    }
}
