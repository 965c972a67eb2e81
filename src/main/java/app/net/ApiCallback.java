/*
 * Receives the outcome of a request: parsed data on success, or an error code and message.
 */
package app.net;

public interface ApiCallback<T> {

    void onSuccess(T data);

    void onError(int code, String message);

}
