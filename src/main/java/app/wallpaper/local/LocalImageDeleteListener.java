/*
 * Positive-button handler behind LocalImageClickListener. It reads the holder's current image,
 * removes it from WallpaperSettings with the argument 2, then calls the factory's refresh callback
 * if one is set. Nothing happens when the holder has no image yet.
 */
package app.wallpaper.local;

import com.syravia.common.wallpaper.api.bean.LocalImage;

import app.wallpaper.data.WallpaperSettings;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class LocalImageDeleteListener implements MaterialDialog.SingleButtonCallback {

    public final LocalImageClickListener item;

    public LocalImageDeleteListener(LocalImageClickListener item) {
        this.item = item;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction dialogResult) {
        LocalImage localImage = item.callback.item;
        if (localImage != null) {
            WallpaperSettings.removeLocalImage(localImage, 2);
            if (LocalImageTypeFactory.getCallback(item.adapter) != null) {
                LocalImageTypeFactory.getCallback(item.adapter).onRefresh();
            }
        }
    }
}
