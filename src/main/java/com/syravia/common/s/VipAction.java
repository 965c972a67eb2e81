/*
 * Route handler that opens a user's profile screen in an external app, using the user ID from the
 * route request parameters.
 */
package com.syravia.common.s;

import android.content.ComponentName;
import android.content.Intent;
import android.support.annotation.Keep;

import java.util.Map;

import app.nav.route.RouteResult;
import app.nav.router.RouteRequest;

@Keep
public class VipAction {
    public void jumpToWeiBoSite(RouteRequest request, RouteResult result) {
        Map<String, String> params = request.params;
        // With no params nothing starts; a missing uid still launches with a null extra. NEW_TASK
        // allows request.context to be a non-Activity context.
        if (params != null) {
            String userId = params.get("uid");
            Intent intent = new Intent();
            ComponentName cn = new ComponentName("com.sina.weibo", "com.sina.weibo.page.ProfileInfoActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cn);
            intent.putExtra("uid", userId);
            request.context.startActivity(intent);
        }
    }
}
