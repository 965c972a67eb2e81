/*
 * Declares what a wallpaper maker presenter may ask of its screen: the sizes of the preview areas,
 * preview and swatch updates, fullscreen switching and the result of a save.
 */
package app.wallpaper.maker.view;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import java.util.List;

/**
 * The wallpaper maker screen as its presenter sees it.
 */
public interface WrapperView {

    int getWidth();

    int getTopHeight();

    int getBottomHeight();

    void updatePreview(Bitmap bitmap);

    void showItems(List<Palette.Swatch> items);

    void updateBitmapAndNavColor(Bitmap bitmap, int color);

    void setFullscreen(boolean value);

    void onSaveFinished(boolean success);
}
