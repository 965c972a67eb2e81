/*
 * Runs an Alipay payment for one PayOrder and hands the outcome back to the host. payV2 blocks
 * until the payment screen returns. The parsed status is posted to payHost.handler, so the
 * callback runs on that handler's thread, not on the thread running this task.
 */
package app.pay.account;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.statusbar2.Logger;
import app.vip.pay.alipay.PayResult;

import vip.bean.PayOrder;

public class AlipayTask implements Runnable {
	public final PayOrder order;
	public final VipServiceCallback payHost;
	
	public AlipayTask(VipServiceCallback payHost, PayOrder o){
		this.payHost = payHost;
		this.order = o;
	}
	
	@Override
	public void run() {
		// 构造PayTask 对象
		final PayTask alipay = new PayTask(payHost.activity);
		// 调用支付接口，获取支付结果
		final String payInfo = order.alipayOrder;
		final Map<String, String> result =
		alipay.payV2(payInfo, true);
		final PayResult payResult =
		new PayResult(result);
		final String resultstatus = payResult.resultStatus;
		payHost.handler.post(new AlipayResultRunnable(
		this, resultstatus, payResult));
		Logger.info("PayModel", "pay result : " + result.toString());
	}
}
