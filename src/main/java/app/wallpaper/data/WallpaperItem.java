/*
 * Plain holder for one wallpaper's image URL, width and height.
 */
package app.wallpaper.data;

public class WallpaperItem {

    public String url;
    public int width;
    public int height;
}
