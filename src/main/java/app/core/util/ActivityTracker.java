/*
 * Remembers the most recently resumed Activity, acting as a lifecycle listener shared through one
 * lazily created instance. Each resume replaces the stored soft reference. A pause clears it only
 * when the paused activity is the stored one, so readers of currentActivity see null when no
 * tracked activity is in the foreground.
 */
package app.core.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.SoftReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks{

    /**
     * Holder-class idiom: the instance is built on the first getInstance call, and class
     * initialization ensures it is created once even across threads.
     */
    private static class Holder {
        public static final ActivityTracker instance = new ActivityTracker();
    }

    /**
     * Null before the first resume and after the tracked activity pauses. get() can also return
     * null once the garbage collector clears the soft reference.
     */
    public SoftReference<Activity> currentActivity = null;

    public static ActivityTracker getInstance() {
        return Holder.instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new SoftReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {

        Activity current = currentActivity == null ? null : currentActivity.get();

        // This is an identity check: a pause from any other activity leaves the stored reference
        // in place.
        if (current != null && current == activity) {
            currentActivity.clear();
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

}
