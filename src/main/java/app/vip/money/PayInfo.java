/*
 * Mutable holder pairing a long amount with an enabled flag.
 */
package app.vip.money;

public class PayInfo {
  public long amount;
  public boolean enabled;
}
