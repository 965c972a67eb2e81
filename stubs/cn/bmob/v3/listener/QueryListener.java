// Stand-in for the Bmob SDK (cn.bmob.v3), written for this project: see stubs/cn/bmob/v3/BmobStore.java.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/**
 * One result: a bean (BmobQuery.getObject; the type argument names its class), a JSONArray
 * (findObjectsByTable), the server time (Long) or an SMS id (Integer).
 */
public abstract class QueryListener<T> {

    public abstract void done(T result, BmobException e);
}
