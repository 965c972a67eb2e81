/*
 * Receives a route outcome as an integer code with optional data.
 */
package app.nav.router;

/**
 * 路由回调函数
 */
public interface RouteCallback {
    void onResult(int resultCode, Object data);
}
