/*
 * Bundle activator for this module that names its ini config file and does nothing on self start.
 */
package com.syravia.android.searchpicturetool;

import com.syravia.bundleframework.activator.IniBundleActivator;

import java.util.Map;

public class MainActivator extends IniBundleActivator {
   @Override
   public String getConfigFilename() {
      return "module_main_app.ini";
   }

   @Override
   public void selfStart(Map<String, Object> params) {
   }
}
