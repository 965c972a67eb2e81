/*
 * Keeps a static map from integer ids to long amounts, which the static initializer fills only
 * when enabled is true.
 */
package app.vip.money;

import java.util.HashMap;
import java.util.Map;

public class PayAmounts {
  public static boolean enabled;

  public static Map<Integer, Long> amountsById = new HashMap<>();

  static {
    if (enabled) {
      amountsById.put(101, 1L);
      amountsById.put(102, 2L);
      amountsById.put(103, 3L);
      amountsById.put(104, 4L);
    }
  }
}
