/*
 * put writes the pair into the map it is given. A repeated key replaces the earlier value.
 */
package app.common.text.builder;

import java.util.Map;

import net.http.RequestParams;

/**
 * Form helpers of the search requests.
 */
public class MessageBuilder {

    /**
     * Puts the field key = value into values, the field map of params.
     */
    public static void put(RequestParams params, String key, String value, Map<String, String> values) {
        values.put(key, value);
    }
}
