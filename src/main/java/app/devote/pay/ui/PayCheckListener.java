/*
 * Dialog button callback for DevotePayActivity. Whichever button fired it, it asks the VipApi
 * service obtained from ServiceLoader to open the VIP detail screen for the activity. The dialog
 * is not dismissed here.
 */
package app.devote.pay.ui;

import com.syravia.common.s.devote.DevotePayActivity;

import app.service.ServiceLoader;
import vip.api.VipApi;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class PayCheckListener implements MaterialDialog.SingleButtonCallback {

    public final DevotePayActivity activity;

    public PayCheckListener(DevotePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        ServiceLoader.getService(VipApi.class).showVipDetail(activity);
    }

}
