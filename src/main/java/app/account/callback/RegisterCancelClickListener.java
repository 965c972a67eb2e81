/*
 * Click handler for a registration dialog button. It opens the payment page through the VipApi
 * service that ServiceLoader returns, then dismisses the dialog.
 */
package app.account.callback;

import android.view.View;

import com.syravia.common.s.account.RegisterActivity;

import vip.api.VipApi;
import app.service.ServiceLoader;
import com.afollestad.materialdialogs.MaterialDialog;

public class RegisterCancelClickListener implements android.view.View.OnClickListener {

    public final RegisterActivity activity;
    public final MaterialDialog dialog;

    public RegisterCancelClickListener(RegisterActivity activity, MaterialDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The registration activity is passed as the host for the payment page, and the page is
        // opened before the dialog is dismissed.
        ServiceLoader.getService(VipApi.class).openPaymentPage(activity);
        dialog.dismiss();
    }
}
