/*
 * Holds a mutable static base URL that starts as defaultUrl and is replaced by setBaseUrl.
 */
package app.config2;

public class ServerUrl {
    public static String defaultUrl = "http://api.server.example";
    public static String baseUrl = defaultUrl;

    public static void setBaseUrl(int env, String url) {
        baseUrl = url;
    }
}
