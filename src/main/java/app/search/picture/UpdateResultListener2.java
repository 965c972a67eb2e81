package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import app.common.util.AppConfig;

/**
 * Shows a success or failure toast for a Bmob update; the toast gives no error detail.
 */
public final class UpdateResultListener2 extends UpdateListener {
    public UpdateResultListener2() {
    }

    @Override
    public void done(BmobException bmobException) {
        if (bmobException == null) {
            AppConfig.showToast("成功");
        } else {
            AppConfig.showToast("失败");
        }
    }
}
