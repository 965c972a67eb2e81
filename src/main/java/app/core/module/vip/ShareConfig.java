/*
 * Static helpers for the share-card preference keys and defaults.
 */
package app.core.module.vip;

import app.config2.ServerUrl;

/**
 * Preference keys and defaults of the app-sharing card.
 */
public class ShareConfig {

    /**
     * The preference key of name, prefixed with the server base URL.
     */
    public static String buildKey(String key) {
        // Plain concatenation: with baseUrl "B" and key "x" the result is "Bx", and a null baseUrl
        // gives "nullx".
        return ServerUrl.baseUrl + key;
    }

    /**
     * The share image used while no "app_share_image_url" preference is stored; the code names no
     * default image, so there is none.
     */
    public static String getDefaultShareImageUrl() {
        // Callers get null here and must handle it.
        return null;
    }
}
