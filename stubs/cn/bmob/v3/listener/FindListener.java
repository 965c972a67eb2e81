// Stand-in for the Bmob SDK (cn.bmob.v3), written for this project: see stubs/cn/bmob/v3/BmobStore.java.
package cn.bmob.v3.listener;

import java.util.List;

import cn.bmob.v3.exception.BmobException;

/**
 * Result of BmobQuery.findObjects. The stand-in calls the raw done(Object, Object), which passes on
 * to the typed done, so a subclass may override either. The type argument (FindListener&lt;Bean&gt;)
 * tells the query which bean class (and, without a table name, which table) to read.
 */
public abstract class FindListener<T> {

    public abstract void done(List<T> list, BmobException e);

    @SuppressWarnings("unchecked")
    public void done(Object list, Object e) {
        done((List<T>) list, (BmobException) e);
    }
}
