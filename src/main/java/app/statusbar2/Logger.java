/*
 * Wraps android.util.Log so that the error, info and debug calls write nothing until enabled
 * becomes true, either through configure or by direct assignment; it starts false.
 */
package app.statusbar2;

import android.util.Log;

/**
 * Logger used to help debug.
 */
public class Logger {
    public static boolean enabled = false;
    /**
     * Each log method logs under its own tag parameter, which shadows this field inside those
     * methods.
     */
    public static String tag;

    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void configure(boolean enabled, String tag) {
        Logger.tag = tag;
        Logger.enabled = enabled;
    }

    public static boolean isEnabled() {
        return Logger.enabled;
    }
}
