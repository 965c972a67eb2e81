/*
 * Receives the outcome of a payment and keeps the activity's dialogs, order records and EventBus
 * listeners in step with it. On success it records the order and posts StatusEvent(1). It then
 * asks ResultNavigator for the result by outTradeNo and hands a new progress dialog to
 * PayResultCallback, which finishes the flow. On error it drops the order and posts -1. On cancel
 * it records the order if there is one, posts -1 and shows the paying dialog again.
 */
package app.devote.pay.ui;

import com.syravia.common.s.devote.DevotePayActivity;

import app.account.share.ResultNavigator;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import org.greenrobot.eventbus.EventBus;
import app.pay.account.VipModel;
import app.statusbar2.AppUtils;
import app.vip.pay.PayCallback;
import vip.bean.PayOrder;
import vip.bean.StatusEvent;

public class PayPresenter implements PayCallback {
    public final DevotePayActivity activity;
    /**
     * Set from the selected product's url when the presenter is built, so a later change of
     * product does not change it; PayResultCallback passes it to showVipCodeDialog.
     */
    public String orderNo;

    public PayPresenter(DevotePayActivity activity) {
        this.activity = activity;
        this.orderNo = DevotePayActivity.getSelectedProduct(activity).url;
    }

    @Override
    public void onComplete(PayOrder order) {
        // The paying dialog is dismissed without a null check, so it must exist before any
        // callback fires. The loading dialog is checked first because it may be absent.
        DevotePayActivity.getPayingDialog(activity).dismiss();
        if (DevotePayActivity.getLoadingDialog(activity) != null && DevotePayActivity.getLoadingDialog(activity).isShowing()) {
            DevotePayActivity.getLoadingDialog(activity).dismiss();
        }
        EventBus.getDefault().post(new StatusEvent(1));
        // The fourth argument is null because no result string exists yet. PayResultCallback calls
        // placeOrder again with status 2 once the result arrives.
        DevotePayActivity.placeOrder(activity, DevotePayActivity.getSelectedProduct(activity), order, null, 1);
        
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(activity);
        dialog.theme(Theme.LIGHT);
        dialog.cancelable(false);
        dialog.title("支付成功");
        dialog.content("正在获取处理中请稍等...");
        // The progress is indeterminate and the dialog cannot be cancelled, so PayResultCallback
        // is the only code that dismisses it.
        dialog.progress(true, 10);
        
        MaterialDialog dialog2 = dialog.build();
        ResultNavigator.queryResult(order.outTradeNo, new PayResultCallback(this, order, dialog2));
    }

    @Override
    public void onError(PayOrder order, String errorMsg) {
        if (DevotePayActivity.getLoadingDialog(activity) != null && DevotePayActivity.getLoadingDialog(activity).isShowing()) {
            DevotePayActivity.getLoadingDialog(activity).dismiss();
        }
        DevotePayActivity.getPayingDialog(activity).dismiss();
        // Removes the failed order from VipModel so it is not kept with the saved orders.
        VipModel.getInstance().removePayOrder(order);
        AppUtils.showShortToast(errorMsg);
        EventBus.getDefault().post(new StatusEvent(-1));
    }

    @Override
    public void onCancel(PayOrder order) {
        // A cancel can arrive with no order. In that case nothing is recorded, and only the
        // dialogs and the event are handled.
        if (order != null) {
            DevotePayActivity.placeOrder(activity, DevotePayActivity.getSelectedProduct(activity), order, null, 5);
        }

        if (DevotePayActivity.getLoadingDialog(activity) != null && DevotePayActivity.getLoadingDialog(activity).isShowing()) {
            DevotePayActivity.getLoadingDialog(activity).dismiss();
        }
        EventBus.getDefault().post(new StatusEvent(-1));
        // Shows the paying dialog again instead of dismissing it, so the user stays on the payment
        // step.
        DevotePayActivity.getPayingDialog(activity).show();
    }
}
