// Stand-in for the Bmob SDK (cn.bmob.v3), written for this project: see stubs/cn/bmob/v3/BmobStore.java.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/**
 * Result of AsyncCustomEndpoints.callEndpoint: the function's answer as a String, or the error.
 * The stand-in calls the raw done(Object, Object), which passes on to the typed done, so a
 * subclass may override either.
 */
public abstract class CloudCodeListener {

    public abstract void done(Object result, BmobException e);

    public void done(Object result, Object e) {
        done(result, (BmobException) e);
    }
}
