/*
 * Wraps one routing attempt: the RouteBinding holding request, rule and callback, plus a
 * RouteResult that a handler fills in. The getters read that result, and notifyCallback forwards
 * an event code and argument to the binding's callback when one is set.
 */
package app.nav.route;

import android.os.Handler;
import android.os.Looper;

import app.nav.router.RouteCallback;

public class Route {
    public RouteBinding binding;
    public RouteResult routeResult;
    public int state = 0;

    static {
        new Handler(Looper.getMainLooper());
    }

    public Route(RouteBinding binding) {
        this.binding = binding;
        this.routeResult = new RouteResult(this);
    }

    public Exception getError() {
        return this.routeResult.error;
    }

    public Object getResult() {
        return this.routeResult.result;
    }

    public boolean isCompleted() {
        return this.routeResult.completed;
    }

    public void notifyCallback(final int event, final Object arg) {
        final RouteCallback callback = binding.callback;
                if (callback != null) {
                    callback.onResult(event, arg);
                }
    }
}
