/*
 * Handles the result of a payment started from the support screen. Every outcome first dismisses
 * the dialog it was given, if that dialog is showing, and errors also show their message as a
 * toast. On success it uploads the user's remark together with the order number. It then closes
 * the fragment's confirm dialog and shows the mark card for the paid order.
 */
package app.plan.ui;

import android.app.Dialog;
import android.text.TextUtils;

import com.syravia.common.s.api.bean.UserInfo;
import com.syravia.common.s.plan.SupportUsFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.net.HttpUtil;
import app.pay.account.UploadResultCallback;
import app.service.ServiceLoader;
import app.statusbar2.AppUtils;
import vip.api.VipApi;
import vip.bean.PayOrder;
import app.vip.pay.PayCallback;
import app.vip.pay.PayUrls;
import com.afollestad.materialdialogs.MaterialDialog;

public class PaymentConfirmListener implements PayCallback {

    public final SupportClickListener owner;
    public final MaterialDialog dialog;

    public PaymentConfirmListener(SupportClickListener owner, MaterialDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override public void onComplete(PayOrder request) {
        Dialog shown = dialog;
        if (shown != null && shown.isShowing()) {
            dialog.dismiss();
        }
        // 提交支付备注
        String remark = SupportUsFragment.getRemarkInput(owner.fragment).getText().toString();
        String orderId = request.outTradeNo;
        // Without an order number the remark upload is skipped, but the confirm dialog is still
        // closed and the card is still shown.
        if (!TextUtils.isEmpty(orderId)) {
            Map<String, String> params = new HashMap<>();
            params.put("out_trade_no", orderId);
            params.put("message", remark);
            UserInfo user = ServiceLoader.getService(VipApi.class).getUserInfo();
            // When getUserInfo returns null, only the order number and the message are sent.
            if (user != null) {
                params.put("user_id", user.getObjectId());
                params.put("phone_num", user.getMobilePhoneNumber());
                params.put("username", user.nickname);
            }
            HttpUtil.post(PayUrls.messageUrl(), params, JSONObject.class, new UploadResultCallback(null));
        }

        // 关闭当前界面
        SupportUsFragment.getConfirmDialog(owner.fragment).dismiss();

        // portalAdapter.time is divided by 100 as a float, so a time of 1250 becomes 12.5.
        SupportUsFragment.showMarkCardFor(owner.fragment, request, owner.portalAdapter.time/100f,
                SupportUsFragment.getRemarkInput(owner.fragment).getText().toString());
    }

    @Override public void onCancel(PayOrder request) {
        Dialog shown = dialog;
        if (shown != null && shown.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override public void onError(PayOrder request, String error) {
        Dialog shown = dialog;
        if (shown != null && shown.isShowing()) {
            dialog.dismiss();
        }
        AppUtils.showShortToast(error);
    }
}
