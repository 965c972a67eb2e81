/*
 * Two checks that accept null. Whitespace-only text counts as not empty, because only the length
 * is tested.
 */
package app.bundle;

/**
 * String checks: empty means null or of length 0.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }
}
