/*
 * Shows an "unknown error" toast; it ignores the task it is given.
 */
package app.download.adapter;

import com.jude.utils.JUtils;

// 未知错误提示
public class UnknownErrorTask implements Runnable {
    public UnknownErrorTask(LocalImageCheckTask task) {
    }

    @Override
    public void run() {
        JUtils.Toast("未知错误");
    }
}
