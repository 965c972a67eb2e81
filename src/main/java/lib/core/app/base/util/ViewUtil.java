/*
 * Reads the bitmap out of a view, accepting only an ImageView whose drawable is a BitmapDrawable.
 */
package lib.core.app.base.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ViewUtil {

    /**
     * The bitmap an ImageView shows, or null when it shows none.
     */
    public static Bitmap getBitmapFromView(View view) {
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            // Any other drawable, such as a vector, colour or transition drawable, gives null
            // instead of being rendered to a bitmap.
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        return null;
    }
}
