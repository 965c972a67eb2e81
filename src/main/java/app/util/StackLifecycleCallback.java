/*
 * Mirrors the activity lifecycle into ActivityStackManager: an activity is pushed when it is
 * created and popped when it is destroyed, and every other lifecycle event is ignored. It only
 * takes effect once registered with the Application, so activities created before registration are
 * never pushed by it.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the manager's activity stack in step with the activities created and destroyed.
 */
public class StackLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    public final ActivityStackManager manager;

    public StackLifecycleCallback(ActivityStackManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        manager.pushActivity(activity);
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
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Pairs with the push in onActivityCreated, so each activity is taken off the stack when
        // it is destroyed.
        manager.popActivity(activity);
    }
}
