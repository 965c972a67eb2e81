/*
 * Shows a "not found locally" toast; it ignores the task it is given.
 */
package app.download.adapter;

import com.jude.utils.JUtils;

// 图片未找到提示
public class ImageNotFoundTask implements Runnable {
    public ImageNotFoundTask(LocalImageCheckTask task) {
    }

    @Override
    public void run() {
        JUtils.Toast("图片在本地未找到");
    }
}
