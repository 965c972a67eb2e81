/*
 * Abstract payment channel with an entry point that starts a payment, plus display state for its
 * list row.
 */
package app.vip.pay.channel;

import android.app.Activity;

import app.vip.pay.PayCallback;
import vip.bean.InfoItem;

public abstract class PayChannel {
  /**
   * Decides which checkbox image PayChannelViewHolder shows for this channel.
   */
  public boolean available;
  public  PayRow callback;

  public abstract void pay(Activity activity, InfoItem info, PayCallback listener);
}
