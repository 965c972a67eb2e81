/*
 * Posted by WallpaperSaveTask after a successful save; it dismisses the task's dialog, if there is
 * one, and opens the saved file path in SingleImageActivity using the task's activity.
 */
package plugin.item.model;

import com.syravia.android.searchpicturetool.detail.SingleImageActivity;

public class ShowImageRunnable implements Runnable {
    public final WallpaperSaveTask owner;
    public final String imagePath;

    public ShowImageRunnable(WallpaperSaveTask owner, String imagePath) {
        this.owner = owner;
        this.imagePath = imagePath;
    }

    @Override
    public void run() {
        if (owner.dialog != null) {
            owner.dialog.dismiss();
        }
        SingleImageActivity.start(owner.activity, imagePath);
    }
}
