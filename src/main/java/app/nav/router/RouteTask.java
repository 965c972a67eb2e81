/*
 * Runnable that Router posts to the main looper for off-main-thread dispatch. It routes the
 * request with no callback.
 */
package app.nav.router;

public class RouteTask implements Runnable {
    public final RouteRequest request;
    public final Router router;

    public RouteTask(Router router, RouteRequest request) {
        this.router = router;
        this.request = request;
    }

    @Override
    public void run() {
        router.matchAndRoute(request, null);
    }
}
