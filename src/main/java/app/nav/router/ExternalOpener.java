/*
 * Hands an unmatched request to the system as an ACTION_VIEW intent, but only when no callback is
 * given. With a callback it reports code 2 and opens nothing.
 */
package app.nav.router;

import android.content.Intent;
import android.net.Uri;

public class ExternalOpener {
    public void open(RouteRequest request, RouteCallback callback, String scheme) {
        if (callback != null) {
            callback.onResult(2, null);
            return;
        }
        // 检查scheme
        String urlString = request.uri.toString();
        Uri uri = Uri.parse(urlString);
        if (scheme != null) {
            String uriScheme = uri.getScheme();
            if (uriScheme == null) {
                uri = Uri.parse(scheme + "://" + urlString);
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        // Needed because request.context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        request.context.startActivity(intent);
    }
}
