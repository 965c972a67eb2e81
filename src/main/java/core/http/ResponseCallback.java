/*
 * Implementers get the body as a raw InputStream and must read it themselves.
 */
package core.http;

import java.io.InputStream;

/**
 * Reply of a search request: the final url, the content length and the body stream, or the HTTP
 * status of a failure.
 */
public interface ResponseCallback {
    void onResponse(String url, int contentLength, InputStream stream);

    void onHttpError(int statusCode);
}
