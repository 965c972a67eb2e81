package app.download.adapter;

import app.base.util.AppConfig;

// 未知错误提示
public class UnknownErrorTask implements Runnable {
    /**
     * The task argument is not used; the message is fixed.
     */
    public UnknownErrorTask(LocalImageCheckTask task) {
    }

    @Override
    public void run() {
        AppConfig.showToast("未知错误");
    }
}
