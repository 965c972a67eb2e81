/*
 * Finishes a broadcast-based home-screen shortcut once its icon image has loaded: it attaches the
 * icon to the prepared shortcut intent, broadcasts that intent, then shows the shortcut hint.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.example.administrator.searchpicturetool.R;

import app.search.picture.ImageActions;
import app.image.loader.ImageLoader;

public final class LegacyShortcutCallback implements ImageLoader.ImageLoadCallback {

    public final Intent shortcutIntent;
    public final Context context;
    public final int iconRes;

    public LegacyShortcutCallback(Intent shortcutIntent, Context context, int iconRes) {
        this.shortcutIntent = shortcutIntent;
        this.context = context;
        this.iconRes = iconRes;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON,
                    bitmap);
        } else {
            // Without a bitmap the icon is sent as a resource reference instead; an iconRes of 0
            // means none was given, so the default shortcut drawable is used.
            Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(context, iconRes != 0 ? iconRes : R.drawable.ic_short_cut_default);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        }
        context.sendBroadcast(shortcutIntent);
        ImageActions.showShortcutHint(context);
    }

}
