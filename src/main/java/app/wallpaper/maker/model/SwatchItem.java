/*
 * Holds one observable bitmap that a list row binds to its icon.
 */
package app.wallpaper.maker.model;

import android.databinding.ObservableField;
import android.graphics.Bitmap;

/**
 * One palette colour in the wallpaper maker's colour list; icon is a small bitmap filled with it.
 */
public class SwatchItem {

    public final ObservableField<Bitmap> icon = new ObservableField<>();
}
