/*
 * Handles the reply to an activation-code status query made for one order cell, and brings that
 * cell's order up to date.
 */
package app.vip.portal;

import app.net.BmobResultListener;
import app.pay.account.VipModel;
import app.statusbar2.Logger;
import vip.bean.ApiResponse;

public class PayOrderStatusCallback extends BmobResultListener {
  public final PayOrderViewHolder holder;

  public PayOrderStatusCallback(PayOrderViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onSuccess(Object o) {
    ApiResponse response = (ApiResponse) o;
    if (response != null) {
      // Status 100 only marks the holder as requested, so later binds skip the query. 101 and 102
      // set codeStatus to 4 or 3, redraw the cell and save the order. Any other status changes
      // nothing.
      switch (response.statusCode) {
        case 100:
          PayOrderViewHolder.setRequested(holder, true);
          break;
        case 101: // 已过期
          PayOrderViewHolder.getOrder(holder).codeStatus = 4;
          PayOrderViewHolder.refreshOrder(holder, PayOrderViewHolder.getOrder(holder));
          VipModel.getInstance().savePayOrder(PayOrderViewHolder.getOrder(holder));
          break;
        case 102: // 已使用
          PayOrderViewHolder.getOrder(holder).codeStatus = 3;
          PayOrderViewHolder.refreshOrder(holder, PayOrderViewHolder.getOrder(holder));
          VipModel.getInstance().savePayOrder(PayOrderViewHolder.getOrder(holder));
          break;
      }
    }
  }

  @Override
  public void onError(int code, String message) {
    // Errors are only logged. requested stays false, so the next bind of a still-unused code
    // queries again.
    Logger.error("VipPayOrderViewHolder", "queryActivationCodeStatus error : " + message);
  }
}
