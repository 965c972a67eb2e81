package app.account.callback;

import android.view.View;

import com.syravia.common.s.account.RegisterActivity;

import vip.api.VipApi;
import app.service.ServiceLoader;
import app.ui.dialog.ActionDialog;

public class RegisterCancelClickListener implements android.view.View.OnClickListener {

    public final RegisterActivity activity;
    public final ActionDialog dialog;

    public RegisterCancelClickListener(RegisterActivity activity, ActionDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ServiceLoader.getService(VipApi.class).openPaymentPage(activity);
        dialog.dismiss();
    }
}
