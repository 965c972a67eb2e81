/*
 * Links queued PendingRoute entries to activities through Activity lifecycle events. The
 * constructor registers the listener with the Application when one is given. Each activity
 * creation checks the queued routes against the launching intent's extras, ties them to that
 * activity in activityRoutes, and empties the queue. Destruction removes the activity's entry.
 * Router creates the instance and stores it in the static instance field.
 */
package app.nav.route;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityRouter implements Application.ActivityLifecycleCallbacks {
    public static ActivityRouter instance;

    public List<PendingRoute> pendingRoutes = new ArrayList<>();
    /**
     * Holds at most one route per activity. The containsValue check keeps a route from being tied
     * to a second activity, and a later route for the same activity replaces the earlier one.
     */
    public HashMap<Activity, PendingRoute> activityRoutes = new HashMap<>();
    /**
     * True only when a non-null Application was passed to the constructor.
     */
    public boolean registered;

    public ActivityRouter(Application application) {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intent intent = activity.getIntent();
        if (intent != null) {
            for (PendingRoute route : pendingRoutes) {
                if (intent.getStringExtra(route.key) == null) {
                    route.dispatch();
                    throw null;
                }
                if (!activityRoutes.containsValue(route)) {
                    activityRoutes.put(activity, route);
                }
            }
        } else if (pendingRoutes.iterator().hasNext()) {
            pendingRoutes.iterator().next().dispatch();
            throw null;
        }
        // When this line is reached, the whole queue is emptied, so queued routes are matched only
        // against the first activity created after they were queued.
        pendingRoutes.clear();
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // remove returns the route tied to the destroyed activity, or null when there is none.
        PendingRoute route = activityRoutes.remove(activity);
        if (route != null) {
            activity.getIntent();
            throw null;
        }
    }

    static class PendingRoute {
        public String key;

        public void dispatch() {
            throw null;
        }
    }
}
