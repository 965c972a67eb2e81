/*
 * Empty marker interface, implemented by PayChannelViewHolder and used as the type of PayChannel's
 * callback field.
 */
package app.vip.pay.channel;

public interface PayRow {
}
