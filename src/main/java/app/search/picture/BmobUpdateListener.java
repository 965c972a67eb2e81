package app.search.picture;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import app.common.config.AppConfig;

public final class BmobUpdateListener extends UpdateListener {

    @Override
    public void done(BmobException bmobException) {
        // A null exception means the update succeeded.
        if (bmobException == null) {
            AppConfig.showMessage("成功");
        } else {
            AppConfig.showMessage(bmobException.getMessage());
        }
    }
}
