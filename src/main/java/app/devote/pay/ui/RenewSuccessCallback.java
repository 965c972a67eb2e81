/*
 * Handles a successful renewal: it shows a thank-you toast, sets the fragment's order codeStatus
 * to 3, saves it through VipModel and redraws the details. A failure is ignored with no message.
 */
package app.devote.pay.ui;

import android.widget.Toast;

import com.syravia.common.s.devote.PayOrderDetailFragment;

import app.pay.account.VipModel;
import vip.api.ResultCallback;

public class RenewSuccessCallback implements ResultCallback {
    public final PayOrderDetailFragment fragment;
    public RenewSuccessCallback(PayOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(fragment.getContext(), "续费成功，感谢贵用户的支持！", Toast.LENGTH_SHORT).show();

        PayOrderDetailFragment.getOrder(fragment).codeStatus = 3;//续费成功，更新订单状态
        VipModel.getInstance().savePayOrder(PayOrderDetailFragment.getOrder(fragment));
        fragment.showOrderDetail();
    }

    @Override
    public void onFailure(String errorMessage) {

    }
}
