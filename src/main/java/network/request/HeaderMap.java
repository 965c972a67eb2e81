/*
 * Holds upload headers; the HashMap keeps one value per name and no insertion order.
 */
package network.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Request headers of an upload, by name.
 */
public class HeaderMap {
    public final Map<String, String> map = new HashMap<>();
}
