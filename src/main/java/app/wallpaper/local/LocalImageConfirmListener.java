/*
 * Positive-button handler that removes the image held by the wrapped listener's holder from
 * WallpaperSettings, passing the argument 1. It then asks the binder's presenter, when there is
 * one, to reload. A null image skips both steps.
 */
package app.wallpaper.local;

import com.syravia.common.wallpaper.api.bean.LocalImage;

import app.wallpaper.data.WallpaperSettings;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class LocalImageConfirmListener implements MaterialDialog.SingleButtonCallback {

    public final DeleteClickListener holder;

    public LocalImageConfirmListener(DeleteClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction dialogResult) {
        LocalImage localImage = holder.holder.image;
        if (localImage != null) {
            WallpaperSettings.removeLocalImage(localImage, 1);
            if (LocalImageBinder.getPresenter(holder.binder) != null) {
                LocalImageBinder.getPresenter(holder.binder).onRefresh();
            }
        }
    }
}
