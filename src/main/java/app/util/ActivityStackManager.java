/*
 * Keeps a process-wide stack of activities so they can be popped one at a time or all finished at
 * once. getInstance creates the single manager and the shared static stack together, so it must
 * run before pushActivity, finishAll or popActivity, which read the stack without a null check.
 * registerLifecycle hands the manager to a StackLifecycleCallback registered on the application,
 * and does nothing when given a null application.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import java.util.Stack;

public class ActivityStackManager {

    /**
     * activity栈
     */
    public static Stack<Activity> activityStack;
    /**
     * 单一实例
     */
    public static ActivityStackManager instance;

    /**
     * 添加Activity到堆栈
     */
    public void pushActivity(Activity activity) {
        Log.i("ActivityStackManager",
                "入栈 pushActivity: " + activity.getClass().getName());
        activityStack.add(activity);
    }


    /**
     * 结束所有Activity
     */
    public void finishAll() {
        for (int i = 0; i < activityStack.size(); i++) {
            // Null entries and activities already finishing or being recreated for a configuration
            // change are skipped; the whole stack is cleared afterwards either way.
            if (null != activityStack.get(i) && !activityStack.get(i).isFinishing() && !activityStack.get(i).isChangingConfigurations()) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    public void registerLifecycle(Application app) {
        if (app == null)
            return;
        app.registerActivityLifecycleCallbacks(new StackLifecycleCallback(this));
    }

    /**
     * 获取单一实例
     */
    public static synchronized ActivityStackManager getInstance() {
        if (null == instance) {
            instance = new ActivityStackManager();
            if (null == activityStack) {
                activityStack = new Stack<Activity>();
            }
        }
        return instance;
    }

    /**
     * 从堆栈中删除当前Activity并结束它
     */
    public void popActivity(Activity activity) {
        if (activity != null) {
            boolean contains = false;
            // Membership is tested with equals before removing, so an activity that was never
            // pushed is only finished, not logged as popped.
            for (Activity a : activityStack) {
                if (a.equals(activity)) {
                    contains = true;
                    break;
                }
            }
            if (contains) {
                Log.i("ActivityStackManager",
                        "出栈 popActivity: " + activity.getClass().getName());
                activityStack.remove(activity);
            }
        }
        if (null != activity
                && !activity.isFinishing()
                && !activity.isChangingConfigurations()) {
            activity.finish();
        }
    }
}
