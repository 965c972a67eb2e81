/*
 * Callback for a form post's outcome: onResponse with the body stream, or onHttpError with a
 * status code.
 */
package net.http;

import java.io.InputStream;

/**
 * Reply of a form post: the final url, the HTTP status and the body stream, or the status of a
 * failure.
 */
public interface HttpCallback {
    void onResponse(String url, int code, InputStream stream);

    void onHttpError(int code);
}
