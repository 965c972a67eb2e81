/*
 * Runnable that reads the current system wallpaper, converts it to a bitmap, and saves it as a PNG
 * in the download directory. It then posts ShowImageRunnable with that path to the handler, or
 * ShowFailureRunnable if any step throws. Saving runs on whichever thread calls run, while dialog
 * dismissal and follow-up UI run on the handler's thread.
 */
package plugin.item.model;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.syravia.android.searchpicturetool.plugin.model.bean.SmallPluginUtils;

import java.io.File;

import app.util.AppUtils2;
import app.statusbar2.AppUtils;
import app.image.save.ImageSaver;

//保存壁纸
public class WallpaperSaveTask implements Runnable {

    public final Activity activity;
    public final Dialog dialog;
    public final Handler handler;

    public WallpaperSaveTask(SmallPluginUtils smallPluginUtils, Activity activity, Handler handler, Dialog dialog) {
        this.activity = activity;
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            Drawable drawable = WallpaperManager.getInstance(activity).getDrawable();
            Bitmap bitmap = AppUtils2.drawableToBitmap(drawable);
            // The timestamp gives each save its own name; at millisecond 12345 the file would be
            // wallpaper12345.png under the download directory.
            String path = AppUtils.getDownloadDir() + File.separator + "wallpaper" + System.currentTimeMillis() + ".png";
            ImageSaver.saveBitmap(bitmap, path);

            handler.post(new ShowImageRunnable(this, path));
        } catch (Exception e) {
            e.printStackTrace();
            handler.post(new ShowFailureRunnable(this));
        }
    }
}
