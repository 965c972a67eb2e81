/*
 * Maps a MIME type to a file extension through Android's MimeTypeMap.
 */
package app.core.lib.utils;

import android.webkit.MimeTypeMap;

/**
 * File extensions for MIME types.
 */
public class MimeUtils {

    /**
     * The extension of mimeType with its dot (".apk" for "application/vnd.android.package-archive"),
     * or "" when the type is unknown.
     */
    public static String getExtensionFromMime(String mimeType) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        // An unknown type gives null from MimeTypeMap. It is turned into an empty string so
        // callers can append the result directly.
        if (extension == null) {
            return "";
        }
        return "." + extension;
    }
}
