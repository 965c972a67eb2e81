/*
 * Matches URL route requests against a RuleTable and carries them out on the main thread. A
 * matched request launches an Activity or reflectively calls a handler method; with no matching
 * rule the URI goes to an external viewer. open normalizes the URL and builds a RouteRequest.
 * dispatch either runs matchAndRoute directly or posts a RouteTask. matchAndRoute finds the rule
 * and calls route, swallowing any Throwable. Callbacks get code 0 with a handler result, 1 when
 * throttled, 6 with the error, and 2 from ExternalOpener.
 */
package app.nav.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.reflect.Method;

import app.bundle.ClassLoaderRegistry;
import app.bundle.FrameworkConfig;
import app.nav.route.ActivityRouter;
import app.nav.route.Route;
import app.nav.route.RouteBinding;
import app.nav.route.RouteResult;

public class Router {
    public final RuleTable ruleTable = new RuleTable();
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Long.MIN_VALUE leaves routing unthrottled. Setting an uptime in the future blocks routes
     * until that moment.
     */
    public long throttleUntil = Long.MIN_VALUE;
    public ExternalOpener externalOpener;
    /**
     * Prefixed by ExternalOpener to external URIs that lack a scheme.
     */
    public String baseScheme;

    public Router(FrameworkConfig config) {
        externalOpener = new ExternalOpener();
        // An empty or null scheme list lets every scheme through in RuleTable.match.
        ruleTable.schemes = config.paths;
        ruleTable.allowUnknownScheme = config.verbose;
        this.baseScheme = config.name;
        // activity lifecycle callbacks for pending routes
        ActivityRouter.instance = new ActivityRouter(config.application);
    }

    /**
     * A null url is ignored silently, and no callback fires.
     */
    public void open(Context context, String url, RouteCallback callback) {
        if (url == null) {
            return;
        }
        if (url.startsWith("//")) {
            url = "http:" + url;
        }

        dispatch(new RouteRequest(context, Uri.parse(url)), callback);
    }

    public void dispatch(RouteRequest request, RouteCallback callback) {
        if (request == null) {
            return;
        }
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            matchAndRoute(request, callback);
            return;
        }
        // Off the main thread, the work is deferred to the main looper through RouteTask, which
        // routes without a callback.
        handler.post(new RouteTask(this, request));
    }

    /**
     * Any Throwable from matching or routing is printed and never reaches the caller.
     */
    public final void matchAndRoute(RouteRequest request, RouteCallback callback) {
        try {
            RouteRule matchedRule = this.ruleTable.match(request);
            route(request, matchedRule, callback);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @SuppressWarnings({"unused"})
    public void route(RouteRequest request, RouteRule rule, RouteCallback callback) {
        // True while the current uptime is before throttleUntil. In that case the callback gets
        // code 1 and nothing is opened.
        boolean shouldRoute = throttleUntil > SystemClock.uptimeMillis();

        if (shouldRoute) {
            if (callback != null) {
                callback.onResult(1, null);
            }
            return;
        }

        if (rule == null) {
            externalOpener.open(request, callback, baseScheme);
            return;
        }

        RouteBinding binding = new RouteBinding(request,rule);
        binding.callback = callback;
        final Route route = new Route(binding);

        String target = binding.rule.target;
        Class<?> clazz = ClassLoaderRegistry.loadClass(target, null);
        boolean isActivity = (clazz != null && Activity.class.isAssignableFrom(clazz));
        if (isActivity) {
            RouteRequest req = binding.request;
            Intent intent = new Intent();
            // Every parameter becomes a String extra on the launch intent.
            if (req.params != null) {
                for (String key: req.params.keySet()) {
                    intent.putExtra(key,req.params.get(key));
                }
            }

            if (!TextUtils.isEmpty(target)) {
                intent.setClassName(req.context, target);
            }

            final boolean reqContextIsActivity = req.context instanceof Activity;
            if (!reqContextIsActivity) {
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // The result request is honored only with an Activity context. requestCode comes from
            // __activityRequestCode and defaults to 0.
            if (req.forResult && reqContextIsActivity) {
                Activity activity = (Activity)req.context;
                activity.startActivityForResult(intent, req.requestCode);
            } else {
                req.context.startActivity(intent);
            }
            // The Activity branch returns without invoking the callback.
            return;
        }

        // target = module.class.method
        if (!TextUtils.isEmpty(target)) {
            try {
                route.state = 0;
                route.routeResult.result = null;
                route.routeResult.error = null;
                route.routeResult.completed = false;

                String delimiter = ".";
                String[] parts = null;
                if (!TextUtils.isEmpty(target)) {
                    // The target is split at the last dot, for example "pkg.Handler.open" gives
                    // class "pkg.Handler" and method "open". With no dot, or a dot first or last,
                    // parts stays null, the next lines throw, and the catch records the route
                    // error.
                    int delimiter_index = target.lastIndexOf(delimiter);
                    if (delimiter_index > 0 && delimiter_index != target.length() - 1) {
                        parts = new String[] {target.substring(0,delimiter_index), target.substring(delimiter_index + 1)};
                    }
                }

                @SuppressWarnings("unchecked")
                final Class<Void> voidType = Void.class;
                Class<?> deligateClass = ClassLoaderRegistry.loadClass(parts[0] ,null);
                // The method must be declared on that class itself with exactly the (RouteRequest,
                // RouteResult) parameters.
                final Method method = deligateClass.getDeclaredMethod(parts[1],RouteRequest.class,RouteResult.class);
                // A fresh handler instance is made for each route, so the class needs an
                // accessible no-argument constructor.
                Object deligate = deligateClass.newInstance();
                Object result = method.invoke(deligate,route.binding.request,route.routeResult);
                // A returned value becomes the result only when the handler neither marked
                // completion nor set a result itself.
                if (!voidType.isInstance(result)) {
                    if (!route.isCompleted() && route.getResult() == null) {
                        route.routeResult.completed = false;
                        route.routeResult.result = result;
                    }
                }
            } catch (Exception e) {
                route.routeResult.error = e;
                e.printStackTrace();
            }

            // Any failure, including class-loading and reflection errors, is reported with code 6
            // and the exception.
            if (route.getError() != null) {
                route.notifyCallback(6, route.getError());
                return;
            }

            if (route.state == 2) {
                route.notifyCallback(7, null);
                return;
            }

            // Code 0 carries the result. A handler that marked itself completed gets no callback
            // from here.
            if (!route.isCompleted()) {
                route.notifyCallback(0, route.getResult());
            }
        }
    }
}
