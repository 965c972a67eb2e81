/*
 * Thread that writes a cropped bitmap to a file in the given compress format through
 * CropImageView.saveBitmap, away from the thread that creates it.
 */
package app.picker.popup;

import android.graphics.Bitmap;

import com.syravia.base.imagepicker.view.CropImageView;

import java.io.File;

public class CropSaveThread extends Thread {
    public final Bitmap bitmap;
    public final Bitmap.CompressFormat format;
    public final File file;
    public final CropImageView cropView;

    public CropSaveThread(CropImageView cropView, Bitmap bitmap, Bitmap.CompressFormat format, File file) {
        this.cropView = cropView;
        this.bitmap = bitmap;
        this.format = format;
        this.file = file;
    }

    @Override
    public void run() {
        // This runs on a new thread only after start(); a direct call to run() saves on the
        // caller's thread.
        CropImageView.saveBitmap(cropView, bitmap, format, file);
    }
}
