package core.http;

import java.util.HashMap;
import java.util.Map;

/**
 * Request headers of a search, by name.
 */
public class RequestHeaders {
    public final Map<String, String> headers = new HashMap<>();
}
