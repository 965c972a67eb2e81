/*
 * Route handler that opens the request URI in WebContainerActivity, passed as a string under the
 * TARGET_URL extra.
 */
package com.syravia.common.web;

import android.content.Intent;
import android.support.annotation.Keep;

import app.nav.route.RouteResult;
import app.nav.router.RouteRequest;

@Keep
public class WebViewAction {
    public void openUrl(RouteRequest request, RouteResult result) {
        try {
            String urlStr = request.uri.toString();
            Intent it = new Intent(request.context, WebContainerActivity.class);
            it.putExtra("TARGET_URL", urlStr);
            request.context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
