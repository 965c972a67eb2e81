// Stand-in for the Bmob SDK (cn.bmob.v3), written for this project: see stubs/cn/bmob/v3/BmobStore.java.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/**
 * Result of update/delete and of the password and SMS-code calls (null on success). The stand-in
 * calls the raw done(Object), which passes on to done(BmobException), so a subclass may override
 * either.
 */
public abstract class UpdateListener {

    public abstract void done(BmobException e);

    public void done(Object e) {
        done((BmobException) e);
    }
}
