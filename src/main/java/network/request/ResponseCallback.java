/*
 * Callback for an upload's outcome, giving either the response stream with its status or a failure
 * status.
 */
package network.request;

import java.io.InputStream;

/**
 * Reply of an upload: the final url, the HTTP status and the body stream, or the status of a
 * failure.
 */
public interface ResponseCallback {
    void onSuccess(String url, int status, InputStream stream);

    void onFailure(int status);
}
