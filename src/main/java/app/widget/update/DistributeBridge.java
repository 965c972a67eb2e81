/*
 * Receives the text typed into a MaterialDialog and passes it, as a String, to
 * WallpaperSettings.addLocalDateText; the constructor argument is not stored.
 */
package app.widget.update;

import com.syravia.common.wallpaper.view.DistributeActivity;

import app.wallpaper.data.WallpaperSettings;
import com.afollestad.materialdialogs.MaterialDialog;

public class DistributeBridge implements MaterialDialog.InputCallback {

    public DistributeBridge(DistributeActivity er) {
    }

    @Override
    public void onInput(MaterialDialog materialDialog, CharSequence charSequence) {
        WallpaperSettings.addLocalDateText(charSequence.toString());
    }
}
