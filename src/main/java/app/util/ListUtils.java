/*
 * Null-tolerant string checks, with the URL check built on the emptiness check.
 */
package app.util;

import android.webkit.URLUtil;

/**
 * String checks: empty means null or of length 0.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * True for an http or https URL.
     */
    public static boolean isValid(String url) {
        // The emptiness test runs first, so a null or empty url returns false before URLUtil sees
        // it.
        return isNotEmpty(url) && URLUtil.isNetworkUrl(url);
    }
}
