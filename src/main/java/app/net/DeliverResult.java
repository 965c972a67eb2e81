/*
 * Runnable that passes a parsed ApiResponse to HttpUtil.deliver. HttpUtil posts it to mainHandler,
 * so listeners are called on the main thread.
 */
package app.net;

public final class DeliverResult implements Runnable {

    public final ApiResponse response;
    public final ApiCallback listener;

    public DeliverResult(ApiResponse response, ApiCallback listener) {
        this.response = response;
        this.listener = listener;
    }

    @Override
    public void run() {
        HttpUtil.deliver(response, listener);
    }
}
