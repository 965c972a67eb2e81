/*
 * Parses a URI into routing inputs: the scheme, a route key made of trimmed authority plus path, a
 * for-result marker, a request code, and decoded query parameters. The query is split by hand on &
 * and the first =. The reserved __activityRequestCode and __runtimeConditions pairs are consumed,
 * and every other pair lands in params.
 */
package app.nav.router;

import android.content.Context;
import android.net.Uri;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RouteRequest {
    public Context context;
    public String routeKey;
    public Uri uri;
    public Map<String,String> params = new HashMap<>();
    public int requestCode;
    public String scheme;
    public boolean forResult;

    /**
     * uri must not be null, since getScheme is called on it straight away.
     */
    public RouteRequest(Context context, Uri uri) {
        new ArrayList<>();
        this.uri = uri;
        this.context = context;

        // scheme 类似于http
        this.scheme = uri.getScheme();
        // authority 指从//到第一个'/'的部分，如//www.google.com:99，authority为www.google.com:99
        this.routeKey = trimOrEmpty(uri.getAuthority()).concat(trimOrEmpty(uri.getPath()));
        // handle special method
        if (routeKey.endsWith("__onActivityResult")) {
            // Example: the key "shop/detail__onActivityResult" becomes "shop/detail" with
            // forResult true. The number 18 is the length of the suffix.
            forResult = true;
            this.routeKey = routeKey.substring(0, this.routeKey.length() - 18);
        }
        // parse parameters
        String query = uri.getEncodedQuery();
        if (query != null) {
            // Tokens with no = are dropped. A value may itself contain =, because only the first
            // one splits.
            String[] tokens = query.split("&");
            for (String token : tokens) {
                int index = token.indexOf("=");
                if (index != -1) {
                    // Keys are kept as they appear in the encoded query, and only values are
                    // decoded. A repeated key keeps its last value.
                    String k = token.substring(0, index);
                    String v = token.substring(index + 1);
                    boolean isRouteRequestField = false;
                    if ("__activityRequestCode".equals(k)) {
                        isRouteRequestField = true;
                        try {
                            // A non-numeric value prints the error and leaves requestCode at 0.
                            this.requestCode = Integer.parseInt(v);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                    } else if ("__runtimeConditions".equals(k)) {
                        // This pair is kept out of params.
                        isRouteRequestField = true;

                        if (v != null && v.length() > 0) {
                            String[] ss = v.split(",");
                            if (ss != null && ss.length > 0) {
                                Arrays.asList(ss);
                            }
                        }
                    }

                    if (!isRouteRequestField) {
                        try {
                            // URLDecoder turns %XX escapes into UTF-8 text and + into a space. A
                            // malformed escape prints the error and leaves the key out.
                            this.params.put(k, URLDecoder.decode(v, "utf-8"));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Null becomes an empty string, so the concat building routeKey never receives null.
     */
    public static String trimOrEmpty(String string) {
        return string == null ? "" : string.trim();
    }
}
