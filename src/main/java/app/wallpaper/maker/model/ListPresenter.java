/*
 * Holds fixed pixel sizes worked out once from the screen's top, bottom and navigation heights.
 */
package app.wallpaper.maker.model;

/**
 * Sizes of the wallpaper maker's views in pixels: the background preview covers the screen, the
 * picked picture covers the top part, and the controls sit above the navigation bar.
 */
public class ListPresenter {

    public final float previewHeight;
    public final float thumbnailHeight;
    public final float bottomOffset;

    public ListPresenter(int topHeight, int bottomHeight, float navHeight) {
        // The preview spans both parts: topHeight 1200 and bottomHeight 720 give previewHeight
        // 1920, while the thumbnail takes only the top 1200.
        this.previewHeight = topHeight + bottomHeight;
        this.thumbnailHeight = topHeight;
        this.bottomOffset = navHeight;
    }
}
