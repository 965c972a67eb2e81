package app.date.signature.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import rx.schedulers.Schedulers;
import app.image.save.WallpaperAction;
import u2c6.u2bb.u2bb.u2ca_2;
import u5d9.u2c6_2;

/**
 * Handles the bitmap menu. Item 0 sets the wallpaper off the main thread; item 1 opens the system
 * "use as" chooser.
 */
public final class BitmapMenuClickListener implements u2ca_2.u2c8_2 {
    public final Context context;
    public final Bitmap bitmap;
    public final u2ca_2 dialog;

    public BitmapMenuClickListener(Context context, Bitmap bitmap, u2ca_2 dialog) {
        this.context = context;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public boolean ʻ(u2ca_2 materialDialog, View view, int i, CharSequence charSequence) {
        if (i == 0) {
            // WallpaperAction runs on the io scheduler and results come back on another scheduler.
            u2c6_2
                    .ʻ(new WallpaperAction(context, bitmap))
                    .ʼ(Schedulers.io())
                    .ʻ(u5d9.u2bb.u2bc.u2bb_2.ʻ())
                    .ʼ(new SignatureSubscriber(this));

        } else if (i == 1) {
            // The menu dialog is closed before the chooser opens.
            if (this.dialog != null) this.dialog.dismiss();

            Intent intent = null;
            try {
                intent = new Intent(Intent.ACTION_ATTACH_DATA);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("mimeType", "image/*");

                // Writes the bitmap into MediaStore to get a content URI. A null path makes
                // Uri.parse throw, and the catch block absorbs that.
                String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
                Uri uri = Uri.parse(path);
                intent.setData(uri);

                context.startActivity(Intent.createChooser(intent, ""));

            } catch (Exception ex) {
            }
        }

        // Returns true on every click, including items other than 0 and 1.
        return true;
    }
}
