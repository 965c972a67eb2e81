/*
 * Receives the outcome of a payment attempt, which is completion, an error with a message, or
 * cancellation.
 */
package app.vip.pay;

import vip.bean.PayOrder;

public interface PayCallback {
  void onComplete(PayOrder order);

  /**
   * The order can be null, as when PayChannelAction rejects missing payment info.
   */
  void onError(PayOrder order, String tip);

  void onCancel(PayOrder order);
}
