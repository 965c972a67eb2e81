package app.devote.pay.ui;

import com.syravia.common.s.devote.DevotePayActivity;

import app.service.ServiceLoader;
import vip.api.VipApi;
import app.widget.dialog.DialogResult;
import app.widget.dialog.MaterialDialog;

/**
 * Dialog action that opens the VIP detail page.
 */
public class PayCheckListener implements MaterialDialog.Action {

    public final DevotePayActivity activity;

    public PayCheckListener(DevotePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(MaterialDialog dialog, DialogResult which) {
        ServiceLoader.getService(VipApi.class).showVipDetail(activity);
    }

}
