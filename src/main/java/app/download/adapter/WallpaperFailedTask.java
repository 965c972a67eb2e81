/*
 * Shows a "wallpaper failed" toast; it ignores the task it is given.
 */
package app.download.adapter;

import com.jude.utils.JUtils;

// 设置壁纸失败提示
public class WallpaperFailedTask implements Runnable {
    public WallpaperFailedTask(LocalImageCheckTask task) {
    }

    @Override
    public void run() {
        JUtils.Toast("设置桌面壁纸失败");
    }
}
