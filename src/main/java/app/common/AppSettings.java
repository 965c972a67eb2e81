/*
 * Holds a single mutable static boolean, enabled, that starts true.
 */
package app.common;

public class AppSettings {
  public static boolean enabled = true;
}
