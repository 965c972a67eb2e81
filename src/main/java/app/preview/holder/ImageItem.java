/*
 * Pair of image addresses for one page: the full image and the thumbnail shown while it loads.
 */
package app.preview.holder;

public class ImageItem {

    public String url;
    public String thumbUrl;

    public ImageItem(String url, String thumbUrl) {
        this.url = url;
        this.thumbUrl = thumbUrl;
    }
}
