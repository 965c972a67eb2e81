/*
 * Posted by WallpaperSaveTask when saving fails; it dismisses the task's dialog, if there is one,
 * and shows a short failure toast.
 */
package plugin.item.model;

import app.statusbar2.AppUtils;

public class ShowFailureRunnable implements Runnable {
    public final WallpaperSaveTask owner;

    public ShowFailureRunnable(WallpaperSaveTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.dialog != null) {
            owner.dialog.dismiss();
        }
        AppUtils.showShortToast("获取失败~");
    }
}
