/*
 * Receives a PayOrder from the server and starts a WeChat payment with it. The order's fields are
 * copied into a PayReq. A WxPendingPay is stored in PayManager.pendingPayments under the order's
 * prepayId. The request is then sent through an IWXAPI registered with PayUrls.appKey. A missing
 * or non-WeChat order, and any server error, go to the PayCallback's onError with a null order.
 */
package app.pay.account;

import android.content.Context;

import app.net.ApiCallback;
import app.pay.PayManager;
import app.vip.pay.PayCallback;
import app.vip.pay.PayUrls;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import vip.bean.PayOrder;

public final class WxPayer implements ApiCallback {
	public final PayCallback callback;
	public final Context context;
	
	public WxPayer(PayCallback c, Context ctx){
		this.callback = c;
		this.context = ctx;
	}

	@Override
	public void onSuccess(Object object) {
		PayOrder o = (PayOrder)object;
		// A null order fails this check and takes the "服务异常" error branch.
		if(o != null && o.isWechatPay()){
			if(callback != null)
				callback.onCancel(o);
			PayReq req = new PayReq();
			req.appId = o.appId;
			req.partnerId = o.partnerId;
			req.prepayId = o.prepayId;
			req.packageValue = o.packageName;
			req.nonceStr = o.nonceStr;
			req.timeStamp = o.timestamp;
			req.sign = o.sign;
			WxPendingPay pp = new WxPendingPay(this, o.prepayId, o);
			PayManager.pendingPayments.put(o.prepayId, pp);
			final IWXAPI api = WXAPIFactory.createWXAPI(context, PayUrls.appKey);
			api.registerApp(PayUrls.appKey);
			api.sendReq(req);
		}else if(callback != null)
			callback.onError(null, "服务异常");
	}

	@Override
	public void onError(int errorCode, String msg) {
		if(callback != null)
			callback.onError(null, msg);
	}
}
