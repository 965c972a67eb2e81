/*
 * Completes a pin-shortcut request after its icon image loads, using the builder that
 * PinShortcutAction already filled with id, label and intent.
 */
package app.util;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import com.example.administrator.searchpicturetool.R;

import app.image.loader.ImageLoader;

public final class PinShortcutIconCallback implements ImageLoader.ImageLoadCallback {

    public final ShortcutInfo.Builder builder;
    public final Context context;
    public final int iconRes;
    public final ShortcutManager shortcutManager;

    public PinShortcutIconCallback(ShortcutInfo.Builder builder, Context context, int iconRes, ShortcutManager shortcutManager) {
        this.builder = builder;
        this.context = context;
        this.iconRes = iconRes;
        this.shortcutManager = shortcutManager;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // A loaded bitmap becomes the icon; a null one falls back to iconRes, or to the default
        // shortcut drawable when iconRes is 0.
        if (bitmap != null) {
            builder.setIcon(Icon.createWithBitmap(bitmap));
        } else {
            builder.setIcon(Icon.createWithResource(context, iconRes != 0 ? iconRes : R.drawable.ic_short_cut_default));
        }
        ShortcutInfo shortcutInfo = builder.build();
        // Passing null as the callback means nothing is reported back when the user confirms or
        // declines the pin.
        shortcutManager.requestPinShortcut(shortcutInfo, null);
    }
}
