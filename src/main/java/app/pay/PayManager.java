/*
 * Tracks orders that are waiting for a WeChat pay result and settles each one when the SDK's
 * PayResp arrives. Callers put a PendingPayment into pendingPayments under its prepay id.
 * onPayResult finds the entry by that id, removes it, then reports success or an error message
 * through the payer's callback. Every stored entry must be a WxPendingPay, because each branch
 * casts to it.
 */
package app.pay;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.pay.account.WxPendingPay;

public class PayManager {

    // Pending orders keyed by prepay id.
    public static Map<String, PendingPayment> pendingPayments = new HashMap<>();

    /**
     * Drops every entry whose key equals orderId. TextUtils.equals treats two nulls as equal, so a
     * null id removes a null-keyed entry.
     */
    public static void removeOrder(String orderId) {
        Iterator<Map.Entry<String, PendingPayment>> iterator =  pendingPayments.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PendingPayment> entry = iterator.next();
            if (TextUtils.equals(orderId, entry.getKey())) {
                iterator.remove();
            }
        }
    }

    public static void onPayResult(PayResp payResp) {
        if (payResp == null) {
            return;
        }
        // Unknown ids are ignored, so a second response for an order that was already settled is
        // dropped.
        PendingPayment pendingPayment = pendingPayments.get(payResp.prepayId);
        if (pendingPayment == null) {
            return;
        }
        switch (payResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 认为支付成功
                WxPendingPay pendingPay = (WxPendingPay) pendingPayment;
                // The order is removed before the callback runs, so a callback that checks the map
                // or starts a new payment no longer sees it.
                removeOrder(pendingPay.prepayId);
                if (pendingPay.wxPayer.callback != null) {
                    if (TextUtils.equals(pendingPay.prepayId, payResp.prepayId)) {
                        pendingPay.wxPayer.callback.onComplete(pendingPay.request);
                    } else {
                        pendingPay.wxPayer.callback.onError(pendingPay.request, "订单异常");
                    }
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                WxPendingPay pendingCancel = (WxPendingPay) pendingPayment;
                removeOrder(pendingCancel.prepayId);
                if (pendingCancel.wxPayer.callback != null) {
                    pendingCancel.wxPayer.callback.onError(pendingCancel.request, "支付已取消");
                }
                break;
            default:
                // A null or empty errStr falls back to a fixed message, so this branch never
                // passes an empty string to onError.
                String error = TextUtils.isEmpty(payResp.errStr) ? "未知错误" : payResp.errStr;
                WxPendingPay pendingError = (WxPendingPay) pendingPayment;
                removeOrder(pendingError.prepayId);
                if (pendingError.wxPayer.callback != null) {
                    pendingError.wxPayer.callback.onError(pendingError.request, error);
                }
        }



    }
}
