/*
 * Handles the reply to an activation-code request for the order shown in a PayOrderDetailFragment.
 * The passed dialog is dismissed on both success and error, and an error only shows the server's
 * message as a toast.
 */
package app.devote.pay.ui;

import android.widget.Toast;

import app.net.ApiCallback;
import app.pay.account.VipModel;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syravia.common.s.devote.PayOrderDetailFragment;

/**
 * 激活码查询回调
 */
public class ActivationCodeCallback implements ApiCallback {

    public final PayOrderDetailFragment fragment;
    public final MaterialDialog callback;

    public ActivationCodeCallback(PayOrderDetailFragment fragment, MaterialDialog callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        String vipCode = (String) data;
        Toast.makeText(fragment.getContext(), "成功获取激活码，赶快去使用吧！", Toast.LENGTH_SHORT).show();
        callback.dismiss();
        // The code and status 2 are written onto the order before it is passed to removePayOrder
        // and before showOrderDetail redraws the page.
        PayOrderDetailFragment.getOrder(fragment).vipCode = vipCode;
        PayOrderDetailFragment.getOrder(fragment).codeStatus = 2;
        VipModel.getInstance().removePayOrder(PayOrderDetailFragment.getOrder(fragment));
        fragment.showOrderDetail();
    }

    @Override
    public void onError(int errno, String errmsg) {
        callback.dismiss();
        Toast.makeText(fragment.getContext(), errmsg, Toast.LENGTH_SHORT).show();
    }
}
