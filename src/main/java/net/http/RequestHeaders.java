/*
 * Holds form-post headers; the HashMap keeps one value per name and no order.
 */
package net.http;

import java.util.HashMap;
import java.util.Map;

/**
 * Request headers of a form post, by name.
 */
public class RequestHeaders {
    public final Map<String, String> headerMap = new HashMap<>();
}
