/*
 * Delivers one Alipay payment outcome, built by AlipayTask, to the host's callback on the thread
 * of the host's handler: status "9000" reports the order complete, and any other status reports an
 * error with the result message.
 */
package app.pay.account;

import android.text.TextUtils;

import app.vip.pay.alipay.PayResult;

public class AlipayResultRunnable implements Runnable {
	public final PayResult result;
	public final AlipayTask task;
	public final String resultStatus;
	
	public AlipayResultRunnable(
	AlipayTask task,
	String resultStatus, PayResult result){
		this.task = task;
		this.resultStatus = resultStatus;
		this.result = result;
	}
	
	@Override
	public void run() {
		// TextUtils.equals accepts a null status, which falls to the error branch.
		if (TextUtils.equals(resultStatus, "9000")) {
			// 支付成功
			if(task.payHost.callback != null)
				task.payHost.callback.onComplete(task.order);
		} else {
			// 其他错误
			if(task.payHost.callback != null)
				task.payHost.callback.onError(
				task.order, result.message);
		}
	}
}
