/*
 * Callback interface that reports an upload's outcome either as a response stream or as an error
 * code.
 */
package http.callback;

import java.io.InputStream;

/**
 * Answer of an upload: the response body with the final url and status code, or the failing
 * status code.
 */
public interface StreamCallback {
    void onStreamReceived(String url, int code, InputStream inputStream);

    void onError(int errorCode);
}
