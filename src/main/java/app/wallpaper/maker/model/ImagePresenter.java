/*
 * Holds the two bitmaps as observable fields; setting either one updates the views bound to it.
 */
package app.wallpaper.maker.model;

import android.databinding.ObservableField;
import android.graphics.Bitmap;

/**
 * Binding state of the wallpaper maker's two images: the picked picture and the background it is
 * composed onto.
 */
public class ImagePresenter {

    public final ObservableField<Bitmap> previewImage = new ObservableField<>();
    public final ObservableField<Bitmap> backgroundImage = new ObservableField<>();
}
