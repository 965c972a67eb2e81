/*
 * Handles a click on an activation code shown in a dialog of DevotePayActivity. Permanent members
 * only copy the code. VIP members submit it through VipApi.submitPayment, which answers through
 * PayRenewSuccessCallback. Anyone else has it sent through VipApi.queryOrder, which answers
 * through PayRecordCallback. Both callbacks read this object's public fields, so those fields must
 * stay as given.
 */
package app.devote.pay.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.syravia.common.s.devote.DevotePayActivity;

import app.service.ServiceLoader;
import app.util.AppUtils2;
import vip.api.VipApi;
import vip.bean.InfoItem;
import vip.bean.PayOrder;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;

public class VipCodeClickListener implements View.OnClickListener {

    public final DevotePayActivity activity;
    public final MaterialDialog callback;
    public final String vipCode;
    public final PayOrder payParams;
    public final InfoItem payContext;

    public VipCodeClickListener(DevotePayActivity activity, MaterialDialog callback, String vipCode, PayOrder payParams, InfoItem payContext) {
        this.activity = activity;
        this.callback = callback;
        this.vipCode = vipCode;
        this.payParams = payParams;
        this.payContext = payContext;
    }

    @Override
    public void onClick(View v) {
        // Permanent members get the code copied, a toast and a dismissed dialog, and no request is sent.
        if (DevotePayActivity.isPermanentMember(activity)) {
            AppUtils2.copyToClipboard(activity, vipCode);
            Toast.makeText(activity, "已复制激活码到剪贴板，赶快分享吧！", Toast.LENGTH_SHORT).show();
            callback.dismiss();
        } else {
            // Permanence is checked first, so a user who is both a permanent member and a VIP
            // member takes the copy branch.
            if (DevotePayActivity.isVipMember(activity)) {
                // Both request branches build the same map. It always holds vipCode, and holds
                // outTradeNo only when payParams is non-null with a non-empty trade number. For
                // example, a null payParams sends vipCode alone.
                HashMap<String, String> params = new HashMap<>();
                params.put("vipCode", vipCode);
                if (payParams != null && !TextUtils.isEmpty(payParams.outTradeNo)) {
                    // 有订单号时一并提交
                    params.put("outTradeNo", payParams.outTradeNo);
                }
                ServiceLoader.getService(VipApi.class).submitPayment(activity, params, new PayRenewSuccessCallback(this));
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("vipCode", vipCode);
                if (payParams != null && !TextUtils.isEmpty(payParams.outTradeNo)) {
                    // 有订单号时一并提交
                    params.put("outTradeNo", payParams.outTradeNo);
                }
                ServiceLoader.getService(VipApi.class).queryOrder(activity, new PayRecordCallback(this), params);
            }
        }
    }

}
