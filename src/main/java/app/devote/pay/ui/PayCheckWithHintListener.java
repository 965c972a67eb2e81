package app.devote.pay.ui;

import android.widget.Toast;

import com.syravia.common.s.devote.DevotePayActivity;

import app.service.ServiceLoader;
import vip.api.VipApi;
import app.widget.dialog.DialogResult;
import app.widget.dialog.MaterialDialog;

/**
 * Dialog action that opens the VIP detail page and tells the user to fetch the activation code
 * there.
 */
public class PayCheckWithHintListener implements MaterialDialog.Action {

    public final DevotePayActivity activity;

    public PayCheckWithHintListener(DevotePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(MaterialDialog dialog, DialogResult which) {
        ServiceLoader.getService(VipApi.class).showVipDetail(activity);
        Toast.makeText(activity, "已为你跳转到购买记录页面，赶快获取激活码吧！", Toast.LENGTH_SHORT).show();
    }

}
