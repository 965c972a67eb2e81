/*
 * Dialog button callback that, whichever button fired it, asks VipApi to open the VIP detail
 * screen. It then shows a toast saying the user has been taken to the purchase records and should
 * go and get the activation code.
 */
package app.devote.pay.ui;

import android.widget.Toast;

import com.syravia.common.s.devote.DevotePayActivity;

import app.service.ServiceLoader;
import vip.api.VipApi;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class PayCheckWithHintListener implements MaterialDialog.SingleButtonCallback {

    public final DevotePayActivity activity;

    public PayCheckWithHintListener(DevotePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        ServiceLoader.getService(VipApi.class).showVipDetail(activity);
        Toast.makeText(activity, "已为你跳转到购买记录页面，赶快获取激活码吧！", Toast.LENGTH_SHORT).show();
    }

}
