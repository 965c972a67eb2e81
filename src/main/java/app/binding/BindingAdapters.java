/*
 * Static image helpers. getExifDegree reads a photo's EXIF orientation as a number of degrees, and
 * rotateBitmap turns a bitmap by such a number, so the two fit together. wrap adapts a
 * BrowserHistory row to the NetImage type.
 */
package app.binding;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.syravia.android.searchpicturetool.history.model.HistoryFactory$1;
import com.syravia.android.searchpicturetool.history.model.bean.BrowserHistory;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.io.IOException;

public class BindingAdapters {

    /**
     * The rotation the photo's EXIF data asks for: 0, 90, 180 or 270 degrees.
     */
    public static int getExifDegree(String path) {
        try {
            // A missing orientation tag falls back to ORIENTATION_NORMAL, which reaches the
            // default branch and gives 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations are mapped. Flipped or transposed orientations also
            // give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // A file that cannot be read counts as unrotated instead of failing the caller.
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The bitmap turned by the degrees (the same bitmap for 0 or null).
     */
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        // Returns early so no new bitmap is allocated when there is nothing to turn.
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The filter flag smooths the result. For 90 or 270 degrees the width and height swap, so
        // a 400x300 bitmap becomes 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The history row shown as a NetImage (read through, not copied).
     */
    public static NetImage wrap(BrowserHistory history) {
        return new HistoryFactory$1(history);
    }
}
