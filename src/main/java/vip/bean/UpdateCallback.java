/*
 * Bmob update listener that prints the stack trace when an update fails and does nothing when it
 * succeeds.
 */
package vip.bean;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.syravia.common.s.api.bean.UserInfo;

//用户信息更新回调类
public class UpdateCallback extends UpdateListener {
    public UpdateCallback(UserInfo userInfo) {
    }
    @Override
    public void done(BmobException e) {
        if (e != null) {
            e.printStackTrace();
        }
    }

    @Override
    public void done(Object o) {
        // The argument is cast to BmobException, so a non-null object of another type throws
        // ClassCastException. A null argument is treated as success.
        BmobException e = (BmobException) o;
        if (e != null) {
            // 处理更新错误
            e.printStackTrace();
        }
    }
}
