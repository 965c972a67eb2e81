package app.wallpaper.local;

import com.syravia.common.wallpaper.api.bean.LocalImage;

import app.wallpaper.data.WallpaperSettings;
import app.widget.dialog.DialogResult;
import app.widget.dialog.MaterialDialog;

/**
 * Confirm action that removes the bound local image with mode 2 and then asks the factory's
 * callback to reload the list.
 */
public class LocalImageDeleteListener implements MaterialDialog.Action {

    public final LocalImageClickListener item;

    public LocalImageDeleteListener(LocalImageClickListener item) {
        this.item = item;
    }

    @Override
    public void onAction(MaterialDialog dialog, DialogResult dialogResult) {
        LocalImage localImage = item.callback.item;
        // Nothing is removed or refreshed if the holder was never bound.
        if (localImage != null) {
            WallpaperSettings.removeLocalImage(localImage, 2);
            if (LocalImageTypeFactory.getCallback(item.adapter) != null) {
                LocalImageTypeFactory.getCallback(item.adapter).onRefresh();
            }
        }
    }
}
