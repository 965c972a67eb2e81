/*
 * Handles the positive button of the caption-delete dialog. It removes the holder's current
 * caption from WallpaperSettings, then tells the holder's delete callback, if one is set, which
 * caption was removed.
 */
package app.wallpaper.local;

import app.wallpaper.data.WallpaperSettings;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class DatePaperTextDeleteListener implements MaterialDialog.SingleButtonCallback {
    public final DatePaperTextViewHolder holder;

    public DatePaperTextDeleteListener(DatePaperTextViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction dialogResult) {
        WallpaperSettings.removeLocalDateText(DatePaperTextViewHolder.getItem(holder));
        // The callback is optional: with none set, the caption is still removed from settings.
        if (DatePaperTextViewHolder.getDeleteCallback(holder) != null) {
            DatePaperTextViewHolder.getDeleteCallback(holder).onDelete(DatePaperTextViewHolder.getItem(holder));
        }
    }
}
