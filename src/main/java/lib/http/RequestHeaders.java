/*
 * Holds headers in a HashMap, which keeps one value per name and does not keep iteration order.
 */
package lib.http;

import java.util.HashMap;
import java.util.Map;

/**
 * Request headers of an upload, by name.
 */
public class RequestHeaders {
    public final Map<String, String> headers = new HashMap<>();
}
