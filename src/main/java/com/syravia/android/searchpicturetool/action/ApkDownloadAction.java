/*
 * Route handler that passes the route URI and its app_name parameter to UpdateService.checkUpdate.
 */
package com.syravia.android.searchpicturetool.action;

import android.support.annotation.Keep;

import app.update.UpdateService;
import app.nav.router.RouteRequest;
import app.nav.route.RouteResult;
import app.service.ServiceLoader;

@Keep
public class ApkDownloadAction {
   public void downloadApk(RouteRequest request, RouteResult result) {
      // Any exception, for example from a null uri or params, is printed and swallowed, so the
      // route ends silently.
      try {
         String url = request.uri.toString();
         String appName = request.params.get("app_name");
         ServiceLoader.getService(UpdateService.class).checkUpdate(request.context, url, appName);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
