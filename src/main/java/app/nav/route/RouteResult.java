/*
 * Holds the mutable outcome a route handler fills in: completion flag, result value and error.
 */
package app.nav.route;

public class RouteResult {
    public boolean completed;
    public Object result;
    public Exception error;

    public RouteResult(Route route) {
    }
}
