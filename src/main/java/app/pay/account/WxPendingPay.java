/*
 * Holds one sent WeChat payment: its WxPayer, prepay id and PayOrder, as stored by WxPayer in
 * PayManager.pendingPayments.
 */
package app.pay.account;

import app.pay.PendingPayment;
import vip.bean.PayOrder;

public class WxPendingPay implements PendingPayment {
	public final WxPayer wxPayer;
	public final String prepayId;
	public final PayOrder request;
	
	public WxPendingPay(WxPayer wxPayer, String prepayId, PayOrder o){
		this.wxPayer = wxPayer;
		this.prepayId = prepayId;
		this.request = o;
	}
}
