package app.widget.update;

import com.syravia.common.wallpaper.view.DistributeActivity;

import app.wallpaper.data.WallpaperSettings;
import u2c6.u2bb.u2bb.u2ca_2;

public class DistributeBridge implements u2ca_2.u2be_2 {

    public DistributeBridge(DistributeActivity er) {
    }

    @Override
    public void ʻ(u2ca_2 materialDialog, CharSequence charSequence) {
        // Stores the entered text as a local date text; the dialog argument and the constructor's
        // activity are not used.
        WallpaperSettings.addLocalDateText(charSequence.toString());
    }
}
