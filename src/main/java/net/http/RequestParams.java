/*
 * Holds form fields by name; putting the same name twice keeps only the last value.
 */
package net.http;

import java.util.HashMap;
import java.util.Map;

/**
 * The text fields of a form post, by name.
 */
public class RequestParams {
    public final Map<String, String> paramMap = new HashMap<>();
}
