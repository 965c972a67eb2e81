// Stand-in for the Bmob SDK (cn.bmob.v3), written for this project: see stubs/cn/bmob/v3/BmobStore.java.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

/** Result of BmobQuery.count: how many stored rows match (limit and skip left out). */
public abstract class CountListener {

    public abstract void done(Integer count, BmobException e);
}
