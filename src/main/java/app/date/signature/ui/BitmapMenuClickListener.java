/*
 * Handles a pick from a single-choice MaterialDialog list of actions on one bitmap. Index 0 runs
 * WallpaperAction as an RxJava Observable on the io scheduler and reports back on the Android main
 * thread through SignatureSubscriber, which closes the held dialog. Index 1 closes the held dialog
 * itself, stores the bitmap in the MediaStore image collection and opens a chooser to attach that
 * image elsewhere.
 */
package app.date.signature.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import rx.schedulers.Schedulers;
import app.image.save.WallpaperAction;
import com.afollestad.materialdialogs.MaterialDialog;
import rx.Observable;

public final class BitmapMenuClickListener implements MaterialDialog.ListCallbackSingleChoice {
    public final Context context;
    public final Bitmap bitmap;
    public final MaterialDialog dialog;

    public BitmapMenuClickListener(Context context, Bitmap bitmap, MaterialDialog dialog) {
        this.context = context;
        this.bitmap = bitmap;
        this.dialog = dialog;
    }

    @Override
    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
        // Any other index does nothing here but still returns true.
        if (i == 0) {
            Observable
                    .create(new WallpaperAction(context, bitmap))
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new SignatureSubscriber(this));

        } else if (i == 1) {
            // The dialog is closed before the try block, so it is gone even when the MediaStore or
            // launch steps below throw.
            if (this.dialog != null) this.dialog.dismiss();

            Intent intent = null;
            try {
                intent = new Intent(Intent.ACTION_ATTACH_DATA);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("mimeType", "image/*");

                // insertImage writes the bitmap into the shared image collection and returns its
                // content URI as a string. That URI becomes the intent data, and
                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read it. Any exception,
                // including from parsing a null path, lands in the empty catch and no chooser is
                // shown.
                String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
                Uri uri = Uri.parse(path);
                intent.setData(uri);

                context.startActivity(Intent.createChooser(intent, ""));

            } catch (Exception ex) {
            }
        }

        // Returning true lets MaterialDialog accept the chosen item.
        return true;
    }
}
