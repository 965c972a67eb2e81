/*
 * Finishes the payment flow after the result query returns. On success it records the order with
 * status 2 and the returned string, closes the progress dialog, shows the code dialog and posts
 * StatusEvent(2). On error it closes the dialog, tells the user to find the code in the order
 * records, opens the VIP detail page and posts StatusEvent(3).
 */
package app.devote.pay.ui;

import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import org.greenrobot.eventbus.EventBus;
import app.net.ApiCallback;
import app.service.ServiceLoader;

import com.syravia.common.s.devote.DevotePayActivity;

import vip.api.VipApi;
import vip.bean.PayOrder;
import vip.bean.StatusEvent;

public class PayResultCallback implements ApiCallback {
    public final MaterialDialog dialog;
    public final PayPresenter presenter;
    public final PayOrder order;
    public PayResultCallback(PayPresenter presenter, PayOrder order, MaterialDialog dialog) {
        this.presenter = presenter;
        this.order = order;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object object) {
        // The result object is cast to String, so any other type throws ClassCastException before
        // any dialog is touched.
        String out_trade_no = (String) object;
        DevotePayActivity activity = presenter.activity;
        DevotePayActivity.placeOrder(activity, DevotePayActivity.getSelectedProduct(activity), order, out_trade_no, 2);
        dialog.dismiss();
        DevotePayActivity activity2 = presenter.activity;
        // The returned string and the presenter's orderNo are passed on as separate arguments.
        activity2.showVipCodeDialog(DevotePayActivity.getSelectedProduct(activity2), out_trade_no, presenter.orderNo, order);
        EventBus.getDefault().post(new StatusEvent(2));
    }

    @Override
    public void onError(int code, String msg) {
        dialog.dismiss();
        // The error code and message are ignored. The toast still reports the payment as
        // successful, because only the result query failed.
        Toast.makeText(presenter.activity, "支付成功，请在订单记录里获取激活码", Toast.LENGTH_SHORT).show();
        ServiceLoader.getService(VipApi.class).showVipDetail(presenter.activity);
        EventBus.getDefault().post(new StatusEvent(3));
    }
}
