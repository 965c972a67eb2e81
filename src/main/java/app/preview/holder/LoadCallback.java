/*
 * Load callback handed to DragDiootoView.loadImage, carrying the holder and the full-image URL the
 * load was started for.
 */
package app.preview.holder;

public class LoadCallback implements LoadListener {

    public final PreviewHolder holder;
    public final String url;

    public LoadCallback(PreviewHolder holder, String url) {
        this.holder = holder;
        this.url = url;
    }
}
