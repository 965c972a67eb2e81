/*
 * Static debug switch. configure copies the enabled flag and the trimmed launcher string (null
 * becomes empty), and printIfEnabled prints stack traces only while enabled.
 */
package app.core.util;

import app.bundle.FrameworkConfig;

public class DebugLog {
    public static boolean enabled = false;

    public static String version = "";

    public static void configure(FrameworkConfig config) {
        enabled = config.enabled;
        version = (config.launcher == null? "":config.launcher.trim());
    }

    public static void printIfEnabled(Throwable throwable) {
        if (enabled) {
            throwable.printStackTrace();
        }
    }
}
