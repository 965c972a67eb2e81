/*
 * Callback for an upload's outcome: onResponse with the body stream, or onFailure with a status
 * code.
 */
package lib.http;

import java.io.InputStream;

/**
 * Reply of an upload: the final url, the HTTP status and the body stream, or the status of a
 * failure.
 */
public interface HttpCallback {
    void onResponse(String url, int code, InputStream stream);

    void onFailure(int code);
}
