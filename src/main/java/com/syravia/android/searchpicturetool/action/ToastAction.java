/*
 * Route handler that shows the toastContent parameter as a short toast (duration 0). It does
 * nothing when params is null or when ListUtils.isNotEmpty rejects the value.
 */
package com.syravia.android.searchpicturetool.action;

import android.support.annotation.Keep;
import android.widget.Toast;

import app.util.ListUtils;
import app.nav.router.RouteRequest;
import app.nav.route.RouteResult;

@Keep
public class ToastAction {
   public void toast(RouteRequest request, RouteResult result) {
      if (request.params != null && ListUtils.isNotEmpty(request.params.get("toastContent"))) {
         Toast.makeText(request.context, request.params.get("toastContent"), 0).show();
      }

   }
}
