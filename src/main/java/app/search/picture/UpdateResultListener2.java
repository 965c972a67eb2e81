/*
 * Shows a toast after a Bmob update: "成功" when the exception is null, "失败" otherwise. The outcome
 * is passed nowhere else.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jude.utils.JUtils;

public final class UpdateResultListener2 extends UpdateListener {
    public UpdateResultListener2() {
    }

    @Override
    public void done(BmobException bmobException) {
        if (bmobException == null) {
            JUtils.Toast("成功");
        } else {
            JUtils.Toast("失败");
        }
    }
}
