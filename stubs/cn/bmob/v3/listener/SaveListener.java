// Stand-in for the Bmob SDK (cn.bmob.v3), written for this project: see stubs/cn/bmob/v3/BmobStore.java.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/** Result of save (the new objectId) and of BmobUser.login/signOrLogin (the user). */
public abstract class SaveListener<T> {

    public abstract void done(T result, BmobException e);
}
