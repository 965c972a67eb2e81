/*
 * Pairs a request with its matched rule. The callback is not a constructor argument; Router.route
 * assigns it afterwards.
 */
package app.nav.route;

import app.nav.router.RouteCallback;
import app.nav.router.RouteRequest;
import app.nav.router.RouteRule;

public class RouteBinding {
    public RouteRequest request;
    public RouteRule rule;
    public RouteCallback callback;

    public RouteBinding(RouteRequest request, RouteRule rule) {
        this.request = request;
        this.rule = rule;
    }
}
