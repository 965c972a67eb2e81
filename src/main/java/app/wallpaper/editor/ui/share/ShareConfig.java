/*
 * Holds the MIME type used when sharing, matching any image subtype.
 */
package app.wallpaper.editor.ui.share;

/**
 * Share settings of the wallpaper editor.
 */
public class ShareConfig {

    public static final String IMAGE_TYPE = "image/*";
}
