/*
 * Callback pair delivering either a typed result or an error message.
 */
package app.module.base.statusbar2.callback;

public interface ResultCallback<T> {
    void onResult(T data);
    void onError(String error);
}
