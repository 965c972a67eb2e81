package app.download.adapter;

import app.base.util.AppConfig;

// 设置壁纸失败提示
public class WallpaperFailedTask implements Runnable {
    /**
     * The task argument is not used.
     */
    public WallpaperFailedTask(LocalImageCheckTask task) {
    }

    @Override
    public void run() {
        AppConfig.showToast("设置桌面壁纸失败");
    }
}
