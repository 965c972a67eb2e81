/*
 * Route handler that opens the route URI in WebViewActivity, passing it as the TARGET_URL extra.
 */
package com.syravia.android.searchpicturetool.action;

import android.content.Intent;
import android.support.annotation.Keep;

import searchbyimage.ui.WebViewActivity;

import app.nav.router.RouteRequest;
import app.nav.route.RouteResult;

@Keep
public class WebViewAction {
   public void openUrl(RouteRequest request, RouteResult result) {
      // Any exception, for example from a null uri, is printed, and the page is then not opened.
      try {
         String url = request.uri.toString();
         Intent intent = new Intent(request.context, WebViewActivity.class);
         intent.putExtra("TARGET_URL", url);
         request.context.startActivity(intent);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
