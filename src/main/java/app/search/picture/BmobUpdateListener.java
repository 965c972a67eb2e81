/*
 * Reports the outcome of a Bmob update as a toast: a fixed text on success, otherwise the
 * exception's message.
 */
package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import com.jude.utils.JUtils;

public final class BmobUpdateListener extends UpdateListener {

    @Override
    public void done(BmobException bmobException) {
        if (bmobException == null) {
            JUtils.Toast("成功");
        } else {
            JUtils.Toast(bmobException.getMessage());
        }
    }
}
