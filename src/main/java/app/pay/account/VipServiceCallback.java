/*
 * Handles the server's reply to a VIP order request. A non-null Alipay order is first handed to
 * the pay callback and then paid through an AlipayTask on the shared executor. Any other reply,
 * and any request error, is reported as an error with a null first argument.
 */
package app.pay.account;

import android.app.Activity;
import android.os.Handler;

import app.net.ApiCallback;
import app.thread.ThreadManager;
import app.vip.pay.PayCallback;
import vip.bean.PayOrder;

public final class VipServiceCallback implements ApiCallback {
    public final PayCallback callback;

    public final Activity activity;

    public final Handler handler;

    public VipServiceCallback(PayCallback callback, Activity activity, Handler handler) {
        this.callback = callback;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {
        PayOrder order = (PayOrder) result;
        // A null order, or one that is not Alipay, stops here with a fixed service-error message,
        // and no task is submitted.
        if (order == null || !order.isAlipay()) {
            if (callback != null) {
                callback.onError(null, "服务异常");
            }
            return;
        }
        if (callback != null) {
            callback.onCancel(order);
        }
        // Runs off the calling thread. The task gets this object, whose callback, activity and
        // handler fields are public.
        ThreadManager.executor.submit(new AlipayTask(this, order));
    }

    @Override
    public void onError(int error, String message) {
        if (callback != null) {
            callback.onError(null, message);
        }
    }
}
