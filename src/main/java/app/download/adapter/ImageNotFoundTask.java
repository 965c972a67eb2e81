package app.download.adapter;

import app.base.util.AppConfig;

// 图片未找到提示
public class ImageNotFoundTask implements Runnable {
    /**
     * The task argument is not used.
     */
    public ImageNotFoundTask(LocalImageCheckTask task) {
    }

    @Override
    public void run() {
        AppConfig.showToast("图片在本地未找到");
    }
}
